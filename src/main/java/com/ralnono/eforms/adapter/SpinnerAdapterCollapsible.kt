/*
 * Binds DropDownPair entries to a Spinner, showing each pair's value in the
 * custom_spinner_collapsible layout. The first entry is styled apart from the rest: in the closed
 * view its text is gray and vertically centred, and in the drop-down its text is gray and
 * horizontally centred on a black background, and the row is marked not clickable. Every row is
 * inflated fresh, and binding exceptions are printed and logged through EETLog. The typeface comes
 * from ChecklistFontsHelper during construction.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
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
import com.ralnono.eforms.model.DropDownPair
import com.ralnono.eforms.module.document_management.util.AppConstants

class SpinnerAdapterCollapsible(context: Context, list: List<DropDownPair>) :
    ArrayAdapter<DropDownPair>(context, 0, list) {
    var list: List<DropDownPair>
    var defaultPosition = 0
    /**
     * The initializer runs before init because it is declared earlier, and init then replaces the
     * null with the loaded typeface.
     */
    private var tf_HELVETICA_LIGHT: Typeface? = null
    private fun setDefaultPostion(position: Int) {
        defaultPosition = position
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustomView(position, convertView, parent)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return getCustom(position, convertView, parent)
    }

    /**
     * Builds the closed spinner view for the current selection. Position 0 gets the gray,
     * vertically centred style, and every other position keeps the layout's own style.
     */
    private fun getCustom(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = LayoutInflater.from(context)
            .inflate(R.layout.custom_spinner_collapsible, parent, false)
        try {
            val item = row.findViewById<TextView>(R.id.txtItem)
            item.typeface = tf_HELVETICA_LIGHT
            // Only value is shown, and the rest of the DropDownPair is not displayed.
            item.text = list[position].value
            // Since the row is freshly inflated, styling only position 0 cannot leak into other
            // rows. If convertView were reused, the colour and gravity of the other positions
            // would have to be reset.
            if (position == 0) {
                item.setTextColor(context.resources.getColor(R.color.gray_holo_light))
                item.gravity = Gravity.CENTER_VERTICAL
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // If SessionHelper.appContext is null or getUtilityData returns null, the !! throws
            // here and the exception escapes the adapter.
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
     * Builds a row for the open drop-down list. Entry 0 also gets a black background and centred
     * text, unlike the closed view, which only changes text colour and vertical gravity.
     */
    private fun getCustomView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = LayoutInflater.from(context)
            .inflate(R.layout.custom_spinner_collapsible, parent, false)
        try {
            val item = row.findViewById<TextView>(R.id.txtItem)
            item.typeface = tf_HELVETICA_LIGHT
            item.text = list[position].value
            if (position == 0) {
                item.setTextColor(context.resources.getColor(R.color.gray_holo_light))
                item.gravity = Gravity.CENTER_HORIZONTAL
                item.setBackgroundColor(context.resources.getColor(R.color.black_color))
                // Only the first row is set not clickable. Every other row keeps the inflated
                // layout's clickable state.
                row.setClickable(false)
            }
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
        // The !! throws during construction if ChecklistFontsHelper has no instance yet.
        val fontHelper = ChecklistFontsHelper.instance!!
        tf_HELVETICA_LIGHT = fontHelper.typeFaceHavingFontName(ChecklistConstants.FONTNAME_ROBOTO_REGULAR)
    }
}
