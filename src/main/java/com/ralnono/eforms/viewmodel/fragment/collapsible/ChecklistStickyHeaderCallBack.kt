/*
 * Reacts to sticky-header clicks by showing or hiding the sample header according to whether a
 * view was passed, and records the clicked position on the view model.
 */
package com.ralnono.eforms.viewmodel.fragment.collapsible

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.ralnono.eforms.layout.collapsible.callbacks.StickyHeaderCallBack

/**
 * Local Sticky header CallBack
 */

class ChecklistStickyHeaderCallBack(
    private val tvSampleHeader: TextView,
    private val viewModel: ChecklistViewModel
) : StickyHeaderCallBack {
    override fun onClick(view: View?, position: Int) {
        tvSampleHeader.isPressed = true
        // A null view hides the header and also clears attachOnListener on the view model.
        tvSampleHeader.visibility = if (view != null) View.VISIBLE else {
            viewModel.attachOnListener =false
            View.GONE
        }
        tvSampleHeader.isFocusable = view != null
        tvSampleHeader.isClickable = true
        tvSampleHeader.requestFocus()
        tvSampleHeader.setBackgroundColor(Color.TRANSPARENT)
        viewModel.position = position
    }
}
