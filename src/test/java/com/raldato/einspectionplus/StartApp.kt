package com.raldato.einspectionplus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.ralnono.commonmobilelib.view.fragment.TestNetworkFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The README's start command (not part of the test suite: run with -Dtest=StartApp). It starts the
 * server stand-in and plays the Android host: the manifest's Application, then its launcher
 * activity, then every activity the app starts, until the screen settles. The install is fresh: as a
 * user would, it follows Login's prompt to Settings, types the stand-in's address and the tenant,
 * saves (the app restarts at its splash), signs in at Login and skips the intro. It prints the texts
 * on screen and writes a PNG of it.
 *
 * Settings (system properties): stand-in.port (default 8089); start.tenant (default DEMO);
 * start.user and start.password (default tech1 / Tech#2024); start.png: where the screenshot goes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private val started = ArrayList<Activity>()
    private var signedIn = false
    private var settingsTyped = false
    private lateinit var server: StandInServer

    @Test
    fun start() {
        // An Android VM, as Retrofit and OkHttp look for: replies come back on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        server = StandInServer.start(Integer.getInteger("stand-in.port", 8089))
        System.setProperty(TestNetworkFragment.BASE_URL_SETTING, server.baseUrl())
        try {
            println("Server stand-in at " + server.baseUrl())
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            settle()
            // The main screen's menus are in its drawer: open it, as the user's swipe does
            current()?.findViewById<DrawerLayout>(R.id.drawer_layout)?.let {
                it.openDrawer(GravityCompat.START, false)
                shadowOf(Looper.getMainLooper()).idle()
                println("Opened the menu drawer")
            }
            show()
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent) {
        // Another app's screen (the permission request, a system settings page) is the host's: skipped
        val component = intent.component ?: return println("Not this app's: $intent")
        val type = Class.forName(component.className).asSubclass(Activity::class.java)
        started.add(Robolectric.buildActivity(type, intent).setup().get())
        println("Started " + type.simpleName)
    }

    /** Runs the main thread and starts what the app asks for until nothing happens for 3 s. */
    private fun settle() {
        val end = System.currentTimeMillis() + 60_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            val screen = current()?.javaClass?.simpleName
            if (next != null) {
                launch(next)
                quietSince = System.currentTimeMillis()
            } else if (screen == "Login" && dialog(R.id.btnYes) != null) {
                // The install has no server yet: the prompt's button opens Settings
                dialog(R.id.btnYes)!!.performClick()
                println("Opened Settings from Login's prompt")
                quietSince = System.currentTimeMillis()
            } else if (!signedIn && screen == "Login") {
                signedIn = true
                val activity = current()!!
                activity.findViewById<EditText>(R.id.username).setText(System.getProperty("start.user", "tech1"))
                activity.findViewById<EditText>(R.id.password).setText(System.getProperty("start.password", "Tech#2024"))
                activity.findViewById<View>(R.id.signInBtn).performClick()
                println("Signed in as " + System.getProperty("start.user", "tech1"))
                quietSince = System.currentTimeMillis()
            } else if (!settingsTyped && screen == "SettingsActivity" && current()!!.findViewById<View>(R.id.etServiceUrl) != null) {
                settingsTyped = true
                val activity = current()!!
                activity.findViewById<EditText>(R.id.etServiceUrl).setText(server.baseUrl())
                activity.findViewById<EditText>(R.id.etTenantCode).setText(System.getProperty("start.tenant", "DEMO"))
                withText(activity.window.decorView, InspectionConstant.getLocalisedString(app, "Save"))!!.performClick()
                println("Typed the server " + server.baseUrl() + " and tenant " + System.getProperty("start.tenant", "DEMO") + " into Settings, saved")
                quietSince = System.currentTimeMillis()
            } else if (screen == "SettingsActivity" && dialog(R.id.btnNo) != null) {
                // "Are you sure you want to save the changes?"
                dialog(R.id.btnYes)!!.performClick()
                println("Confirmed the settings")
                quietSince = System.currentTimeMillis()
            } else if (screen == "IntroActivity") {
                // The user's intro pages, shown over the main screen: Skip (the row's last button)
                val buttons = current()!!.findViewById<ViewGroup>(R.id.llBottomButtons)
                buttons.getChildAt(buttons.childCount - 1).performClick()
                println("Skipped the intro")
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
    }

    /** The view [id] of the shown dialog that holds it. */
    private fun dialog(id: Int): View? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }?.findViewById(id)

    /** The shown view under [root] whose text is [text]. */
    private fun withText(root: View, text: String): View? = when {
        root is TextView && root.isShown && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { withText(root.getChildAt(it), text) }
        else -> null
    }

    /** The screen on top: the last started activity that is not finishing. */
    private fun current(): Activity? = started.lastOrNull { !it.isFinishing }

    private fun show() {
        val activity = current() ?: return
        val dialog: Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        println("On screen: " + activity.javaClass.simpleName + (if (dialog != null) " with a dialog" else ""))
        texts(activity.window.decorView).forEach { println("  $it") }
        dialog?.window?.decorView?.let { view -> texts(view).forEach { println("  [dialog] $it") } }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        dialog?.window?.decorView?.let { view ->
            canvas.drawColor(0x80000000.toInt())
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        val file = File(System.getProperty("start.png", "target/start-screen.png")).absoluteFile
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }

    /** The texts and empty fields' hints of the views that are shown, in layout order. */
    private fun texts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = (view as? TextView)?.let { if (it.text.isNullOrBlank()) it.hint else it.text }?.toString()?.trim()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own?.takeIf { it.isNotEmpty() }) + (children ?: emptyList())
    }
}
