package com.ralnono.eforms.view.custom.signaturepad.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.hypot
import kotlin.math.max

/**
 * A pad that the finger signs on. Strokes are drawn into a bitmap the size of the view; the
 * listener hears when a stroke starts, when it ends (signed) and when the pad is cleared.
 */
class SignaturePad @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnSignedListener {
        fun onStartSigning()
        fun onSigned()
        fun onClear()
    }

    var mOnSignedListener: OnSignedListener? = null

    /** Ink colour and stroke width in pixels. */
    var penColor: Int = Color.BLACK
    var penWidth: Float = 3f * resources.displayMetrics.density

    private var strokes: Bitmap? = null
    private var lastX = 0f
    private var lastY = 0f

    /** Whether nothing has been drawn since the pad was cleared. */
    var isEmpty = true
        private set

    /** The signature on a white background, the size of the pad. */
    val signatureBitmap: Bitmap
        get() {
            val ink = inkBitmap()
            val pixels = IntArray(ink.width * ink.height)
            ink.getPixels(pixels, 0, ink.width, 0, 0, ink.width, ink.height)
            for (i in pixels.indices) if (Color.alpha(pixels[i]) == 0) pixels[i] = Color.WHITE
            val result = Bitmap.createBitmap(ink.width, ink.height, Bitmap.Config.ARGB_8888)
            result.setPixels(pixels, 0, ink.width, 0, 0, ink.width, ink.height)
            return result
        }

    /** Shows a stored signature on the pad, scaled to its size. */
    fun setSignatureBitmap(signature: Bitmap) {
        // Before layout the pad has no size, so the signature keeps its own until inkBitmap scales it.
        val ink = if (width > 0 && height > 0) inkBitmap()
        else Bitmap.createBitmap(signature.width, signature.height, Bitmap.Config.ARGB_8888).also { strokes = it }
        val scaled = Bitmap.createScaledBitmap(signature, ink.width, ink.height, true)
        val pixels = IntArray(ink.width * ink.height)
        scaled.getPixels(pixels, 0, ink.width, 0, 0, ink.width, ink.height)
        for (i in pixels.indices) if (pixels[i] == Color.WHITE) pixels[i] = Color.TRANSPARENT
        ink.setPixels(pixels, 0, ink.width, 0, 0, ink.width, ink.height)
        isEmpty = pixels.all { it == Color.TRANSPARENT }
        invalidate()
    }

    fun clear() {
        strokes?.eraseColor(Color.TRANSPARENT)
        isEmpty = true
        invalidate()
        mOnSignedListener?.onClear()
    }

    private fun inkBitmap(): Bitmap {
        val w = max(width, 1)
        val h = max(height, 1)
        val current = strokes
        if (current != null && current.width == w && current.height == h) return current
        val fresh = if (current != null) Bitmap.createScaledBitmap(current, w, h, true)
        else Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.TRANSPARENT) }
        strokes = fresh
        return fresh
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0 && isEmpty) strokes = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes?.let { canvas.drawBitmap(it, 0f, 0f, null) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                mOnSignedListener?.onStartSigning()
                lastX = event.x
                lastY = event.y
                drawLine(lastX, lastY, lastX, lastY)
            }
            MotionEvent.ACTION_MOVE -> {
                for (i in 0 until event.historySize) lineTo(event.getHistoricalX(i), event.getHistoricalY(i))
                lineTo(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> {
                lineTo(event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(false)
                mOnSignedListener?.onSigned()
            }
            else -> return false
        }
        invalidate()
        return true
    }

    private fun lineTo(x: Float, y: Float) {
        drawLine(lastX, lastY, x, y)
        lastX = x
        lastY = y
    }

    /** Stamps round pen dots along the segment, so strokes join smoothly at any angle. */
    private fun drawLine(x0: Float, y0: Float, x1: Float, y1: Float) {
        val ink = inkBitmap()
        val radius = max(penWidth / 2f, 0.5f)
        val steps = max(1, (hypot(x1 - x0, y1 - y0) / (radius / 2f)).toInt())
        val r = radius.toInt()
        for (s in 0..steps) {
            val cx = x0 + (x1 - x0) * s / steps
            val cy = y0 + (y1 - y0) * s / steps
            for (dy in -r..r) for (dx in -r..r) {
                if (dx * dx + dy * dy > radius * radius) continue
                val px = (cx + dx).toInt()
                val py = (cy + dy).toInt()
                if (px in 0 until ink.width && py in 0 until ink.height) ink.setPixel(px, py, penColor)
            }
        }
        isEmpty = false
    }
}
