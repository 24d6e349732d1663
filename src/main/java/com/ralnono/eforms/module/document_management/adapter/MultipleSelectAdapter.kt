/*
 * Each cell is built in code as a FrameLayout whose children are, by index, image, name, check box
 * and progress bar. ItemViewHolder reads them back by those indices, so the addView order in
 * onCreateViewHolder must not change. Each item's DataType picks the video, document or picture
 * holder. Selection lives both in the MultiSelector and in each SelectedData's checked and solved
 * flags. The long press, selectAll and deselectAll update both, then redraw the whole grid.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.SwappingHolder
import com.bumptech.glide.Glide
import com.ralnono.eforms.R
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType
import java.io.File
import java.util.LinkedList

/**
 * The grid of one date group of a gallery: photos, videos and documents, each with the check box
 * that marks it for upload or deletion, and a spinner while it is uploading or downloading. A
 * long press starts selection; taps are handled by the click listeners of each kind.
 */
class MultipleSelectAdapter(
    val _context: Context?,
    private val multiSelector: MultiSelector?,
    val lst_selectedData: LinkedList<SelectedData>?,
    val _multiSelectorListener: MultiSelectorListener?,
    var _position: Int,
    private val gallaryDataObjects: List<GallaryDataObject>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The cell of one item: thumbnail or icon, name, check box and progress. */
    open inner class ItemViewHolder(val cell: FrameLayout) : SwappingHolder(cell, multiSelector) {
        /**
         * Indices 0 to 3 must match the addView order in onCreateViewHolder; if they differ, these
         * casts throw.
         */
        val mImageView: ImageView = cell.getChildAt(0) as ImageView
        val mNameView: TextView = cell.getChildAt(1) as TextView
        var mSolvedCheckBox: CheckBox? = cell.getChildAt(2) as CheckBox
        val mProgress: ProgressBar = cell.getChildAt(3) as ProgressBar
    }

    inner class PictureViewHolder(cell: FrameLayout) : ItemViewHolder(cell)
    inner class VideoViewHolder(cell: FrameLayout) : ItemViewHolder(cell)
    inner class DocumentViewHolder(cell: FrameLayout) : ItemViewHolder(cell)

    /**
     * Zero for a null list, so RecyclerView never calls the methods that read the list with !!.
     */
    override fun getItemCount(): Int = lst_selectedData?.size ?: 0

    override fun getItemViewType(position: Int): Int = dataTypeOf(lst_selectedData!![position]).type

    /**
     * An item without a dataType takes it from its type text; a null type is passed as an empty
     * string.
     */
    private fun dataTypeOf(data: SelectedData): DataType = data.dataType ?: DataType.getItemType(data.type ?: "")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // 96 dp in pixels, e.g. 288 px at density 3.0, which makes the progress bar 96 px square.
        val size = (96 * context.resources.displayMetrics.density).toInt()
        val cell = FrameLayout(context)
        cell.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        val image = ImageView(context)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        cell.addView(image, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val name = TextView(context)
        name.setTextColor(Color.WHITE)
        name.setBackgroundColor(Color.argb(0x99, 0, 0, 0))
        name.maxLines = 2
        cell.addView(name, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        cell.addView(CheckBox(context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        cell.addView(ProgressBar(context), FrameLayout.LayoutParams(size / 3, size / 3, Gravity.CENTER))
        // Any other view type, pictures included, gets a PictureViewHolder.
        return when (viewType) {
            DataType.ITEM_TYPE_VIDEOS.type -> VideoViewHolder(cell)
            DataType.ITEM_TYPE_OTHERS.type -> DocumentViewHolder(cell)
            else -> PictureViewHolder(cell)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = holder as ItemViewHolder
        val data = lst_selectedData!![position]
        // Lets the MultiSelector style the holder as selected or not for this position.
        multiSelector?.bindHolder(item, position)
        // Null when there is no path or the file is gone, so the thumbnail falls back to the URLs.
        val localFile = data.filePath?.let { File(it) }?.takeIf { it.exists() }
        // The spinner shows only for Uploading or Downloading; every other status hides it.
        val busy = data.status == AppConstants.AttachmentStatus.Uploading.toString() ||
            data.status == AppConstants.AttachmentStatus.Downloading.toString()
        item.mProgress.visibility = if (busy) View.VISIBLE else View.GONE
        // The box shows in selection mode, or for an item already checked or solved.
        item.mSolvedCheckBox!!.visibility = if (multiSelector?.isSelectable == true || data.isChecked || data.isSolved) View.VISIBLE else View.GONE
        item.mSolvedCheckBox!!.isChecked = data.isChecked
        // Not clickable, so a tap on the box passes to the cell's click listener instead of
        // toggling it directly.
        item.mSolvedCheckBox!!.isClickable = false
        // A null or empty title falls back to the file name.
        item.mNameView.text = data.title?.takeIf { it.isNotEmpty() } ?: data.fileName
        when (holder) {
            is DocumentViewHolder -> {
                // Picks the icon from the extension.
                item.mImageView.setImageResource(documentIcon(data.fileName ?: ""))
                item.mNameView.visibility = View.VISIBLE
                item.itemView.setOnClickListener(DocumentSolvedClickListener(holder, this, position, holder))
            }
            is VideoViewHolder -> {
                loadThumbnail(item.mImageView, localFile, data)
                item.mNameView.visibility = View.GONE
                item.itemView.setOnClickListener(VideoClickListener(this, holder, position, holder))
            }
            is PictureViewHolder -> {
                loadThumbnail(item.mImageView, localFile, data)
                item.mNameView.visibility = View.GONE
                item.itemView.setOnClickListener(PictureClickListener(this, holder, position, holder))
            }
        }
        // A tap on the spinner goes to DocumentStopClickListener for this position.
        item.mProgress.setOnClickListener(DocumentStopClickListener(this, position))
        // Returning true consumes the press, so the tap listener does not also run for it.
        item.itemView.setOnLongClickListener {
            multiSelector?.isSelectable = true
            data.setChecked(true)
            data.setSolved(true)
            multiSelector?.setSelected(item, true)
            // Remembers which item started selection.
            _position = position
            _multiSelectorListener?.onLongPress(item, true, data)
            // A full redraw is needed so that every other cell shows its check box now that
            // selection is on.
            notifyDataSetChanged()
            true
        }
    }

    private fun loadThumbnail(image: ImageView, localFile: File?, data: SelectedData) {
        val context = _context ?: image.context
        // A local file wins, then a non-empty thumbnail URL, then the item's url, which may be
        // null.
        val source: Any? = localFile ?: data.thumbnailUrl?.takeIf { it.isNotEmpty() } ?: data.url
        Glide.with(context).load(source).centerCrop().into(image)
    }

    /**
     * The match ignores case: "Report.PDF" gives the pdf icon, and "notes" (no dot) gives "" and
     * the text icon.
     */
    private fun documentIcon(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
        "pdf" -> R.drawable.ic_dm_pdf
        "doc" -> R.drawable.ic_dm_doc
        "docx" -> R.drawable.ic_dm_docx
        else -> R.drawable.ic_dm_txt
    }

    /** Marks every item of the group as chosen (or none), and tells the group it is in selection. */
    fun selectAll(holder: SwappingHolder, isChecked: Boolean, selectedData: SelectedData) {
        multiSelector?.isSelectable = true
        lst_selectedData?.forEachIndexed { index, data ->
            data.setChecked(isChecked)
            data.setSolved(isChecked)
            multiSelector?.setSelected(index, isChecked)
        }
        // The listener hears once, with the holder and item that started it, not once per item.
        _multiSelectorListener?.onLongPress(holder, isChecked, selectedData)
        notifyDataSetChanged()
    }

    /** Ends selection: no item stays chosen; refresh redraws the grid at once. */
    fun deselectAll(refresh: Boolean) {
        // Both the item flags and the MultiSelector are reset, because onBindViewHolder reads both
        // to decide whether a box shows.
        lst_selectedData?.forEach {
            it.setChecked(false)
            it.setSolved(false)
        }
        multiSelector?.clearSelections()
        multiSelector?.isSelectable = false
        // With refresh false, the caller must redraw, or the old check boxes stay on screen.
        if (refresh) notifyDataSetChanged()
    }
}
