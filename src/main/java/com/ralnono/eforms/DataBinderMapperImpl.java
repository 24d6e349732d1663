/*
 * Resolves Android layout resource ids and root-view tags to this module's data-binding classes,
 * and turns binding variable ids into their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local number. The switch in getDataBinder uses that number
 * to pick the matching binding constructor, but only after checking that the root view's tag names
 * the same layout. getLayoutId works the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, whose keys are the same strings the switch compares against. All tables are
 * static, filled once in static initializers and only read afterwards, and collectDependencies
 * adds a single androidx base adapters mapper as this mapper's dependency.
 */
package com.ralnono.eforms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.databinding.ActivityChecklistActivitesBindingImpl;
import com.ralnono.eforms.databinding.ActivityChecklistFormTabBindingImpl;
import com.ralnono.eforms.databinding.ActivityChecklistReportBindingImpl;
import com.ralnono.eforms.databinding.ActivityChecklistTransactionHistoryBindingImpl;
import com.ralnono.eforms.databinding.CollapsibleViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomCheckBoxBindingImpl;
import com.ralnono.eforms.databinding.CustomCheckViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomCheckboxViewBindingImpl;
import com.ralnono.eforms.databinding.CustomCheckboxViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomCollapsibleChecklistBindingImpl;
import com.ralnono.eforms.databinding.CustomDateControlBindingImpl;
import com.ralnono.eforms.databinding.CustomDateViewBindingImpl;
import com.ralnono.eforms.databinding.CustomDropDownBindingImpl;
import com.ralnono.eforms.databinding.CustomDropDownViewBindingImpl;
import com.ralnono.eforms.databinding.CustomEditTextBindingImpl;
import com.ralnono.eforms.databinding.CustomEditViewBindingImpl;
import com.ralnono.eforms.databinding.CustomLabelBindingImpl;
import com.ralnono.eforms.databinding.CustomLabelViewBindingImpl;
import com.ralnono.eforms.databinding.CustomMultilineTextControlBindingImpl;
import com.ralnono.eforms.databinding.CustomMultilineTextViewBindingImpl;
import com.ralnono.eforms.databinding.CustomRadioButtonBindingImpl;
import com.ralnono.eforms.databinding.CustomRadioButtonViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomRadioViewBindingImpl;
import com.ralnono.eforms.databinding.CustomRadioViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomSignatureControlBindingImpl;
import com.ralnono.eforms.databinding.CustomSignatureViewBindingImpl;
import com.ralnono.eforms.databinding.CustomSignatureViewButtonBindingImpl;
import com.ralnono.eforms.databinding.CustomUnitCardViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomUnitConfigInfoSubViewBindingImpl;
import com.ralnono.eforms.databinding.CustomUnitConfigInfoViewBindingImpl;
import com.ralnono.eforms.databinding.CustomUnitConfigViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomUnitConfigurationViewHolderBindingImpl;
import com.ralnono.eforms.databinding.CustomViewHolderFragmentBindingImpl;
import com.ralnono.eforms.databinding.FloatingDocumentSelectDataBindingImpl;
import com.ralnono.eforms.databinding.FloatingDocumentUploadDeleteBindingImpl;
import com.ralnono.eforms.databinding.FragmentChecklistActivityListBindingImpl;
import com.ralnono.eforms.databinding.FragmentChecklistBindingImpl;
import com.ralnono.eforms.databinding.FragmentChecklistCollapsibleBindingImpl;
import com.ralnono.eforms.databinding.FragmentChecklistTemplateListBindingImpl;
import com.ralnono.eforms.databinding.FragmentDocumentGalleryBindingImpl;
import com.ralnono.eforms.databinding.FragmentDocumentManagerBindingImpl;
import com.ralnono.eforms.databinding.FragmentEquipmentHistoryBindingImpl;
import com.ralnono.eforms.databinding.FragmentReportListBindingImpl;
import com.ralnono.eforms.databinding.FragmentReportViewerBindingImpl;
import com.ralnono.eforms.databinding.FragmentSignatureViewBindingImpl;
import com.ralnono.eforms.databinding.FragmentTransactionHistoryBindingImpl;
import com.ralnono.eforms.databinding.IncludePdfViewerBindingImpl;
import com.ralnono.eforms.databinding.LinkedIdControlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the four DataBinderMapper lookups. All state is static, so every instance of this
 * class answers every query the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key that
   * was never put, and getDataBinder treats 0 as "not one of these layouts". The numbers run 1 to
   * 48 in the sorted order of the layout file names, not in the order the fields are declared
   * here.
   */
  private static final int LAYOUT_ACTIVITYCHECKLISTACTIVITES = 1;

  private static final int LAYOUT_ACTIVITYCHECKLISTFORMTAB = 2;

  private static final int LAYOUT_ACTIVITYCHECKLISTREPORT = 3;

  private static final int LAYOUT_ACTIVITYCHECKLISTTRANSACTIONHISTORY = 4;

  private static final int LAYOUT_COLLAPSIBLEVIEWHOLDER = 5;

  private static final int LAYOUT_CUSTOMCHECKBOX = 6;

  /**
   * This constant is 8, while LAYOUT_CUSTOMCHECKVIEWHOLDER, declared after it, is 7. Among the
   * layout names, custom_check_view_holder sorts before custom_checkbox_view because '_' comes
   * before 'b'. Among these field names, CUSTOMCHECKBOXVIEW sorts first because 'B' comes before
   * 'V'.
   */
  private static final int LAYOUT_CUSTOMCHECKBOXVIEW = 8;

  private static final int LAYOUT_CUSTOMCHECKBOXVIEWHOLDER = 9;

  /**
   * It is numbered 7 and so is out of step with the declarations around it; the numbering follows
   * layout-name order, as traced at LAYOUT_CUSTOMCHECKBOXVIEW.
   */
  private static final int LAYOUT_CUSTOMCHECKVIEWHOLDER = 7;

  private static final int LAYOUT_CUSTOMCOLLAPSIBLECHECKLIST = 10;

  private static final int LAYOUT_CUSTOMDATECONTROL = 11;

  private static final int LAYOUT_CUSTOMDATEVIEW = 12;

  private static final int LAYOUT_CUSTOMDROPDOWN = 13;

  private static final int LAYOUT_CUSTOMDROPDOWNVIEW = 14;

  private static final int LAYOUT_CUSTOMEDITTEXT = 15;

  private static final int LAYOUT_CUSTOMEDITVIEW = 16;

  private static final int LAYOUT_CUSTOMLABEL = 17;

  private static final int LAYOUT_CUSTOMLABELVIEW = 18;

  private static final int LAYOUT_CUSTOMMULTILINETEXTCONTROL = 19;

  private static final int LAYOUT_CUSTOMMULTILINETEXTVIEW = 20;

  private static final int LAYOUT_CUSTOMRADIOBUTTON = 21;

  private static final int LAYOUT_CUSTOMRADIOBUTTONVIEWHOLDER = 22;

  private static final int LAYOUT_CUSTOMRADIOVIEW = 23;

  private static final int LAYOUT_CUSTOMRADIOVIEWHOLDER = 24;

  private static final int LAYOUT_CUSTOMSIGNATURECONTROL = 25;

  private static final int LAYOUT_CUSTOMSIGNATUREVIEW = 26;

  private static final int LAYOUT_CUSTOMSIGNATUREVIEWBUTTON = 27;

  private static final int LAYOUT_CUSTOMUNITCARDVIEWHOLDER = 28;

  private static final int LAYOUT_CUSTOMUNITCONFIGINFOSUBVIEW = 29;

  private static final int LAYOUT_CUSTOMUNITCONFIGINFOVIEW = 30;

  /**
   * This constant is 32 and LAYOUT_CUSTOMUNITCONFIGVIEWHOLDER is 31, for the same reason as 7 and
   * 8: custom_unit_config_view_holder sorts ahead of custom_unit_configuration_view_holder because
   * '_' precedes 'u'.
   */
  private static final int LAYOUT_CUSTOMUNITCONFIGURATIONVIEWHOLDER = 32;

  /**
   * It is numbered 31, one below the constant declared just before it; see that constant for the
   * ordering.
   */
  private static final int LAYOUT_CUSTOMUNITCONFIGVIEWHOLDER = 31;

  private static final int LAYOUT_CUSTOMVIEWHOLDERFRAGMENT = 33;

  private static final int LAYOUT_FLOATINGDOCUMENTSELECTDATA = 34;

  private static final int LAYOUT_FLOATINGDOCUMENTUPLOADDELETE = 35;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 36;

  private static final int LAYOUT_FRAGMENTCHECKLISTACTIVITYLIST = 37;

  private static final int LAYOUT_FRAGMENTCHECKLISTCOLLAPSIBLE = 38;

  private static final int LAYOUT_FRAGMENTCHECKLISTTEMPLATELIST = 39;

  private static final int LAYOUT_FRAGMENTDOCUMENTGALLERY = 40;

  private static final int LAYOUT_FRAGMENTDOCUMENTMANAGER = 41;

  private static final int LAYOUT_FRAGMENTEQUIPMENTHISTORY = 42;

  private static final int LAYOUT_FRAGMENTREPORTLIST = 43;

  private static final int LAYOUT_FRAGMENTREPORTVIEWER = 44;

  private static final int LAYOUT_FRAGMENTSIGNATUREVIEW = 45;

  private static final int LAYOUT_FRAGMENTTRANSACTIONHISTORY = 46;

  private static final int LAYOUT_INCLUDEPDFVIEWER = 47;

  /**
   * This is the highest local number, equal to the count of layouts and to the initial capacity
   * given to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LINKEDIDCONTROL = 48;

  /**
   * Maps an R.layout resource id to its local number above. Any layout id that was never put here
   * reads back as 0, which getDataBinder takes to mean the layout is unknown.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Each put pairs an R.layout id with its local number. A layout that has a case in
    // getDataBinder but no put here would never reach that case, since its lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist_activites, LAYOUT_ACTIVITYCHECKLISTACTIVITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist_form_tab, LAYOUT_ACTIVITYCHECKLISTFORMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist_report, LAYOUT_ACTIVITYCHECKLISTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checklist_transaction_history, LAYOUT_ACTIVITYCHECKLISTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collapsible_view_holder, LAYOUT_COLLAPSIBLEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_check_box, LAYOUT_CUSTOMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_check_view_holder, LAYOUT_CUSTOMCHECKVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_checkbox_view, LAYOUT_CUSTOMCHECKBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_checkbox_view_holder, LAYOUT_CUSTOMCHECKBOXVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_collapsible_checklist, LAYOUT_CUSTOMCOLLAPSIBLECHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_control, LAYOUT_CUSTOMDATECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_view, LAYOUT_CUSTOMDATEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_down, LAYOUT_CUSTOMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_drop_down_view, LAYOUT_CUSTOMDROPDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_text, LAYOUT_CUSTOMEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_edit_view, LAYOUT_CUSTOMEDITVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_label, LAYOUT_CUSTOMLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_label_view, LAYOUT_CUSTOMLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_multiline_text_control, LAYOUT_CUSTOMMULTILINETEXTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_multiline_text_view, LAYOUT_CUSTOMMULTILINETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_button, LAYOUT_CUSTOMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_button_view_holder, LAYOUT_CUSTOMRADIOBUTTONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_view, LAYOUT_CUSTOMRADIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_radio_view_holder, LAYOUT_CUSTOMRADIOVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_signature_control, LAYOUT_CUSTOMSIGNATURECONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_signature_view, LAYOUT_CUSTOMSIGNATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_signature_view_button, LAYOUT_CUSTOMSIGNATUREVIEWBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unit_card_view_holder, LAYOUT_CUSTOMUNITCARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unit_config_info_sub_view, LAYOUT_CUSTOMUNITCONFIGINFOSUBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unit_config_info_view, LAYOUT_CUSTOMUNITCONFIGINFOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unit_config_view_holder, LAYOUT_CUSTOMUNITCONFIGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_unit_configuration_view_holder, LAYOUT_CUSTOMUNITCONFIGURATIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_view_holder_fragment, LAYOUT_CUSTOMVIEWHOLDERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_document_select_data, LAYOUT_FLOATINGDOCUMENTSELECTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_document_upload_delete, LAYOUT_FLOATINGDOCUMENTUPLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist_activity_list, LAYOUT_FRAGMENTCHECKLISTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist_collapsible, LAYOUT_FRAGMENTCHECKLISTCOLLAPSIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checklist_template_list, LAYOUT_FRAGMENTCHECKLISTTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_gallery, LAYOUT_FRAGMENTDOCUMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_manager, LAYOUT_FRAGMENTDOCUMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_history, LAYOUT_FRAGMENTEQUIPMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_list, LAYOUT_FRAGMENTREPORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_viewer, LAYOUT_FRAGMENTREPORTVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signature_view, LAYOUT_FRAGMENTSIGNATUREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_history, LAYOUT_FRAGMENTTRANSACTIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_pdf_viewer, LAYOUT_INCLUDEPDFVIEWER);
    // This is the 48th put, so the table holds every local number from 1 to 48 exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_id_control, LAYOUT_LINKEDIDCONTROL);
  }

  /**
   * Builds the binding object for a layout with a single root view. For a known layout, the root
   * view must carry a tag equal to "layout/<name>_0" for that same layout, or an exception is
   * thrown instead of binding a view from some other layout. For example, R.layout.custom_label
   * maps to 17, the switch reaches LAYOUT_CUSTOMLABEL, and a view tagged "layout/custom_label_0"
   * yields a new CustomLabelBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId was never put, which is why no local number is 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be in the table, so a view from an
      // unknown layout may be untagged and still get null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 48 has a case here, so any value that passed the > 0 test
      // either returns a binding or throws inside the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHECKLISTACTIVITES: {
          // equals is called on the literal, not on the tag. A tag that is not a String, or is a
          // different string, simply fails the test and reaches the throw below.
          if ("layout/activity_checklist_activites_0".equals(tag)) {
            return new ActivityChecklistActivitesBindingImpl(component, view);
          }
          // The received tag is put in the message, so the failure shows what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_checklist_activites is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLISTFORMTAB: {
          if ("layout/activity_checklist_form_tab_0".equals(tag)) {
            return new ActivityChecklistFormTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checklist_form_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLISTREPORT: {
          if ("layout/activity_checklist_report_0".equals(tag)) {
            return new ActivityChecklistReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checklist_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKLISTTRANSACTIONHISTORY: {
          if ("layout/activity_checklist_transaction_history_0".equals(tag)) {
            return new ActivityChecklistTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checklist_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLAPSIBLEVIEWHOLDER: {
          if ("layout/collapsible_view_holder_0".equals(tag)) {
            return new CollapsibleViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collapsible_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCHECKBOX: {
          if ("layout/custom_check_box_0".equals(tag)) {
            return new CustomCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_check_box is invalid. Received: " + tag);
        }
        // A view inflated from custom_checkbox_view would carry "layout/custom_checkbox_view_0"
        // and fail here, since the match is on the whole string and not on a prefix.
        case  LAYOUT_CUSTOMCHECKVIEWHOLDER: {
          if ("layout/custom_check_view_holder_0".equals(tag)) {
            return new CustomCheckViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_check_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCHECKBOXVIEW: {
          if ("layout/custom_checkbox_view_0".equals(tag)) {
            return new CustomCheckboxViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_checkbox_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCHECKBOXVIEWHOLDER: {
          if ("layout/custom_checkbox_view_holder_0".equals(tag)) {
            return new CustomCheckboxViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_checkbox_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMCOLLAPSIBLECHECKLIST: {
          if ("layout/custom_collapsible_checklist_0".equals(tag)) {
            return new CustomCollapsibleChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_collapsible_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDATECONTROL: {
          if ("layout/custom_date_control_0".equals(tag)) {
            return new CustomDateControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_date_control is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDATEVIEW: {
          if ("layout/custom_date_view_0".equals(tag)) {
            return new CustomDateViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_date_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDROPDOWN: {
          if ("layout/custom_drop_down_0".equals(tag)) {
            return new CustomDropDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_down is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMDROPDOWNVIEW: {
          if ("layout/custom_drop_down_view_0".equals(tag)) {
            return new CustomDropDownViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_drop_down_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEDITTEXT: {
          if ("layout/custom_edit_text_0".equals(tag)) {
            return new CustomEditTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMEDITVIEW: {
          if ("layout/custom_edit_view_0".equals(tag)) {
            return new CustomEditViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_edit_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLABEL: {
          if ("layout/custom_label_0".equals(tag)) {
            return new CustomLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_label is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMLABELVIEW: {
          if ("layout/custom_label_view_0".equals(tag)) {
            return new CustomLabelViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_label_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMULTILINETEXTCONTROL: {
          if ("layout/custom_multiline_text_control_0".equals(tag)) {
            return new CustomMultilineTextControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_multiline_text_control is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMMULTILINETEXTVIEW: {
          if ("layout/custom_multiline_text_view_0".equals(tag)) {
            return new CustomMultilineTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_multiline_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRADIOBUTTON: {
          if ("layout/custom_radio_button_0".equals(tag)) {
            return new CustomRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRADIOBUTTONVIEWHOLDER: {
          if ("layout/custom_radio_button_view_holder_0".equals(tag)) {
            return new CustomRadioButtonViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_radio_button_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRADIOVIEW: {
          if ("layout/custom_radio_view_0".equals(tag)) {
            return new CustomRadioViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_radio_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMRADIOVIEWHOLDER: {
          if ("layout/custom_radio_view_holder_0".equals(tag)) {
            return new CustomRadioViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_radio_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSIGNATURECONTROL: {
          if ("layout/custom_signature_control_0".equals(tag)) {
            return new CustomSignatureControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_signature_control is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSIGNATUREVIEW: {
          if ("layout/custom_signature_view_0".equals(tag)) {
            return new CustomSignatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_signature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSIGNATUREVIEWBUTTON: {
          if ("layout/custom_signature_view_button_0".equals(tag)) {
            return new CustomSignatureViewButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_signature_view_button is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNITCARDVIEWHOLDER: {
          if ("layout/custom_unit_card_view_holder_0".equals(tag)) {
            return new CustomUnitCardViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unit_card_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNITCONFIGINFOSUBVIEW: {
          if ("layout/custom_unit_config_info_sub_view_0".equals(tag)) {
            return new CustomUnitConfigInfoSubViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unit_config_info_sub_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNITCONFIGINFOVIEW: {
          if ("layout/custom_unit_config_info_view_0".equals(tag)) {
            return new CustomUnitConfigInfoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unit_config_info_view is invalid. Received: " + tag);
        }
        // Compare this with the next case. custom_unit_config_view_holder and
        // custom_unit_configuration_view_holder differ only after "config", and each case accepts
        // only its own full tag.
        case  LAYOUT_CUSTOMUNITCONFIGVIEWHOLDER: {
          if ("layout/custom_unit_config_view_holder_0".equals(tag)) {
            return new CustomUnitConfigViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unit_config_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMUNITCONFIGURATIONVIEWHOLDER: {
          if ("layout/custom_unit_configuration_view_holder_0".equals(tag)) {
            return new CustomUnitConfigurationViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_unit_configuration_view_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMVIEWHOLDERFRAGMENT: {
          if ("layout/custom_view_holder_fragment_0".equals(tag)) {
            return new CustomViewHolderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_view_holder_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGDOCUMENTSELECTDATA: {
          if ("layout/floating_document_select_data_0".equals(tag)) {
            return new FloatingDocumentSelectDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_document_select_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FLOATINGDOCUMENTUPLOADDELETE: {
          if ("layout/floating_document_upload_delete_0".equals(tag)) {
            return new FloatingDocumentUploadDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for floating_document_upload_delete is invalid. Received: " + tag);
        }
        // fragment_checklist is 36 and fragment_checklist_activity_list is 37: the shorter name
        // sorts first because it is a prefix of the longer one.
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_checklist_0".equals(tag)) {
            return new FragmentChecklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLISTACTIVITYLIST: {
          if ("layout/fragment_checklist_activity_list_0".equals(tag)) {
            return new FragmentChecklistActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLISTCOLLAPSIBLE: {
          if ("layout/fragment_checklist_collapsible_0".equals(tag)) {
            return new FragmentChecklistCollapsibleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist_collapsible is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLISTTEMPLATELIST: {
          if ("layout/fragment_checklist_template_list_0".equals(tag)) {
            return new FragmentChecklistTemplateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checklist_template_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTGALLERY: {
          if ("layout/fragment_document_gallery_0".equals(tag)) {
            return new FragmentDocumentGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTMANAGER: {
          if ("layout/fragment_document_manager_0".equals(tag)) {
            return new FragmentDocumentManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTHISTORY: {
          if ("layout/fragment_equipment_history_0".equals(tag)) {
            return new FragmentEquipmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTLIST: {
          if ("layout/fragment_report_list_0".equals(tag)) {
            return new FragmentReportListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTVIEWER: {
          if ("layout/fragment_report_viewer_0".equals(tag)) {
            return new FragmentReportViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATUREVIEW: {
          if ("layout/fragment_signature_view_0".equals(tag)) {
            return new FragmentSignatureViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONHISTORY: {
          if ("layout/fragment_transaction_history_0".equals(tag)) {
            return new FragmentTransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transaction_history is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPDFVIEWER: {
          if ("layout/include_pdf_viewer_0".equals(tag)) {
            return new IncludePdfViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_pdf_viewer is invalid. Received: " + tag);
        }
        // This is the last case, number 48. Adding a layout takes a constant, a put in
        // INTERNAL_LAYOUT_ID_LOOKUP, a key in InnerLayoutIdLookup and a case like this one, all
        // using the same name.
        case  LAYOUT_LINKEDIDCONTROL: {
          if ("layout/linked_id_control_0".equals(tag)) {
            return new LinkedIdControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for linked_id_control is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known layout
    // either returns a binding or throws above.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. For a layout in the table, only
   * views[0] is examined and it must carry a tag, or a RuntimeException is thrown. After that
   * check the method returns null for every layout, because none of the 48 entries has a case
   * here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      // Returning before the lookup means an empty array never reaches views[0], which would
      // otherwise throw ArrayIndexOutOfBoundsException.
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other array elements are not touched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into an R.layout id. A null tag, or any string that is not one of
   * the 48 keys of InnerLayoutIdLookup, gives 0. For example, "layout/custom_date_view_0" gives
   * R.layout.custom_date_view, while "layout/custom_date_view" without the _0 suffix gives 0,
   * because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block, so the map is built on the first call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key makes HashMap.get return null. That null is mapped to 0 here instead of being
    // unboxed, which would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id: 17 gives "customLabelViewModel" and
   * 0 gives "_all". An id outside 0 to 45 has no entry, so SparseArray.get returns null, which is
   * passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, this first access is what loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the androidx base
   * adapters mapper. No other dependency is listed.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. Ids 0 to 45 are dense and follow character-code order,
   * so uppercase sorts before lowercase: checkListTabModel is 4, ahead of
   * checklistActivitiesViewModel at 5. The capacity of 46 equals the entry count. As a nested
   * holder, the class is initialized only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(46);

    static {
      // Id 0 holds "_all", which sorts ahead of every other name because '_' precedes the
      // lowercase letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "cardHolderViewModel");
      sKeys.put(2, "checkBoxHolderViewModel");
      sKeys.put(3, "checkBoxViewModel");
      sKeys.put(4, "checkListTabModel");
      sKeys.put(5, "checklistActivitiesViewModel");
      sKeys.put(6, "checklistCollapsibleViewModel");
      sKeys.put(7, "checklistReportViewModel");
      sKeys.put(8, "checklistTemplateListViewModel");
      sKeys.put(9, "checklistViewModel");
      sKeys.put(10, "collapsibleCustomViewModel");
      sKeys.put(11, "collapsibleViewHolderViewModel");
      sKeys.put(12, "customCheckBoxHolderViewModel");
      sKeys.put(13, "customCheckBoxViewModel");
      sKeys.put(14, "customDateTimeViewModel");
      sKeys.put(15, "customDropDownViewModel");
      sKeys.put(16, "customEditTextViewModel");
      sKeys.put(17, "customLabelViewModel");
      sKeys.put(18, "customLinkedIdCtrlViewModel");
      sKeys.put(19, "customMultilineTextViewModel");
      sKeys.put(20, "customRadioButtonHolderViewModel");
      sKeys.put(21, "customRadioButtonViewModel");
      sKeys.put(22, "customSignatureButtonViewModel");
      sKeys.put(23, "customSignatureViewModel");
      sKeys.put(24, "customUnitConfigurationHolderViewModel");
      sKeys.put(25, "customUnitConfigurationInfoSubViewModel");
      sKeys.put(26, "customUnitConfigurationInfoViewModel");
      sKeys.put(27, "customViewHolderViewModel");
      sKeys.put(28, "dateViewModel");
      sKeys.put(29, "docSelectDataViewModel");
      sKeys.put(30, "docUploadDelViewModel");
      sKeys.put(31, "documentGalleryViewModel");
      sKeys.put(32, "documentManagerViewModel");
      sKeys.put(33, "dropDownViewModel");
      sKeys.put(34, "editTextViewModel");
      sKeys.put(35, "equipmentHistoryViewModel");
      sKeys.put(36, "labelViewModel");
      sKeys.put(37, "multilineViewModel");
      sKeys.put(38, "radioButtonHolderViewModel");
      sKeys.put(39, "radioButtonViewModel");
      sKeys.put(40, "reportListViewModel");
      sKeys.put(41, "reportViewModel");
      sKeys.put(42, "signatureFragmentViewModel");
      sKeys.put(43, "signatureViewModel");
      sKeys.put(44, "transactionHistoryViewModel");
      sKeys.put(45, "unitConfigViewModel");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId, the inverse of the tag comparisons in getDataBinder.
   * Each key is exactly the string that one case there accepts, and each value is the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP maps to that case. Like InnerBrLookup, it is filled on first
   * use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 48 matches the number of puts in the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // If a key here and the literal in the matching switch case ever differ, getLayoutId and
      // getDataBinder will disagree about the same view's tag, so both must be edited together.
      sKeys.put("layout/activity_checklist_activites_0", R.layout.activity_checklist_activites);
      sKeys.put("layout/activity_checklist_form_tab_0", R.layout.activity_checklist_form_tab);
      sKeys.put("layout/activity_checklist_report_0", R.layout.activity_checklist_report);
      sKeys.put("layout/activity_checklist_transaction_history_0", R.layout.activity_checklist_transaction_history);
      sKeys.put("layout/collapsible_view_holder_0", R.layout.collapsible_view_holder);
      sKeys.put("layout/custom_check_box_0", R.layout.custom_check_box);
      sKeys.put("layout/custom_check_view_holder_0", R.layout.custom_check_view_holder);
      sKeys.put("layout/custom_checkbox_view_0", R.layout.custom_checkbox_view);
      sKeys.put("layout/custom_checkbox_view_holder_0", R.layout.custom_checkbox_view_holder);
      sKeys.put("layout/custom_collapsible_checklist_0", R.layout.custom_collapsible_checklist);
      sKeys.put("layout/custom_date_control_0", R.layout.custom_date_control);
      sKeys.put("layout/custom_date_view_0", R.layout.custom_date_view);
      sKeys.put("layout/custom_drop_down_0", R.layout.custom_drop_down);
      sKeys.put("layout/custom_drop_down_view_0", R.layout.custom_drop_down_view);
      sKeys.put("layout/custom_edit_text_0", R.layout.custom_edit_text);
      sKeys.put("layout/custom_edit_view_0", R.layout.custom_edit_view);
      sKeys.put("layout/custom_label_0", R.layout.custom_label);
      sKeys.put("layout/custom_label_view_0", R.layout.custom_label_view);
      sKeys.put("layout/custom_multiline_text_control_0", R.layout.custom_multiline_text_control);
      sKeys.put("layout/custom_multiline_text_view_0", R.layout.custom_multiline_text_view);
      sKeys.put("layout/custom_radio_button_0", R.layout.custom_radio_button);
      sKeys.put("layout/custom_radio_button_view_holder_0", R.layout.custom_radio_button_view_holder);
      sKeys.put("layout/custom_radio_view_0", R.layout.custom_radio_view);
      sKeys.put("layout/custom_radio_view_holder_0", R.layout.custom_radio_view_holder);
      sKeys.put("layout/custom_signature_control_0", R.layout.custom_signature_control);
      sKeys.put("layout/custom_signature_view_0", R.layout.custom_signature_view);
      sKeys.put("layout/custom_signature_view_button_0", R.layout.custom_signature_view_button);
      sKeys.put("layout/custom_unit_card_view_holder_0", R.layout.custom_unit_card_view_holder);
      sKeys.put("layout/custom_unit_config_info_sub_view_0", R.layout.custom_unit_config_info_sub_view);
      sKeys.put("layout/custom_unit_config_info_view_0", R.layout.custom_unit_config_info_view);
      sKeys.put("layout/custom_unit_config_view_holder_0", R.layout.custom_unit_config_view_holder);
      sKeys.put("layout/custom_unit_configuration_view_holder_0", R.layout.custom_unit_configuration_view_holder);
      sKeys.put("layout/custom_view_holder_fragment_0", R.layout.custom_view_holder_fragment);
      sKeys.put("layout/floating_document_select_data_0", R.layout.floating_document_select_data);
      sKeys.put("layout/floating_document_upload_delete_0", R.layout.floating_document_upload_delete);
      sKeys.put("layout/fragment_checklist_0", R.layout.fragment_checklist);
      sKeys.put("layout/fragment_checklist_activity_list_0", R.layout.fragment_checklist_activity_list);
      sKeys.put("layout/fragment_checklist_collapsible_0", R.layout.fragment_checklist_collapsible);
      sKeys.put("layout/fragment_checklist_template_list_0", R.layout.fragment_checklist_template_list);
      sKeys.put("layout/fragment_document_gallery_0", R.layout.fragment_document_gallery);
      sKeys.put("layout/fragment_document_manager_0", R.layout.fragment_document_manager);
      sKeys.put("layout/fragment_equipment_history_0", R.layout.fragment_equipment_history);
      sKeys.put("layout/fragment_report_list_0", R.layout.fragment_report_list);
      sKeys.put("layout/fragment_report_viewer_0", R.layout.fragment_report_viewer);
      sKeys.put("layout/fragment_signature_view_0", R.layout.fragment_signature_view);
      sKeys.put("layout/fragment_transaction_history_0", R.layout.fragment_transaction_history);
      sKeys.put("layout/include_pdf_viewer_0", R.layout.include_pdf_viewer);
      // This is the 48th entry, the same count as INTERNAL_LAYOUT_ID_LOOKUP, so every layout the
      // switch can bind can also be found here by its tag.
      sKeys.put("layout/linked_id_control_0", R.layout.linked_id_control);
    }
  }
}
