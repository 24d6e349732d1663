/*
 * Binds one date-question row to a DateViewModel. setDateViewModel and the LiveData observers do
 * not touch views; they set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads only the LiveData whose bits are set, and pushes the values into
 * the title, the date field, the picker button and the two icons. Each observed object has a
 * numbered slot. Slot n, its bit 1<<n and its case in onFieldChange must stay in step. Bit 13
 * (0x2000) asks for a full rebind.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

/**
 * Shows the title, the picked value and the icons of DateViewModel; a tap on the field or the
 * button opens the picker (onCalenderViewClicked). A true isDateReadOnlyVal means editable.
 */
public class CustomDateControlBindingImpl extends CustomDateControlBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build for this layout.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only views that need an id lookup are listed here; the other six views are located through
    // their binding tags.
    sViewsWithIds = new SparseIntArray();
    // Index 6 must match bindings[6], which the constructor casts to LinearLayout for
    // childQueDateTimeViewLayout.
    sViewsWithIds.put(R.id.childQueDateTimeViewLayout, 6);
  }

  // listeners
  private OnClickListenerImpl mDateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener;
  /**
   * The three click listeners are created on first use and then reused; each bind only points them
   * at the current view model through setValue.
   */
  private OnClickListenerImpl1 mDateViewModelOnCommentsClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mDateViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * The count 7 is the size of the bindings array: six tagged views at indexes 0 to 5 plus the
   * id-mapped layout at 6.
   */
  public CustomDateControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Array indexes map to fields as follows: 0 is the root llRoot, 1 the title, 2 the comments
   * icon, 3 the docs icon, 4 the date field, 5 the picker button and 6 the child layout.
   */
  private CustomDateControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 13
        , (android.widget.Button) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The tags that mapBindings used to find these views are cleared, so the views carry no lookup
    // tags after binding.
    this.llRoot.setTag(null);
    this.formDateTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    this.formDateControl.setTag(null);
    this.btnFormDateCalender.setTag(null);
    // Records this binding on the root view, so bind(view) on the same root returns it.
    setRootTag(root);
    // Schedules the first binding pass before any view model is set, so all views start from the
    // values executeBindings derives for a null model.
    invalidateAll();
  }

  /**
   * This assigns mDirtyFlags instead of OR-ing into it, which drops pending bits. That is harmless
   * because every mask in executeBindings includes 0x2000, so every read and every setter runs
   * anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any dirty bit is set, including a lone full-rebind bit.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns true only for BR.dateViewModel; any other variable id is rejected with false and
   * nothing changes.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dateViewModel == variableId) {
      setDateViewModel((com.ralnono.eforms.viewmodel.custom.DateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The order matters: slot 0 is registered first so later notifications from the new model reach
   * onFieldChange, then the field is stored, bit 0 is marked and a rebind is requested. Passing
   * null drops the slot 0 registration, and the next pass binds every view from null values.
   */
  @Override
  public void setDateViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.DateViewModel DateViewModel) {
    updateRegistration(0, DateViewModel);
    this.mDateViewModel = DateViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dateViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. A true
   * return means a bit was set and a rebind should follow; for example, slot 4 (current date) sets
   * bit 0x10.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDateViewModel((com.ralnono.eforms.viewmodel.custom.DateViewModel) object, fieldId);
      case 1 :
        return onChangeDateViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeDateViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDateViewModelDateFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeDateViewModelCurrentDate((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeDateViewModelDateLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 6 :
        return onChangeDateViewModelDateReadOnly((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeDateViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeDateViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 9 :
        return onChangeDateViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeDateViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeDateViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 12 :
        return onChangeDateViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a change reported for all properties (BR._all) marks the model dirty. A notification for
   * a single named property returns false and causes no rebind, since this layout reads the model
   * only through its LiveData getters.
   */
  private boolean onChangeDateViewModel(com.ralnono.eforms.viewmodel.custom.DateViewModel DateViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * For a LiveData slot the data binding library reports BR._all, so this branch is the one taken
   * when the title typeface LiveData emits.
   */
  private boolean onChangeDateViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> DateViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> DateViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelDateFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> DateViewModelDateFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 drives only the date field text, so a new picked date rebinds that single view.
   */
  private boolean onChangeDateViewModelCurrentDate(androidx.lifecycle.LiveData<java.lang.String> DateViewModelCurrentDate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelDateLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> DateViewModelDateLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 feeds both the date field and the picker button, so one emission enables or disables
   * both together.
   */
  private boolean onChangeDateViewModelDateReadOnly(androidx.lifecycle.LiveData<java.lang.Boolean> DateViewModelDateReadOnly, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DateViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DateViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DateViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DateViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDateViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DateViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 12 owns the highest LiveData bit, 0x1000; a new slot would take bit 13, which is
   * currently the full-rebind bit.
   */
  private boolean onChangeDateViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DateViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: reading values for the dirty bits, then calling view setters under the
   * same masks, so each setter uses only a value read in this pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so the whole pass works with one model even if setDateViewModel runs
    // concurrently.
    com.ralnono.eforms.viewmodel.custom.DateViewModel dateViewModel = mDateViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> dateViewModelTitleFontData = null;
    android.graphics.Typeface dateViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> dateViewModelTitleData = null;
    java.lang.String dateViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> dateViewModelDateFontData = null;
    android.graphics.Typeface dateViewModelDateFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> dateViewModelCurrentDate = null;
    java.lang.String dateViewModelCurrentDateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> dateViewModelDateLayoutAlpha = null;
    java.lang.Float dateViewModelDateLayoutAlphaGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dateViewModelDateReadOnly = null;
    java.lang.Boolean dateViewModelDateReadOnlyGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dateViewModelCommentsVisibility = null;
    java.lang.Boolean dateViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dateViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable dateViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dateViewModelDocsVisibility = null;
    java.lang.Boolean dateViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dateViewModelDocsIcon = null;
    android.graphics.drawable.Drawable dateViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dateViewModelDocsDependentEnabled = null;
    java.lang.Boolean dateViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dateViewModelCommentsDependentEnabled = null;
    java.lang.Boolean dateViewModelCommentsDependentEnabledGetValue = null;
    android.view.View.OnClickListener dateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dateViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dateViewModelOnDocsClickAndroidViewViewOnClickListener = null;
    android.text.TextWatcher dateViewModelDateTextWatcher = null;

    // 0x3fff covers bits 0 to 13. When none of them is set, all reads are skipped and every setter
    // guard below also fails.
    if ((dirtyFlags & 0x3fffL) != 0) {

      // Each read mask is the full-rebind bit, the model bit and the slot's own bit. For example,
      // 0x2003 is 0x2000 | 0x2 | 0x1, so the title typeface is re-read on invalidateAll, on a new
      // model, or when that LiveData emits.
      if ((dirtyFlags & 0x2003L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getTitleFontDataVal()
          dateViewModelTitleFontData = dateViewModel.getTitleFontDataVal();
        }
        // Re-registering slot 1 on each pass moves the observer to the LiveData of the current
        // model; with null the previous observer is dropped. LiveData observation takes effect
        // only once a lifecycle owner has been set on the binding.
        updateLiveDataRegistration(1, dateViewModelTitleFontData);

        if (dateViewModelTitleFontData != null) {
          // read dateViewModel.getTitleFontDataVal().getValue()
          dateViewModelTitleFontDataGetValue = dateViewModelTitleFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x2005L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getTitleDataVal()
          dateViewModelTitleData = dateViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, dateViewModelTitleData);

        if (dateViewModelTitleData != null) {
          // read dateViewModel.getTitleDataVal().getValue()
          dateViewModelTitleDataGetValue = dateViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x2009L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getDateFontDataVal()
          dateViewModelDateFontData = dateViewModel.getDateFontDataVal();
        }
        updateLiveDataRegistration(3, dateViewModelDateFontData);

        if (dateViewModelDateFontData != null) {
          // read dateViewModel.getDateFontDataVal().getValue()
          dateViewModelDateFontDataGetValue = dateViewModelDateFontData.getValue();
        }
      }

      // After a new date is emitted only 0x10 is dirty, so 0x10 & 0x2011 is non-zero and this
      // block runs, while blocks such as 0x2005 fail their test.
      if ((dirtyFlags & 0x2011L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getCurrentDateVal()
          dateViewModelCurrentDate = dateViewModel.getCurrentDateVal();
        }
        updateLiveDataRegistration(4, dateViewModelCurrentDate);

        if (dateViewModelCurrentDate != null) {
          // read dateViewModel.getCurrentDateVal().getValue()
          dateViewModelCurrentDateGetValue = dateViewModelCurrentDate.getValue();
        }
      }

      if ((dirtyFlags & 0x2021L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getDateLayoutAlphaVal()
          dateViewModelDateLayoutAlpha = dateViewModel.getDateLayoutAlphaVal();
        }
        updateLiveDataRegistration(5, dateViewModelDateLayoutAlpha);

        if (dateViewModelDateLayoutAlpha != null) {
          // read dateViewModel.getDateLayoutAlphaVal().getValue()
          dateViewModelDateLayoutAlphaGetValue = dateViewModelDateLayoutAlpha.getValue();
        }
      }

      // Despite the getter's name, the value read here later feeds setEnabled, so true leaves the
      // field and the button usable.
      if ((dirtyFlags & 0x2041L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.isDateReadOnlyVal()
          dateViewModelDateReadOnly = dateViewModel.isDateReadOnlyVal();
        }
        updateLiveDataRegistration(6, dateViewModelDateReadOnly);

        if (dateViewModelDateReadOnly != null) {
          // read dateViewModel.isDateReadOnlyVal().getValue()
          dateViewModelDateReadOnlyGetValue = dateViewModelDateReadOnly.getValue();
        }
      }

      if ((dirtyFlags & 0x2081L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getCommentsVisibilityVal()
          dateViewModelCommentsVisibility = dateViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(7, dateViewModelCommentsVisibility);

        if (dateViewModelCommentsVisibility != null) {
          // read dateViewModel.getCommentsVisibilityVal().getValue()
          dateViewModelCommentsVisibilityGetValue = dateViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x2101L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getCommentsIconVal()
          dateViewModelCommentsIcon = dateViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(8, dateViewModelCommentsIcon);

        if (dateViewModelCommentsIcon != null) {
          // read dateViewModel.getCommentsIconVal().getValue()
          dateViewModelCommentsIconGetValue = dateViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x2201L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getDocsVisibilityVal()
          dateViewModelDocsVisibility = dateViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(9, dateViewModelDocsVisibility);

        if (dateViewModelDocsVisibility != null) {
          // read dateViewModel.getDocsVisibilityVal().getValue()
          dateViewModelDocsVisibilityGetValue = dateViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x2401L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getDocsIconVal()
          dateViewModelDocsIcon = dateViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(10, dateViewModelDocsIcon);

        if (dateViewModelDocsIcon != null) {
          // read dateViewModel.getDocsIconVal().getValue()
          dateViewModelDocsIconGetValue = dateViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x2801L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getDocsDependentEnabledVal()
          dateViewModelDocsDependentEnabled = dateViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(11, dateViewModelDocsDependentEnabled);

        if (dateViewModelDocsDependentEnabled != null) {
          // read dateViewModel.getDocsDependentEnabledVal().getValue()
          dateViewModelDocsDependentEnabledGetValue = dateViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x3001L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel.getCommentsDependentEnabledVal()
          dateViewModelCommentsDependentEnabled = dateViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(12, dateViewModelCommentsDependentEnabled);

        if (dateViewModelCommentsDependentEnabled != null) {
          // read dateViewModel.getCommentsDependentEnabledVal().getValue()
          dateViewModelCommentsDependentEnabledGetValue = dateViewModelCommentsDependentEnabled.getValue();
        }
      }
      // Listeners and the text watcher depend only on bits 0 and 13. A LiveData emission never
      // reattaches them; a new model or a full rebind does.
      if ((dirtyFlags & 0x2001L) != 0) {
        if (dateViewModel != null) {
          // read dateViewModel::onCalenderViewClicked
          dateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener = (((mDateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener == null) ? (mDateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener).setValue(dateViewModel));
          // read dateViewModel::onCommentsClick
          dateViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mDateViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mDateViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDateViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(dateViewModel));
          // read dateViewModel::onDocsClick
          dateViewModelOnDocsClickAndroidViewViewOnClickListener = (((mDateViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mDateViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDateViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(dateViewModel));
          // read dateViewModel.getDateTextWatcher()
          dateViewModelDateTextWatcher = dateViewModel.getDateTextWatcher();
        }
      }
    }
    // Every setter guard repeats its read mask, so a view is touched only when the value it shows
    // was read in this pass.
    if ((dirtyFlags & 0x2003L) != 0) {

      this.formDateTitle.setTypeface(dateViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x2005L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDateTitle, dateViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x2011L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDateControl, dateViewModelCurrentDateGetValue);
    }
    if ((dirtyFlags & 0x2009L) != 0) {

      this.formDateControl.setTypeface(dateViewModelDateFontDataGetValue);
    }
    if ((dirtyFlags & 0x2021L) != 0) {

      // safeUnbox turns a null Float into 0, so with no model or no alpha value the whole row is
      // drawn fully transparent.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelDateLayoutAlphaGetValue));
    }
    if ((dirtyFlags & 0x2041L) != 0) {

      // A null Boolean unboxes to false, so the field is disabled until the read-only LiveData
      // holds a value.
      this.formDateControl.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelDateReadOnlyGetValue));
    }
    if ((dirtyFlags & 0x2041L) != 0) {

      this.btnFormDateCalender.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelDateReadOnlyGetValue));
    }
    if ((dirtyFlags & 0x2081L) != 0) {

      // A hidden comments icon uses GONE and gives up its space in the row.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x2101L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, dateViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x2201L) != 0) {

      // The docs icon uses INVISIBLE instead, so it keeps its space and the row layout does not
      // shift when it is hidden.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x2401L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, dateViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x2801L) != 0) {

      // The docs icon's enabled state comes from a LiveData separate from its visibility, so it
      // can be visible yet not clickable.
      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dateViewModelCommentsDependentEnabledGetValue));
    }
    // With a null model the listener locals stay null, so these calls remove any click handlers
    // left from the previous model.
    if ((dirtyFlags & 0x2001L) != 0) {

      // The date field and the picker button share one listener instance, so tapping either of
      // them calls onCalenderViewClicked.
      this.formDateControl.setOnClickListener(dateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener);
      this.btnFormDateCalender.setOnClickListener(dateViewModelOnCalenderViewClickedAndroidViewViewOnClickListener);
      this.formComments.setOnClickListener(dateViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(dateViewModelOnDocsClickAndroidViewViewOnClickListener);
      // The watcher comes from the model and is attached to the date field, so text typed or set
      // there reaches the view model.
      this.formDateControl.addTextChangedListener(dateViewModelDateTextWatcher);
    }
  }
  /**
   * Forwards a click to onCalenderViewClicked of the model set by the latest setValue; the
   * instance is reused across rebinds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DateViewModel value;
    /**
     * Returns null for a null model, so a caller that passes the result to setOnClickListener
     * clears the listener.
     */
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.DateViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    /**
     * The clicked view is passed on, so the model can tell whether the field or the button was
     * tapped.
     */
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCalenderViewClicked(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but it forwards clicks on the comments icon to
   * onCommentsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DateViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.DateViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern again, forwarding clicks on the docs icon to onDocsClick of the stored model.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DateViewModel value;
    public OnClickListenerImpl2 setValue(com.ralnono.eforms.viewmodel.custom.DateViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDocsClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dateViewModel
      flag 1 (0x2L): dateViewModel.getTitleFontDataVal()
      flag 2 (0x4L): dateViewModel.getTitleDataVal()
      flag 3 (0x8L): dateViewModel.getDateFontDataVal()
      flag 4 (0x10L): dateViewModel.getCurrentDateVal()
      flag 5 (0x20L): dateViewModel.getDateLayoutAlphaVal()
      flag 6 (0x40L): dateViewModel.isDateReadOnlyVal()
      flag 7 (0x80L): dateViewModel.getCommentsVisibilityVal()
      flag 8 (0x100L): dateViewModel.getCommentsIconVal()
      flag 9 (0x200L): dateViewModel.getDocsVisibilityVal()
      flag 10 (0x400L): dateViewModel.getDocsIconVal()
      flag 11 (0x800L): dateViewModel.getDocsDependentEnabledVal()
      flag 12 (0x1000L): dateViewModel.getCommentsDependentEnabledVal()
      flag 13 (0x2000L): null
  flag mapping end*/
}
