package com.raldato.einspectionplus.view.fragment

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.ListView
import com.google.gson.JsonArray
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCSubRes
import com.ralnono.eforms.view.custom.dialog.UIHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import stubs.server.StandInServer.Json.obj

@RunWith(RobolectricTestRunner::class)
class CompanyServiceCenterTest : ScreensHarness() {
    /** The Dashboard's edit opens the user's companies; the service center picked under another company is stored. */
    @Test
    fun companyAndServiceCenterChoiceIsStored() {
        val screen = openCompanyScreen()
        val companies = screen.findViewById<ListView>(R.id.companyList)
        waitFor { companies.adapter != null && companies.adapter.count == 2 }
        val c02 = companyRow(companies, "C02")
        tapRow(companies, c02)

        val centers = screen.findViewById<ListView>(R.id.serviceCenterList)
        waitFor { centers.adapter != null && centers.adapter.count > 0 }
        assertEquals("SC03", (centers.adapter.getItem(0) as GetSCSubRes).servCntr)
        tapRow(centers, 0)

        assertEquals("C02", SPBean.getStringVal("COMPANY"))
        assertEquals("SC03", SPBean.getStringVal("SERVICE_CENTER_KEY"))
        shown<Dashboard>()
    }

    /** The stored company picked again after another one lists its own centers, not the other company's. */
    @Test
    fun storedCompanyPickedAgainListsItsOwnCenters() {
        val screen = openCompanyScreen()
        val companies = screen.findViewById<ListView>(R.id.companyList)
        waitFor { companies.adapter != null && companies.adapter.count == 2 }
        val centers = screen.findViewById<ListView>(R.id.serviceCenterList)
        tapRow(companies, companyRow(companies, "C02"))
        waitFor { centers.adapter != null && centers.adapter.count > 0 }

        screen.findViewById<android.view.View>(R.id.companyTab).performClick()
        tapRow(companies, companyRow(companies, "C01"))
        screen.findViewById<android.view.View>(R.id.scTab).performClick()
        val listed = { (0 until centers.adapter.count).map { (centers.adapter.getItem(it) as GetSCSubRes).servCntr }.toSet() }
        waitFor { listed() == setOf("SC01", "SC02") }
    }

    /** Answers with no companies and no centers hide the progress spinner shown while asking. */
    @Test
    fun emptyAnswersDoNotLeaveTheSpinnerShown() {
        var companiesAsked = 0
        var centersAsked = 0
        server.route(true, "ComServCentr/GetCompanyByUser") { companiesAsked++; JsonArray() }
        server.route(true, "ComServCentr/GetSCByUser") { centersAsked++; obj("serviceCenters", JsonArray(), "pageSize", 10, "totalCount", 0, "pageNo", 1) }
        val spinning = { UIHelper.mProgressDialog?.isShowing == true }

        val screen = openCompanyScreen()
        waitFor { companiesAsked == 1 && !spinning() }
        screen.findViewById<android.view.View>(R.id.scTab).performClick()
        waitFor { centersAsked == 1 && !spinning() }
    }

    /** A next page the server fails to send is asked for again by the next pull-up, so its centers are not skipped. */
    @Test
    fun failedNextPageIsLoadedByTheNextPull() {
        val admin = server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it["userName"].asString == "admin1" }
        for (i in 10..34) {
            server.data.getAsJsonArray("serviceCenters").add(StandInServer.Json.obj("servCntr", "SC$i", "servCntrDesc", "Branch $i", "company", "C01"))
            admin.getAsJsonArray("serviceCenters").add("SC$i")
        }
        val screen = openCompanyScreen()
        screen.findViewById<android.view.View>(R.id.scTab).performClick()
        val centers = screen.findViewById<ListView>(R.id.serviceCenterList)
        waitFor { centers.adapter != null && centers.adapter.count == 10 }

        // Without its page size the stand-in answers the next page with status 500.
        val pageSize = server.data.remove("pageSize")
        pullUp(centers)
        // The failure is shown in an alert.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<android.view.View>(R.id.txtAlertMessage) != null } }
        server.data.add("pageSize", pageSize)
        pullUp(centers)
        waitFor { centers.adapter.count > 10 }
        val loaded = (0 until centers.adapter.count).map { (centers.adapter.getItem(it) as GetSCSubRes).servCntr }
        assertTrue(loaded.toString(), "SC18" in loaded)
    }

    /** Opens the company and service center screen from the Dashboard's edit. */
    private fun openCompanyScreen(): android.view.View {
        shown<Dashboard>().requireView().findViewById<android.view.View>(R.id.changeCompanyServiceCenter).performClick()
        return shown<CompanyServiceCenter>().requireView()
    }

    /** The position of the company [companyId] in [companies]. */
    private fun companyRow(companies: ListView, companyId: String) =
        (0 until companies.adapter.count).first { (companies.adapter.getItem(it) as GetCompanyRes).companyId == companyId }

    /** Scrolls [list] to its end and drags a finger up past the pull-to-load distance. */
    private fun pullUp(list: ListView) {
        list.setSelection(list.adapter.count - 1)
        shadowOf(Looper.getMainLooper()).idle()
        val t = SystemClock.uptimeMillis()
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 250f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f)) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0))
        }
    }
}
