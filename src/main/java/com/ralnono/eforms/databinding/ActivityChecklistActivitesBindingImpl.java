/*
 * Pushes the LiveData values of a ChecklistActivitiesViewModel into the views of a RelativeLayout
 * and reapplies only those whose source has changed. Each of the nine LiveData has an observer
 * slot from 0 to 8 and a dirty bit of the same number. Setting the model sets bit 9 (0x200), and
 * invalidateAll sets bit 10 (0x400). onFieldChange sets a bit when a LiveData it watches changes.
 * executeBindings then takes and clears mDirtyFlags, re-reads the values whose masks match, moves
 * the observers, and writes to the views. Access to mDirtyFlags is guarded by synchronized(this).
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;

/**
 * Shows the title, order details, list, message and progress of ChecklistActivitiesViewModel;
 * the back button calls backButtonClick. A visibility LiveData shows its view only when true.
 */
public class ActivityChecklistActivitesBindingImpl extends ActivityChecklistActivitesBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no included
   * layouts to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every one of the seven views is found through its binding tag, so no view has to
   * be looked up by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // listeners
  private OnClickListenerImpl mChecklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener;

  /**
   * mapBindings walks root and fills a seven-element array whose order is the one the private
   * constructor relies on. Index 0 is the root RelativeLayout, 1 is btnBack, 2 is txtTitle, 3 is
   * txtOrderDetails, 4 is the list, 5 is the message text and 6 is the progress bar.
   */
  public ActivityChecklistActivitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each array entry to its view type. The six inner views go to the base class as its
   * public fields, and the root is kept here as mboundView0.
   */
  private ActivityChecklistActivitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[1]
        , (android.widget.ListView) bindings[4]
        , (android.widget.ProgressBar) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The tags only served as markers for mapBindings to find these views. Clearing them leaves
    // each view's tag free for other code.
    this.mboundView0.setTag(null);
    this.btnBack.setTag(null);
    this.txtTitle.setTag(null);
    this.txtOrderDetails.setTag(null);
    this.lvListActivities.setTag(null);
    this.txtNoActivityListMessage.setTag(null);
    this.progressBar.setTag(null);
    // Links root to this binding so that binding lookups on the root view can find this instance.
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies every value. Without this call
    // the views would keep their layout defaults until something changed.
    invalidateAll();
  }

  /**
   * Assigns rather than ORs, which replaces the all-ones initial value of mDirtyFlags. 0x400
   * matches every read and write mask. For example, 0x400 & 0x601 = 0x400, so the next pass
   * refreshes all nine values and the click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending, including the model bit and the all bit. The read is under
    // the same lock that the writers use.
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
    // Only the view model variable belongs to this layout. Any other id returns false, so the
    // caller can tell the variable was not accepted. A value of the wrong type fails the cast.
    if (BR.checklistActivitiesViewModel == variableId) {
      setChecklistActivitiesViewModel((com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecklistActivitiesViewModel(@Nullable com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel ChecklistActivitiesViewModel) {
    this.mChecklistActivitiesViewModel = ChecklistActivitiesViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(BR.checklistActivitiesViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number that executeBindings passed to updateLiveDataRegistration, so
   * each case here must keep the same number and LiveData type as there. For example, slot 3 is
   * the order details visibility, which maps to bit 0x8. Returning true requests a rebind, while
   * an unknown slot returns false and changes nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeChecklistActivitiesViewModelTxtFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 1 :
        return onChangeChecklistActivitiesViewModelTxtActivities((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeChecklistActivitiesViewModelOrderDetails((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeChecklistActivitiesViewModelOrderDetailsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeChecklistActivitiesViewModelListVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeChecklistActivitiesViewModelActivitiesAdapterBinding((androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter>) object, fieldId);
      case 6 :
        return onChangeChecklistActivitiesViewModelErrorMsgVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeChecklistActivitiesViewModelErrorMsg((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 8 :
        return onChangeChecklistActivitiesViewModelProgressBarVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * A LiveData change arrives with fieldId BR._all and sets bit 1 shifted left by the slot number,
   * here 0x1. The font bit drives the typeface of three views: the title, the order details and
   * the no-activity message.
   */
  private boolean onChangeChecklistActivitiesViewModelTxtFont(androidx.lifecycle.LiveData<android.graphics.Typeface> ChecklistActivitiesViewModelTxtFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelTxtActivities(androidx.lifecycle.LiveData<java.lang.String> ChecklistActivitiesViewModelTxtActivities, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelOrderDetails(androidx.lifecycle.LiveData<java.lang.String> ChecklistActivitiesViewModelOrderDetails, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelOrderDetailsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelOrderDetailsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelListVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelListVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 makes the next pass call setAdapter again with whatever adapter the LiveData now
   * holds.
   */
  private boolean onChangeChecklistActivitiesViewModelActivitiesAdapterBinding(androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter> ChecklistActivitiesViewModelActivitiesAdapterBinding, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelErrorMsgVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelErrorMsgVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeChecklistActivitiesViewModelErrorMsg(androidx.lifecycle.LiveData<java.lang.String> ChecklistActivitiesViewModelErrorMsg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x100 is the highest LiveData bit. It pairs with the mask 0x700, which is this bit together
   * with the model bit and the all bit.
   */
  private boolean onChangeChecklistActivitiesViewModelProgressBarVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ChecklistActivitiesViewModelProgressBarVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes a snapshot of the flags and clears them under the lock. A change that arrives while the
   * views are being written then sets fresh bits and triggers another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel checklistActivitiesViewModel = mChecklistActivitiesViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checklistActivitiesViewModelTxtFont = null;
    android.graphics.Typeface checklistActivitiesViewModelTxtFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checklistActivitiesViewModelTxtActivities = null;
    java.lang.String checklistActivitiesViewModelTxtActivitiesGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checklistActivitiesViewModelOrderDetails = null;
    java.lang.String checklistActivitiesViewModelOrderDetailsGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelOrderDetailsVisibility = null;
    java.lang.Boolean checklistActivitiesViewModelOrderDetailsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelListVisibility = null;
    java.lang.Boolean checklistActivitiesViewModelListVisibilityGetValue = null;
    androidx.lifecycle.LiveData<com.ralnono.eforms.adapter.ChecklistActivitiesAdapter> checklistActivitiesViewModelActivitiesAdapterBinding = null;
    com.ralnono.eforms.adapter.ChecklistActivitiesAdapter checklistActivitiesViewModelActivitiesAdapterBindingGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelErrorMsgVisibility = null;
    java.lang.Boolean checklistActivitiesViewModelErrorMsgVisibilityGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checklistActivitiesViewModelErrorMsg = null;
    java.lang.String checklistActivitiesViewModelErrorMsgGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checklistActivitiesViewModelProgressBarVisibility = null;
    java.lang.Boolean checklistActivitiesViewModelProgressBarVisibilityGetValue = null;
    android.view.View.OnClickListener checklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener = null;

    // 0x7ff covers bits 0 through 10. When none are set, all reads are skipped, and the later
    // writes are skipped too because their masks are subsets of this one.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // 0x601 is the font bit, the model bit and the all bit. If the model is null, the LiveData
      // stays null, registering null drops the old observer, and the typeface written later is
      // null.
      if ((dirtyFlags & 0x601L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getTxtFontVal()
          checklistActivitiesViewModelTxtFont = checklistActivitiesViewModel.getTxtFontVal();
        }
        // Registration comes before getValue so that later changes to this LiveData reach slot 0.
        // Passing a different LiveData, or null, detaches the one observed before.
        updateLiveDataRegistration(0, checklistActivitiesViewModelTxtFont);

        if (checklistActivitiesViewModelTxtFont != null) {
          // read checklistActivitiesViewModel.getTxtFontVal().getValue()
          checklistActivitiesViewModelTxtFontGetValue = checklistActivitiesViewModelTxtFont.getValue();
        }
      }

      // For example, when only the title text changes, slot 1 sets 0x2. Then 0x2 & 0x602 is
      // non-zero, while every other mask gives zero, so only this value is re-read and only
      // setText on txtTitle runs.
      if ((dirtyFlags & 0x602L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getTxtActivitiesVal()
          checklistActivitiesViewModelTxtActivities = checklistActivitiesViewModel.getTxtActivitiesVal();
        }
        updateLiveDataRegistration(1, checklistActivitiesViewModelTxtActivities);

        if (checklistActivitiesViewModelTxtActivities != null) {
          // read checklistActivitiesViewModel.getTxtActivitiesVal().getValue()
          checklistActivitiesViewModelTxtActivitiesGetValue = checklistActivitiesViewModelTxtActivities.getValue();
        }
      }

      if ((dirtyFlags & 0x604L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getOrderDetailsVal()
          checklistActivitiesViewModelOrderDetails = checklistActivitiesViewModel.getOrderDetailsVal();
        }
        updateLiveDataRegistration(2, checklistActivitiesViewModelOrderDetails);

        if (checklistActivitiesViewModelOrderDetails != null) {
          // read checklistActivitiesViewModel.getOrderDetailsVal().getValue()
          checklistActivitiesViewModelOrderDetailsGetValue = checklistActivitiesViewModelOrderDetails.getValue();
        }
      }

      if ((dirtyFlags & 0x608L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getOrderDetailsVisibilityVal()
          checklistActivitiesViewModelOrderDetailsVisibility = checklistActivitiesViewModel.getOrderDetailsVisibilityVal();
        }
        updateLiveDataRegistration(3, checklistActivitiesViewModelOrderDetailsVisibility);

        if (checklistActivitiesViewModelOrderDetailsVisibility != null) {
          // read checklistActivitiesViewModel.getOrderDetailsVisibilityVal().getValue()
          checklistActivitiesViewModelOrderDetailsVisibilityGetValue = checklistActivitiesViewModelOrderDetailsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x610L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getListVisibilityVal()
          checklistActivitiesViewModelListVisibility = checklistActivitiesViewModel.getListVisibilityVal();
        }
        updateLiveDataRegistration(4, checklistActivitiesViewModelListVisibility);

        if (checklistActivitiesViewModelListVisibility != null) {
          // read checklistActivitiesViewModel.getListVisibilityVal().getValue()
          checklistActivitiesViewModelListVisibilityGetValue = checklistActivitiesViewModelListVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x620L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getActivitiesAdapterBindingVal()
          checklistActivitiesViewModelActivitiesAdapterBinding = checklistActivitiesViewModel.getActivitiesAdapterBindingVal();
        }
        updateLiveDataRegistration(5, checklistActivitiesViewModelActivitiesAdapterBinding);

        if (checklistActivitiesViewModelActivitiesAdapterBinding != null) {
          // read checklistActivitiesViewModel.getActivitiesAdapterBindingVal().getValue()
          checklistActivitiesViewModelActivitiesAdapterBindingGetValue = checklistActivitiesViewModelActivitiesAdapterBinding.getValue();
        }
      }

      if ((dirtyFlags & 0x640L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getErrorMsgVisibilityVal()
          checklistActivitiesViewModelErrorMsgVisibility = checklistActivitiesViewModel.getErrorMsgVisibilityVal();
        }
        updateLiveDataRegistration(6, checklistActivitiesViewModelErrorMsgVisibility);

        if (checklistActivitiesViewModelErrorMsgVisibility != null) {
          // read checklistActivitiesViewModel.getErrorMsgVisibilityVal().getValue()
          checklistActivitiesViewModelErrorMsgVisibilityGetValue = checklistActivitiesViewModelErrorMsgVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x680L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getErrorMsgVal()
          checklistActivitiesViewModelErrorMsg = checklistActivitiesViewModel.getErrorMsgVal();
        }
        updateLiveDataRegistration(7, checklistActivitiesViewModelErrorMsg);

        if (checklistActivitiesViewModelErrorMsg != null) {
          // read checklistActivitiesViewModel.getErrorMsgVal().getValue()
          checklistActivitiesViewModelErrorMsgGetValue = checklistActivitiesViewModelErrorMsg.getValue();
        }
      }

      if ((dirtyFlags & 0x700L) != 0) {
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel.getProgressBarVisibilityVal()
          checklistActivitiesViewModelProgressBarVisibility = checklistActivitiesViewModel.getProgressBarVisibilityVal();
        }
        updateLiveDataRegistration(8, checklistActivitiesViewModelProgressBarVisibility);

        if (checklistActivitiesViewModelProgressBarVisibility != null) {
          // read checklistActivitiesViewModel.getProgressBarVisibilityVal().getValue()
          checklistActivitiesViewModelProgressBarVisibilityGetValue = checklistActivitiesViewModelProgressBarVisibility.getValue();
        }
      }
      if ((dirtyFlags & 0x600L) != 0) {
        // The listener depends on the model alone, so its mask has no LiveData bit. One
        // OnClickListenerImpl is created lazily and reused, and each pass points it at the current
        // model. When the model is null, the local stays null and the button loses its click
        // listener.
        if (checklistActivitiesViewModel != null) {
          // read checklistActivitiesViewModel::backButtonClick
          checklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener = (((mChecklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener == null) ? (mChecklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChecklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener).setValue(checklistActivitiesViewModel));
        }
      }
    }
    // Each write uses the same mask as its read. This makes sure a view is written only in a pass
    // where its value was actually re-read, rather than with the null the locals start at.
    if ((dirtyFlags & 0x602L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, checklistActivitiesViewModelTxtActivitiesGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      this.txtTitle.setTypeface(checklistActivitiesViewModelTxtFontGetValue);
    }
    if ((dirtyFlags & 0x604L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOrderDetails, checklistActivitiesViewModelOrderDetailsGetValue);
    }
    if ((dirtyFlags & 0x608L) != 0) {

      // safeUnbox turns a null Boolean into false. A missing model, a missing LiveData or an unset
      // value therefore all hide the view with GONE, which also removes it from the layout.
      this.txtOrderDetails.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checklistActivitiesViewModelOrderDetailsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x601L) != 0) {

      this.txtOrderDetails.setTypeface(checklistActivitiesViewModelTxtFontGetValue);
    }
    if ((dirtyFlags & 0x610L) != 0) {

      // The list is visible only when its Boolean is true. A null value hides it like the other
      // views.
      this.lvListActivities.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checklistActivitiesViewModelListVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x620L) != 0) {

      // A null adapter here, for example from a null model, leaves the list with no adapter.
      this.lvListActivities.setAdapter(checklistActivitiesViewModelActivitiesAdapterBindingGetValue);
    }
    if ((dirtyFlags & 0x680L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNoActivityListMessage, checklistActivitiesViewModelErrorMsgGetValue);
    }
    if ((dirtyFlags & 0x601L) != 0) {

      this.txtNoActivityListMessage.setTypeface(checklistActivitiesViewModelTxtFontGetValue);
    }
    if ((dirtyFlags & 0x640L) != 0) {

      this.txtNoActivityListMessage.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checklistActivitiesViewModelErrorMsgVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x700L) != 0) {

      // Same true-only rule as the other views: the progress bar shows only when its Boolean is
      // true.
      this.progressBar.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checklistActivitiesViewModelProgressBarVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x600L) != 0) {

      // This receives either the reused listener or null, as set in the read step above.
      this.btnBack.setOnClickListener(checklistActivitiesViewModelBackButtonClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Holds the model whose backButtonClick runs on a click. The binding keeps one instance and
   * replaces its target through setValue rather than creating a new listener on each pass.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.activity.ChecklistActivitiesViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller hand the result straight to
      // setOnClickListener, which clears the click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through unchanged to the model's handler.
      this.value.backButtonClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checklistActivitiesViewModel.getTxtFontVal()
      flag 1 (0x2L): checklistActivitiesViewModel.getTxtActivitiesVal()
      flag 2 (0x4L): checklistActivitiesViewModel.getOrderDetailsVal()
      flag 3 (0x8L): checklistActivitiesViewModel.getOrderDetailsVisibilityVal()
      flag 4 (0x10L): checklistActivitiesViewModel.getListVisibilityVal()
      flag 5 (0x20L): checklistActivitiesViewModel.getActivitiesAdapterBindingVal()
      flag 6 (0x40L): checklistActivitiesViewModel.getErrorMsgVisibilityVal()
      flag 7 (0x80L): checklistActivitiesViewModel.getErrorMsgVal()
      flag 8 (0x100L): checklistActivitiesViewModel.getProgressBarVisibilityVal()
      flag 9 (0x200L): checklistActivitiesViewModel
      flag 10 (0x400L): null
  flag mapping end*/
}
