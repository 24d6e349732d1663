/*
 * Backs a linked-ID checklist question whose header switch selects or clears every linked entry at
 * once. init localizes the header, finds the "LinkedId" entry in dynamicFieldData, shows the list
 * or the no-linked-ID message, sets the switch from the entries' "isMissing" flags, and binds a
 * CustomLinkedIdAdapter over the same list object. A switch change either reverts the switch with
 * an alert for some CheckListTabsModel settings, or rewrites "isMissing" on every map and
 * refreshes the adapter. Single-row changes come back from the adapter through onCheckChanged.
 * init must run first, since the adapter and the list are only set there.
 */
package com.ralnono.eforms.layout.collapsible.viewmodel.custom

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CompoundButton

import androidx.databinding.BaseObservable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.layout.collapsible.adapter.CustomLinkedIdAdapter
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.DynamicFieldDataRes
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.internal.LinkedTreeMap

/**
 * Most constructor values are not used here and are only handed to the adapter; dynamicFieldData
 * is the source of the rows.
 */
class CustomLinkedIdCtrlViewModel
    (
    val context    : Context,
    val configurationText : String,
    val isDependentView : Boolean,
    val childViewIndex : Int,
    val isChildView : Boolean,
    val questionInfo : QuestionInfo,
    val questionNo: Int,
    val tabNo: Int,
    val dynamicFieldData: HashMap<String,ArrayList<DynamicFieldDataRes>>?,
    val checklistDataListener: ChecklistDataListener?,
    val activityContext: Context?,
    val optionsPosition: Int,
    val dependentIndex: Int
) : BaseObservable(), CustomLinkedIdAdapter.SwitchCheckChangeListener {

    companion object {
        const val TAG = "CustomLinkedIdCtrlViewModel"
    }
    var layoutManager: RecyclerView.LayoutManager? = null
    private var linkedIdAdapter: CustomLinkedIdAdapter? = null
    private val questionData = MutableLiveData<String>()
    // Each row is a Gson map; its "isMissing" key is read to set the switch and written by the
    // select-all switch.
    private var linkedIdRespValues =
        java.util.ArrayList<LinkedTreeMap<String, Any>>()
    var switchState = MutableLiveData<Boolean>()
    public var switchTxt = MutableLiveData<String>()
    // Value the switch goes back to when a change is refused; only init sets it, so later toggles
    // leave it unchanged.
    public var switchPrevValue : Boolean = false
    private val titleFontData = MutableLiveData<Typeface>()
    private val noLinkedIdVisibility = MutableLiveData<Boolean>()
    private val noLinkedIdText = MutableLiveData<String>()
    private val linkedIdVisibility = MutableLiveData<Boolean>()
    // Cleared when a row is unchecked and set again 500 ms later by onCheckChanged.
    private val enableCheckChange = MutableLiveData<Boolean>()

    fun init( linkedIdRCV: RecyclerView) {
        try {
            setViewTypeface()
            setLabelData()
            // Start in the "no linked IDs" state, and switch to the list only if a LinkedId entry
            // is found below.
            linkedIdVisibility.value = false
            noLinkedIdVisibility.value = true
            noLinkedIdText.value = LocalizationDataManager.getInstance()!!.getValueByResourceCode("NoLinkedIDMessage")
            linkedIdRCV.visibility = View.GONE
            enableCheckChange.value = true
            // A null map makes this !! throw; the catch logs it, so no adapter is set and the list
            // stays hidden.
            for ((_, value) in dynamicFieldData!!) {
                for (res: DynamicFieldDataRes in value) {

                    // If several entries have this key, each match replaces the list, so the last
                    // one read is used.
                    if (res.key == "LinkedId") {
                        linkedIdVisibility.value = true
                        noLinkedIdVisibility.value = false
                        linkedIdRCV.visibility = View.VISIBLE
                        linkedIdRCV.isEnabled = true
                        linkedIdRCV.isFocusable = true
                        notifyChange()

                        // The cast is unchecked; a value of another type throws
                        // ClassCastException, which the catch logs before the adapter is built.
                        linkedIdRespValues = res.value as java.util.ArrayList<LinkedTreeMap<String, Any>>

                    }
                }
            }

            // Each row overwrites the switch, so only the last row counts: flags [false, true] end
            // as "Select All" and off. With no rows, the switch values stay unset and
            // switchPrevValue stays false.
            for (mapData in linkedIdRespValues) {
                // Compared with true, so a row without the key, or with a non-boolean value, is
                // treated as present.
                if (mapData["isMissing"] == true) {
                    switchTxt.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Select All")
                    switchState.value = false
                    switchPrevValue = switchState.value!!
                } else {
                    switchTxt.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Deselect")
                    switchState.value = true
                    switchPrevValue = switchState.value!!
                }
            }

            layoutManager = LinearLayoutManager(context)
            linkedIdRCV.layoutManager = layoutManager
             // The adapter gets this view model as its SwitchCheckChangeListener, which is how
             // onCheckChanged is called.
             linkedIdAdapter = CustomLinkedIdAdapter(context, linkedIdRespValues ,
                 questionInfo,activityContext,isDependentView,childViewIndex,isChildView,
                 checklistDataListener,questionNo,tabNo,optionsPosition,dependentIndex,this)
            linkedIdRCV.adapter = linkedIdAdapter

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }


    // Entry point for the switch's checked-change event; it shares its name with the switchState
    // property.
    fun switchState(buttonView: CompoundButton, isChecked: Boolean) {
        onSwitchStateChange(buttonView, isChecked)
    }

    // The three guards below do the same thing: put the switch back to switchPrevValue, notify the
    // bindings, show the localized alert, and return without touching any row.
    private fun onSwitchStateChange(buttonView: CompoundButton, isChecked: Boolean) {
        // For these configurations the switch is reverted and an alert is shown instead
        if (CheckListTabsModel.linkedId == "checkin" && CheckListTabsModel.activityTypeId == ChecklistConstants.ActivityType.CheckIn.activityTypeId){
            buttonView.isEnabled = false
            switchState.value = switchPrevValue
            notifyChange()
            buttonView.isEnabled = true
            UIHelper.showAlertDialog(activityContext!!, "",
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP") ,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null, false, true)
            return
        }

        // "both" blocks every switch change, whatever the activity type.
        if (CheckListTabsModel.linkedId == "both"){
            buttonView.isEnabled = false
            switchState.value = switchPrevValue
            notifyChange()
            buttonView.isEnabled = true
            UIHelper.showAlertDialog(activityContext!!, "",
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP") ,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null, false, true)
            return
        }

        // Blocks only when the mode is "checkout" and the activity is a check-out.
        if (CheckListTabsModel.linkedId == "checkout" && CheckListTabsModel.activityTypeId == ChecklistConstants.ActivityType.CheckOut.activityTypeId){
            buttonView.isEnabled = false
            switchState.value = switchPrevValue
            notifyChange()
            buttonView.isEnabled = true
            UIHelper.showAlertDialog(activityContext!!, "",
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP") ,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK"),
                null, false, true)
            return
        }

        // Checked marks every row present and unchecked marks every row missing; the else-if test
        // always holds once isChecked is false.
        if (isChecked){
            for (mapData in linkedIdRespValues) {
                mapData["isMissing"] = false
            }

            switchTxt.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Deselect")
            switchState.value = true
        }else if (!isChecked){
            for (mapData in linkedIdRespValues) {
                mapData["isMissing"] = true
            }

            switchTxt.value = LocalizationDataManager.getInstance()?.getValueByResourceCode("Select All")
            switchState.value = false
        }
        notifyChange()
        // Needs init to have built the adapter. If init failed earlier, there is no list to
        // refresh.
        linkedIdAdapter?.notifyDataSetChanged()
    }
    // Read-only LiveData views of the private fields, for data binding.
    fun getQuestionDataVal(): LiveData<String> {
        return questionData
    }

    fun getTitleFontDataVal(): LiveData<Typeface> {
        return titleFontData
    }

    fun getNoLinkedIdVisible(): LiveData<Boolean> {
        return noLinkedIdVisibility
    }

    fun getNoLinkedIdTextVal(): LiveData<String> {
        return noLinkedIdText
    }

    fun getLinkedIdVisible(): LiveData<Boolean> {
        return linkedIdVisibility
    }

    fun getEnableCheckChangeVal(): LiveData<Boolean> {
        return enableCheckChange
    }

    fun getSwitchTxtVal(): LiveData<String> {
        return switchTxt
    }

    fun getSwitchStateVal(): LiveData<Boolean> {
        return switchState
    }
    // Any failure to load the font is logged, and the title typeface stays unset.
    private fun setViewTypeface() {
        try {
            titleFontData.value = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(SessionHelper.appContext, LogConstants.logDetails(e,LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!)
        }
    }

    // Builds the header from the question number and the localized label; number 3 gives "3. "
    // plus the "LinkedIds" text, while a null number gives the label alone.
    fun setLabelData() {
        try {
            val questionHeaderText = StringBuilder()
            if (questionInfo.questionNumber != null) {
                questionHeaderText.append(questionInfo.questionNumber).append(". ")
            }
            questionHeaderText.append(LocalizationDataManager.getInstance()!!.getValueByResourceCode("LinkedIds"))
            questionData.value = questionHeaderText.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

     // Called by the adapter when one row changes; the switch then mirrors that one row, so
     // unchecking any row turns the switch off with "Select All". switchPrevValue is not updated
     // here.
     override fun onCheckChanged(isChecked: Boolean) {
        if (!isChecked) {
            enableCheckChange.value = false
        }
        switchState.value = isChecked
        switchTxt.value = if (isChecked) LocalizationDataManager.getInstance()
            ?.getValueByResourceCode("Deselect") else LocalizationDataManager.getInstance()
            ?.getValueByResourceCode("Select All")
        // Re-enable check changes after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ enableCheckChange.value = true }, 500)
        // Pushes the new switch state and text to the bound views.
        notifyChange()
    }
}
