/*
 * Renders transaction history entries as rows with a formatted date, the user, a "transaction id |
 * template name" line and a status icon. `getView` converts `lastModifiedDate` from the service
 * format to the employee's local time before formatting it. It then picks the icon: saved entries
 * get a left-arrow icon at radio size. Other entries get a download icon at download size when a
 * report file is missing from storage or there are no report names; otherwise the icon is hidden.
 * `setViewDimension` sizes the icon, `applyStyle` sets fonts, and any failure is logged, with a
 * recycled row's fields cleared.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.R
import com.ralnono.eforms.app_manager.SessionHelper
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.misc.log_trace.LogTraceConstants
import com.ralnono.eforms.model.get_trans_by_user_or_equip.TransactionHistory
import com.ralnono.eforms.module.document_management.util.AppConstants

class TransactionHistoryReportListAdapter : ArrayAdapter<TransactionHistory> {
    /**
     * The same list passed to the superclass; `getItem` and `getCount` read it directly.
     */
    private var transactionHistoryList: ArrayList<TransactionHistory>? = null
    /**
     * `SONo`, `SOSNo` and `internalCheckListFormDirectory` are used only to build report file
     * paths in `getView`.
     */
    private val SONo: String
    private val SOSNo: String
    private val internalCheckListFormDirectory :String
    /**
     * Caches the row's child views, stored in the row's tag for recycling.
     */
    inner class ViewHolder {
        var liDate: TextView? = null
        var liTechnician: TextView? = null
        var liTempName: TextView? = null
        var vStatus: View? = null
    }

    constructor(context: Context, resourceId: Int, transactionHistory: ArrayList<TransactionHistory>,SONo: String,SOSNo:String,internalCheckListFormDirectory :String) : super(context, resourceId, transactionHistory) {
        this.transactionHistoryList = transactionHistory
        this.SONo = SONo
        this.SOSNo = SOSNo
        this.internalCheckListFormDirectory= internalCheckListFormDirectory
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        try {
            // `getItem` returns a nullable type, so the cast fails for a null entry, which the
            // catch below handles.
            val item = getItem(position) as TransactionHistory
            val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val holder: ViewHolder
            // A recycled row must carry this adapter's `ViewHolder` in its tag, or the cast in the
            // else branch throws.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.signoffreport_listitem, parent, false)
                holder = ViewHolder()
                holder.liDate = convertView!!.findViewById(R.id.liDate)
                holder.liTechnician = convertView.findViewById(R.id.liTechnician)
                holder.liTempName = convertView.findViewById(R.id.liTempName)
                holder.vStatus = convertView.findViewById(R.id.vStatus)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            // Parses the timestamp with `serviceDateFormat` and shifts it to the employee's local
            // time. It is then formatted as a short day name, day-abbreviated month-year, a bar,
            // and the time in `hourFormat`.
            val checkListDate = ChecklistConstants.getEmployeeLocalTime(ChecklistConstants.stringToDateTime(item.lastModifiedDate, ChecklistConstants.serviceDateFormat))
            val modifiedDate = ChecklistConstants.formatDateTime(checkListDate, "EEE, dd-MMM-yyyy | " + ChecklistConstants.hourFormat)

            holder.liDate!!.text = modifiedDate
            // Kotlin string concatenation writes a null `userId` or `userName` as the text "null".
            holder.liTechnician!!.text = item.userId + " - " + item.userName
            // Reset on every bind because recycled rows may carry an earlier state.
            holder.liTempName!!.visibility = View.VISIBLE

            // A null or empty value falls back to "N.A.", and other values are trimmed. For
            // example, `transactionId` "T1 " with a null `templateName` shows "T1 | N.A.". A
            // whitespace-only name trims to an empty string rather than "N.A.".
            var templateName: String? = "N.A."
            if (item.templateName != null && !item.templateName.equals("", ignoreCase = true))
                templateName = item.templateName.toString().trim()

            var transactionID: String? = "N.A."
            if (item.transactionId != null && !item.transactionId.equals("", ignoreCase = true))
                transactionID = item.transactionId.toString().trim()

            val concatValue = "$transactionID | $templateName"
            holder.liTempName!!.text = concatValue

            // Only entries matching `TEMPLATE_STATUS_SAVE` get the arrow icon; every other status
            // goes through the report-file check.
            if (item.isSubmitted.equals(ChecklistConstants.TEMPLATE_STATUS_SAVE)) {
                val downloadIcon = context.resources.getDrawable(R.drawable.ic_left_arrow)
                holder.vStatus!!.visibility = View.VISIBLE
                holder.vStatus!!.background  = downloadIcon
                setViewDimension("radioView",holder)
            } else {
                val downloadIcon = context.resources.getDrawable(R.drawable.icon_download)
                // Checks the report files in order and stops at the first missing one, showing the
                // download icon. If every file exists, the icon ends up `GONE`. For example, with
                // names [a, b] where only a exists, the first pass hides the icon and the second
                // shows it and breaks.
                if (item.reportName != null && item.reportName!!.size > 0){
                    for (i in 0 until item.reportName!!.size){
                        val reportName = item.reportName!![i]
                        val file = ChecklistConstants.getStorageFileName(context, reportName, internalCheckListFormDirectory , SONo, SOSNo, ChecklistConstants.FolderType.Forms.toString())
                        if (file.exists()){
                            holder.vStatus!!.visibility = View.GONE
                        } else {
                            holder.vStatus!!.visibility = View.VISIBLE
                            holder.vStatus!!.background  = downloadIcon
                            setViewDimension("downloadView",holder)
                            break
                        }
                    }
                }  else {
                    // With no report names there is nothing local to open, so the download icon is
                    // shown.
                    holder.vStatus!!.visibility = View.VISIBLE
                    holder.vStatus!!.background = downloadIcon
                    setViewDimension("downloadView", holder)
                }
            }
            applyStyle(holder)
        } catch (ex: Exception) {
            // After logging, a recycled row's texts are cleared and its icon hidden, so it does
            // not keep showing the previous entry's data.
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
            (convertView?.tag as? ViewHolder)?.let { staleHolder ->
                staleHolder.liDate?.text = ""
                staleHolder.liTechnician?.text = ""
                staleHolder.liTempName?.text = ""
                staleHolder.vStatus?.visibility = View.GONE
            }
        }

        return convertView!!
    }


    /**
     * Applies the same regular font to the three text views. A failure is logged and leaves the
     * default typeface.
     */
    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            viewHolder.liDate!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.liTechnician!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            viewHolder.liTempName!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }

    /**
     * "radioView", matched ignoring case, selects the `radioView` dimension, and any other string
     * selects `downloadView`. `getDimension` returns pixels as a float, truncated by `toInt`, and
     * the existing layout params are changed in place to a square of that size.
     */
    private fun setViewDimension(viewDimension: String,viewHolder: ViewHolder){
        try{
            if(viewDimension.equals("radioView",true)){
                viewHolder.vStatus!!.layoutParams.height = context.resources.getDimension(R.dimen.radioView).toInt()
                viewHolder.vStatus!!.layoutParams.width = context.resources.getDimension(R.dimen.radioView).toInt()
            }else{
                viewHolder.vStatus!!.layoutParams.height = context.resources.getDimension(R.dimen.downloadView).toInt()
                viewHolder.vStatus!!.layoutParams.width = context.resources.getDimension(R.dimen.downloadView).toInt()
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext, LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }
    /**
     * Indexes the list directly, so an out-of-range position throws `IndexOutOfBoundsException`.
     */
    override fun getItem(position: Int): TransactionHistory? {
        return transactionHistoryList!![position]
    }

    /**
     * The row count follows the current size of `transactionHistoryList`.
     */
    override fun getCount(): Int {
        return transactionHistoryList!!.size
    }
}
