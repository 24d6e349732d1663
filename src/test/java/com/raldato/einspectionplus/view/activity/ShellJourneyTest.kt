package com.raldato.einspectionplus.view.activity

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.messaging.RemoteMessage
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.SessionManager
import com.raldato.einspectionplus.fcm.MyFirebaseMsgService
import com.raldato.einspectionplus.fcm.NotificationClickHandlerService
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.retrofit.ApiClient
import com.ralnono.eforms.EformsStandIn
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import com.ralnono.eforms.adapter.InProgressActivityAdapter
import com.ralnono.eforms.layout.collapsible.view.fragment.CollapsibleViewHolder
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.Entities.FormInfo
import com.ralnono.eforms.view.fragment.collapsible.Checklist
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.time.Duration

/**
 * The app from its launcher against the server stand-in, as the Android host runs it: the
 * manifest's Application, the launcher, then each activity the app starts. The install has been
 * set up with the stand-in as server and tenant DEMO.
 *
 * retrofit2 is instrumented so that this class gets its own sandbox, in which Retrofit and OkHttp
 * find an Android VM (java.vm.name Dalvik) and answer on the main thread, as on a device.
 */
@Config(instrumentedPackages = ["retrofit2"])
@RunWith(RobolectricTestRunner::class)
class ShellJourneyTest {
    private val app = RuntimeEnvironment.getApplication()
    private val started = ArrayList<Activity>()
    private val controllers = ArrayList<ActivityController<out Activity>>()
    private lateinit var server: StandInServer
    private var vmName: String? = null

    @Before
    fun setUp() {
        vmName = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        server = StandInServer.start(0)
        newProcess()
    }

    /** Each test is a new process: the app's process-wide preferences, client and main screen start empty. */
    private fun newProcess() {
        SPBean.sharedPref = null
        SPBean.getInstance(app)
        ApiClient.retrofit = null
        InspectionBase.inspectionBaseModel = null
        // nor eForms' clients and session from an earlier test's server
        com.ralnono.eforms.retrofit.ApiClient.retrofit = null
        com.ralnono.eforms.retrofit.ApiClient.retrofitInspection = null
        CheckListTabsModel.jwt_token = null
        EformsStandIn.forgetScreens()
    }

