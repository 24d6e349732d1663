/*
 * Binds a list of strings to a Spinner, using the custom_spinner layout for both the closed view
 * and the drop-down rows. getView and getDropDownView share the same steps: each call inflates a
 * new row instead of reusing convertView, applies the typeface loaded in init, sets the text and
 * highlights the row at defaultPosition. Any exception while binding is printed and sent to
 * EETLog, and the plain inflated row is still returned.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.graphics.Typeface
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
import com.ralnono.eforms.module.document_management.util.AppConstants

/**
 * Resource id 0 is passed to ArrayAdapter because both view methods are overridden and never use
 * the default layout.
 */
class SpinnerAdapter(context: Context, list: List<String>) :
    ArrayAdapter<String>(context, 0, list) {
    var list: List<String>
    /**
     * The index of the row that gets the spinner_selected_item background. It defaults to the
     * first entry.
     */
    var defaultPosition = 0
    /**
     * Declared above init, so its null initializer runs first and init then replaces it. Moving
     * init above this line would let the null overwrite the loaded font.
     */
    private var tf_HELVETICA_45_LIGHT: Typeface? = null
    private fun setDefaultPostion(position: Int) {
        defaultPosition = position
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustom(position, convertView, parent)
    }

    private fun getCustom(position: Int, convertView: View?, parent: ViewGroup): View {
        // Because a new row is inflated every time, the highlight never carries over to another
        // position, and no reset branch is needed. Reusing convertView would require clearing the
        // background for the other rows.
        val row = LayoutInflater.from(context).inflate(R.layout.custom_spinner, parent, false)
        try {
            val item = row.findViewById<TextView>(R.id.txtItem)
            item.setTypeface(tf_HELVETICA_45_LIGHT)
            // An index outside list throws IndexOutOfBoundsException, which the catch below
            // handles.
            item.text = list[position]
            if (position == defaultPosition) item.setBackgroundColor(context.resources.getColor(R.color.spinner_selected_item))
        } catch (ex: Exception) {
            ex.printStackTrace()
            // The !! assertions on appContext and getUtilityData throw NullPointerException from
            // inside this handler if either value is null, and that exception escapes getView.
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(
                    ex,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
        return row
    }

    /**
     * Builds drop-down rows in the same way as getCustom, so the row at defaultPosition is
     * highlighted in the open list as well.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = LayoutInflater.from(context).inflate(R.layout.custom_spinner, parent, false)
        try {
            val item = row.findViewById<TextView>(R.id.txtItem)
            item.setTypeface(tf_HELVETICA_45_LIGHT)
            item.text = list[position]
            if (position == defaultPosition) item.setBackgroundColor(context.resources.getColor(R.color.spinner_selected_item))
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
                LogTraceConstants.getUtilityData(
                    SessionHelper.appContext!!
                )!!
            )
        }
        return row
    }

    init {
        this.list = list
        // The !! throws NullPointerException during construction if the font helper singleton has
        // not been created.
        val fontHelper = ChecklistFontsHelper.instance!!
        tf_HELVETICA_45_LIGHT =
            fontHelper.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    }
}
