/*
 * Backs a label question in a collapsible checklist form. It builds the label text, picks its font
 * and exposes an alpha for dependent views, all through LiveData. init stores the container
 * layout, starts a background task that builds a sub-question view for each additional answer,
 * then fills in the label. For meter-type questions the label appends a value looked up in the
 * dynamic field data and formatted as a number; otherwise it shows the configured text, prefixed
 * with the child question number for child views. Each built sub-view comes back through a
 * callback, and its tag view model is collected in a list according to its answer type.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * Constructor values stay fixed for the life of the view model. dynamicFieldData must be non-null
 * whenever the question is a meter control, because setLabelData dereferences it with !! in that
 * case.
 */
class CustomLabelViewModel (

        val transactionId: String, val context: Context,
        val configurationText: String,
        val isUnitConfig: Boolean,
        val isDependentView: Boolean,
        val childViewIndex: Int,
        val isChildView: Boolean,
        val lblChildQuenNo: String,
        val questionInfo: QuestionInfo,
        val questionNo: Int,
        val tabNo: Int,
        val dynamicFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        val checklistDataListener: ChecklistDataListener?,
        val activityContext: Context?,
        val caller: String,
        val staticFieldData: HashMap<String, ArrayList<DynamicFieldDataRes>>?,
        val optionsPosition: Int,
        val dependentIndex: Int,
        val lblDependentQueNo: String) : BaseObservable() {

    /**
     * Set by setLabelData: regular weight when isUnitConfig is true, bold otherwise.
     */
    private var labelFontData = MutableLiveData<Typeface>()
    val labelFontDataVal : LiveData<Typeface>
        get() = labelFontData

    /**
     * Holds the full label text, built in setLabelData either from the configured text alone or
     * with a looked-up meter value appended.
     */
    private var labelData = MutableLiveData<String>()
    val labelDataVal : LiveData<String>
        get() = labelData

    /**
     * Holds the tag view models of the sub-question views as their callbacks arrive; it is typed
     * Any because it mixes radio, edit text, drop-down, check box, multiline, date-time and label
     * view models.
     */
    private val childViewHolderList = ArrayList<Any>()

    /**
     * Recomputed on each setLabelData call from the question's data source master name; it decides
     * whether the label shows a looked-up value.
     */
    var isMeterControl: Boolean = false
    /**
     * Container that receives the sub-question views; it is null until init runs, and addChildView
     * dereferences it with !!.
     */
    var childQueLabelViewLayout: LinearLayout? = null

    /**
     * 1 means fully opaque; 0.3 marks a dependent label that is disabled.
     */
    private var labelLayoutAlpha = MutableLiveData<Float>()
    val labelLayoutAlphaVal : LiveData<Float>
        get() = labelLayoutAlpha


    /**
     * Order matters here: the layout must be stored before addChildView uses it. Sub-views are
     * built on a background task, so setLabelData normally runs before they finish.
     */
    fun init(childQueLabelViewLayout: LinearLayout) {
        try {
            this.childQueLabelViewLayout = childQueLabelViewLayout

            addChildView()

            setLabelData()

        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    fun setLabelData() {
        try {
            // Every call resets the alpha to fully opaque, which undoes an earlier disable from
            // enableDisableLabelDependentView.
            labelLayoutAlpha.value = 1f

            isMeterControl = AppConstants.isMeterControl(questionInfo.properties?.dynamicDataSourceMasterName)

            // For a meter, the value comes from the dynamic field data list keyed by the master
            // name, using the autopopulate field name to select it. Non-meter labels show only
            // text.
            if (isMeterControl) {
                var dynamicValue = AppConstants.getDynamicSourceValue(questionInfo.properties?.autopopulateFiledName,
                        dynamicFieldData!![questionInfo.properties?.dynamicDataSourceMasterName])
                Log.d("CustomLabelViewModel", "Dynamic Value " + dynamicValue)
                // Only Double values get number formatting; any other result, including null, is
                // concatenated into the label as it is.
                if (dynamicValue is Double) {
                    Log.d("CustomLabelViewModel", "Dynamic Value double " + dynamicValue)
                    val dynamicVal = dynamicValue
                    var isDashBoardMeter = questionInfo.properties?.autopopulateFiledName != null && questionInfo.properties?.autopopulateFiledName!!.contains("MeterSequence")
                    // Meter sequence values drop a zero fraction; other meters are shown with two decimals
                    if(isDashBoardMeter) {
                        // For example, 1500.0 becomes "1500.0", its fraction "0" is all zeros,
                        // and the label shows 1500. A value of 12.5 stays 12.5.
                        if (dynamicVal.toBigDecimal().toPlainString().contains(".")) {
                            if (dynamicVal.toBigDecimal().toPlainString().split(".")[1].all { it == '0' }) {
                                dynamicValue = dynamicVal.toBigDecimal().toPlainString().split(".")[0]
                            }
                        }
                    }else {
                        // Non-sequence meters are cut, not rounded, to two decimals. For example,
                        // 12.345 has the fraction "345", longer than one digit, so it becomes
                        // "12.34". 7.0 has the fraction "0" and becomes "7.00". 7.5 becomes
                        // "7.50". A plain string with no dot gets ".00" appended. Because the
                        // length test comes first, 7.05 stays "7.05".
                        dynamicValue = if (dynamicVal.toBigDecimal().toPlainString().contains(".")
                                && dynamicVal.toBigDecimal().toPlainString().split(".")[1].length > 1) {
                            (dynamicVal.toBigDecimal().toPlainString().split(".")[0]
                                    + "." + dynamicVal.toBigDecimal().toPlainString().split(".")[1].substring(0, 2))
                        } else if (dynamicVal.toBigDecimal().toPlainString().contains(".")
                                && dynamicVal.toBigDecimal().toPlainString().split(".")[1] == "0") {
                            (dynamicVal.toBigDecimal().toPlainString().split(".")[0]
                                    + ".00")
                        } else if (dynamicVal.toBigDecimal().toPlainString().contains(".")) {
                            dynamicVal.toBigDecimal().toPlainString() + "0"
                        } else {
                            dynamicVal.toBigDecimal().toPlainString() + ".00"
                        }
                    }
                    // Passing the formatted string through BigDecimal and toPlainString keeps
                    // trailing zeros, so "7.00" stays "7.00" and the label reads configurationText
                    // followed by " : 7.00".
                    labelData.value = configurationText + " : " + BigDecimal(dynamicValue.toString()).toPlainString()
                } else {
                    labelData.value = configurationText + " : " + dynamicValue
                }
            } else {
                // A child label carries its sub-question number, so lblChildQuenNo "2.1" gives
                // "2.1 " followed by the configured text.
                if (isChildView) {
                    labelData.value = lblChildQuenNo + " " + configurationText
                } else {
                    labelData.value = configurationText
                }
            }

            // getInstance is dereferenced with !!, so a null helper throws here; the catch below
            // logs it, and the label text set above is kept.
            labelFontData.value = if (isUnitConfig) {
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            } else {
                ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Only dependent views react; for any other label this call does nothing. notifyChange asks
     * data binding to re-read every bindable property of this BaseObservable.
     */
    fun enableDisableLabelDependentView(isEnable:Boolean) {
        try {
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    labelLayoutAlpha.value = 1f
                } else {
                    labelLayoutAlpha.value = 0.3F
                }
                notifyChange()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }

    }

    /**
     * Does nothing when the question has no additional answers, so the container's visibility is
     * left unchanged.
     */
    private fun addChildView() {
        try {
            if (questionInfo.additionalAnswers != null && questionInfo.additionalAnswers!!.size > 0) {
                childQueLabelViewLayout!!.visibility = View.VISIBLE

                // showProgress runs before the loop and hideProgress after it. Running on the
                // thread pool executor lets this task run alongside other AsyncTasks instead of
                // waiting in the serial queue.
                object : AsyncTask<Void, Void, Void>() {
                    override fun onPreExecute() {
                        super.onPreExecute()
                        checklistDataListener!!.showProgress()
                    }

                    override fun doInBackground(vararg p0: Void?): Void? {
                        for (index in 0 until questionInfo.additionalAnswers!!.size) {
                            // The trim drops leading and trailing spaces and control characters.
                            // The trimmed id is passed to the view builder and also used as the
                            // type key when the callback stores the view model.
                            val answerTypeId = questionInfo.additionalAnswers!![index].answerTypeId!!.trim { it <= ' ' }
                            // Each sub-question is numbered from the parent number and a one-based
                            // index, so question "3" at index 0 becomes "3.1". The callback hands
                            // back the built view for addChildViewToList.
                            ChecklistConstants.addCollapsibleSubCustomView(transactionId, context, questionInfo.additionalAnswers!![index], dynamicFieldData,
                                    checklistDataListener, questionNo, tabNo, activityContext, caller,
                                    staticFieldData, 0, false, 0, questionInfo.questionNumber!!, index, true, answerTypeId, childQueLabelViewLayout!!, object : ICallBackHelper {
                                override fun callBack(data: Any?) {
                                    try {
                                        addChildViewToList(answerTypeId, data as View)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                                                LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                                    }
                                }
                            }, questionInfo.questionNumber + "." + (index + 1))
                        }

                        return null
                    }

                    override fun onPostExecute(result: Void?) {
                        super.onPostExecute(result)
                        // Logs how many view models have been collected at the moment the loop
                        // finishes.
                        Log.e("childViewHolder", childViewHolderList.size.toString())
                        checklistDataListener!!.hideProgress()
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)

            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }

    /**
     * Maps an answer type id to the view model class expected in the view's tag. Types 10, 12 and
     * 13 all hold a CustomDateTimeViewModel, and ids outside the listed set add nothing. A tag of
     * the wrong class throws ClassCastException, which is caught and logged, so that view is
     * simply left out of the list.
     */
    internal fun addChildViewToList(viewType: String, childCustomView: View) {
        try {
            if (viewType.equals("1", true)) {
                val radioButtonHolderViewModel = childCustomView.tag as CustomRadioButtonHolderViewModel
                childViewHolderList.add(radioButtonHolderViewModel)
            } else if (viewType.equals("2", true)) {
                try {
                    // Type 2 has its own catch, so a bad edit-text tag is logged at this level
                    // before reaching the outer handler.
                    val editTextViewModel = childCustomView.tag as CustomEditTextViewModel
                    childViewHolderList.add(editTextViewModel)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                            LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
                }
            } else if (viewType.equals("3", true)) {
                val dropDownViewModel = childCustomView.tag as CustomDropDownViewModel
                childViewHolderList.add(dropDownViewModel)
            } else if (viewType.equals("4", true)) {
                val checkBoxHolderViewModel = childCustomView.tag as CustomCheckBoxHolderViewModel
                childViewHolderList.add(checkBoxHolderViewModel)
            } else if (viewType.equals("9", true)) {
                val multilineTextViewModel = childCustomView.tag as CustomMultilineTextViewModel
                childViewHolderList.add(multilineTextViewModel)
            } else if (viewType.equals("10", true)) {
                val dateTimeViewModel = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(dateTimeViewModel)
            } else if (viewType.equals("12", true)) {
                val dateTimeViewModel = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(dateTimeViewModel)
            } else if (viewType.equals("13", true)) {
                val dateTimeViewModel = childCustomView.tag as CustomDateTimeViewModel
                childViewHolderList.add(dateTimeViewModel)
            } else if (viewType.equals("14", true)) {
                val labelViewModel = childCustomView.tag as CustomLabelViewModel
                childViewHolderList.add(labelViewModel)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)
        }
    }
}
