/*
 * Handles the server's answer to a request for already uploaded media files. A list answer is
 * walked file by file, and each file that CDHelper does not report as stored locally is classified
 * by type, turned into SelectedData tied to its answer and question ids, and saved under the
 * current CheckListTabsModel order. Any non-list answer is read as an error map and shown in an
 * alert. Whatever happens, the progress indicator is hidden in finally.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import android.util.Log
import android.view.View
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.get_media_files.GetUploadedMediaFilesRes
import com.ralnono.eforms.module.document_management.adapter.SelectedData
import com.ralnono.eforms.module.document_management.helper.CDHelper
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import java.util.Date

class GetUploadedServerFilesCallBack(
    private val overflowFormsValidationCallBack: OverflowFormsValidationCallbacks?,
    private val view: View?,
    private val viewModel: ChecklistViewModel
) : ICallBackHelper {
    override fun callBack(data: Any?) {
        try {
            Log.d("ChecklistViewModel", data.toString())

            // Only an ArrayList is treated as the file list; an empty list saves nothing but still
            // reaches the attach call below.
            if (data is ArrayList<*>){
                data as ArrayList<GetUploadedMediaFilesRes>
                val pathType: DataType = DataType.ITEM_TYPE_PICTURES
                if (data.isNullOrEmpty().not()) {
                    data.forEach {
                        // Each file has its own try, so a null field hit by !! or a failed save
                        // logs the error and moves on to the next file instead of ending the loop.
                        try {
                        // Only files not yet stored locally are saved as attachments
                        if (!CDHelper.ifFilePresent(it.filename!!,it.transactionId!!,it.answerId.toString(),it.questionId.toString())){
                            // Matching is case-insensitive and video is tested first: "video/mp4"
                            // gives videos, "IMAGE/PNG" gives pictures, and "application/pdf"
                            // falls through to others.
                            val dataType = if (it.fileType!!.contains("video",true)) {
                                DataType.ITEM_TYPE_VIDEOS
                            } else if (it.fileType!!.contains("image",true)) {
                                DataType.ITEM_TYPE_PICTURES
                            } else {
                                DataType.ITEM_TYPE_OTHERS
                            }

                            // A parsed upload date that is not a Date throws, skipping only this
                            // file.
                            val newDatum =AppConstants.setValuesToData(
                                it.fileurl!!, it.filename!!, AppConstants.StringDateToDate(
                                    it.fileUploadedDate!!
                                ) as Date, dataType, it.fileurl!!, it.fileId.toString(), it.isFileUploadComplete!!, it.isSales!!, it.idMPID!!, "", "",false)

                            // The single datum is wrapped in a one-element list because
                            // convertNewDataToSelectedData takes a list of maps.
                            var attachmentList: ArrayList<Map<Any, Any>> = ArrayList()
                            attachmentList.add(newDatum)
                            val selectedData: ArrayList<SelectedData> = AppConstants.convertNewDataToSelectedData(
                                attachmentList,
                                dataType,
                                it.answerId.toString(),
                                it.questionId.toString()
                            )
                            // Saved with the order identifiers held statically in
                            // CheckListTabsModel, so those must be set for the current checklist
                            // before this callback runs.
                            CDHelper.SaveAttachmentsDataNew(
                                CheckListTabsModel.company,
                                CheckListTabsModel.serviceCenterKey,
                                CheckListTabsModel.SONo,
                                CheckListTabsModel.SOSNo,
                                selectedData, false
                            )
                        }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            EETLog.error(
                                SessionHelper.appContext,
                                LogConstants.logDetails(
                                    e,
                                    LogConstants.LOG_LEVEL.ERROR.toString(),
                                    LogConstants.LOG_SEVERITY.HIGH.toString()
                                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                            )
                        }
                    }
                }
                // Runs only on the list path; with a non-null callback the view must be non-null,
                // otherwise the resulting exception is caught and logged below.
                overflowFormsValidationCallBack?.onAttachClick(view!!)
            }else{
                // Any other answer is cast to a string-keyed map; a value that is not a HashMap
                // throws here and lands in the outer catch without showing a dialog.
                val response: HashMap<String, *> = data as HashMap<String, *>

                // An empty ErrMsg is replaced by the localized PlzTryLater text; otherwise the
                // server message is shown as is.
                UIHelper.showAlertDialog(viewModel.context, LocalizationDataManager.getInstance()?.getValueByResourceCode("AlertGenericTitle"), if (response["ErrMsg"].toString().isEmpty()) {
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("PlzTryLater")
                } else {
                    response["ErrMsg"].toString()
                }, LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"), null, isSuccess = false, isWarning = false, isShowCancelIcon = true)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(e,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!)!!
            )
        } finally {
            // Runs on success, error and exception alike, so the progress indicator is hidden on
            // every path; checklistDataListener must be set.
            viewModel.checklistDataListener!!.hideProgress()
        }
    }
}
