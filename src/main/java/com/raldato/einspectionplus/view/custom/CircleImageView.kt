/*
 * Rebuilds a circular clip path whenever the view's size changes and clips each draw to it.
 * Drawing the image itself is left to AppCompatImageView.
 */
package com.raldato.einspectionplus.view.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that shows its image cropped to the largest circle that fits the view. */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    private val circle = Path()

    init {
        // Center crop fills the whole view, so the image covers the clipped circle.
        scaleType = ScaleType.CENTER_CROP
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        // Centre and radius come from the smaller side. For example, a 200 by 120 view gets a
        // circle centred at (100, 60) with radius 60.
        circle.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // Saving and restoring the canvas keeps the clip from reaching anything drawn after this
        // view.
        val saved = canvas.save()
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restoreToCount(saved)
    }
}
