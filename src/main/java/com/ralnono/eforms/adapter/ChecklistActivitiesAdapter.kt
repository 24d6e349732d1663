/*
 * Turns a list of GetActivityRes items into list rows, each showing the item's activityTypeName in
 * a single TextView. getView reuses a recycled row when one is passed in, reaching its TextView
 * through the ViewHolder kept in the row's tag, and inflates a new row otherwise. It then binds
 * the text and sets the Roboto regular font through applyStyle. getItem and getCount read the list
 * handed to the constructor, so edits the caller makes to that list show up in the rows.
 * Exceptions in binding or styling are printed and logged through EETLog instead of being thrown.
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
import com.ralnono.eforms.model.get_activity.GetActivityRes
import com.ralnono.eforms.module.document_management.util.AppConstants

class ChecklistActivitiesAdapter : ArrayAdapter<GetActivityRes> {
    /**
     * Holds the same list reference that the constructor passes to ArrayAdapter, and the getItem
     * and getCount overrides read it.
     */
    private var activitiesList: ArrayList<GetActivityRes>? = null

    constructor(context: Context, resourceId: Int, activitiesList: ArrayList<GetActivityRes>) :
        super(context, resourceId, activitiesList) {
        this.activitiesList = activitiesList
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            val userInfo = getItem(position)
            val viewHolder: ViewHolder

            val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // A null convertView means no recycled row is available, so a row is inflated and its
            // TextView lookup is cached in a new ViewHolder.
            if (convertView == null) {
                convertView = li.inflate(R.layout.adapter_activity_list, parent, false)
                viewHolder = ViewHolder()
                viewHolder.activityName = convertView.findViewById<View>(R.id.activityName) as TextView?

                convertView.tag = viewHolder

            } else {

                // A recycled row already carries the ViewHolder set when it was inflated, so
                // findViewById is not repeated.
                viewHolder = convertView.tag as ViewHolder

            }

            // If the layout has no activityName view, the !! throws here, and the catch below logs
            // the error.
            viewHolder.activityName!!.text = userInfo.activityTypeName

            applyStyle(viewHolder)
        } catch (ex: Exception) {

            ex.printStackTrace()
            EETLog.error(
                SessionHelper.appContext,
                LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString()),
                AppConstants.EX,
                LogTraceConstants.getUtilityData(SessionHelper.appContext!!)!!
            )
        }

        return convertView!!
    }

    private fun applyStyle(viewHolder: ViewHolder) {
        try {

            viewHolder.activityName!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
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
     * A position outside 0 until getCount() makes the list access throw IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): GetActivityRes {
        return activitiesList!![position]
    }

    override fun getCount(): Int {
        return activitiesList!!.size
    }

    inner class ViewHolder {
        var activityName: TextView? = null
    }

}
