package com.ralnono.eforms

import android.os.AsyncTask
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.Gson
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.database.db_access.ChecklistDatabase
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.SelectedOption
import com.ralnono.eforms.model.get_template.GetTemplateReq
import com.ralnono.eforms.model.get_template.GetTemplateRes
import com.ralnono.eforms.model.save_template.SaveTemplateReq
import com.ralnono.eforms.model.save_template.save_template_sub_req.AdditionalInfo
import com.ralnono.eforms.model.save_template.save_template_sub_req.TemplateInfo
import com.ralnono.eforms.model.validate_user.ValidateUserReq
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.retrofit.ApiInterface
import com.ralnono.eforms.view.custom.dialog.UIHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.StandInServer
import java.time.Duration
import java.util.concurrent.ThreadPoolExecutor

/**
 * Shared harness of the eForms tests (give each test class using it its own sandbox with
 * `@Config(instrumentedPackages = ["retrofit2"])`, as start() makes Retrofit take its Android platform).
 * The eForms module as the host app hands it over: tech1 signed in (its token), unit U1001 of
 * company C01, the unit module ("2"), and both base URLs on the server stand-in.
 */
object EformsStandIn {
    lateinit var server: StandInServer
    lateinit var api: ApiInterface
    private var vmName: String? = null

    fun start() {
        // Retrofit then takes its Android platform and answers on the main looper, as on a device.
        vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        connect(StandInServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        SessionHelper.appContext = app
        CheckListTabsModel.resetData()
        // The session as the host's InspectionDataHolder.createChecklistDataModel hands it over.
        CheckListTabsModel.init(
            "tech1", "test123", "tech1@demo.example", "", "", "U1001", "C01", "All", "1", "en-US", "101",
            "tech1", "tech1", "0", "SC01", "Dallas Branch", "DEMO", server.baseUrl(), "eInspectionPlus/{SO}/{SOS}/", "2",
            "", "", "", "", "", "", "CAT0320A1001", true, false, "101", "", "com.raldato.einspectionplus", "", "", "EFRM",
            "admin - eet", "1.0", "eInspection+", app.filesDir.absolutePath, "MM/dd/yyyy", "Central Standard Time", "HH:mm",
            true, true, true, true, true, false, false, server.baseUrl(), "DEMO", false, ""
        )
        CheckListTabsModel.apply {
            collapsibleLayout = true
            // The tenant's eForms client, which the sync authenticates with.
            clientId = "eforms-demo-client"; clientSecretKey = "eforms-demo-secret"
            unitList.add("U1001")
            // The host's checklist database, which the form also reads on the main thread.
            dataBaseInstance = Room.inMemoryDatabaseBuilder(app, ChecklistDatabase::class.java).allowMainThreadQueries().build()
        }
        ChecklistConstants.apply {
            INSPECION_BASE_URL = server.baseUrl(); BASE_URL = server.baseUrl()
            baseDateFormat = "MM/dd/yyyy"; baseTimeFormat = "HH:mm"; baseTimeZone = "Central Standard Time"
            employeeNo = "101"; employeeName = "tech1"; employeeForeman = "tech1"
            saveTemplateServiceCenter = "Dallas Branch"; saveTemplateServiceCenterKey = "SC01"
        }
        ApiClient.retrofit = null
        ApiClient.retrofitInspection = null
        forgetScreens()
        // FileProvider keeps the roots it resolved first; each test here has new directories
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val user = api.validateUser(ValidateUserReq("tech1", "Tech#2024", "DEMO", "")).execute().body()!!
        CheckListTabsModel.jwt_token = user.jwtToken
        // The user's zone, as the host's InspectionDataHolder hands it over.
        ChecklistConstants.SHORT_TIME_ZONE_VAL = user.shortTimeZone!!
    }

    /**
     * Drops what eForms keeps of an earlier test's screens, whose activities are never destroyed
     * here: its shared dialogs, built on those screens, and the local-broadcast receivers they
     * registered (each would reload its gallery on every refresh).
     */
    fun forgetScreens() {
        UIHelper.mProgressDialog = null; UIHelper.dialog = null
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
    }

    private fun connect(server: StandInServer) {
        this.server = server
        api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
            .build().create(ApiInterface::class.java)
    }

    fun stop() {
        drain()
        server.stop()
        System.setProperty("java.vm.name", vmName!!)
    }

    private fun bearer() = "Bearer " + CheckListTabsModel.jwt_token

    /** The Check-In Inspection template (101) for U1001, with every control type. */
    fun checkInTemplate(): GetTemplateRes = template("101", "2")

    /** A template of the stand-in for U1001 and the activity. */
    fun template(templateId: String, activityId: String): GetTemplateRes = Gson().fromJson(
        api.getTemplate(bearer(), GetTemplateReq(templateId, "C01", "", "", "2", "U1001", "DEMO", "", "", activityId, "", "", ""))
            .execute().body()!!.string(), GetTemplateRes::class.java
    )

    /**
     * Saves a Check-In of U1001 with "Returned by (name)" answered (unselected, as the form stores a
     * text answer), submitted ("1") or in progress ("0"); its transaction id.
     */
    fun saveCheckIn(returnedBy: String, status: String = "1"): String {
        val template = checkInTemplate()
        template.questionCategoryInfo!![0].questionInfo!!.first { it.questionText == "Returned by (name)" }.selectedOption =
            arrayListOf(SelectedOption().apply { value = returnedBy; isSelected = false })
        val request = SaveTemplateReq().apply {
            company = "C01"; moduleID = "2"; activityTypeId = "2"; this.status = status; userID = "101"; transactionID = ""
            templateInfo = Gson().fromJson(Gson().toJson(template), TemplateInfo::class.java)
            // as the form sends it for a unit on no rental contract
            additionalInfo = AdditionalInfo().apply { unitNo = "U1001"; userName = "tech1"; rentalContractNo = "" }
        }
        return api.saveTemplate(bearer(), request).execute().body()!!.transactionId!!
    }

    /** For a test that runs the stand-in [server] itself: a Check-In of U1001 saved by tech1 as saveCheckIn does; the app's eForms session is kept. */
    fun saveCheckIn(server: StandInServer, status: String): String {
        connect(server)
        val session = CheckListTabsModel.jwt_token
        CheckListTabsModel.jwt_token = api.validateUser(ValidateUserReq("tech1", "Tech#2024", "DEMO", "")).execute().body()!!.jwtToken
        return saveCheckIn("Jane Driver", status).also { CheckListTabsModel.jwt_token = session }
    }

    /** Opens the overflow menu of row [position] of an eForms list (history, in progress) by its icon. */
    fun overflowMenu(list: RecyclerView, position: Int = 0): PopupMenu {
        val before = ShadowPopupMenu.getLatestPopupMenu()
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.imgvFormOverFlow).performClick()
        waitUntil("the overflow menu") { ShadowPopupMenu.getLatestPopupMenu().let { it != null && it !== before } }
        return ShadowPopupMenu.getLatestPopupMenu()
    }

