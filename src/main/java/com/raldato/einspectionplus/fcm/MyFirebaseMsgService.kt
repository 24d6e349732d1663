/*
 * Shows push messages as system notifications when the user's notification preference is on, which
 * it is by default. Only data payloads that carry a "title" become notifications.
 * showPushNotifications first registers the channel, then builds a notification whose tap starts
 * NotificationClickHandlerService with the transaction id and unit number as extras. The
 * transaction id is both the PendingIntent request code and the notification id, so a later
 * message with the same id replaces the notification already shown.
 */
package com.raldato.einspectionplus.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.utility.SPBean
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMsgService : FirebaseMessagingService() {

    val TAG: String = "MyFirebaseMsgService"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The preference defaults to true when it was never saved, so notifications start out
        // enabled.
        val mNotificationPrefs =
            SPBean.getBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY, true)
        if (mNotificationPrefs == true) {
            // Check if message contains a data payload.
            if (remoteMessage.data.size > 0) {
                Log.d(TAG, "Message Data Body: " + remoteMessage.data["body"])
                // Once "title" is present, the body, transactionId and unitNo keys are also
                // required. A missing key throws NullPointerException at its !!, and a
                // transactionId that is not an integer throws NumberFormatException from toInt.
                if (remoteMessage.data.containsKey("title")) {
                    val title = remoteMessage.data["title"]!!
                    val body = remoteMessage.data["body"]!!
                    val transactionId: Int = remoteMessage.data["transactionId"]!!.toInt()
                    val unitNo: String = remoteMessage.data["unitNo"]!!
                    showPushNotifications(title, body, transactionId, unitNo)
                }
            }
            // Check if message contains a notification payload.
            if (remoteMessage.notification != null) {
                // A notification payload is only logged here; this method displays nothing for it.
                Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)
            }
        }
    }

    private fun showPushNotifications(tlt: String, bodyContent: String, transId: Int, unitNo: String) {

        // The builder below refers to this channel id. Registering a channel id that already
        // exists does not create a duplicate.
        createNotificationChannel()

        val intent = Intent(this, NotificationClickHandlerService::class.java)
        intent.putExtra(TRANCATION_ID_FROM_NOTIFICATION, transId.toString())
        intent.putExtra(UNIT_NO_FROM_NOTIFICATION, unitNo)

        // Using the transaction id as the request code gives each transaction its own
        // PendingIntent rather than one shared across all of them.
        val pendingIntent = PendingIntent.getService(this, transId, intent,PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(this, getString(R.string.noti_channel_id))
            .setSmallIcon(R.drawable.ic_elogo_notification)
            .setContentTitle(tlt)
            .setContentText(bodyContent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(bodyContent))
            .setAutoCancel(true)
        builder.setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_foreground))

        with(NotificationManagerCompat.from(this)) {
            // Because the notification id is the transaction id, a second message for the same
            // transaction replaces the first notification instead of adding another.
            notify(transId, builder.build())
        }
    }

    private fun createNotificationChannel() {

        val channelId = getString(R.string.noti_channel_id)
        val channelName = getString(R.string.app_name)
        val channelDescription = getString(R.string.noti_channel_desc)
        val importance = NotificationManager.IMPORTANCE_HIGH
        // A notification channel defines how the notification behaves and is displayed on the screen.
        val channel = NotificationChannel(channelId, channelName, importance)
        channel.description = channelDescription
        val notificationManager: NotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)

    }

    /**
     * These are the extra keys that NotificationClickHandlerService reads back and forwards to
     * SplashScreen.
     */
    companion object{
        val TRANCATION_ID_FROM_NOTIFICATION =  "trans_id_noti_key"
        val UNIT_NO_FROM_NOTIFICATION =  "unit_no_noti_key"
    }
}
