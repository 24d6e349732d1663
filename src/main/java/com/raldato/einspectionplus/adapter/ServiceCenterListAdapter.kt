/*
 * Backs a service-center list with an ArrayAdapter that can be narrowed by a search term and that
 * marks the entry whose code is stored in preferences. The list passed to the constructor is both
 * displayed and changed in place, while a separate copy keeps the full set. filter rebuilds the
 * displayed list from that copy and stores the term. getView then highlights the term in each
 * row's name and code. When the source data changes, setCopyServiceCenter must be given the full
 * set before filtering, because filter reads nothing else. Most methods catch exceptions and log
 * them through EETLog instead of throwing.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.text.Spanned
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.misc.utility.SPBean
import com.raldato.einspectionplus.model.service_center_pagination.GetSCSubRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.Locale

class ServiceCenterListAdapter(
    context: Context,
    resourceId: Int,
    items: List<GetSCSubRes>,
    searchText :String
    ) :
    ArrayAdapter<GetSCSubRes>(context, resourceId, items) {
    /**
     * This is the same list object handed to the ArrayAdapter superclass, which keeps the
     * reference, so filter's clear and add calls change what getCount and getItem return. The cast
     * throws ClassCastException unless the caller passes an ArrayList.
     */
    var mainServiceCenterList: ArrayList<GetSCSubRes> = items as ArrayList<GetSCSubRes>
    /**
     * Holds the full, unfiltered set that filter copies from. It is filled in init from the
     * constructor list and replaced by setCopyServiceCenter.
     */
    var copyServiceCenterList: ArrayList<GetSCSubRes> = ArrayList()
    /**
     * Position of the most recently bound row whose code matched the stored preference; it stays
     * -1 until such a row is drawn.
     */
    private var selectedIndex = -1
    /**
     * Current search term, written by both init and filter; an empty string turns highlighting off
     * in getView.
     */
    var searchText :String = ""
        set(value) {
            try {
                field = value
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
                    InspectionApp.getUtilityGlobalModel()!!
                )
            }
        }

    /**
     * Caches a row's child views in the row's tag so that recycled rows skip the findViewById
     * lookups.
     */
    private class ViewHolder {
        var serviceCenterName: TextView? = null
        var serviceCenterCodeValue: TextView? = null
        var serviceCenterSelection: ImageView? = null
        var rowLayout: LinearLayout? = null
    }

    /**
     * Binds one row: it reuses or inflates the view, fills in the name and code, styles the row as
     * selected or not, then adds search highlights. Rows are recycled, so each bind sets
     * visibility, typeface and plain text again, and nothing from a previously shown item carries
     * over.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convert_View = convertView
        val holder: ViewHolder
        try {
            val serviceCenter: GetSCSubRes? = getItem(position)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A recycled row already carries the ViewHolder attached in the else branch below.
            if (convert_View != null) {
                holder = convert_View.tag as ViewHolder
            } else {
                convert_View = inflater.inflate(R.layout.row_company_list, parent, false)
                holder = ViewHolder()
                holder.serviceCenterName = convert_View!!.findViewById(R.id.companyIDName)
                holder.serviceCenterCodeValue = convert_View.findViewById(R.id.serviceCenterCodeValue)
                holder.serviceCenterSelection = convert_View.findViewById(R.id.companySelection)
                holder.rowLayout = convert_View.findViewById(R.id.rowLayout)
                convert_View.tag = holder
            }
            val serviceCenterName: String = InspectionConstant.getNullEmptyString(context, serviceCenter!!.servCntrDesc)
            // The code is shown wrapped in parentheses, so highlight offsets are computed against
            // the bracketed text; code NH01 becomes (NH01).
            val serviceCenterCode : String = "(" + InspectionConstant.getNullEmptyString(context, serviceCenter.servCntr)  + ")"
            holder.serviceCenterName!!.text = serviceCenterName
            holder.serviceCenterCodeValue!!.visibility= View.VISIBLE
            holder.serviceCenterCodeValue!!.text = serviceCenterCode
            // The stored service-center code decides the selected row. A matching row gets the
            // check icon and bold fonts, and every other row has both reset to hidden and regular.
            val getServCntr : String = SPBean.getStringVal(SPBean.PREF_SERVICE_CENTER_KEY)!!
            if (getServCntr == serviceCenter.servCntr) {
                holder.serviceCenterSelection!!.visibility = View.VISIBLE
                setSelectionIndex(position)
                holder.serviceCenterName!!.setTypeface(
                    InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                        InspectionConstant.FONTNAME_HELVETICA_BOLD
                    )
                )
                holder.serviceCenterCodeValue!!.setTypeface(
                    InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                        InspectionConstant.FONTNAME_HELVETICA_BOLD
                    )
                )
            } else {
                holder.serviceCenterSelection!!.visibility = View.GONE
                holder.serviceCenterName!!.setTypeface(
                    InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                        InspectionConstant.FONTNAME_HELVETICA_REGULAR
                    )
                )
                holder.serviceCenterCodeValue!!.setTypeface(
                    InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                        InspectionConstant.FONTNAME_HELVETICA_REGULAR
                    )
                )
            }

            // Plain text was set above, so any span from an earlier bind is already gone before
            // highlighting. Matching ignores case under Locale.US: name North Hub with term hub
            // gives start 6 and end 9, highlighting Hub.
            if (searchText.isNotEmpty()) {
                if (serviceCenterName.lowercase(Locale.US).contains(searchText.lowercase(Locale.US))) {
                    val start :Int = serviceCenterName.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
                    val end: Int = start + searchText.length

                    if (start != -1) {
                        // Create a SpannableString from the full text
                        val spanText = SpannableString(serviceCenterName)
                        spanText.setSpan(
                            BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.serviceCenterName!!.text = spanText

                    }
                }

                // The code is checked separately, so the name and code can both be highlighted at
                // once; term nh against (NH01) gives start 1 and end 3. Only the first occurrence
                // in each text is marked.
                if (serviceCenterCode.lowercase(Locale.US).contains(searchText.lowercase(Locale.US))) {
                    val start :Int = serviceCenterCode.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
                    val end: Int = start + searchText.length
                    if (start != -1) {
                        // Create a SpannableString from the full text
                        val spanText = SpannableString(serviceCenterCode)
                        spanText.setSpan(
                            BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        holder.serviceCenterCodeValue!!.text = spanText

                    }
                }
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
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
        return convert_View!!
    }


    /**
     * Only records the position; it does not redraw any row.
     */
    fun setSelectionIndex(position: Int) {
        try {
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
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Resets both text views to the regular font, the same styling getView gives unselected rows.
     */
    private fun applyStyle(holder: ViewHolder?) {
        try {
            holder!!.serviceCenterName!!.setTypeface(
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
            )
            holder.serviceCenterCodeValue!!.setTypeface(
                InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(
                    InspectionConstant.FONTNAME_HELVETICA_REGULAR
                )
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
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    // Filters the list by service center code or description
    fun filter(searchText: String) {
        // Stores the term first so the redraw triggered at the end highlights it. An empty term
        // restores every item. Otherwise an item is kept if its code or description contains the
        // term regardless of case: term lp keeps description Alpha and drops Beta, and the
        // original order is preserved.
        try {
            this.searchText = searchText
            val charText: String = searchText.lowercase(Locale.getDefault())
            // Clearing the shared list empties the adapter's own data, which is why the source
            // must be the separate copy.
            mainServiceCenterList.clear()
            if (charText.isEmpty()) {
                mainServiceCenterList.addAll(copyServiceCenterList)
            } else {
                for (serviceCenterModel in copyServiceCenterList) {
                    // A null code or description is treated as not matching.
                    if (serviceCenterModel.servCntr?.lowercase(Locale.getDefault())
                            ?.contains(charText) == true || serviceCenterModel.servCntrDesc?.lowercase(Locale.getDefault())
                            ?.contains(charText) == true
                    ) {
                        mainServiceCenterList.add(serviceCenterModel)
                    }
                }
            }
            // Tells the attached list view to re-query the count and rows after the in-place
            // change.
            notifyDataSetChanged()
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
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Replaces the full set that filter reads from; the displayed list stays as it is until the
     * next filter call. Elements are added to this adapter's own list, so later adds or removes on
     * the argument do not reach it.
     */
    fun setCopyServiceCenter(copyServiceCenterList: ArrayList<GetSCSubRes>) {
        try {
            if (this.copyServiceCenterList.size > 0) {
                this.copyServiceCenterList.clear()
            }
            this.copyServiceCenterList.addAll(copyServiceCenterList)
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
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Runs after the property initializers, so the copy starts with the constructor items and the
     * empty default term is replaced by the constructor's searchText.
     */
    init {
        this.copyServiceCenterList.addAll(mainServiceCenterList)
        this.searchText = searchText
    }
}
