/*
 * Draws a sticky section header over a vertical RecyclerView of checklist question categories and
 * sets the top spacing of each row. getItemOffsets compares each row's QuestionCategoryInfo with
 * the one before it to decide whether a section starts there. onDrawOver takes the first attached
 * child and checks ChecklistCollapsibleAdapter.selectedIndex. It then either reports only the
 * position to the StickyHeaderCallBack or renders a CheckListStickyHeaderHolder offscreen into a
 * bitmap, paints it at the top of the list and reports the child view. Both passes index
 * getItemList by adapter position, so the list must match the adapter's item order.
 */
package com.ralnono.eforms.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnono.eforms.R
import com.ralnono.eforms.layout.collapsible.callbacks.StickyHeaderCallBack
import com.ralnono.eforms.layout.collapsible.view.fragment.CheckListStickyHeaderHolder
import com.ralnono.eforms.model.checklist_sub_res.QuestionCategoryInfo

class ItemDecoration(
    private val context: Context,
    private val getItemList: ArrayList<QuestionCategoryInfo>,
    var callback: StickyHeaderCallBack
) : RecyclerView.ItemDecoration() {
    /**
     * Top offset for a row that starts a new section; it starts at 0 and nothing in this class
     * assigns it again.
     */
    private var sectionHeight = 0
    /**
     * dipToPx(0f) gives 0 pixels at any screen density.
     */
    private val dividerHeight: Int = context.run { dipToPx(0f) }
    /**
     * Read once, on the first header render, and then reused for every later frame.
     */
    private val sectionItemWidth by lazy { getScreenWidth() }
    /**
     * getDimension returns a float pixel size and toInt truncates it, so 67.8 px becomes 67.
     */
    private var sectionHeaderHeight = context.resources.getDimension(R.dimen._45sdp).toInt()

    /**
     * Reads the physical display width, including system bars, through Context.display on API 30
     * and above and through WindowManager below that. If context.display is null, metrics keeps
     * its default width of 0.
     */
    private fun getScreenWidth(): Int {
        val metrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display?.apply {
                getRealMetrics(metrics)
            }
        } else {
            val windowMnaager: WindowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            windowMnaager.defaultDisplay.getRealMetrics(metrics)
        }
        return metrics.widthPixels
    }

    /**
     * Converts dp to pixels and truncates the result, so 16 dp at density 2.75 gives 44.0, which
     * becomes 44.
     */
    private fun Context.dipToPx(dipValue: Float): Int {
        return (dipValue * resources.displayMetrics.density).toInt()
    }


    /**
     * This override routine specifies the spacing that should be added around a given child
     * view (i.e. Header above the item by adding the value to item View margin)
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        // Each of these guards returns with the default offsets already set by super, so an empty
        // list, a non-linear layout manager or a horizontal orientation leaves rows unspaced.
        if (getItemList.isEmpty()) {
            return
        }

        if (layoutManager !is LinearLayoutManager) {
            return
        }

        if (LinearLayoutManager.VERTICAL != layoutManager.orientation) {
            return
        }

        val position =
            parent.getChildAdapterPosition(view); //current position in recyclerView
        // A view that is being removed or is not yet bound has no adapter position.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Position 0 is always treated as the start of a section, since there is no earlier row to
        // compare it with.
        when (position) {
            0 -> {
                outRect.top = sectionHeight //assigning height as header height
            }
            else -> {
                // A position past the end of getItemList throws IndexOutOfBoundsException, because
                // the adapter and the list are assumed to be the same length.
                val foodItem: QuestionCategoryInfo = getItemList[position]
                val previousItem: QuestionCategoryInfo =
                    getItemList[position - 1]
                // Uses QuestionCategoryInfo equality, so a section boundary falls wherever two
                // neighbouring entries are not equal.
                if (foodItem != previousItem) {
                    outRect.top = sectionHeight //assigning height as header height
                } else {
                    outRect.top = dividerHeight
                }
            }
        }
    }

    /**
     * Lays out the header view by hand, because it is never attached to a window. It forces the
     * view to screen width by header height with EXACTLY specs and then draws it into an ARGB_8888
     * bitmap. A 1080 x 120 header therefore allocates 1080 * 120 * 4 = 518,400 bytes.
     */
    private fun getViewGroupBitMap(layout: ViewGroup): Bitmap {
        layout.layoutParams = ViewGroup.LayoutParams(
            sectionItemWidth,
            sectionHeaderHeight
        )
        layout.measure(
            View.MeasureSpec.makeMeasureSpec(sectionItemWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(sectionHeaderHeight, View.MeasureSpec.EXACTLY)
        )
        layout.layout(0, 0, sectionItemWidth, sectionHeaderHeight)
        val bitmap = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        return bitmap
    }


    private fun drawSectionView(c: Canvas, headerValue: String, topPosition: Int, isMandate: Boolean,position: Int) {
        // A new header view and a new bitmap are built on every onDrawOver call, which means on
        // every redraw of the list.
        val layout = CheckListStickyHeaderHolder(context, position)
        layout.setHeader(headerValue,isMandate,position)
        layout.isClickable = true
        val bitmap = getViewGroupBitMap(layout)
        val canvas = Canvas(bitmap)
        layout.draw(canvas)
        // The bitmap is drawn at x 0, so it covers the full screen width from the left edge of the
        // canvas.
        c.drawBitmap(
            bitmap,
            0F,
            topPosition.toFloat(),
            null
        )
    }

    /**
     * Draws the sticky header of the first visible item and notifies the callback
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemList = getItemList

        if (itemList.isEmpty()) {
            return
        }

        val itemCount: Int = parent.childCount

        if (itemCount == 0) {
            return
        }
        // Child 0 is the topmost attached view, so the header always shows the section of the
        // first visible row.
        val view: View = parent.getChildAt(0)
        val position: Int = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }

       // The !! in drawSectionView throws if the category name is null.
       val sectionName = itemList[position].questionCategoryName

        val mItemInfo: QuestionCategoryInfo =itemList[position]

         // When selectedIndex is -1, no header is drawn, and the callback gets a null view with
         // the position. Otherwise the header is drawn before the callback receives the real child
         // view.
         if (ChecklistCollapsibleAdapter.selectedIndex==-1){
             callback.onClick(null,position)
         }else{
             // The value from ChecklistCollapsibleAdapter.setUpViewStatus is passed to setHeader
             // as its isMandate flag.
             val isStatus : Boolean = ChecklistCollapsibleAdapter.setUpViewStatus(mItemInfo)
             drawSectionView(
                 c,
                 sectionName!!,
                 0,
                 isStatus,position
             )
             callback.onClick(view,position)
         }
    }
}
