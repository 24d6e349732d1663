/*
 * Shows company ids in list rows, marking the company whose id matches the stored company
 * preference with a visible icon and bold font, and highlighting the current search text inside
 * each id. The list passed in is kept as mainCompanyList, and the ArrayAdapter superclass reads
 * from that same list object. A snapshot of every company is stored in copyCompanyList when the
 * adapter is built. filter() rebuilds mainCompanyList in place from that snapshot and then calls
 * notifyDataSetChanged, so getView redraws the rows against the new query.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.text.Spannable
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
import com.raldato.einspectionplus.model.company.GetCompanyRes
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.Locale

class CompanyListAdapter(
    context: Context,
    resourceId: Int,
    items: List<GetCompanyRes>
    , searchText: String
) : ArrayAdapter<GetCompanyRes>(context, resourceId, items) {
    /**
     * The cast keeps the caller's list object rather than copying it, so clearing and refilling it
     * here changes what the superclass returns from getCount and getItem.
     */
    var mainCompanyList: ArrayList<GetCompanyRes> = items as ArrayList<GetCompanyRes>
    /**
     * Full unfiltered set of companies; filter only reads from this list and never changes it.
     */
    var copyCompanyList = ArrayList<GetCompanyRes>()
    /**
     * Written by setSelectionIndex whenever getView binds the row of the stored company.
     */
    private var selectedIndex: Int = -1
    private var searchText: String = ""

    init {
        // Copied before any filtering happens, so an empty query can later restore every company.
        this.copyCompanyList.addAll(mainCompanyList)
        this.searchText = searchText
    }

    /**
     * Any exception is printed and the row is returned bound only as far as it got.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        try {
            println()
            val companyListModel = getItem(position)
            val mInflater = context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val holder: ViewHolder
            // A new row has its child views looked up once and cached in a ViewHolder tag, while a
            // recycled row reuses the holder from its tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.row_company_list, parent, false)
                holder = ViewHolder()
                holder.companyIDName = convertView!!.findViewById<View>(R.id.companyIDName) as TextView
                holder.companySelection = convertView
                    .findViewById<View>(R.id.companySelection) as ImageView
                holder.rowLayout = convertView.findViewById<View>(R.id.rowLayout) as LinearLayout
                convertView.setTag(holder)
            } else {
                holder = convertView.getTag() as ViewHolder
            }
            holder.companyIDName!!.setText(companyListModel!!.companyId.toString())

            // Selection is worked out again on every bind, so a recycled row that showed the
            // selected company is reset to a hidden icon and regular font by the else branch.
            val selectedCompanyId = SPBean.getStringVal(SPBean.PREF_COMPANY)!!

            // Showing selector based on scenario
            if (selectedCompanyId == companyListModel!!.companyId) {
                holder.companySelection!!.visibility = View.VISIBLE
                holder.companyIDName!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_BOLD)
                setSelectionIndex(position)
            } else {
                holder.companySelection!!.visibility = View.INVISIBLE
                holder.companyIDName!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            }


            // Highlighting the search text
            if (searchText.length > 0) {
                if (companyListModel!!.companyId!!.toLowerCase(Locale.US).contains(searchText.toLowerCase(Locale.US))) {
                    val startPos = companyListModel!!.companyId!!.toLowerCase(Locale.US).indexOf(searchText.toLowerCase(Locale.US))
                    val endPos = startPos + searchText.length
                    if (startPos != -1) {
                        val spannable = SpannableString(companyListModel!!.companyId!!) as Spannable
                        val colorSpan = BackgroundColorSpan(context.resources.getColor(R.color.search_text_background))
                        spannable.setSpan(colorSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        holder.companyIDName!!.setText(spannable)
                    }
                }
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return convertView!!

    }

    fun setSelectionIndex(pos: Int) {
        try {
            selectedIndex = pos
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // Filters the list by company id
    fun filter(charText: String) {
        try {
            // The query is stored first so getView highlights the same text the list was just
            // filtered by.
            setSearchText(charText)
            val lowerCaseSearchText = charText.toLowerCase(Locale.getDefault())
            mainCompanyList.clear()
            // An empty query restores all companies. Otherwise the filter keeps, in snapshot
            // order, each company whose lowercased id contains the query. Example: the query "ab"
            // keeps "XAB1" and "ab2" and drops "C3".
            if (lowerCaseSearchText.length == 0) {
                mainCompanyList.addAll(copyCompanyList)
            } else {
                val size = copyCompanyList.size
                for (i in 0 until size) {
                    val companyListModel = copyCompanyList[i]
                    if (companyListModel.companyId!!.toLowerCase(Locale.getDefault()).contains(lowerCaseSearchText)) {
                        mainCompanyList.add(companyListModel)
                    }
                }
            }
            // Makes the list redraw its rows from the rebuilt mainCompanyList.
            notifyDataSetChanged()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun setSearchText(searchText: String) {
        try {
            this.searchText = searchText
        } catch (ex: Exception) {
            ex.printStackTrace()

            EETLog.error(InspectionApp.getContext(), LogConstants.logDetails(ex, LogConstants.LOG_LEVEL.ERROR.toString(),LogConstants.LOG_SEVERITY.HIGH.toString()), AppConstants.EX, InspectionApp.getUtilityGlobalModel()!!);
        }

    }

    fun getSearchText(): String {
        return this.searchText
    }

    /**
     * Caches a row's child views so recycled rows skip repeated findViewById calls.
     */
    private inner class ViewHolder {
        var companyIDName: TextView? = null
        var rowLayout: LinearLayout? = null
        var companySelection: ImageView? = null
    }


}
