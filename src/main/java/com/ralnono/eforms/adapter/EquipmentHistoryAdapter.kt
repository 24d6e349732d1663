/*
 * Shows a list of transaction history records as cards in a RecyclerView. onCreateViewHolder
 * inflates the layout given by resourceId. Each ViewHolder looks up its views and sets their
 * typeface once, through applyStyle, when it is built. onBindViewHolder then fills the localized
 * labels and the record's values, shows or hides the service order and rental contract sections,
 * and hands overflow icon clicks to the callback along with the three visibility flags. Errors
 * while styling or binding are caught and logged through EETLog instead of being thrown.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.interfaces.OverflowEquipmentHistoryCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.repository.db.LocalizationDataManager

/**
 * The layout named by resourceId must contain every view id that ViewHolder looks up. A missing id
 * gives a null field, and the !! uses below then throw inside their try blocks. The three flags
 * are vars and are read at bind time and at click time, so changing them affects rows bound or
 * clicked afterwards.
 */
class EquipmentHistoryAdapter(
    val context: Context,
    val resourceId: Int,
    val equipHistoryList: ArrayList<TransactionHistory>,
    val callBackOverflow: OverflowEquipmentHistoryCallbacks,
    var isShowResend: Boolean,
    var isShowViewReport: Boolean,
    var isShowRegenerateSO: Boolean = false
) :
    RecyclerView.Adapter<EquipmentHistoryAdapter.ViewHolder>() {
    /**
     * All lookups run once per holder, and RecyclerView reuses the holder for many positions. That
     * is why onBindViewHolder has to reset every field it may have set for an earlier record.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var checkHeader: TextView? = view.findViewById(R.id.checkHeader)
        var imgvFormOverFlow: ImageView? = view.findViewById(R.id.imgvFormOverFlow)
        var checkInDateValue: TextView? = view.findViewById(R.id.checkInDateValue)
        var doneBy: TextView? = view.findViewById(R.id.doneBy)
        var doneByValue: TextView? = view.findViewById(R.id.doneByValue)
        var completedOn: TextView? = view.findViewById(R.id.completedOn)
        var completedOnValue: TextView? = view.findViewById(R.id.completedOnValue)
        var equipUnit: TextView? = view.findViewById(R.id.equipUnit)
        var equipUnitValue: TextView? = view.findViewById(R.id.equipUnitValue)

        /**
         * The service order group is filled only when the record has a non-empty SONumber.
         */
        var serviceOrderContainer: LinearLayout? = view.findViewById(R.id.serviceOrderContainer)
        var serviceOrderNOAndStatus: TextView? = view.findViewById(R.id.serviceOrderNOAndStatus)
        var serviceOrderNOAndStatusValue: TextView? =
            view.findViewById(R.id.serviceOrderNOAndStatusValue)
        var serviceOrderCreationDate: TextView? =
            view.findViewById(R.id.serviceOrderCreationDate)
        var serviceOrderCreationDateValue: TextView? =
            view.findViewById(R.id.serviceOrderCreationDateValue)

        /**
         * The rental contract group is filled only when the record has a non-empty
         * rentalContractNo.
         */
        var rentalContractContainer: LinearLayout? =
            view.findViewById(R.id.rentalContractContainer)
        var rentalContractNo: TextView? = view.findViewById(R.id.rentalContractNo)
        var rentalContractNoValue: TextView? = view.findViewById(R.id.rentalContractNoValue)

        // Styled once all views above have been looked up
        init {
            applyStyle(this)
        }
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself. The parent is
     * still passed so the layout params from the XML apply.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(resourceId, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Only the eight header and card views get the Roboto face. The service order and rental views
     * keep the font set in the layout. Everything runs in one try block, so if one view is
     * missing, or the font helper instance is null, the views after it stay unstyled.
     */
    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            viewHolder.checkHeader!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))
            viewHolder.checkInDateValue!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))

            viewHolder.doneBy!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))
            viewHolder.doneByValue!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))

            viewHolder.completedOn!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))
            viewHolder.completedOnValue!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))

            viewHolder.equipUnit!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))
            viewHolder.equipUnitValue!!.setTypeface(ChecklistFontsHelper.getInstance()!!
                .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR))
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * All binding runs in a single try block. If a step throws, the fields after it keep whatever
     * the recycled holder showed for its last position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val history = equipHistoryList[position]
            // A transaction id 42 gives "<b>42</b> / " followed by the formatted creation date.
            // Html.fromHtml below renders the id in bold. A null creationDate passes an empty
            // string to the formatter.
            var checkInDate = "<b>${history.transactionId}</b>" + " / " + "${
                ChecklistConstants.formatEformsServerDate(history.creationDate ?: "")
            }"

            holder.checkHeader!!.text = history.activityName
            holder.checkInDateValue!!.text = Html.fromHtml(checkInDate)
            holder.doneByValue!!.text = history.userName
            holder.completedOnValue!!.text = ChecklistConstants.formatEformsServerDate(history.lastModifiedDate ?: "")

            // Model "X1" and unitNo "17" give "X1 / 17"; a null additionalInfo gives an empty string.
            val equipUnit = history.additionalInfo?.let { "${it.model} / ${it.unitNo}" } ?: ""
            holder.equipUnitValue!!.text = equipUnit

            // This replaces the header set above with the activity name, " # / " and the localized
            // StartedOn text. If LocalizationDataManager.getInstance() returns null, the string
            // template inserts "null".
            holder.checkHeader!!.text =
                "${history.activityName} # / ${LocalizationDataManager.getInstance()?.getValueByResourceCode("StartedOn")}"
            holder.equipUnit!!.text =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("equip_type_unit")

            holder.doneBy!!.text =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("DoneBy")
            holder.completedOn!!.text =
                LocalizationDataManager.getInstance()?.getValueByResourceCode("CompletedOn")

            // An empty SONumber hides the section and also clears its four texts. This keeps a
            // recycled row from carrying over an earlier record's service order.
            if (history?.additionalInfo?.SONumber.isNullOrEmpty()) {
                holder.serviceOrderContainer!!.visibility = View.GONE
                holder.serviceOrderNOAndStatus!!.text = ""
                holder.serviceOrderNOAndStatusValue!!.text = ""
                holder.serviceOrderCreationDate!!.text = ""
                holder.serviceOrderCreationDateValue!!.text = ""

            } else {
                holder.serviceOrderContainer!!.visibility = View.VISIBLE
                holder.serviceOrderNOAndStatus!!.text =
                    "${LocalizationDataManager.getInstance()?.getValueByResourceCode("ServiceOrder")} # / ${
                        LocalizationDataManager.getInstance()?.getValueByResourceCode("Status")
                    }"
                // SONumber is non-empty in this branch, so the let always adds a trailing
                // separator. SONumber "1001" and SOStatus "Open" give "1001 / Open".
                holder.serviceOrderNOAndStatusValue!!.text =
                    "${history?.additionalInfo?.SONumber?.let { "$it / " }}${history?.additionalInfo?.SOStatus}"
                holder.serviceOrderCreationDate!!.text =
                    LocalizationDataManager.getInstance()?.getValueByResourceCode("CreatedOn")
                // A missing creation date leaves the value blank instead of sending null to the
                // date formatter.
                holder.serviceOrderCreationDateValue!!.text =
                    history.additionalInfo?.SOCreationDate?.let {
                        ChecklistConstants.formatEformsServerDate(
                            it
                        )
                    } ?: ""

            }
            // Only the value is cleared here. The rentalContractNo label keeps the text from the
            // layout, because this adapter never sets it.
            if (history?.additionalInfo?.rentalContractNo.isNullOrEmpty()) {
                holder.rentalContractContainer!!.visibility = View.GONE
                holder.rentalContractNoValue!!.text = ""
            } else {
                holder.rentalContractContainer!!.visibility = View.VISIBLE
                holder.rentalContractNoValue!!.text = history?.additionalInfo?.rentalContractNo
            }
            // The overflow icon shows when at least one of resend, view report or regenerate
            // service order is enabled.
            holder.imgvFormOverFlow!!.visibility =
                if ((isShowResend || isShowViewReport || isShowRegenerateSO)) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // The listener is replaced on every bind, so it captures the record for the current
            // position. The lambda reads the adapter's flag properties when the click happens, so
            // it passes their current values to onThreeDotsClick. The clicked view first goes
            // through AppConstants.stopMultiClicksOnView.
            holder.imgvFormOverFlow!!.setOnClickListener {
                AppConstants.stopMultiClicksOnView(it)
                callBackOverflow.onThreeDotsClick(
                    it, context, history,
                    isShowResend, isShowViewReport, isShowRegenerateSO, callBackOverflow
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * This reads the constructor's list directly, so items the caller adds or removes change the
     * count on the next query.
     */
    override fun getItemCount(): Int {
        return equipHistoryList.size
    }


}
