/*
 * The adapter keeps no selection state of its own: each bind reads isSelected, name and path from
 * the shared files list, so a change to an item shows once the grid redraws it. Taps carry only
 * the position, and what they do is left to the callback.
 */
package com.ralnono.eforms.module.document_management.view.image_picker.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralnono.eforms.R
import com.ralnono.eforms.module.document_management.view.image_picker.listeners.ViewSelectionCallback
import com.ralnono.eforms.module.document_management.view.image_picker.model.FilePickerData
import java.io.File

/**
 * The picker grid: one cell per file, inflated from layout (row_layout for photos and videos,
 * document_custom_list_item for documents, mode 3), with its selection mark. A tap goes to the
 * callback, which decides on the selection within limit.
 */
class GridViewAdapter(
    private val context: Context,
    private val layout: Int,
    private val files: ArrayList<FilePickerData>,
    private val limit: Int,
    private val callback: ViewSelectionCallback,
    private val mode: Int
) : BaseAdapter() {

    /**
     * Counted live from the shared list, so adding or removing items changes the grid on its next
     * refresh.
     */
    override fun getCount(): Int = files.size

    override fun getItem(position: Int): FilePickerData = files[position]

    /**
     * Ids are positions, so an id names a different file once the list is reordered.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view still holds the previous file's content, so every field below is set
        // again for each position.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        val file = files[position]
        val image = view.findViewById<ImageView>(R.id.imgGalleryItem)
        if (mode == 3) {
            // A null name falls back to the last path segment, e.g. "/docs/report.pdf" gives
            // "report.pdf".
            view.findViewById<TextView>(R.id.txtGalleryItemName)?.text = file.name ?: File(file.path).name
            image?.setImageResource(documentIcon(file.path))
        } else if (image != null) {
            Glide.with(context).load(File(file.path)).centerCrop().into(image)
        }
        view.findViewById<ImageView>(R.id.imgGallerySelect)
            ?.setImageResource(if (file.isSelected) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        // Set on every bind, so a recycled view reports its current position and not the one it
        // was inflated for.
        view.setOnClickListener { callback.showViewSelection(position) }
        return view
    }

    /**
     * The icon is picked by the text after the last dot, lowercased: "Scan.PDF" gives the pdf
     * icon, while a name with no dot gives "" and falls to the txt icon.
     */
    private fun documentIcon(path: String): Int = when (path.substringAfterLast('.', "").lowercase()) {
        "pdf" -> R.drawable.ic_dm_pdf
        "doc" -> R.drawable.ic_dm_doc
        "docx" -> R.drawable.ic_dm_docx
        else -> R.drawable.ic_dm_txt
    }
}
