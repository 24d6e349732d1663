/*
 * Supplies rows for a list of checklist templates, showing each template's name and description in
 * a recycled row layout. The adapter keeps its own reference to the template list and answers
 * count and item lookups from it. getView creates or reuses a row through a ViewHolder stored in
 * the view's tag, fills both texts, then sets fonts via applyStyle. Exceptions while binding or
 * styling are printed and passed to EETLog.error, not thrown.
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
import com.ralnono.eforms.model.get_template_list.GetTemplateListRes
import com.ralnono.eforms.module.document_management.util.AppConstants

class ChecklistTemplateListAdapter(context: Context, resourceId: Int, templateList: ArrayList<GetTemplateListRes>) : ArrayAdapter<GetTemplateListRes>(context, resourceId, templateList){

    /**
     * Same list object given to the ArrayAdapter constructor; getCount and getItem read from this
     * reference.
     */
    private var templateList: ArrayList<GetTemplateListRes>? = null

    init {
        this.templateList = templateList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var convertView = convertView
        // Exceptions from here on are caught and logged, so a recycled row that fails to bind
        // keeps the previous row's text.
        try {
            val item = getItem(position)

            val viewHolder: ViewHolder

            val inflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Only a fresh row is inflated and searched with findViewById; later binds of that
            // view reuse the holder from its tag.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.adapter_template_list, parent, false)
                viewHolder = ViewHolder()

                viewHolder.templateListName = convertView.findViewById(R.id.templateListName) as TextView
                viewHolder.templateListDesc = convertView.findViewById(R.id.templateListDesc) as TextView
                convertView.tag = viewHolder
            } else {
                viewHolder = convertView.tag as ViewHolder
            }

            viewHolder.templateListName!!.text = item.templateName
            viewHolder.templateListDesc!!.text = item.templateDescription

            // Fonts are set on every bind, including recycled rows.
            applyStyle(viewHolder)
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(
                ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }

        return convertView!!
    }

    override fun getCount(): Int {
        return templateList!!.size
    }

    override fun getItem(position: Int): GetTemplateListRes {
        // Positions outside 0 until getCount() throw IndexOutOfBoundsException.
        return templateList!!.get(position)
    }

    /**
     * Name gets the bold Roboto font and description the regular one; if this fails, the row keeps
     * its current typefaces.
     */
    private fun applyStyle(viewHolder: ChecklistTemplateListAdapter.ViewHolder) {
        try {
            viewHolder.templateListName!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_BOLD)
            viewHolder.templateListDesc!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
        } catch (ex: Exception) {
            ex.printStackTrace()
            EETLog.error(SessionHelper.getAppContext(), LogConstants.logDetails(
                ex, LogConstants.LOG_LEVEL.ERROR.toString(),
                LogConstants.LOG_SEVERITY.HIGH.toString()
            ), AppConstants.EX, LogTraceConstants.getUtilityData(SessionHelper.getAppContext()!!)!!)

        }

    }

    /**
     * Caches the two TextViews of one row and lives in that row's tag.
     */
    inner class ViewHolder {
        var templateListName: TextView? = null
        var templateListDesc: TextView? = null
    }
}
