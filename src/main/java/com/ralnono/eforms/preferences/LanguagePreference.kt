package com.ralnono.eforms.preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * This class stores and retrieves the locale-based settings and data based on provided key and value.
 */
class LanguagePreference private constructor(context: Context) {
    private val langPreferences: SharedPreferences?

    companion object {
        private const val LANGUAGE_PREF = "languagePreference"
        // Built on the first getInstance call and kept for the process. Later calls return it and
        // ignore their context.
        private var langInstance: LanguagePreference? = null
        fun getInstance(context: Context): LanguagePreference {
            if (langInstance == null) {
                langInstance =
                    LanguagePreference(
                        context
                    )
            }
            return langInstance as LanguagePreference
        }
    }

    /**
     * This method saves locale-based settings and data based on provided key and value
     * @param keyName is string, This key is used to store the data in Shared Preferences
     * @param keyValue is string, the value stored for the key
     */
    fun saveStringData(keyName: String?, keyValue: String?) {
        val editor = langPreferences!!.edit()
        editor.putString(keyName, keyValue)
        // commit writes synchronously and blocks the calling thread until the file is saved.
        editor.commit()
    }

    /**
     * This method retrieves locale-based settings and data based on provided key
     * This keys has data from Shared Preferences
     * @param keyName is string, This key return the appropriate data based on key
     */
    fun getStringData(keyName: String?): String? {
        // Returns an empty string for a missing key.
        return langPreferences?.getString(keyName, "")
    }

    /**
     * This method saves locale-based integer data based on provided key and value
     * @param keyName is string, This key is used to store the data in Shared Preferences
     * @param keyValue is int, the value stored for the key
     */
    fun saveIntData(keyName: String?, keyValue: Int) {
        val editor = langPreferences!!.edit()
        editor.putInt(keyName, keyValue)
        editor.commit()
    }

    /**
     * This method retrieves locale-based integer data based on provided key, 1 if it is missing
     * This keys has data from Shared Preferences
     * @param keyName is string, This key return the appropriate data based on key
     */
    fun getIntData(keyName: String?): Int {
        // A missing key yields 1. An unset value cannot be told apart from a stored 1.
        return langPreferences?.getInt(keyName, 1) ?: 1
    }

    /**
     * This method clears all locale-based data
     */
    fun clearData() {
        // Removes every key in this file, strings and integers alike, synchronously.
        if (langPreferences != null) {
            val editor = langPreferences.edit()
            editor.clear()
            editor.commit()
        }
    }

    /**
     * This constructor opens the private Shared Preferences file holding the locale-based data
     */
    init {
        // MODE_PRIVATE restricts the file to this app.
        langPreferences = context.getSharedPreferences(LANGUAGE_PREF, Context.MODE_PRIVATE)
    }
}
