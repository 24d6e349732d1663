/*
 * Shows a customer's equipment records as list rows, each with a Glide-loaded thumbnail, localized
 * label-and-value lines and an offline-availability badge. The backing list is held in
 * equipmentDetailedList, and getCount and getItem both read from it. setList, setPaginationList
 * and clearList change that list in place and then call notifyDataSetChanged, so the ListView
 * redraws through getView. getView reuses row views through a ViewHolder kept in the view's tag.
 * It marks a row as offline when its serial or unit number matches an entry in offlineEquipments,
 * and when searchText is not empty it draws matches inside the unit and serial lines in bold blue.
 */
package com.raldato.einspectionplus.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.raldato.einspectionplus.R
import com.raldato.einspectionplus.database.model.EquipmentConfiguration
import com.raldato.einspectionplus.misc.constants.InspectionConstant
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getNullEmptyString
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.model.equipment_details_customer.EquipmentDetailedList
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog
import com.ralnono.commonmobilelib.LogConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import java.util.Locale

/**
 * The item list passed to ArrayAdapter must not be null. offlineEquipments may be null, in which
 * case no row is shown as available offline.
 */
class EquipmentByCustomerAdapter(
    context: Context,
    resourceId: Int,
    equipmentDetailListItem: List<EquipmentDetailedList>?,
    val offlineEquipments: List<EquipmentConfiguration>?
) :
    ArrayAdapter<EquipmentDetailedList>(context, resourceId, equipmentDetailListItem!!) {

    /**
     * The same list object the adapter was built with, cast rather than copied, so every change
     * made through the list methods below acts on it directly.
     */
    var equipmentDetailedList: ArrayList<EquipmentDetailedList>? =
        equipmentDetailListItem as ArrayList<EquipmentDetailedList>?
    private var searchText = ""


    /**
     * Replaces the whole contents, as for a fresh search or first load, keeping the same list
     * instance.
     */
    fun setList(list: ArrayList<EquipmentDetailedList>) {
        if (this.equipmentDetailedList != null) this.equipmentDetailedList!!.clear()
        if (this.equipmentDetailedList != null) this.equipmentDetailedList!!.addAll(
            list
        )
        notifyDataSetChanged()
    }

    /**
     * Appends the next page to the rows already shown, with no check for duplicates.
     */
    fun setPaginationList(list: ArrayList<EquipmentDetailedList>) {
        if (this.equipmentDetailedList != null) this.equipmentDetailedList!!.addAll(
            list
        )
        notifyDataSetChanged()
    }

    fun clearList() {
        if (this.equipmentDetailedList != null) this.equipmentDetailedList!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Reads from equipmentDetailedList, so a position past its size throws instead of returning
     * null.
     */
    override fun getItem(position: Int): EquipmentDetailedList? {
        return equipmentDetailedList!![position]
    }

    /**
     * Builds one row; any exception thrown while filling it is caught at the end, so a bad record
     * leaves a partly filled row instead of crashing the list.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        var holder: ViewHolder
        val equipment = getItem(position)
        try {
            val mContext =
                getContext()!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A recycled row already carries its ViewHolder in its tag, which saves repeating the
            // findViewById lookups.
            if (convertView != null) {

                holder = convertView.getTag() as ViewHolder
            } else {
                convertView = mContext.inflate(R.layout.adapter_unit_serial_row, parent, false)
                holder = ViewHolder()

                holder.equipThumbnail = convertView.findViewById(R.id.equipThumbnail)

                holder.equipDesc = convertView.findViewById(R.id.equipDesc)
                holder.modelMfg = convertView.findViewById(R.id.modelMfg)
                holder.unit = convertView.findViewById(R.id.unit)
                holder.serial = convertView.findViewById(R.id.serial)
                holder.barcode = convertView.findViewById(R.id.barcode)
                holder.status = convertView.findViewById(R.id.status)
                holder.availOffline = convertView.findViewById(R.id.availOffline)
                holder.equipStatus = convertView.findViewById(R.id.equipStatus)
                holder.equipArrow = convertView.findViewById(R.id.equipArrow)

                // Storing the holder here is what makes the tag read above work when this view is
                // recycled.
                convertView.setTag(holder)
            }
            // The heading joins the model code and the manufacturer description with a space.
            holder.equipDesc!!.setText(
                getNullEmptyString(
                    context,
                    equipment!!.modelCode.toString()
                ) + " " + getNullEmptyString(context, equipment.manufacturerDesc.toString())
            )
            holder.modelMfg!!.setText(
                getLocalisedString(
                    context,
                    "Model"
                ) + " : " + getNullEmptyString(context, equipment.modelCode.toString())
            )
            // The unit and serial strings are kept in variables because the highlighting below
            // needs their full length to place its span.
            val unitText = getLocalisedString(
                context,
                "UnitNumber"
            ) + " : " + getNullEmptyString(context, equipment.unitNo.toString())
            holder.unit!!.setText(unitText)
            val serialText = getLocalisedString(
                context,
                "Serial"
            ) + " : " + getNullEmptyString(context, equipment.serialNo.toString())
            holder.serial!!.setText(serialText)
            holder.barcode!!.setText(
                getLocalisedString(
                    context,
                    "barcode"
                ) + " : " + getNullEmptyString(context, equipment.barcodeNo.toString())
            )
            holder.status!!.setText(
                getLocalisedString(
                    context,
                    "Status"
                ) + " : " + getNullEmptyString(context, equipment.physicalStatus.toString())
            )
            holder.availOffline!!.text = getLocalisedString(context, "avail_offline")
            // A match on either a non-empty serial number or a non-empty unit number is enough.
            // Empty values are skipped so blank fields never match each other, and the loop goes
            // through every configuration without stopping early.
            var isAvailableOffline: Boolean = false
            if (offlineEquipments != null) {
                for (configuration in offlineEquipments) {
                    if (equipment.serialNo != null && equipment.serialNo!!
                            .isNotEmpty() && equipment.serialNo == configuration.serialNo
                    ) {
                        isAvailableOffline = true;
                    }
                    if (equipment.unitNo != null && equipment.unitNo!!
                            .isNotEmpty() && equipment.unitNo == configuration.unitNo
                    ) {
                        isAvailableOffline = true;
                    }
                }
            }

            // The badge text and the status indicator are shown or hidden together. Both branches
            // set visibility, so a recycled row never keeps the state of the record it showed
            // before.
            if (isAvailableOffline) {
                holder.availOffline!!.visibility = View.VISIBLE
                holder.equipStatus!!.visibility = View.VISIBLE
            } else {
                holder.availOffline!!.visibility = View.GONE
                holder.equipStatus!!.visibility = View.GONE
            }

            try {
                // Glide shows the add-equipment drawable until the image has loaded, and it stays
                // if the thumbnail never loads.
                Glide.with(context)
                    .load(equipment.thumbnail) // Uri of the picture
                    .centerCrop()
                    .placeholder(R.drawable.ic_add_equipment)
                    .into(holder.equipThumbnail!!)
            } catch (e: Exception) {
                e.printStackTrace()
                EETLog.error(
                    InspectionApp.context,
                    LogConstants.logDetails(
                        e,
                        LogConstants.LOG_LEVEL.ERROR.toString(),
                        LogConstants.LOG_SEVERITY.HIGH.toString()
                    ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
                )
            }
            applyStyle(holder)

            // Highlight the search text inside the unit and serial numbers
            if (searchText.length > 0) {
                // A single empty state set means every view state uses blue.
                val colors =
                    ColorStateList(arrayOf<IntArray>(intArrayOf()), intArrayOf(Color.BLUE))
                // A size of -1 keeps the text size the TextView already has, so only the style and
                // colour change.
                val highlightSearchStyle =
                    TextAppearanceSpan(null, Typeface.BOLD, -1, colors, null)
                if (!(equipment.unitNo
                        .isNullOrEmpty())
                ) {
                    val uNo = equipment.unitNo!!.lowercase(Locale.US)
                    val search = searchText.lowercase(Locale.US)
                    if (uNo.contains(search)) {
                        // The start position assumes unitText ends with the raw unit number, so
                        // the prefix length is the total length minus the number's length. For
                        // example, with "Unit : AB123" (length 12), unit "AB123" (length 5) and
                        // search "12", indexOf gives 2 and start is 12 - 5 + 2 = 9. The span then
                        // covers positions 9 to 11, which is "12".
                        val start =
                            unitText.length - equipment.unitNo!!.length + uNo.indexOf(search)
                        val end: Int = start + searchText.length
                        if (start != -1) {
                            val spannableString: Spannable =
                                SpannableString(unitText)
                            spannableString.setSpan(
                                highlightSearchStyle,
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // A new spannable replaces the plain text set earlier, but only when
                            // there is a match, so rows without a match keep their plain text.
                            holder.unit!!.setText(spannableString)
                        }
                    }
                }
                if (!(equipment.serialNo
                        .isNullOrEmpty())
                ) {
                    val sNo = equipment.serialNo!!.lowercase(Locale.US)
                    val search = searchText.lowercase(Locale.US)
                    if (sNo.contains(search)) {
                        // Works the same way as the unit highlight: the prefix length is
                        // serialText's length minus the serial's length, plus where the match
                        // falls inside the lowercased serial.
                        val start =
                            serialText.length - equipment.serialNo!!.length + sNo.indexOf(search)
                        val end: Int = start + searchText.length
                        if (start != -1) {
                            val spannableString: Spannable =
                                SpannableString(serialText)
                            spannableString.setSpan(
                                highlightSearchStyle,
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            holder.serial!!.setText(spannableString)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Returns the inflated or recycled row. This needs convertView to be set, so it depends on
        // the inflate step inside the try having succeeded.
        return convertView!!
    }

    /**
     * Sets the same regular font on six of the row's text views, fetching the font from the helper
     * for each view. It is called on every getView because a recycled row may arrive with a
     * different typeface.
     */
    private fun applyStyle(holder: ViewHolder?) {
        try {
            holder!!.equipDesc!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
            holder.modelMfg!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
            holder.unit!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
            holder.serial!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
            holder.status!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
            holder.availOffline!!.setTypeface(
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(InspectionConstant.FONTNAME_HELVETICA_REGULAR)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            EETLog.error(
                InspectionApp.context,
                LogConstants.logDetails(
                    e,
                    LogConstants.LOG_LEVEL.ERROR.toString(),
                    LogConstants.LOG_SEVERITY.HIGH.toString()
                ), AppConstants.EX, InspectionApp.utilityGlobalModel!!
            )
        }
    }


    /**
     * Counts equipmentDetailedList, so the ListView's row count follows the list changes made
     * above.
     */
    override fun getCount(): Int {
        return equipmentDetailedList!!.size
    }

    /**
     * Holds one row's child views after the first lookup. The fields are nullable because they are
     * only assigned after the row is inflated.
     */
    private inner class ViewHolder {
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
}
