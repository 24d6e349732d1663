package com.ralnono.eforms.misc.log_trace

import android.content.Context
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.UtilityDataModel

/**
 * The eForms module's log: errors go to the error log, traces and information (API calls and
 * their answers) to the trace log, both through EETLog.
 */
object LogTraceHelper {
    @JvmStatic
    fun error(context: Context?, detailMsg: String?, source: String?, utilityData: UtilityDataModel?) {
        EETLog.error(context, detailMsg, source, utilityData)
    }

    @JvmStatic
    fun trace(context: Context?, detailMsg: String?, source: String?, utilityData: UtilityDataModel?) {
        EETLog.entry("Trace", detailMsg, source, utilityData)
    }

    @JvmStatic
    fun info(context: Context?, detailMsg: String?, source: String?, utilityData: UtilityDataModel?) {
        EETLog.entry("Info", detailMsg, source, utilityData)
    }
}
