package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import com.github.angads25.toggle.widget.LabeledSwitch
import com.raldato.einspectionplus.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UnitConfigurationTest : ScreensHarness() {
    /** Job 13: a unit picked from the search shows its details; its rent-ready toggle is stored on the server. */
    @Test
    fun unitDetailsShowTheUnitAndStoreTheRentReadyToggle() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 1)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), "U1002")
        val found = results.findViewById<ListView>(R.id.searchResultsListView)
        waitFor { found.adapter != null && found.adapter.count == 1 }
        tapRow(found, 0)

        val rows = shown<UnitConfiguration>().requireView().findViewById<ListView>(R.id.unitConfigList)
        waitFor { rows.adapter != null && rows.adapter.count > 0 }
        val row = rows.adapter.getView(0, null, rows)
        assertEquals("U1002", row.findViewById<android.widget.TextView>(R.id.unitNoValue).text.toString())

        val toggle = row.findViewById<LabeledSwitch>(R.id.rentReadySwitch)
        assertEquals("2", unit("U1002")["rentReady"].asString)
        toggle.isOn = false
        toggle.performClick()
        waitFor { unit("U1002")["rentReady"].asString == "1" }
    }
}
