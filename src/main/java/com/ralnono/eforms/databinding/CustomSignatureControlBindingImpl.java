/*
 * Keeps the five views of a signature question (title, signer-name field, pad, clear button and
 * root) in step with a SignatureViewModel and eleven LiveData values it exposes.
 * setSignatureViewModel observes the model in slot 0, marks bit 0 dirty and asks for a rebind.
 * executeBindings then reads each LiveData and observes it in slots 1 to 11, so later changes come
 * back through onFieldChange, which sets one dirty bit per slot. The next pass pushes only the
 * values whose bits are set into the views. mDirtyFlags is the state shared by these paths and is
 * only touched under the instance lock; bit 12 forces every value to be bound again.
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
 * Shows the title, the signer name and its hint, the pad and field backgrounds and the clear
 * button state of SignatureViewModel; the clear button calls clearClickEvent.
 */
public class CustomSignatureControlBindingImpl extends CustomSignatureControlBinding {

  /**
   * Null because the layout includes no other binding layouts, so mapBindings has no included
   * layouts to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every bound view is located through its binding tag, so no extra views need to be
   * collected by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both tables are fixed for the class and are passed to mapBindings on every construction.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  private OnClickListenerImpl mSignatureViewModelClearClickEventAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the inflated tree and fills a five-slot array: 0 root, 1 title, 2 pad, 3
   * signer-name field, 4 clear button. The private constructor relies on those indices for its
   * casts.
   */
  public CustomSignatureControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Delegates so that the array built by mapBindings can be handed to the super constructor,
    // which must run first.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each array slot to its widget type in the order the base constructor expects; a layout
   * whose views have other types would fail here with a ClassCastException.
   */
  private CustomSignatureControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 12 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 12
        , (android.widget.Button) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (com.ralnono.eforms.view.custom.signaturepad.views.SignaturePad) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        );
    // The layout tags that mapBindings used to find the views are no longer needed, so they are
    // cleared.
    this.llRoot.setTag(null);
    this.formSignTitle.setTag(null);
    this.formSignaturePad.setTag(null);
    this.formSignText.setTag(null);
    this.btnFormSignClear.setTag(null);
    // Tags the root with this binding, so that the static bind(view) on the base class can return
    // this instance for that view.
    setRootTag(root);
    // Schedules the first full bind; until it runs the views show only what the layout itself
    // sets.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: bit 12 is part of every mask tested in executeBindings, so this
        // single bit is enough to make every block rerun. Any bits set earlier are then redundant.
        mDirtyFlags = 0x1000L;
    }
    // Rebinding is deferred to the next frame rather than run inline; executePendingBindings can
    // force it sooner.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any nonzero bit means a value still waits to be pushed to the views, so the check reads the
    // whole mask under the same lock the writers use.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the signatureViewModel variable is known here. Any other id leaves the binding
    // untouched and reports false, so a caller can tell that the id was not handled.
    boolean variableSet = true;
    if (BR.signatureViewModel == variableId) {
      setSignatureViewModel((com.ralnono.eforms.viewmodel.custom.SignatureViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSignatureViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.SignatureViewModel SignatureViewModel) {
    // Moves the slot-0 observer from the previous model to the new one; passing null only drops
    // the old observer.
    updateRegistration(0, SignatureViewModel);
    // Stored after the registration so that a change fired by the new model finds it already in
    // place.
    this.mSignatureViewModel = SignatureViewModel;
    synchronized(this) {
      // Bit 0 is part of every mask in executeBindings, so a new model rereads all eleven LiveData
      // values, re-registers them and reinstalls the click listener and text watcher.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the bindable signatureViewModel property changed, so
    // getSignatureViewModel returns the new value.
    notifyPropertyChanged(BR.signatureViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateRegistration or updateLiveDataRegistration,
    // and slot n owns dirty bit 1 << n. For example, a change in the clear-button alpha LiveData
    // arrives on slot 8 and sets 0x100L. Returning true makes the caller request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeSignatureViewModel((com.ralnono.eforms.viewmodel.custom.SignatureViewModel) object, fieldId);
      case 1 :
        return onChangeSignatureViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeSignatureViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeSignatureViewModelSignerNameFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeSignatureViewModelClearButtonFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 5 :
        return onChangeSignatureViewModelSignerNameHintData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeSignatureViewModelSignerNameEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeSignatureViewModelClearButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeSignatureViewModelClearButtonAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 9 :
        return onChangeSignatureViewModelSignerNameBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 10 :
        return onChangeSignatureViewModelSignPadBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeSignatureViewModelSignerNameData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    // A slot with no case here reports no change, so no rebind is requested for it.
    return false;
  }
  private boolean onChangeSignatureViewModel(com.ralnono.eforms.viewmodel.custom.SignatureViewModel SignatureViewModel, int fieldId) {
    // Only a change to the whole object (BR._all) counts. A notification naming one bindable
    // property of the model is ignored here, because the model's values are read through its
    // LiveData slots.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureViewModelTitleFontData, int fieldId) {
    // The same rule holds for each LiveData slot below: only BR._all sets the slot's own bit, and
    // any other field id is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> SignatureViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignerNameFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureViewModelSignerNameFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelClearButtonFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> SignatureViewModelClearButtonFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignerNameHintData(androidx.lifecycle.LiveData<java.lang.String> SignatureViewModelSignerNameHintData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignerNameEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SignatureViewModelSignerNameEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelClearButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> SignatureViewModelClearButtonEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelClearButtonAlpha(androidx.lifecycle.LiveData<java.lang.Float> SignatureViewModelClearButtonAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignerNameBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SignatureViewModelSignerNameBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignPadBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SignatureViewModelSignPadBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSignatureViewModelSignerNameData(androidx.lifecycle.LiveData<java.lang.String> SignatureViewModelSignerNameData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies the mask and zeroes it under the lock, so a change arriving while the views are
    // updated sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so that the whole pass works on one model even if setSignatureViewModel runs on
    // another thread meanwhile.
    com.ralnono.eforms.viewmodel.custom.SignatureViewModel signatureViewModel = mSignatureViewModel;
    // Every local starts as null. With no model, the apply phase below then pushes null values,
    // which safeUnbox turns into false or 0f for the enabled and alpha setters.
    androidx.lifecycle.LiveData<android.graphics.Typeface> signatureViewModelTitleFontData = null;
    android.graphics.Typeface signatureViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> signatureViewModelTitleData = null;
    java.lang.String signatureViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> signatureViewModelSignerNameFontData = null;
    android.graphics.Typeface signatureViewModelSignerNameFontDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> signatureViewModelClearButtonFontData = null;
    android.graphics.Typeface signatureViewModelClearButtonFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> signatureViewModelSignerNameHintData = null;
    java.lang.String signatureViewModelSignerNameHintDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> signatureViewModelSignerNameEnabled = null;
    java.lang.Boolean signatureViewModelSignerNameEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> signatureViewModelClearButtonEnabled = null;
    java.lang.Boolean signatureViewModelClearButtonEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> signatureViewModelClearButtonAlpha = null;
    java.lang.Float signatureViewModelClearButtonAlphaGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> signatureViewModelSignerNameBackground = null;
    android.graphics.drawable.Drawable signatureViewModelSignerNameBackgroundGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> signatureViewModelSignPadBackground = null;
    android.graphics.drawable.Drawable signatureViewModelSignPadBackgroundGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> signatureViewModelSignerNameData = null;
    java.lang.String signatureViewModelSignerNameDataGetValue = null;
    android.view.View.OnClickListener signatureViewModelClearClickEventAndroidViewViewOnClickListener = null;
    android.text.TextWatcher signatureViewModelSignerNameContentTextWatcher = null;

    // 0x1fffL covers bits 0 to 12, so this reading phase is skipped only when no bit is set.
    if ((dirtyFlags & 0x1fffL) != 0) {

      // Each block tests bit 0 (model replaced), bit 12 (full rebind) and its own slot bit. Here
      // 0x1003L is 0x1000 | 0x2 | 0x1, so only a title-font change, a new model or invalidateAll
      // rereads this value.
      if ((dirtyFlags & 0x1003L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getTitleFontDataVal()
          signatureViewModelTitleFontData = signatureViewModel.getTitleFontDataVal();
        }
        // Called even when the LiveData is null, so an observer left from a previous model or
        // LiveData instance is removed rather than kept alive.
        updateLiveDataRegistration(1, signatureViewModelTitleFontData);

        // getValue gives the current value without waiting for an observer callback; a LiveData
        // that was never set yields null.
        if (signatureViewModelTitleFontData != null) {
          // read signatureViewModel.getTitleFontDataVal().getValue()
          signatureViewModelTitleFontDataGetValue = signatureViewModelTitleFontData.getValue();
        }
      }

      // 0x1005L adds slot 2, the title text.
      if ((dirtyFlags & 0x1005L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getTitleDataVal()
          signatureViewModelTitleData = signatureViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, signatureViewModelTitleData);

        if (signatureViewModelTitleData != null) {
          // read signatureViewModel.getTitleDataVal().getValue()
          signatureViewModelTitleDataGetValue = signatureViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x1009L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignerNameFontDataVal()
          signatureViewModelSignerNameFontData = signatureViewModel.getSignerNameFontDataVal();
        }
        updateLiveDataRegistration(3, signatureViewModelSignerNameFontData);

        if (signatureViewModelSignerNameFontData != null) {
          // read signatureViewModel.getSignerNameFontDataVal().getValue()
          signatureViewModelSignerNameFontDataGetValue = signatureViewModelSignerNameFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x1011L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getClearButtonFontDataVal()
          signatureViewModelClearButtonFontData = signatureViewModel.getClearButtonFontDataVal();
        }
        updateLiveDataRegistration(4, signatureViewModelClearButtonFontData);

        if (signatureViewModelClearButtonFontData != null) {
          // read signatureViewModel.getClearButtonFontDataVal().getValue()
          signatureViewModelClearButtonFontDataGetValue = signatureViewModelClearButtonFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x1021L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignerNameHintDataVal()
          signatureViewModelSignerNameHintData = signatureViewModel.getSignerNameHintDataVal();
        }
        // Slot 5 with mask 0x1021L: 0x20 for the hint text plus the shared bits 0 and 12.
        updateLiveDataRegistration(5, signatureViewModelSignerNameHintData);

        if (signatureViewModelSignerNameHintData != null) {
          // read signatureViewModel.getSignerNameHintDataVal().getValue()
          signatureViewModelSignerNameHintDataGetValue = signatureViewModelSignerNameHintData.getValue();
        }
      }

      if ((dirtyFlags & 0x1041L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignerNameEnabledVal()
          signatureViewModelSignerNameEnabled = signatureViewModel.getSignerNameEnabledVal();
        }
        // Slot 6 (0x40) holds the Boolean that later drives setEnabled on the signer-name field.
        updateLiveDataRegistration(6, signatureViewModelSignerNameEnabled);

        if (signatureViewModelSignerNameEnabled != null) {
          // read signatureViewModel.getSignerNameEnabledVal().getValue()
          signatureViewModelSignerNameEnabledGetValue = signatureViewModelSignerNameEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x1081L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getClearButtonEnabledVal()
          signatureViewModelClearButtonEnabled = signatureViewModel.getClearButtonEnabledVal();
        }
        updateLiveDataRegistration(7, signatureViewModelClearButtonEnabled);

        if (signatureViewModelClearButtonEnabled != null) {
          // read signatureViewModel.getClearButtonEnabledVal().getValue()
          signatureViewModelClearButtonEnabledGetValue = signatureViewModelClearButtonEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x1101L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getClearButtonAlphaVal()
          signatureViewModelClearButtonAlpha = signatureViewModel.getClearButtonAlphaVal();
        }
        // Slot 8 (0x100) holds the alpha; a null LiveData or value leaves the Float null here.
        updateLiveDataRegistration(8, signatureViewModelClearButtonAlpha);

        if (signatureViewModelClearButtonAlpha != null) {
          // read signatureViewModel.getClearButtonAlphaVal().getValue()
          signatureViewModelClearButtonAlphaGetValue = signatureViewModelClearButtonAlpha.getValue();
        }
      }

      if ((dirtyFlags & 0x1201L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignerNameBackgroundVal()
          signatureViewModelSignerNameBackground = signatureViewModel.getSignerNameBackgroundVal();
        }
        updateLiveDataRegistration(9, signatureViewModelSignerNameBackground);

        if (signatureViewModelSignerNameBackground != null) {
          // read signatureViewModel.getSignerNameBackgroundVal().getValue()
          signatureViewModelSignerNameBackgroundGetValue = signatureViewModelSignerNameBackground.getValue();
        }
      }

      if ((dirtyFlags & 0x1401L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignPadBackgroundVal()
          signatureViewModelSignPadBackground = signatureViewModel.getSignPadBackgroundVal();
        }
        updateLiveDataRegistration(10, signatureViewModelSignPadBackground);

        if (signatureViewModelSignPadBackground != null) {
          // read signatureViewModel.getSignPadBackgroundVal().getValue()
          signatureViewModelSignPadBackgroundGetValue = signatureViewModelSignPadBackground.getValue();
        }
      }

      // 0x1801L: slot 11 (0x800) carries the signer-name text itself, set into the field below.
      if ((dirtyFlags & 0x1801L) != 0) {
        if (signatureViewModel != null) {
          // read signatureViewModel.getSignerNameDataVal()
          signatureViewModelSignerNameData = signatureViewModel.getSignerNameDataVal();
        }
        updateLiveDataRegistration(11, signatureViewModelSignerNameData);

        if (signatureViewModelSignerNameData != null) {
          // read signatureViewModel.getSignerNameDataVal().getValue()
          signatureViewModelSignerNameDataGetValue = signatureViewModelSignerNameData.getValue();
        }
      }
      // The click listener and text watcher have no slot of their own, so they are refreshed only
      // when the model is replaced or on a full rebind, not when any LiveData changes.
      if ((dirtyFlags & 0x1001L) != 0) {
        // With no model both stay null, so the click listener is removed from the button and no
        // watcher is added.
        if (signatureViewModel != null) {
          // read signatureViewModel::clearClickEvent
          signatureViewModelClearClickEventAndroidViewViewOnClickListener = (((mSignatureViewModelClearClickEventAndroidViewViewOnClickListener == null) ? (mSignatureViewModelClearClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSignatureViewModelClearClickEventAndroidViewViewOnClickListener).setValue(signatureViewModel));
          // read signatureViewModel.getSignerNameContentTextWatcher()
          signatureViewModelSignerNameContentTextWatcher = signatureViewModel.getSignerNameContentTextWatcher();
        }
      }
    }
    // The apply phase retests the same masks, so a view is touched only when the value it shows
    // may have changed.
    if ((dirtyFlags & 0x1003L) != 0) {

      this.formSignTitle.setTypeface(signatureViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x1005L) != 0) {

      // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so a
      // rebind does not reset the title needlessly.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formSignTitle, signatureViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x1009L) != 0) {

      this.formSignText.setTypeface(signatureViewModelSignerNameFontDataGetValue);
    }
    if ((dirtyFlags & 0x1011L) != 0) {

      this.btnFormSignClear.setTypeface(signatureViewModelClearButtonFontDataGetValue);
    }
    if ((dirtyFlags & 0x1021L) != 0) {

      this.formSignText.setHint(signatureViewModelSignerNameHintDataGetValue);
    }
    if ((dirtyFlags & 0x1041L) != 0) {

      // safeUnbox turns a null Boolean into false, so the field is disabled while the model or its
      // value is missing.
      this.formSignText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(signatureViewModelSignerNameEnabledGetValue));
    }
    if ((dirtyFlags & 0x1081L) != 0) {

      this.btnFormSignClear.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(signatureViewModelClearButtonEnabledGetValue));
    }
    if ((dirtyFlags & 0x1101L) != 0) {

      // A null alpha unboxes to 0f, which makes the clear button fully transparent until the
      // LiveData holds a value.
      this.btnFormSignClear.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(signatureViewModelClearButtonAlphaGetValue));
    }
    if ((dirtyFlags & 0x1201L) != 0) {

      // ViewBindingAdapter.setBackground applies a Drawable to a view; the signer-name field and
      // the pad each take their own LiveData here.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.formSignText, signatureViewModelSignerNameBackgroundGetValue);
    }
    if ((dirtyFlags & 0x1401L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.formSignaturePad, signatureViewModelSignPadBackgroundGetValue);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      // Uses the same unchanged-text check, so setting the text the user just typed does not move
      // the cursor.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formSignText, signatureViewModelSignerNameDataGetValue);
    }
    if ((dirtyFlags & 0x1001L) != 0) {

      // Receives null when no model is bound, because setValue returns null for a null model.
      this.btnFormSignClear.setOnClickListener(signatureViewModelClearClickEventAndroidViewViewOnClickListener);
      this.formSignText.addTextChangedListener(signatureViewModelSignerNameContentTextWatcher);
    }
  }
  /**
   * One instance is kept in a field and reused across passes; setValue only swaps the model it
   * forwards to.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.SignatureViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.SignatureViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller pass the result straight to
      // setOnClickListener and so clear the click handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the model held at the last setValue call.
      this.value.clearClickEvent(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): signatureViewModel
      flag 1 (0x2L): signatureViewModel.getTitleFontDataVal()
      flag 2 (0x4L): signatureViewModel.getTitleDataVal()
      flag 3 (0x8L): signatureViewModel.getSignerNameFontDataVal()
      flag 4 (0x10L): signatureViewModel.getClearButtonFontDataVal()
      flag 5 (0x20L): signatureViewModel.getSignerNameHintDataVal()
      flag 6 (0x40L): signatureViewModel.getSignerNameEnabledVal()
      flag 7 (0x80L): signatureViewModel.getClearButtonEnabledVal()
      flag 8 (0x100L): signatureViewModel.getClearButtonAlphaVal()
      flag 9 (0x200L): signatureViewModel.getSignerNameBackgroundVal()
      flag 10 (0x400L): signatureViewModel.getSignPadBackgroundVal()
      flag 11 (0x800L): signatureViewModel.getSignerNameDataVal()
      flag 12 (0x1000L): null
  flag mapping end*/
}
