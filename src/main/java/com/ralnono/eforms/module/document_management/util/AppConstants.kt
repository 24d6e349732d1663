package com.ralnono.eforms.module.document_management.util

import com.ralnono.commonmobilelib.app_manager.GlobalVariables

/**
 * Constants and helpers of the eForms module and its document management: the source name of its
 * log entries, file types and attachment states, and the shared helpers of the form and the media
 * screens.
 */
object AppConstants {
    /** The source that error log entries of the module name. */
    const val EX = "Exception"
    const val ex = EX

    @JvmStatic
    fun getEX(): String = EX

    /** The log folder of the app, where the log entries go. */
    @JvmStatic
    val logsDirectory: String
        get() = GlobalVariables.LOG_DIR ?: ""
}
