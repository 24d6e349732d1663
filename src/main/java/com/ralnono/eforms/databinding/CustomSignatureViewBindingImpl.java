/*
 * Keeps the views of the signature layout in step with a CustomSignatureViewModel through a
 * bitmask of dirty flags. Setting the model, or a change in any of its twelve observed LiveData
 * values, goes through onFieldChange to a handler that ORs one bit into mDirtyFlags. requestRebind
 * then leads the base class to call executeBindings. That method takes and clears the mask under
 * the lock, re-reads and re-registers just the LiveData whose bit (or the model bit or the
 * initial-pass bit) is set, and then writes those values into the views. mDirtyFlags is shared
 * state guarded by synchronized(this), while the listener and watcher fields carry objects from
 * one pass to the next.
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
 * Shows the title, the signer name and its hint, the pad and field backgrounds and the clear
 * button of CustomSignatureViewModel; the clear button calls clearClickEvent.
 */
public class CustomSignatureViewBindingImpl extends CustomSignatureViewBinding {

  /**
   * Null because the layout has no included bound layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that are located by resource id rather than by a binding tag, each paired with its index
   * in the bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // commentRemainChar lands at index 5, which the private constructor passes to the base class
    // as its fifth view argument; its tag is not cleared below.
    sViewsWithIds.put(R.id.commentRemainChar, 5);
  }

  // listeners
  private OnClickListenerImpl mCustomSignatureViewModelClearClickEventAndroidViewViewOnClickListener;
  /**
   * Remembers the watcher added in the previous pass so the next pass can remove it before adding
   * the new one; without it each model change would leave another watcher on the EditText.
   */
  private android.text.TextWatcher mOldSignerNameContentTextWatcher;

