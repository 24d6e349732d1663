package com.ralnono.eforms.misc.log_trace

import android.content.Context
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.UtilityDataModel
import com.ralnono.eforms.model.base.CheckListTabsModel

/**
 * What the eForms module's log entries carry: the source name of the module and the app, user and
 * log folder data that the host handed to CheckListTabsModel.
 */
object LogTraceConstants {
    /** The source every eForms log entry names. */
    const val checklist = "Checklist"

    @JvmStatic
    fun getChecklist(): String = checklist

    /**
     * The log data of the checklist session: trace module, user, company, service center (name
     * and key), tenant, app version and name, and log folder. Null when it cannot be built.
     */
    @JvmStatic
    fun getUtilityData(context: Context?): UtilityDataModel? {
        return try {
            UtilityDataModel(
                CheckListTabsModel.traceModule ?: "TraceModule",
                CheckListTabsModel.empNameWithNo ?: "",
                CheckListTabsModel.Company ?: "",
                "${CheckListTabsModel.serviceCenter ?: ""} ${CheckListTabsModel.serviceCenterKey ?: ""}",
                CheckListTabsModel.tenantCode ?: "",
                CheckListTabsModel.appVersion ?: "",
                CheckListTabsModel.appName ?: context?.applicationInfo?.loadLabel(context.packageManager)?.toString() ?: "",
                CheckListTabsModel.logsDirectory ?: ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun traceDetails(
        stackTraceElements: Array<StackTraceElement>,
        traceMessage: String,
        logType: String,
        logSeverity: String
    ): String = LogConstants.traceDetails(stackTraceElements, traceMessage, logType, logSeverity)
}
