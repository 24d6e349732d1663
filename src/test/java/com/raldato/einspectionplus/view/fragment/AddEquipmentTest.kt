/*
 * Drives the AddEquipment screen through ScreensHarness helpers. A serial is searched from the
 * Dashboard's criteria list, and the add checkbox opens AddEquipment. There, customer and model
 * are picked from server suggestions and the single button saves. quickAdd waits until the
 * server's equipment array holds the serial and the confirmation dialog is showing. Both tests
 * build on it: one searches again, the other pauses and resumes the activity to see the dialog
 * rebuilt.
 */
package com.raldato.einspectionplus.view.fragment

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddEquipmentTest : ScreensHarness() {
    /** An unknown serial is quick-added from the search, and a later search finds it. */
    @Test
    fun quickAddedEquipmentIsFoundByALaterSearch() {
        // The app's "equipment added" dialog: No returns to the dashboard.
        quickAdd("NEW-SN-77").findViewById<android.view.View>(R.id.noBtn).performClick()
        // A prefix of the added serial is searched, and since the adapter is filled later, the
        // wait checks for both an adapter and a nonzero count.
        val list = searchSerial("NEW-SN").findViewById<ListView>(R.id.searchResultsListView)
        waitFor { list.adapter != null && list.adapter.count > 0 }
        assertEquals("NEW-SN-77", (list.adapter.getItem(0) as EquipmentsList).serialNo)
    }

    /** Back from the background after the add, the screen confirms the added equipment again with its values. */
    @Test
    fun confirmationShownAgainKeepsTheAddedEquipment() {
        val added = quickAdd("NEW-SN-77")
        // The ActivityController behind the base activity is reached by reflection and paused then
        // resumed, as when returning from the background.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(base), "controller").pause().resume()
        var again: Dialog? = null
        // The wait needs a showing dialog that is a different object from the first, so the
        // original dialog still showing does not pass.
        waitFor { again = ShadowDialog.getLatestDialog(); again !== added && again?.isShowing == true }
        // Reads unit number, serial, model and equipment type in that order, so index 1 is the
        // serial.
        val values = { dialog: Dialog -> listOf(R.id.unitNoTxtValue, R.id.serialTxtValue, R.id.modelTxtValue, R.id.equipmentTypeTxtValue)
            .map { dialog.findViewById<TextView>(it).text.toString() } }
        assertEquals("NEW-SN-77", values(again!!)[1])
        // All four values must match those of the first dialog.
        assertEquals(values(added), values(again!!))
    }

    /** Quick-adds an unknown serial from the search for Acme with model 320; returns the app's "equipment added" dialog. */
    private fun quickAdd(serial: String): Dialog {
        val results = searchSerial(serial)
        val add = results.findViewById<android.view.View>(R.id.checkBoxAddNEquipment)
        // The click waits until the checkbox is shown after the search, so it only happens once a
        // user could reach it.
        waitFor { add.isShown }
        add.performClick()

        val root = shown<AddEquipment>().requireView()
        pick(root, root.findViewById(R.id.customerName), "Acme")
        pick(root, root.findViewById(R.id.modelName), "320")
        // single() asserts the form has exactly one Button, the one that saves.
        viewsOf<Button>(root).single().performClick()
        // The save is proven by the server's equipment array holding the serial before any dialog
        // is checked.
        waitFor { server.data.getAsJsonArray("equipment").any { it.asJsonObject["serialNo"].asString == serial } }

        var added: Dialog? = null
        // The dialog is recognised by holding noBtn, so any other dialog shown meanwhile is
        // skipped.
        waitFor { added = ShadowDialog.getLatestDialog(); added?.isShowing == true && added?.findViewById<android.view.View>(R.id.noBtn) != null }
        return added!!
    }

    private fun searchSerial(text: String): android.view.View {
        // Tapping row 2 of the Dashboard's criteria list opens SearchResults, whose lookup field
        // then gets the text.
        tapRow(shown<Dashboard>().requireView().findViewById(R.id.searchCriteriaList), 2)
        val results = shown<SearchResults>().requireView()
        type(results.findViewById<EditText>(R.id.searchResultLookUpEquip), text)
        return results
    }

    /** Types into a suggesting field and taps the first suggestion the server sent. */
    private fun pick(root: android.view.View, field: EditText, text: String) {
        type(field, text)
        var suggestions: RecyclerView? = null
        waitFor {
            // Takes the first shown RecyclerView with items, which appears once the server's
            // suggestions arrive.
            suggestions = viewsOf<RecyclerView>(root).firstOrNull { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }
            suggestions != null
        }
        // Measuring and laying out at a fixed 1000 by 2000 makes the RecyclerView create its
        // children, so getChildAt(0) has a view to click.
        suggestions!!.measure(0, 0)
        suggestions!!.layout(0, 0, 1000, 2000)
        suggestions!!.getChildAt(0).performClick()
    }
}
