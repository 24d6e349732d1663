/*
 * Posts a notification telling the user that the network type changed.
 * createNetworkChangeNotification first registers a channel named after the app name string, then
 * fetches localized title and message texts and passes them to showSimpleNotification, which
 * checks a stored user preference before posting. Both methods build the channel id the same way
 * (package name, hyphen, app name), so the post lands on the channel just registered. Every post
 * reuses one notification id, so a later network change replaces the earlier notification instead
 * of stacking a new one.
 */
package com.raldato.einspectionplus.misc

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.utility.SPBean
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * Single id shared by every notification posted here; because it never varies, each notify call
 * replaces the one already shown.
 */
const val NOTIFICATION_ID_NETWORK_CHANGE = 1

class NotificationHelper { constructor(){}

    fun createNotificationChannel(
        context: Context,
        importance: Int,
        showBadge: Boolean,
        name: String,
        description: String
    ) {
        // Below API 26 nothing is registered, and the builder's channel id is simply ignored by
        // the platform there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id is package name, a hyphen, then the channel name; for package "a.b" and
            // name "App" it is "a.b-App". showSimpleNotification rebuilds this string on its own,
            // so both must change together.
            val channelId = context.packageName + "-" + name
            val channel = NotificationChannel(channelId, name, importance)
            channel.description = description
            channel.setShowBadge(showBadge)
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )
            // Registering an id that already exists creates no duplicate, which is why this can
            // run on every network change.
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun createSampleDataNotification(context: Context) {
        val NOTIFICATION_CHANNEL_ID =
            context.packageName + "-" + context.getString(R.string.app_name)
    }

    fun createNetworkChangeNotification(context: Context, fromType: String, type: String) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library

        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channelName = context.getString(R.string.app_name)
        val channelDescription = "App notification channel."

        // Channel is registered before posting so that on API 26+ the notification has a channel
        // to land on.
        createNotificationChannel(
            context,
            importance,
            false,
            channelName,
            channelDescription
        )

        // Each lookup can yield null, either from a missing manager instance or an unknown
        // resource code.
        val notiTitle = LocalizationDataManager.getInstance()?.getValueByResourceCode("NetworkChangesDetected")
        val notiText = LocalizationDataManager.getInstance()?.getValueByResourceCode("NetworkChangedMessage")
        val to = LocalizationDataManager.getInstance()?.getValueByResourceCode("To")

        // Only title and message are required; with fromType "WIFI" and type "MOBILE" the body
        // reads "<message> WIFI <to> MOBILE".
        if (notiTitle != null && notiText != null) {
            showSimpleNotification(context, notiTitle, notiText+" "+fromType+" "+to+" "+type)
        }
    }

    private fun showSimpleNotification(context: Context, title: String, body: String) {
        // first check for enabled/disabled
        val isShowNotification = SPBean.getBooleanVal(SPBean.PREF_MISC_NOTIFICATION_KEY, true)

        // The stored flag defaults to true, so notifications appear until the setting has been
        // saved as false.
        if (isShowNotification == true) {
            val NOTIFICATION_CHANNEL_ID =
                context.packageName + "-" + context.getString(R.string.app_name)

            // Must match the id registered in createNotificationChannel, or the post has no
            // channel on API 26+.
            val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)

            builder.setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)

            // Same id as every earlier call, so this overwrites any previous network-change
            // notification.
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_NETWORK_CHANGE, builder.build())
        }
    }
}
