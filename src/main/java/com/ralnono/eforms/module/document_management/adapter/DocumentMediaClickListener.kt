/*
 * Handles a tap on a document's media view by marking that list entry as upload-image visible,
 * checked and solved. It then reports the entry to the adapter's multi-select listener as
 * selected, with true as the fourth argument and false as the fifth.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.eforms.module.document_management.adapter.MultipleSelectAdapter.DocumentViewHolder
import com.ralnono.eforms.module.document_management.util.AppConstants

class DocumentMediaClickListener(
    private val adapter: MultipleSelectAdapter,
    private val position: Int,
    private val documentViewHolder: DocumentViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        AppConstants.stopMultiClicksOnView(v)
        // The flags are set before the callback, so the listener receives the entry already
        // updated.
        adapter.lst_selectedData!![position].setUploadImageVisible(true)
        adapter.lst_selectedData!![position].setChecked(true)
        adapter.lst_selectedData!![position].setSolved(true)
        adapter._multiSelectorListener!!.onMediaItemClick(
            documentViewHolder as RecyclerView.ViewHolder, true, position, true, false,
            adapter.lst_selectedData!![position]
        )
    }
}
