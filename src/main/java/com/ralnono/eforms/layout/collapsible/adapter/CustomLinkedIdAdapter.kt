/*
 * Shows a list of linked-id entries, held as raw Gson tree maps, as RecyclerView rows with a unit
 * number, a serial number and a description checkbox. Each checkbox is ticked when its entry is
 * not missing. onBindViewHolder turns each map into a LinkedIdResponseVal, fills the row, hooks
 * the checkbox to isChecked and the overflow icon to onOverFlowIconClick, and sends the whole
 * values list to checklistDataListener. Checkbox changes and comment edits are written back into
 * the shared values maps, so later binds and listener calls see them. isChecked also tells
 * SwitchCheckChangeListener whether any entry is still marked missing.
 */
package com.ralnono.eforms.layout.collapsible.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.ChecklistDataListener
import com.ralnono.eforms.interfaces.ICallBackHelper
import com.ralnono.eforms.interfaces.OverflowFormsValidationCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.model.checklist_sub_res.LinkedIdResponseVal
import com.ralnono.eforms.model.checklist_sub_res.QuestionInfo
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.retrofit.ApiClient
import com.ralnono.eforms.view.custom.dialog.UIHelper
import com.google.gson.internal.LinkedTreeMap
import java.util.ArrayList

/**
 * values is changed in place by isChecked and onCommentsClick. checklistDataListener and
 * activityContext are dereferenced with !! during binding and clicks, so they must be non-null by
 * then. questionNo, tabNo, optionsPosition, isDependentView, dependentIndex, childViewIndex and
 * isChildView are not read here; they are only passed on to checklistDataListener to say where the
 * answer belongs.
 */
