package com.raldato.einspectionplus.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.raldato.einspectionplus.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each layout of the app that has a binding class inflates into that class: the binding finds
 * every view it holds, of its type, or throws naming the missing one.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyLayoutInflatesIntoItsBindingClass() {
        val inflater = LayoutInflater.from(
            ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        )
        val bindings = listOf<(LayoutInflater) -> ViewBinding>(
            AdapterUnitSerialRowBinding::inflate,
            CustomSearchCriteriaListBinding::inflate,
            CycleCountAdapterBinding::inflate,
            DialogAddEquipmentBinding::inflate,
            DialogBarcodeScannerBinding::inflate,
            DialogConfirmationBinding::inflate,
            DialogConfirmationCycleCountBinding::inflate,
            DialogErrorAddEquipmentBinding::inflate,
            DialogServiceUrlBinding::inflate,
            DialogSettingsConfirmBinding::inflate,
            DialogSettingsConfirmErraseBinding::inflate,
            DialogVersionMismatchBinding::inflate,
            ItemSelectableTextBinding::inflate,
            ItemTextBinding::inflate,
            RowCompanyListBinding::inflate,
            ToastLayoutBinding::inflate,
            WebviewFragmentBinding::inflate
        )
        for (inflate in bindings) {
            assertNotNull(inflate(inflater).root)
        }
    }
}
