/*
 * Callbacks raised by media list holders: a tap on an item or a gallery entry,
 * onAddDocumentTitlelick, and a long press, each carrying the item's SelectedData.
 */
package com.ralnono.eforms.module.document_management.adapter;

import androidx.recyclerview.widget.RecyclerView;
import com.bignerdranch.android.multiselector.SelectableHolder;

public interface MultiSelectorListener {
    void onMediaItemClick(
        RecyclerView.ViewHolder view,
        boolean isSolved,
        int position,boolean isChecked, boolean isCheckBoxEnabled, SelectedData selectedData
    );

     /**
      * Takes the same values as onMediaItemClick, plus an outerPosition passed alongside position.
      */
     void onGallaryClick(
        RecyclerView.ViewHolder view,
        boolean isSolved,
        int position,
        boolean isChecked,
        boolean isCheckBoxEnabled, int outerPosition, SelectedData selectedData
    );

    void onAddDocumentTitlelick(SelectedData selectedData);
    /**
     * The holder here is the multiselector library's SelectableHolder, not a plain RecyclerView
     * holder.
     */
    void onLongPress(
        SelectableHolder viewHolder,
        boolean isSelected,
        SelectedData selectedData
    );

}
