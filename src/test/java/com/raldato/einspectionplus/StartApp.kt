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
 * activity, then every activity the app starts, until the screen settles. It prints the texts on
 * screen and writes a PNG of it.
 *
 * Settings (system properties): stand-in.port (default 8089); start.tenant: the install has been set
 * up with the stand-in as server and this tenant, as the Settings screen saves them; start.user and
 * start.password: typed into Login and signed in; start.png: where the screenshot goes.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    private var current: Activity? = null
    private var signedIn = false

    @Test
    fun start() {
        // An Android VM, as Retrofit and OkHttp look for: replies come back on the main thread.
        System.setProperty("java.vm.name", "Dalvik")
        val server = StandInServer.start(Integer.getInteger("stand-in.port", 8089))
        System.setProperty(TestNetworkFragment.BASE_URL_SETTING, server.baseUrl())
        try {
            System.getProperty("start.tenant")?.let {
                app.getSharedPreferences(app.packageName + ".SPBEAN", 0).edit()
                    .putString("BASE_URL", server.baseUrl()).putString("TENANT_CODE", it).commit()
            }
            println("Server stand-in at " + server.baseUrl())
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            settle()
            show()
        } finally {
            server.stop()
        }
    }

    private fun launch(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        current = Robolectric.buildActivity(type, intent).setup().get()
        println("Started " + type.simpleName)
    }

    /** Runs the main thread and starts what the app asks for until nothing happens for 3 s. */
    private fun settle() {
        val end = System.currentTimeMillis() + 60_000
        var quietSince = System.currentTimeMillis()
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                launch(next)
                quietSince = System.currentTimeMillis()
            } else if (!signedIn && current?.javaClass?.simpleName == "Login" && System.getProperty("start.user") != null) {
                signedIn = true
                val activity = current!!
                activity.findViewById<EditText>(R.id.username).setText(System.getProperty("start.user"))
                activity.findViewById<EditText>(R.id.password).setText(System.getProperty("start.password", ""))
                activity.findViewById<View>(R.id.signInBtn).performClick()
                println("Signed in as " + System.getProperty("start.user"))
                quietSince = System.currentTimeMillis()
            }
            Thread.sleep(50)
        }
    }

    private fun show() {
        val activity = current ?: return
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
