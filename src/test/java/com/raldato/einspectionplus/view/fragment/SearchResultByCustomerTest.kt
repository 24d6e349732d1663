package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SearchResultByCustomerTest : ScreensHarness() {
    /** A customer found by name opens that customer's equipment list. */
    @Test
    fun aCustomersEquipmentIsListed() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 3)
        val results = shown<SearchResults>().requireView()
        // type() also advances the looper clock by 1100 ms, so the screen's delayed search runs
        // before the wait.
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), "Acme")
        val customers = results.findViewById<ListView>(R.id.searchResultsListView)
        waitFor { customers.adapter != null && customers.adapter.count > 0 }
        assertEquals("CU1001", (customers.adapter.getItem(0) as CustomersList).customerId)

        tapRow(customers, 0)
        val list = shown<SearchResultByCustomer>().requireView().findViewById<ListView>(R.id.searchCustomerResultsListView)
        waitFor { list.adapter != null && list.adapter.count > 0 }
        val units = (0 until list.adapter.count).map { (list.adapter.getItem(it) as EquipmentDetailedList).unitNo }
        assertEquals(listOf("U1001", "U1002"), units)
    }

    /** Back from the network test, the customer's equipment is listed again and its rows open. */
    @Test
    fun theCustomersEquipmentIsListedAgainAfterTheNetworkTest() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 3)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), "Acme")
        val customers = results.findViewById<ListView>(R.id.searchResultsListView)
        waitFor { customers.adapter != null && customers.adapter.count > 0 }
        tapRow(customers, 0)
        shown<SearchResultByCustomer>()
        // The network test is opened through InspectionBase's static model, and back then returns
        // to the customer's screen.
        InspectionBase.inspectionBaseModel!!.loadTestSpeedFragment()
        shown<TestNetworkFragment>()
        base.onBackPressed()

        val list = shown<SearchResultByCustomer>().requireView().findViewById<ListView>(R.id.searchCustomerResultsListView)
        // the screen's own request answers within these two seconds
        val end = System.nanoTime() + Duration.ofSeconds(2).toNanos()
        // Waiting a fixed span rather than for the first rows lets the looper deliver every answer
        // in that window, so a list emptied or filled twice afterwards fails the exact check
        // below.
        waitFor { System.nanoTime() > end }
        // A missing adapter counts as zero rows, so the assertion reports an empty list instead of
        // throwing.
        assertEquals(listOf("U1001", "U1002"), (0 until (list.adapter?.count ?: 0)).map { (list.adapter.getItem(it) as EquipmentDetailedList).unitNo })
        tapRow(list, 0)
        val rows = shown<UnitConfiguration>().requireView().findViewById<ListView>(R.id.unitConfigList)
        waitFor { rows.adapter != null && rows.adapter.count > 0 }
        // getView with a null convertView builds row 0 afresh, so its text is read without laying
        // the list out.
        assertEquals("U1001", rows.adapter.getView(0, null, rows).findViewById<TextView>(R.id.unitNoValue).text.toString())
    }
}
