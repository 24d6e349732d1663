package com.raldato.einspectionplus.view.fragment

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.google.gson.JsonArray
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.adapter.UnitConfigurationListAdapter
import com.raldato.einspectionplus.repository.db.OfflineEquipmentDataManager
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.EquipmentHistory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UnitConfigurationTest : ScreensHarness() {
    /** A unit picked from the search shows its details; its rent-ready toggle is stored on the server. */
    @Test
    fun unitDetailsShowTheUnitAndStoreTheRentReadyToggle() {
        val rows = openUnit("U1002")
        val row = rows.adapter.getView(0, null, rows)
        assertEquals("U1002", row.findViewById<android.widget.TextView>(R.id.unitNoValue).text.toString())

        val toggle = row.findViewById<LabeledSwitch>(R.id.rentReadySwitch)
        assertEquals("2", unit("U1002")["rentReady"].asString)
        toggle.isOn = false
        toggle.performClick()
        waitFor { unit("U1002")["rentReady"].asString == "1" }
    }

    /** A row of the inspected unit's order line, reused for another unit's line, is no longer red. */
    @Test
    fun aReusedRentalRowOfAnotherUnitLosesTheRed() {
        val rows = openUnit("U1001")
        (rows.adapter as UnitConfigurationListAdapter).rentalConfig!![1].stockNo = "U1002"
        val row = rows.adapter.getView(0, null, rows)
        val red = base.getColor(R.color.eforms_red)
        assertEquals(red, row.findViewById<TextView>(R.id.unitNoValue).currentTextColor)

        rows.adapter.getView(1, row, rows)
        assertEquals(base.getColor(R.color.black_color), row.findViewById<TextView>(R.id.unitNoValue).currentTextColor)
        assertEquals(base.getColor(R.color.black_color), row.findViewById<TextView>(R.id.serialNoValue).currentTextColor)
    }

    /** An order line without a product line shows its own values in a reused row; the product line stays hidden. */
    @Test
    fun anOrderLineWithoutAProductLineShowsItsOwnValues() {
        val rows = openUnit("U1001")
        val lines = (rows.adapter as UnitConfigurationListAdapter).rentalConfig!!
        lines[1].stockNo = "U1002"
        lines[1].productLine = null
        val row = rows.adapter.getView(0, null, rows)
        rows.adapter.getView(1, row, rows)
        assertEquals("U1002", row.findViewById<TextView>(R.id.unitNoValue).text.toString())
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.productLineValue).visibility)
    }

    /** A unit without a product line shows its own values; the product line stays hidden. */
    @Test
    fun aUnitWithoutAProductLineShowsItsOwnValues() {
        val rows = openUnit("U1002")
        (rows.adapter as UnitConfigurationListAdapter).nonRentalConfig!![0].productLine = null
        val row = rows.adapter.getView(0, null, rows)
        assertEquals("U1002", row.findViewById<TextView>(R.id.unitNoValue).text.toString())
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.productLineValue).visibility)
    }

    /** Action on an order line that came without activities opens the activity list with no activity preset. */
    @Test
    fun actionOnAnOrderLineWithoutActivitiesOpensTheActivityList() {
        val rows = openUnit("U1001")
        (rows.adapter as UnitConfigurationListAdapter).rentalConfig!![0].activityInfo = null
        val row = rows.adapter.getView(0, null, rows)
        row.findViewById<View>(R.id.actionButton).performClick()
        shown<ActivityList>()
        assertEquals("U1001", CheckListTabsModel.unitNo)
        assertTrue(CheckListTabsModel.getActionActivityInfoLst()!!.isEmpty())
    }

    /**
     * The toolbar's offline download fetches the unit's checklists from eForms
     * (GetOfflineTemplateData, then GetTransactionsHistoryByUserOrEquip) into the checklist
     * database and stores the unit for offline use, signing in to eForms first when it has no session.
     */
    @Test
    fun unitIsDownloadedForOfflineUse() {
        openUnit("U1003")
        waitFor { !CheckListTabsModel.jwt_token.isNullOrEmpty() }
        // The eForms session has lapsed: the download signs in and fetches the app config first
        CheckListTabsModel.jwt_token = null
        base.findViewById<android.view.View>(R.id.btnDownloadOffline).performClick()
        waitFor { OfflineEquipmentDataManager.isDownloaded("U1003") }
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text.toString() == "The unit is saved for offline use." }
        val templates = SessionHelper.checklistDatabase!!.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM eforms_template WHERE unit_no = ?", arrayOf("U1003"))
        assertTrue(templates.moveToFirst() && templates.getInt(0) > 0)
        // Each template's HTML report layout and banner are stored for the offline reports
        val reports = SessionHelper.checklistDatabase!!.htmlReportDao()!!.getAllReports()
        assertEquals(listOf("101"), reports.map { it.template_Id })
        assertTrue(reports.all { File(it.report_local_path!!).readText().contains("<img id=\"banner\"") && File(it.banner_local_path!!).length() > 0 })
    }

    /** With checklists that have no report layout, the download still ends and stores the unit. */
    @Test
    fun unitWithoutReportLayoutsIsDownloadedForOfflineUse() {
        server.data.getAsJsonArray("templates").forEach { it.asJsonObject.add("lstReportLayoutData", JsonArray()) }
        openUnit("U1003")
        waitFor { !CheckListTabsModel.jwt_token.isNullOrEmpty() }
        base.findViewById<android.view.View>(R.id.btnDownloadOffline).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text.toString() == "The unit is saved for offline use." }
        assertTrue(OfflineEquipmentDataManager.isDownloaded("U1003"))
    }

    /**
     * A unit configured under another one (U1002 under U1001) is stored for offline use
     * under that parent, so it counts as downloaded and the offline search finds it.
     */
    @Test
    fun aChildUnitIsDownloadedForOfflineUse() {
        openUnit("U1002")
        base.findViewById<View>(R.id.btnDownloadOffline).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text.toString() == "The unit is saved for offline use." }
        assertTrue(OfflineEquipmentDataManager.isDownloaded("U1002"))
        assertEquals(listOf("U1002"), OfflineEquipmentDataManager.searchUnits("U1002")?.map { it.unitNo })
    }

    /**
     * From the unit details, each row of the unit's history offers what admin1's role allows,
     * and Resend e-mail mails the report to the user (Notification/ResendEmail), which the app confirms.
     */
    @Test
    fun historyRowOffersItsActionsAndResendsTheReport() {
        EformsStandIn.saveCheckIn(server, "1")
        openUnit("U1001")
        base.findViewById<View>(R.id.btnEquipHistory).performClick()
        val list = shown<EquipmentHistory>().requireView().findViewById<RecyclerView>(com.ralnono.eforms.R.id.lvListEquipList)
        waitFor { list.adapter?.itemCount == 1 }
        val menu = EformsStandIn.overflowMenu(list)
        assertEquals(listOf("ViewReport", "ResendEmail", "RegenerateSO").map { EformsStandIn.text(it) }, EformsStandIn.titles(menu))

        EformsStandIn.choose(menu, 1)
        val alert = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtAlertMessage)?.text?.toString() }
        waitFor { alert() != null }
        assertEquals("The report has been sent by e-mail.", alert())
        // (the InspectionBase screens of this class's earlier tests still listen, and send it too)
        assertEquals(setOf("admin1@demo.example"), server.data.getAsJsonArray("outbox").map { it.asJsonObject["to"].asString }.toSet())
    }

    /** Searches [unitNo] by unit number, opens it and returns the unit details' rows once shown. */
    private fun openUnit(unitNo: String): ListView {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), unitNo)
        val found = results.findViewById<ListView>(R.id.searchResultsListView)
        waitFor { found.adapter != null && found.adapter.count == 1 }
        tapRow(found, 0)

        val rows = shown<UnitConfiguration>().requireView().findViewById<ListView>(R.id.unitConfigList)
        waitFor { rows.adapter != null && rows.adapter.count > 0 }
        return rows
    }
}
