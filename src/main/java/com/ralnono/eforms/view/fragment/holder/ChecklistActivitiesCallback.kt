/*
 * Handles the reply to an activity request and routes EServiceTechHolder by how many activities
 * are available. A successful reply first has the holder insert the activities into the database.
 * It then reads the shared CheckListTabsModel.getActivityList: one activity is selected
 * automatically and template loading starts, several open a picker fragment, and an empty or null
 * list shows a not-available dialog. Failed or null replies show a localized error dialog. Every
 * outcome except the single-activity path turns off the holder's progress bar here.
 */
package com.ralnono.eforms.view.fragment.holder

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

import java.util.HashMap

class ChecklistActivitiesCallback(private val holder: EServiceTechHolder)  :
    ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            if (data != null) {
                // The reply must be a HashMap. Any other type makes the cast throw, and the catch
                // block then logs it and hides the progress bar.
                val map = data as HashMap<*, *>
                // Status must be a non-null Boolean, or this line throws into the catch block too.
                if (map["Status"] as Boolean) {
                    // Activities are inserted before the list is inspected, whatever its size.
                    holder.insertActivitiesToDB()
                    if (CheckListTabsModel.getActivityList != null) {
                        if (CheckListTabsModel.getActivityList!!.size == 1) {
                            // With exactly one activity no choice is needed, so its type id,
                            // number and type name are copied into the shared CheckListTabsModel
                            // fields.
                            CheckListTabsModel.activityTypeId =
                                CheckListTabsModel.getActivityList!![0].activityTypeId
                            CheckListTabsModel.activityNo =
                                CheckListTabsModel.getActivityList!![0].activityNo
                            CheckListTabsModel.activityName =
                                CheckListTabsModel.getActivityList!![0].activityTypeName
                            Log.e("activityNo", CheckListTabsModel.activityNo!!)
                            // Templates come from the server when a network connection exists and
                            // from getAllTemplates otherwise. The progress bar is left on for that
                            // next step.
                            if (ChecklistConstants.checkNetworkConnection()) {
                                holder.callGetTemplateList()
                            } else {
                                holder.getAllTemplates()
                            }
                        } else if (CheckListTabsModel.getActivityList!!.size > 1) {
                            // With several activities the user picks one from the fragment, so the
                            // spinner is stopped now.
                            holder.addActivityListFragment()
                            holder.progressBarStatus(false)
                        } else {
                            // An empty list gets the same not-available dialog as a null list.
                            val handler =
                                Handler(Looper.getMainLooper())
                            // The dialog is queued to the main looper whatever thread this
                            // callback runs on, so progressBarStatus(false) below runs before the
                            // dialog appears.
                            handler.post {
                                UIHelper.showAlertDialog(
                                    holder,
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                    LocalizationDataManager.getInstance()
                                        ?.getValueByResourceCode("ActNotAvailContactAd"),
                                    LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                    null,
                                    false, true
                                )
                            }
                            holder.progressBarStatus(false)
                        }
                    } else {
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            UIHelper.showAlertDialog(
                                holder,
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("ActNotAvailContactAd"),
                                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                                null,
                                false, true
                            )
                        }
                        holder.progressBarStatus(false)
                    }
                } else {
                    val handler = Handler(Looper.getMainLooper())
                    handler.post {
                        // The generic title and service-down text are defaults, replaced only when
                        // ErrMsg equals the localized OfflineContactAd text. The elvis binds
                        // tighter than ==, so a null lookup compares ErrMsg with "NA". Example: if
                        // that text is "Offline" and ErrMsg is "Offline", the dialog shows
                        // "Offline" with an empty title.
                        var header: String? =
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle")
                        var message: String? =
                            LocalizationDataManager.getInstance()?.getValueByResourceCode("eFormsServiceDown")
                        // offline error is shown as its own message without a title
                        if (map["ErrMsg"] == LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("OfflineContactAd") ?: "NA"
                        ) {
                            header = ""
                            message = LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("OfflineContactAd") ?: "NA"
                        }
                        UIHelper.showAlertDialog(
                            holder,
                            header,
                            message,
                            LocalizationDataManager.getInstance()
                                ?.getValueByResourceCode("OK"),
                            null,
                            false, false, true
                        )
                    }
                    holder.progressBarStatus(false)
                }
            } else {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    UIHelper.showAlertDialog(
                        holder,
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"),
                        LocalizationDataManager.getInstance()
                            ?.getValueByResourceCode("eFormsServiceDown"),
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                        null,
                        false, true, true
                    )
                }
                holder.progressBarStatus(false)
            }
        } catch (e: Exception) {
            // Any exception, including the failed casts above, is logged through EETLog, and the
            // spinner is stopped so the screen does not stay busy.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(),
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
            holder.progressBarStatus(false)
        }
    }
}
