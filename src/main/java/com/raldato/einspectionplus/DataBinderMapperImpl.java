/*
 * Maps this module's layout resource ids and root-view tags to the binding class for each layout,
 * and names the other mappers that cover everything else. Creating a binding takes two checks: a
 * static table turns the resource id into a small internal constant, then the root view's tag must
 * equal the expected "layout/<name>_0" string before the matching binding is built. A separate
 * table runs the other way, from a tag string back to a resource id, and a third turns numeric
 * binding-variable ids into their names. All three tables are static and filled once when their
 * class is loaded, so every instance shares them and nothing writes to them after that. A layout
 * id this mapper does not know gives null or 0 rather than an error.
 */
package com.raldato.einspectionplus;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.databinding.ActivityForgotBindingImpl;
import com.raldato.einspectionplus.databinding.ActivityInspectionBaseBindingImpl;
import com.raldato.einspectionplus.databinding.ActivityIntroBindingImpl;
import com.raldato.einspectionplus.databinding.ActivityLoginBindingImpl;
import com.raldato.einspectionplus.databinding.ActivitySettingsBindingImpl;
import com.raldato.einspectionplus.databinding.ActivitySplashScreenBindingImpl;
import com.raldato.einspectionplus.databinding.AdapterUnitConfigurationBindingImpl;
import com.raldato.einspectionplus.databinding.AddEquipmentBindingImpl;
import com.raldato.einspectionplus.databinding.BottomNavigationBarBindingImpl;
import com.raldato.einspectionplus.databinding.CopyrightTextBindingImpl;
import com.raldato.einspectionplus.databinding.CycleCountBindingImpl;
import com.raldato.einspectionplus.databinding.CycleCountResultBindingImpl;
import com.raldato.einspectionplus.databinding.CycleCountScanSummaryBindingImpl;
import com.raldato.einspectionplus.databinding.CycleCountUnitConfigurationBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentCompanyServiceCenterBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentDashboardBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentEquipmentOfficesBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentSearchBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentSearchResultBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentSearchResultCustomerBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentSettingsBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentTroubelshootBindingImpl;
import com.raldato.einspectionplus.databinding.FragmentUnitConfigurationBindingImpl;
import com.raldato.einspectionplus.databinding.MultipleScanBindingImpl;
import com.raldato.einspectionplus.databinding.NavHeaderViewBindingImpl;
import com.raldato.einspectionplus.databinding.NavMenuItemBindingImpl;
import com.raldato.einspectionplus.databinding.NavProfileImageBindingImpl;
import com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl;
import com.raldato.einspectionplus.databinding.QrFragmentBindingImpl;
import com.raldato.einspectionplus.databinding.SingleScanBindingImpl;
import com.raldato.einspectionplus.databinding.VersionDetailsLoginBindingImpl;
import com.raldato.einspectionplus.databinding.VersionDetailsNavigationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for the 32 layouts listed below. Its four tables must agree: the internal
 * constant, the tag literal in getDataBinder, the inner tag table and the binding class all have
 * to line up for each layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout constants start at 1, not 0, because SparseIntArray.get returns 0 for a
   * missing key. Zero therefore means "not one of this module's layouts" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYFORGOT = 1;

  private static final int LAYOUT_ACTIVITYINSPECTIONBASE = 2;

  private static final int LAYOUT_ACTIVITYINTRO = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 6;

  private static final int LAYOUT_ADAPTERUNITCONFIGURATION = 7;

  private static final int LAYOUT_ADDEQUIPMENT = 8;

  private static final int LAYOUT_BOTTOMNAVIGATIONBAR = 9;

  private static final int LAYOUT_COPYRIGHTTEXT = 10;

  private static final int LAYOUT_CYCLECOUNT = 11;

  private static final int LAYOUT_CYCLECOUNTRESULT = 12;

  private static final int LAYOUT_CYCLECOUNTSCANSUMMARY = 13;

  private static final int LAYOUT_CYCLECOUNTUNITCONFIGURATION = 14;

  private static final int LAYOUT_FRAGMENTCOMPANYSERVICECENTER = 15;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 16;

  private static final int LAYOUT_FRAGMENTEQUIPMENTOFFICES = 17;

  private static final int LAYOUT_FRAGMENTSEARCH = 18;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 19;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCUSTOMER = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTTROUBELSHOOT = 22;

  private static final int LAYOUT_FRAGMENTUNITCONFIGURATION = 23;

  private static final int LAYOUT_MULTIPLESCAN = 24;

  private static final int LAYOUT_NAVHEADERVIEW = 25;

  private static final int LAYOUT_NAVMENUITEM = 26;

  private static final int LAYOUT_NAVPROFILEIMAGE = 27;

  private static final int LAYOUT_NAVSIDEBOTTOMVIEW = 28;

  private static final int LAYOUT_QRFRAGMENT = 29;

  private static final int LAYOUT_SINGLESCAN = 30;

  private static final int LAYOUT_VERSIONDETAILSLOGIN = 31;

  private static final int LAYOUT_VERSIONDETAILSNAVIGATION = 32;

  /**
   * Keys are R.layout resource ids and values are the constants above. The capacity of 32 equals
   * the number of entries, so the array never has to grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout is registered once. A second put for the same resource id would silently replace
    // the earlier value, so a new layout needs a new constant as well as a new entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inspection_base, LAYOUT_ACTIVITYINSPECTIONBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_unit_configuration, LAYOUT_ADAPTERUNITCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_equipment, LAYOUT_ADDEQUIPMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_bar, LAYOUT_BOTTOMNAVIGATIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.copyright_text, LAYOUT_COPYRIGHTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cycle_count, LAYOUT_CYCLECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cycle_count_result, LAYOUT_CYCLECOUNTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cycle_count_scan_summary, LAYOUT_CYCLECOUNTSCANSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cycle_count_unit_configuration, LAYOUT_CYCLECOUNTUNITCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_service_center, LAYOUT_FRAGMENTCOMPANYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_equipment_offices, LAYOUT_FRAGMENTEQUIPMENTOFFICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_customer, LAYOUT_FRAGMENTSEARCHRESULTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_troubelshoot, LAYOUT_FRAGMENTTROUBELSHOOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unit_configuration, LAYOUT_FRAGMENTUNITCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_scan, LAYOUT_MULTIPLESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header_view, LAYOUT_NAVHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_menu_item, LAYOUT_NAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_profile_image, LAYOUT_NAVPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_side_bottom_view, LAYOUT_NAVSIDEBOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_fragment, LAYOUT_QRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_scan, LAYOUT_SINGLESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_details_login, LAYOUT_VERSIONDETAILSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.version_details_navigation, LAYOUT_VERSIONDETAILSNAVIGATION);
  }

  /**
   * Single-root lookup. For example, R.layout.cycle_count maps to 11; if the view's tag is
   * "layout/cycle_count_0", a CycleCountBindingImpl wrapping that view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips all tag checks and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognised. A view from another module's layout,
      // which may have no tag, therefore gets null instead of an exception.
      final Object tag = view.getTag();
      // A recognised layout whose root has no tag is a hard failure for every case, raised before
      // the switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value stored in INTERNAL_LAYOUT_ID_LOOKUP has a case here. Every case either returns
      // a new binding or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        // The tag comparison calls equals on the literal, so any non-String tag, or a string that
        // differs even in case or suffix, fails the check.
        case  LAYOUT_ACTIVITYFORGOT: {
          if ("layout/activity_forgot_0".equals(tag)) {
            return new ActivityForgotBindingImpl(component, view);
          }
          // The message carries both the layout name and the tag that arrived, which helps tell a
          // wrong layout from a wrong view.
          throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSPECTIONBASE: {
          if ("layout/activity_inspection_base_0".equals(tag)) {
            return new ActivityInspectionBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inspection_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERUNITCONFIGURATION: {
          if ("layout/adapter_unit_configuration_0".equals(tag)) {
            return new AdapterUnitConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_unit_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDEQUIPMENT: {
          if ("layout/add_equipment_0".equals(tag)) {
            return new AddEquipmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for add_equipment is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONBAR: {
          if ("layout/bottom_navigation_bar_0".equals(tag)) {
            return new BottomNavigationBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_COPYRIGHTTEXT: {
          if ("layout/copyright_text_0".equals(tag)) {
            return new CopyrightTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for copyright_text is invalid. Received: " + tag);
        }
        case  LAYOUT_CYCLECOUNT: {
          if ("layout/cycle_count_0".equals(tag)) {
            return new CycleCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_count is invalid. Received: " + tag);
        }
        case  LAYOUT_CYCLECOUNTRESULT: {
          if ("layout/cycle_count_result_0".equals(tag)) {
            return new CycleCountResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_count_result is invalid. Received: " + tag);
        }
        case  LAYOUT_CYCLECOUNTSCANSUMMARY: {
          if ("layout/cycle_count_scan_summary_0".equals(tag)) {
            return new CycleCountScanSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_count_scan_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_CYCLECOUNTUNITCONFIGURATION: {
          if ("layout/cycle_count_unit_configuration_0".equals(tag)) {
            return new CycleCountUnitConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cycle_count_unit_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPANYSERVICECENTER: {
          if ("layout/fragment_company_service_center_0".equals(tag)) {
            return new FragmentCompanyServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_company_service_center is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEQUIPMENTOFFICES: {
          if ("layout/fragment_equipment_offices_0".equals(tag)) {
            return new FragmentEquipmentOfficesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_equipment_offices is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULTCUSTOMER: {
          if ("layout/fragment_search_result_customer_0".equals(tag)) {
            return new FragmentSearchResultCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // Same pattern as the other cases; the layout name here must match the resource name
        // exactly as spelled.
        case  LAYOUT_FRAGMENTTROUBELSHOOT: {
          if ("layout/fragment_troubelshoot_0".equals(tag)) {
            return new FragmentTroubelshootBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_troubelshoot is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUNITCONFIGURATION: {
          if ("layout/fragment_unit_configuration_0".equals(tag)) {
            return new FragmentUnitConfigurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unit_configuration is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTIPLESCAN: {
          if ("layout/multiple_scan_0".equals(tag)) {
            return new MultipleScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multiple_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERVIEW: {
          if ("layout/nav_header_view_0".equals(tag)) {
            return new NavHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVMENUITEM: {
          if ("layout/nav_menu_item_0".equals(tag)) {
            return new NavMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVPROFILEIMAGE: {
          if ("layout/nav_profile_image_0".equals(tag)) {
            return new NavProfileImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_profile_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVSIDEBOTTOMVIEW: {
          if ("layout/nav_side_bottom_view_0".equals(tag)) {
            return new NavSideBottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_side_bottom_view is invalid. Received: " + tag);
        }
        case  LAYOUT_QRFRAGMENT: {
          if ("layout/qr_fragment_0".equals(tag)) {
            return new QrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SINGLESCAN: {
          if ("layout/single_scan_0".equals(tag)) {
            return new SingleScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for single_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSIONDETAILSLOGIN: {
          if ("layout/version_details_login_0".equals(tag)) {
            return new VersionDetailsLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for version_details_login is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSIONDETAILSNAVIGATION: {
          if ("layout/version_details_navigation_0".equals(tag)) {
            return new VersionDetailsNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for version_details_navigation is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id, so the id can be tried
    // elsewhere.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once; otherwise only the first
   * view's tag is checked for a recognised layout, and the method returns null in every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same 0-means-unknown rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined; the tags of any other roots in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unrecognised ids and for recognised ones whose first view carries a tag.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: "layout/fragment_search_0" returns
   * R.layout.fragment_search. A null tag or a string not in the table returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The boxed Integer is checked for null before it is unboxed; unboxing a missing entry
    // directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding-variable id. For example, 50 gives "loginViewModel" and 0 gives
   * "_all"; an id outside 0–76 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one relies on for layouts and ids outside its own tables. Each call
   * builds a fresh list of three new mapper instances in a fixed order: the androidx base-adapters
   * mapper first, then the two other module mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralnono.commonmobilelib.DataBinderMapperImpl());
    result.add(new com.ralnono.eforms.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. Under Java class-initialisation rules, the table is
   * built on first use of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys run densely from 0 to 76, which is 77 entries and matches the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(77);

    static {
      // Entries are inserted in name order, not key order, and 0 appears after 4. SparseArray
      // keeps its keys sorted internally, so insertion order has no effect on lookups.
      sKeys.put(1, "CycleCountResultViewModel");
      sKeys.put(2, "CycleCountViewModel");
      sKeys.put(3, "QrScanViewModel");
      sKeys.put(4, "TroubleShootModel");
      // Key 0 is the only name that starts with an underscore; convertBrIdToString returns it for
      // id 0 like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(5, "addEquipmentViewModel");
      sKeys.put(6, "cardHolderViewModel");
      sKeys.put(7, "checkBoxHolderViewModel");
      sKeys.put(8, "checkBoxViewModel");
      sKeys.put(9, "checkListTabModel");
      sKeys.put(10, "checklistActivitiesViewModel");
      sKeys.put(11, "checklistCollapsibleViewModel");
      sKeys.put(12, "checklistReportViewModel");
      sKeys.put(13, "checklistTemplateListViewModel");
      sKeys.put(14, "checklistViewModel");
      sKeys.put(15, "collapsibleCustomViewModel");
      sKeys.put(16, "collapsibleViewHolderViewModel");
      sKeys.put(17, "companyServiceCenterViewModel");
      sKeys.put(18, "customCheckBoxHolderViewModel");
      sKeys.put(19, "customCheckBoxViewModel");
      sKeys.put(20, "customDateTimeViewModel");
      sKeys.put(21, "customDropDownViewModel");
      sKeys.put(22, "customEditTextViewModel");
      sKeys.put(23, "customLabelViewModel");
      sKeys.put(24, "customLinkedIdCtrlViewModel");
      sKeys.put(25, "customMultilineTextViewModel");
      sKeys.put(26, "customRadioButtonHolderViewModel");
      sKeys.put(27, "customRadioButtonViewModel");
      sKeys.put(28, "customSignatureButtonViewModel");
      sKeys.put(29, "customSignatureViewModel");
      sKeys.put(30, "customUnitConfigurationHolderViewModel");
      sKeys.put(31, "customUnitConfigurationInfoSubViewModel");
      sKeys.put(32, "customUnitConfigurationInfoViewModel");
      sKeys.put(33, "customViewHolderViewModel");
      sKeys.put(34, "cycleCountFragment");
      sKeys.put(35, "cycleCountSummary");
      sKeys.put(36, "cycleCountUnitConfigurationViewModel");
      sKeys.put(37, "dashboardFragmentViewModel");
      sKeys.put(38, "dateViewModel");
      sKeys.put(39, "docSelectDataViewModel");
      sKeys.put(40, "docUploadDelViewModel");
      sKeys.put(41, "documentGalleryViewModel");
      sKeys.put(42, "documentManagerViewModel");
      sKeys.put(43, "dropDownViewModel");
      sKeys.put(44, "editTextViewModel");
      sKeys.put(45, "equipmentHistoryViewModel");
      sKeys.put(46, "forgotViewModelView");
      sKeys.put(47, "inspectionBaseViewModel");
      sKeys.put(48, "introActivityViewModel");
      sKeys.put(49, "labelViewModel");
      sKeys.put(50, "loginViewModel");
      sKeys.put(51, "multilineViewModel");
      sKeys.put(52, "multipleScan");
      sKeys.put(53, "navBottomNavigation");
      sKeys.put(54, "navHeaderViewInspectionBase");
      sKeys.put(55, "navMenuItemInspectionBase");
      sKeys.put(56, "navProfileImageInspectionBase");
      sKeys.put(57, "radioButtonHolderViewModel");
      sKeys.put(58, "radioButtonViewModel");
      sKeys.put(59, "reportListViewModel");
      sKeys.put(60, "reportViewModel");
      sKeys.put(61, "searchResultCustomerViewModel");
      sKeys.put(62, "searchResultFragment");
      sKeys.put(63, "searchResultViewModel");
      sKeys.put(64, "settingsActivityViewModel");
      sKeys.put(65, "settingsModel");
      sKeys.put(66, "sideBottomInspectionBase");
      sKeys.put(67, "signatureFragmentViewModel");
      sKeys.put(68, "signatureViewModel");
      sKeys.put(69, "singleScanViewModel");
      sKeys.put(70, "splashScreenViewModel");
      sKeys.put(71, "testNetworkSplashFragment");
      sKeys.put(72, "testnetwork");
      sKeys.put(73, "transactionHistoryViewModel");
      sKeys.put(74, "unitConfigViewModel");
      sKeys.put(75, "unitConfigurationViewModel");
      // Last entry; adding a variable means extending both the keys and the capacity above.
      sKeys.put(76, "viewModel");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table used by getLayoutId. Its keys must be
   * character-for-character identical to the tag literals tested in getDataBinder, or the two
   * directions stop agreeing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default 0.75 load factor, an initial capacity of 32 gives a threshold of 24. The
     * table therefore doubles to 64 buckets as the 25th entry goes in, which has no effect on what
     * lookups return.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Keys are full tag strings and are matched with String.equals through hashing, so lookups
      // are exact and case-sensitive.
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_inspection_base_0", R.layout.activity_inspection_base);
      sKeys.put("layout/activity_intro_0", R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/adapter_unit_configuration_0", R.layout.adapter_unit_configuration);
      sKeys.put("layout/add_equipment_0", R.layout.add_equipment);
      sKeys.put("layout/bottom_navigation_bar_0", R.layout.bottom_navigation_bar);
      sKeys.put("layout/copyright_text_0", R.layout.copyright_text);
      sKeys.put("layout/cycle_count_0", R.layout.cycle_count);
      sKeys.put("layout/cycle_count_result_0", R.layout.cycle_count_result);
      sKeys.put("layout/cycle_count_scan_summary_0", R.layout.cycle_count_scan_summary);
      sKeys.put("layout/cycle_count_unit_configuration_0", R.layout.cycle_count_unit_configuration);
      sKeys.put("layout/fragment_company_service_center_0", R.layout.fragment_company_service_center);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_equipment_offices_0", R.layout.fragment_equipment_offices);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_customer_0", R.layout.fragment_search_result_customer);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_troubelshoot_0", R.layout.fragment_troubelshoot);
      sKeys.put("layout/fragment_unit_configuration_0", R.layout.fragment_unit_configuration);
      sKeys.put("layout/multiple_scan_0", R.layout.multiple_scan);
      sKeys.put("layout/nav_header_view_0", R.layout.nav_header_view);
      sKeys.put("layout/nav_menu_item_0", R.layout.nav_menu_item);
      sKeys.put("layout/nav_profile_image_0", R.layout.nav_profile_image);
      sKeys.put("layout/nav_side_bottom_view_0", R.layout.nav_side_bottom_view);
      sKeys.put("layout/qr_fragment_0", R.layout.qr_fragment);
      sKeys.put("layout/single_scan_0", R.layout.single_scan);
      sKeys.put("layout/version_details_login_0", R.layout.version_details_login);
      // The 32 entries here correspond one-to-one with the registrations in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/version_details_navigation_0", R.layout.version_details_navigation);
    }
  }
}
