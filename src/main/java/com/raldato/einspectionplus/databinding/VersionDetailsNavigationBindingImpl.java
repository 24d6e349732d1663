/*
 * Keeps two TextViews inside a LinearLayout in step with three LiveData values of the bound
 * InspectionBaseViewModel: version details text, environment details text, and a typeface the two
 * views share. A dirty-flag bitmask records what changed. Setting the view model, a LiveData
 * change reported through onFieldChange, or invalidateAll each set a bit and request a rebind.
 * executeBindings later takes and clears the mask, re-reads only the affected LiveData, moves
 * observers onto them and pushes the values into the views.
 */
package com.raldato.einspectionplus.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;
import com.ralnono.commonmobilelib.BR;

public class VersionDetailsNavigationBindingImpl extends VersionDetailsNavigationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Shows versionDetailsVal text in the shared typeface.
   */
  @NonNull
  private final TextView mboundView1;

  /**
   * Shows environmentDetailsVal text in the shared typeface.
   */
  @NonNull
  private final TextView mboundView2;

  // runtime flags
  private long mDirtyFlags = -1L;

  public VersionDetailsNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds the views found by mapBindings, indexed by binding tag; the 3 given to super is
   * the number of observed local fields, one per LiveData slot.
   */
  private VersionDetailsNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 4 so the first executeBindings runs every branch and registers all three LiveData
    // observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because masks 0x19, 0x1a and 0x1c all contain 0x10, so bit 4
        // alone selects every branch.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.navMenuItemInspectionBase == variableId) {
        setNavMenuItemInspectionBase((InspectionBaseViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setNavMenuItemInspectionBase(
      @Nullable InspectionBaseViewModel NavMenuItemInspectionBase) {
    this.mNavMenuItemInspectionBase = NavMenuItemInspectionBase;
    synchronized(this) {
      // Bit 3 is in all three masks of executeBindings, so a new view model makes both views
      // re-read every value.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.navMenuItemInspectionBase);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 typeface, 1 environment
    // details, 2 version details; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNavMenuItemInspectionBaseVersionTypefaceVal((LiveData<Typeface>) object, fieldId);
      case 1 :
        return onChangeNavMenuItemInspectionBaseEnvironmentDetailsVal((LiveData<String>) object, fieldId);
      case 2 :
        return onChangeNavMenuItemInspectionBaseVersionDetailsVal((LiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNavMenuItemInspectionBaseVersionTypefaceVal(LiveData<Typeface> NavMenuItemInspectionBaseVersionTypefaceVal, int fieldId) {
    // Only the BR._all field id counts as a change; a true result lets the base class schedule a
    // rebind for bit 0.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavMenuItemInspectionBaseEnvironmentDetailsVal(LiveData<String> NavMenuItemInspectionBaseEnvironmentDetailsVal, int fieldId) {
    // Same rule as the typeface handler, marking bit 1.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavMenuItemInspectionBaseVersionDetailsVal(LiveData<String> NavMenuItemInspectionBaseVersionDetailsVal, int fieldId) {
    // Same rule again, marking bit 2.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the same lock the setters use means a change arriving during this
    // pass sets fresh bits for the next pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InspectionBaseViewModel navMenuItemInspectionBase = mNavMenuItemInspectionBase;
    LiveData<Typeface> navMenuItemInspectionBaseVersionTypefaceVal = null;
    java.lang.String navMenuItemInspectionBaseEnvironmentDetailsValGetValue = null;
    LiveData<String> navMenuItemInspectionBaseEnvironmentDetailsVal = null;
    java.lang.String navMenuItemInspectionBaseVersionDetailsValGetValue = null;
    LiveData<String> navMenuItemInspectionBaseVersionDetailsVal = null;
    Typeface navMenuItemInspectionBaseVersionTypefaceValGetValue = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        // 0x19 is bits 0, 3 and 4: the typeface LiveData changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.versionTypefaceVal
                    navMenuItemInspectionBaseVersionTypefaceVal = navMenuItemInspectionBase.getVersionTypefaceVal();
                }
                // Moves the slot-0 observer onto the current LiveData, or drops it when the view
                // model is null; the value then stays null.
                updateLiveDataRegistration(0, navMenuItemInspectionBaseVersionTypefaceVal);


                if (navMenuItemInspectionBaseVersionTypefaceVal != null) {
                    // read navMenuItemInspectionBase.versionTypefaceVal.getValue()
                    navMenuItemInspectionBaseVersionTypefaceValGetValue = navMenuItemInspectionBaseVersionTypefaceVal.getValue();
                }
        }
        // 0x1a is bits 1, 3 and 4: environment details changed, new view model, or invalidation.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.environmentDetailsVal
                    navMenuItemInspectionBaseEnvironmentDetailsVal = navMenuItemInspectionBase.getEnvironmentDetailsVal();
                }
                updateLiveDataRegistration(1, navMenuItemInspectionBaseEnvironmentDetailsVal);


                if (navMenuItemInspectionBaseEnvironmentDetailsVal != null) {
                    // read navMenuItemInspectionBase.environmentDetailsVal.getValue()
                    navMenuItemInspectionBaseEnvironmentDetailsValGetValue = navMenuItemInspectionBaseEnvironmentDetailsVal.getValue();
                }
        }
        // 0x1c is bits 2, 3 and 4. Example: an update to versionDetailsVal alone gives flags 0x4,
        // so only this branch and the text update of mboundView1 run.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.versionDetailsVal
                    navMenuItemInspectionBaseVersionDetailsVal = navMenuItemInspectionBase.getVersionDetailsVal();
                }
                updateLiveDataRegistration(2, navMenuItemInspectionBaseVersionDetailsVal);


                if (navMenuItemInspectionBaseVersionDetailsVal != null) {
                    // read navMenuItemInspectionBase.versionDetailsVal.getValue()
                    navMenuItemInspectionBaseVersionDetailsValGetValue = navMenuItemInspectionBaseVersionDetailsVal.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // A missing view model or unset LiveData arrives here as null text.
        TextViewBindingAdapter.setText(this.mboundView1, navMenuItemInspectionBaseVersionDetailsValGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Both views take one typeface; null when none is available.
        this.mboundView1.setTypeface(navMenuItemInspectionBaseVersionTypefaceValGetValue);
        this.mboundView2.setTypeface(navMenuItemInspectionBaseVersionTypefaceValGetValue);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        TextViewBindingAdapter.setText(this.mboundView2, navMenuItemInspectionBaseEnvironmentDetailsValGetValue);
    }
  }
  /* flag mapping
        flag 0 (0x1L): NavMenuItemInspectionBase.versionTypefaceVal
        flag 1 (0x2L): NavMenuItemInspectionBase.environmentDetailsVal
        flag 2 (0x4L): NavMenuItemInspectionBase.versionDetailsVal
        flag 3 (0x8L): navMenuItemInspectionBase
        flag 4 (0x10L): null
    flag mapping end*/
}
