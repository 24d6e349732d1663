package com.raldato.einspectionplus.view.fragment

import com.budiyev.android.codescanner.CodeScanner
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.raldato.einspectionplus.misc.utility.SPBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleScanTest : ScreensHarness() {
    /**
     * Job 19: in the cycle count (bottom menu) a barcode scanned at the stored office finds its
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
