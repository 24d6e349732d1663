package com.raldato.einspectionplus.view.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.gson.JsonObject
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.repository.api.EInspectionAPIManager
import com.raldato.einspectionplus.retrofit.ApiClient
import com.raldato.einspectionplus.view.activity.InspectionBase
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.repository.api.APIManager
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer
import java.time.Duration

/**
 * Logs admin1 in against the server stand-in as Login does (EInspectionAPIManager.validateAppUser)
 * and opens InspectionBase with the holder, as Login hands it on. Retrofit delivers on the main
 * looper as on a device (its Android platform, chosen by java.vm.name), so waits run the looper.
 * retrofit2 is instrumented so that these classes get a sandbox of their own, in which Retrofit
 * first loads under that VM name.
 */
@Config(instrumentedPackages = ["retrofit2"])
abstract class ScreensHarness {
    lateinit var server: StandInServer
    lateinit var base: InspectionBase
    val holder = InspectionDataHolder()
    private var vmName: String? = null

    @Before
    fun openInspectionBase() {
        vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        server = StandInServer.start(0)
        val app = RuntimeEnvironment.getApplication()
        SPBean.getInstance(app)
        SPBean.putStringVal("BASE_URL", server.baseUrl())
        SPBean.putStringVal("TENANT_CODE", "DEMO")
        SPBean.putStringVal("COMPANY", "C01")
        SPBean.putStringVal("SERVICE_CENTER_KEY", "SC01")
        ApiClient.retrofit = null
        // eForms keeps its clients (its own URL and the inspection URL) from an earlier test's server.
        com.ralnono.eforms.retrofit.ApiClient.retrofit = null
        com.ralnono.eforms.retrofit.ApiClient.retrofitInspection = null
        // As in a fresh process, no eForms session is left, so InspectionBase's start-up signs in to this server.
        CheckListTabsModel.jwt_token = null
        APIManager.isAuthenticateApiCalled = false
        APIManager.isAppConfigApiCalled = false
        holder.userName = "admin1"
        holder.password = "Admin#2024"
        var loggedIn = false
        EInspectionAPIManager.validateAppUser(app, holder, object : ICallBackHelper {
            override fun callBack(data: Any?) {
                loggedIn = true
            }
        })
        waitFor { loggedIn }
        val intent = Intent(app, InspectionBase::class.java)
            .putExtra(InspectionConstant.IntentKeys.InspectionDataHolder.toString(), holder)
        base = Robolectric.buildActivity(InspectionBase::class.java, intent).setup().get()
        shown<Dashboard>()
    }

    @After
    fun stopServer() {
        EformsStandIn.drain()
        server.stop()
        ApiClient.retrofit = null
        System.setProperty("java.vm.name", vmName!!)
    }

    /** Runs the main looper (its clock too, for the screens' delayed searches) until [done]. */
    fun waitFor(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** The screen of type [T] once InspectionBase shows it, itself or inside another screen (a pager's page). */
    inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        shadowOf(Looper.getMainLooper()).idle()
        waitFor {
            found = fragments(base.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    fun fragments(list: List<Fragment>): List<Fragment> =
        list.flatMap { listOf(it) + if (it.isAdded) fragments(it.childFragmentManager.fragments) else emptyList() }

    fun type(field: EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** Taps row [position] of a list as a finger would. */
    fun tapRow(list: AdapterView<*>, position: Int) {
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
    }

    /** Every view of type [T] under [root]. */
    inline fun <reified T : View> viewsOf(root: View): List<T> = EformsStandIn.views(root).filterIsInstance<T>()

    /** The stand-in's stored unit. */
    fun unit(unitNo: String): JsonObject =
        server.data.getAsJsonArray("equipment").map { it.asJsonObject }.first { it["unitNo"].asString == unitNo }
}
