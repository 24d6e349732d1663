/*
 * Lists model suggestions in a RecyclerView, each row showing the model name and description
 * joined by " | ". Rows are inflated from the layout id the caller passes in, and a tap is
 * forwarded to the callback with the row's adapter position. Any exception during binding is
 * caught and logged through EETLog instead of crashing the list.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.model.autosuggest.model.ModelX
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.module.document_management.util.AppConstants

class ModelSearchAdapter(
    val context: Context, private val resourceId: Int, private val modelSearch:
    ArrayList<ModelX>?, private val ionClickCallbacks: IonClickCallbacks
) :
    RecyclerView.Adapter<ModelSearchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(resourceId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            Log.d("CustomerNoSearchAdapter", "onBindView Called")
            modelSearch!![position]

            // Runs of whitespace in each part collapse to one space, so name "ABC   12" and
            // description "Flat\tbed" display as "ABC 12 | Flat bed".
            holder.txtCustomerNo!!.setText(
                modelSearch!![position].modelName.replace(
                    Regex("\\s+"),
                    " "
                ) + " | " + modelSearch!![position].modelDesc.replace(
                    Regex("\\s+"),
                    " "
                )
            )

            holder.itemView.setOnClickListener {
                // The position is captured at bind time and handed to the callback as the index
                // into modelSearch.
                ionClickCallbacks.onClickListner(it, position)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Logged at error level with high severity under the AppConstants.EX tag; the row's
            // text stays whatever it was before the failure.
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
        // A null modelSearch makes this throw, so callers must pass a list, even an empty one.
        return modelSearch!!.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The layout given as resourceId must contain tvCustomerNo; otherwise this is null and the
         * !! in binding throws, which is caught and logged.
         */
        var txtCustomerNo: TextView? = view.findViewById<TextView>(R.id.tvCustomerNo)
    }
}
