/*
 * Handles a tap on a picture row and enforces the picture upload limit before toggling the
 * selection. It counts every non-video entry in the adapter's shared list that is both checked and
 * solved. If that count has reached the configured maximum and the tapped entry is not already
 * checked, an alert is shown and nothing changes. Otherwise it toggles the row's solved checkbox,
 * updates the entry and the adapter's _position, and reports the new state to the multi-select
 * listener.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.eforms.R
import com.ralnono.eforms.module.document_management.adapter.MultipleSelectAdapter.PictureViewHolder
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class PictureClickListener(private val adapter: MultipleSelectAdapter, private val holder: PictureViewHolder, private val position: Int,private val pictureViewHolder: PictureViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        AppConstants.stopMultiClicksOnView(v, false, 100)
        // Count the items that are already selected before enforcing the upload limit
        var videoSurvhedCount = 0
        // The count covers the whole adapter list, not just the rows on screen, so every entry is
        // walked on each tap.
        for (data in adapter.lst_selectedData!!) {
            if (data.dataType != DataType.ITEM_TYPE_VIDEOS && data.isChecked && data.isSolved) {
                videoSurvhedCount++
            }
        }
        // Example: with a limit of 5 and five checked, solved pictures, tapping an unchecked
        // picture shows the alert. Tapping one of the checked five skips the alert and unchecks
        // it, so a full selection can still be reduced.
        if (videoSurvhedCount >= AppConstants.getCustomPickerParameters(AppConstants.maxImageUpload)
            && !adapter.lst_selectedData!![holder.adapterPosition].isChecked) {
            // The string's $count$ placeholder is replaced by the same limit value used in the
            // check.
            val message: String = adapter._context!!.resources
                .getString(R.string.maximumUploadRestriction)
                .replace(
                    "\$count\$",
                    "" + AppConstants.getCustomPickerParameters(AppConstants.maxImageUpload).toString().trim())
            UIHelper.showAlertDialog(
                adapter._context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"), message, LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null,
                false, true
            )
        } else {
            // When the checkbox is hidden, the entry is left untouched and the listener gets false
            // for both the selected and checked arguments.
            if (holder.mSolvedCheckBox!!.visibility == View.VISIBLE) {
                if (holder.mSolvedCheckBox!!.isChecked) {
                    holder.mSolvedCheckBox!!.isChecked = false
                    adapter.lst_selectedData!![holder.adapterPosition].setChecked(false)
                    adapter._position = position
                    adapter._multiSelectorListener!!.onMediaItemClick(
                        pictureViewHolder as RecyclerView.ViewHolder, false, position, holder.mSolvedCheckBox!!.isChecked, true,
                        adapter.lst_selectedData!![position]
                    )
                } else {
                    holder.mSolvedCheckBox!!.isChecked = true
                    adapter.lst_selectedData!![holder.adapterPosition].setChecked(true)
                    adapter.lst_selectedData!![holder.adapterPosition].setSolved(true)
                    adapter._position = position
                    adapter._multiSelectorListener!!.onMediaItemClick(
                        pictureViewHolder as RecyclerView.ViewHolder, true, position, holder.mSolvedCheckBox!!.isChecked, true,
                        adapter.lst_selectedData!![position]
                    )
                }
            } else {
                adapter._multiSelectorListener!!.onMediaItemClick(
                    pictureViewHolder as RecyclerView.ViewHolder, false,
                    position, false, false, adapter.lst_selectedData!![position]
                )
            }
        }
    }
}
