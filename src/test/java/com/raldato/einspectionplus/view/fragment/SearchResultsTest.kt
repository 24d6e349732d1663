package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.view.fragment.EquipmentHistory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest : ScreensHarness() {
    /**
     * The Dashboard's unit-number criterion opens the search; typing lists the matching
     * units, less the expired U1004, which the tenant's app config (ShowExpiredUnit false) hides.
     */
    @Test
    fun unitNumberSearchShowsTheMatchingUnits() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        assertEquals(listOf("U1001", "U1002", "U1003"), units(search("U100")))
    }

    /**
     * A unit opened from the search is stored as a recent search (local DB) and listed on
     * the Dashboard; tapping it opens the search for that unit again. A tapped customer search
     * (it has no barcode) is stored again as the newest search and finds the customer, whose
     * units are then listed. A unit picked from that list reopens as the customer's unit each time
     * its recent row is tapped.
     */
    @Test
    fun openedUnitIsListedAmongTheRecentSearches() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 3)
        tapRow(listed(search("Acme")), 0)
        shown<SearchResultByCustomer>()

        base.loadHomeDashboard()
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        val found = search("U1002")
        assertEquals(listOf("U1002"), units(found))
        tapRow(found, 0)
        shown<UnitConfiguration>()

        var recent = recentSearches()
        assertEquals("U1002", recent.getChildAt(0).findViewById<TextView>(R.id.tvUnitNo).text.toString())
        recent.getChildAt(0).performClick()
        assertEquals("U1002", shown<SearchResults>().requireView().findViewById<EditText>(R.id.searchResultLookUpEquip).text.toString())

        recent = recentSearches()
        assertEquals("CU1001", recent.getChildAt(2).findViewById<TextView>(R.id.tvUnitNo).text.toString())
        recent.getChildAt(2).performClick()
        val customers = listed(shown<SearchResults>().requireView().findViewById(R.id.searchResultsListView))
        val newest = InspectionApp.getInspectionDatabase()!!.recentSearchDao()!!.getAllRecentSearches(CheckListTabsModel.getUserId()!!)[0]
        assertEquals("CU1001", newest.unit_no)
        tapRow(customers, 0)
        assertEquals(listOf("U1001", "U1002"), customerUnits())

        // A unit picked from the customer's list reopens as that customer's unit on every tap.
        tapRow(customerList(), 0)
        shown<UnitConfiguration>()
        repeat(2) {
            recent = recentSearches()
            assertEquals("U1001", recent.getChildAt(0).findViewById<TextView>(R.id.tvUnitNo).text.toString())
            recent.getChildAt(0).performClick()
            assertEquals(listOf("U1001"), customerUnits())
        }
    }

    /** The customer's screen's list of units, once listed. */
    private fun customerList(): ListView =
        listed(shown<SearchResultByCustomer>().requireView().findViewById(R.id.searchCustomerResultsListView))

    /** The units listed on the customer's screen. */
    private fun customerUnits(): List<String?> {
        val list = customerList()
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as EquipmentDetailedList).unitNo }
    }

    /** A barcode typed on the scan screen and sent with Go is looked up, and its unit opens. */
    @Test
    fun typedBarcodeOpensItsUnit() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 0)
        val scan = shown<QrScan>().requireView()
        assertEquals("Enter a barcode", scan.findViewById<EditText>(R.id.cycleCountSerialNo).hint.toString())
        type(scan.findViewById(R.id.cycleCountSerialNo), "BC1003")
        scan.findViewById<android.view.View>(R.id.cycleCountGoBtn).performClick()

        val found = shown<SearchResults>().requireView().findViewById<ListView>(R.id.searchResultsListView)
        assertEquals(listOf("U1003"), units(found))
        tapRow(found, 0)
        val rows = shown<UnitConfiguration>().requireView().findViewById<ListView>(R.id.unitConfigList)
        waitFor { rows.adapter != null && rows.adapter.count > 0 }
        assertEquals("U1003", rows.adapter.getView(0, null, rows).findViewById<TextView>(R.id.unitNoValue).text.toString())
    }

    /** Back from a cycle count opened over a unit (toolbar back), a unit and its history open again. */
    @Test
    fun unitAndItsHistoryOpenAgainAfterBackFromTheCycleCount() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        tapRow(listed(search("U1002")), 0)
        shown<UnitConfiguration>()
        SingleScanTest.openCycleCount(this)
        InspectionBase.inspectionBaseModel!!.backNavigationClick(base.window.decorView)

        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        tapRow(listed(search("U1003")), 0)
        shown<UnitConfiguration>()
        base.findViewById<android.view.View>(R.id.btnEquipHistory).performClick()
        shown<EquipmentHistory>()
    }

    /** Back from the network test, the camera scans again and its barcode is looked up. */
    @Test
    fun scanWorksAgainAfterTheNetworkTest() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 0)
        waitFor { (shown<QrScan>().qrScanFragmentModel.codeScanner?.isPreviewActive) == true }
        InspectionBase.inspectionBaseModel!!.loadTestSpeedFragment()
        shown<TestNetworkFragment>()
        base.onBackPressed()

        val camera = shown<QrScan>().qrScanFragmentModel
        waitFor { camera.codeScanner?.isPreviewActive == true }
        camera.codeScanner!!.decode("BC1003")
        assertEquals(listOf("U1003"), units(shown<SearchResults>().requireView().findViewById(R.id.searchResultsListView)))
    }

    private fun search(text: String): ListView {
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), text)
        return results.findViewById(R.id.searchResultsListView)
    }

    /** The Dashboard's recent searches, laid out. */
    private fun recentSearches(): RecyclerView {
        base.loadHomeDashboard()
        val recent = shown<Dashboard>().requireView().findViewById<RecyclerView>(R.id.rvRecentSeaches)
        waitFor { (recent.adapter?.itemCount ?: 0) > 0 }
        recent.measure(0, 0)
        recent.layout(0, 0, 1000, 2000)
        return recent
    }

    /** [list] once its rows are listed. */
    private fun listed(list: ListView): ListView {
        waitFor { list.adapter != null && list.adapter.count > 0 }
        return list
    }

    private fun units(list: ListView): List<String?> {
        listed(list)
        return (0 until list.adapter.count).map { (list.adapter.getItem(it) as EquipmentsList).unitNo }
    }
}
