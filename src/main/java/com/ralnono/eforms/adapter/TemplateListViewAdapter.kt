/*
 * Renders a list of templates as rows showing a name, a description and a radio-style indicator,
 * where `selectedIndex` picks the single row drawn as selected. `getView` inflates a new row or
 * reuses a recycled one through a `ViewHolder`, and sets the indicator's background and tag. It
 * then forwards taps on the indicator to the parent `ListView` as item clicks, fills in the text,
 * and calls `applyStyle` to set fonts. `getItem` and `getCount` read `templateListItem` directly.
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
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * `templateListItem` must be non-null when constructed, because the `!!` passed to the superclass
 * throws otherwise.
 */
class TemplateListViewAdapter(context: Context, resourceId: Int, var templateListItem: ArrayList<GetTemplateListRes>?) : ArrayAdapter<GetTemplateListRes>(context, resourceId, templateListItem!!) {
    /**
     * -1 means no row is selected, since positions start at 0. It is only read inside `getView`,
     * so a change shows once rows are redrawn.
     */
    var selectedIndex = -1

    /**
     * Caches the row's child views so a recycled row skips `findViewById`.
     */
    private inner class ViewHolder {
        var templateName: TextView? = null
        var tempDesc: TextView? = null
        var vFormCheckSelect: View? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val item = getItem(position)

        try {
            val mInflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val holder: ViewHolder
            // A recycled row must carry a `ViewHolder` in its tag, or the cast in the else branch
            // throws and is caught below.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.adapter_form_template_filter, parent, false)
                holder = ViewHolder()
                holder.vFormCheckSelect = convertView!!.findViewById(R.id.vFormCheckSelect)
                holder.templateName = convertView.findViewById(R.id.templateName)
                holder.tempDesc = convertView.findViewById(R.id.tempDesc)
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }

            // Both branches set the background and tag because recycled rows keep the previous
            // row's state. For example, a row drawn selected at position 3 and reused for position
            // 7 would otherwise still look selected. The tag holds the chosen drawable id as a
            // string.
            if (selectedIndex == position) {
                holder.vFormCheckSelect!!.setBackgroundResource(R.drawable.ic_radio_selected)
                holder.vFormCheckSelect!!.tag = R.drawable.ic_radio_selected.toString()
            } else {
                holder.vFormCheckSelect!!.setBackgroundResource(R.drawable.ic_radio_not_selected)
                holder.vFormCheckSelect!!.tag = R.drawable.ic_radio_not_selected.toString()
            }

            // The listener is replaced on each bind so it captures the current position. It calls
            // `performItemClick` with id 0 so the list's item-click listener handles it like a row
            // tap; `parent` must be a `ListView`.
            holder.vFormCheckSelect!!.setOnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                (parent as ListView).performItemClick(view, position, 0)
            }
            holder.templateName!!.text = item.templateName
            holder.tempDesc!!.text = item.templateDescription

            applyStyle(holder)
        } catch (ex: Exception) {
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
        }

        return convertView!!
    }


    /**
     * Gives both text views the same regular font. A failure is logged and the row keeps its
     * default typeface.
     */
    private fun applyStyle(holder: ViewHolder) {
        try {
            holder.templateName!!.typeface = ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
            holder.tempDesc!!.typeface = ChecklistFontsHelper.getInstance()!!
                    .typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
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
        }

    }


    /**
     * Indexes `templateListItem` directly, so a position outside its size throws
     * `IndexOutOfBoundsException`.
     */
    override fun getItem(position: Int): GetTemplateListRes {
        return templateListItem!![position]
    }

    /**
     * The row count follows the current size of `templateListItem`.
     */
    override fun getCount(): Int {
        return templateListItem!!.size
    }

}
