/*
 * Concrete binding for the unit configuration layout that resolves its 28 views and shows the view
 * model's offlineMode value as the text of actionButton. A bit set of pending changes links the
 * two entry points. Setting a view model, or a change in the observed offlineMode LiveData, sets a
 * bit and requests a rebind. executeBindings then takes and clears the bits under the object lock,
 * re-registers the LiveData observer in slot 0 and writes the button text. No other view depends
 * on data; the rest are only looked up.
 */
package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raldato.einspectionplus.R;

public class AdapterUnitConfigurationBindingImpl extends AdapterUnitConfigurationBinding {

  /**
   * There are no included layouts, so mapBindings has no include tags to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its index in the array that mapBindings fills. Indices 0 (the root) and 1
   * (actionButton) are absent because those two views are found through their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.type, 2);
    sViewsWithIds.put(R.id.typeValue, 3);
    sViewsWithIds.put(R.id.llRentReady, 4);
    sViewsWithIds.put(R.id.rentReady, 5);
    sViewsWithIds.put(R.id.rentReadySwitch, 6);
    sViewsWithIds.put(R.id.modelCodeDesc, 7);
    sViewsWithIds.put(R.id.modelCodeDescValue, 8);
    sViewsWithIds.put(R.id.mfgCodeDesc, 9);
    sViewsWithIds.put(R.id.mfgCodeDescValue, 10);
    sViewsWithIds.put(R.id.productCategoryDesc, 11);
    sViewsWithIds.put(R.id.productCategoryDescValue, 12);
    sViewsWithIds.put(R.id.productLine, 13);
    sViewsWithIds.put(R.id.productLineValue, 14);
    sViewsWithIds.put(R.id.unitNo, 15);
    sViewsWithIds.put(R.id.unitNoValue, 16);
    sViewsWithIds.put(R.id.barcode, 17);
    sViewsWithIds.put(R.id.barcodeValue, 18);
    sViewsWithIds.put(R.id.ownerShipStatus, 19);
    sViewsWithIds.put(R.id.ownerShipStatusValue, 20);
    sViewsWithIds.put(R.id.serialNo, 21);
    sViewsWithIds.put(R.id.serialNoValue, 22);
    sViewsWithIds.put(R.id.barcode1, 23);
    sViewsWithIds.put(R.id.barcodeValue1, 24);
    sViewsWithIds.put(R.id.physicalStatus, 25);
    sViewsWithIds.put(R.id.physicalStatusValue, 26);
    sViewsWithIds.put(R.id.txtAvailOffline, 27);
  }

  /**
   * The layout's root LinearLayout, held so that its tag can be cleared after lookup.
   */
  @NonNull
  private final LinearLayout mboundView0;

  // 0x1: offlineMode changed, 0x2: view model changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  /**
   * 28 is the size of the bindings array: the root, actionButton and the 26 id-mapped views, at
   * indices 0 to 27.
   */
  public AdapterUnitConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private AdapterUnitConfigurationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The literal 1 is the local field count, meaning one observed field, offlineMode, in slot 0.
    // Each cast index must match sViewsWithIds, or a field receives the wrong view or the cast
    // throws ClassCastException.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[5]
        , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[6]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        );
    // The tags were needed only to locate these two views, so they are cleared once the views are
    // found.
    this.actionButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later lookup of the binding for that view finds
    // this instance.
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass reads offlineMode even if no model is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
        // executeBindings checks.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one from an offlineMode change, means a binding pass is still
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 75 is the only variable id this binding accepts, the same id the setter reports through
    // notifyPropertyChanged. Any other id returns false, telling the caller this layout does not
    // use that variable.
    if (75 == variableId) {
      setUnitConfigurationViewModel((com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUnitConfigurationViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel UnitConfigurationViewModel) {
    // The model is stored before the bit is set, so the pass that requestRebind schedules reads
    // the new model. notifyPropertyChanged informs listeners of the bindable getter.
    this.mUnitConfigurationViewModel = UnitConfigurationViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is where executeBindings registers offlineMode; changes in any other slot are
    // reported as no change.
    switch (localFieldId) {
      case 0 :
        return onChangeUnitConfigurationViewModelOfflineMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUnitConfigurationViewModelOfflineMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> UnitConfigurationViewModelOfflineMode, int fieldId) {
    // Only fieldId 0 marks the offlineMode bit and returns true; other ids return false, so they
    // cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits in one locked step means a change that arrives mid-pass sets
      // a fresh bit and triggers another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.raldato.einspectionplus.viewmodel.fragment.UnitConfigurationViewModel unitConfigurationViewModel = mUnitConfigurationViewModel;
    java.lang.Boolean unitConfigurationViewModelOfflineModeGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> unitConfigurationViewModelOfflineMode = null;
    java.lang.String unitConfigurationViewModelOfflineModeGetValueToString = null;

    // The 0x7 mask covers all three bits, so every cause of the pass leads to the same full read
    // of offlineMode.
    if ((dirtyFlags & 0x7L) != 0) {

          if (unitConfigurationViewModel != null) {
            // read unitConfigurationViewModel.offlineMode
            unitConfigurationViewModelOfflineMode = unitConfigurationViewModel.getOfflineMode();
          }
          // Re-registering on each pass moves the observer to the current model's LiveData. When
          // the model or its LiveData is null, it removes the old observer.
          updateLiveDataRegistration(0, unitConfigurationViewModelOfflineMode);

          if (unitConfigurationViewModelOfflineMode != null) {
            // read unitConfigurationViewModel.offlineMode.getValue()
            unitConfigurationViewModelOfflineModeGetValue = unitConfigurationViewModelOfflineMode.getValue();
          }

          // A null model, LiveData or value leaves the text null. Boolean.TRUE, for example,
          // becomes the string "true", so the button reads true or false.
          if (unitConfigurationViewModelOfflineModeGetValue != null) {
            // read unitConfigurationViewModel.offlineMode.getValue().toString()
            unitConfigurationViewModelOfflineModeGetValueToString = unitConfigurationViewModelOfflineModeGetValue.toString();
          }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // TextViewBindingAdapter.setText leaves the view alone when the new text equals the current
      // text.
      TextViewBindingAdapter.setText(this.actionButton, unitConfigurationViewModelOfflineModeGetValueToString);
    }
  }
}
