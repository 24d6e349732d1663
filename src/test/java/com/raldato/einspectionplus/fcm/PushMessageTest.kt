/*
 * Sends an FCM-shaped broadcast to the app and drives the host's side by hand. It pumps the main
 * looper and starts the messaging service itself whenever one is requested, until a notification
 * appears or 10 seconds pass. It then checks that exactly one notification was posted, with the
 * message's title and with transactionId as its id, and that its tap intent carries the unit
 * number.
 */
package com.raldato.einspectionplus.fcm

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message as the host delivers it: the FCM broadcast reaches Firebase's receiver, which asks
 * for the app's messaging service; the host starts that service, and its onMessageReceived shows
 * the message as a notification that opens the unit's history.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aDataMessageWithATitleBecomesANotification() {
        // The package is set, so only this app's receivers get the broadcast. The extras form the
        // data payload: title, body, transactionId and unitNo.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "m1").putExtra("title", "Report ready")
            .putExtra("body", "The report of unit U100 is ready").putExtra("transactionId", "42").putExtra("unitNo", "U100"))
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val end = System.currentTimeMillis() + 10_000
        while (shadowOf(manager).allNotifications.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Robolectric records started services instead of running them. So the next requested
            // service is created by its component's class name, and onStartCommand is called with
            // start id 1 when its action is the messaging event. A request with any other action
            // is consumed and dropped.
            shadowOf(app).nextStartedService?.takeIf { it.action == "com.google.firebase.MESSAGING_EVENT" }?.let { event ->
                val type = Class.forName(event.component!!.className).asSubclass(Service::class.java)
                Robolectric.buildService(type, event).create().get().onStartCommand(event, 0, 1)
            }
            Thread.sleep(20)
        }

        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Report ready", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The expected id 42 is the transactionId extra "42" read as a number.
        assertEquals(42, shadowOf(manager).activeNotifications.single().id)
        // savedIntent is the intent the notification's PendingIntent would send when tapped.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("U100", tap.getStringExtra(MyFirebaseMsgService.UNIT_NO_FROM_NOTIFICATION))
    }
}
