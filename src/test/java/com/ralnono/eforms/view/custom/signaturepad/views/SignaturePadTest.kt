/*
 * Drives SignaturePad with real touch events under Robolectric and judges what it drew by counting
 * the non-white pixels of signatureBitmap. One test follows a pad through a stroke and a clear,
 * checking the listener calls, the bitmap size and isEmpty at each step. The other signs one pad,
 * gives its bitmap to a second pad that has no size yet, and checks the ink is still there once
 * that pad is laid out larger. Both tests use the helpers inkPixels and touch.
 */
package com.ralnono.eforms.view.custom.signaturepad.views

import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SignaturePadTest {

    /**
     * Any pixel that is not exactly Color.WHITE counts as ink, so grey anti-aliased edges count
     * too; a blank pad reads 0 only when its bitmap is filled with pure white.
     */
    private fun inkPixels(bitmap: Bitmap): Int {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return pixels.count { it != Color.WHITE }
    }

    /**
     * Down time and event time are both now and there is one pointer; dispatchTouchEvent sends the
     * event down the view's normal touch path, and recycle hands the event back once it has been
     * delivered.
     */
    private fun touch(pad: SignaturePad, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        pad.dispatchTouchEvent(event)
        event.recycle()
    }

    /** As the signature control uses the pad: a stroke signs it, clear empties it. */
    @Test
    fun strokeSignsThePadAndClearEmptiesIt() {
        val pad = SignaturePad(RuntimeEnvironment.getApplication())
        // Layout gives the pad its 300x120 size; the size checks on the bitmap below depend on it.
        pad.layout(0, 0, 300, 120)
        val events = ArrayList<String>()
        pad.mOnSignedListener = object : SignaturePad.OnSignedListener {
            override fun onStartSigning() { events.add("start") }
            override fun onSigned() { events.add("signed") }
            override fun onClear() { events.add("clear") }
        }
        // Before any touch the bitmap must be all white, which is the baseline for the ink counts
        // below.
        assertEquals(0, inkPixels(pad.signatureBitmap))

        touch(pad, MotionEvent.ACTION_DOWN, 20f, 60f)
        touch(pad, MotionEvent.ACTION_MOVE, 150f, 30f)
        touch(pad, MotionEvent.ACTION_UP, 280f, 90f)

        assertEquals(listOf("start", "signed"), events)
        val signed = pad.signatureBitmap
        assertEquals(300, signed.width)
        assertEquals(120, signed.height)
        // More than 200 non-white pixels shows that a stroke was drawn from 20 to 280 along x, not
        // just a single dot.
        assertTrue(inkPixels(signed) > 200)
        assertFalse(pad.isEmpty)

        pad.clear()
        // onClear follows the earlier start and signed calls, so it is the last of the three
        // events.
        assertEquals("clear", events.last())
        assertTrue(pad.isEmpty)
        assertEquals(0, inkPixels(pad.signatureBitmap))
    }

    /** A stored signature, shown on a pad before the pad is laid out, is still on it once laid out. */
    @Test
    fun storedSignatureShownBeforeLayoutStaysOnThePad() {
        val signer = SignaturePad(RuntimeEnvironment.getApplication())
        signer.layout(0, 0, 300, 120)
        touch(signer, MotionEvent.ACTION_DOWN, 20f, 60f)
        touch(signer, MotionEvent.ACTION_MOVE, 150f, 30f)
        touch(signer, MotionEvent.ACTION_UP, 280f, 90f)
        val stored = signer.signatureBitmap

        val pad = SignaturePad(RuntimeEnvironment.getApplication())
        // The bitmap is set while the pad is still 0x0; the checks below expect it to be kept and
        // to show at the 600-wide size the pad is given by the later layout.
        pad.setSignatureBitmap(stored)
        pad.layout(0, 0, 600, 240)

        val shown = pad.signatureBitmap
        assertEquals(600, shown.width)
        assertFalse(pad.isEmpty)
        assertTrue(inkPixels(shown) > 200)
    }
}
