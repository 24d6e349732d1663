/*
 * Shows customers as a RecyclerView list of "id - name" lines and hands row clicks to an
 * IonClickCallbacks listener. Rows are inflated from the layout id given to the constructor, which
 * must contain a tvCustomerNo text view. The customer list is held by reference and read on each
 * bind and count.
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
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.layout.collapsible.callbacks.IonClickCallbacks
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList

class CustomerNoSearchAdapter(context: Context, resourceId: Int, customerNoSearch: ArrayList<CustomersList>?, ionClickCallbacks: IonClickCallbacks) : RecyclerView.Adapter<CustomerNoSearchAdapter.ViewHolder>() {
    private val resourceId: Int
    private val customerNoSearch: ArrayList<CustomersList>?
    private val ionClickCallbacks: IonClickCallbacks
    val context: Context

    /**
     * Looks up the text view once, when the row view is created. The cast yields null if the
     * layout lacks tvCustomerNo; binding then throws at the !! and is logged by the catch.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var txtCustomerNo: TextView?

        init {
            txtCustomerNo = view.findViewById<View>(R.id.tvCustomerNo) as TextView?
        }
    }

    init {
        this.context = context
        this.resourceId = resourceId
        this.customerNoSearch = customerNoSearch
        this.ionClickCallbacks = ionClickCallbacks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.getContext()).inflate(resourceId, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            Log.d("CustomerNoSearchAdapter", "onBindView Called")
            // Builds the label as the id, a dash separator and the name; for example, id 42 and
            // name Depot give "42 - Depot".
            var customerNo: CharSequence = customerNoSearch!![position]!!.customerId + " - "
            customerNo = customerNo.toString() + customerNoSearch[position]!!.customerName
            holder.txtCustomerNo!!.text = customerNo
            // The click reports the position captured at this bind, not the holder's current
            // adapter position, so it refers to the list as it was when the row was bound.
            holder.itemView.setOnClickListener { view -> ionClickCallbacks.onClickListner(view, position) }
        } catch (e: Exception) {
            e.printStackTrace()
            val logDetails = LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
            EETLog.error(InspectionApp.context, logDetails, AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * A null list makes this throw. The adapter has no method to replace the list, so the count
     * follows whatever the caller does to the list it passed in.
     */
    override fun getItemCount(): Int {
        return customerNoSearch!!.size
    }
}
