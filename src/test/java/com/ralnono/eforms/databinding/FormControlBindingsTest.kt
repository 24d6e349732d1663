package com.ralnono.eforms.databinding

import com.ralnono.eforms.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checklist form's controls: each layout inflates into its binding class. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormControlBindingsTest {

    @Test
    fun eachControlLayoutInflatesIntoItsBinding() {
        val collapsible = inflateInto(R.layout.custom_collapsible_checklist) { CustomCollapsibleChecklistBindingImpl(null, it) }
        assertNotNull(collapsible.customChecklistData)
        assertNotNull(collapsible.customChecklistStatus)
        assertNotNull(collapsible.customChecklistSectionName)
        assertNotNull(collapsible.customExpandIcon)
        assertNotNull(collapsible.customCollapsibleViewFragment)
        // the binding takes the root tag over from the layout
        assertNull(collapsible.root.tag)
    }
}
