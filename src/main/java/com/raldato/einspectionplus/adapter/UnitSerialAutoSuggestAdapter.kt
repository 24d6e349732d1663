/*
 * Supplies the rows of an equipment auto-suggest list and highlights the typed search text inside
 * one field of each row. Results live in a list shared with the base ArrayAdapter, and a separate
 * list of offline equipment configurations controls the "available offline" marker. Callers
 * refresh the rows through the two update methods and change the query through setSearchText.
 * getView recycles each row through a ViewHolder, binds labelled text, loads the thumbnail with
 * Glide, applies the font, and then highlights the barcode, unit or serial field according to the
 * search criteria index.
 */
package com.raldato.einspectionplus.adapter

import android.annotation.SuppressLint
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
import com.raldato.einspectionplus.database.model.EquipmentConfiguration
import com.raldato.einspectionplus.misc.constants.InspectionConstant.FONTNAME_HELVETICA_REGULAR
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getLocalisedString
import com.raldato.einspectionplus.misc.constants.InspectionConstant.getNullEmptyString
import com.raldato.einspectionplus.misc.utility.InspectionFontHelper
import com.raldato.einspectionplus.model.autosuggest.unit_serial_res.EquipmentsList
import com.raldato.einspectionplus.view.application.InspectionApp
import com.ralnono.commonmobilelib.EETLog.error
import com.ralnono.commonmobilelib.LogConstants.LOG_LEVEL
import com.ralnono.commonmobilelib.LogConstants.LOG_SEVERITY
import com.ralnono.commonmobilelib.LogConstants.logDetails
import com.ralnono.eforms.module.document_management.util.AppConstants

import java.util.Locale

/**
 * The non-null list is given to ArrayAdapter and also kept in equipmentsList, so both refer to the
 * same instance; a null list throws here. searchCriteriaIndex selects the highlighted field: 0 for
 * barcode, 1 for unit, 2 for serial.
 */
