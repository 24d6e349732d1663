package com.raldato.einspectionplus.misc.utility

import android.graphics.Paint
import android.widget.TextView

import androidx.databinding.BindingAdapter

/**
 * BindingAdapter to underline TextView based on provided argument.
 * @param isVisible true when underline visible
 */
@BindingAdapter("underlineText")
fun TextView.setUnderlineText(isVisible: Boolean) {
    paintFlags = if (isVisible) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}
