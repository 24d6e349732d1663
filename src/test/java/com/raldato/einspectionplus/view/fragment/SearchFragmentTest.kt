package com.raldato.einspectionplus.view.fragment

import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldato.einspectionplus.R
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.view.fragment.ActivityList
import com.ralnono.eforms.view.fragment.TemplateList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest : ScreensHarness() {
    /**
     * A serial the server does not know offers check-in; the model lookup lists the
     * server's models and the picked one starts check-in with the typed serial: the forms of the
     * Check In activity (type 2), under a Check In title.
     */
    @Test
    fun unknownSerialIsCheckedInWithThePickedModel() {
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 2)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), "ZZ9999")
        val model = results.findViewById<android.view.View>(R.id.lytModel)
        waitFor { model.isShown }
        val labels = viewsOf<TextView>(results).filter { it.isShown }.map { it.text.toString() }
        assertTrue(labels.containsAll(listOf("Check in", "Add equipment", "Product category", "Product line", "Manufacturer", "Model")))
        model.performClick()

        val search = shown<SearchFragment>().requireView()
        type(search.findViewById<EditText>(R.id.edtSearch), "CAT")
        val list = search.findViewById<RecyclerView>(R.id.rcvList)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()

        shown<ActivityList>()
        assertEquals("ZZ9999", CheckListTabsModel.serialNo)
        assertTrue(CheckListTabsModel.isNewSerialNumber)
        assertEquals("CAT 320 Hydraulic Excavator", CheckListTabsModel.modelNo)
        val templates = shown<TemplateList>().requireView().findViewById<ListView>(com.ralnono.eforms.R.id.lvListTemplateList)
        waitFor { (templates.adapter?.count ?: 0) > 0 }
        // the stand-in was asked for activity type 2 and named its activity
        val asked = templates.adapter.getItem(0) as GetTemplateListRes
        assertEquals(listOf("2", "Check In"), listOf(asked.activityId, asked.activityName))
        assertEquals("Check In > Select form", base.findViewById<TextView>(R.id.txtTitleForms).text.toString())
    }
}
