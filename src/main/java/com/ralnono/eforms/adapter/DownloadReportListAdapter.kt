/*
 * Supplies rows for a list of downloadable reports, each showing a label and a marker for whether
 * the report's file is missing from local storage. The SONo and SOSNo values and the form
 * directory given at construction are combined with each item's file name in
 * ChecklistConstants.getStorageFileName to find the expected local file. getView creates or reuses
 * a row via a ViewHolder kept in the view's tag, sets the marker from that file's existence, fills
 * the label and applies font and colour. Exceptions while binding or styling are printed and
 * logged through EETLog.error.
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
import com.ralnono.eforms.model.download_report.DownloadReportRes
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * A null items list throws at construction because of the non-null assertion.
 */
class DownloadReportListAdapter(context: Context, resourceId: Int, items: ArrayList<DownloadReportRes>?,SONo: String, SOSNo: String, var internalCheckListFormDirectory: String) : ArrayAdapter<DownloadReportRes>(context, resourceId, items!!) {

    var selectedIndex = -1
    var SONo: String = ""
    var SOSNo: String = ""

    init {
        this.SONo =SONo
        this.SOSNo =SOSNo
    }
    override fun getView(position: Int, resultView: View?, parent: ViewGroup): View {
        var resultView = resultView
        // The item is read outside the try, so an out-of-range position is not caught here.
        val item = getItem(position)
        try {
            val viewHolder: ViewHolder
            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            if (resultView == null) {
                resultView = inflater.inflate(R.layout.adapter_download_report, parent, false)
                viewHolder = ViewHolder()

                viewHolder.reportDesc = resultView.findViewById(R.id.downloadReportName) as TextView
                viewHolder.vFormDownloadStatus = resultView.findViewById(R.id.vFormDownloadReportStatus) as View

                resultView.tag = viewHolder
            } else {
                viewHolder = resultView.tag as ViewHolder
            }

            // A null file name yields no path; otherwise the trimmed name is resolved in the Forms
            // folder for this SONo and SOSNo pair.
            val filePath = if (item!!.filename != null) ChecklistConstants.getStorageFileName(context, item!!.filename!!.trim(),
                internalCheckListFormDirectory, SONo, SOSNo, ChecklistConstants.FolderType.Forms.toString()) else null

            // The marker shows when there is no file name or no file at the path, and hides once
            // the file exists. Both branches set it because recycled rows keep the previous
            // visibility.
            if(filePath == null || !filePath.exists()){
                viewHolder.vFormDownloadStatus!!.visibility =View.VISIBLE
            }else{
                viewHolder.vFormDownloadStatus!!.visibility =View.GONE
            }

            // Uses the trimmed report name if it is non-blank, else the trimmed file name, else an
            // empty string; reportName "  " with filename " a.pdf " shows "a.pdf".
            viewHolder.reportDesc!!.text = if (item!!.reportName!=null && item!!.reportName.toString().trim() !="" ) item!!.reportName.toString().trim() else (item!!.filename ?: "").trim()

            applyStyle(viewHolder)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(
                ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }

        return resultView!!
    }

    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            viewHolder.reportDesc!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            // Text colour is reset to black_color on every bind.
            viewHolder.reportDesc!!.setTextColor(context.getResources().getColor(R.color.black_color))
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(
                ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }

    }

    /**
     * Caches the label and status marker of one row.
     */
    private inner class ViewHolder {
        var reportDesc: TextView? = null
        var vFormDownloadStatus: View? = null
    }
}
