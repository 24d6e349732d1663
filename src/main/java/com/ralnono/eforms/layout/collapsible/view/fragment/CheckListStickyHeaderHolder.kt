/*
 * Draws the pinned header row for a checklist section. The constructor inflates the sticky row
 * layout into this FrameLayout and caches its child views, and setHeader then fills the title,
 * status strip colour and expand arrow. The constructor must run first, since the lateinit fields
 * are only set in attachView. The arrow follows ChecklistCollapsibleAdapter.selectedIndex.
 */
package com.ralnono.eforms.layout.collapsible.view.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ralnono.eforms.R
import com.ralnono.eforms.adapter.ChecklistCollapsibleAdapter
import java.util.Locale

class CheckListStickyHeaderHolder : FrameLayout {
    private lateinit var header: TextView
    private lateinit var icon: ImageView
    private lateinit var status: View
    private lateinit var stickyHeaderContainer: LinearLayout
    private lateinit var rootLayout: FrameLayout
    /**
     * Section index given at construction; setHeader uses its own position argument instead of
     * this field.
     */
    var position = 0

    /**
     * Creates a Checklist Sticky Header Holder
     */
    constructor(context: Context, position: Int) : super(context) {
        inflate(context, R.layout.adapter_checklist_sticky_row_header, this)
        this.position = position
        attachView()
    }

    private fun attachView() {
        header = findViewById(R.id.checklistSectionStickyHeader)
        icon = findViewById(R.id.expandIconStickyHeader)
        status = findViewById(R.id.checklistStatusStickyHeader)
        stickyHeaderContainer = findViewById(R.id.ll_main_checklistDataStickyHeader)
        rootLayout = findViewById(R.id.root_checklistDataStickyHeader)
    }
    /**
     * Packs and draws a Checklist Sticky Header
     */

    fun setHeader(headerName: String, isMandate: Boolean, position: Int) {
        var header_name = headerName
        if (isMandate) {
            header_name += " *"
        }
        val font = ResourcesCompat.getFont(context, R.font.helvetica)
        header.typeface = font

        val startIndex = header_name.lowercase(Locale.US).indexOf("*".lowercase(Locale.US))
        val endIndex = startIndex + 1
        val mSpannable: Spannable = SpannableString(header_name)
        // A single empty state set matches every view state, so the one colour applies in all
        // states.
        val states = arrayOf(intArrayOf())
        val colors =
            intArrayOf(if (isMandate) Color.RED else context.resources.getColor(
                R.color.black_color
            ))
        val myList = ColorStateList(states, colors)
        val isBoldStyle = if (header_name.contains("*", true)) true else false
        val mSpanTextAppearance =
            TextAppearanceSpan("normal", if (isBoldStyle) Typeface.BOLD else Typeface.NORMAL, header.textSize.toInt(), myList, null)
        // With no "*" startIndex is -1 and endIndex 0, giving an empty span from 0 to 0, so the
        // text stays plain.
        mSpannable.setSpan(mSpanTextAppearance, if (startIndex == -1) 0 else startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        header.text = mSpannable

        status.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isMandate) R.color.eforms_red else R.color.eforms_green
            )
        )
        // The down arrow marks the section the adapter has selected; all others show the left
        // arrow.
        if (ChecklistCollapsibleAdapter.selectedIndex == position) icon.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_eforms_down_arrow_new
            )
        ) else icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_left_arrow))
    }
}
