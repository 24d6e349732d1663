/*
 * Runs a network speed test in two timed steps. The GO click disables the button and starts a
 * background thread that downloads and then uploads TEST_BYTES through OkHttp. The thread posts
 * the speeds, or the failure, back to the main thread through mainHandler. The constructor values
 * are the fragment's whole state: onSaveInstanceState writes them to the Bundle and onCreate reads
 * them back when the system recreates the fragment. The host activity receives the report and
 * failure callbacks only when it implements the listener.
 */
package com.ralnono.commonmobilelib.view.fragment

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.R
import com.ralnono.commonmobilelib.app_manager.GlobalVariables
import com.ralnono.commonmobilelib.listener.CommonLibFragmentCommunicationListener
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Network speed test: GO downloads and then uploads a block of bytes through the test server's
 * base URL (SpeedTest/Download, SpeedTest/Upload) and shows both speeds in Mbps, with the labels
 * the host gives by key (GO, Mbps, DownloadMbps, UploadMbps, Server, Carrier, Location, TestAgain,
 * SendReport). A failed step is logged and reported to the host's testNetworkFailed; Send report
 * asks the host to send the logs of logDirectory. The system property
 * commonmobilelib.testNetworkBaseUrl, when set, replaces the base URL (a test server elsewhere).
 */
