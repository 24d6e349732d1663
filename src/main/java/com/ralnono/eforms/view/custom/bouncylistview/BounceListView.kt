/*
 * Over-scroll is switched on for every list and its vertical depth capped at a fixed
 * density-scaled distance.
 */
package com.ralnono.eforms.view.custom.bouncylistview

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView

/** A list that lets its content be pulled a little past its ends and springs back. */
open class BounceListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.listViewStyle) :
    ListView(context, attrs, defStyleAttr) {

    /**
     * For example, 60 dp at density 2.0 gives a 120 px cap.
     */
    private val maxOverScroll = (MAX_OVERSCROLL_DP * resources.displayMetrics.density).toInt()

    init {
        // ALWAYS allows the pull even when the content is shorter than the list.
        overScrollMode = OVER_SCROLL_ALWAYS
    }

    /**
     * Only the vertical limit is replaced; the horizontal one is passed through unchanged.
     */
    override fun overScrollBy(
        deltaX: Int, deltaY: Int, scrollX: Int, scrollY: Int, scrollRangeX: Int, scrollRangeY: Int,
        maxOverScrollX: Int, maxOverScrollY: Int, isTouchEvent: Boolean
    ): Boolean = super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScroll, isTouchEvent)

    companion object {
        private const val MAX_OVERSCROLL_DP = 60
    }
}