class UnitSerialAutoSuggestAdapter(
    context: Context,
    resourceId: Int,
    equipmentListItem: ArrayList<EquipmentsList>?,
    private var searchText: String,
    private var searchCriteriaIndex: Int,
    val offlineEquipments: ArrayList<EquipmentConfiguration>?
) :
    ArrayAdapter<EquipmentsList>(context, resourceId, equipmentListItem!!) {
    /**
     * getItem and getCount read this reference, so every change to rows has to go through this
     * same list object.
     */
    private var equipmentsList: ArrayList<EquipmentsList>? = equipmentListItem
    private var selectedIndex = -1
    /**
     * Clears and refills the existing list in place instead of replacing it, which keeps the
     * instance shared with the base adapter, then redraws the rows.
     */
    fun updateEquipmentsList(equipments: ArrayList<EquipmentsList>) {
        equipmentsList?.clear()
        equipmentsList?.addAll(equipments)
        notifyDataSetChanged()
    }

    /**
     * Mutates the offline list passed to the constructor, so the caller sees the same contents. A
     * null argument leaves the list empty, and when no offline list was given at construction this
     * call only triggers a redraw.
     */
    fun updateOfflineList(offlineEquipmentConfigurations : ArrayList<EquipmentConfiguration>?) {
        offlineEquipments?.clear()
        if(offlineEquipmentConfigurations != null)
            offlineEquipments?.addAll(offlineEquipmentConfigurations)
        notifyDataSetChanged()
    }
    /**
     * Binds one suggestion row. When a search highlight is applied, the method returns early. Any
     * exception while binding is printed, and the row is returned as far as it was bound.
     */
    @SuppressLint("DefaultLocale")
    override fun getView(position: Int, convert_View: View?, parent: ViewGroup): View {
        var convertView: View? = convert_View
        val item = getItem(position)
        try {
            val viewHolder: ViewHolder
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // A recycled row already carries its ViewHolder in the tag, so the findViewById
            // lookups run only once, when a row is first inflated.
            if (convertView != null) {
                viewHolder =
                    convertView.tag as ViewHolder
            } else {
                // Inflate the layout for row
                convertView = inflater.inflate(R.layout.adapter_unit_serial_row, parent, false)

                // Initialize the views in viewHolder
                viewHolder = ViewHolder()
                // The holder is stored as the tag below, and the recycling branch above depends on
                // that tag being set.
                viewHolder.equipThumbnail = convertView!!
                    .findViewById(R.id.equipThumbnail)
                viewHolder.equipDesc = convertView.findViewById(R.id.equipDesc)
                viewHolder.modelMfg = convertView.findViewById(R.id.modelMfg)
                viewHolder.unit = convertView.findViewById(R.id.unit)
                viewHolder.serial = convertView.findViewById(R.id.serial)
                viewHolder.barcode = convertView.findViewById(R.id.barcode)
                viewHolder.status = convertView.findViewById(R.id.status)
                viewHolder.availOffline = convertView.findViewById(R.id.availOffline)
                viewHolder.equipStatus = convertView.findViewById(R.id.equipStatus)
                viewHolder.equipArrow = convertView.findViewById(R.id.equipArrow)
                convertView.tag = viewHolder
            }

            // Bind the data with the views in adapter
            viewHolder.equipDesc!!.text = getNullEmptyString(
                context, (getNullEmptyString(context, item!!.modelDesc) + " "
                        + getNullEmptyString(context, item.manufacturerDesc.toString()))
            )
            // Each detail line is built as "localised label : value", so the value always forms
            // the end of the text. The offset arithmetic in the highlight code depends on this
            // layout.
            viewHolder.modelMfg!!.text = getLocalisedString(context, "Model") + " : " + getNullEmptyString(
                    context,
                    item.modelCode.toString()
                )
            viewHolder.unit!!.text = getLocalisedString(context, "UnitNumber") + " : " + getNullEmptyString(
                    context,
                    item.unitNo.toString()
                )
            viewHolder.serial!!.text = getLocalisedString(context, "Serial") + " : " + getNullEmptyString(
                    context,
                    item.serialNo.toString()
                )
            viewHolder.barcode!!.text = getLocalisedString(context, "barcode") + " : " + getNullEmptyString(
                    context,
                    item.barcodeNo.toString()
                )
            viewHolder.status!!.text = getLocalisedString(context, "Status") + " : " + getNullEmptyString(
                    context,
                    item.physicalStatus.toString()
                )
            viewHolder.availOffline!!.text = getLocalisedString(context, "avail_offline")
            // Marks the row offline-available when any offline configuration matches this item by
            // serial number or by unit number. Empty or null values never count as a match. The
            // loop keeps scanning after a match, but the result does not change.
            var availOffline = false
            if(offlineEquipments!=null) {
                for (offline in offlineEquipments) {
                    if (!item.serialNo.isNullOrEmpty() && item.serialNo == offline.serialNo) {
                        availOffline = true
                    }
                    if (!item.unitNo.isNullOrEmpty() && item.unitNo == offline.unitNo) {
                        availOffline = true
                    }
                }
            }
            // The status view is tied to the same flag, so the label and the status indicator
            // always appear and disappear together.
            if (availOffline) {
                viewHolder.availOffline!!.visibility = View.VISIBLE
                viewHolder.equipStatus!!.visibility = View.VISIBLE
            } else {
                viewHolder.availOffline!!.visibility = View.GONE
                viewHolder.equipStatus!!.visibility = View.GONE
            }


            // Image loading failures are reported to the app's error log and do not abort binding.
            // The placeholder shows while the thumbnail loads.
            try {
                val requestBuilder = Glide.with(context).load(item.thumbnail).centerCrop()
                    .placeholder(R.drawable.ic_add_equipment)
                requestBuilder.into(viewHolder.equipThumbnail!!)
            } catch (ex: Exception) {
                ex.printStackTrace()
                val errorMessage =
                    logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString())
                error(
                    InspectionApp.getContext(),
                    errorMessage,
                    AppConstants.EX,
                    InspectionApp.getUtilityGlobalModel()!!
                )
            }
            // Fonts are applied on every bind, not just at inflation, so recycled rows are
            // restyled as well.
            applyStyle(viewHolder)
            if (!searchText.isNullOrEmpty()) {
                // Matching is case-insensitive because both sides are lowercased with Locale.US.
                // Only the first occurrence is highlighted.
                if (searchCriteriaIndex == 0) {
                    if (item.barcodeNo!!.lowercase(Locale.US).contains(searchText.lowercase(Locale.US))
                    ) {
                        val equipModelText: String = viewHolder.barcode!!.text.toString()
                        // The offset is where the raw value starts inside the labelled text. For
                        // example, with the text "Unit : U-4471" (13 characters) and the value
                        // "U-4471" (6 characters), the offset is 7. Searching "44" then gives
                        // index 2 + 7 = 9 and end 11, which covers the "44" in the label.
                        val offset: Int = equipModelText.length - item.barcodeNo!!.length
                        var index =
                            item.barcodeNo!!.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
                        index += offset
                        val end = index + searchText.length
                        if (index != -1) {
                            val str: Spannable = SpannableString(equipModelText)
                            str.setSpan(
                                BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                                index,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            viewHolder.barcode!!.text = str
                        }
                        // Returns straight away once the barcode matched. The later criteria
                        // checks are skipped because each index selects exactly one field.
                        return convertView!!
                    }
                }
                // Same highlighting as the barcode branch, applied to the unit number text.
                if (searchCriteriaIndex == 1) {
                    if (item.unitNo!!.lowercase(Locale.US)
                            .contains(searchText.lowercase(Locale.US))
                    ) {
                        val equipModelText: String = viewHolder.unit!!.text.toString()
                        val offset: Int = equipModelText.length - item.unitNo!!.length
                        var index =
                            item.unitNo!!.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
                        index += offset
                        val end = index + searchText.length
                        if (index != -1) {
                            val str: Spannable = SpannableString(equipModelText)
                            str.setSpan(
                                BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                                index,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            viewHolder.unit!!.text = str
                        }
                        return convertView!!
                    }
                }
                // Same highlighting as the barcode branch, applied to the serial number text.
                if (searchCriteriaIndex == 2) {
                    if (item.serialNo!!.lowercase(Locale.US)
                            .contains(searchText.lowercase(Locale.US))
                    ) {
                        val equipModelText: String = viewHolder.serial!!.text.toString()
                        val offset: Int = equipModelText.length - item.serialNo!!.length
                        var index =
                            item.serialNo!!.lowercase(Locale.US).indexOf(searchText.lowercase(Locale.US))
                        index += offset
                        val end = index + searchText.length
                        if (index != -1) {
                            val str: Spannable = SpannableString(equipModelText)
                            str.setSpan(
                                BackgroundColorSpan(context.resources.getColor(R.color.search_text_background)),
                                index,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            viewHolder.serial!!.text = str
                        }
                        return convertView!!
                    }
                }
            }
        } catch (e: Exception) {
            // Errors in binding are only printed here, unlike the thumbnail and font failures,
            // which go to the app's error log.
            e.printStackTrace()
        }
        // Reached when there is no search text, no field matched, or the index is not 0, 1 or 2.
        // In these cases the row keeps its plain, unhighlighted text.
        return convertView!!
    }

    /**
     * Applies the Helvetica regular typeface to the text fields. Barcode is not restyled here. A
     * failure, such as a missing font helper instance, is logged, and the remaining fields keep
     * their current typeface.
     */
    private fun applyStyle(viewHolder: ViewHolder?) {
        try {
            viewHolder!!.equipDesc!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

            viewHolder.modelMfg!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

            viewHolder.unit!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

            viewHolder.serial!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

            viewHolder.status!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

            viewHolder.availOffline!!.typeface =
                InspectionFontHelper.getInstance()!!
                    .typeFaceHavingFontName(FONTNAME_HELVETICA_REGULAR)

        } catch (ex: Exception) {
            ex.printStackTrace()
            val errorMessage =
                logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString())
            error(
                InspectionApp.getContext(),
                errorMessage,
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }

    /**
     * Reads from equipmentsList instead of the base adapter's storage. Because both hold the same
     * instance, the results match, but a position outside the list throws.
     */
    override fun getItem(position: Int): EquipmentsList? {
        return equipmentsList!![position]
    }

    /**
     * The row count follows the shared list, so an update method must call notifyDataSetChanged
     * after the list changes, as both of them do.
     */
    override fun getCount(): Int {
        return equipmentsList!!.size
    }

    /**
     * Caches the row's child views and is stored in the row's tag so recycled rows skip the view
     * lookups.
     */
    private inner class ViewHolder {
        var equipThumbnail: ImageView? = null
        var equipDesc: TextView? = null
        var modelMfg: TextView? = null
        var unit: TextView? = null
        var serial: TextView? = null
        var barcode: TextView? = null
        var availOffline: TextView? = null
        var equipStatus: View? = null
        var status: TextView? = null
        var equipArrow: ImageView? = null
    }

    /**
     * Only stores the new query and does not refresh the rows. The new highlighting appears the
     * next time getView binds each row.
     */
    fun setSearchText(searchText: String) {
        try {
            this.searchText = searchText
        } catch (ex: Exception) {
            ex.printStackTrace()
            val errorMessage =
                logDetails(ex, LOG_LEVEL.ERROR.toString(), LOG_SEVERITY.HIGH.toString())
            error(
                InspectionApp.getContext(),
                errorMessage,
                AppConstants.EX,
                InspectionApp.getUtilityGlobalModel()!!
            )
        }
    }
}
