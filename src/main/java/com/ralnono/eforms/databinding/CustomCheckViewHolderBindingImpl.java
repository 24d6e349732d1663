/*
 * Keeps the question header of a checkbox group in step with a CheckBoxHolderViewModel. It binds
 * the title text and font, the comment and document icons with their visibility, image, enabled
 * state and click handlers, and the opacity of the whole layout. setCheckBoxHolderViewModel and
 * the observers of nine LiveData values each set one bit in mDirtyFlags and schedule a rebind.
 * executeBindings then swaps the mask out under a lock, re-reads and re-observes only the sources
 * whose bits are set, and writes their values to the views. Bit 0 (the view model) and bit 10
 * (full refresh) are in every mask, so either one refreshes the whole header.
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
 * Shows the question title and font, the comment and document icons and the opacity of
 * CheckBoxHolderViewModel.
 */
public class CustomCheckViewHolderBindingImpl extends CustomCheckViewHolderBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to bindings slots for views located by id rather than by a binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // formMultipleRadioViewHolder takes slot 4, the last of the five slots. No dirty bit refers to
    // it, so nothing here writes to it; it stays free to receive child views.
    sViewsWithIds.put(R.id.formMultipleRadioViewHolder, 4);
  }

  // listeners
  private OnClickListenerImpl mCheckBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Reused listeners, one per icon. Each is created on the first pass that has a view model; later
   * passes only swap the view model it forwards to.
   */
  private OnClickListenerImpl1 mCheckBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * Finds the five views under root, slots 0 to 3 by binding tag and slot 4 by id, then continues
   * in the private constructor.
   */
  public CustomCheckViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Passes the slots in the base constructor's parameter order, not slot order. For example, the
   * comments icon is slot 2 and the root layout is slot 0.
   */
  private CustomCheckViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags mapBindings used to find the bound views, now that they are held in fields.
    this.llRoot.setTag(null);
    this.formMultipleRadioTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    // Tags root with this binding so it can be looked up from the view.
    setRootTag(root);
    // Replaces the all-ones start value with the full-refresh bit and schedules the first pass, so
    // every view is set once even with no view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment is enough because 0x400 matches every mask in executeBindings. Example: 0x400
        // & 0x601 is non-zero, so the opacity is written on a full refresh.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a change is waiting for executeBindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only BR.checkBoxHolderViewModel is known. Any other id is ignored and reported with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.checkBoxHolderViewModel == variableId) {
      setCheckBoxHolderViewModel((com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckBoxHolderViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel CheckBoxHolderViewModel) {
    // Moves the slot 0 observer from the old view model to the new one, so its notifications reach
    // onChangeCheckBoxHolderViewModel. Null is accepted and clears every bound value on the next
    // pass.
    updateRegistration(0, CheckBoxHolderViewModel);
    this.mCheckBoxHolderViewModel = CheckBoxHolderViewModel;
    synchronized(this) {
      // Bit 0 is in every mask, so a new view model makes the next pass re-read all nine LiveData
      // and re-observe them.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding, then schedules a rebind rather than binding at once.
    notifyPropertyChanged(BR.checkBoxHolderViewModel);
    super.requestRebind();
  }

  /**
   * Slot n is the slot given to updateRegistration or updateLiveDataRegistration for that source.
   * These cases, those calls and the bit layout of mDirtyFlags must stay in step. Returns true
   * when a rebind is needed; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckBoxHolderViewModel((com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel) object, fieldId);
      case 1 :
        return onChangeCheckBoxHolderViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeCheckBoxHolderViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCheckBoxHolderViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeCheckBoxHolderViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeCheckBoxHolderViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeCheckBoxHolderViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeCheckBoxHolderViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeCheckBoxHolderViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeCheckBoxHolderViewModelCheckboxHolderLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets its own bit only for BR._all, the id used when the object or a
   * LiveData value changes. Any other field id returns false without a rebind.
   */
  private boolean onChangeCheckBoxHolderViewModel(com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel CheckBoxHolderViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: the title font.
   */
  private boolean onChangeCheckBoxHolderViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> CheckBoxHolderViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: the title text.
   */
  private boolean onChangeCheckBoxHolderViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> CheckBoxHolderViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: whether the comments icon is shown.
   */
  private boolean onChangeCheckBoxHolderViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxHolderViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: the comments icon image.
   */
  private boolean onChangeCheckBoxHolderViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CheckBoxHolderViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: whether the documents icon is shown.
   */
  private boolean onChangeCheckBoxHolderViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxHolderViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: the documents icon image.
   */
  private boolean onChangeCheckBoxHolderViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CheckBoxHolderViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80: the enabled state of the documents icon.
   */
  private boolean onChangeCheckBoxHolderViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxHolderViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100: the enabled state of the comments icon.
   */
  private boolean onChangeCheckBoxHolderViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxHolderViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 9, bit 0x200: the opacity of the whole layout. Example: posting 0.5f sets 0x200; in
   * executeBindings only mask 0x601 contains it, so llRoot.setAlpha(0.5f) is the only write.
   */
  private boolean onChangeCheckBoxHolderViewModelCheckboxHolderLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> CheckBoxHolderViewModelCheckboxHolderLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * Reads every value the set bits call for, then writes them to the views. All writes in one pass
   * therefore come from the same snapshot.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the mask out under the lock means a change reported during this pass sets a new bit
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps one view model for the whole pass even if the setter runs concurrently.
    com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel checkBoxHolderViewModel = mCheckBoxHolderViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checkBoxHolderViewModelTitleFontData = null;
    android.graphics.Typeface checkBoxHolderViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checkBoxHolderViewModelTitleData = null;
    java.lang.String checkBoxHolderViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxHolderViewModelCommentsVisibility = null;
    java.lang.Boolean checkBoxHolderViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> checkBoxHolderViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable checkBoxHolderViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxHolderViewModelDocsVisibility = null;
    java.lang.Boolean checkBoxHolderViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> checkBoxHolderViewModelDocsIcon = null;
    android.graphics.drawable.Drawable checkBoxHolderViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxHolderViewModelDocsDependentEnabled = null;
    java.lang.Boolean checkBoxHolderViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxHolderViewModelCommentsDependentEnabled = null;
    java.lang.Boolean checkBoxHolderViewModelCommentsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> checkBoxHolderViewModelCheckboxHolderLayoutAlpha = null;
    java.lang.Float checkBoxHolderViewModelCheckboxHolderLayoutAlphaGetValue = null;
    android.view.View.OnClickListener checkBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener checkBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x7ff covers bits 0 to 10; with none of them set, nothing is read.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // Each block takes the LiveData from the view model (null when there is none), moves the
      // slot's observer onto it, then reads its current value.
      if ((dirtyFlags & 0x403L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getTitleFontDataVal()
          checkBoxHolderViewModelTitleFontData = checkBoxHolderViewModel.getTitleFontDataVal();
        }
        // Runs even with a null LiveData, so the slot drops the observer it had on the previous
        // view model's LiveData.
        updateLiveDataRegistration(1, checkBoxHolderViewModelTitleFontData);

        if (checkBoxHolderViewModelTitleFontData != null) {
          // read checkBoxHolderViewModel.getTitleFontDataVal().getValue()
          checkBoxHolderViewModelTitleFontDataGetValue = checkBoxHolderViewModelTitleFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x405L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getTitleDataVal()
          checkBoxHolderViewModelTitleData = checkBoxHolderViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, checkBoxHolderViewModelTitleData);

        if (checkBoxHolderViewModelTitleData != null) {
          // read checkBoxHolderViewModel.getTitleDataVal().getValue()
          checkBoxHolderViewModelTitleDataGetValue = checkBoxHolderViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x409L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getCommentsVisibilityVal()
          checkBoxHolderViewModelCommentsVisibility = checkBoxHolderViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(3, checkBoxHolderViewModelCommentsVisibility);

        if (checkBoxHolderViewModelCommentsVisibility != null) {
          // read checkBoxHolderViewModel.getCommentsVisibilityVal().getValue()
          checkBoxHolderViewModelCommentsVisibilityGetValue = checkBoxHolderViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x411L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getCommentsIconVal()
          checkBoxHolderViewModelCommentsIcon = checkBoxHolderViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(4, checkBoxHolderViewModelCommentsIcon);

        if (checkBoxHolderViewModelCommentsIcon != null) {
          // read checkBoxHolderViewModel.getCommentsIconVal().getValue()
          checkBoxHolderViewModelCommentsIconGetValue = checkBoxHolderViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x421L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getDocsVisibilityVal()
          checkBoxHolderViewModelDocsVisibility = checkBoxHolderViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(5, checkBoxHolderViewModelDocsVisibility);

        if (checkBoxHolderViewModelDocsVisibility != null) {
          // read checkBoxHolderViewModel.getDocsVisibilityVal().getValue()
          checkBoxHolderViewModelDocsVisibilityGetValue = checkBoxHolderViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x441L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getDocsIconVal()
          checkBoxHolderViewModelDocsIcon = checkBoxHolderViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(6, checkBoxHolderViewModelDocsIcon);

        if (checkBoxHolderViewModelDocsIcon != null) {
          // read checkBoxHolderViewModel.getDocsIconVal().getValue()
          checkBoxHolderViewModelDocsIconGetValue = checkBoxHolderViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x481L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getDocsDependentEnabledVal()
          checkBoxHolderViewModelDocsDependentEnabled = checkBoxHolderViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(7, checkBoxHolderViewModelDocsDependentEnabled);

        if (checkBoxHolderViewModelDocsDependentEnabled != null) {
          // read checkBoxHolderViewModel.getDocsDependentEnabledVal().getValue()
          checkBoxHolderViewModelDocsDependentEnabledGetValue = checkBoxHolderViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x501L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getCommentsDependentEnabledVal()
          checkBoxHolderViewModelCommentsDependentEnabled = checkBoxHolderViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(8, checkBoxHolderViewModelCommentsDependentEnabled);

        if (checkBoxHolderViewModelCommentsDependentEnabled != null) {
          // read checkBoxHolderViewModel.getCommentsDependentEnabledVal().getValue()
          checkBoxHolderViewModelCommentsDependentEnabledGetValue = checkBoxHolderViewModelCommentsDependentEnabled.getValue();
        }
      }

      // Mask 0x601 is bit 9, bit 0 and bit 10: the opacity is re-read when its LiveData changes,
      // when the view model is replaced, or on a full refresh.
      if ((dirtyFlags & 0x601L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel.getCheckboxHolderLayoutAlphaVal()
          checkBoxHolderViewModelCheckboxHolderLayoutAlpha = checkBoxHolderViewModel.getCheckboxHolderLayoutAlphaVal();
        }
        updateLiveDataRegistration(9, checkBoxHolderViewModelCheckboxHolderLayoutAlpha);

        if (checkBoxHolderViewModelCheckboxHolderLayoutAlpha != null) {
          // read checkBoxHolderViewModel.getCheckboxHolderLayoutAlphaVal().getValue()
          checkBoxHolderViewModelCheckboxHolderLayoutAlphaGetValue = checkBoxHolderViewModelCheckboxHolderLayoutAlpha.getValue();
        }
      }
      // Mask 0x401 holds no LiveData bit, because the listeners depend only on which view model is
      // set. With none set, both locals stay null.
      if ((dirtyFlags & 0x401L) != 0) {
        if (checkBoxHolderViewModel != null) {
          // read checkBoxHolderViewModel::onCommentsClick
          checkBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mCheckBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mCheckBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCheckBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(checkBoxHolderViewModel));
          // read checkBoxHolderViewModel::onDocsClick
          checkBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener = (((mCheckBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mCheckBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCheckBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(checkBoxHolderViewModel));
        }
      }
    }
    // Each write tests the same mask as its read, so a view is touched only when its source or the
    // view model changed, or on a full refresh.
    if ((dirtyFlags & 0x403L) != 0) {

      // A missing view model or value passes a null typeface to the title.
      this.formMultipleRadioTitle.setTypeface(checkBoxHolderViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x405L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultipleRadioTitle, checkBoxHolderViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x409L) != 0) {

      // A false or null value hides the comments icon with GONE, freeing its space.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checkBoxHolderViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x411L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, checkBoxHolderViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x421L) != 0) {

      // The documents icon uses INVISIBLE, so it keeps its space when hidden; null counts as
      // false.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checkBoxHolderViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x441L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, checkBoxHolderViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x481L) != 0) {

      // safeUnbox makes a null Boolean false, so without a value the documents icon is disabled.
      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(checkBoxHolderViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x501L) != 0) {

      // Same rule for the comments icon, driven by its own LiveData rather than the documents one.
      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(checkBoxHolderViewModelCommentsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // safeUnbox makes a null Float 0f. With no view model or no value, the whole header is fully
      // transparent while still taking its space.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(checkBoxHolderViewModelCheckboxHolderLayoutAlphaGetValue));
    }
    // With no view model these listeners are null, so the icons lose click handling.
    if ((dirtyFlags & 0x401L) != 0) {

      this.formComments.setOnClickListener(checkBoxHolderViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(checkBoxHolderViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click on the comments icon to onCommentsClick of the view model it holds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the icon gets no listener rather than one holding
      // no view model.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null for a listener obtained through executeBindings, since setValue returns
      // it only for a non-null view model.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same as OnClickListenerImpl, but forwards to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel value) {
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
      flag 0 (0x1L): checkBoxHolderViewModel
      flag 1 (0x2L): checkBoxHolderViewModel.getTitleFontDataVal()
      flag 2 (0x4L): checkBoxHolderViewModel.getTitleDataVal()
      flag 3 (0x8L): checkBoxHolderViewModel.getCommentsVisibilityVal()
      flag 4 (0x10L): checkBoxHolderViewModel.getCommentsIconVal()
      flag 5 (0x20L): checkBoxHolderViewModel.getDocsVisibilityVal()
      flag 6 (0x40L): checkBoxHolderViewModel.getDocsIconVal()
      flag 7 (0x80L): checkBoxHolderViewModel.getDocsDependentEnabledVal()
      flag 8 (0x100L): checkBoxHolderViewModel.getCommentsDependentEnabledVal()
      flag 9 (0x200L): checkBoxHolderViewModel.getCheckboxHolderLayoutAlphaVal()
      flag 10 (0x400L): null
  flag mapping end*/
}