    /** Starts the app from its launcher; [configured]: the install's settings hold the stand-in and DEMO. */
    private fun start(configured: Boolean = true) {
        if (configured) SPBean.putStringVal("BASE_URL", server.baseUrl())
        if (configured) SPBean.putStringVal("TENANT_CODE", "DEMO")
        launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    @After
    fun tearDown() {
        EformsStandIn.drain()
        server.stop()
        System.setProperty("java.vm.name", vmName!!)
    }

    private fun launch(intent: Intent) {
        // Another app's screen (the permission request) is the host's, not started here
        val component = intent.component ?: return
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        started.add(Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get())
    }

    /** Runs the main thread, starting what the app asks for, until the condition holds. */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            shadowOf(app).nextStartedActivity?.let { launch(it) }
            Thread.sleep(20)
        }
        assertTrue("timed out", condition())
    }

    private fun screen(name: String): Activity? = started.lastOrNull { it.javaClass.simpleName == name }

    /** The shown dialog that holds the view [id] (not the progress spinner shown meanwhile). */
    private fun dialogWith(id: Int): View? = ShadowDialog.getShownDialogs()
        .lastOrNull { it.isShowing && it.window?.decorView?.findViewById<View>(id) != null }?.window?.decorView

    private fun signIn(password: String): Activity {
        start()
        runUntil { screen("Login") != null }
        val login = screen("Login")!!
        login.findViewById<EditText>(R.id.username).setText("tech1")
        login.findViewById<EditText>(R.id.password).setText(password)
        login.findViewById<View>(R.id.signInBtn).performClick()
        return login
    }

    private fun text(key: String) = InspectionConstant.getLocalisedString(app, key)

    /** The shown view under [root] whose text is [text]. */
    private fun withText(root: View, text: String): View? =
        EformsStandIn.views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }

    private fun stored(user: String) = server.data.getAsJsonArray("users").map { it.asJsonObject }.first { it["userName"].asString == user }

    private fun shown(view: View, id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun startThenSignInShowsTheMainScreenWithTheUsersMenus() {
        repeat(2) { EformsStandIn.saveCheckIn(server, "0") }
        signIn("Tech#2024")
        runUntil { screen("InspectionBase") != null }

        // tech1 is a Technician: home, in-progress activities and cycle count, no add-equipment
        val menu = screen("InspectionBase")!!.findViewById<View>(R.id.includeMenu2)
        assertTrue(shown(menu, R.id.llInProgressActivity))
        assertTrue(shown(menu, R.id.llCycleCount))
        assertFalse(shown(menu, R.id.llEquipment))
        // every row shown has its words, no bare icon
        val rows = (0 until (menu as ViewGroup).childCount).map { menu.getChildAt(it) as ViewGroup }.filter { it.visibility == View.VISIBLE }
        assertEquals(listOf(text("Home"), text("InProgressActivities"), text("CycleCount")), rows.map { (it.getChildAt(1) as TextView).text.toString() })
        // the checklist submit gets the role's meter right
        assertEquals(true, CheckListTabsModel.isMeterAuthorisized)

        // in-progress activities: each row's menu offers what the role allows, and Delete deletes on the server
        menu.findViewById<View>(R.id.llInProgressActivity).performClick()
        val fragments = (screen("InspectionBase") as AppCompatActivity).supportFragmentManager
        runUntil { fragments.findFragmentByTag("InProgressActivity")?.isResumed == true }
        val list = fragments.findFragmentByTag("InProgressActivity")!!.requireView().findViewById<RecyclerView>(com.ralnono.eforms.R.id.lvListEquipList)
        runUntil { list.adapter?.itemCount == 2 }
        val (deleted, continued) = (list.adapter as InProgressActivityAdapter).equipHistoryList.map { it.transactionId }
        val rowMenu = EformsStandIn.overflowMenu(list)
        assertEquals(listOf("Continue", "Submit", "Delete").map { EformsStandIn.text(it) }, EformsStandIn.titles(rowMenu))
        EformsStandIn.choose(rowMenu, 2)
        runUntil { list.adapter!!.itemCount == 1 }
        assertTrue(server.data.getAsJsonArray("transactions").none { it.asJsonObject["transactionId"].asString == deleted })

        // Continue opens the other in the main screen's form, where an answer's attachments open the document manager
        EformsStandIn.choose(EformsStandIn.overflowMenu(list), 0)
        runUntil { fragments.findFragmentByTag("CollapsibleChecklist")?.isResumed == true && Checklist.collapsibleRCV?.findViewHolderForAdapterPosition(1) != null }
        (Checklist.collapsibleRCV!!.findViewHolderForAdapterPosition(1) as ChecklistCollapsibleAdapter.ViewHolder).llMainChecklistData!!.performClick()
        // "Is the unit damaged?" answered Yes, whose photos are asked for
        val yes = { CollapsibleViewHolder.formCustomContentLayoutMain?.let { EformsStandIn.views(it) }.orEmpty()
            .firstOrNull { (it.tag as? CustomRadioButtonViewModel)?.run { questionInfo.questionID == 1006 && position == 0 } == true } }
        runUntil { yes() != null }
        yes()!!.findViewById<ViewGroup>(com.ralnono.eforms.R.id.multiRadioHolder).getChildAt(0).performClick()
        yes()!!.findViewById<View>(com.ralnono.eforms.R.id.formMultiRadioAnswerDocs).performClick()
        runUntil { screen("DocumentManagementMainActivity") != null }
        val asked = screen("DocumentManagementMainActivity")!!.intent.getSerializableExtra("FormInfo") as FormInfo
        assertEquals(listOf(continued, "1006", "100601"), listOf(CheckListTabsModel.transactionID, asked.questionID, asked.anserId))
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val login = signIn("wrong")
        runUntil { dialogWith(R.id.txtAlertMessage) != null }

        assertEquals(app.getString(R.string.InvalidUsrPwd),
            dialogWith(R.id.txtAlertMessage)!!.findViewById<TextView>(R.id.txtAlertMessage).text.toString())
        assertFalse(login.isFinishing)
        assertEquals(null, screen("InspectionBase"))
    }

    @Test
    fun aCameraPermissionDeniedForGoodIsNotAskedForAgain() {
        start()
        runUntil { screen("Login") != null }
        val login = screen("Login")!!
        val asked = shadowOf(login).lastRequestedPermission!!
        val denied = IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }

        // a first denial: Android may still prompt, so the app asks again
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
        login.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied)
        val askedAgain = shadowOf(login).lastRequestedPermission!!
        assertNotSame(asked, askedAgain)

        // denied for good: Android answers at once with no prompt, so asking again would only loop
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false)
        login.onRequestPermissionsResult(askedAgain.requestCode, askedAgain.requestedPermissions, denied)
        assertSame(askedAgain, shadowOf(login).lastRequestedPermission)
    }

    @Test
    fun loginStartedWithoutAHolderStillSignsIn() {
        SPBean.putStringVal("BASE_URL", server.baseUrl())
        SPBean.putStringVal("TENANT_CODE", "DEMO")
        launch(Intent(app, Login::class.java))
        val login = screen("Login")!!
        login.findViewById<EditText>(R.id.username).setText("tech1")
        login.findViewById<EditText>(R.id.password).setText("Tech#2024")
        login.findViewById<View>(R.id.signInBtn).performClick()

        runUntil { screen("InspectionBase") != null }
    }

    @Test
    fun logoutFromTheDrawerReturnsToLogin() {
        signIn("Tech#2024")
        runUntil { screen("InspectionBase") != null }
        val main = screen("InspectionBase")!!
        val before = started.count { it.javaClass.simpleName == "Login" }

        // the drawer's bottom row: sync, troubleshoot, settings, logout
        val row = main.findViewById<View>(R.id.ivSync).parent as ViewGroup
        row.getChildAt(row.childCount - 1).performClick()
        runUntil { dialogWith(R.id.btnYes) != null }
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnYes).performClick()
        runUntil { started.count { it.javaClass.simpleName == "Login" } > before }

        assertTrue(main.isFinishing)
        assertNotNull(screen("Login"))
    }

    @Test
    fun aFreshInstallIsPointedAtTheServerThroughSettingsAndRestarts() {
        start(configured = false)
        runUntil { dialogWith(R.id.btnYes) != null }
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnYes).performClick()
        runUntil { screen("SettingsActivity")?.findViewById<EditText>(R.id.etServiceUrl) != null }
        val settings = screen("SettingsActivity")!!
        settings.findViewById<EditText>(R.id.etServiceUrl).setText(server.baseUrl())
        settings.findViewById<EditText>(R.id.etTenantCode).setText("DEMO")

        settings.findViewById<View>(R.id.btnSubmit).performClick()
        runUntil { dialogWith(R.id.txtAlertMessage) != null }
        assertEquals(text("EnteredServiceUrlTenantCodeAreCorrect"),
            dialogWith(R.id.txtAlertMessage)!!.findViewById<TextView>(R.id.txtAlertMessage).text.toString())
        dialogWith(R.id.txtOkButton)!!.findViewById<View>(R.id.txtOkButton).performClick()
        withText(settings.window.decorView, text("Save"))!!.performClick()
        runUntil { dialogWith(R.id.btnYes) != null }
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnYes).performClick()
        runUntil { started.count { it.javaClass.simpleName == "Login" } == 2 }

        assertEquals(server.baseUrl(), SPBean.getStringVal("BASE_URL"))
        assertEquals("DEMO", SPBean.getStringVal("TENANT_CODE"))
        assertEquals(2, started.count { it.javaClass.simpleName == "SplashScreen" })
    }

    @Test
    fun forgotPasswordMailsAResetLink() {
        start()
        runUntil { screen("Login") != null }
        screen("Login")!!.findViewById<View>(R.id.forgotPass).performClick()
        runUntil { screen("ForgotPass") != null }
        val forgot = screen("ForgotPass")!!
        forgot.findViewById<EditText>(R.id.username).setText("tech1")
        forgot.findViewById<View>(R.id.signInBtn).performClick()
        runUntil { dialogWith(R.id.txtAlertMessage) != null }

        assertEquals(text("ResetLinkSent"), dialogWith(R.id.txtAlertMessage)!!.findViewById<TextView>(R.id.txtAlertMessage).text.toString())
        val mail = server.data.getAsJsonArray("outbox").single().asJsonObject
        assertEquals("tech1@demo.example", mail["to"].asString)
    }

    @Test
    fun theIntroShowsTheTenantsPagesAndCanBeTurnedOff() {
        signIn("Tech#2024")
        runUntil { (screen("IntroActivity")?.findViewById<ViewPager>(R.id.viewpager)?.adapter?.count ?: 0) > 0 }
        val intro = screen("IntroActivity")!!
        assertEquals(3, intro.findViewById<ViewPager>(R.id.viewpager).adapter!!.count)

        withText(intro.window.decorView, text("DoNotShowAgain"))!!.performClick()
        runUntil { intro.isFinishing }
        assertFalse(stored("tech1")["showIntroScreen"].asBoolean)
    }

    @Test
    fun screensRecreatedOnRotationStillCloseThemselves() {
        start()
        runUntil { screen("Login") != null }
        val login = controllers.single { it.get().javaClass.simpleName == "Login" }.recreate().get()
        login.findViewById<EditText>(R.id.username).setText("tech1")
        login.findViewById<EditText>(R.id.password).setText("Tech#2024")
        login.findViewById<View>(R.id.signInBtn).performClick()
        runUntil { login.isFinishing }

        runUntil { (screen("IntroActivity")?.findViewById<ViewPager>(R.id.viewpager)?.adapter?.count ?: 0) > 0 }
        val controller = controllers.single { it.get().javaClass.simpleName == "IntroActivity" }
        val intro = controller.recreate().get()
        runUntil { (intro.findViewById<ViewPager>(R.id.viewpager).adapter?.count ?: 0) > 0 }

        withText(intro.window.decorView, text("Skip"))!!.performClick()
        runUntil { intro.isFinishing }
    }

    @Test
    fun theLanguagePackIsSyncedFromTheInAppSettings() {
        signIn("Tech#2024")
        runUntil { screen("InspectionBase") != null }
        val main = screen("InspectionBase")!!
        // the drawer's bottom row: sync, troubleshoot, settings, logout
        val row = main.findViewById<View>(R.id.ivSync).parent as ViewGroup
        row.getChildAt(row.childCount - 2).performClick()
        runUntil { main.findViewById<View>(R.id.btnSyncLocalization)?.isShown == true }
        main.findViewById<View>(R.id.btnSyncLocalization).performClick()
        runUntil { dialogWith(R.id.btnYes) != null }
        dialogWith(R.id.btnYes)!!.findViewById<View>(R.id.btnYes).performClick()
        runUntil { started.count { it.javaClass.simpleName == "SplashScreen" } == 2 }
        // the restarted splash signs the stored user in again (User/ValidateAppUser), Login stays unseen
        runUntil { started.count { it.javaClass.simpleName == "InspectionBase" } == 2 }
        assertEquals(1, started.count { it.javaClass.simpleName == "Login" })

        assertTrue(SPBean.getStringVal("LATS_SYNC_DATE_LOCALIZATION")!!.isNotEmpty())
        assertEquals("Rent Ready", SessionManager.localisedStringMap!!["RentReady"])
    }

    /** A push for [unitNo] arrives and its notification, the one for that unit, is tapped. */
    private fun tapPush(unitNo: String, transactionId: String) {
        val message = Bundle().apply {
            putString("title", "Report ready"); putString("body", "The report of unit $unitNo is ready")
            putString("transactionId", transactionId); putString("unitNo", unitNo)
        }
        Robolectric.buildService(MyFirebaseMsgService::class.java).create().get().onMessageReceived(RemoteMessage(message))
        val tap = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.map { shadowOf(it.contentIntent).savedIntent }
            .single { it.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION) == unitNo }
        Robolectric.buildService(NotificationClickHandlerService::class.java, tap).create().startCommand(0, 1)
    }

    @Test
    fun aTappedPushNotificationOpensTheUnitsHistoryInTheRunningApp() {
        // The host creates the manifest's startup provider at process start, which starts
        // ProcessLifecycleOwner (Robolectric creates no manifest providers)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        signIn("Tech#2024")
        runUntil { screen("InspectionBase") != null }
        EformsStandIn.saveCheckIn(server, "1")
        tapPush("U1001", "42")
        // the running app opens the unit's history on its main screen, not through the splash
        runUntil { (screen("InspectionBase") as AppCompatActivity).supportFragmentManager.findFragmentByTag("EquipmentHistory")?.isResumed == true }
        // with the unit's submitted check-in (GetTransactionsByUserOrEquip for U1001)
        val history = (screen("InspectionBase") as AppCompatActivity).supportFragmentManager.findFragmentByTag("EquipmentHistory")!!
        runUntil { history.requireView().findViewById<RecyclerView>(com.ralnono.eforms.R.id.lvListEquipList).adapter?.itemCount == 1 }

        assertEquals(listOf("U1001"), CheckListTabsModel.getUnitList())

        // A second push, for a unit with nothing submitted, opens that unit's history: no rows
        tapPush("U1003", "43")
        runUntil { (screen("InspectionBase") as AppCompatActivity).supportFragmentManager.findFragmentByTag("EquipmentHistory")
            .let { it !== history && it?.view?.findViewById<TextView>(com.ralnono.eforms.R.id.txtNoEquipListMessage)?.text?.toString() == EformsStandIn.text("NoData") } }
        assertEquals(1, started.count { it.javaClass.simpleName == "SplashScreen" })
        assertEquals(1, started.count { it.javaClass.simpleName == "InspectionBase" })
    }

    @Test
    fun aTappedPushNotificationOpensTheUnitsHistoryThroughTheSplashWhenTheAppIsClosed() {
        // signed in once (the user is stored), then the app is closed and its process ends
        signIn("Tech#2024")
        runUntil { screen("IntroActivity") != null }
        controllers.forEach { it.pause().stop().destroy() }
        newProcess()
        val submitted = EformsStandIn.saveCheckIn(server, "1")
        tapPush("U1001", "42")
        // the splash signs the stored user in and the new main screen opens the unit's history
        runUntil { started.count { it.javaClass.simpleName == "InspectionBase" } == 2 }
        val fragments = (screen("InspectionBase") as AppCompatActivity).supportFragmentManager
        runUntil { fragments.findFragmentByTag("EquipmentHistory")?.isResumed == true }
        val list = fragments.findFragmentByTag("EquipmentHistory")!!.requireView().findViewById<RecyclerView>(com.ralnono.eforms.R.id.lvListEquipList)
        runUntil { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }

        assertEquals(2, started.count { it.javaClass.simpleName == "SplashScreen" })
        // the one row shown: the submitted transaction of U1001
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(row.findViewById<TextView>(com.ralnono.eforms.R.id.checkInDateValue).text.startsWith("$submitted /"))
        assertTrue(row.findViewById<TextView>(com.ralnono.eforms.R.id.equipUnitValue).text.endsWith("/ U1001"))
    }
}
