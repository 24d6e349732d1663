package com.raldato.einspectionplus.misc.utility

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

/**
 * The device's location service as the settings screen sees it.
 */
object SingleShotLocationProvider {

    /**
     * Whether the GPS provider is on. When it is off and openSettings is true, the device's
     * location settings are opened so the user can switch it on.
     */
    fun isGPSEnabled(context: Context, openSettings: Boolean): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (!enabled && openSettings) {
            context.startActivity(
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
        return enabled
    }
}