open class TestNetworkFragment(
    private var appName: String = "",
    private var baseUrl: String = "",
    private var timeoutSeconds: Long = 0,
    private var localisedStrings: HashMap<String, String> = HashMap(),
    private var logDirectory: String = ""
) : Fragment() {

    /** The splash form of the test has no report to send. */
    protected open val canSendReport = true

    /**
     * Tied to the main looper, so the worker thread's results reach the views on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * A key with no entry in localisedStrings is shown as the key itself, for example "GO".
     */
    private fun label(key: String): String = localisedStrings[key] ?: key

    /**
     * Read at each call, so a property set while the screen is open applies to the next test. The
     * Server label keeps the value it had when the view was created.
     */
    private fun testBaseUrl(): String = System.getProperty(BASE_URL_SETTING) ?: baseUrl

    /**
     * Null when the fragment has no activity or the activity does not implement the listener;
     * callers use ?. so the callback is then dropped.
     */
    private fun host(): CommonLibFragmentCommunicationListener? =
        activity as? CommonLibFragmentCommunicationListener

    /** A fragment the system recreates takes its values back from the state saved below. */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated fragment has saved state; each value falls back to the constructor's
        // when its key is missing.
        if (savedInstanceState != null) {
            appName = savedInstanceState.getString(STATE_APP_NAME, appName)
            baseUrl = savedInstanceState.getString(STATE_BASE_URL, baseUrl)
            timeoutSeconds = savedInstanceState.getLong(STATE_TIMEOUT, timeoutSeconds)
            // A missing entry, or one of another type, leaves the constructor's map in place.
            localisedStrings = savedInstanceState.getSerializable(STATE_STRINGS) as? HashMap<String, String> ?: localisedStrings
            logDirectory = savedInstanceState.getString(STATE_LOG_DIRECTORY, logDirectory)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The keys match those read in onCreate; the map goes in as a Serializable, which HashMap
        // is.
        outState.putString(STATE_APP_NAME, appName)
        outState.putString(STATE_BASE_URL, baseUrl)
        outState.putLong(STATE_TIMEOUT, timeoutSeconds)
        outState.putSerializable(STATE_STRINGS, localisedStrings)
        outState.putString(STATE_LOG_DIRECTORY, logDirectory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_test_network, container, false)
        val telephony = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The host is null for a base URL without a scheme, and string concatenation then shows
        // "null" after the label.
        view.findViewById<TextView>(R.id.txtNetworkServer).text = label("Server") + ": " + Uri.parse(testBaseUrl()).host
        view.findViewById<TextView>(R.id.txtNetworkCarrier).text = label("Carrier") + ": " + telephony.networkOperatorName
        view.findViewById<TextView>(R.id.txtNetworkLocation).text = label("Location") + ": " + Locale.getDefault().displayCountry
        // Dashes until a test has run.
        showSpeeds(view, "-", "-")
        val go = view.findViewById<Button>(R.id.btnNetworkGo)
        go.text = label("GO")
        // The inflated view is passed along, so runTest finds its widgets without a stored
        // reference.
        go.setOnClickListener { runTest(view) }
        val sendReport = view.findViewById<Button>(R.id.btnNetworkSendReport)
        sendReport.text = label("SendReport")
        // canSendReport is open; the splash subclass sets it to false, and the button is then gone
        // from the layout.
        sendReport.visibility = if (canSendReport) View.VISIBLE else View.GONE
        sendReport.setOnClickListener { host()?.testNetworkSendReport(logDirectory) }
        return view
    }

    private fun showSpeeds(view: View, download: String, upload: String) {
        view.findViewById<TextView>(R.id.txtNetworkDownload).text = label("DownloadMbps") + ": " + download
        view.findViewById<TextView>(R.id.txtNetworkUpload).text = label("UploadMbps") + ": " + upload
    }

    /** Runs off the main thread; the results or the failure are shown back on it. */
    private fun runTest(view: View) {
        val go = view.findViewById<Button>(R.id.btnNetworkGo)
        // Stays disabled until the thread posts back, so a second tap cannot start an overlapping
        // test.
        go.isEnabled = false
        showSpeeds(view, "…", "…")
        Thread {
            // step and resource follow the phase in progress, so a failure tells testNetworkFailed
            // whether the download or the upload broke.
            var step = "download"
            var resource = DOWNLOAD
            try {
                // A new client for each run. In OkHttp a timeoutSeconds of 0 means no timeout at
                // all.
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                    .build()
                // The timer starts before the call, so the figure includes connecting and waiting
                // for the response as well as the transfer.
                var start = System.nanoTime()
                val received = client.newCall(Request.Builder().url(testBaseUrl() + DOWNLOAD + "?bytes=" + TEST_BYTES).build())
                    .execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                        // Reads the whole body into memory. The speed is based on the size
                        // actually received, not on TEST_BYTES.
                        response.body!!.bytes().size
                    }
                // For example, 1,000,000 bytes in 2 s is 8,000,000 bits, which is 8 Mbit over 2 s,
                // or 4.0 Mbps.
                val download = mbps(received, System.nanoTime() - start)
                step = "upload"
                resource = UPLOAD
                // Restarted so that the upload figure leaves out the download time.
                start = System.nanoTime()
                // Posts TEST_BYTES zero bytes as octet-stream; only the HTTP status is checked.
                client.newCall(Request.Builder().url(testBaseUrl() + UPLOAD)
                    .post(ByteArray(TEST_BYTES).toRequestBody("application/octet-stream".toMediaType())).build())
                    .execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                    }
                // Uses TEST_BYTES, the size that was sent.
                val upload = mbps(TEST_BYTES, System.nanoTime() - start)
                // The views are changed only on the main thread; view is the one captured at the
                // click.
                mainHandler.post {
                    showSpeeds(view, format(download), format(upload))
                    go.text = label("TestAgain")
                    go.isEnabled = true
                }
            } catch (e: Exception) {
                // Any exception, including the HTTP status ones thrown above, is logged through
                // EETLog with appName as the source.
                EETLog.error(GlobalVariables.contextGlobal, LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    appName, GlobalVariables.utilityGlobalModel)
                // Clears the speeds and re-enables the button before telling the host.
                mainHandler.post {
                    showSpeeds(view, "-", "-")
                    go.text = label("TestAgain")
                    go.isEnabled = true
                    // host() is looked up when the post runs, so an activity that has gone by then
                    // gets no callback.
                    host()?.testNetworkFailed(resource, step, e.toString(), logDirectory)
                }
            }
        }.start()
    }

    /**
     * Locale.US fixes the decimal point; 4.0 gives "4.00" followed by the Mbps label.
     */
    private fun format(mbps: Double) = String.format(Locale.US, "%.2f %s", mbps, label("Mbps"))

    companion object {
        // The name of the system property that testBaseUrl reads.
        const val BASE_URL_SETTING = "commonmobilelib.testNetworkBaseUrl"
        private const val DOWNLOAD = "SpeedTest/Download"
        private const val UPLOAD = "SpeedTest/Upload"
        // One million bytes each way.
        private const val TEST_BYTES = 1_000_000
        // Bundle keys shared by onSaveInstanceState and onCreate.
        private const val STATE_APP_NAME = "testNetworkAppName"
        private const val STATE_BASE_URL = "testNetworkBaseUrl"
        private const val STATE_TIMEOUT = "testNetworkTimeoutSeconds"
        private const val STATE_STRINGS = "testNetworkLocalisedStrings"
        private const val STATE_LOG_DIRECTORY = "testNetworkLogDirectory"

        // Bits are divided by a million, then by seconds. For example, 1,000,000 bytes in
        // 500,000,000 ns gives 8 over 0.5, or 16 Mbps. nanos is clamped to at least 1, so a zero
        // interval cannot divide by zero.
        private fun mbps(bytes: Int, nanos: Long): Double = bytes * 8.0 / 1_000_000 / (nanos.coerceAtLeast(1) / 1e9)
    }
}
