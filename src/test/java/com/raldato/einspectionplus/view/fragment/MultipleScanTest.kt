package com.raldato.einspectionplus.view.fragment

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.equipment_config_by_unit.EquipmentConfList
import com.raldato.einspectionplus.viewmodel.fragment.MultipleScanViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer.Json.obj

@RunWith(RobolectricTestRunner::class)
class MultipleScanTest : ScreensHarness() {
    /** Opens the multiple-scan tab of the cycle count and scans the barcodes one after another. */
    private fun scan(vararg barcodes: String): MultipleScan {
        val tabs = SingleScanTest.openCycleCount(this).requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Tab 1 is the second tab, the multiple-scan page, which shown() then waits for until it
        // is resumed.
        tabs.getTabAt(1)!!.select()
        val scan = shown<MultipleScan>()
        val scanner = SingleScanTest.scanner(scan.multipleViewModel)
        waitFor { scanner.isPreviewActive }
        barcodes.forEachIndexed { scanned, barcode ->
            scanner.decode(barcode)
            // summaryList is read from the view model's class, not the instance; waiting for
            // scanned + 1 entries (1 after BC1001, 2 after BC1002) keeps each decode from starting
            // before the previous one was added.
            waitFor { MultipleScanViewModel.summaryList.size == scanned + 1 }
        }
        return scan
    }

    /** Two units scanned in a row are summed up, and the submitted summary is saved on the server. */
    @Test
    fun multipleScanSummaryIsSaved() {
        val scan = scan("BC1001", "BC1002")

        scan.multipleViewModel.onFinish(scan.requireView())
        val summary = shown<CycleCountSummary>().requireView()
        assertTrue(viewsOf<android.widget.TextView>(summary).any { it.text.toString() == "Scanned (2 items)" })
        summary.findViewById<android.view.View>(R.id.UCSubmit).performClick()
        waitFor { unit("U1001").has("countedOn") && unit("U1002").has("countedOn") }
        // OF02 is the office openCycleCount stored, so the count is saved at that office.
        assertEquals("OF02", unit("U1002")["currentOffice"].asString)
    }

    /** A tapped summary row opens its own unit, also when the lookup lists another unit first and carries rental info. */
    @Test
    fun tappedSummaryRowOpensItsUnit() {
        val scan = scan("BC1001")
        scan.multipleViewModel.onFinish(scan.requireView())
        val summary = shown<CycleCountSummary>().requireView()

        // The rerouted lookup answers with U1002 first and the requested unit second, so the
        // opened unit shows the screen picks the row matching its own unit rather than the first.
        server.route(true, "Equipment/getEquipmentConfigurationByUnit") { c ->
            val rows = JsonArray()
            for (unitNo in listOf("U1002", c.str("UnitNo"))) {
                rows.add(obj("unitNo", unitNo, "customerName", "", "customerCode", "", "customerPhone", "", "equipmentType", ""))
            }
            obj("equipmentConfigurationList", obj("equipmentConfList", rows), "rentalInfoLists", JsonObject(), "isRentalUnit", true)
        }
        val list = viewsOf<RecyclerView>(summary).first()
        // A RecyclerView has row holders only after layout, which the looper runs while waiting
        // here.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shown<CycleCountUnitConfiguration>().requireArguments().getSerializable("Equipment") as EquipmentConfList
        assertEquals("U1001", opened.unitNo)
    }
}
