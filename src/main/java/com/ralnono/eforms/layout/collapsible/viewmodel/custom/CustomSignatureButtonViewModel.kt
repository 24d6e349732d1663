/*
 * Holds the display state of one tab button in a row of signature tabs, exposed to data binding as
 * LiveData. The constructor stores the tab index and title, and init must run before any value is
 * read, because every LiveData field is empty until then. After that, changeViewState is called
 * with the chosen position to swap the background and text color between the selected and
 * unselected look, while the title and typeface set by init stay as they are.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

class CustomSignatureButtonViewModel : BaseObservable {
    val context: Context
    val tabNo: Int
    val title: String
    constructor(context: Context, tabNo: Int, title: String) : super(){
        this.context = context
        this.tabNo = tabNo
        this.title = title
    }
    /**
     * Each field stays unset, with a null value, until init runs setUpButtonData.
     */
    private val signTab:MutableLiveData<Drawable> = MutableLiveData<Drawable>()
    private val signTitleDetails:MutableLiveData<String> = MutableLiveData<String>()
    private val signTextColor:MutableLiveData<Int> = MutableLiveData<Int>()
    private val signTypeface:MutableLiveData<Typeface> = MutableLiveData<Typeface>()


    /**
     * setUpButtonData already catches its own exceptions, so this handler only sees what escapes
     * that handler, such as a failure inside its logging call.
     */
    fun init() {
        try {
            setUpButtonData()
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
    /**
     * These getters return the mutable fields as read-only LiveData, so only this class can change
     * what the bound views show.
     */
    fun getSignTabVal():LiveData<Drawable>{
        return signTab
    }
    fun getSignTitleDetailsVal():LiveData<String>{
        return signTitleDetails
    }
    fun getSignTextColorVal():LiveData<Int>{
        return signTextColor
    }
    fun getSignTypefaceVal():LiveData<Typeface>{
        return signTypeface
    }


    /**
     * Tab 0 is treated as selected at start. For example, tabNo 0 gets the selected drawable and
     * white text, while tabNo 2 gets the plain drawable and black text.
     */
    private fun setUpButtonData() {
        try {
            // The first tab starts out selected
            if(tabNo==0){
                signTab.value = context.getResources().getDrawable(R.drawable.eforms_tab_background_selected)
                signTextColor.value = context.getResources().getColor(R.color.white_color)
            }else{
                signTab.value = context.getResources().getDrawable(R.drawable.eforms_tab_background)
                signTextColor.value = context.getResources().getColor(R.color.black_color)
            }
            signTitleDetails.value = title
            signTypeface.value = ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            // notifyChange tells data binding that every bindable property of this observable may
            // have changed.
            notifyChange()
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

    /**
     * Each button in the row compares the selected position with its own tabNo. With position 1,
     * only the button whose tabNo is 1 turns selected and the others go back to the plain look. No
     * notifyChange is made here, so views must observe the LiveData to update. LiveData's value
     * setter must be called on the main thread.
     */
    fun changeViewState(position:Int){
        try {
            if(position == tabNo){
                signTab.value = context.getResources().getDrawable(R.drawable.eforms_tab_background_selected)
                signTextColor.value = context.getResources().getColor(R.color.white_color)
            }else{
                signTab.value = context.getResources().getDrawable(R.drawable.eforms_tab_background)
                signTextColor.value = context.getResources().getColor(R.color.black_color)
            }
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
