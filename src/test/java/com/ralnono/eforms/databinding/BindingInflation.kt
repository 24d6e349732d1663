package com.ralnono.eforms.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.ralnono.eforms.R
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment

/**
 * Inflates a processed data-binding layout in the app's theme and hands its root to the binding's
 * constructor, as com.ralnono.eforms.DataBinderMapperImpl does once the root tag is
 * "layout/<name>_0".
 */
fun <T> inflateInto(layoutId: Int, bind: (View) -> T): T {
    val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    val root = LayoutInflater.from(context).inflate(layoutId, null, false)
    val name = context.resources.getResourceEntryName(layoutId)
    assertEquals("layout/${name}_0", root.tag)
    return bind(root)
}
