/*
 * Toggles a document row's solved checkbox on tap and keeps the view and the adapter's shared list
 * in step. When the checkbox is visible, its checked state, the entry's checked and solved flags
 * and the adapter's _position all change together. Only then is the multi-select listener told the
 * new state. When the checkbox is hidden, nothing is changed and the listener is told the item is
 * unselected.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.eforms.module.document_management.adapter.MultipleSelectAdapter.DocumentViewHolder
import com.ralnono.eforms.module.document_management.util.AppConstants

class DocumentSolvedClickListener(private val holder: DocumentViewHolder, private val adapter: MultipleSelectAdapter, private val position: Int, private val documentViewHolder: DocumentViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        AppConstants.stopMultiClicksOnView(v, false, 100)
        // Only this visible-checkbox path passes true as the fifth callback argument; the hidden
        // path passes false for it and for the checked state.
        if (holder.mSolvedCheckBox!!.visibility == View.VISIBLE) {
            if (holder.mSolvedCheckBox!!.isChecked) {
                holder.mSolvedCheckBox!!.isChecked = false
                adapter.lst_selectedData!![holder.adapterPosition].setChecked(false)
                adapter.lst_selectedData!![holder.adapterPosition].setSolved(false)
                adapter._position = position
                adapter._multiSelectorListener!!.onMediaItemClick(
                    documentViewHolder as RecyclerView.ViewHolder, false, position, holder.mSolvedCheckBox!!.isChecked, true,
                    adapter.lst_selectedData!![position]
                )
            } else {
                holder.mSolvedCheckBox!!.isChecked = true
                adapter.lst_selectedData!![holder.adapterPosition].setChecked(true)
                adapter.lst_selectedData!![holder.adapterPosition].setSolved(true)
                adapter._position = position
                adapter._multiSelectorListener!!.onMediaItemClick(
                    documentViewHolder as RecyclerView.ViewHolder, true, position, holder.mSolvedCheckBox!!.isChecked, true,
                    adapter.lst_selectedData!![position]
                )
            }
        } else {
            adapter._multiSelectorListener!!.onMediaItemClick(
                documentViewHolder as RecyclerView.ViewHolder, false, position,
                false, false, adapter.lst_selectedData!![position]
            )
        }
    }
}
