/*
 * Drives the collapsible checklist form end to end under Robolectric. Each test fills the static
 * CheckListTabsModel as a template hand-over would, builds DemoHolderActivity, and then works the
 * form through its views, its buttons or direct ChecklistDataHelper calls. The form builds
 * controls and saves off the main thread and posts back to the main looper, so results are awaited
 * with EformsStandIn.waitUntil on a condition rather than a single idle. Outcomes are read from
 * views and dialogs, from the app's DAOs, and from the server's data, through the app's own API
 * client or EformsStandIn.server directly.
 */
package com.ralnono.eforms.view.fragment.collapsible

import android.app.DatePickerDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.database.model.TransactionHistory
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.SyncDataHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.Properties
import com.ralnono.eforms.model.get_offline_template_data.GetOfflineTemplateDataReq
import com.ralnono.eforms.model.get_trans_by_user_or_equip.GetTransactionsByUserOrEquipReq
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import com.ralnono.eforms.view.fragment.EquipmentHistory
import com.ralnono.eforms.view.fragment.SignatureFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.time.Duration

/** The collapsible checklist form with the stand-in's Check-In template, which has every control type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class ChecklistFormTest {
    /**
     * Assigned only by openForm, so every test that uses the activity opens a form first, directly
     * or through answerEngineInspection.
     */
    private lateinit var activity: DemoHolderActivity

    /**
     * Paired with the stop in tearDown, so each test runs against its own started EformsStandIn.
     */
    @Before
    fun start() = EformsStandIn.start()

    /** Opens the form of the template for the activity (type, number), as the template list hands it to the holder. */
    private fun openForm(templateId: String = "101", activity: String = "2", activityNo: String = "1") {
        // CheckListTabsModel is static and the form both reads it and writes back into it
        // (transactionID, questionCategoryInfo), so all of it is set before the activity is built.
        CheckListTabsModel.caller = ChecklistConstants.CallerType.TemplateData.toString()
        // Assigned ahead of the three setters below, which take no arguments and fill the model
        // from what is already set.
        CheckListTabsModel.templateRes = EformsStandIn.template(templateId, activity)
        CheckListTabsModel.templateID = templateId
        CheckListTabsModel.activityTypeId = activity
        CheckListTabsModel.activityNo = activityNo
        // "0" means no saved transaction yet; a save replaces it, which is what the signature test
        // waits for.
        CheckListTabsModel.transactionID = "0"
        CheckListTabsModel.setQuestionCategoryInfoList()
        CheckListTabsModel.setDynamicFieldData()
        CheckListTabsModel.setStaticFieldData()
        // setup() takes the activity through create, start, resume and visible; idle then runs the
        // main-looper work it posted.
        this.activity = Robolectric.buildActivity(DemoHolderActivity::class.java).setup().get()
        EformsStandIn.idle()
    }

    @After
    fun tearDown() = EformsStandIn.stop()

    /** Taps the header of a section. */
    private fun tapSection(index: Int) {
        // Rows built on pool threads may rebind the list and move this row out of view again, so
        // scroll to it until it is laid out.
        EformsStandIn.waitUntil("the row of section $index") {
            // A row exists only once scrolled to and laid out by the main looper;
            // findViewHolderForAdapterPosition gives null for any row not laid out.
            Checklist.collapsibleRCV!!.scrollToPosition(index)
            EformsStandIn.idle()
            Checklist.collapsibleRCV!!.findViewHolderForAdapterPosition(index) != null
        }
        // Looked up again after the wait, since the holder seen inside the condition is not kept.
        val row = Checklist.collapsibleRCV!!.findViewHolderForAdapterPosition(index) as ChecklistCollapsibleAdapter.ViewHolder
        // The header view whose click toggles the section.
        row.llMainChecklistData!!.performClick()
        EformsStandIn.idle()
    }

    /** Expands a section as a tap on its header does; the views of its questions, in order. */
    private fun openSection(index: Int): List<View> {
        tapSection(index)
        // The section's controls are built on a pool thread and added from the main looper.
        val questions = CheckListTabsModel.questionCategoryInfo!![index].questionInfo!!.size
        // formCustomContentLayoutMain is static and is taken as the content of the section just
        // tapped; it counts as built once its child count equals that section's number of
        // questions.
        EformsStandIn.waitUntil("the controls of section $index") { CollapsibleViewHolder.formCustomContentLayoutMain?.childCount == questions }
        val content = CollapsibleViewHolder.formCustomContentLayoutMain!!
        // Each child's tag holds its control's view model, which the tests use to find a
        // question's view.
        return (0 until content.childCount).map { content.getChildAt(it) }
    }

    /**
     * Asks the server, with the form's JWT and the app's API client, for the transactions matching
     * this fixed request; an empty list shows nothing was saved or submitted online.
     */
    private fun savedTransactions() = EformsStandIn.api.getTransactionsByUserOrEquip(
        "Bearer " + CheckListTabsModel.jwt_token,
        GetTransactionsByUserOrEquipReq("2", "C01", "", arrayListOf(), arrayListOf("U1001"), "101", 1, "DEMO", "", 0)
    ).execute().body()!!.transactionHistory

    /**
     * Depth-first search for the first EditText in child order; runCatching turns a subtree
     * without one (first() throws NoSuchElementException) or a leaf that is not a ViewGroup
     * (ClassCastException) into null, so only the top call throws, when the whole tree holds no
     * EditText.
     */
    private fun editText(view: View): EditText =
        if (view is EditText) view else (0 until (view as ViewGroup).childCount).asSequence()
            .mapNotNull { runCatching { editText(view.getChildAt(it)) }.getOrNull() }.first()

    /** Fills in the Engine inspection (102) of activity 3: the engine starts, at 1600 hours; Good condition. */
    private fun answerEngineInspection() {
        // Template 102, activity type 3, activity number 3; the answers go in through
        // ChecklistDataHelper as the controls would send them, without their views, so no section
        // needs to be open.
        openForm("102", "3", "3")
        // The answers as the controls hand them to the helper.
        ChecklistDataHelper.saveRadioButtonValues(0, 0, "Yes", 0, 0, false, 0, 0, false)
        // The reading lands in the dependent question that
        // aClearedMeterReadingFallsBackToTheUnitsLastReading reads back, the first dependent of
        // option 0 of section 0's first question.
        ChecklistDataHelper.callSaveAnswerData(0, 0, "1600", 0, true, 0, 0, false)
        // The sync test later finds this "Good" on the server as the second question of the first
        // category.
        ChecklistDataHelper.saveDropDownValues(1, 0, "Good", 0, false, true, 0, false, 0, 0, false)
    }

    private fun submitEngineInspection() {
        answerEngineInspection()
        // Only starts the submit; each caller waits for its outcome.
        activity.findViewById<Button>(R.id.btnSubmit).performClick()
    }

    /** Submits the Engine inspection with offline mode switched on in the settings; the transactions waiting for the sync. */
    private fun submitOffline(): List<TransactionHistory> {
        // Set before the submit so the transaction is kept on the device instead of being sent.
        CheckListTabsModel.offlineMode = true
        submitEngineInspection()
        // Waited for, as the offline store completes after the click returns.
        EformsStandIn.waitUntil("the offline transaction") { SyncDataHelper.getOfflineTransactionList().isNotEmpty() }
        // Read again after the wait rather than reusing the list the condition saw.
        return SyncDataHelper.getOfflineTransactionList()
    }

    @Test
    fun eachQuestionShowsItsControl() {
        // Defaults to the Check-In template 101, whose sections together hold every control type.
        openForm()
        val unitDetails = openSection(0)
        // The unit-configuration control shows a card for the unit and one for each of its configuration lines.
        EformsStandIn.waitUntil("the unit's configuration cards") {
            // The cards fill in after the section's views exist; containsAll ignores their order
            // and any extra texts.
            EformsStandIn.texts(unitDetails[1]).containsAll(listOf("U1001", "CAT 320 Hydraulic Excavator", "BKT36", "36 in digging bucket", "Hydraulic hammer kit"))
        }
        // Section 0 is not tapped again; sections 1 to the last are opened in turn, and every view
        // maps to its tag's simple class name.
        val controls = (unitDetails + (1 until CheckListTabsModel.questionCategoryInfo!!.size).flatMap { openSection(it) })
            .map { it.tag!!.javaClass.simpleName }
        // Thirteen controls in form order across all sections, so a missing, extra or reordered
        // control fails as well as a wrong type.
        assertEquals(
            listOf(
                "CustomLabelViewModel", "CustomUnitConfigurationHolderViewModel", "CustomLinkedIdCtrlViewModel",
                "CustomEditTextViewModel", "CustomEditTextViewModel", "CustomRadioButtonHolderViewModel",
                "CustomCheckBoxHolderViewModel", "CustomDropDownViewModel", "CustomDropDownViewModel",
                "CustomMultilineTextViewModel", "CustomDateTimeViewModel", "CustomDateTimeViewModel", "CustomDateTimeViewModel"
            ),
            controls
        )
    }

    @Test
    fun aSignatureDrawnInTheSignOffSectionIsStored() {
        // The answers are in place before the save, so the saved transaction holds them.
        answerEngineInspection()
        // Saved once (Save & Next) before it is signed: the signature is stored under the saved transaction.
        activity.findViewById<Button>(R.id.btnNext).performClick()
        // The save has ended once its progress dialog is gone; its result moves the open section.
        EformsStandIn.waitUntil("the saved transaction") { CheckListTabsModel.transactionID != "0" && UIHelper.mProgressDialog == null }
        // The id given by that save; the signature rows are looked up under it.
        val transactionId = CheckListTabsModel.transactionID!!
        // The host's part (InspectionBase, EServiceTechHolder): the form's LoadSignature broadcast shows the signature screen.
        var signatureScreen: Bundle? = null
        // Acts as the host: on LoadSignature it swaps SignatureFragment into demoViewFragment with
        // the broadcast's extras and keeps those extras to show the screen again later.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                signatureScreen = intent.extras
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.demoViewFragment, SignatureFragment().apply { arguments = intent.extras }).commit()
            }
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadSignature.toString()))
        // Section 2 is the Sign-off; after the tap the test waits for the pad that the
        // LoadSignature handler shows.
        tapSection(2)
        EformsStandIn.waitUntil("the signature pad") { activity.findViewById<SignaturePad>(R.id.collapsible_signature_pad) != null }
        val pad = activity.findViewById<SignaturePad>(R.id.collapsible_signature_pad)
        // A stroke is a down, move and up at x = from, from + 50, from + 80 with y = x / 2;
        // stroke(10f) touches (10,5), (60,30), (90,45) and stroke(20f) touches (20,10), (70,35),
        // (100,50).
        val stroke = { from: Float -> listOf(MotionEvent.ACTION_DOWN to from, MotionEvent.ACTION_MOVE to from + 50, MotionEvent.ACTION_UP to from + 80)
            .forEach { (action, x) -> pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, x / 2, 0)) } }
        stroke(10f)
        // The signature rows are kept in the app's database, keyed by transaction id for the
        // lookups below.
        val signatures = CheckListTabsModel.dataBaseInstance!!.signatureInfoDbDao()
        EformsStandIn.waitUntil("the stored signature") { signatures.getAllSignaturesByTransationId(transactionId).isNotEmpty() }
        // single() also fails if the one stroke stored more than one row.
        val stored = signatures.getAllSignaturesByTransationId(transactionId).single()
        // The row is tied to question 2006, and the form's only signature entry to template
        // signature 3.
        assertEquals(2006, stored.questionId)
        assertEquals("Technician signature", stored.signatureType)
        assertTrue(java.io.File(stored.filePath!!).length() > 0)
        assertEquals(3, CheckListTabsModel.signatureInfoList!!.single().templateSignatureId)
        // A second stroke stores the signature again: its row points at a new PNG and the earlier one is gone.
        stroke(20f)
        // Only the file path is compared, so the wait ends once the row points at a new file.
        EformsStandIn.waitUntil("the signature stored again") { signatures.getAllSignaturesByTransationId(transactionId).single().filePath != stored.filePath }
        val current = File(signatures.getAllSignaturesByTransationId(transactionId).single().filePath!!)
        // The new file must be alone in its folder, so the earlier PNG has been deleted.
        assertEquals(listOf(current), current.parentFile!!.listFiles()!!.toList())
        // Shown again, the screen restores the stored signature, which can still be cleared and its signer named.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.demoViewFragment, SignatureFragment().apply { arguments = signatureScreen }).commit()
        EformsStandIn.waitUntil("the restored signature") {
            // A different pad instance that is not empty shows the drawing was restored from
            // storage rather than left on the old view.
            activity.findViewById<SignaturePad>(R.id.collapsible_signature_pad)?.let { it !== pad && !it.isEmpty } == true
        }
        // Runs pending main-looper work so the restored state reaches the clear button and name
        // field before they are checked.
        EformsStandIn.idle()
        assertTrue(activity.findViewById<Button>(R.id.btn_collapsible_sign_clear).isEnabled)
        assertTrue(activity.findViewById<EditText>(R.id.collapsible_sign_text).isEnabled)
        // Submitted online from the signature screen: the signature reaches the server with the inspection.
        activity.findViewById<Button>(R.id.btnSignatureSubmit).performClick()
        // Polled until the result dialog shows the Submitted header.
        EformsStandIn.waitUntil("the submit's result") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertHeaderRental)?.text?.toString() == "Submitted"
        }
        // The inspection record's ERP mark is awaited on its own, apart from the dialog.
        EformsStandIn.waitUntil("the ERP follow-up") {
            EformsStandIn.server.data.getAsJsonArray("inspections")[0].asJsonObject.has("submittedInErp")
        }
        val transaction = EformsStandIn.server.data.getAsJsonArray("transactions")[0].asJsonObject
        // "1" is the same status the offline row carries after a submit.
        assertEquals("1", transaction["status"].asString)
        // Exactly one media entry, the signature, is expected.
        val signature = transaction.getAsJsonArray("media").single().asJsonObject
        assertEquals("Technician signature", signature["SignatureType"].asString)
        assertTrue(signature["complete"].asBoolean)
        val uploaded = EformsStandIn.server.files[signature["stored"].asString]!!.bytes()
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the signature kept as a PNG on the
        // device reaches the server as JPEG data.
        assertTrue(uploaded.size > 2 && uploaded[0] == 0xFF.toByte() && uploaded[1] == 0xD8.toByte())
    }

    @Test
    fun offlineSaveAndNextBeforeTheSignOffOpensTheSignatureScreen() {
        // Offline before the answers, so the save below stays on the device.
        CheckListTabsModel.offlineMode = true
        answerEngineInspection()
        var signatureSection: Int? = null
        // Records only the position extra of LoadSignature, -1 when absent, to show which section
        // the form hands to the host for signing.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                signatureSection = intent.getIntExtra(ChecklistConstants.FormsIntentKeys.position.toString(), -1)
            }
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadSignature.toString()))
        // Save & Next on Safety, the section before the Sign-off, saved on the device
        tapSection(1)
        // Save & Next on section 1 moves on to position 2, the Sign-off, which reaches the host as
        // a LoadSignature broadcast.
        activity.findViewById<Button>(R.id.btnNext).performClick()
        EformsStandIn.waitUntil("the signature screen") { signatureSection != null }
        assertEquals(2, signatureSection)
    }

    @Test
    fun aClearedMeterReadingFallsBackToTheUnitsLastReading() {
        answerEngineInspection()
        // The hour meter reading typed in (1600) is cleared again.
        ChecklistDataHelper.callSaveAnswerData(0, 0, "", 0, true, 0, 0, false)
        // Clearing the typed 1600 leaves the unit's last reading, 1520, as this dependent's value.
        val meter = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!![0].options!![0].dependantQuestion!![0]
        // Stored as "1520.0", while the field in anAutoFilledTextAnswerIsStoredAsShown shows
        // "1520.00".
        assertEquals("1520.0", meter.selectedOption!!.single().value)
    }

    @Test
    fun submitIsRefusedWhileAMandatoryAnswerIsEmpty() {
        // No answer is given, so mandatory questions stay empty.
        openForm()
        activity.findViewById<Button>(R.id.btnSubmit).performClick()
        // idleFor advances the main looper's clock by five seconds, so work posted with a delay
        // runs before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert != null && alert.isShowing)
        assertEquals(activity.getString(R.string.ans_validation_on_question),
            alert.findViewById<TextView>(R.id.txtAlertMessage).text.toString())
        // The refused submit sent nothing to the server.
        assertTrue(savedTransactions().isEmpty())
    }

    @Test
    fun saveSendsTheAnswersOfTheFilledForm() {
        openForm()
        // The question is found by its text on the control's view model rather than by position.
        val returnedBy = openSection(0).first {
            (it.tag as? CustomEditTextViewModel)?.questionInfo?.questionText == "Returned by (name)"
        }
        editText(returnedBy).setText("Jane Driver")
        // The answer is awaited in the model, not assumed from setText.
        EformsStandIn.waitUntil("the answer in the form") {
            CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
                .selectedOption?.firstOrNull()?.value == "Jane Driver"
        }
        // Save & Next saves online; the saved transaction is then read back through
        // getTransactionData and its answer compared.
        activity.findViewById<Button>(R.id.btnNext).performClick()
        EformsStandIn.waitUntil("the saved transaction") { savedTransactions().isNotEmpty() }
        val saved = EformsStandIn.api.getTransactionData(
            "Bearer " + CheckListTabsModel.jwt_token, GetTransactionDataReq(savedTransactions()[0].transactionId!!, "DEMO")
        ).execute().body()!!
        assertEquals("Jane Driver", saved.questionCategoryInfo!![0].questionInfo!!
            .first { it.questionText == "Returned by (name)" }.selectedOption!![0].value)
    }

    @Test
    fun submitSendsTheInspectionOnToTheErp() {
        // The host's hand-over of the stand-in's settings: service orders made in the ERP after a
        // confirmation, for the activities C01 authorises, and meter updates allowed.
        CheckListTabsModel.apply {
            // Set before submitEngineInspection calls openForm, so the form is built with these
            // ERP switches on.
            isSoCreationInErp = true; showSoCreationConfirmPopup = true; soAuthorizationActivityList = arrayListOf(1, 2, 3)
            isMeterAuthorisized = true
        }
        submitEngineInspection()
        EformsStandIn.waitUntil("the service order question") {
            // isShown stays false until the confirmation's view is attached and visible.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtYesButtonPopup)?.isShown == true
        }
        // Yes confirms service-order creation in the ERP.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtYesButtonPopup).performClick()
        EformsStandIn.waitUntil("the submit's result") {
            // The success text carries the service order number the server returned, which the
            // inspection record must hold too.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtSuccessServiceOrderUpdate)?.text?.toString() ==
                "Service order created: SO7001"
        }
        assertEquals("Submitted", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtAlertHeaderRental).text.toString())
        val data = EformsStandIn.server.data
        val inspection = data.getAsJsonArray("inspections")[0].asJsonObject
        assertEquals("1", data.getAsJsonArray("transactions")[0].asJsonObject["status"].asString)
        assertEquals("SO7001", inspection["ServiceOrderNo"].asString)
        assertTrue(inspection.has("submittedInErp"))
        // The equipment meter's last reading is the answered 1600, exact with delta 0.0, as meter
        // updates were allowed above.
        assertEquals(1600.0, data.getAsJsonArray("equipment")[0].asJsonObject.getAsJsonArray("meters")[0].asJsonObject["LastReading"].asDouble, 0.0)
    }

    /** The unit's offline download as the host starts it: its templates and their report layouts. */
    private fun downloadUnitForOffline() {
        // One queued request on the shared offlineTemplateReq list, for unit U1001 and template
        // 101, with 21 positional fields.
        CheckListTabsModel.offlineTemplateReq.add(GetOfflineTemplateDataReq("0", "101", "C01", "", "en-US", "", "2", "", "", "",
            "SC01", "", "DEMO", "", "", "", "", "U1001", "", "", ""))
        var downloaded: Any? = null
        // The callback's argument arrives as Any; true marks a finished download.
        ChecklistDataHelper.downloadDatOfflineHelper(RuntimeEnvironment.getApplication(), ICallBackHelper { downloaded = it })
        // Every stored report row for template 102 must point at a non-empty file; all on an empty
        // list is true, so with no rows the wait ends on the callback alone.
        EformsStandIn.waitUntil("the unit's report layouts") { downloaded == true &&
            SessionHelper.checklistDatabase!!.htmlReportDao()!!.getReportsByTemplateID("102").all { File(it.report_local_path!!).length() > 0 } }
    }

    /**
     * The shadow lets the report page finish loading during the offline submit.
     */
    @Test
    @Config(shadows = [PageLoadingWebView::class])
    fun anOfflineSubmitIsStoredInTheLocalDatabase() {
        // Downloaded first, so the report layout is on the device when the offline submit builds
        // its report.
        downloadUnitForOffline()
        val stored = submitOffline().single()
        assertEquals("1", stored.status)
        assertEquals("102", stored.template_Id)
        // save_template holds the stored answers as text, so the typed reading 1600 appears in it.
        assertTrue(stored.save_template!!.contains("1600"))
        // The offline submit sent nothing to the server.
        assertTrue(savedTransactions().isEmpty())
        // The report is made from the stored layout and the submit ends with the offline message
        EformsStandIn.waitUntil("the offline submit's message") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessageRental)?.text?.toString() == EformsStandIn.text("SubmitSuccessMessageOffline")
        }
        // with the report's PDF row stored for the offline transaction
        EformsStandIn.waitUntil("the offline report's row") { SessionHelper.checklistDatabase!!.pdfReportDao()!!.getAllPDFReports().isNotEmpty() }
        val pdf = SessionHelper.checklistDatabase!!.pdfReportDao()!!.getAllPDFReports().single()
        // The PDF row is tied to the unit by number and to the offline transaction by checksum and
        // local row id.
        assertEquals(listOf("U1001", stored.checksum, stored._id), listOf(pdf.unit_no, pdf.checksum, pdf.local_transaction_id))
        // Its OK leads to the equipment history, as the host shows it on the form's broadcast, which opens the report
        var viewerArguments: Bundle? = null
        // Acts as the host's viewer: the broadcast's extras are what would open the report.
        LocalBroadcastManager.getInstance(activity).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { viewerArguments = intent.extras }
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString()))
        // OK closes the message; EquipmentHistory is then shown with its history flag, and its
        // opening of the offline report arrives as LoadReportViewer.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txtOkButtonRental).performClick()
        EformsStandIn.show(EquipmentHistory().apply { arguments = Bundle().apply { putBoolean("isShowEquipmentHistory", true) } })
        EformsStandIn.waitUntil("the offline report in the viewer") { viewerArguments != null }
        // The viewer gets the stored report's name as FileName.
        assertEquals(pdf.report_name, viewerArguments!!.getString(ChecklistConstants.FormsIntentKeys.FileName.toString()))
    }

    @Test
    fun syncSendsTheOfflineSubmitToTheServer() {
        submitOffline()
        // Back online, so the sync sends to the server.
        CheckListTabsModel.offlineMode = false
        var result: HashMap<*, *>? = null
        // As the host starts the sync once it is back online.
        SyncDataHelper.syncOfflineSubmittedTransaction(activity, ICallBackHelper { result = it as HashMap<*, *> })
        // The callback passes a HashMap; ShowPopUp true marks the sync's final result.
        EformsStandIn.waitUntil("the sync's result") { result?.get("ShowPopUp") == true }
        assertEquals(1, result!!["successfulTransactionCount"])
        val synced = savedTransactions().single()
        // "1" from isSubmitted() shows the synced transaction counts as submitted.
        assertEquals("1", synced.isSubmitted())
        val answers = EformsStandIn.api.getTransactionData(
            "Bearer " + CheckListTabsModel.jwt_token, GetTransactionDataReq(synced.transactionId!!, "DEMO")
        ).execute().body()!!.questionCategoryInfo!!
        assertEquals("Good", answers[0].questionInfo!![1].selectedOption!![0].value)
        // A single inspection record, so the sync added no second one.
        assertEquals(1, EformsStandIn.server.data.getAsJsonArray("inspections").size())
    }

    @Test
    fun theCalendarOfAnEmptiedRentalReturnDateOpensAtTheRentalEndDate() {
        // A unit on a rental contract, whose end date the host hands over in the service format
        CheckListTabsModel.rentalContractNo = "RC7001"
        // Both dates are given in the yyyy-MM-ddTHH:mm:ss form; the return-date control reads the
        // end date.
        CheckListTabsModel.setRentalStartDate("2024-05-01T10:00:00")
        CheckListTabsModel.setRentalEndDate("2024-05-20T10:00:00")
        openForm()
        val returnDate = CheckListTabsModel.questionCategoryInfo!![1].questionInfo!!.first { it.questionText == "Return date" }
        // Replaced before the section opens, so the control is built autopopulated from
        // RentalReturnDate and editable.
        returnDate.properties = Gson().fromJson("""{"AutopopulateFiledName": "RentalReturnDate", "IsReadOnly": false}""", Properties::class.java)
        val view = openSection(1).first { (it.tag as? CustomDateTimeViewModel)?.questionInfo === returnDate }
        val field = view.findViewById<EditText>(R.id.formDateControl)
        // The end date as the field shows it, MM/dd/yyyy.
        assertEquals("05/20/2024", field.text.toString())
        // With the field emptied the calendar has no text to start from, so it has to fall back to
        // the rental end date.
        field.setText("")
        view.findViewById<View>(R.id.btnFormDateCalender).performClick()
        EformsStandIn.idle()
        // The latest dialog is the picker; DatePicker months count from zero, so the field's month
        // 05 appears as 4.
        val picker = (ShadowDialog.getLatestDialog() as DatePickerDialog).datePicker
        assertEquals(listOf(2024, 4, 20), listOf(picker.year, picker.month, picker.dayOfMonth))
    }

    @Test
    fun anAutoFilledTextAnswerIsStoredAsShown() {
        openForm()
        // "Returned by (name)" filled in with the technician, as a TECHNICIAN field is
        val returnedBy = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        // The autopopulate rule lives on option 0's validation and is set before the section is
        // built.
        returnedBy.options!![0].validation!!.autopopulateFiledName = "TECHNICIAN"
        val meter = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Hour meter reading" }
        val views = openSection(0)
        // Finds the question's view by identity of its view model's questionInfo and returns its
        // EditText's text.
        val shown = { question: Any -> editText(views.first { (it.tag as? CustomEditTextViewModel)?.questionInfo === question }).text.toString() }
        // The unit's last hour meter reading, from the unit's dynamic data
        assertEquals(listOf("tech1 (101) ", "1520.00"), listOf(shown(returnedBy), shown(meter)))
        // Each stored value must equal the shown text exactly, trailing space and two decimals
        // included.
        assertEquals(listOf("tech1 (101) ", "1520.00"), listOf(returnedBy, meter).map { it.selectedOption?.firstOrNull()?.value })
    }

    @Test
    fun aReadOnlyDependentQuestionStaysLockedWhenItsAnswerIsChosen() {
        openForm()
        // "Describe the damage", asked once "Is the unit damaged?" is answered Yes, is read-only.
        val damaged = CheckListTabsModel.questionCategoryInfo!![1].questionInfo!!.first { it.questionText == "Is the unit damaged?" }
        // Changed before the section opens, so the dependent control is built read-only.
        damaged.options!![0].dependantQuestion!![0].properties!!.isReadOnly = true
        // Option 0 of the radio holder is the Yes row; its dependent view sits inside it.
        val yes = openSection(1).first { (it.tag as? CustomRadioButtonHolderViewModel)?.questionInfo === damaged }
            .findViewById<ViewGroup>(R.id.formMultipleRadioViewHolder).getChildAt(0)
        // A lambda, as the dependent view is added later and must be fetched again after each wait
        // and click.
        val description = { yes.findViewById<ViewGroup>(R.id.dependentQueRadioView).getChildAt(0) }
        EformsStandIn.waitUntil("the dependent question") { description() != null }
        // Clicks the view with id 0 in the Yes row; the dependent question must stay disabled
        // afterwards.
        yes.findViewById<View>(0).performClick()
        EformsStandIn.idle()
        assertFalse(editText(description()).isEnabled)
    }
}

/** A WebView whose page load finishes, as on a device; a javascript: URL loads no page. */
@Implements(WebView::class)
class PageLoadingWebView : ShadowWebView() {
    @Implementation
    override fun loadDataWithBaseURL(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Runs the successful page-load callbacks before the data is stored and the no-page-load
        // ones after it, so a WebViewClient waiting for the load to end is called back.
        performSuccessfulPageLoadClientCallbacks()
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
        performNoPageLoadClientCallbacks()
    }
}
