package com.ralnono.eforms.module.document_management.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.android.multiselector.SelectableHolder

interface MultiSelectorListener {
    /**
     * The click listeners pass isChecked after updating the checkbox, so it reflects the new
     * state, and isSolved matches it on toggles.
     */
    fun onMediaItemClick(
        view: RecyclerView.ViewHolder,
        isSolved: Boolean,
        position: Int,isChecked: Boolean, isCheckBoxEnabled: Boolean, selectedData: SelectedData
    )

     fun onGallaryClick(
        view: RecyclerView.ViewHolder,
        isSolved: Boolean,
        position: Int,
        isChecked: Boolean,
        isCheckBoxEnabled: Boolean, outerPosition: Int, selectedData: SelectedData
    )

    fun onAddDocumentTitlelick(selectedData: SelectedData)
    fun onLongPress(
        viewHolder: SelectableHolder,
        isSelected: Boolean,
        selectedData: SelectedData
    )

}
