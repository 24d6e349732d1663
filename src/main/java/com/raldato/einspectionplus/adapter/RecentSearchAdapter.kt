/*
 * Lists recent searches in a RecyclerView, each row showing an identifier and the text
 * HumanDateUtils.durationFromNow returns for the stored date. Barcode-scan searches show their
 * barcode number, while every other search shows its unit number. Each ViewHolder looks up its two
 * TextViews and sets their Roboto Regular typeface once, when it is created, so binding only has
 * to set text. A tap goes through AppConstants.stopMultiClicksOnView before the callback receives
 * the position. Exceptions in binding or styling are caught and logged through EETLog.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.database.model.RecentSearch
import com.raldato.einspectionplus.misc.utility.HumanDateUtils
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.misc.helper.ChecklistFontsHelper
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.Date

class RecentSearchAdapter(
    val context: Context,
    val resourceId: Int,
    val lstRecentSearch: List<RecentSearch>,
    val ionClickCallbacks: IonClickCallbacks
) :
    RecyclerView.Adapter<RecentSearchAdapter.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            val searchItem: RecentSearch = lstRecentSearch[position]
            // The match is exact, so only "Barcode Scan" selects barcode_no; any other criteria,
            // including null, shows unit_no.
            if (searchItem?.searchCriteria == "Barcode Scan") {
                holder.tvUnitNo!!.text =
                    lstRecentSearch[position].barcode_no
            } else {
                holder.tvUnitNo!!.text =
                    lstRecentSearch[position].unit_no
            }

            // date must be non-null; otherwise the !! throws after the unit text is already set,
            // and the failure is caught and logged below.
            holder.tvDateTime!!.setText(
                HumanDateUtils.durationFromNow(
                    Date(
                        lstRecentSearch[position].date!!
                    )
                )
            )
            holder.itemView.setOnClickListener {
                // The view is passed to stopMultiClicksOnView first, so that helper acts before
                // the callback handles the tap.
                AppConstants.stopMultiClicksOnView(it)
                ionClickCallbacks.onClickListner(it, position)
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

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(resourceId, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Styling happens here rather than in onBindViewHolder because a recycled holder keeps its
     * typeface, so it only needs setting once per holder.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvUnitNo: TextView? = null
        var tvDateTime: TextView? = null

        init {
            tvUnitNo = view.findViewById<TextView>(R.id.tvUnitNo)
            tvDateTime = view.findViewById<TextView>(R.id.tvDateTime)
            // This must follow both lookups, because applyStyle dereferences both views with !!.
            applyStyle(this)
        }
    }

    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            // Both views get the same font; if the helper instance or a view is null, the
            // exception is logged and the default typeface stays.
            viewHolder.tvDateTime!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
            )
            viewHolder.tvUnitNo!!.typeface = ChecklistFontsHelper.getInstance()!!.typeFaceHavingFontName(
                ChecklistConstants.FONTNAME_ROBOTO_REGULAR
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

    override fun getItemCount(): Int {
        // The list is non-null, so an empty list simply shows no rows.
        return lstRecentSearch.size
    }
}
