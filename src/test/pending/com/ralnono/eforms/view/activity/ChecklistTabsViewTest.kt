// Waits to move to src/test/java: it compiles once ChecklistTabsView and ChecklistTabViewModel are
// built, and they wait for the eForms classes they use (SessionHelper, ChecklistConstants,
// LogTraceConstants, UIHelper, LocalizationDataManager, TransactionHistoryDataManager, APIManager,
// ApiClient, ViewPagerAdapter, CustomViewHolder and the form controls it adds, AppConstants.2),
// and for ChecklistDataListener and SwitchTabListener to take the screen's nullable overrides.
package com.ralnono.eforms.view.activity

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ViewPagerAdapter
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_transaction_data.GetTransactionDataReq
import com.ralnono.eforms.repository.api.APIManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * The tabbed checklist form opened on unit U1001's check-in template (101 of the server stand-in):
 * its categories become the tabs, and a name typed into the first text question lands in the form
 * and, after Save, in the transaction the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistTabsViewTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        ApiClient.retrofit = null
        // What the host hands over (CheckListTabsModel.init) and the template list picks before
        // it opens the form
        CheckListTabsModel.apply {
            baseURL = server.baseUrl(); tenantCode = "DEMO"; clientId = "eforms-demo-client"
            clientSecretKey = "eforms-demo-secret"; templateModuleID = "2"; company = "C01"; unitNo = "U1001"
            username = "tech1"; userId = "tech1"; employeeCode = "E101"; employeeName = "tech1"; timezoneOffset = "0"
            activityTypeId = "1"; activityNo = "1"; templateID = "101"; transactionID = "0"
            caller = ChecklistConstants.CallerType.TemplateData.toString()
            isChecklistTabModelInitialized = true
        }
        ChecklistConstants.BASE_URL = server.baseUrl()
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.retrofit = null
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (!done()) {
            assertTrue("no $what within 20 s", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun call(request: (ICallBackHelper) -> Unit): Any? {
        var answer: Any? = null
        var answered = false
        request(ICallBackHelper { answer = it; answered = true })
        waitFor("answer") { answered }
        return answer
    }

    @Test
    fun templateCategoriesAreTabsAndAnAnswerTypedIntoTheFirstQuestionIsSaved() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(true, (call { APIManager.authenticateUser(app, it) } as HashMap<*, *>)["Status"])
        call { APIManager.getTemplate(app, it) }

        val activity = Robolectric.buildActivity(ChecklistTabsView::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        waitFor("tabs") { tabs.tabCount == 2 }
        assertEquals(listOf("Unit Details", "Condition"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val firstTab = (pager.adapter as ViewPagerAdapter).getItem(0)
        var answerField: EditText? = null
        waitFor("a text question on the first tab") {
            answerField = firstTab.view?.findViewById(R.id.formEditText); answerField != null
        }
        answerField!!.setText("Jane Driver")
        val question = CheckListTabsModel.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        waitFor("the typed answer in the form") { question.selectedOption?.firstOrNull()?.value == "Jane Driver" }

        firstTab.requireView().findViewById<Button>(R.id.btnFormSave).performClick()
        waitFor("the saved transaction's id") { CheckListTabsModel.transactionID != "0" }
        val saved = ApiClient.getClient().create(ApiInterface::class.java).getTransactionData(
            "Bearer " + CheckListTabsModel.jwt_token, GetTransactionDataReq(CheckListTabsModel.transactionID!!, "DEMO")
        ).execute().body()!!
        val savedQuestion = saved.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }
        assertEquals("Jane Driver", savedQuestion.selectedOption!![0].value)
    }
}