    fun titles(menu: PopupMenu) = (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() }

    fun choose(menu: PopupMenu, item: Int) = shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(item))

    /** The text eForms shows for a key. */
    fun text(key: String) = LocalizationDataManager.getInstance()?.getValueByResourceCode(key) ?: key

    /** Shows the fragment in a plain activity, as the host shows it in its content frame. */
    fun <T : Fragment> show(fragment: T): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /** The texts a view shows, its own or its descendants', in order. */
    fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

    /** A view and all its descendants, in order. */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Lets what a test started in the background end within that test, its answers on the main
     * looper included, so none of it runs (or lays out its screens) while the next test starts.
     */
    fun drain() {
        val pool = AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor
        val end = System.nanoTime() + Duration.ofSeconds(10).toNanos()
        var quiet = 0
        while (quiet < 4 && System.nanoTime() < end) {
            idle()
            Thread.sleep(25)
            quiet = if (pool.activeCount == 0 && shadowOf(Looper.getMainLooper()).isIdle) quiet + 1 else 0
        }
    }

    /** Runs what the main looper holds for the next 600 ms (the form posts some steps with a delay). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

    /** Runs the main looper while the stand-in answers on its own threads, until the condition holds. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(30).toNanos()
        while (System.nanoTime() < end) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}
