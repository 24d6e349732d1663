/*
 * Runs the eForms fragments and activities of a unit under Robolectric, calling
 * EformsStandIn.start before each test and stop after it. Each test seeds transactions with
 * saveCheckIn and sets static fields of CheckListTabsModel that the screens read, such as activity
 * ids, module, token and offlineMode. It then shows a screen and reads its list adapters, dialogs,
 * popup menus and LocalBroadcastManager broadcasts. Screens load their data asynchronously, so
 * every check polls with EformsStandIn.waitUntil and never asserts right after showing a screen.
 * CheckListTabsModel and the APIManager flags are static, so a value one test sets is what the
 * screens it shows read.
 */
package com.ralnono.eforms.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.github.barteksc.pdfviewer.PDFView
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.InProgressActivityAdapter
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.repository.db.ActivityListDataManager
import com.ralnono.eforms.repository.db.TransactionHistoryDataManager
import com.ralnono.eforms.view.activity.ChecklistActivities
import com.ralnono.eforms.view.activity.ChecklistTransactionHistory
import com.ralnono.eforms.view.fragment.collapsible.DemoHolderActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.annotation.Config

/** The eForms screens of a unit against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class EformsFragmentsTest {
    /**
     * Pairs with tearDown, so every test runs between its own start and stop calls.
     */
    @Before
    fun setUp() = EformsStandIn.start()

    @After
    fun tearDown() = EformsStandIn.stop()

    /**
     * Returns an empty list while the ListView has no adapter, so waitUntil predicates can poll
     * before the fragment's data has arrived without checking for null.
     */
    private fun listItems(fragment: androidx.fragment.app.Fragment, id: Int): List<Any> {
        val adapter = fragment.requireView().findViewById<ListView>(id).adapter ?: return emptyList()
        return (0 until adapter.count).map { adapter.getItem(it) }
    }

    @Test
    fun activityListShowsTheActivitiesOfTheUnitModule() {
        val fragment = EformsStandIn.show(ActivityList())
        // The list fills asynchronously; waitUntil polls the predicate, and the label names what
        // was awaited.
        EformsStandIn.waitUntil("the activities") { listItems(fragment, R.id.lvListActivityList).isNotEmpty() }
        // The names are compared in adapter order, so this checks both which activities are shown
        // and their order.
        assertEquals(listOf("Check In", "Check Out", "Service Inspection"),
            listItems(fragment, R.id.lvListActivityList).map { (it as GetActivityRes).activityTypeName })
    }

    @Test
    fun activityListShowsTheActivitiesWhenTheHostGivesNoTimeZoneOffset() {
        // A null offset is the case being tested; the test passes once the list fills at all.
        CheckListTabsModel.timezoneOffset = null
        val fragment = EformsStandIn.show(ActivityList())
        EformsStandIn.waitUntil("the activities") { listItems(fragment, R.id.lvListActivityList).isNotEmpty() }
    }

    @Test
    fun templateListShowsTheTemplatesOfTheChosenActivity() {
        // Entries saved with "0" are the ones the in-progress tests below list, so this gives the
        // template a check-in that is still in progress.
        EformsStandIn.saveCheckIn("Jane Driver", "0")
        // These two values choose the activity whose templates TemplateList shows.
        CheckListTabsModel.activityTypeId = "2"
        CheckListTabsModel.activityNo = "1"
        val fragment = EformsStandIn.show(TemplateList())
        EformsStandIn.waitUntil("the templates") { listItems(fragment, R.id.lvListTemplateList).isNotEmpty() }
        assertEquals(listOf("Check-In Inspection"),
            listItems(fragment, R.id.lvListTemplateList).map { (it as GetTemplateListRes).templateName })
        // The template has a check-in in progress: a tap offers to continue it or start a new one
        fragment.requireView().findViewById<ListView>(R.id.lvListTemplateList).performItemClick(null, 0, 0)
        EformsStandIn.waitUntil("the continue question") {
            // getLatestDialog stays null until a dialog shows, and the safe calls keep the
            // predicate false until then instead of throwing.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtDialogFormMessage)?.text?.toString() ==
                "This form has an entry in progress. Continue it or start a new one?"
        }
    }

    @Test
    fun equipmentHistoryShowsTheUnitsSubmittedChecklist() {
        val transactionId = EformsStandIn.saveCheckIn("Jane Driver")
        val fragment = EquipmentHistory()
        // True makes EquipmentHistory list submitted checklists through EquipmentHistoryAdapter;
        // the in-progress tests pass false and get InProgressActivityAdapter.
        fragment.arguments = Bundle().apply { putBoolean("isShowEquipmentHistory", true) }
        EformsStandIn.show(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.lvListEquipList)
        EformsStandIn.waitUntil("the history") { (list.adapter?.itemCount ?: 0) > 0 }
        // The history holds exactly one row, and its id is the one saveCheckIn returned.
        assertEquals(listOf(transactionId),
            (list.adapter as com.ralnono.eforms.adapter.EquipmentHistoryAdapter).equipHistoryList.map { it.transactionId })
        // findViewHolderForAdapterPosition returns a holder only for a row that has been laid out;
        // the texts found in the first row must include both labels.
        assertTrue(EformsStandIn.texts(list.findViewHolderForAdapterPosition(0)!!.itemView).containsAll(listOf("Done by", "Completed on")))
    }

    /** Taps the overflow icon of a history row and chooses an item of the menu it opens. */
    private fun chooseFromOverflow(list: RecyclerView, position: Int, item: Int) =
        EformsStandIn.choose(EformsStandIn.overflowMenu(list, position), item)

    @Test
    fun inProgressActivityContinuesThroughItsSavedDataAndDeletesOnTheServer() {
        val kept = EformsStandIn.saveCheckIn("Jane Driver", "0")
        val deleted = EformsStandIn.saveCheckIn("John Driver", "0")
        // Counts LoadTemplateForm broadcasts; choosing Continue sends one, which is how the test
        // knows the form was loaded.
        var formsLoaded = 0
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { formsLoaded++ }
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString()))
        val fragment = EquipmentHistory()
        fragment.arguments = Bundle().apply { putBoolean("isShowEquipmentHistory", false) }
        EformsStandIn.show(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.lvListEquipList)
        EformsStandIn.waitUntil("the in-progress activities") { (list.adapter?.itemCount ?: 0) == 2 }
        val rows = (list.adapter as InProgressActivityAdapter).equipHistoryList
        // Each row's overflow menu: Continue, Submit, Delete
        fun choose(transactionId: String, action: Int) = chooseFromOverflow(list, rows.indexOfFirst { it.transactionId == transactionId }, action)

        choose(kept, 0)
        EformsStandIn.waitUntil("the continued form") { formsLoaded == 1 }
        // Once Continue has loaded the form, CheckListTabsModel.questionCategoryInfo holds it, and
        // the saved answer comes back as the question's first selected option.
        val answer = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        assertEquals("Jane Driver", answer.selectedOption!![0].value)
        // The local copy takes the continued form under its activity
        val local = { TransactionHistoryDataManager.getInstance()!!.getAllDBRecords(kept).single() }
        EformsStandIn.waitUntil("the local copy") { local().transaction_data!!.contains("Jane Driver") }
        // The activity id the local copy is stored under is the one the in-progress entry was made
        // for.
        assertEquals("2", local().activityType_Id)
        // Submitted from the form the host shows, with the hour meter answered, the server is told the activity
        val form = Robolectric.buildActivity(DemoHolderActivity::class.java).setup().get()
        ChecklistDataHelper.callSaveAnswerData(4, 0, "1600", 0, false, 0, 0, false)
        form.findViewById<Button>(R.id.btnSubmit).performClick()
        // Reads the "inspections" array of EformsStandIn's server data fresh on each call; it is
        // null until the first submit arrives, so size() == 1 is reached only after one submit.
        val inspections = { EformsStandIn.server.data.getAsJsonArray("inspections") }
        EformsStandIn.waitUntil("the forms transaction") { inspections()?.size() == 1 }
        assertEquals("2", inspections()[0].asJsonObject["ActivityTypeId"].asString)

        // Index 2 is Delete in the overflow order Continue, Submit, Delete.
        choose(deleted, 2)
        EformsStandIn.waitUntil("the deleted row to leave the list") { list.adapter!!.itemCount == 1 }
        // rows is the adapter's own list, so after the delete it holds only the kept entry.
        assertEquals(listOf(kept), rows.map { it.transactionId })
        // Asks the server directly with the bearer token; a null body means the deleted
        // transaction is no longer served.
        assertNull(EformsStandIn.api.getTransactionData("Bearer " + CheckListTabsModel.jwt_token,
            GetTransactionDataReq(deleted, "DEMO")).execute().body())
    }

    @Test
    fun inProgressActivityOffersTheActionsOfARoleWithoutDelete() {
        EformsStandIn.saveCheckIn("Jane Driver", "0")
        val fragment = EquipmentHistory()
        // As the host hands over the role's rights: continue and submit allowed, delete not
        fragment.arguments = Bundle().apply { putBoolean("isShowEquipmentHistory", false); putBoolean("isShowDelete", false) }
        EformsStandIn.show(fragment)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.lvListEquipList)
        EformsStandIn.waitUntil("the in-progress activity") { (list.adapter?.itemCount ?: 0) == 1 }
        assertTrue(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imgvFormOverFlow).isShown)
        // Titles are compared with the app's strings looked up through EformsStandIn.text, in menu
        // order.
        assertEquals(listOf("Continue", "Submit").map { EformsStandIn.text(it) }, EformsStandIn.titles(EformsStandIn.overflowMenu(list)))
    }

    @Test
    fun reportListShowsTheDownloadedReportsOfATransaction() {
        // The saved transaction is made the current one before its report is downloaded.
        CheckListTabsModel.transactionID = EformsStandIn.saveCheckIn("Jane Driver")
        var downloaded = false
        APIManager.downloadReport(org.robolectric.RuntimeEnvironment.getApplication(), object : com.ralnono.eforms.interfaces.ICallBackHelper {
            override fun callBack(data: Any?) { downloaded = true }
        }, "")
        // The callback only sets a flag; waitUntil holds the test until it has fired.
        EformsStandIn.waitUntil("the report download") { downloaded }
        val fragment = EformsStandIn.show(ReportList())
        EformsStandIn.waitUntil("the reports") { listItems(fragment, R.id.lvListReportList).isNotEmpty() }
        val reports = listItems(fragment, R.id.lvListReportList)
            .map { it as com.ralnono.eforms.model.download_report.DownloadReportRes }
        // Every file URL must begin with the server's base URL up to "/api"; the failure message
        // lists the URLs. If the base URL had no "/api", substringBefore would return the whole
        // URL.
        assertTrue(reports.map { it.fileurl }.toString(), reports.all { it.fileurl!!.startsWith(EformsStandIn.server.baseUrl().substringBefore("/api")) })
    }

    /** Shows the equipment history; the extras of each report-viewer broadcast go to [onViewer]. */
    private fun showHistory(onViewer: (Bundle?) -> Unit): RecyclerView {
        // The receiver is registered before the history is shown so that no viewer broadcast sent
        // during loading is missed.
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) = onViewer(intent.extras)
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadReportViewer.toString()))
        val history = EquipmentHistory()
        history.arguments = Bundle().apply { putBoolean("isShowEquipmentHistory", true) }
        EformsStandIn.show(history)
        return history.requireView().findViewById(R.id.lvListEquipList)
    }

    @Test
    fun reportViewerShowsTheDownloadedReportOfAHistoryRow() {
        EformsStandIn.saveCheckIn("Jane Driver")
        var viewerArguments: Bundle? = null
        val list = showHistory { viewerArguments = it }
        EformsStandIn.waitUntil("the history") { (list.adapter?.itemCount ?: 0) == 1 }
        // The row as the server lists a transaction without report names: it takes the downloaded report's
        val row = (list.adapter as com.ralnono.eforms.adapter.EquipmentHistoryAdapter).equipHistoryList[0]
        // Clearing the name makes the row look like one the server lists without report names;
        // choosing View report then fills it with a one-element list holding the downloaded file's
        // name.
        row.reportName = null
        chooseFromOverflow(list, 0, 0)
        // The first item of the row's menu is View report.
        assertEquals("View report", ShadowPopupMenu.getLatestPopupMenu().menu.getItem(0).title.toString())
        EformsStandIn.waitUntil("the downloaded report") { viewerArguments != null }
        assertEquals(listOf(viewerArguments!!.getString(ChecklistConstants.FormsIntentKeys.FileName.toString())), row.reportName)

        // The host shows the viewer with the broadcast's extras as its arguments
        val viewer = ReportViewer()
        // The broadcast's extras become the viewer's arguments unchanged, as the host passes them.
        viewer.arguments = viewerArguments
        EformsStandIn.show(viewer)
        val pdf = viewer.requireView().findViewById<PDFView>(R.id.webViewReport)
        // The PDFView reports pages only once the downloaded file has been opened.
        EformsStandIn.waitUntil("the report's pages") { pdf.pageCount > 0 }
    }

    @Test
    fun reportViewerShowsTheReportOfAHistoryRowOfTheSecondPage() {
        // Eleven submitted check-ins: the history shows ten and loads the eleventh at the bottom of the list
        repeat(11) { EformsStandIn.saveCheckIn("Jane Driver") }
        var viewerArguments: Bundle? = null
        val list = showHistory { viewerArguments = it }
        // Ten rows fill the first page; the eleventh comes only with the next page.
        EformsStandIn.waitUntil("the first page") { (list.adapter?.itemCount ?: 0) == 10 }
        // Scrolling to index 9, the last row of the first page, asks for the next page; the scroll
        // to 10 then makes the eleventh row's view exist, and idle lets that layout finish before
        // its menu is opened.
        list.scrollToPosition(9)
        EformsStandIn.waitUntil("the second page") { (list.adapter?.itemCount ?: 0) == 11 }
        list.scrollToPosition(10)
        EformsStandIn.idle()
        chooseFromOverflow(list, 10, 0)
        EformsStandIn.waitUntil("the downloaded report") { viewerArguments != null }
        // The viewer's extras carry the template name of the eleventh row's transaction.
        assertEquals("Check-In Inspection", viewerArguments!!.getString(ChecklistConstants.FormsIntentKeys.TemplateName.toString()))
    }

    @Test
    fun offlineHistoryLoadsNoRowTwiceWhenAWindowHoldsOnlyRowsWithoutTheirDetails() {
        // Eleven submitted check-ins, listed online and so stored on the device
        repeat(11) { EformsStandIn.saveCheckIn("Jane Driver") }
        // on a first start, which also stores the tenant's app config: pages of ten, offline too
        CheckListTabsModel.jwt_token = null
        // These two static flags and the null token are reset together before the history is
        // shown.
        APIManager.isAuthenticateApiCalled = false
        APIManager.isAppConfigApiCalled = false
        val online = showHistory { }
        EformsStandIn.waitUntil("the first page") { (online.adapter?.itemCount ?: 0) == 10 }
        online.scrollToPosition(9)
        EformsStandIn.waitUntil("the second page") { (online.adapter?.itemCount ?: 0) == 11 }
        // Status "1" selects the stored submitted transactions; the lambda queries again on every
        // call.
        val stored = { TransactionHistoryDataManager.getInstance()!!.getTransactionHistoryListByStatus("1") }
        // Once all eleven are stored, the row with the smallest numeric id loses its details;
        // toInt expects numeric ids, and the id is bound through the ? parameter.
        EformsStandIn.waitUntil("the stored history") { stored().size == 11 }
        // The oldest, last in the offline list and alone in its second window, is stored without its details
        SessionHelper.getChecklistDatabase()!!.openHelper.writableDatabase.execSQL(
            "UPDATE eforms_transactionHistory SET trans_history_info = NULL WHERE transaction_id = ?",
            arrayOf(stored().minOf { it.transaction_id!!.toInt() }.toString()))

        // From here on showHistory reads the history stored on the device.
        CheckListTabsModel.offlineMode = true
        val list = showHistory { }
        EformsStandIn.waitUntil("the offline first page") { (list.adapter?.itemCount ?: 0) == 10 }
        // Scrolling to the last row asks for the second offline window, which holds only the row
        // without details; drain runs all pending work first.
        list.scrollToPosition(9)
        EformsStandIn.drain()
        val rows = (list.adapter as com.ralnono.eforms.adapter.EquipmentHistoryAdapter).equipHistoryList.map { it.transactionId }
        // Exactly ten rows means that window added nothing and did not add the first window's rows
        // again.
        assertEquals(10, rows.size)
    }

    @Test
    fun reportViewerOpensForAUserWithoutAServiceCenter() {
        // With no service center key, the holder must still add a ReportViewer under the tag
        // "ReportViewer".
        CheckListTabsModel.serviceCenterKey = null
        val holder = Robolectric.buildActivity(com.ralnono.eforms.view.fragment.holder.ReportViewerHolder::class.java).setup().get()
        assertTrue(holder.supportFragmentManager.findFragmentByTag("ReportViewer") is ReportViewer)
    }

    @Test
    fun offlineHistoryTellsAnUnstoredTransactionIsNotAvailableInsteadOfOpeningTheOneOpenedBefore() {
        val opened = EformsStandIn.saveCheckIn("Jane Driver", "0")
        val unstored = EformsStandIn.saveCheckIn("John Driver", "0")
        // The activity lists the unit's transactions in lvReportsForms; positions are mapped to
        // ids through CheckListTabsModel.transactionHistoryRes, the list the adapter was filled
        // from.
        val history = Robolectric.buildActivity(ChecklistTransactionHistory::class.java).setup().get()
        val list = history.findViewById<ListView>(R.id.lvReportsForms)
        EformsStandIn.waitUntil("the unit's transactions") { (list.adapter?.count ?: 0) == 2 }
        val rows = CheckListTabsModel.transactionHistoryRes!!.transactionHistory!!.map { it.transactionId }
        list.performItemClick(null, rows.indexOf(opened), 0)
        var form: Intent? = null
        // nextStartedActivity hands over each started intent only once, so the predicate stores it
        // in form.
        EformsStandIn.waitUntil("the opened form") { form = shadowOf(history).nextStartedActivity; form != null }
        assertEquals(DemoHolderActivity::class.java.name, form!!.component!!.className)

        // The connection is lost; the other transaction was never stored on the device
        CheckListTabsModel.offlineMode = true
        // The earlier intent has already been taken, so a null nextStartedActivity after this tap
        // means no new form was started.
        list.performItemClick(null, rows.indexOf(unstored), 0)
        EformsStandIn.waitUntil("the not-available alert") {
            // The alert text must match the app's TrnDataNotAvail string.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text?.toString() == EformsStandIn.text("TrnDataNotAvail")
        }
        assertNull(shadowOf(history).nextStartedActivity)
    }

    @Test
    fun offlineActivitiesOfAModuleWithOneActivitySelectItUnderItsOwnName() {
        // Each call builds a fresh ChecklistActivities and takes it through setup.
        fun openActivities() = Robolectric.buildActivity(ChecklistActivities::class.java).setup().get()
        fun shown(screen: ChecklistActivities) = screen.findViewById<ListView>(R.id.lvListActivities).adapter?.count ?: 0
        // Online, the service order module's only activity is stored on the device; then the unit module's are shown
        CheckListTabsModel.templateModuleID = "1"
        openActivities()
        // Opening the module online stores its one activity in ActivityListDataManager, which the
        // offline step below reads.
        EformsStandIn.waitUntil("the stored activity") { ActivityListDataManager.getInstance()!!.getActivitiesList().size == 1 }
        CheckListTabsModel.templateModuleID = "2"
        val unitModule = openActivities()
        // Module "2" is the unit module, which shows three activities.
        EformsStandIn.waitUntil("the unit module's activities") { shown(unitModule) == 3 }

        // Offline, the service order module shows its stored activity, selected
        CheckListTabsModel.offlineMode = true
        CheckListTabsModel.templateModuleID = "1"
        val serviceModule = openActivities()
        EformsStandIn.waitUntil("the stored activity on screen") { shown(serviceModule) == 1 }
        // With a single stored activity offline, the screen selects it and sets
        // CheckListTabsModel.activityTypeId and activityName from that stored activity.
        assertEquals("5", CheckListTabsModel.activityTypeId)
        assertEquals("Service Order Work", CheckListTabsModel.activityName)
    }

    @Test
    fun offlineTemplateNotOnTheDeviceIsReportedNotAvailableInsteadOfOpeningTheLastForm() {
        // The Check In activity offers the Service Inspection's template too
        EformsStandIn.server.data.getAsJsonArray("templates")[1].asJsonObject.getAsJsonArray("activities").add("2")
        // Before this count starts, the template at index 1 of the server data has activity "2"
        // added, so activity 2 lists two templates.
        var formsLoaded = 0
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { formsLoaded++ }
        }, IntentFilter(ChecklistConstants.BroadcastIntentType.LoadTemplateForm.toString()))
        CheckListTabsModel.activityTypeId = "2"
        CheckListTabsModel.activityNo = "1"
        val fragment = EformsStandIn.show(TemplateList())
        EformsStandIn.waitUntil("the templates") { listItems(fragment, R.id.lvListTemplateList).size == 2 }
        val names = listItems(fragment, R.id.lvListTemplateList).map { (it as GetTemplateListRes).templateName }
        val list = fragment.requireView().findViewById<ListView>(R.id.lvListTemplateList)
        // The Check-In Inspection opens online
        list.performItemClick(null, names.indexOf("Check-In Inspection"), 0)
        EformsStandIn.waitUntil("the check-in form") { formsLoaded == 1 }
        // Offline, the Service Inspection, never stored on the device, is tapped
        CheckListTabsModel.offlineMode = true
        list.performItemClick(null, names.indexOf("Service Inspection"), 0)
        val alert = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text?.toString() }
        // The wait ends either on the alert or on a second form broadcast, so the assertion below
        // can tell the two outcomes apart.
        EformsStandIn.waitUntil("the answer to the tap") { alert() == EformsStandIn.text("TempNotAvailContactAd") || formsLoaded > 1 }
        assertEquals(1, formsLoaded)
    }

    @Test
    fun emailOfAReportThatFailedToDownloadTellsTheUserInsteadOfSharingIt() {
        // The viewer as the host shows it for a report whose download fails (the server has no such file)
        val viewer = ReportViewer()
        // The arguments name a file the server does not have, with FileFound false, as the host
        // would pass them.
        viewer.arguments = Bundle().apply {
            putString("FileName", "Missing report.pdf"); putString("FileUrl", EformsStandIn.server.baseUrl() + "files/Missing report.pdf")
            putString("caller", ChecklistConstants.FileStatus.Exist.toString()); putString("TemplateName", "Check-In Inspection")
            putBoolean("FileFound", false); putBoolean("isSingleReport", false)
        }
        EformsStandIn.show(viewer)
        // drain lets the failed download finish before Email is tapped.
        EformsStandIn.drain()
        viewer.requireView().findViewById<Button>(R.id.btnEmail).performClick()
        EformsStandIn.idle()
        // The tap shows an alert with a message, and the check below confirms that no share
        // activity was started.
        assertTrue(ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text.isNullOrEmpty().not())
        assertNull(shadowOf(viewer.requireActivity()).nextStartedActivity)
    }
}
