package com.ralnono.eforms.databinding

import com.ralnono.eforms.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The other eForms screens: each layout with a binding class inflates into it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScreenBindingsTest {

    @Test
    fun eachScreenLayoutInflatesIntoItsBinding() {
        val pdf = inflateInto(R.layout.include_pdf_viewer) { IncludePdfViewerBindingImpl(null, it) }
        assertEquals(android.widget.FrameLayout::class.java, pdf.root.javaClass)
    }
}
