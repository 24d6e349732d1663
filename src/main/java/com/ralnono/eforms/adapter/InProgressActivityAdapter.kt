/*
 * Shows a list of TransactionHistory records as RecyclerView rows, each with an activity name, an
 * attachment count, equipment model, serial number, type and unit, last-modified date and an
 * overflow icon. onCreateViewHolder inflates the layout given by resourceId, and each ViewHolder
 * looks up its views once and sets their fonts in init through applyStyle. onBindViewHolder fills
 * in the text on every bind, reading labels from LocalizationDataManager and counts from the
 * attachments DAO reached through SessionHelper. The three isShow flags apply to every row and go
 * to the overflow popup together with the row's record and callBackOverflow, which is how a tap
 * reaches the caller.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.OverflowInProgressCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistDataHelper
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

import java.util.ArrayList

/**
 * equipHistoryList is kept by reference and getItemCount reads its size on each call, so changes
 * to the list appear only after the caller notifies the adapter. The flags are var, so changing
 * them affects rows bound afterwards.
 */
class InProgressActivityAdapter(
    val context: Context, val resourceId: Int,
    val equipHistoryList: ArrayList<TransactionHistory>, val callBackOverflow: OverflowInProgressCallbacks,
    var isShowContinue : Boolean,
    var isShowSubmit : Boolean,
    var isShowDelete : Boolean,
) : RecyclerView.Adapter<InProgressActivityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the layout's root params be resolved.
        val view = layoutInflater.inflate(resourceId, parent, false)
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return equipHistoryList.size
    }

    /**
     * It is inner so that init can call the adapter's private applyStyle. The views are nullable
     * because findViewById returns null when resourceId names a layout without that id.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvcheckIn: TextView? = view.findViewById(R.id.tvcheckIn)
        var tvcheckInValue: TextView? = view.findViewById(R.id.tvcheckInValue)
        var tvEquipment: TextView? = view.findViewById(R.id.tvEquipment)
        var tvEquipmentVal: TextView? = view.findViewById(R.id.tvEquipmentVal)
        var tvSerialNo: TextView? = view.findViewById(R.id.tvSerialNo)
        var tvSerialNoVal: TextView? = view.findViewById(R.id.tvSerialNoVal)
        var tvequipUnit: TextView? = view.findViewById(R.id.tvEquipUnit)
        var tvequipUnitValue : TextView? = view.findViewById(R.id.tvequipUnitValue)
        var tvLastModified : TextView? = view.findViewById(R.id.tvLastModified)
        var tvLastModifiedVal: TextView? = view.findViewById(R.id.tvLastModifiedVal)
        var imgvFormOverFlow: ImageView? = view.findViewById(R.id.imgvFormOverFlow)

        init {
            // Fonts do not depend on the row, so they are set once per holder rather than on every
            // bind.
            applyStyle(this)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Any exception stops binding partway through. The catch below clears the row's value
        // fields and hides the overflow icon, so nothing from the row that was bound to this
        // holder before is left behind.
        try {
            // A position outside the list throws here and goes straight to the catch, so the row
            // is blanked.
            val history = equipHistoryList[position]

            holder.tvcheckIn!!.text = ChecklistConstants.getNullEmptyString(context,history.activityName)

            // The id is compared as a string. A null transactionId is not equal to "0", so it
            // takes this branch, where the !! throws and the catch blanks the row.
            if(history.transactionId != "0"){
                // The text is the DAO's count followed by the R.string.documents text. For
                // example, a count of 3 shows as "3 " plus that string.
                holder.tvcheckInValue!!.text = "${SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.
                getRecordCountbyTransactionId(history.transactionId!!)} ${context.getString(R.string.documents)}"
            }else{
                // Transaction id "0": count attachments by the local offline record id
                val unitNo = history.additionalInfo?.unitNo?:""
                // Missing unit number and checksum become empty strings, so the lookup below
                // always receives non-null values.
                val checkSum = history.checksum?:""
                val transactionId = history.transactionId!!
                // The id found from unit number, checksum and transaction id is turned into a
                // string for the offline count query.
                val idUsingTransactionByUniNoAndCheckSum = ChecklistDataHelper.getIdUsingTransactionByUniNoAndCheckSum(unitNo,checkSum,transactionId)
                holder.tvcheckInValue!!.text = "${SessionHelper.getChecklistDatabase()!!.formAttachmentsDao()!!.
                getRecordCountbyTransactionIdForOffline(idUsingTransactionByUniNoAndCheckSum.toString())} ${context.getString(R.string.documents)}"
            }

            // If getInstance() returns null, the text is set to null and the label shows as empty.
            // No exception is raised in that case.
            holder.tvEquipment!!.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("Equipment")
            holder.tvSerialNo!!.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("SerialNo")
            holder.tvEquipmentVal!!.text = ChecklistConstants.getNullEmptyString(context, history.additionalInfo?.model)
            holder.tvSerialNoVal!!.text = ChecklistConstants.getNullEmptyString(context, history.additionalInfo?.serialNumber)
            holder.tvequipUnit!!.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("equip_type_unit")
            holder.tvLastModified!!.text = LocalizationDataManager.getInstance()?.getValueByResourceCode("LastModifiedOn")
            // Both parts pass through getNullEmptyString before they are joined. For example,
            // equipmentType "Loader" and unitNo "U12" show as "Loader / U12".
            holder.tvequipUnitValue!!.text =
                "${ChecklistConstants.getNullEmptyString(context, history.additionalInfo?.equipmentType)} /" +
                        " ${ChecklistConstants.getNullEmptyString(context, history.additionalInfo?.unitNo)}"

            // A null lastModifiedDate is formatted as an empty string.
            holder.tvLastModifiedVal!!.text = ChecklistConstants.formatEformsServerDate(history.lastModifiedDate ?: "")

            // The icon is visible when at least one of continue, submit or delete is allowed. If
            // every flag is false, the icon is gone and its listener cannot be reached.
            holder.imgvFormOverFlow!!.visibility = if (isShowContinue || isShowSubmit || isShowDelete) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so it captures this row's history. The flags
            // are read when the icon is tapped, so the popup uses their values at tap time, while
            // the icon's visibility uses their values at bind time.
            holder.imgvFormOverFlow!!.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                // The popup receives the tapped view, the row's record and callBackOverflow,
                // together with the three flags.
                AppConstants.popUpOverFlowForInProgressActivity(
                    it,
                    context,
                    history,
                    callBackOverflow,
                    isShowContinue,
                    isShowSubmit,
                    isShowDelete
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removing the listener keeps a recycled holder from opening the popup with a record
            // from an earlier row. The label views such as tvcheckIn and tvEquipment are not
            // cleared.
            holder.imgvFormOverFlow?.setOnClickListener(null)
            holder.imgvFormOverFlow?.visibility = View.GONE
            holder.tvcheckInValue?.text = ""
            holder.tvEquipmentVal?.text = ""
            holder.tvSerialNoVal?.text = ""
            holder.tvequipUnitValue?.text = ""
            holder.tvLastModifiedVal?.text = ""

            // Both the app context and the utility data are force-unwrapped here, inside the catch
            // block.
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString(),
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }

    /**
     * Every view in the holder is given the Roboto regular typeface, one at a time. A failure
     * partway through, such as a null font helper or a missing view, leaves the remaining views
     * with the layout's default font. The error is then logged, and the holder is still created.
     */
    private fun applyStyle(viewHolder: ViewHolder) {

        try {
            // The font helper is fetched again for each view, and its !! throws if getInstance()
            // returns null.
            viewHolder.tvcheckIn!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvcheckInValue!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)


            viewHolder.tvEquipment!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvEquipmentVal!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

            viewHolder.tvSerialNo!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvSerialNoVal!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)


            viewHolder.tvEquipment!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvEquipmentVal!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvequipUnitValue!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvequipUnit!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvLastModified!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.tvLastModifiedVal!!.typeface =
                ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)

        } catch (e: Exception) {
            // The exception is not rethrown, so the ViewHolder constructor still completes and the
            // row can still be bound.
            e.printStackTrace()
            EETLog.error(
                SessionHelper.getAppContext(), LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString(),
                ), AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!
            )
        }
    }
}
