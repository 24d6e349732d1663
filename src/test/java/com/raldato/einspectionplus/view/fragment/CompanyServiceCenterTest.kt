package com.raldato.einspectionplus.view.fragment

import android.widget.ListView
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.model.service_center_pagination.GetSCSubRes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompanyServiceCenterTest : ScreensHarness() {
    /** The Dashboard's edit opens the user's companies; the service center picked under another company is stored. */
    @Test
    fun companyAndServiceCenterChoiceIsStored() {
        shown<Dashboard>().requireView().findViewById<android.view.View>(R.id.changeCompanyServiceCenter).performClick()
        val screen = shown<CompanyServiceCenter>().requireView()
        val companies = screen.findViewById<ListView>(R.id.companyList)
        waitFor { companies.adapter != null && companies.adapter.count == 2 }
        val c02 = (0 until 2).first { (companies.adapter.getItem(it) as GetCompanyRes).companyId == "C02" }
        tapRow(companies, c02)

        val centers = screen.findViewById<ListView>(R.id.serviceCenterList)
        waitFor { centers.adapter != null && centers.adapter.count > 0 }
        assertEquals("SC03", (centers.adapter.getItem(0) as GetSCSubRes).servCntr)
        tapRow(centers, 0)

        assertEquals("C02", SPBean.getStringVal("COMPANY"))
        assertEquals("SC03", SPBean.getStringVal("SERVICE_CENTER_KEY"))
        shown<Dashboard>()
    }
}
