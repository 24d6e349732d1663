/*
 * Binds a list of downloadable report entries into rows that each show a radio selector, a
 * description and a download-status marker. Each row's marker is hidden when the report's local
 * file already exists. That file is found from the report filename together with the adapter's
 * SONo, SOSNo and form directory, under the Forms folder type. The selected row is tracked in
 * selectedIndex. A tap on a row's selector is passed on to the list as an ordinary item click.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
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
 * The items list must not be null, because the `!!` throws while the adapter is being built; the
 * constructor parameters share names with the properties below and are copied into them by the
 * init block.
 */
class DownloadReportListViewAdapter(
    context: Context,
    resourceId: Int,
    items: ArrayList<DownloadReportRes>?,
    SONo: String,
    SOSNo: String,
    internalCheckListFormDirectory: String
) : ArrayAdapter<DownloadReportRes>(
    context,
    resourceId,
    items!!
) {
    /**
     * These three values locate each row's local report file, so a change shows up the next time
     * getView binds that row.
     */
    var SONo: String = ""
    var SOSNo: String = ""
    var internalCheckListFormDirectory = ""

    /***
     * Tell if row is selected
     */
    var selectedIndex = -1

    /***
     * ViewHolder
     */
    private inner class ViewHolder {
        var reportName: TextView? = null
        var reportDesc: TextView? = null
        var vFormCheckSelect: View? = null
        var vFormDownloadStatus: View? = null
    }

    /***
     * Overrides getView from ArrayAdapter
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val rowItem = getItem(position)
        try {
            val mInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val holder: ViewHolder
            // Recycled rows keep their old state, which is why the selector, status marker and
            // text are all set again on every bind.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_form_template_filter, parent, false)
                holder = ViewHolder()

                holder.vFormCheckSelect = convertView.findViewById(R.id.vFormCheckSelect)
                holder.reportName = convertView.findViewById(R.id.templateName)
                holder.reportDesc = convertView.findViewById(R.id.tempDesc)
                holder.vFormDownloadStatus = convertView.findViewById(R.id.vFormDownloadStatus)
                convertView.tag = holder

            } else {
                holder = convertView.tag as ViewHolder
            }

            if (selectedIndex == position) {
                holder.vFormCheckSelect!!.setBackgroundResource(R.drawable.ic_radio_selected)
                // Keeps the resource id of the drawable now shown, as a string, in the selector's
                // tag.
                holder.vFormCheckSelect!!.tag = R.drawable.ic_radio_selected.toString()
            } else {
                holder.vFormCheckSelect!!.setBackgroundResource(R.drawable.ic_radio_not_selected)
                holder.vFormCheckSelect!!.tag = R.drawable.ic_radio_not_selected.toString()
            }
            val fileName = rowItem!!.filename
            // A null filename gives no file, so the status marker stays visible.
            val reportFile = if (fileName == null) null else ChecklistConstants.getStorageFileName(
                context, fileName.trim(), internalCheckListFormDirectory, SONo, SOSNo, ChecklistConstants.FolderType.Forms.toString()
            )
            if (reportFile != null && reportFile.exists()) {
                holder.vFormDownloadStatus!!.visibility = View.GONE
            } else {
                holder.vFormDownloadStatus!!.visibility = View.VISIBLE
            }

            //Listening to click event on selector image itself
            holder.vFormCheckSelect!!.setOnClickListener { v ->
                AppConstants.stopMultiClicksOnView(v)
                //Triggering the item click on clicking the image
                (parent as ListView).performItemClick(v, position, 0)
            }

            // A trimmed report name is used when it is not blank; otherwise the trimmed filename,
            // or an empty string. For example, a name of "  " and a filename of " a.pdf " show
            // "a.pdf".
            holder.reportDesc!!.text =
                if (rowItem.reportName != null && rowItem.reportName.toString().trim() != "") rowItem.reportName.toString()
                    .trim() else (fileName ?: "").trim()

            ApplyStyle(holder)
        } catch (e: Exception) {
            e.printStackTrace()
            // A failure while binding one row is logged and not rethrown, so the list keeps
            // drawing with that row partly bound. This includes a null item.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    e, LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }

        return convertView!!
    }

    /***
     * Applies the row font and text color and hides the report name
     *
     * @param holder
     */
    private fun ApplyStyle(holder: ViewHolder) {
        holder.reportDesc!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        holder.reportDesc!!.setTextColor(context.resources.getColor(R.color.black_color))
        // Only the description is shown; the reportName view stays hidden in every row.
        holder.reportName!!.visibility=View.GONE
    }

    /**
     * This runs after the property initializers, so the constructor values replace the
     * empty-string defaults.
     */
    init {
        this.SONo = SONo
        this.SOSNo = SOSNo
        this.internalCheckListFormDirectory=internalCheckListFormDirectory
    }
}
