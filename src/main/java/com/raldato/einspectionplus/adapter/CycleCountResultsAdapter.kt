/*
 * Shows a list of cycle count Equipments as rows inflated from the layout id passed in, with five
 * text views per row that pair a localized label with an equipment field. onCreateViewHolder
 * inflates a row and its ViewHolder looks up the views once. onBindViewHolder then fills them for
 * the item at a position and sets a row click that reports that position through the
 * ICallBackHelper. The list is only read here, and its size is the row count. The inflated layout
 * must contain every CC view id, because binding dereferences each view with !!.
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
import com.raldato.einspectionplus.app_manager.InspectionDataHolder
import com.raldato.einspectionplus.listener.ICallBackHelper
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.model.cycle_count.Equipments

/**
 * A Recyclerview adapter to display cycle count equipment results
 */
class CycleCountResultsAdapter(
        val context: Context,
        private val resourceId: Int,
        private val multipleCycleCountResp: List<Equipments>,
        private val ionClickCallbacks: ICallBackHelper,

        val inspectionDataHolder: InspectionDataHolder,
) :
        RecyclerView.Adapter<CycleCountResultsAdapter.ViewHolder>() {
    /**
     * Tag for the log lines written while binding rows and creating holders.
     */
    val TAG = "CycleCountResultsAdapter"
    /**
     * Creates a new custom view holder to hold the view to display in the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself, while passing
        // parent still gives the row correct layout params.
        val view = layoutInflater.inflate(resourceId, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var equipments = multipleCycleCountResp[position]
        Log.d(TAG, equipments.toString())
        // Title joins model code and description, so modelCode "X1" with modelDesc "Lift" shows
        // "X1 / Lift".
        holder.title!!.setText(equipments.modelCode + " / " + equipments.modelDesc)
        holder.serial!!.setText(
            InspectionConstant.getLocalisedString(
                context,
                "Serial"
            ) + " : " + equipments.serialNo
        )
        // Shows the localized label, then the manufacturer code and its description separated by a
        // slash.
        holder.mfg!!.setText(
            InspectionConstant.getLocalisedString(
                context,
                "Mfg"
            ) + " : " + "${equipments.manufacturer}/${equipments.manufacturerDesc}"
        )
        holder.unit!!.setText(
            InspectionConstant.getLocalisedString(
                context,
                "UnitNumber"
            ) + " : " + equipments.unitNo
        )
        // Shows the category description first, with the category code in parentheses after it.
        holder.productCategory!!.setText(
            InspectionConstant.getLocalisedString(
                context,
                "ProductCategory"
            ) + " : " + equipments.productCategoryDesc+" ("+equipments.productCategory+")"


        )



        // Each bind replaces the listener on a recycled row and passes the position as it was when
        // the row was bound, so the callback receiver maps it back to the list.
        holder.itemView.setOnClickListener{
            //handle click event on each item
            ionClickCallbacks.callBack(position)
        }

    }



    override fun getItemCount() = multipleCycleCountResp.size

    /**
     * Holds the text views of a result item
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * These are nullable because findViewById returns null when an id is missing from the
         * inflated layout; binding would then throw on the !! dereference.
         */
        var title: TextView?
        var mfg: TextView?
        var unit: TextView?
        var serial: TextView?
        var productCategory: TextView?

        init {
            Log.d(TAG,"Entered ViewHolder")

            title = view.findViewById(R.id.CCequipDesc)
            mfg = view.findViewById(R.id.CCmodelMfg)
            unit = view.findViewById(R.id.CCunit)
            serial = view.findViewById(R.id.CCserial)
            productCategory=view.findViewById(R.id.CCproductCategory)
        }
    }

}
