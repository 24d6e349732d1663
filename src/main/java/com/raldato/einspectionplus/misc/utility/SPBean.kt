/*
 * Wraps one private SharedPreferences file that holds the app's settings and sync dates.
 * getInstance must run first: it opens the file named after the package plus .SPBEAN and keeps one
 * shared editor, and the string and int accessors fail with NullPointerException until then.
 * Writes go through that editor with commit, while removals use apply.
 */
package com.raldato.einspectionplus.misc.utility

import android.content.Context
import android.content.SharedPreferences

object SPBean {

    var sharedPref: SharedPreferences? = null
    var editor: SharedPreferences.Editor? = null
    /**
     * Stored values are found by the string, not by the constant's name, so changing a string
     * leaves entries saved under the old one unread.
     */
    const val PREF_LAST_CONFIG_SYNC_DATE = "PREF_LAST_CONFIG_SYNC__DATE"
    const val PREF_LAST_ROLE_SYNC_DATE = "PREF_LAST_ROLE_SYNC__DATE"
    const val PREF_CULTURE_LANG = "PREF_CULTURE_LANG"
    const val PREF_FCM_TOKEN = "PREF_FCM_TOKEN"
    const val PREF_AD_STATUS = "PREF_AD_STATUS"
    const val PREF_LOGGED_OUT = "PREF_LOGGED_OUT"
    const val PREF_RESTART_PENDING = "PREF_RESTART_PENDING"
    const val PREF_MISC_NOTIFICATION_KEY = "PREF_MISC_NOTIFICATION_KEY"
    const val PREF_SERVICE_CENTER_KEY = "SERVICE_CENTER_KEY"
    const val PREF_MISC_LOCATION_KEY = "PREF_MISC_LOCATION_KEY"
    const val PREF_SAVE_MEDIA_GALLERY_KEY = "PREF_SAVE_MEDIA_GALLERY_KEY"
    const val PREF_VERSION_NAME = "VERSION_NAME"
    const val PREF_COMPANY = "COMPANY"
    const val PREF_BASE_URL = "BASE_URL"
    const val PREF_TENANT_CODE = "TENANT_CODE"
    const val PREF_EQUIPMENT_OFFICE = "PREF_EQUIPMENT_OFFICE"
    const val PREF_EQUIPMENT_OFFICE_DESC = "PREF_EQUIPMENT_OFFICE_DESC"
    const val PREF_SERVICE_CENTER = "SERVICE_CENTER"
    const val PREF_DONT_SHOW_INTRO = "PREF_DONT_SHOW_INTRO"

    const val PREF_LOGIN_SYNC_DATE = "LATS_SYNC_DATE_LOGIN"
    const val PREF_LOCALIZATION_SYNC_DATE = "LATS_SYNC_DATE_LOCALIZATION"
    const val PREF_OFFLINE_MODE = "PREF_OFFLINE_MODE"
    /**
     * Values stored under PREF_OFFLINE_MODE; an unset key reads as 0, which is OFFLINE_MODE_OFF.
     */
    const val OFFLINE_MODE_OFF = 0
    const val OFFLINE_MODE_ON = 1
    const val OFFLINE_MODE_USER_OFF = 2
    const val OFFLINE_MODE_USER_ON = 3

    /**
     * Only the first call opens the file; later calls with any context reuse it.
     */
    fun getInstance(context: Context) {
        if (sharedPref == null) {
            sharedPref =
                context.getSharedPreferences(context.packageName + ".SPBEAN", Context.MODE_PRIVATE)
            editor = sharedPref!!.edit()
        }
    }

    fun getStringVal(key: String): String? {
        return sharedPref!!.getString(key, "")
    }

    fun getStringVal(key: String, defVal: String): String? {
        return sharedPref!!.getString(key, defVal)
    }

    fun putStringVal(key: String?, value: String?) {
        editor!!.putString(key, value).commit()
    }

    fun getIntVal(key: String): Int? {
        return sharedPref!!.getInt(key, 0)
    }

    fun putIntVal(key: String?, value: Int) {
        editor!!.putInt(key, value).commit()
    }

    fun getBooleanVal(key: String): Boolean? {
        // Uses a safe call, so it returns null rather than failing when getInstance has not run.
        return sharedPref?.getBoolean(key, false)
    }

    fun getBooleanVal(key: String, def: Boolean): Boolean? {
        return sharedPref?.getBoolean(key, def)
    }

    fun putBooleanVal(key: String?, value: Boolean) {
        editor!!.putBoolean(key, value).commit()
    }

    fun clearAllSharedPrefs() {
        // Does nothing before getInstance has run, and the same holds for clear.
        editor?.clear()
        editor?.apply()
    }

    fun clear(key: String?) {
        editor?.remove(key)
        editor?.apply()

    }

}
