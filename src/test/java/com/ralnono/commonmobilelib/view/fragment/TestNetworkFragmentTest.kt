package com.ralnono.commonmobilelib.view.fragment

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralnono.commonmobilelib.R
import com.ralnono.commonmobilelib.listener.CommonLibFragmentCommunicationListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * The troubleshoot network test against the server stand-in: GO measures both directions and shows
 * the speeds; a test server that cannot be reached is reported to the host.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class TestNetworkFragmentTest {
    /**
     * Replaced mid-test by anUnreachableTestServerIsReportedToTheHost, so tearDown stops whichever
     * server is current.
     */
    private lateinit var server: StandInServer

    /** Hosts the fragment as the app's screens do and records what it is told. */
    class Host : FragmentActivity(), CommonLibFragmentCommunicationListener {
        /**
         * Each entry is "method file logDirectory", e.g. "download SpeedTest/Download /logs".
         */
        val failures = ArrayList<String>()
        val reports = ArrayList<String>()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The frame gets the fixed CONTAINER id so the fragment transactions in the tests can
            // add into it.
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
        override fun testNetworkFailed(fileName: String, failedInMethod: String, failedErrorDescription: String, logDirectory: String) {
            failures.add("$failedInMethod $fileName $logDirectory")
        }
        override fun testNetworkCancelled() {}
        override fun loadCommonLibNetworkSpeed() {}
        override fun loadCommonLibNetworkSplashSpeed() {}
        override fun onResumeCallbackForTitleChange() {}
        override fun testNetworkSendReport(logDirectory: String) {
            reports.add(logDirectory)
        }
    }

    /**
     * The fragment builds its texts from these keys, e.g. "Download: -" from DownloadMbps and
     * "Test again" from TestAgain.
     */
    private val labels = hashMapOf("GO" to "GO", "Mbps" to "Mbps", "DownloadMbps" to "Download", "UploadMbps" to "Upload",
        "Server" to "Server", "Carrier" to "Carrier", "Location" to "Location", "TestAgain" to "Test again", "SendReport" to "Send report")

    @Before
    fun setUp() {
        server = StandInServer.start(0)
    }

    @After
    fun tearDown() {
        server.stop()
        // Without this, a later test would still see the previous test's server URL.
        System.clearProperty(TestNetworkFragment.BASE_URL_SETTING)
    }

    private fun runTest(): Host {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(CONTAINER, TestNetworkFragment("einspectionplus", "https://speedtest.example:10000/api/", 10, labels, "/logs"))
            .commitNow()
        val go = host.findViewById<Button>(R.id.btnNetworkGo)
        go.performClick()
        // GO disables the button while the test runs; waits at most 20 s, idling the main looper
        // every 20 ms so posted results run, and the assertion below fails on timeout.
        val end = System.currentTimeMillis() + 20_000
        while (!go.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("Test again", go.text.toString())
        return host
    }

    @Test
    fun goShowsBothSpeedsFromTheTestServerAndSendReportAsksTheHost() {
        System.setProperty(TestNetworkFragment.BASE_URL_SETTING, server.baseUrl())
        val host = runTest()

        // Two decimals are required, e.g. "12.34 Mbps".
        val speed = Regex("\\d+\\.\\d\\d Mbps")
        assertTrue(host.findViewById<TextView>(R.id.txtNetworkDownload).text.matches(Regex("Download: $speed")))
        assertTrue(host.findViewById<TextView>(R.id.txtNetworkUpload).text.matches(Regex("Upload: $speed")))
        // The host comes from the overriding property, not from the constructor's
        // speedtest.example.
        assertEquals("Server: 127.0.0.1", host.findViewById<TextView>(R.id.txtNetworkServer).text.toString())
        assertTrue(host.failures.isEmpty())
        host.findViewById<Button>(R.id.btnNetworkSendReport).performClick()
        assertEquals(listOf("/logs"), host.reports)
    }

    @Test
    fun anUnreachableTestServerIsReportedToTheHost() {
        // Stopping first and then reading baseUrl gives a URL nothing answers on; a new server is
        // started only so that tearDown has one to stop.
        server.stop()
        System.setProperty(TestNetworkFragment.BASE_URL_SETTING, server.baseUrl())
        server = StandInServer.start(0)
        val host = runTest()

        // Download is the first step to fail, and it is reported once with the log directory.
        assertEquals(listOf("download SpeedTest/Download /logs"), host.failures)
        assertEquals("Download: -", host.findViewById<TextView>(R.id.txtNetworkDownload).text.toString())
    }

    @Test
    fun aRecreatedTestShowsTheGivenServerAndLabelsAndSendsTheGivenLogs() {
        val controller = Robolectric.buildActivity(Host::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction()
            .add(CONTAINER, TestNetworkFragment("einspectionplus", "https://speedtest.example:10000/api/", 10, labels, "/logs"))
            .commitNow()
        // Recreating the activity rebuilds the fragment, and no property is set, so the
        // constructor's server, labels and log path must survive the rebuild.
        val host = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Server: speedtest.example", host.findViewById<TextView>(R.id.txtNetworkServer).text.toString())
        assertEquals("Download: -", host.findViewById<TextView>(R.id.txtNetworkDownload).text.toString())
        assertEquals("Send report", host.findViewById<Button>(R.id.btnNetworkSendReport).text.toString())
        host.findViewById<Button>(R.id.btnNetworkSendReport).performClick()
        assertEquals(listOf("/logs"), host.reports)
    }

    private companion object {
        /**
         * A fixed view id shared by Host.onCreate and the add transactions.
         */
        const val CONTAINER = 0x7f0f0001
    }
}
