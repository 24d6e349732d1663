/*
 * Presents one key and value row of unit configuration info for data binding. The constructor
 * stores the raw key and value, and init then fills four LiveData fields in a fixed order: first
 * the bold label typeface and the regular data typeface, then the label and data text. Views read
 * these fields through the read-only getters, which hold nothing until init has run.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface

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

class CustomUnitConfigurationInfoSubViewModel : BaseObservable {

    private val context: Context
    /**
     * Either constructor value may be null. The key is shown as it is, and the value is passed
     * through a helper before display.
     */
    private val unitConfigItemKey: String?
    private val unitConfigItemValue: String?

    constructor(context: Context, unitConfigItemKey: String?, unitConfigItemValue: String?) : super() {
        this.context = context
        this.unitConfigItemKey = unitConfigItemKey
        this.unitConfigItemValue = unitConfigItemValue
    }

    /**
     * These fields are filled only by setTypeface: bold for the label and regular for the data.
     */
    private val subViewHeaderLabelTypeface: MutableLiveData<Typeface> =
        MutableLiveData<Typeface>()
    private val subViewHeaderDataTypeface: MutableLiveData<Typeface> =
        MutableLiveData<Typeface>()
    private val subViewHeaderLabel: MutableLiveData<String> = MutableLiveData<String>()
    private val subViewHeaderData: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * setTypeface and setData each catch their own exceptions, so a failure while loading fonts
     * still lets the text be set.
     */
    fun init() {
        try {
            setTypeface()
            setData()
        } catch (e: Exception) {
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
        }
    }

    fun getSubViewHeaderLabelTypefaceVal(): LiveData<Typeface> {
        return subViewHeaderLabelTypeface
    }

    fun getSubViewHeaderDataTypefaceVal(): LiveData<Typeface> {
        return subViewHeaderDataTypeface
    }

    private fun setTypeface() {
        try {
            // Fails with a NullPointerException, which is caught and logged, if the font helper
            // instance is null. In that case neither typeface is set.
            subViewHeaderLabelTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            subViewHeaderDataTypeface.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (e: Exception) {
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
        }
    }

    fun getSubViewHeaderLabelVal(): LiveData<String> {
        return subViewHeaderLabel
    }

    fun getSubViewHeaderDataVal(): LiveData<String> {
        return subViewHeaderData
    }


    /**
     * Sets the label from the key with no change, so a null key leaves the label null. The data
     * goes through ChecklistConstants.getNullEmptyString with the context before display. Unlike
     * the signature tab model, this class calls no notifyChange.
     */
    private fun setData() {
        try {
            subViewHeaderLabel.value = unitConfigItemKey
            subViewHeaderData.value = ChecklistConstants.getNullEmptyString(context, unitConfigItemValue)
        } catch (e: Exception) {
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
        }
    }


}
