package com.ralnono.eforms.repository.api

import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.IAuthencateGlobal
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.model.base.CheckListTabsModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The eForms start-up sequence against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, instrumentedPackages = ["retrofit2"])
class APIManagerTest {
    @Before
    fun setUp() = EformsStandIn.start()

    @After
    fun tearDown() = EformsStandIn.stop()

    @Test
    fun initialApiAuthenticatesThenFillsTheAppConfigAndLocalizedDataTables() {
        // A first start: no eForms token yet, and the host's eForms client of the tenant's config
        assertEquals(true, startUp("eforms-demo-secret"))
        assertFalse(CheckListTabsModel.jwt_token.isNullOrEmpty())
        val db = SessionHelper.checklistDatabase!!
        // The app-config and localized rows are each written by a background task of their own
        // (AppConfigDataManager.saveAppConfigData gives no completion signal)
        val pageSize = { db.appConfigDao()!!.getAllConfigKeys()!!.firstOrNull { it.config_key == "TransactionPageSize" } }
        EformsStandIn.waitUntil("the app config rows") { pageSize() != null }
        assertEquals("10", pageSize()!!.config_value)
        val rentReady = { db.localizedDataDao()!!.getAllLocalizedData().firstOrNull { it.resourceKey == "RentReady" } }
        EformsStandIn.waitUntil("the localized data") { rentReady() != null }
        assertEquals("Rent Ready", rentReady()!!.resourceValue)
    }

    @Test
    fun initialApiStoresTheAppConfigOfATenantWithoutALongDateFormat() {
        // The tenant sets its short date and time formats but no long date format
        EformsStandIn.server.data.getAsJsonArray("tenants")[0].asJsonObject.getAsJsonArray("appConfig")
            .removeAll { it.asJsonObject["key"].asString == "LongDateFormat" }
        assertEquals(true, startUp("eforms-demo-secret"))
        val timeFormat = { SessionHelper.checklistDatabase!!.appConfigDao()!!.getAllConfigKeys()!!.firstOrNull { it.config_key == "TimeFormat" } }
        EformsStandIn.waitUntil("the app config rows") { timeFormat() != null }
        assertEquals("HH:mm", timeFormat()!!.config_value)
    }

    /** A start whose eForms client the server refuses is answered as failed, not left waiting. */
    @Test
    fun initialApiAnswersFailedWhenTheServerRefusesTheClient() {
        assertEquals(false, startUp("an-old-secret"))
    }

    /** A failed localized-data result with no message to show is still answered, as failed. */
    @Test
    fun aFailedLocalizedDataResultWithoutAPopUpIsAnsweredFalse() {
        var answer: Any? = null
        SyncLocalizedDataCallback(RuntimeEnvironment.getApplication(), ICallBackHelper { answer = it })
            .callBack(hashMapOf("Status" to false, "ShowPopUp" to false, "ErrMsg" to ""))
        assertEquals(false, answer)
    }

    /** A start with no eForms token yet and the host's eForms client of the tenant's config; its answer. */
    private fun startUp(clientSecretKey: String): Boolean? {
        CheckListTabsModel.jwt_token = null
        CheckListTabsModel.clientId = "eforms-demo-client"
        CheckListTabsModel.clientSecretKey = clientSecretKey
        APIManager.isAuthenticateApiCalled = false
        APIManager.isAppConfigApiCalled = false
        var started: Boolean? = null
        APIManager.callInitialApi(RuntimeEnvironment.getApplication(), object : IAuthencateGlobal {
            override fun isAuthWithConfig(data: Boolean) { started = data }
        })
        EformsStandIn.waitUntil("the start-up's answer") { started != null }
        return started
    }
}
