/*
 * Turns a list of search-criterion strings into list rows. Each row shows the name, an initials
 * badge coloured by position, a divider that is hidden on the last row, and a check mark on one
 * chosen row. getView reuses recycled rows through a ViewHolder kept in the view tag, then resets
 * every visual property on each call. selectedIndex is shared state: setSelectionIndex writes it
 * and getView reads it. A new selection therefore appears only after the list redraws its rows.
 * Item access and count come from the list stored in the init block, not from the base class.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.model.base.CheckListTabsModel
import com.ralnono.eforms.module.document_management.util.AppConstants

class SearchCriteriaAdapter(
    context: Context,
    resourceId: Int,
    searchCriteriaListItem: ArrayList<String>?
) : ArrayAdapter<String?>(context, resourceId, searchCriteriaListItem!! as List<String?>) {
    private var searchCriteriaListItem: ArrayList<String>?
    private var selectedIndex = -1

    override fun getView(position: Int, convert_View: View?, parent: ViewGroup): View {
        var convertView = convert_View
        val item: String? = getItem(position)
        var inflator: LayoutInflater
        try {
            inflator =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val holder: ViewHolder
            // A fresh row is inflated and its four child views are looked up once, then cached in
            // the tag. A recycled row skips the lookups and reads the cached holder back.
            if (convertView == null) {
                convertView =
                    inflator.inflate(R.layout.custom_search_criteria_list, parent, false)
                holder = ViewHolder()
                holder.searchCriteriaInitials = convertView!!
                    .findViewById<View>(R.id.searchCriteriaInitials) as TextView?
                holder.searchCriteriaLine = convertView
                    .findViewById<View>(R.id.searchCriteriaLine)
                holder.searchCriteriaName = convertView
                    .findViewById<View>(R.id.searchCriteriaName) as TextView?
                holder.searchCriteriaSelection = convertView
                    .findViewById<View>(R.id.searchCriteriaSelection) as ImageView?
                convertView.tag = holder
            } else {
                holder = convertView.tag as ViewHolder
            }
            // Every field below is set on every call, because a recycled row still carries the
            // text, colours, alpha and visibility of whatever row it showed before.
            holder.searchCriteriaName!!.text = item!!.toString()
            holder.searchCriteriaInitials!!.text =
                InspectionConstant.getInitials(item.toString())
            // Only the final row drops its divider. With 5 items, position 4 gets GONE and
            // positions 0 to 3 get VISIBLE.
            if (position == count - 1) {
                holder.searchCriteriaLine!!.visibility = View.GONE
            } else {
                holder.searchCriteriaLine!!.visibility = View.VISIBLE
            }
            // Fixed colours for the first four criteria, the rest fall back to defaults
            holder.searchCriteriaInitials!!.setTextColor(
                when (position) {
                    0 -> context.resources.getColor(R.color.barcode_text)
                    1 -> context.resources.getColor(R.color.unit_number_text)
                    2 -> context.resources.getColor(R.color.serial_number_text)
                    3 -> context.resources.getColor(R.color.customer_text)
                    else -> context.resources.getColor(R.color.white)
                }
            )
            // The badge keeps its drawable shape and only its fill colour changes. Positions 0 to
            // 3 get fixed colours, and any later position takes InspectionConstant.randomColor.
            changeButtonBackgroundColor(
                holder.searchCriteriaInitials!!,
                when (position) {
                    0 -> context.resources.getColor(R.color.barcode_bg)
                    1 -> context.resources.getColor(R.color.unit_number_bg)
                    2 -> context.resources.getColor(R.color.serial_number_bg)
                    3 -> context.resources.getColor(R.color.customer_bg)
                    else -> InspectionConstant.randomColor
                }
            )
            // Alpha is reset to full first, so that a recycled row that was dimmed as position 0
            // does not stay dimmed at another position.
            holder.searchCriteriaName!!.alpha = 1f

            // In offline mode only the first criterion is drawn faded, at 0.4 alpha. Its text and
            // colours are unchanged.
            if (CheckListTabsModel.offlineMode) {
                if (position == 0) {
                    holder.searchCriteriaName!!.alpha = 0.4f
                }
            }

            // At most one row shows the mark, the one whose position equals selectedIndex.
            if (selectedIndex == position) {
                holder.searchCriteriaSelection!!.visibility = View.VISIBLE
            } else {
                holder.searchCriteriaSelection!!.visibility = View.GONE
            }
            applyStyle(holder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return convertView!!
    }

    /**
     * Sets the same Helvetica regular typeface on the name and the initials. A missing font helper
     * or holder is caught and logged through EETLog instead of being thrown.
     */
    private fun applyStyle(holder: ViewHolder?) {
        try {
            holder!!.searchCriteriaName!!.typeface = InspectionFontHelper
                .getInstance()!!
                .typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            holder.searchCriteriaInitials!!.typeface = InspectionFontHelper
                .getInstance()!!
                .typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Reads the list kept by this class, so a position outside 0 to count-1 throws an index
     * exception.
     */
    override fun getItem(position: Int): String? {
        return searchCriteriaListItem!![position]
    }

    /**
     * The row count is the stored list's current size, so changes made directly to that list show
     * up at the next redraw.
     */
    override fun getCount(): Int {
        return searchCriteriaListItem!!.size
    }

    fun setStyle() {
        InspectionFontHelper.getInstance()!!
            .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
    }

    private inner class ViewHolder {
        var searchCriteriaName: TextView? = null
        var searchCriteriaInitials: TextView? = null
        var searchCriteriaLine: View? = null
        var searchCriteriaSelection: ImageView? = null
    }

    /**
     * Recolours the existing background in place, according to its drawable type: shape, gradient
     * or plain colour. A background of any other type, or no background, is left unchanged.
     */
    private fun changeButtonBackgroundColor(textView: TextView, colorid: Int) {
        try {
            val bgShape = textView.background
            if (bgShape is ShapeDrawable) {
                bgShape.paint.color = colorid
            } else if (bgShape is GradientDrawable) {
                bgShape.setColor(colorid)
            } else if (bgShape is ColorDrawable) {
                bgShape.color = colorid
            }
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    /**
     * Only records the position and does not ask the list to redraw. A value outside the item
     * range leaves no row marked.
     */
    fun setSelectionIndex(position: Int) {
        try {
            Log.d(
                "SearchCriteriaAdapter",
                "SetSelection $position"
            )
            selectedIndex = position
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ),
                AppConstants.EX,
                InspectionApp.utilityGlobalModel!!
            )
        }
    }

    fun getSelectionIndex(): Int {
        return selectedIndex
    }

    /**
     * Runs after the base constructor and after selectedIndex is initialised, and fills the field
     * that getItem and getCount read.
     */
    init {
        this.searchCriteriaListItem = searchCriteriaListItem
    }
}
