/*
 * Checks that each screen layout listed here inflates through DataBindingUtil into its generated
 * binding class, holds all its public views and included bindings, and runs its bindings with no
 * variables set. It uses the same assertInflatesInto as FormControlBindingsTest, which covers the
 * control layouts.
 */
package com.ralnono.eforms.databinding

import com.ralnono.eforms.R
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
        // Each entry is inflated in the app theme from appInflater. A layout whose binding comes
        // out as another class, or with a null public view, stops the test at that entry.
        assertInflatesInto(mapOf(
            R.layout.activity_checklist_activites to ActivityChecklistActivitesBinding::class.java,
            R.layout.activity_checklist_form_tab to ActivityChecklistFormTabBinding::class.java,
            R.layout.activity_checklist_report to ActivityChecklistReportBinding::class.java,
            R.layout.activity_checklist_transaction_history to ActivityChecklistTransactionHistoryBinding::class.java,
            R.layout.fragment_checklist to FragmentChecklistBinding::class.java,
            R.layout.fragment_checklist_activity_list to FragmentChecklistActivityListBinding::class.java,
            R.layout.fragment_checklist_template_list to FragmentChecklistTemplateListBinding::class.java,
            R.layout.fragment_document_gallery to FragmentDocumentGalleryBinding::class.java,
            R.layout.fragment_document_manager to FragmentDocumentManagerBinding::class.java,
            R.layout.fragment_equipment_history to FragmentEquipmentHistoryBinding::class.java,
            R.layout.fragment_report_list to FragmentReportListBinding::class.java,
            R.layout.fragment_report_viewer to FragmentReportViewerBinding::class.java,
            R.layout.fragment_signature_view to FragmentSignatureViewBinding::class.java,
            R.layout.fragment_transaction_history to FragmentTransactionHistoryBinding::class.java,
            R.layout.include_pdf_viewer to IncludePdfViewerBinding::class.java
        ))
    }
}
