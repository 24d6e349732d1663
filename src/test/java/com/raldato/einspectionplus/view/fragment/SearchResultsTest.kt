package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchResultsTest : ScreensHarness() {
    /**
     * Job 11: the Dashboard's unit-number criterion opens the search; typing lists the matching
     * units, less the expired U1004, which the tenant's app config (ShowExpiredUnit false) hides.
     */
    @Test
    fun unitNumberSearchShowsTheMatchingUnits() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), "U100")

        val list = results.findViewById<ListView>(R.id.searchResultsListView)
        waitFor { list.adapter != null && list.adapter.count > 0 }
        val units = (0 until list.adapter.count).map { (list.adapter.getItem(it) as EquipmentsList).unitNo }
        assertEquals(listOf("U1001", "U1002", "U1003"), units)
    }
}
