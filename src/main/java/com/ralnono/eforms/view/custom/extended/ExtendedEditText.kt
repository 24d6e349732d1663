/*
 * Visibility of the clear icon is recomputed on every text change and on each toggle, from the
 * text, the enabled state and the toggle together. A lifted touch over the icon is consumed and
 * empties the text.
 */
package com.ralnono.eforms.view.custom.extended

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field with a clear icon at its end: a tap on the icon empties the field. The icon shows
 * while the field has text, unless it is turned off with [setClearIconVisible].
 */
open class ExtendedEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The bounds are set once here because setCompoundDrawablesRelative keeps a drawable's own
     * bounds, and without them the icon would draw with zero size.
     */
    private val clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel)!!.also {
        it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
    }
    private var clearIconAllowed = true

    /**
     * Turning the icon back on shows it only if the field is enabled and has text.
     */
    fun setClearIconVisible(visible: Boolean) {
        clearIconAllowed = visible
        showClearIcon()
    }

    private fun showClearIcon() {
        val drawables = compoundDrawablesRelative
        val icon = if (clearIconAllowed && isEnabled && !text.isNullOrEmpty()) clearIcon else null
        // The identity check skips re-setting the drawables on each keystroke, and the start, top
        // and bottom drawables are kept as they were.
        if (drawables[2] !== icon) setCompoundDrawablesRelative(drawables[0], drawables[1], icon, drawables[3])
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // The superclass constructor can call onTextChanged before clearIcon is assigned, so
        // despite its non-null type it may still be null here.
        @Suppress("SENSELESS_COMPARISON")
        if (clearIcon != null) showClearIcon()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            // In left-to-right layout the icon spans from width minus paddingEnd minus icon width;
            // with width 400, paddingEnd 16 and a 48 px icon, a lift at x 336 or more clears.
            val iconStart = if (layoutDirection == LAYOUT_DIRECTION_RTL) 0 else width - paddingEnd - icon.bounds.width()
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x <= paddingStart + icon.bounds.width() else event.x >= iconStart
            if (onIcon) {
                // The lift is consumed, so it does not reach the usual text-field handling.
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
