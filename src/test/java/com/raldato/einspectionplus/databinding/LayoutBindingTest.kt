/*
 * Checks the app's generated binding classes against their layouts using two tables. The first
 * maps layout resource ids to data-binding classes and goes to assertInflatesInto in a single
 * call. The second maps layout names to the static inflate functions of view-binding classes; each
 * one is called with appInflater and its result is passed to assertHoldsItsViews together with its
 * name. Both tables are built with mapOf, which keeps insertion order, so layouts are checked in
 * the order listed. A new layout with a binding class needs a pair in the matching table.
 */
package com.raldato.einspectionplus.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.raldato.einspectionplus.R
import com.ralnono.eforms.databinding.appInflater
import com.ralnono.eforms.databinding.assertHoldsItsViews
import com.ralnono.eforms.databinding.assertInflatesInto
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Each layout of the app that has a binding class inflates into that class: data-binding layouts
 * through the app's merged mapper, view-binding ones through their binding's inflate, which throws
 * naming a missing view.
 */
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    @Test
    fun everyLayoutInflatesIntoItsBindingClass() {
        // Keys are R.layout ids and values the generated classes. A layout that uses data-binding
        // tags belongs here rather than in the view-binding table below.
        assertInflatesInto(mapOf(
            R.layout.activity_forgot to ActivityForgotBinding::class.java,
            R.layout.activity_inspection_base to ActivityInspectionBaseBinding::class.java,
            R.layout.activity_intro to ActivityIntroBinding::class.java,
            R.layout.activity_login to ActivityLoginBinding::class.java,
            R.layout.activity_settings to ActivitySettingsBinding::class.java,
            R.layout.activity_splash_screen to ActivitySplashScreenBinding::class.java,
            R.layout.adapter_unit_configuration to AdapterUnitConfigurationBinding::class.java,
            R.layout.add_equipment to AddEquipmentBinding::class.java,
            R.layout.bottom_navigation_bar to BottomNavigationBarBinding::class.java,
            R.layout.copyright_text to CopyrightTextBinding::class.java,
            R.layout.cycle_count to CycleCountBinding::class.java,
            R.layout.cycle_count_result to CycleCountResultBinding::class.java,
            R.layout.cycle_count_scan_summary to CycleCountScanSummaryBinding::class.java,
            R.layout.cycle_count_unit_configuration to CycleCountUnitConfigurationBinding::class.java,
            R.layout.fragment_company_service_center to FragmentCompanyServiceCenterBinding::class.java,
            R.layout.fragment_dashboard to FragmentDashboardBinding::class.java,
            R.layout.fragment_equipment_offices to FragmentEquipmentOfficesBinding::class.java,
            R.layout.fragment_search to FragmentSearchBinding::class.java,
            R.layout.fragment_search_result to FragmentSearchResultBinding::class.java,
            R.layout.fragment_search_result_customer to FragmentSearchResultCustomerBinding::class.java,
            R.layout.fragment_settings to FragmentSettingsBinding::class.java,
            R.layout.fragment_troubelshoot to FragmentTroubelshootBinding::class.java,
            R.layout.fragment_unit_configuration to FragmentUnitConfigurationBinding::class.java,
            R.layout.multiple_scan to MultipleScanBinding::class.java,
            R.layout.nav_header_view to NavHeaderViewBinding::class.java,
            R.layout.nav_menu_item to NavMenuItemBinding::class.java,
            R.layout.nav_profile_image to NavProfileImageBinding::class.java,
            R.layout.nav_side_bottom_view to NavSideBottomViewBinding::class.java,
            R.layout.qr_fragment to QrFragmentBinding::class.java,
            R.layout.single_scan to SingleScanBinding::class.java,
            R.layout.version_details_login to VersionDetailsLoginBinding::class.java,
            R.layout.version_details_navigation to VersionDetailsNavigationBinding::class.java
        ))
        // Keys are plain layout names rather than ids. The declared type (LayoutInflater) ->
        // ViewBinding makes each reference pick the one-argument inflate overload.
        val viewBindings = mapOf<String, (LayoutInflater) -> ViewBinding>(
            "adapter_unit_serial_row" to AdapterUnitSerialRowBinding::inflate,
            "custom_search_criteria_list" to CustomSearchCriteriaListBinding::inflate,
            "cycle_count_adapter" to CycleCountAdapterBinding::inflate,
            "dialog_add_equipment" to DialogAddEquipmentBinding::inflate,
            "dialog_barcode_scanner" to DialogBarcodeScannerBinding::inflate,
            "dialog_confirmation" to DialogConfirmationBinding::inflate,
            "dialog_confirmation_cycle_count" to DialogConfirmationCycleCountBinding::inflate,
            "dialog_error_add_equipment" to DialogErrorAddEquipmentBinding::inflate,
            "dialog_service_url" to DialogServiceUrlBinding::inflate,
            "dialog_settings_confirm" to DialogSettingsConfirmBinding::inflate,
            "dialog_settings_confirm_errase" to DialogSettingsConfirmErraseBinding::inflate,
            "dialog_version_mismatch" to DialogVersionMismatchBinding::inflate,
            "item_selectable_text" to ItemSelectableTextBinding::inflate,
            "item_text" to ItemTextBinding::inflate,
            "row_company_list" to RowCompanyListBinding::inflate,
            "toast_layout" to ToastLayoutBinding::inflate,
            "webview_fragment" to WebviewFragmentBinding::inflate
        )
        for ((name, inflate) in viewBindings) {
            // Each binding gets a fresh inflater from appInflater, and the name travels with it
            // into the check.
            assertHoldsItsViews(name, inflate(appInflater()))
        }
    }
}
