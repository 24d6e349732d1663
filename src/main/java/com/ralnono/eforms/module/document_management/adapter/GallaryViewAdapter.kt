/*
 * Shows a vertical list of sections, one per GallaryDataObject, each holding a header, a
 * select-all checkbox, a no-data message and an inner grid run by a MultipleSelectAdapter. Clicks
 * and long presses from the inner grid come back to the section holder, which acts as that
 * adapter's MultiSelectorListener. The holder updates its select-all checkbox and forwards each
 * event to the outer _multiSelectorListener, replacing the inner index with the section index
 * where the event carries one. The floating view is hidden through GetFloatingviewVisibility while
 * items are checked or solved, and shown again by clear selection. The backing list must be
 * non-null before the RecyclerView asks for a count or binds.
 */
package com.ralnono.eforms.module.document_management.adapter

import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bignerdranch.android.multiselector.MultiSelector
import com.bignerdranch.android.multiselector.SelectableHolder
import com.bignerdranch.android.multiselector.SwappingHolder
import com.ralnono.eforms.R
import com.ralnono.eforms.misc.constants.ChecklistConstants
import com.ralnono.eforms.module.document_management.util.AppConstants
import com.ralnono.eforms.module.document_management.view.annotations.helper.DataType

import java.util.LinkedList

