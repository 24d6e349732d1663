/*
 * Maps each bindable name to a small int id: 0 stands for all properties and 1 to 76 for the named
 * ones, all held as public static final int fields. Because each initializer is a compile-time
 * constant, Java copies the value into every class that reads it. A class compiled against an
 * older numbering therefore keeps the old numbers until it is rebuilt. The same fact lets the
 * constants serve as case labels in a switch.
 */
package com.raldato.einspectionplus;

/**
 * Integer ids of bindable variables and properties. setVariable and notifyPropertyChanged compare
 * against these constants.
 */
public class BR {
  /**
   * 0 means every property. LiveData change handlers accept only this id.
   */
  public static final int _all = 0;

  /**
   * Ids run densely from 1 to 76, following the names in character order with capitals first.
   * Inserting a name renumbers every later id, so compare by constant and never persist the raw
   * numbers.
   */
  public static final int CycleCountResultViewModel = 1;

  /**
   * CycleCountResultViewModel comes before this name because, after the shared prefix CycleCount,
   * R sorts before V.
   */
  public static final int CycleCountViewModel = 2;

  public static final int QrScanViewModel = 3;

  public static final int TroubleShootModel = 4;

  /**
   * This is the first name that starts in lower case. The four capitalised names take 1 to 4, so
   * the lower-case ids begin at 5.
   */
  public static final int addEquipmentViewModel = 5;

  public static final int cardHolderViewModel = 6;

  public static final int checkBoxHolderViewModel = 7;

  public static final int checkBoxViewModel = 8;

  public static final int checkListTabModel = 9;

  public static final int checklistActivitiesViewModel = 10;

  public static final int checklistCollapsibleViewModel = 11;

  public static final int checklistReportViewModel = 12;

  public static final int checklistTemplateListViewModel = 13;

  public static final int checklistViewModel = 14;

  public static final int collapsibleCustomViewModel = 15;

  public static final int collapsibleViewHolderViewModel = 16;

  public static final int companyServiceCenterViewModel = 17;

  public static final int customCheckBoxHolderViewModel = 18;

  public static final int customCheckBoxViewModel = 19;

  public static final int customDateTimeViewModel = 20;

  public static final int customDropDownViewModel = 21;

  public static final int customEditTextViewModel = 22;

  public static final int customLabelViewModel = 23;

  public static final int customLinkedIdCtrlViewModel = 24;

  public static final int customMultilineTextViewModel = 25;

  public static final int customRadioButtonHolderViewModel = 26;

  public static final int customRadioButtonViewModel = 27;

  public static final int customSignatureButtonViewModel = 28;

  public static final int customSignatureViewModel = 29;

  public static final int customUnitConfigurationHolderViewModel = 30;

  public static final int customUnitConfigurationInfoSubViewModel = 31;

  public static final int customUnitConfigurationInfoViewModel = 32;

  public static final int customViewHolderViewModel = 33;

  /**
   * cycleCountFragment follows customViewHolderViewModel because their second letters compare u
   * before y.
   */
  public static final int cycleCountFragment = 34;

  public static final int cycleCountSummary = 35;

  public static final int cycleCountUnitConfigurationViewModel = 36;

  public static final int dashboardFragmentViewModel = 37;

  public static final int dateViewModel = 38;

  public static final int docSelectDataViewModel = 39;

  public static final int docUploadDelViewModel = 40;

  public static final int documentGalleryViewModel = 41;

  public static final int documentManagerViewModel = 42;

  public static final int dropDownViewModel = 43;

  public static final int editTextViewModel = 44;

  public static final int equipmentHistoryViewModel = 45;

  public static final int forgotViewModelView = 46;

  public static final int inspectionBaseViewModel = 47;

  public static final int introActivityViewModel = 48;

  public static final int labelViewModel = 49;

  public static final int loginViewModel = 50;

  public static final int multilineViewModel = 51;

  public static final int multipleScan = 52;

  public static final int navBottomNavigation = 53;

  public static final int navHeaderViewInspectionBase = 54;

  /**
   * 55 is the id VersionDetailsNavigationBindingImpl.setVariable accepts and notifies on.
   */
  public static final int navMenuItemInspectionBase = 55;

  /**
   * This name shares the prefix nav with 53 to 55 and sorts after them because P follows B, H and
   * M.
   */
  public static final int navProfileImageInspectionBase = 56;

  public static final int radioButtonHolderViewModel = 57;

  public static final int radioButtonViewModel = 58;

  public static final int reportListViewModel = 59;

  public static final int reportViewModel = 60;

  public static final int searchResultCustomerViewModel = 61;

  public static final int searchResultFragment = 62;

  public static final int searchResultViewModel = 63;

  public static final int settingsActivityViewModel = 64;

  public static final int settingsModel = 65;

  public static final int sideBottomInspectionBase = 66;

  public static final int signatureFragmentViewModel = 67;

  public static final int signatureViewModel = 68;

  public static final int singleScanViewModel = 69;

  public static final int splashScreenViewModel = 70;

  public static final int testNetworkSplashFragment = 71;

  /**
   * testnetwork comes after testNetworkSplashFragment because both share test, and then N (code
   * 78) sorts before n (code 110). The same capitals-first rule orders the whole list.
   */
  public static final int testnetwork = 72;

  public static final int transactionHistoryViewModel = 73;

  public static final int unitConfigViewModel = 74;

  /**
   * unitConfigViewModel sorts before this one because, after unitConfig, the capital V precedes
   * the lower-case u.
   */
  public static final int unitConfigurationViewModel = 75;

  /**
   * This is the last name in the order and has the highest id, 76. A new name sorting after it
   * would take 77 without renumbering any other id.
   */
  public static final int viewModel = 76;
}
