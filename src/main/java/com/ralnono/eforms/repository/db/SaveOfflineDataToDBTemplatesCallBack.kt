/*
 * Callback that, when fired, inserts templates through FormTemplateDataManager. Once that insert
 * reports true, it writes each entry of templateRawData.element back with updateTemplateRawData.
 * The value passed to the outer callBack is ignored; only the inner callback's value decides
 * whether updates run. Two catch levels are needed because the inner callback may run outside the
 * outer try.
 */
package com.ralnono.eforms.repository.db

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.HashMap

import kotlin.jvm.internal.Ref

class SaveOfflineDataToDBTemplatesCallBack(
    // Shared holder: the list is read when the callback fires, not when it is created
    private val templateRawData: Ref.ObjectRef<ArrayList<HashMap<String, String>>>
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            FormTemplateDataManager.getInstance()!!.insertTemplatesToDB(object : ICallBackHelper {
                override fun callBack(data: Any?) {
                    try {
                        // Null or false skips all updates; a non-Boolean value makes the cast
                        // throw into the catch below.
                        if (data != null && (data as Boolean)) {
                            for (resp in templateRawData.element) {
                                // Every map must hold rawData, activityTypeId and templateID; a
                                // missing key fails the !! and ends the loop. With three maps
                                // where the second lacks templateID, the first is updated, the
                                // second throws, and the third is never reached.
                                FormTemplateDataManager.getInstance()!!.updateTemplateRawData(
                                    resp["rawData"]!!,
                                    resp["activityTypeId"]!!,
                                    resp["templateID"]!!,
                                    null
                                )
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        EETLog.error(
                            SessionHelper.getAppContext(),
                            LogConstants.logDetails(
                                ex,
                                LOG_LEVEL.ERROR.toString(),
                                LOG_SEVERITY.HIGH.toString()
                            ), AppConstants.EX,
                            LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
                        )
                    }
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    ex,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

}
