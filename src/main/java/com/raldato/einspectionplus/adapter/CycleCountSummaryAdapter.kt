/*
 * Shows the summary list of scanned Equipments, one row per item from the supplied layout, with
 * the unit number, a localized label and the model code and description. Each row has two actions.
 * Tapping the row reports its position through arrowClick. Tapping the delete icon reports the
 * position through deleteClick and then redraws every row. The adapter never edits the list
 * itself, so a row disappears only if the list passed in has shrunk by the time the redraw
 * re-reads its size.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.Equipments

/**
 * A Recyclerview adapter to display the summary list of equipments
 */
class CycleCountSummaryAdapter(
    val context: Context,
    private val resourceId: Int,
    private val summaryList: List<Equipments>,
    private val arrowClick: ICallBackHelper,
    private val deleteClick: ICallBackHelper,
    val inspectionDataHolder: InspectionDataHolder,
) :
    RecyclerView.Adapter<CycleCountSummaryAdapter.ViewHolder>() {
    /**
     * Tag for the log lines written during binding and holder creation.
     */
    val TAG = "CycleCountSummaryAdapter"

    /**
     * Creates a new custom view holder to hold the view to display in the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(resourceId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var equipments = summaryList[position]
        // Logs the serial number, while the row itself shows the unit number.
        Log.d(TAG, equipments.serialNo)


        // The view held as serial is filled with unitNo, not serialNo.
        holder.serial!!.setText(equipments.unitNo)
        holder.modelCodeDesc!!.setText(
            InspectionConstant.getLocalisedString(
                context,
                "ModelCodeAndDescription"
            )
        )
        // For example, modelCode "X1" with modelDesc "Lift" shows "X1 / Lift".
        holder.modelCodeDescVal!!.setText("${equipments.modelCode} / ${equipments.modelDesc}")
        // The delete listener is replaced on every bind, so a recycled row reports the position it
        // was last bound to.
        holder.delete!!.setOnClickListener {
            deleteClick.callBack(position)
            // Runs after the callback so that getItemCount and every visible row are read again
            // from the list as it stands after the delete callback.
            notifyDataSetChanged()

        }

        //handle click event of view
        holder.itemView.setOnClickListener {
            arrowClick.callBack(position)
        }


    }

    override fun getItemCount() = summaryList.size

    /**
     * ViewHolder to hold the views for adding it to image and text
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable because findViewById returns null for an id missing from the layout;
         * the !! uses in binding then throw.
         */
        var serial: TextView?
        var modelCodeDesc: TextView?
        var modelCodeDescVal: TextView?
        var arrow: ImageView?
        var delete: ImageView?


        init {
            Log.d(TAG, "Entered ViewHolder")

            serial = view.findViewById(R.id.CCSSerial)
            modelCodeDesc = view.findViewById(R.id.CCSModelCodeDesc)
            modelCodeDescVal = view.findViewById(R.id.CCSModelCodeVal)
            arrow = view.findViewById(R.id.CCSarrow)
            delete = view.findViewById(R.id.CCSDelete)
        }
    }

}
