/*
 * Exercises EInspectionAPIManager calls against a StandInServer and checks two things: what each
 * call hands its listener, and what it leaves in the shared InspectionDataHolder and
 * SessionManager. setUp points the app's preferences at that server with tenant DEMO and clears
 * ApiClient.retrofit. tearDown stops the server and clears the client again. Every test reads
 * results through answers, so a call that answers twice or never shows in the returned list's
 * size.
 */
package com.raldato.einspectionplus.repository.api

import com.google.gson.JsonArray
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.retrofit.ApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EInspectionAPIManagerTest {
    private lateinit var server: StandInServer
    private val holder = InspectionDataHolder()

    @Before
    fun setUp() {
        // baseUrl() is read only after start, so the preference holds the address the server is
        // actually listening on.
        server = StandInServer.start(0)
        // SPBean is initialised with the Robolectric application before its static setters below
        // are used.
        SPBean.getInstance(RuntimeEnvironment.getApplication())
        SPBean.putStringVal("BASE_URL", server.baseUrl())
        SPBean.putStringVal("TENANT_CODE", "DEMO")
        // Clearing the cached Retrofit client lets the next API call build one from the BASE_URL
        // just stored, not from an earlier test's server.
        ApiClient.retrofit = null
        // These credentials are read from the holder by validateAppUser, and the server's user
        // data must hold the same pair.
        holder.userName = "tech1"
        holder.password = "Tech#2024"
    }

    @After
    fun tearDown() {
        server.stop()
        ApiClient.retrofit = null
    }

    /** Runs one manager call and returns every map its listener got within a short wait. */
    private fun answers(call: (ICallBackHelper) -> Unit): List<HashMap<*, *>> {
        // The list is a CopyOnWriteArrayList because the listener may run on another thread while
        // this thread polls it.
        val got = CopyOnWriteArrayList<HashMap<*, *>>()
        call(object : ICallBackHelper {
            override fun callBack(data: Any?) {
                got.add(data as HashMap<*, *>)
            }
        })
        // This polls every 20 ms for up to 20 seconds until the first map arrives. It then waits
        // 300 ms more, so a second callback is also collected and fails the tests' size check of
        // 1.
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20)
        while (got.isEmpty() && System.nanoTime() < end) Thread.sleep(20)
        Thread.sleep(300)
        // After a timeout the list is empty, and the caller's size assertion reports it.
        return got
    }

    @Test
    fun loginReturnsTheUserAndItsMenus() {
        val result = answers { EInspectionAPIManager.validateAppUser(RuntimeEnvironment.getApplication(), holder, it) }

        assertEquals(1, result.size)
        assertEquals(true, result[0]["Status"])
        val user = holder.validateUserRes!!
        assertEquals("tech1", user.userName)
        assertFalse(user.appMenus.isNullOrEmpty())
        // The JWT from the login answer must also become the session token that later calls send.
        assertEquals(user.jwtToken, SessionManager.jwt_token)
    }

    @Test
    fun staleTokenIsRenewedAndTheCallRetriedOnce() {
        // Signing in first gives the session a real user, then the token is swapped for one the
        // server will reject.
        answers { EInspectionAPIManager.validateAppUser(RuntimeEnvironment.getApplication(), holder, it) }
        SessionManager.jwt_token = "stale"

        // The call must renew the token and retry once: one answer, success, a token other than
        // stale and a filled company list.
        val result = answers { EInspectionAPIManager.getCompanyByUser(holder, it) }

        assertEquals(1, result.size)
        assertEquals(true, result[0]["Status"])
        assertNotEquals("stale", SessionManager.jwt_token)
        assertTrue(holder.companyList!!.isNotEmpty())
    }

    @Test
    fun deviceTokenWithAStaleTokenIsRegisteredAfterTheRenewal() {
        answers { EInspectionAPIManager.validateAppUser(RuntimeEnvironment.getApplication(), holder, it) }
        SPBean.putStringVal(SPBean.PREF_FCM_TOKEN, "fcm-1")
        SessionManager.jwt_token = "stale"

        val result = answers { EInspectionAPIManager.callSetDeviceToken(holder, it) }

        assertEquals(1, result.size)
        assertEquals(true, result[0]["Status"])
        // The server's stored user is read to prove the device token was registered after the
        // renewal, not just reported as success.
        val user = server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it["userName"].asString == "tech1" }
        assertEquals("fcm-1", user["deviceToken"].asString)
    }

    @Test
    fun versionCheckWithNoVersionsListedStillAnswers() {
        // Replaces the server's version list with an empty array.
        server.data.add("appVersions", JsonArray())

        val result = answers { EInspectionAPIManager.getVersionMisMatch(holder, it) }

        assertEquals(1, result.size)
        assertEquals(true, result[0]["Status"])
        // With no versions listed the call still answers success and leaves versionID null.
        assertEquals(null, holder.versionID)
    }
}
