/*
 * Handles a tap on a video row and applies the video upload limit before toggling its selection.
 * Only entries typed as videos that are both checked and solved count toward the limit read from
 * the picker parameters. Reaching that limit blocks checking another video and shows a localized
 * alert instead. Below the limit, or when the tapped video is already checked, the row's solved
 * checkbox flips and the entry's checked and solved flags follow it. The adapter's _position is
 * then set and the multi-select listener receives the new state.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.eforms.R
import com.ralnono.eforms.module.document_management.adapter.MultipleSelectAdapter.VideoViewHolder
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import com.ralnono.eforms.repository.db.LocalizationDataManager
import com.ralnono.eforms.view.custom.dialog.UIHelper

class VideoClickListener(private val adapter: MultipleSelectAdapter, private val holder: VideoViewHolder, private val position: Int,private val videoViewHolder: VideoViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        AppConstants.stopMultiClicksOnView(v, false, 100)
        // Count the videos that are already selected before enforcing the upload limit
        var videoSurvhedCount = 0
        for (data in adapter.lst_selectedData!!) {
            if (data.dataType == DataType.ITEM_TYPE_VIDEOS && data.isChecked && data.isSolved) {
                videoSurvhedCount++
            }
        }
        // Example: with a maximum of 3 and three checked, solved videos, tapping a fourth
        // unchecked video shows the alert. Tapping one of the three passes the check and clears
        // it, after which two remain.
        if (videoSurvhedCount >= AppConstants.getCustomPickerParameters(AppConstants.maxVideoUpload)
            && !adapter.lst_selectedData!![holder.adapterPosition].isChecked
        ) {
            val message: String = adapter._context!!.resources
                .getString(R.string.maximumUploadRestriction)
                .replace(
                    "\$count\$",
                    "" + AppConstants.getCustomPickerParameters(AppConstants.maxVideoUpload).toString().trim())
            // The title and button text come from the localization manager and are passed as null
            // when getInstance() returns null.
            UIHelper.showAlertDialog(
                adapter._context, LocalizationDataManager.getInstance()?.getValueByResourceCode("Information"), message, LocalizationDataManager.getInstance()?.getValueByResourceCode("Ok"), null,
                false, true
            )
        } else {
            if (holder.mSolvedCheckBox!!.visibility == View.VISIBLE) {
                // A checked video has both flags cleared, so it stops counting toward the limit on
                // the next tap.
                if (holder.mSolvedCheckBox!!.isChecked) {
                    holder.mSolvedCheckBox!!.isChecked = false
                    adapter.lst_selectedData!![holder.adapterPosition].setChecked(false)
                    adapter.lst_selectedData!![holder.adapterPosition].setSolved(false)
                    adapter._position = position
                    adapter._multiSelectorListener!!.onMediaItemClick(
                        videoViewHolder as RecyclerView.ViewHolder, false, position, holder.mSolvedCheckBox!!.isChecked, true,
                        adapter.lst_selectedData!![position]
                    )
                } else {
                    holder.mSolvedCheckBox!!.isChecked = true
                    adapter.lst_selectedData!![holder.adapterPosition].setChecked(true)
                    adapter.lst_selectedData!![holder.adapterPosition].setSolved(true)
                    adapter._position = position
                    adapter._multiSelectorListener!!.onMediaItemClick(
                        videoViewHolder as RecyclerView.ViewHolder, true, position, holder.mSolvedCheckBox!!.isChecked, true,
                        adapter.lst_selectedData!![position]
                    )
                }
            } else {
                adapter._multiSelectorListener!!.onMediaItemClick(
                    videoViewHolder as RecyclerView.ViewHolder, false,
                    position, false, false, adapter.lst_selectedData!![position]
                )
            }
        }
    }
}
