package com.raldato.einspectionplus.view.fragment

import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.budiyev.android.codescanner.CodeScanner
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.misc.utility.SPBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SingleScanTest : ScreensHarness() {
    /**
     * In the cycle count (bottom menu) a barcode scanned at the stored office finds its
     * unit, and submitting it saves the count at that office on the server.
     */
    @Test
    fun singleScanCountIsSaved() {
        openCycleCount(this)
        val scan = shown<SingleScan>()
        val camera = scanner(scan.singleViewModel)
        waitFor { camera.isPreviewActive }
        camera.decode("BC1004")

        val screen = shown<CycleCountUnitConfiguration>().requireView()
        screen.findViewById<android.view.View>(R.id.UCSubmit).performClick()
        waitFor { unit("U1004").has("countedOn") }
        assertEquals("OF02", unit("U1004")["currentOffice"].asString)
    }

    /**
     * The system recreates the screen (as on a rotation) while the cycle count shows its single- and
     * multiple-scan pages: the app comes back, at the dashboard.
     */
    @Test
    fun screenWithTheScanPagesIsRecreated() {
        openCycleCount(this)
        val pages = fragments(base.supportFragmentManager.fragments)
        assertTrue(pages.any { it is SingleScan } && pages.any { it is MultipleScan })
        base.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        base = ReflectionHelpers.getField<ActivityController<InspectionBase>>(shadowOf(base), "controller").get()
        shown<Dashboard>()
    }

    /**
     * With no office stored, the cycle count takes the office of the user's service center
     * from the server (GetEquipmentOffice); another office picked from the list is stored and shown.
     */
    @Test
    fun equipmentOfficeChoiceIsStored() {
        SPBean.putStringVal("PREF_EQUIPMENT_OFFICE_DESC", "")
        InspectionBase.inspectionBaseModel!!.onCycleCountClick(base.window.decorView)
        val header = viewsOf<TextView>(shown<CycleCount>().requireView()).first()
        waitFor { header.text.toString() == "Dallas Shop" }
        // A moment on the screen, as a user takes: the scan page's delayed start (110 ms) runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        viewsOf<ImageView>(shown<CycleCount>().requireView()).first().performClick()
        val offices = shown<EquipmentOfficesFragment>().requireView().findViewById<RecyclerView>(R.id.rcvEquipmentOffices)
        waitFor { (offices.adapter?.itemCount ?: 0) > 0 }
        offices.measure(0, 0)
        offices.layout(0, 0, 1000, 2000)
        (0 until offices.childCount).map { offices.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtTitle).text.toString() == "Dallas Yard" }.performClick()

        assertEquals("OF01", SPBean.getStringVal("PREF_EQUIPMENT_OFFICE"))
        val shownHeader = viewsOf<TextView>(shown<CycleCount>().requireView()).first()
        waitFor { shownHeader.text.toString() == "Dallas Yard" }
    }

    companion object {
        /** Opens the cycle count from the bottom menu at the stored equipment office Dallas Shop (OF02). */
        fun openCycleCount(h: ScreensHarness) = with(h) {
            SPBean.putStringVal("PREF_EQUIPMENT_OFFICE", "OF02")
            SPBean.putStringVal("PREF_EQUIPMENT_OFFICE_DESC", "Dallas Shop")
            InspectionBase.inspectionBaseModel!!.onCycleCountClick(base.window.decorView)
            shown<CycleCount>()
        }

        /** The scanner of a scan screen, to which the test hands the decoded text as the camera would. */
        fun scanner(viewModel: Any): CodeScanner =
            viewModel.javaClass.getDeclaredField("codeScanner").apply { isAccessible = true }.get(viewModel) as CodeScanner
    }
}
