/*
 * Feeds an auto-suggest dropdown with customer rows, reusing an equipment row layout in which only
 * the name and a "CustomerID : <id>" label stay visible. The customer list given to the
 * constructor is the same object the ArrayAdapter base holds and that getItem and getCount read,
 * so updateList refills it in place. getView fills each recycled row, shows the offline badge when
 * the customer's id appears in offlineCustomers, loads the thumbnail with Glide, and highlights
 * the first case-insensitive match of searchText inside the id. Callers change the term with
 * setSearchText and the data with updateList or updateOfflineList.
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
import android.widget.TextView

import com.bumptech.glide.Glide
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.database.model.Customer
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.model.autosuggest.customer_code.CustomersList
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.ArrayList
import java.util.Locale

/**
 * Both lists are kept by reference, not copied. A null customer list fails at construction through
 * !!, so customerList is never null afterwards even though it is typed nullable. offlineCustomers
 * may be null; in that case no row is ever marked offline and updateOfflineList stores nothing.
 */
class CustomerAutoSuggestAdapter(
    context: Context,
    resourceId: Int,
    customerListItem: ArrayList<CustomersList>?,
    searchText: String,
    private val offlineCustomers: ArrayList<Customer>?
) : ArrayAdapter<CustomersList>(context, resourceId, customerListItem!!) {

    private var selectedIndex = -1
    /**
     * Holds the term highlighted in the id label; an empty string turns highlighting off.
     */
    private var searchText = ""
    private var customerList: ArrayList<CustomersList>?

    private class ViewHolder {
        var equipThumbnail: ImageView? = null
        var equipDesc: TextView? = null
        var modelMfg: TextView? = null
        var unit: TextView? = null
        var serial: TextView? = null
        var barcode: TextView? = null
        var status: TextView? = null
        var availOffline: TextView? = null
        var equipStatus: View? = null
        var equipArrow: ImageView? = null
    }

    init {
        this.searchText = searchText
        customerList = customerListItem
    }

    /**
     * Only stores the term. Rows already on screen keep their old highlight until getView runs for
     * them again, for example after updateList or updateOfflineList calls notifyDataSetChanged.
     */
    fun setSearchText(searchText: String) {
        try {
            this.searchText = searchText
        } catch (e: Exception) {
            e.printStackTrace()
            val logDetails = LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
            EETLog.error(InspectionApp.context, logDetails, AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    fun getSearchText(): String {
        return searchText
    }

    /**
     * Replaces the offline set in place: the adapter's own list is emptied, refilled from the
     * argument (or left empty when the argument is null), and the dropdown is redrawn so the
     * offline badges are evaluated again.
     */
    fun updateOfflineList(offlineCustomerList: java.util.ArrayList<Customer>?) {
        if (offlineCustomers != null) {
            offlineCustomers.clear()
        }
        if (offlineCustomerList != null && offlineCustomers != null) {
            offlineCustomers.addAll(offlineCustomerList)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val customer = getItem(position)
        try {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val viewHolder: ViewHolder
            // On the first use of a row, the layout is inflated and its views are cached in a
            // ViewHolder stored as the tag. Recycled rows reuse that tag, so findViewById runs
            // once per row view.
            if (convertView == null) {
                viewHolder = ViewHolder()
                convertView = inflater.inflate(R.layout.adapter_unit_serial_row, parent, false)
                viewHolder.equipThumbnail = convertView.findViewById<View>(R.id.equipThumbnail) as ImageView
                viewHolder.equipDesc = convertView.findViewById(R.id.equipDesc)
                viewHolder.modelMfg = convertView.findViewById(R.id.modelMfg)
                viewHolder.unit = convertView.findViewById(R.id.unit)
                viewHolder.serial = convertView.findViewById(R.id.serial)
                viewHolder.barcode = convertView.findViewById(R.id.barcode)
                viewHolder.status = convertView.findViewById(R.id.status)
                viewHolder.availOffline = convertView.findViewById(R.id.availOffline)
                viewHolder.equipStatus = convertView.findViewById(R.id.equipStatus)
                viewHolder.equipArrow = convertView.findViewById(R.id.equipArrow)
                convertView.setTag(viewHolder)
            } else {
                viewHolder = convertView.getTag() as ViewHolder
            }
            viewHolder.equipDesc!!.text = customer!!.customerName
            val customerID = InspectionConstant.getLocalisedString(
                context, "CustomerID"
            ) + " : " + customer.customerId
            // Assigning the plain label on every bind also clears any highlight span left on a
            // recycled row.
            viewHolder.modelMfg!!.text = customerID
            // All secondary fields start hidden so nothing from the row's previous customer stays
            // visible. The offline pair is switched back on below, and only for offline customers.
            viewHolder.unit!!.visibility = View.GONE
            viewHolder.serial!!.visibility = View.GONE
            viewHolder.barcode!!.visibility = View.GONE
            viewHolder.status!!.visibility = View.GONE
            viewHolder.availOffline!!.visibility = View.GONE
            viewHolder.equipStatus!!.visibility = View.GONE
            viewHolder.availOffline!!.text = InspectionConstant.getLocalisedString(
                context, "avail_offline"
            )
            // Matches by customerId in a linear scan. The loop does not stop at the first match,
            // so each row costs one pass over the whole offline list.
            var isOfflineCustomer = false
            if (offlineCustomers != null) {
                for (offlineCustomer in offlineCustomers) {
                    if (customer?.customerId == offlineCustomer?.customerId) {
                        isOfflineCustomer = true
                    }
                }
            }
            if (isOfflineCustomer) {
                viewHolder.availOffline!!.visibility = View.VISIBLE
                viewHolder.equipStatus!!.visibility = View.VISIBLE
            } else {
                viewHolder.availOffline!!.visibility = View.GONE
                viewHolder.equipStatus!!.visibility = View.GONE
            }
            try {
                apply {
                    // The placeholder drawable shows while the thumbnail loads. A Glide failure is
                    // logged here and does not skip the styling and highlight steps after it.
                    Glide.with(context)
                        .load(customer.thumbnail)
                        .centerCrop()
                        .placeholder(R.drawable.ic_add_equipment)
                        .into(viewHolder.equipThumbnail!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val logDetails = LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
                EETLog.error(InspectionApp.context, logDetails, AppConstants.EX, InspectionApp.utilityGlobalModel!!)
            }
            applyStyle(viewHolder)
            if (!searchText.isEmpty()) {
                val sText = searchText
                // The match is case-insensitive because both sides are lowercased with Locale.US.
                // Only the id is searched, not the name.
                if (customer.customerId?.lowercase(Locale.US)!!.contains(sText.lowercase(Locale.US))) {
                    // Position of the match inside the "CustomerID : <id>" label
                    val startIndex =
                        customerID.length - customer?.customerId?.length!! + customer.customerId?.lowercase(Locale.US)!!.indexOf(
                            sText.lowercase(Locale.US)
                        )
                    // The id sits at the end of the label, so its offset is the label length minus
                    // the id length, plus the match offset within the id. Example: id AB123 with a
                    // 14-character prefix gives a 19-character label; searching b1 finds index 1,
                    // so startIndex is 19 - 5 + 1 = 15 and endIndex is 17, covering B1.
                    val endIndex = startIndex + searchText.length
                    if (startIndex != -1) {
                        // The span is exclusive at both ends and only colours the background, so
                        // the label text itself is unchanged.
                        val spannable: Spannable = SpannableString(customerID)
                        spannable.setSpan(
                            BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                            startIndex,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        viewHolder.modelMfg!!.text = spannable
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val logDetails = LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
            EETLog.error(InspectionApp.context, logDetails, AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
        return convertView!!
    }

    /**
     * Runs on every bind and sets the Helvetica regular face on the three text views that can be
     * visible.
     */
    private fun applyStyle(viewHolder: ViewHolder) {
        try {
            viewHolder.equipDesc!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            viewHolder.modelMfg!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            viewHolder.availOffline!!.typeface = InspectionFontHelper.getInstance()!!.typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
        } catch (e: Exception) {
            e.printStackTrace()
            val logDetails = LogConstants.logDetails(e, LogConstants.LOG_LEVEL.ERROR.toString(), LogConstants.LOG_SEVERITY.HIGH.toString())
            EETLog.error(InspectionApp.context, logDetails, AppConstants.EX, InspectionApp.utilityGlobalModel!!)
        }
    }

    /**
     * Reads the constructor list directly; an index outside 0 until getCount() throws.
     */
    override fun getItem(index: Int): CustomersList? {
        return customerList!![index]
    }

    override fun getCount(): Int {
        return customerList!!.size
    }

    /**
     * Clears and refills the list passed to the constructor. The caller still holds that list, so
     * the caller's copy changes too, and the ArrayAdapter base sees the same contents.
     */
    fun updateList(customers: ArrayList<CustomersList>) {
        if (this.customerList != null) this.customerList!!.clear()
        if (this.customerList != null) this.customerList!!.addAll(customers)
        notifyDataSetChanged()
    }
}
