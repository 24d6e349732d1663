package com.ralnono.eforms.view.activity

import android.content.Intent
import android.database.DataSetObserver
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ViewPagerAdapter
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.view.fragment.holder.ActivityListHolder
import com.ralnono.eforms.view.fragment.holder.EServiceTechHolder
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import com.ralnono.eforms.view.fragment.collapsible.DemoHolderActivity
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.view.application.ChecklistApp
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The eForms activities of their own against the server stand-in.
 * The tabbed checklist form opened on unit U1001's check-in template (101 of the server stand-in):
 * its categories become the tabs, and a name typed into the first text question lands in the form
 * and, after Save, in the transaction the server keeps; Submit sends it as submitted and returns to the host.
 */
@RunWith(RobolectricTestRunner::class)
// The eForms module's own application, which loads the form's fonts
@Config(application = ChecklistApp::class, instrumentedPackages = ["retrofit2"])
class ChecklistTabsViewTest {
    @Before
    fun setUp() = EformsStandIn.start()

    @After
    fun tearDown() = EformsStandIn.stop()

    @Test
    fun templateCategoriesAreTabsAndAnAnswerTypedIntoTheFirstQuestionIsSaved() {
        // What the template list picks before it opens this form, which it opens for the tabbed
        // (not collapsible) layout (TemplateListViewModel)
        CheckListTabsModel.apply {
            collapsibleLayout = false
            activityTypeId = "2"; activityNo = "1"; templateID = "101"; transactionID = "0"
            caller = ChecklistConstants.CallerType.TemplateData.toString()
        }
        var template: Any? = null
        APIManager.getTemplate(RuntimeEnvironment.getApplication(), ICallBackHelper { template = it })
        EformsStandIn.waitUntil("the template") { template != null }

        val activity = Robolectric.buildActivity(ChecklistTabsView::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        EformsStandIn.waitUntil("tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Unit Details", "Condition"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val firstTab = (pager.adapter as ViewPagerAdapter).getItem(0)
        // Its unit-configuration control shows a card line for each of the unit's configuration lines.
        EformsStandIn.waitUntil("the unit's configuration cards") {
            firstTab.view?.let { EformsStandIn.texts(it) }.orEmpty()
                .containsAll(listOf("Description : 36 in digging bucket", "Description : Hydraulic hammer kit"))
        }
        var answerField: EditText? = null
        EformsStandIn.waitUntil("a text question on the first tab") {
            answerField = firstTab.view?.findViewById(R.id.formEditText); answerField != null
        }
        // Submit is refused while the mandatory name is empty, naming its section and question
        firstTab.requireView().findViewById<Button>(R.id.btnFormSubmit).performClick()
        EformsStandIn.waitUntil("the refusal") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text?.toString() ==
                "In section Unit Details please answer the question Returned by (name)"
        }
        answerField!!.setText("Jane Driver")
        val question = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        EformsStandIn.waitUntil("the typed answer in the form") { question.selectedOption?.firstOrNull()?.value == "Jane Driver" }

        firstTab.requireView().findViewById<Button>(R.id.btnFormSave).performClick()
        EformsStandIn.waitUntil("the saved transaction's id") { CheckListTabsModel.transactionID != "0" }
        val saved = EformsStandIn.api.getTransactionData(
            "Bearer " + CheckListTabsModel.jwt_token, GetTransactionDataReq(CheckListTabsModel.transactionID!!, "DEMO")
        ).execute().body()!!
        val savedQuestion = saved.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        assertEquals("Jane Driver", savedQuestion.selectedOption!![0].value)

        // Submit, with the mandatory hour meter read and the Condition tab never opened (its date
        // and time questions unanswered), sends the form as submitted, announces its files
        // (none here) and returns to the host
        firstTab.requireView().getFocusables(View.FOCUS_FORWARD).filterIsInstance<EditText>().first { it !== answerField }.setText("1600")
        val meter = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Hour meter reading" }
        EformsStandIn.waitUntil("the typed reading in the form") { meter.selectedOption?.firstOrNull()?.value == "1600" }
        val transactionId = CheckListTabsModel.transactionID
        firstTab.requireView().findViewById<Button>(R.id.btnFormSubmit).performClick()
        EformsStandIn.waitUntil("the return to the host") { activity.isFinishing }
        val submitted = EformsStandIn.server.data.getAsJsonArray("transactions").map { it.asJsonObject }
            .single { it["transactionId"].asString == transactionId }
        assertEquals("1", submitted["status"].asString)
    }

    /** The activity the screen starts next, once the stand-in's answers have come in. */
    private fun nextStarted(from: android.app.Activity): Intent {
        var next: Intent? = null
        EformsStandIn.waitUntil("the next screen") { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun checklistActivitiesOpensTheFormOfTheChosenActivitysOnlyTemplate() {
        val activity = Robolectric.buildActivity(ChecklistActivities::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.lvListActivities)
        EformsStandIn.waitUntil("the activities") { (list.adapter?.count ?: 0) > 0 }
        assertEquals("Activity list", activity.findViewById<TextView>(R.id.txtTitle).text.toString())
        val checkIn = (0 until list.adapter.count).first { (list.adapter.getItem(it) as GetActivityRes).activityTypeName == "Check In" }
        list.performItemClick(null, checkIn, 0)

        assertEquals(ChecklistTabsView::class.java.name, nextStarted(activity).component!!.className)
        assertEquals("101", CheckListTabsModel.templateID)
        assertEquals(listOf("Unit Details", "Condition"), CheckListTabsModel.questionCategoryInfo!!.map { it.questionCategoryName })
    }

    @Test
    fun transactionHistoryOpensTheSubmittedChecklistsReportInTheViewer() {
        EformsStandIn.saveCheckIn("Jane Driver")
        val history = Robolectric.buildActivity(ChecklistTransactionHistory::class.java).setup().get()
        val list = history.findViewById<ListView>(R.id.lvReportsForms)
        EformsStandIn.waitUntil("the unit's transactions") { (list.adapter?.count ?: 0) == 1 }
        assertEquals("Transaction history", history.findViewById<TextView>(R.id.txtTitle).text.toString())
        list.performItemClick(null, 0, 0)

        val viewerIntent = nextStarted(history)
        assertEquals(ChecklistReportViewer::class.java.name, viewerIntent.component!!.className)
        val viewer = Robolectric.buildActivity(ChecklistReportViewer::class.java, viewerIntent).setup().get()
        val pdf = viewer.findViewById<PDFView>(R.id.wvFormReport)
        EformsStandIn.waitUntil("the downloaded report's pages") { pdf.pageCount > 0 }
        // The report shows the typed answer
        val text = Loader.loadPDF(viewer.checklistViewerViewModel.formFile!!).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Returned by (name): Jane Driver"))
    }

    @Test
    fun transactionHistoryRedrawsItsListOnceForARefreshAfterTheUserCameBack() {
        EformsStandIn.saveCheckIn("Jane Driver")
        val screen = Robolectric.buildActivity(ChecklistTransactionHistory::class.java).setup()
        val list = screen.get().findViewById<ListView>(R.id.lvReportsForms)
        EformsStandIn.waitUntil("the unit's transactions") { (list.adapter?.count ?: 0) == 1 }
        // The user leaves the screen and comes back, twice
        repeat(2) { screen.pause().stop().restart().start().resume() }
        var redrawn = 0
        list.adapter.registerDataSetObserver(object : DataSetObserver() { override fun onChanged() { redrawn++ } })
        LocalBroadcastManager.getInstance(screen.get()).sendBroadcast(Intent(ChecklistConstants.BroadcastIntentType.RefreshTransactionHistory.toString()))
        EformsStandIn.idle()
        assertEquals(1, redrawn)
    }

    @Test
    fun checklistScreensOpenedWithoutTheHostsSessionCloseInsteadOfStayingBlank() {
        // As after the process was restored: the host has not handed over its session again
        CheckListTabsModel.timezoneOffset = null
        assertTrue(Robolectric.buildActivity(ChecklistActivities::class.java).setup().get().isFinishing)
        assertTrue(Robolectric.buildActivity(ChecklistTransactionHistory::class.java).setup().get().isFinishing)
    }

    @Test
    fun checklistAppStartsAndTheActivityListHolderShowsTheUnitsActivities() {
        // ChecklistApp, this class's application, built the module's database and loaded its fonts
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.databasename), ChecklistApp.checklistDatabase!!.openHelper.databaseName)
        assertNotNull(ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD))

        val holder = Robolectric.buildActivity(ActivityListHolder::class.java).setup().get()
        val list = holder.findViewById<ListView>(R.id.lvListActivityList)
        EformsStandIn.waitUntil("the activities") { (list.adapter?.count ?: 0) > 0 }
        assertEquals(listOf("Check In", "Check Out", "Service Inspection"),
            (0 until list.adapter.count).map { (list.adapter.getItem(it) as GetActivityRes).activityTypeName })

        // EServiceTechHolder's Get Forms opens the activity list
        val eTech = Robolectric.buildActivity(EServiceTechHolder::class.java, Intent().putExtra(
            ChecklistConstants.FormsIntentKeys.UiCaller.toString(), ChecklistConstants.UICaller.OrderDetails.toString())).setup().get()
        eTech.findViewById<View>(R.id.btnETechGenForms).performClick()
        EformsStandIn.waitUntil("the activity list") {
            eTech.supportFragmentManager.findFragmentById(R.id.eTechHolderFragment)?.view
                ?.findViewById<ListView>(R.id.lvListActivityList)?.adapter?.count == 3
        }

        // The form as a holder shows it, on ChecklistApp's database handed over as a host hands its own, submits a typed answer
        CheckListTabsModel.apply {
            dataBaseInstance = ChecklistApp.checklistDatabase
            caller = ChecklistConstants.CallerType.TemplateData.toString()
            templateRes = EformsStandIn.checkInTemplate()
            activityTypeId = "2"; activityNo = "1"; templateID = "101"; transactionID = "0"
            setQuestionCategoryInfoList(); setDynamicFieldData(); setStaticFieldData()
        }
        val form = Robolectric.buildActivity(DemoHolderActivity::class.java).setup().get()
        EformsStandIn.idle()
        (Checklist.collapsibleRCV!!.findViewHolderForAdapterPosition(0) as ChecklistCollapsibleAdapter.ViewHolder).llMainChecklistData!!.performClick()
        EformsStandIn.waitUntil("the unit details' questions") { CollapsibleViewHolder.formCustomContentLayoutMain?.childCount == 5 }
        EformsStandIn.idle() // the text controls take typing half a second after they are shown
        // Its text questions: the name and the hour meter
        val (name, meter) = CollapsibleViewHolder.formCustomContentLayoutMain!!.getFocusables(View.FOCUS_FORWARD).filterIsInstance<EditText>()
        name.setText("Jane Driver")
        meter.setText("1600")
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        val transactions = EformsStandIn.server.data.getAsJsonArray("transactions")
        EformsStandIn.waitUntil("the submitted transaction") { transactions.size() == 1 && transactions[0].asJsonObject["status"]?.asString == "1" }
        assertTrue(transactions[0].asJsonObject["templateInfo"].toString().contains("Jane Driver"))
    }
}
