package com.ralnono.eforms.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.ralnono.eforms.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment

/** A layout inflater in the app's theme. */
fun appInflater(): LayoutInflater =
    LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

/**
 * Inflates each layout through DataBindingUtil, as the bindings' own inflate does: the app's merged
 * mapper (androidx.databinding.DataBinderMapperImpl) hands it to the mapper that owns the layout.
 * The binding must be of the given class, hold each of its views and included bindings, and bind
 * them with its variables still unset.
 */
fun assertInflatesInto(layouts: Map<Int, Class<out ViewDataBinding>>) {
    val inflater = appInflater()
    for ((layout, type) in layouts) {
        val name = inflater.context.resources.getResourceEntryName(layout)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
        assertTrue("$name gives ${binding?.javaClass}", type.isInstance(binding))
        assertHoldsItsViews(name, binding!!)
        binding.executePendingBindings()
    }
}

/** Each public view and included binding of the binding class is found in the layout. */
fun assertHoldsItsViews(name: String, binding: ViewBinding) {
    var type: Class<*> = binding.javaClass
    while (type != ViewDataBinding::class.java && type != Any::class.java) {
        for (field in type.declaredFields) {
            val held = View::class.java.isAssignableFrom(field.type) ||
                ViewBinding::class.java.isAssignableFrom(field.type)
            if (held && java.lang.reflect.Modifier.isPublic(field.modifiers)) {
                assertNotNull("$name.${field.name}", field.get(binding))
            }
        }
        type = type.superclass
    }
}
