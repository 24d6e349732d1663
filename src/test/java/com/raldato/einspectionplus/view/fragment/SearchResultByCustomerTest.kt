package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultByCustomerTest : ScreensHarness() {
    /** Job 12: a customer found by name opens that customer's equipment list. */
    @Test
    fun aCustomersEquipmentIsListed() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 3)
        val results = shown<SearchResults>().requireView()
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
}
