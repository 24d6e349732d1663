package com.ralnono.commonmobilelib.app_manager

import android.content.Context
import com.ralnono.commonmobilelib.UtilityDataModel

/**
 * Process-wide values the host app hands to the library: its context, its log folder and the data
 * the library's own log entries carry.
 */
object GlobalVariables {
    @JvmStatic
    var contextGlobal: Context? = null

    @JvmStatic
    var utilityGlobalModel: UtilityDataModel? = null

    @JvmStatic
    var LOG_DIR: String? = null
}