class GallaryViewAdapter(
    private val _context: Context, gallaryDataObjects: LinkedList<GallaryDataObject>?,
    private val _multiSelector: MultiSelector?,
    private val _multiSelectorListener: MultiSelectorListener?,
    private val floatingviewVisibility: GetFloatingviewVisibility?
) : RecyclerView.Adapter<SwappingHolder>() {
    /**
     * Nullable, but every read uses !!, so a null list throws as soon as the RecyclerView counts
     * or binds.
     */
    private var _gallaryDataObjects: LinkedList<GallaryDataObject>?

    init {
        _gallaryDataObjects = gallaryDataObjects
    }

    /**
     * Only the outer reference is replaced; holders built earlier keep the list they received in
     * their init block.
     */
    fun addGallaryObjects(gallaryDataObjects: LinkedList<GallaryDataObject>) {
        _gallaryDataObjects = gallaryDataObjects
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SwappingHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_gallary, parent, false)
        return GallaryViewHolder(view, viewType)
    }

    override fun onBindViewHolder(holder: SwappingHolder, position: Int) {
        // A position past the end of the list is not bound, and the holder keeps whatever it last
        // showed.
        if (position < _gallaryDataObjects!!.size && !_gallaryDataObjects!!.isEmpty()) {
            (holder as GallaryViewHolder).bindData(_gallaryDataObjects!![position], position)
        }
    }

    override fun getItemCount(): Int {
        return _gallaryDataObjects!!.size
    }

    /**
     * Returns the section's DataType code, or 100 when dataType is null, matches no branch, or the
     * lookup throws (for example, a bad index), since the exception is swallowed.
     */
    override fun getItemViewType(position: Int): Int {
        var dataType = 100
        try {
            when (_gallaryDataObjects!![position].dataType) {
                DataType.ITEM_TYPE_PICTURES -> dataType = DataType.ITEM_TYPE_PICTURES.type
                DataType.ITEM_TYPE_VIDEOS -> dataType = DataType.ITEM_TYPE_VIDEOS.type
                DataType.ITEM_TYPE_OTHERS -> dataType = DataType.ITEM_TYPE_OTHERS.type
            }
        } catch (ignored: Exception) {
        }
        return dataType
    }

    /**
     * The id is just the position, so it moves with the item's index rather than staying with the
     * item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One section row: it owns an inner grid whose adapter shares _selectedData and reports item
     * events back to this holder.
     */
    inner class GallaryViewHolder(itemView: View, viewType: Int) : SwappingHolder(itemView, _multiSelector),
        MultiSelectorListener, View.OnLongClickListener {
        /**
         * Index of the section last bound with data; it stays 0 until then and after an
         * empty-section bind.
         */
        private var _position = 0
        private val _headerText: TextView

        private val _allCheckBox: CheckBox
        private val _txtNoDataMessageGallary: TextView
        private val _gallaryItemRecycleView: RecyclerView
        private val txtClearSelection: AppCompatTextView
        /**
         * A single list instance shared with the inner adapter; bindData clears and refills it in
         * place so the inner grid sees the new items.
         */
        private val _selectedData: LinkedList<SelectedData>
        private val _multipleSelectAdapter: MultipleSelectAdapter

        init {
            _headerText = itemView.findViewById(R.id.headerTextView)

            _allCheckBox = itemView.findViewById(R.id.selectedHeader)
            _allCheckBox.isChecked = false
            _allCheckBox.visibility = View.GONE

            _txtNoDataMessageGallary = itemView.findViewById(R.id.txtNoDataMessageGallary)
            _txtNoDataMessageGallary.visibility = View.GONE

            _gallaryItemRecycleView = itemView.findViewById(R.id.singleRowRecycleView)
            txtClearSelection = itemView.findViewById(R.id.txt_clear_selection)
            _gallaryItemRecycleView.setHasFixedSize(true)
            _gallaryItemRecycleView.isNestedScrollingEnabled = false
            _selectedData = LinkedList()
            // _position is an Int passed by value, so the inner adapter always receives 0 here,
            // whatever section is bound later.
            _multipleSelectAdapter = MultipleSelectAdapter(
                _context,
                _multiSelector,
                _selectedData,
                this,
                _position,
                _gallaryDataObjects!!
            )
            _gallaryItemRecycleView.adapter = _multipleSelectAdapter
            // Span count comes from resource flags, tested in order: is720dp gives 5 columns, else
            // is600dp gives 4, else 3. A device with both flags gets 5.
            var _layoutManager: GridLayoutManager? = GridLayoutManager(_context, 1)
            _gallaryItemRecycleView.layoutManager = _layoutManager
            // Adds 5 px around every grid cell.
            _gallaryItemRecycleView.addItemDecoration(SpacesItemDecoration(5))
            itemView.isLongClickable = true
            // onLongClick returns true, so a long press on the section row itself is consumed
            // here.
            itemView.setOnLongClickListener(this)
            val is720dp = _context.resources.getBoolean(R.bool.is720dp)
            val is600dp = _context.resources.getBoolean(R.bool.is600dp)
            if (is720dp) {
                _layoutManager!!.spanCount = 5
            } else if (is600dp) {
                _layoutManager!!.spanCount = 4
            } else {
                _layoutManager!!.spanCount = 3
            }

            _gallaryItemRecycleView.layoutManager = _layoutManager

            val holder = this

            // Clear selection unselects every item in this section, hides and unchecks the
            // select-all box, and shows the floating view again.
            txtClearSelection.setOnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                holder._multipleSelectAdapter.deselectAll(true)
                _allCheckBox.isChecked = false
                _allCheckBox.visibility = View.GONE
                floatingviewVisibility!!.setFloatingViewVisibility(true)
            }

            _allCheckBox.setOnClickListener(View.OnClickListener { view ->
                AppConstants.stopMultiClicksOnView(view)
                // The isChecked value read here is the one after the click, so checked means the
                // user has just turned select-all on.
                if (_allCheckBox.isChecked) {
                    _multipleSelectAdapter.selectAll(
                        holder, _allCheckBox.isChecked, _selectedData[0]
                    )
                } else {
                    // Turning select-all off deselects this section, then counts sections, not
                    // items, that still hold a checked item; the break stops at the first one per
                    // section. With none left, the floating view is left as is; otherwise it stays
                    // hidden.
                    _multipleSelectAdapter.deselectAll(true)
                    var counter = 0
                    for (gallaryDataObject in _gallaryDataObjects!!) {
                        // A section with null selectedData is empty and is skipped.
                        for (data in gallaryDataObject.selectedData ?: continue) {
                            if (data.isChecked) {
                                counter++
                                break
                            }
                        }
                    }
                    if (counter == 0) {
                        return@OnClickListener
                    }

                    floatingviewVisibility!!.setFloatingViewVisibility(false)
                }
            })
        }

        fun bindData(gallaryDataObject: GallaryDataObject, position: Int) {
            // A null item list marks an empty section: the grid, header and checkbox are hidden,
            // and a message for the section's type is shown instead.
            if (gallaryDataObject.selectedData == null) {
                _gallaryItemRecycleView.visibility = View.GONE

                _headerText.visibility = View.GONE
                _allCheckBox.isChecked = false
                _allCheckBox.visibility = View.GONE
                _multipleSelectAdapter.deselectAll(false)
                _txtNoDataMessageGallary.visibility = View.GONE
                // The type is read from the list entry at position, which is the same object
                // passed in; dataType!! throws if the type is null.
                if (_gallaryDataObjects!![position].dataType!!.type == DataType.ITEM_TYPE_PICTURES.type) {
                    _txtNoDataMessageGallary.visibility = View.VISIBLE
                    _txtNoDataMessageGallary.text =
                        _context.resources.getString(R.string.noimagesfound)
                } else if (_gallaryDataObjects!![position].dataType!!.type == DataType.ITEM_TYPE_VIDEOS.type) {

                    _txtNoDataMessageGallary.visibility = View.VISIBLE
                    _txtNoDataMessageGallary.text =
                        _context.resources.getString(R.string.novideosfound)

                } else if (_gallaryDataObjects!![position].dataType!!.type == DataType.ITEM_TYPE_OTHERS.type) {

                    _txtNoDataMessageGallary.visibility = View.VISIBLE
                    _txtNoDataMessageGallary.text =
                        _context.resources.getString(R.string.nodocsfound)
                }
            } else {
                _txtNoDataMessageGallary.visibility = View.GONE
                _allCheckBox.isChecked = false
                _headerText.visibility = View.VISIBLE

                _gallaryItemRecycleView.visibility = View.VISIBLE
                _headerText.text = gallaryDataObject.headerText
                _position = position

                // totalCheckedCount counts solved items and selectedCount counts checked ones. Any
                // item that is checked or solved shows the select-all box and hides the floating
                // view.
                var totalCheckedCount = 0
                var selectedCount = 0
                // The list is refilled in place rather than replaced, because the inner adapter
                // holds this same instance.
                _selectedData.clear()
                _selectedData.addAll(gallaryDataObject.selectedData!!)
                // firstOrNull keeps the log from throwing on an empty section.
                Log.d("GalleryViewAdapter", _selectedData.firstOrNull()?.isSales.toString())
                for (data in _selectedData) {
                    if (data.isChecked || data.isSolved) {
                        if (data.isSolved) {
                            totalCheckedCount += 1
                        }
                        if (data.isChecked) {
                            selectedCount += 1
                        }
                        _allCheckBox.visibility = View.VISIBLE
                        floatingviewVisibility!!.setFloatingViewVisibility(false)
                    }
                }
                // The box is checked only when at least one item is solved and every item is
                // checked. For example, with 4 items, 2 solved and 4 checked, it is checked; with
                // 3 checked, it is unchecked. With no solved items, the section is deselected.
                if (totalCheckedCount > 0) {
                    if (selectedCount == _selectedData.size) {

                        if (_allCheckBox.visibility == View.VISIBLE)
                            _allCheckBox.isChecked = true
                    } else {
                        if (_allCheckBox.visibility == View.VISIBLE)
                            _allCheckBox.isChecked = false
                    }
                } else {
                    _multipleSelectAdapter.deselectAll(false)
                }
                _multipleSelectAdapter.notifyDataSetChanged()
            }
        }

        override fun onMediaItemClick(
            view: RecyclerView.ViewHolder?,
            isSolved: Boolean,
            position: Int,
            isChecked: Boolean,
            isCheckBoxEnabled: Boolean,
            selectedData: SelectedData?
        ) {
            // In checkbox mode the event is forwarded with the item looked up in _selectedData at
            // position; the selectedData argument is ignored.
            if (isCheckBoxEnabled) {
                _multiSelectorListener!!.onMediaItemClick(
                    view, isSolved, position, isChecked,
                    isCheckBoxEnabled, _selectedData[position]
                )
                // Only items with status UploadPending, Downloaded or Uploaded are counted. The
                // box becomes checked when every counted item is both solved and checked. For
                // example, 3 counted and 3 solved-and-checked gives checked, and 3 counted with 2
                // gives unchecked. With none counted, 0 equals 0, so a visible box is checked.
                var totalDownloadedCount = 0
                var totalCheckedCount = 0
                for (data in _selectedData) {
                    if (data.status.equals(
                            ChecklistConstants.AttachmentStatus.UploadPending.toString(),
                            ignoreCase = true
                        )
                        || data.status.equals(
                            ChecklistConstants.AttachmentStatus.Downloaded.toString(),
                            ignoreCase = true
                        )
                        || data.status.equals(
                            ChecklistConstants.AttachmentStatus.Uploaded.toString(),
                            ignoreCase = true
                        )
                    ) {
                        totalDownloadedCount += 1
                        if (data.isSolved && data.isChecked) {
                            totalCheckedCount += 1
                        }
                    }
                }

                if (totalCheckedCount == totalDownloadedCount) {
                    if (_allCheckBox.visibility == View.VISIBLE)
                        _allCheckBox.isChecked = true
                } else {
                    if (_allCheckBox.visibility == View.VISIBLE)
                        _allCheckBox.isChecked = false
                }
            } else {
                // Outside checkbox mode a tap becomes a gallery click that carries this section's
                // index as the outer position.
                _multiSelectorListener!!.onGallaryClick(
                    view,
                    isSolved,
                    position,
                    isChecked,
                    isCheckBoxEnabled,
                    _position,
                    _selectedData[position]
                )
            }
        }

        override fun onLongPress(
            viewHolder: SelectableHolder?,
            isSelected: Boolean,
            selectedData: SelectedData?
        ) {
            // The select-all box follows the long-pressed selection state before any counting.
            _allCheckBox.visibility = if (isSelected) View.VISIBLE else View.GONE
            var totalDownloadedCount = 0

            for (data in _selectedData) {
                if (data.status.equals(
                        ChecklistConstants.AttachmentStatus.UploadPending.toString(),
                        ignoreCase = true
                    )
                    || data.status.equals(
                        ChecklistConstants.AttachmentStatus.Downloaded.toString(),
                        ignoreCase = true
                    )
                    || data.status.equals(
                        ChecklistConstants.AttachmentStatus.Uploaded.toString(),
                        ignoreCase = true
                    )
                ) {
                    totalDownloadedCount += 1
                }
            }

            // When exactly one item has an UploadPending, Downloaded or Uploaded status, a visible
            // box is checked, because the single selectable item is the whole section.
            if (totalDownloadedCount == 1) {
                if (_allCheckBox.visibility == View.VISIBLE)
                    _allCheckBox.isChecked = true
            }
            // The outer listener is told after the checkbox has been updated.
            _multiSelectorListener!!.onLongPress(viewHolder, isSelected, selectedData)
        }

        override fun onGallaryClick(
            view: RecyclerView.ViewHolder?,
            isSolved: Boolean,
            position: Int,
            isChecked: Boolean,
            isCheckBoxEnabled: Boolean,
            outerPosition: Int,
            selectedData: SelectedData?
        ) {
            // The outerPosition argument is replaced with this holder's _position, so the outer
            // listener sees the section last bound.
            _multiSelectorListener!!.onGallaryClick(
                view, isSolved, position, isChecked, isCheckBoxEnabled, _position,
                selectedData
            )
        }

        override fun onAddDocumentTitlelick(selectedData: SelectedData?) {
            _multiSelectorListener!!.onAddDocumentTitlelick(selectedData)
        }

        override fun onLongClick(v: View): Boolean {
            return true
        }
    }

    inner class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Every side gets the same space; both branches of the first-row check set the same
            // top value.
            outRect.left = space
            outRect.right = space
            outRect.bottom = space

            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = space
            } else {
                outRect.top = space
            }
        }
    }
}
