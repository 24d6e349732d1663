/*
 * Shows transaction history entries as rows with the local modification time, "userId - userName",
 * "transactionId | templateName" and a status icon view. getView reuses or inflates a row through
 * a ViewHolder and binds the texts. It then picks the status icon: saved entries get a left arrow
 * at radio size, and other entries get a download icon unless every named report file already
 * exists in local storage. The storage path is built from internalCheckListFormDirectory, SONo and
 * SOSNo, which the constructor stores. applyStyle sets fonts and setViewDimension sizes the status
 * view. Exceptions are printed and logged through EETLog, not thrown.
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
import com.ralnono.eforms.model.transaction_history.TransactionHistorySubRes
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.Date

class ChecklistFormReportListAdapter : ArrayAdapter<TransactionHistorySubRes> {
    private var transactionHistoryList: ArrayList<TransactionHistorySubRes>? = null
    /**
     * This field and SONo and SOSNo are only passed to getStorageFileName to find where each
     * report file is stored locally.
     */
    private var internalCheckListFormDirectory: String
    private var SONo: String
    private var SOSNo: String

    constructor(context: Context, resourceId: Int, transactionHistory: ArrayList<TransactionHistorySubRes>,
                SONo: String, SOSNo : String, internalCheckListFormDirectory: String) : super(context, resourceId, transactionHistory) {
        this.transactionHistoryList = transactionHistory
        this.SONo = SONo
        this.SOSNo = SOSNo
        this.internalCheckListFormDirectory = internalCheckListFormDirectory
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var rowView: View? = convertView
        try {
            var transactionHistorySubRes: TransactionHistorySubRes = getItem(position)
            val holder: ViewHolder

            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (rowView == null) {
                rowView = li.inflate(R.layout.signoffreport_listitem, parent, false)
                holder = ViewHolder()
                holder.liDate = rowView.findViewById<View>(R.id.liDate) as TextView?
                holder.liTechnician = rowView.findViewById<View>(R.id.liTechnician) as TextView?
                holder.liTempName = rowView.findViewById<View>(R.id.liTempName) as TextView?
                holder.vStatus = rowView.findViewById<View>(R.id.vStatus)
                rowView.tag = holder

            } else {

                holder = rowView.tag as ViewHolder

            }

            // lastModifiedDate is parsed with the service date format, shifted to the employee's
            // local time, then formatted with a weekday prefix and an hour part after " | ".
            val serviceDate: Date? = ChecklistConstants.stringToDateTime(transactionHistorySubRes.lastModifiedDate , ChecklistConstants.serviceDateFormat)
            val localDate: Date? = ChecklistConstants.getEmployeeLocalTime(serviceDate)

            val formattedServDate = ChecklistConstants.formatDateTime(localDate,
                "EEE, " + ChecklistConstants.baseDateFormat + " | " + ChecklistConstants.hourFormat)

            // binding on views
            holder.liDate!!.text = formattedServDate
            // For example, userId E12 and userName Ann give "E12 - Ann".
            holder.liTechnician!!.text = "${transactionHistorySubRes.userId} - ${transactionHistorySubRes.userName}"
            holder.liTempName!!.visibility = View.VISIBLE

            // A null or empty templateName becomes "N.A.". Any other value is trimmed, so "  Pump
            // Check " gives "Pump Check", while a name of only spaces gives an empty string, not
            // "N.A.".
            val templateName =  if (transactionHistorySubRes.templateName != null && !(transactionHistorySubRes.templateName.equals(
                    "",
                    true))) transactionHistorySubRes.templateName.toString().trim() else "N.A."

            val transactionId = if (transactionHistorySubRes.transactionId != null && !(transactionHistorySubRes.transactionId.equals(
                    "",
                    true))) transactionHistorySubRes.transactionId.toString().trim() else "N.A."

            // For example, transactionId T7 with a null templateName shows "T7 | N.A.".
            holder.liTempName!!.text = "${transactionId} | ${templateName}"
            // Update drawable according to status
            if (transactionHistorySubRes.isSubmitted.equals(ChecklistConstants.TEMPLATE_STATUS_SAVE, true)) {
                // This branch runs when isSubmitted matches TEMPLATE_STATUS_SAVE, ignoring case. A
                // saved entry always shows the arrow, sized as a radio view.
                holder.vStatus!!.visibility = View.VISIBLE
                val drawable = context.resources.getDrawable(R.drawable.ic_left_arrow)
                holder.vStatus!!.background = drawable
                setViewDimension("radioView", holder)

            } else { //If signed report not exists then show download
                // The download drawable is loaded once and used by both branches that show the
                // download icon.
                val drawable = context.resources.getDrawable(R.drawable.icon_download)
                if(transactionHistorySubRes.reportName != null && transactionHistorySubRes.reportName!!.size > 0) {
                    // Each report whose file exists hides the icon and the loop goes on. The first
                    // missing file shows the download icon and stops the loop. For example, with
                    // [a exists, b missing], the icon is hidden after a and shown again at b.
                    for (i in 0 until transactionHistorySubRes.reportName!!.size) {
                        if (ChecklistConstants.getStorageFileName(context, transactionHistorySubRes.reportName!![i], internalCheckListFormDirectory, SONo, SOSNo, ChecklistConstants.FolderType.Forms.toString()).exists()) {
                            // Every branch sets visibility explicitly because a recycled row may
                            // still be visible, or hidden, from the entry it showed before.
                            holder.vStatus!!.visibility = View.GONE
                        } else {
                            holder.vStatus!!.visibility = View.VISIBLE
                            holder.vStatus!!.background = drawable
                            setViewDimension("downloadView", holder)
                            break
                        }
                    }
                } else {
                    // An entry with a null or empty reportName list always shows the download
                    // icon.
                    holder.vStatus!!.visibility = View.VISIBLE
                    holder.vStatus!!.background = drawable
                    setViewDimension("downloadView", holder)
                }
            }

            applyStyle(holder)
        } catch (ex: Exception) {

            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

        return rowView!!
    }

    /**
     * The same Roboto regular typeface is applied to the three text views, and vStatus is left
     * unstyled. An exception on one of them skips the views after it.
     */
    private fun applyStyle(viewHolder: ViewHolder) {
        try {

            viewHolder.liDate!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )

            viewHolder.liTechnician!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )

            viewHolder.liTempName!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )



        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }
    }

    /**
     * Any viewDimension other than "radioView" (ignoring case) uses the downloadView size. Both
     * cases set a square size on the view's existing layoutParams, and getDimension's pixel value
     * is cut down by toInt, so 24.75 becomes 24.
     */
    private fun setViewDimension(viewDimension: String, holder: ViewHolder) {
        try {
            if (viewDimension.equals("radioView", true)) {
                holder.vStatus!!.layoutParams.height = context.getResources().getDimension(R.dimen.radioView).toInt()
                holder.vStatus!!.layoutParams.width = context.getResources().getDimension(R.dimen.radioView).toInt()
            } else {
                holder.vStatus!!.layoutParams.height = context.getResources().getDimension(R.dimen.downloadView).toInt()
                holder.vStatus!!.layoutParams.width = context.getResources().getDimension(R.dimen.downloadView).toInt()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

    }
    /**
     * Reads the list given to the constructor, so a position out of range throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): TransactionHistorySubRes {
        return transactionHistoryList!![position]
    }

    override fun getCount(): Int {
        return transactionHistoryList!!.size
    }

    /**
     * Caches the four view lookups of an inflated row, so recycled rows skip findViewById.
     */
    inner class ViewHolder {
        var liDate: TextView? = null
        var liTechnician: TextView? = null
        var liTempName: TextView? = null
        var vStatus: View? = null
    }

}
