package com.ralnono.eforms.viewmodel.activity

import android.util.Log
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModel
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.base.SignatureInfoModel
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad
import java.util.ArrayList

/**
 * Records signature entries and updates or clears their name, pad, and date/data values.
 */
class ChecklistTabViewModel : ViewModel() {
    private var isSubmitClicked: Boolean = false


    /**
     * Created lazily by insertSignData. While it is null or empty, the save and clear methods
     * change no entry here.
     */
    private var signatureInfoList: ArrayList<SignatureInfoModel>? = null


     /**
      * Adds one entry keyed by the first option's anserID of the question at tabNo/questionNo.
      * Repeated calls are not checked for duplicates, so a second call adds another entry with the
      * same key. Lookups stop at the first match, so later duplicates are never updated.
      */
     fun insertSignData(questionNo: Int, tabNo: Int, type: String?) {

        try {
            if (signatureInfoList == null) {
                signatureInfoList = ArrayList()
            }
            val signatureInfoModel = SignatureInfoModel()

                // A missing category, question or option, or a non-numeric anserID, throws here.
                // The catch below logs it, and nothing is added to the list.
                signatureInfoModel!!.templateSignatureId =
                    CheckListTabsModel.getQuestionCategoryInfo()!![tabNo].questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()
                signatureInfoModel.displayName =
                    CheckListTabsModel.getQuestionCategoryInfo()!![tabNo]!!.questionInfo!![questionNo]!!.questionText

                signatureInfoModel.signatureType =
                    CheckListTabsModel.getQuestionCategoryInfo()!![tabNo].questionInfo!![questionNo]!!.questionText

                signatureInfoModel.questionNo = questionNo

                signatureInfoModel.tabNo = tabNo

            signatureInfoList!!.add(signatureInfoModel)
            Log.e("signatureInfoList", signatureInfoList!!.size.toString())
        } catch (e: Exception) {
            // All failures end here. They are logged with HIGH severity and never rethrown, so
            // callers cannot tell whether anything was updated.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * A null or empty etValue clears both the stored name and the EditText reference. Any other
     * value sets both.
     */
    fun saveSignatureName(questionNo: Int, tabNo: Int, etValue: String?, signerName: EditText?) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    // Entries are matched by the same key insertSignData stored, so the question
                    // must resolve to the same first option here. If the lookup throws, the catch
                    // logs it and nothing changes.
                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.getQuestionCategoryInfo()!![tabNo].questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {

                        // Once isSubmitClicked is true, the matched entry is left untouched, but
                        // the loop still stops at it.
                        if (!isSubmitClicked) {
                            if (etValue != null && !etValue.equals("")) {
                                signatureInfoList!![i]!!.signerName = etValue
                            } else {
                                signatureInfoList!![i]!!.signerName = null
                            }

                            if (etValue != null && !etValue.equals("")) {
                                signatureInfoList!![i]!!.signerNameEditText = signerName
                            } else {
                                signatureInfoList!![i]!!.signerNameEditText = null
                            }

                        }

                        // Only the first entry with this key is updated.
                        break
                    }
                }
            }


            Log.e("", "")
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Stores the pad and clear-button views on the matching entry, so the entry keeps references
     * to those views after this call.
     */
    fun saveSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        signerName: String,
        tabNo: Int,
        signaturePad: SignaturePad?,
        clearButton: Button?
    ) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.getQuestionCategoryInfo()!![tabNo]!!.questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {
                        if (!isSubmitClicked) {
                            signatureInfoList!![i]!!.signaturePad = null
                            signatureInfoList!![i]!!.signaturePad = signaturePad

                            signatureInfoList!![i]!!.clearButton = null
                            signatureInfoList!![i]!!.clearButton = clearButton
                        }
                        break
                    }
                }
            }
            Log.e("", "")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }


    /**
     * Clears the local entry first. It then clears the stored signature in the response that
     * matches the current caller type. The local entry is cleared even if the second step throws.
     */
    fun clearSignatureValue(
        transactionId: String,
        questionId: Int,
        questionNo: Int,
        tabNo: Int,
        signaturePad: SignaturePad?, localTransactionId: Int
    ) {
        try {
            if (signatureInfoList != null && signatureInfoList!!.size > 0) {
                for (i in 0 until signatureInfoList!!.size) {

                    if (signatureInfoList!![i]!!.templateSignatureId ==
                        CheckListTabsModel.getQuestionCategoryInfo()!![tabNo]!!.questionInfo!![questionNo]!!.options!![0]!!.anserID!!.toInt()) {
                        if (!isSubmitClicked) {
                            signatureInfoList!![i]!!.signerName = null
                            signatureInfoList!![i]!!.signerNameEditText = null
                            signatureInfoList!![i]!!.signaturePad = null

                            signatureInfoList!![i]!!.clearButton = null

                        }
                        break
                    }
                }
            }

            // The caller type is compared ignoring case. If getCaller() returns null, the !!
            // throws and the catch logs it before any response is touched.
            if (CheckListTabsModel.getCaller()!!
                    .equals(ChecklistConstants.CallerType.TransactionData.toString(), true)
            ) {
                if (CheckListTabsModel.getTransactionDataRes() != null) {
                    if (CheckListTabsModel.getTransactionDataRes()!!.signatureInfo != null) {
                        if (CheckListTabsModel.getTransactionDataRes()!!.signatureInfo!!.size > 0) {
                            // This response list is indexed by questionNo, not by the anserID key
                            // used for the local entries. For example, questionNo 2 needs at least
                            // 3 entries, or the index throws and the catch logs it.
                            CheckListTabsModel.getTransactionDataRes()!!
                                .signatureInfo!![questionNo]!!.signatureData = null
                            CheckListTabsModel.getTransactionDataRes()!!
                                .signatureInfo!![questionNo]!!.signatureDate = null

                        }
                    }
                }
            } else if (CheckListTabsModel.getCaller()!!
                    .equals(ChecklistConstants.CallerType.TransactionData.toString(), true)
            ) {
                if (CheckListTabsModel.getPrevTransactionRes() != null) {
                    if (CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.signatureInfo != null) {
                        if (CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!.signatureInfo!!.size > 0) {
                            CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!
                                .signatureInfo!![questionNo]!!.signatureData = null
                            CheckListTabsModel.getPrevTransactionRes()!!.templateInfo!!
                                .signatureInfo!![questionNo]!!.signatureDate = null

                        }
                    }
                }
            } else if (CheckListTabsModel.getCaller()!!
                    .equals(ChecklistConstants.CallerType.TemplateData.toString(), true)
            ) {
                if (CheckListTabsModel.getTemplateRes() != null) {
                    if (CheckListTabsModel.getTemplateRes()!!.signatureInfo != null) {
                        if (CheckListTabsModel.getTemplateRes()!!.signatureInfo!!.size > 0) {
                            // The template response is cleared the same way. Both signatureData
                            // and signatureDate are set to null, so no partial signature remains.
                            CheckListTabsModel.getTemplateRes()!!.signatureInfo!![questionNo]!!.signatureData =
                                null
                            CheckListTabsModel.getTemplateRes()!!.signatureInfo!![questionNo]!!.signatureDate =
                                null

                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LOG_LEVEL.ERROR.toString(),
                    LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
               LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    }
