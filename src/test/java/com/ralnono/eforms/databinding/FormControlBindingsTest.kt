/*
 * Checks that each checklist-control layout inflates through DataBindingUtil into the binding
 * class paired with it, under Robolectric with a plain android.app.Application. The one test
 * passes a map from layout id to binding class to assertInflatesInto. For each pair, that helper
 * inflates the layout in the app theme and checks the binding's class. It then checks that every
 * public View or ViewBinding field up to ViewDataBinding is non-null, and runs
 * executePendingBindings with no variables set. Each pair is inflated on its own, so adding a
 * layout means adding one pair here.
 */
package com.ralnono.eforms.databinding

import com.ralnono.eforms.R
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
        // The loop stops at the first failing pair. The message names that layout, such as
        // "custom_label gives class …", or "gives null" when inflate returns nothing. A null view
        // field gives a message such as "custom_label.fieldName". Layouts after it in the map go
        // unchecked in that run. Keys are layout ids, so a layout listed twice keeps only its last
        // binding class and is inflated once.
        assertInflatesInto(mapOf(
            R.layout.collapsible_view_holder to CollapsibleViewHolderBinding::class.java,
            R.layout.custom_check_box to CustomCheckBoxBinding::class.java,
            R.layout.custom_check_view_holder to CustomCheckViewHolderBinding::class.java,
            R.layout.custom_checkbox_view to CustomCheckboxViewBinding::class.java,
            R.layout.custom_checkbox_view_holder to CustomCheckboxViewHolderBinding::class.java,
            R.layout.custom_collapsible_checklist to CustomCollapsibleChecklistBinding::class.java,
            R.layout.custom_date_control to CustomDateControlBinding::class.java,
            R.layout.custom_date_view to CustomDateViewBinding::class.java,
            R.layout.custom_drop_down to CustomDropDownBinding::class.java,
            R.layout.custom_drop_down_view to CustomDropDownViewBinding::class.java,
            R.layout.custom_edit_text to CustomEditTextBinding::class.java,
            R.layout.custom_edit_view to CustomEditViewBinding::class.java,
            R.layout.custom_label to CustomLabelBinding::class.java,
            R.layout.custom_label_view to CustomLabelViewBinding::class.java,
            R.layout.custom_multiline_text_control to CustomMultilineTextControlBinding::class.java,
            R.layout.custom_multiline_text_view to CustomMultilineTextViewBinding::class.java,
            R.layout.custom_radio_button to CustomRadioButtonBinding::class.java,
            R.layout.custom_radio_button_view_holder to CustomRadioButtonViewHolderBinding::class.java,
            R.layout.custom_radio_view to CustomRadioViewBinding::class.java,
            R.layout.custom_radio_view_holder to CustomRadioViewHolderBinding::class.java,
            R.layout.custom_signature_control to CustomSignatureControlBinding::class.java,
            R.layout.custom_signature_view to CustomSignatureViewBinding::class.java,
            R.layout.custom_signature_view_button to CustomSignatureViewButtonBinding::class.java,
            R.layout.custom_unit_card_view_holder to CustomUnitCardViewHolderBinding::class.java,
            R.layout.custom_unit_config_info_sub_view to CustomUnitConfigInfoSubViewBinding::class.java,
            R.layout.custom_unit_config_info_view to CustomUnitConfigInfoViewBinding::class.java,
            R.layout.custom_unit_config_view_holder to CustomUnitConfigViewHolderBinding::class.java,
            R.layout.custom_unit_configuration_view_holder to CustomUnitConfigurationViewHolderBinding::class.java,
            R.layout.custom_view_holder_fragment to CustomViewHolderFragmentBinding::class.java,
            R.layout.floating_document_select_data to FloatingDocumentSelectDataBinding::class.java,
            R.layout.floating_document_upload_delete to FloatingDocumentUploadDeleteBinding::class.java,
            R.layout.fragment_checklist_collapsible to FragmentChecklistCollapsibleBinding::class.java,
            R.layout.linked_id_control to LinkedIdControlBinding::class.java
        ))
    }
}