  /**
   * The 6 is the size of the bindings array mapBindings fills: indices 0 to 4 for the tagged views
   * and 5 for commentRemainChar.
   */
  public CustomSignatureViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds the root LinearLayout at 0, the title at 1, the signature pad at 2, the
   * signer-name EditText at 3, the clear button at 4 and commentRemainChar at 5; the casts rely on
   * that order.
   */
  private CustomSignatureViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 13 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 13
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The five tagged views are cleared of the tags mapBindings used to find them;
    // commentRemainChar, found by id, keeps its own tag.
    this.llRoot.setTag(null);
    this.collapsibleSignTitle.setTag(null);
    this.collapsibleSignaturePad.setTag(null);
    this.collapsibleSignText.setTag(null);
    this.btnCollapsibleSignClear.setTag(null);
    // Links this binding to the root view so that a later bind call on that view can return this
    // instance.
    setRootTag(root);
    // Runs after the field initializer, so the all-ones start value is replaced by the single
    // initial-pass bit before any binding happens.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 0x2000 is part of every mask tested in executeBindings, so
        // this one bit alone forces every LiveData to be read and every view to be written, which
        // makes any other pending bits redundant.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a flag set on another thread is seen; any set
    // bit, including the initial-pass bit, counts as pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.customSignatureViewModel is accepted; any other id leaves the binding untouched and
    // returns false so a generic caller can tell the layout has no such variable.
    boolean variableSet = true;
    if (BR.customSignatureViewModel == variableId) {
      setCustomSignatureViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCustomSignatureViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel CustomSignatureViewModel) {
    // Slot 0 observes the model object itself; passing a different model or null drops the
    // observation of the previous one.
    updateRegistration(0, CustomSignatureViewModel);
    this.mCustomSignatureViewModel = CustomSignatureViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every mask in executeBindings, so a new model makes the next pass
      // re-read all twelve LiveData and re-attach the click listener and text watcher.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customSignatureViewModel);
    // Schedules executeBindings; the views are not touched here.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration,
    // and slot n sets bit 1 << n; for example a change in the clear button alpha LiveData,
    // registered in slot 8, sets 0x100. An unknown slot returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomSignatureViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel) object, fieldId);
      case 1 :
        return onChangeCustomSignatureViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeCustomSignatureViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCustomSignatureViewModelSignerNameFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeCustomSignatureViewModelClearButtonFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 5 :
        return onChangeCustomSignatureViewModelSignerNameHintData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeCustomSignatureViewModelSignerNameEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeCustomSignatureViewModelClearButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeCustomSignatureViewModelClearButtonAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 9 :
        return onChangeCustomSignatureViewModelClearButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 10 :
        return onChangeCustomSignatureViewModelSignerNameBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeCustomSignatureViewModelSignPadBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 12 :
        return onChangeCustomSignatureViewModelSignerNameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel CustomSignatureViewModel, int fieldId) {
    // Only BR._all marks the model dirty; a notification naming any other field id returns false
    // and leaves the flags as they are.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 is checked through mask 0x2003 and drives only the title typeface.
   */
  private boolean onChangeCustomSignatureViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomSignatureViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> CustomSignatureViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 drives only the signer-name typeface, through mask 0x2009.
   */
  private boolean onChangeCustomSignatureViewModelSignerNameFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomSignatureViewModelSignerNameFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelClearButtonFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomSignatureViewModelClearButtonFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelSignerNameHintData(androidx.lifecycle.LiveData<java.lang.String> CustomSignatureViewModelSignerNameHintData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x40 drives only whether the signer-name EditText is enabled, through mask 0x2041.
   */
  private boolean onChangeCustomSignatureViewModelSignerNameEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CustomSignatureViewModelSignerNameEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelClearButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CustomSignatureViewModelClearButtonEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 drives only the clear button alpha, through mask 0x2101.
   */
  private boolean onChangeCustomSignatureViewModelClearButtonAlpha(androidx.lifecycle.LiveData<java.lang.Float> CustomSignatureViewModelClearButtonAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelClearButtonText(androidx.lifecycle.LiveData<java.lang.String> CustomSignatureViewModelClearButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelSignerNameBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomSignatureViewModelSignerNameBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomSignatureViewModelSignPadBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomSignatureViewModelSignPadBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 drives only the signer-name text, through mask 0x3001.
   */
  private boolean onChangeCustomSignatureViewModelSignerNameData(androidx.lifecycle.LiveData<java.lang.String> CustomSignatureViewModelSignerNameData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and zeroed under the lock, so a flag set while this pass runs lands in
    // the fresh mask and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read into a local once so the whole pass works against one model even if the field is
    // replaced meanwhile.
    com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel customSignatureViewModel = mCustomSignatureViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> customSignatureViewModelTitleFontData = null;
    android.graphics.Typeface customSignatureViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> customSignatureViewModelTitleData = null;
    java.lang.String customSignatureViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> customSignatureViewModelSignerNameFontData = null;
    android.graphics.Typeface customSignatureViewModelSignerNameFontDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> customSignatureViewModelClearButtonFontData = null;
    android.graphics.Typeface customSignatureViewModelClearButtonFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> customSignatureViewModelSignerNameHintData = null;
    java.lang.String customSignatureViewModelSignerNameHintDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> customSignatureViewModelSignerNameEnabled = null;
    java.lang.Boolean customSignatureViewModelSignerNameEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> customSignatureViewModelClearButtonEnabled = null;
    java.lang.Boolean customSignatureViewModelClearButtonEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> customSignatureViewModelClearButtonAlpha = null;
    java.lang.Float customSignatureViewModelClearButtonAlphaGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> customSignatureViewModelClearButtonText = null;
    java.lang.String customSignatureViewModelClearButtonTextGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customSignatureViewModelSignerNameBackground = null;
    android.graphics.drawable.Drawable customSignatureViewModelSignerNameBackgroundGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> customSignatureViewModelSignPadBackground = null;
    android.graphics.drawable.Drawable customSignatureViewModelSignPadBackgroundGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> customSignatureViewModelSignerNameData = null;
    java.lang.String customSignatureViewModelSignerNameDataGetValue = null;
    android.view.View.OnClickListener customSignatureViewModelClearClickEventAndroidViewViewOnClickListener = null;
    android.text.TextWatcher customSignatureViewModelSignerNameContentTextWatcher = null;

    // 0x3fff covers bits 0 to 13, every flag this binding uses; with no bit set nothing is read.
    if ((dirtyFlags & 0x3fffL) != 0) {

      // Each mask is 0x2000 (initial pass) | 0x1 (model) | the LiveData's own bit; here 0x2000 |
      // 0x2 | 0x1 = 0x2003. The same pattern gives 0x2801 for the sign pad background bit 0x800.
      if ((dirtyFlags & 0x2003L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getTitleFontDataVal()
          customSignatureViewModelTitleFontData = customSignatureViewModel.getTitleFontDataVal();
        }
        // Called even when the LiveData is null, so moving to a null model, or to one without this
        // LiveData, drops the old observation in slot 1; the slot must match case 1 of
        // onFieldChange.
        updateLiveDataRegistration(1, customSignatureViewModelTitleFontData);

        if (customSignatureViewModelTitleFontData != null) {
          // read customSignatureViewModel.getTitleFontDataVal().getValue()
          customSignatureViewModelTitleFontDataGetValue = customSignatureViewModelTitleFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x2005L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getTitleDataVal()
          customSignatureViewModelTitleData = customSignatureViewModel.getTitleDataVal();
        }
        // Slot 2 matches case 2 of onFieldChange, which sets bit 0x4 for the title text.
        updateLiveDataRegistration(2, customSignatureViewModelTitleData);

        if (customSignatureViewModelTitleData != null) {
          // read customSignatureViewModel.getTitleDataVal().getValue()
          customSignatureViewModelTitleDataGetValue = customSignatureViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x2009L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignerNameFontDataVal()
          customSignatureViewModelSignerNameFontData = customSignatureViewModel.getSignerNameFontDataVal();
        }
        updateLiveDataRegistration(3, customSignatureViewModelSignerNameFontData);

        if (customSignatureViewModelSignerNameFontData != null) {
          // read customSignatureViewModel.getSignerNameFontDataVal().getValue()
          customSignatureViewModelSignerNameFontDataGetValue = customSignatureViewModelSignerNameFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x2011L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getClearButtonFontDataVal()
          customSignatureViewModelClearButtonFontData = customSignatureViewModel.getClearButtonFontDataVal();
        }
        updateLiveDataRegistration(4, customSignatureViewModelClearButtonFontData);

        if (customSignatureViewModelClearButtonFontData != null) {
          // read customSignatureViewModel.getClearButtonFontDataVal().getValue()
          customSignatureViewModelClearButtonFontDataGetValue = customSignatureViewModelClearButtonFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x2021L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignerNameHintDataVal()
          customSignatureViewModelSignerNameHintData = customSignatureViewModel.getSignerNameHintDataVal();
        }
        updateLiveDataRegistration(5, customSignatureViewModelSignerNameHintData);

        if (customSignatureViewModelSignerNameHintData != null) {
          // read customSignatureViewModel.getSignerNameHintDataVal().getValue()
          customSignatureViewModelSignerNameHintDataGetValue = customSignatureViewModelSignerNameHintData.getValue();
        }
      }

      if ((dirtyFlags & 0x2041L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignerNameEnabledVal()
          customSignatureViewModelSignerNameEnabled = customSignatureViewModel.getSignerNameEnabledVal();
        }
        // Slot 6 matches case 6, which sets bit 0x40 for the signer-name enabled state.
        updateLiveDataRegistration(6, customSignatureViewModelSignerNameEnabled);

        if (customSignatureViewModelSignerNameEnabled != null) {
          // read customSignatureViewModel.getSignerNameEnabledVal().getValue()
          customSignatureViewModelSignerNameEnabledGetValue = customSignatureViewModelSignerNameEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x2081L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getClearButtonEnabledVal()
          customSignatureViewModelClearButtonEnabled = customSignatureViewModel.getClearButtonEnabledVal();
        }
        updateLiveDataRegistration(7, customSignatureViewModelClearButtonEnabled);

        if (customSignatureViewModelClearButtonEnabled != null) {
          // read customSignatureViewModel.getClearButtonEnabledVal().getValue()
          customSignatureViewModelClearButtonEnabledGetValue = customSignatureViewModelClearButtonEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x2101L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getClearButtonAlphaVal()
          customSignatureViewModelClearButtonAlpha = customSignatureViewModel.getClearButtonAlphaVal();
        }
        // Slot 8 matches case 8, which sets bit 0x100 for the clear button alpha.
        updateLiveDataRegistration(8, customSignatureViewModelClearButtonAlpha);

        if (customSignatureViewModelClearButtonAlpha != null) {
          // read customSignatureViewModel.getClearButtonAlphaVal().getValue()
          customSignatureViewModelClearButtonAlphaGetValue = customSignatureViewModelClearButtonAlpha.getValue();
        }
      }

      if ((dirtyFlags & 0x2201L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getClearButtonTextVal()
          customSignatureViewModelClearButtonText = customSignatureViewModel.getClearButtonTextVal();
        }
        updateLiveDataRegistration(9, customSignatureViewModelClearButtonText);

        if (customSignatureViewModelClearButtonText != null) {
          // read customSignatureViewModel.getClearButtonTextVal().getValue()
          customSignatureViewModelClearButtonTextGetValue = customSignatureViewModelClearButtonText.getValue();
        }
      }

      if ((dirtyFlags & 0x2401L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignerNameBackgroundVal()
          customSignatureViewModelSignerNameBackground = customSignatureViewModel.getSignerNameBackgroundVal();
        }
        updateLiveDataRegistration(10, customSignatureViewModelSignerNameBackground);

        if (customSignatureViewModelSignerNameBackground != null) {
          // read customSignatureViewModel.getSignerNameBackgroundVal().getValue()
          customSignatureViewModelSignerNameBackgroundGetValue = customSignatureViewModelSignerNameBackground.getValue();
        }
      }

      if ((dirtyFlags & 0x2801L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignPadBackgroundVal()
          customSignatureViewModelSignPadBackground = customSignatureViewModel.getSignPadBackgroundVal();
        }
        updateLiveDataRegistration(11, customSignatureViewModelSignPadBackground);

        if (customSignatureViewModelSignPadBackground != null) {
          // read customSignatureViewModel.getSignPadBackgroundVal().getValue()
          customSignatureViewModelSignPadBackgroundGetValue = customSignatureViewModelSignPadBackground.getValue();
        }
      }

      // 0x3001 is 0x2000 | 0x1000 | 0x1 for the signer-name text.
      if ((dirtyFlags & 0x3001L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel.getSignerNameDataVal()
          customSignatureViewModelSignerNameData = customSignatureViewModel.getSignerNameDataVal();
        }
        // Slot 12 matches case 12, the last slot counted by the 13 passed to the base constructor.
        updateLiveDataRegistration(12, customSignatureViewModelSignerNameData);

        if (customSignatureViewModelSignerNameData != null) {
          // read customSignatureViewModel.getSignerNameDataVal().getValue()
          customSignatureViewModelSignerNameDataGetValue = customSignatureViewModelSignerNameData.getValue();
        }
      }
      // The click listener and text watcher depend on the model object, not on any LiveData, so
      // LiveData changes never re-attach them; only a new model or the initial pass does.
      if ((dirtyFlags & 0x2001L) != 0) {
        if (customSignatureViewModel != null) {
          // read customSignatureViewModel::clearClickEvent
          customSignatureViewModelClearClickEventAndroidViewViewOnClickListener = (((mCustomSignatureViewModelClearClickEventAndroidViewViewOnClickListener == null) ? (mCustomSignatureViewModelClearClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCustomSignatureViewModelClearClickEventAndroidViewViewOnClickListener).setValue(customSignatureViewModel));
          // read customSignatureViewModel.getSignerNameContentTextWatcher()
          customSignatureViewModelSignerNameContentTextWatcher = customSignatureViewModel.getSignerNameContentTextWatcher();
        }
      }
    }
    // The write phase tests the same masks as the read phase, so a view is set only when its value
    // was just read; otherwise the null locals would overwrite the view.
    if ((dirtyFlags & 0x2003L) != 0) {

      // A null typeface, from a null model or an unset LiveData, is passed to setTypeface as is.
      this.collapsibleSignTitle.setTypeface(customSignatureViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x2005L) != 0) {

      // The binding adapter compares the new text with the current text and skips the set when
      // they are equal.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleSignTitle, customSignatureViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x2009L) != 0) {

      this.collapsibleSignText.setTypeface(customSignatureViewModelSignerNameFontDataGetValue);
    }
    if ((dirtyFlags & 0x2011L) != 0) {

      this.btnCollapsibleSignClear.setTypeface(customSignatureViewModelClearButtonFontDataGetValue);
    }
    if ((dirtyFlags & 0x2021L) != 0) {

      this.collapsibleSignText.setHint(customSignatureViewModelSignerNameHintDataGetValue);
    }
    if ((dirtyFlags & 0x2041L) != 0) {

      // safeUnbox turns a null Boolean into false, so the signer-name field stays disabled until
      // the LiveData holds true.
      this.collapsibleSignText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(customSignatureViewModelSignerNameEnabledGetValue));
    }
    if ((dirtyFlags & 0x2081L) != 0) {

      // Same rule as above: a missing value disables the clear button.
      this.btnCollapsibleSignClear.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(customSignatureViewModelClearButtonEnabledGetValue));
    }
    if ((dirtyFlags & 0x2101L) != 0) {

      // safeUnbox turns a null Float into 0f, so the clear button is fully transparent until the
      // alpha LiveData holds a value.
      this.btnCollapsibleSignClear.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(customSignatureViewModelClearButtonAlphaGetValue));
    }
    if ((dirtyFlags & 0x2201L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCollapsibleSignClear, customSignatureViewModelClearButtonTextGetValue);
    }
    if ((dirtyFlags & 0x2401L) != 0) {

      // Null is passed through to the adapter when there is no background value.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapsibleSignText, customSignatureViewModelSignerNameBackgroundGetValue);
    }
    if ((dirtyFlags & 0x2801L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.collapsibleSignaturePad, customSignatureViewModelSignPadBackgroundGetValue);
    }
    if ((dirtyFlags & 0x3001L) != 0) {

      // Text set here can fire the attached watcher; the adapter's equality check means an
      // unchanged value does not move the cursor or fire it again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collapsibleSignText, customSignatureViewModelSignerNameDataGetValue);
    }
    if ((dirtyFlags & 0x2001L) != 0) {

      // With a null model the local listener is still null here, which clears the button's click
      // listener.
      this.btnCollapsibleSignClear.setOnClickListener(customSignatureViewModelClearClickEventAndroidViewViewOnClickListener);
      // The old watcher must be removed before the field is overwritten; reversing these steps
      // would lose the reference and leave the old watcher attached.
      this.collapsibleSignText.removeTextChangedListener(mOldSignerNameContentTextWatcher);
      mOldSignerNameContentTextWatcher = customSignatureViewModelSignerNameContentTextWatcher;
      // Adding after the removal keeps one model watcher on the EditText at a time.
      this.collapsibleSignText.addTextChangedListener(customSignatureViewModelSignerNameContentTextWatcher);
    }
  }
  /**
   * Holds a replaceable model reference so one listener instance survives model changes; clicks
   * are forwarded to clearClickEvent of whichever model was set last.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomSignatureViewModel value) {
      this.value = value;
      // Returns null for a null model so the caller can hand the button no listener at all instead
      // of one with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view through to the model unchanged.
      this.value.clearClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customSignatureViewModel
      flag 1 (0x2L): customSignatureViewModel.getTitleFontDataVal()
      flag 2 (0x4L): customSignatureViewModel.getTitleDataVal()
      flag 3 (0x8L): customSignatureViewModel.getSignerNameFontDataVal()
      flag 4 (0x10L): customSignatureViewModel.getClearButtonFontDataVal()
      flag 5 (0x20L): customSignatureViewModel.getSignerNameHintDataVal()
      flag 6 (0x40L): customSignatureViewModel.getSignerNameEnabledVal()
      flag 7 (0x80L): customSignatureViewModel.getClearButtonEnabledVal()
      flag 8 (0x100L): customSignatureViewModel.getClearButtonAlphaVal()
      flag 9 (0x200L): customSignatureViewModel.getClearButtonTextVal()
      flag 10 (0x400L): customSignatureViewModel.getSignerNameBackgroundVal()
      flag 11 (0x800L): customSignatureViewModel.getSignPadBackgroundVal()
      flag 12 (0x1000L): customSignatureViewModel.getSignerNameDataVal()
      flag 13 (0x2000L): null
  flag mapping end*/
}
