/*
 * Holds a form label's display state (its text, typeface and alpha) as private mutable LiveData
 * that is exposed only as read-only LiveData. Observers get no values until init runs, because
 * init stores the layout and then calls setLabelData to fill them. Later,
 * enableDisableLabelDependentView dims or restores the alpha, but only for labels marked as
 * dependent. Each method catches and logs its own exceptions instead of rethrowing them.
 */
package com.ralnono.eforms.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.widget.LinearLayout

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class LabelViewModel(
    val context: Context,
    val configurationText: String,
    val isUnitConfig: Boolean,
    val isDependentView: Boolean,
    val childViewIndex: Int,
    val isChildView : Boolean
): BaseObservable() {
    private val labelFontData: MutableLiveData<Typeface> = MutableLiveData()

    private val labelData: MutableLiveData<String> = MutableLiveData()

    /**
     * Set by init; no method in this class reads it afterwards.
     */
    var childQueLabelViewLayout : LinearLayout? = null
    /**
     * Holds 1 for a fully visible label or 0.3 for a disabled dependent label.
     */
    private val labelLayoutAlpha: MutableLiveData<Float> = MutableLiveData()
    val  labelFontDataVal : LiveData<Typeface>
        get() = labelFontData
    val  labelDataVal : LiveData<String>
        get() = labelData

    fun getLabelLayoutAlphaVal(): LiveData<Float>
    {
        return labelLayoutAlpha
    }

    fun init(childQueLabelViewLayout : LinearLayout) {
    try{
        this.childQueLabelViewLayout = childQueLabelViewLayout
        setLabelData()
    }catch (ex: Exception) {
        ex.printStackTrace()
        EETLog.error(
            SessionHelper.appContext, LogConstants.logDetails(
                ex,
                LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
        )
    }

}
    fun setLabelData() {
        try {
            // Resetting to full opacity means a repeat call to setLabelData also undoes an earlier
            // disable.
            labelLayoutAlpha.value = 1f
            labelData.value = configurationText
            // If ChecklistFontsHelper.instance is null, the !! throws after the text and alpha are
            // already set, and the catch logs the error.
            labelFontData.value = if(isUnitConfig)
                ChecklistFontsHelper.instance!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            else
                ChecklistFontsHelper.instance!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        }catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )

        }
    }

    fun enableDisableLabelDependentView(isEnable: Boolean) {
        try {
            // Labels that are not dependent ignore the call and keep their current alpha.
            if (isDependentView) {
                Log.e("Status", isEnable.toString())
                if (isEnable) {
                    labelLayoutAlpha.value = 1f
                } else {
                    labelLayoutAlpha.value = 0.3f
                }
                // Also signals data-binding observers of this BaseObservable, in addition to the
                // LiveData update above.
                notifyChange()
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)

        }

    }

}
