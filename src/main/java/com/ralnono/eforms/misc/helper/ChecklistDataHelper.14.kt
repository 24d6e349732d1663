package com.ralnono.eforms.misc.helper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

// Answer validation for a checklist question and the PDF generation entry point.
object ChecklistDataHelper {
        private val TAG = ChecklistDataHelper::class.java.simpleName

        /**
         * Returns true when a problem was found and an alert was posted, or when the
         * dependant-question check returned true. Returns false when nothing is selected, no rule
         * fails, or an exception is caught.
         */
        private fun checkAnswerValidation(
            catIndex: Int,
            questionIndex: Int,
            questionInfoData: QuestionInfo,
            context: Context
        ): Boolean {
            var isValid = false
            try {
                if (!questionInfoData.selectedOption.isNullOrEmpty()) {
                    Log.d(TAG, "checkAnswerValidation: selectedOption not null: " + questionInfoData.questionText)
                    for (ansIndex in questionInfoData.selectedOption!!.indices) {
                        if (!questionInfoData.options.isNullOrEmpty()) {
                            loop@ for (index in questionInfoData.options!!.indices) {
                                // This runs for every option and answer pair checked before the
                                // first failure. Pairs after a failure are never reached.
                                if (CheckListTabsModel.isSoCreationInErp) {
                                    checkAndSetSoCreationValue(questionInfoData, index, ansIndex)
                                }
                                // Option ids are matched ignoring case for the comment rule. The
                                // media and dependant-question branches below need an exact match.
                                if (questionInfoData.selectedOption!![ansIndex]!!.comment.isNullOrEmpty() &&
                                    questionInfoData.options!![index]!!.validation!!.allowComment &&
                                    questionInfoData.options!![index]!!.validation!!.mandateComment &&
                                    questionInfoData.options!![index]!!.anserID.equals(questionInfoData.selectedOption!![ansIndex]!!.key, ignoreCase = true)
                                ) {
                                    val msg = (LocalizationDataManager.instance!!.getValueByResourceCode("PleaseEnter")
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("Comment")
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("ForOption")
                                            + " - " + questionInfoData.selectedOption!![ansIndex]!!.value!!.toString().trim()
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("ForQuestion")
                                            + " - " + questionInfoData.questionText!!.trim()
                                            + " " + LocalizationDataManager.instance!!.getValueByResourceCode("InSection")
                                            + " - " + CheckListTabsModel.questionCategoryInfo!![catIndex].questionCategoryName!!.trim())
                                    // The alert is posted to the main looper and this method
                                    // returns at once, so the result never waits for the user to
                                    // dismiss it. The callback does nothing.
                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", msg,
                                            LocalizationDataManager.instance?.getValueByResourceCode("OK"),
                                            object : ICallBackHelper {
                                                override fun callBack(status: String?) {
                                                }
                                            },
                                            false, true
                                        )
                                    }
                                    isValid = true
                                    break
                                } else if (questionInfoData.options!![index]!!.anserID == questionInfoData.selectedOption!![ansIndex]!!.key &&
                                    AppConstants.isMediaAllowed(null, questionInfoData.options!![index]!!.validation) &&
                                    AppConstants.isMediaMandatory(null, questionInfoData.options!![index]!!.validation) &&
                                    !AppConstants.isAttachMediaValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                        questionInfoData.options!![index]!!.anserID.toString(), null,
                                        questionInfoData.options!![index]!!.validation,
                                        CheckListTabsModel.localTransactionID
                                    )
                                ) {
                                    val result = AppConstants.isPhotoValid(
                                        CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                        questionInfoData.options!![index]!!.anserID.toString(), null,
                                        questionInfoData.options!![index]!!.validation,
                                        CheckListTabsModel.localTransactionID
                                    )
                                    var counttype = "image"
                                    val mediaTotalcount: Int

                                    // Photo, then video, then document: the first type that is not valid gives the missing count
                                    if (result[0] as Boolean) {
                                        val resultVideo = AppConstants.isVideoValid(
                                            CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                            questionInfoData.options!![index]!!.anserID.toString(), null,
                                            questionInfoData.options!![index]!!.validation,
                                            CheckListTabsModel.localTransactionID
                                        )
                                        if (resultVideo[0] as Boolean) {
                                            val resultDoc = AppConstants.isDocumentValid(
                                                CheckListTabsModel.transactionID!!, questionInfoData.questionID.toString(),
                                                questionInfoData.options!![index]!!.anserID.toString(), null,
                                                questionInfoData.options!![index]!!.validation,
                                                CheckListTabsModel.localTransactionID
                                            )
                                            if (!(resultDoc[0] as Boolean)) {
                                                mediaTotalcount = resultDoc[1] as Int - resultDoc[2] as Int
                                                counttype = "document"
                                            } else {
                                                // All three per-type checks passed even though the
                                                // combined media check failed. The message then
                                                // shows a count of 0 and the type "image".
                                                mediaTotalcount = 0
                                            }
                                        } else {
                                            mediaTotalcount = resultVideo[1] as Int - resultVideo[2] as Int
                                            counttype = "video"
                                        }
                                    } else {
                                        mediaTotalcount = result[1] as Int - result[2] as Int
                                    }

                                    // The resource text holds the literal tokens section_val,
                                    // question_val, media_count, ans_val and media_type, which are
                                    // replaced here. Section and question names are trimmed first.
                                    val validation1 = context.resources.getString(R.string.doc_validation_on_ans)
                                        .replace("section_val", CheckListTabsModel.questionCategoryInfo!![catIndex].questionCategoryName!!.trim())
                                        .replace("question_val", questionInfoData.questionText!!.trim())
                                        .replace("media_count", mediaTotalcount.toString())
                                        .replace("ans_val", questionInfoData.selectedOption!![ansIndex]!!.value!!.toString().trim())
                                        .replace("media_type", if (mediaTotalcount > 1) "${counttype}s" else counttype)

                                    Handler(Looper.getMainLooper()).post {
                                        UIHelper.showAlertDialog(
                                            context, "", validation1,
                                            LocalizationDataManager.instance?.getValueByResourceCode("OK"),
                                            object : ICallBackHelper {
                                                override fun callBack(status: String?) {
                                                }
                                            },
                                            false, true
                                        )
                                    }
                                    isValid = true
                                    break@loop
                                } else if (!questionInfoData.options!![index]!!.dependantQuestion.isNullOrEmpty() &&
                                    questionInfoData.options!![index]!!.anserID == questionInfoData.selectedOption!![ansIndex]!!.key
                                ) {
                                    // The dependant result overwrites isValid. If it is false, the
                                    // scan goes on to the next option.
                                    isValid = checkDependantQuestionValidation(
                                        context, catIndex, questionInfoData.options!![index]!!.dependantQuestion!!, index, questionIndex
                                    )
                                    if (isValid) break@loop
                                }
                            }
                        }
                        if (isValid) break
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
            return isValid
        }

        /**
         * Builds a WebView and hands it to htmlProcessIntegration. Android expects WebView to be
         * created on the thread that owns the UI, so call this from the main thread.
         */
        fun loadPDFFromHTML(
            context: Context,
            fileName: String?,
            pdfFilePath: String?,
            pdfFileName: String?,
            questionCategoryInfo: ArrayList<QuestionCategoryInfo>?,
            dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?
        ) {
            try {
                val webView = WebView(context)
                webView.id = 11111
                // A null fileName, pdfFilePath or pdfFileName throws here. The error is caught and
                // logged below, and no PDF processing starts.
                htmlProcessIntegration(context, webView, fileName!!, pdfFilePath!!, pdfFileName!!, questionCategoryInfo, dynamicFieldData)
            } catch (ex: Exception) {
                ex.printStackTrace()
                EETLog.error(
                    SessionHelper.appContext,
                    LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                    AppConstants.EX,
                    LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
                )
            }
        }


}