class CustomLinkedIdAdapter(

    val context: Context,
    val values: ArrayList<LinkedTreeMap<String, Any>>,
    val questionInfo: QuestionInfo,
    val activityContext: Context?,
    val isDependentView: Boolean,
    val childViewIndex: Int,
    val isChildView: Boolean,
    val checklistDataListener: ChecklistDataListener?,
    val questionNo: Int,
    val tabNo: Int,
    val optionsPosition: Int,
    val dependentIndex: Int,
    private val switchCheckChangeListener: SwitchCheckChangeListener
) : RecyclerView.Adapter<CustomLinkedIdAdapter.ViewHolder>() {


    /**
     * attachToRoot is false because the RecyclerView adds the row view itself. The parent is
     * passed so the layout parameters of the row resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.linked_id_control_child, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        // Only position 0 gets the 20-pixel top margin, which sets the first row apart from the
        // header above the list.
        if (position == 0) {
            val params = holder.linkedIDRoot.layoutParams as LinearLayout.LayoutParams
            params.topMargin = 20
            holder.linkedIDRoot.layoutParams = params
        }
        // The map goes through a Gson JSON tree to become a typed LinkedIdResponseVal. fromJson
        // builds a new object on each bind, so a change to linkedIdResp reaches values only when
        // it is also written into the map, as onCommentsClick does.
        val jsonObject = ApiClient.gson.toJsonTree(item).asJsonObject
        val linkedIdResp =
            ApiClient.gson.fromJson(jsonObject, LinkedIdResponseVal::class.java)

        holder.unitLabel.text =
            LocalizationDataManager.getInstance()!!.getValueByResourceCode("UnitNo") + ": "
        holder.serialLabel.text =
            LocalizationDataManager.getInstance()!!.getValueByResourceCode("SerialNo") + ": "
        // When unitNo, serialNo or description is blank, the localized "empty_string" resource is
        // shown in its place.
        holder.unitVal.text = if (linkedIdResp.unitNo != "") linkedIdResp.unitNo else
            LocalizationDataManager.getInstance()!!.getValueByResourceCode("empty_string")
        holder.serialVal.text = if (linkedIdResp.serialNo != "") linkedIdResp.serialNo else
            LocalizationDataManager.getInstance()!!.getValueByResourceCode("empty_string")
        holder.description.text = if (linkedIdResp.description != "") linkedIdResp.description else
            LocalizationDataManager.getInstance()!!.getValueByResourceCode("empty_string")
        // The old listener is removed before isChecked is set. A recycled holder still carries the
        // listener of its earlier position, and setting the state would otherwise run it and write
        // to the wrong entry.
        holder.description.setOnCheckedChangeListener(null)
        // The checkbox shows the inverse of isMissing. isMissing!! throws if the map had no
        // isMissing value.
        holder.description.isChecked = !(linkedIdResp.isMissing!!)

        setOverFlowIcon(linkedIdResp, holder)

        holder.description.setOnCheckedChangeListener { button, b ->
            isChecked(
                button,
                holder,
                linkedIdResp,
                position,
                b
            )
        }

        // The full list is reported to the listener on every bind, not only when something
        // changes, so the stored answer matches what is on screen.
        checklistDataListener!!.getLinkedIdValue(
            questionNo,
            tabNo,
            values,
            optionsPosition,
            isDependentView,
            dependentIndex,
            childViewIndex,
            isChildView
        )

        holder.onCommentImg.setOnClickListener { view ->
            AppConstants.stopMultiClicksOnView(view)
            onOverFlowIconClick(holder.onCommentImg, linkedIdResp, position, holder)

        }

    }

    /**
     * For three linkedId/activity-type cases, the tick is undone and an alert is shown. In every
     * other case, the new state is recorded and the switch listener is told whether all entries
     * are present.
     */
    private fun isChecked(
        button: CompoundButton,
        holder: ViewHolder,
        linkedIdResp: LinkedIdResponseVal,
        position: Int,
        b: Boolean
    ) {
        // Setting isChecked inside a branch below calls this listener again at once. Turning the
        // button off first makes that nested call return here, so the undo is not treated as a
        // user change.
        if (!button.isEnabled) return
        // For these linked id / activity type combinations the check state cannot be changed
        if (CheckListTabsModel.linkedId == "checkin" && CheckListTabsModel.activityTypeId == ChecklistConstants.ActivityType.CheckIn.activityTypeId) {
            button.isEnabled = false
            holder.description.isChecked = !(linkedIdResp.isMissing!!)
            button.isEnabled = true
            val alertMessage =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP")
            UIHelper.showAlertDialog(
                activityContext!!,
                "",
                alertMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK") ?: null,
                null,
                false,
                true
            )
            return
        }
        // "both" blocks the change whatever activityTypeId is, unlike the checkin and checkout
        // cases.
        if (CheckListTabsModel.linkedId == "both") {
            button.isEnabled = false
            holder.description.isChecked = !(linkedIdResp.isMissing!!)
            button.isEnabled = true
            val alertMessage =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP")
            UIHelper.showAlertDialog(
                activityContext!!,
                "",
                alertMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK") ?: null,
                null,
                false,
                true
            )
            return
        }
        if (CheckListTabsModel.linkedId == "checkout" && CheckListTabsModel.activityTypeId == ChecklistConstants.ActivityType.CheckOut.activityTypeId) {
            button.isEnabled = false
            holder.description.isChecked = !(linkedIdResp.isMissing!!)
            button.isEnabled = true

            val alertMessage =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("Cannot Proceed. One or more attachments are missing. Please get the attachment installed or contact your service administrator to refresh configuration in ERP")
            UIHelper.showAlertDialog(
                activityContext!!,
                "",
                alertMessage,
                LocalizationDataManager.getInstance()?.getValueByResourceCode("OK") ?: null,
                null,
                false,
                true
            )
            return
        } else {

            // isMissing is stored as the negation of the new state. For example, ticking the box
            // (b = true) stores isMissing = false, and the updated list is then sent to the
            // listener.
            values[position]["isMissing"] = !b
            checklistDataListener!!.getLinkedIdValue(
                questionNo,
                tabNo,
                values,
                optionsPosition,
                isDependentView,
                dependentIndex,
                childViewIndex,
                isChildView
            )
            // The loop stops at the first entry whose isMissing is not exactly Boolean false, so a
            // null or absent value counts as missing. For example, isMissing values [false, false]
            // give true and [false, true] give false. An empty list gives true.
            var allNotMissingAreFalse = true

            // True only when no linked id is marked as missing
            for (item in values) {
                val result: Boolean = (item["isMissing"] == false)
                if (!(result)) {
                    allNotMissingAreFalse = false
                    break
                }
            }
            switchCheckChangeListener.onCheckChanged(allNotMissingAreFalse)
        }
    }

    /**
     * The icon shows whether this entry has a comment: ic_overflow_valid when there is one,
     * otherwise ic_overflow. A comment of only whitespace counts as present here, because it is
     * not trimmed as in onOverFlowIconClick.
     */
    fun setOverFlowIcon(
        linkedIdResp: LinkedIdResponseVal,
        holder: ViewHolder
    ) {

        if (linkedIdResp.comment != null && linkedIdResp.comment != "") {
            holder.onCommentImg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_overflow_valid
                )
            )
        } else {
            holder.onCommentImg.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_overflow
                )
            )
        }

    }

    /**
     * Opens the overflow popup for one row. Only the comment action does anything; onAttachClick
     * is empty and isMedia is always false. The media flags come from questionInfo with the
     * question ID and "0" as the option ID.
     */
    fun onOverFlowIconClick(
        view: View,
        linkedIdResponseVal: LinkedIdResponseVal,
        position: Int,
        holder: ViewHolder
    ) {

        val overflowCallbacks: OverflowFormsValidationCallbacks =
            object : OverflowFormsValidationCallbacks {
                override fun onCommentClick(v: View) {
                    onCommentsClick(v, linkedIdResponseVal, position, holder)
                }

                override fun onAttachClick(v: View) {
                }

            }
        var isUserText = false
        if (linkedIdResponseVal.comment != null)
            // trim { it <= ' ' } removes spaces and control characters. isUserText is true only
            // when the trimmed comment is not blank and the comment in the map is not an empty
            // string.
            isUserText = !linkedIdResponseVal.comment.toString().trim { it <= ' ' }
                .equals("", ignoreCase = true) && values[position]["comment"] != ""


        val isMedia = false
        AppConstants.popUpOverFlow(
            view, activityContext!!,
            overflowCallbacks, true,
            isMedia, isUserText,
            AppConstants.isMediaMandatory(questionInfo, null),
            AppConstants.isMediaAllowed(questionInfo, null),
            AppConstants.isAttachMediaValid(
                "",
                questionInfo.questionID.toString(),
                "0",
                questionInfo,
                null,
                CheckListTabsModel.localTransactionID
            )
        )

    }

    /**
     * The popup title is EditComments when a non-blank comment exists and AddComments otherwise.
     * The current comment, or an empty string, fills the popup in advance.
     */
    fun onCommentsClick(
        view: View,
        linkedIdResponseVal: LinkedIdResponseVal,
        position: Int,
        holder: ViewHolder
    ) {
        // The try covers building and showing the popup only. The callback runs later, when the
        // user submits, so any exception thrown inside it is not caught here.
        try {
            var title: String?
            if (linkedIdResponseVal.comment != null && !(linkedIdResponseVal.comment.toString()
                    .trim { it <= ' ' }
                    .equals("", ignoreCase = true))
            ) {
                title = LocalizationDataManager.getInstance()?.getValueByResourceCode("EditComments")
            } else {

                title = LocalizationDataManager.getInstance()?.getValueByResourceCode("AddComments")
            }
            UIHelper.showFormCommentPopup(activityContext!!,
                title,
                questionInfo.questionText,
                if (linkedIdResponseVal.comment != null) linkedIdResponseVal.comment else "",
                object : ICallBackHelper {
                    override fun callBack(any: Any?) {
                        // Saves the trimmed text through the listener, with null stored as an
                        // empty string. The same text then goes into both linkedIdResponseVal and
                        // values[position], so the icon is right now and a later rebind, which
                        // builds a new object from the map, keeps the comment.
                        Log.d(TAG, any.toString())
                        (checklistDataListener)!!.saveQuestionCommentsValue(
                            questionNo,
                            tabNo,
                            any?.toString()?.trim { it <= ' ' } ?: "",
                            optionsPosition,
                            isDependentView,
                            dependentIndex,
                            childViewIndex,
                            isChildView
                        )
                        linkedIdResponseVal.comment = any?.toString()?.trim { it <= ' ' } ?: ""
                        values[position].set("comment", any?.toString()?.trim { it <= ' ' } ?: "")

                        // The icon is refreshed on the holder that was captured when the popup
                        // opened, so the new icon shows without the adapter being told of a
                        // change.
                        setOverFlowIcon(linkedIdResponseVal, holder)
                    }
                })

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

    /**
     * The count follows values directly, so the list can be replaced or changed only together with
     * a notify call on the adapter.
     */
    override fun getItemCount(): Int = values.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var unitLabel: TextView = itemView.findViewById(R.id.unitLabel)
        var serialLabel: TextView = itemView.findViewById(R.id.serialLabel)
        var unitVal: TextView = itemView.findViewById(R.id.unitVal)
        var serialVal: TextView = itemView.findViewById(R.id.serialValue)
        var description: CheckBox = itemView.findViewById(R.id.checkBox1)
        var isChecked: Boolean? = false
        var onCommentImg: ImageView = itemView.findViewById(R.id.linkedIdImg)
        var linkedIDRoot: LinearLayout = itemView.findViewById(R.id.linkedIDRoot)


    }

    companion object {
        /**
         * Log tag used when the comment callback logs the text returned by the popup.
         */
        const val TAG: String = "CustomLinkedIdAdapter"
    }

    /**
     * onCheckChanged gets true only when every entry in values has isMissing equal to false, and
     * false as soon as one entry is missing.
     */
    interface SwitchCheckChangeListener {
        fun onCheckChanged(isChecked: Boolean)
    }

}
