/*
 * Binds a CustomLabelViewModel to the label layout by putting its text and typeface LiveData on
 * formLabel and its alpha LiveData on llRoot. The setter, the field-change handlers and
 * invalidateAll each record what changed as bits in mDirtyFlags and then ask for a rebind.
 * executeBindings takes and clears those bits, reads and re-registers only the LiveData whose bits
 * are set, and then pushes the values to the views. Local field ids 0 to 3 tie each registration
 * to its onFieldChange case and to flag bits 0x1 to 0x8.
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

public class CustomLabelViewBindingImpl extends CustomLabelViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps childQueLabelViewLayout to slot 2 of the bindings array, which the private constructor
    // casts back; slots 0 and 1 hold llRoot and formLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.childQueLabelViewLayout, 2);
  }

  public CustomLabelViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 3 is the size of the view array that mapBindings fills and the private constructor
    // reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomLabelViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the local field count: slot 0 for the view model and slots 1 to 3 for its three
    // LiveData, matching the onFieldChange cases.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.formLabel.setTag(null);
    this.llRoot.setTag(null);
    setRootTag(root);
    // Sets the 0x10 bit so that the first executeBindings runs every branch.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 is part of every mask (0x13, 0x15, 0x19, 0x1f) and
        // so already forces a full pass.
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
    // Only the customLabelViewModel id is accepted; any other id returns false to tell the caller
    // that nothing was set.
    if (BR.customLabelViewModel == variableId) {
      setCustomLabelViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCustomLabelViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel CustomLabelViewModel) {
    // Registers the new model under local field 0, so its notifications arrive in onFieldChange
    // case 0.
    updateRegistration(0, CustomLabelViewModel);
    this.mCustomLabelViewModel = CustomLabelViewModel;
    synchronized(this) {
      // Bit 0x1 is in all three branch masks, so a new model re-reads the text, the alpha and the
      // typeface.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.customLabelViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each cast holds only because the same id was used when that object was registered.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomLabelViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel) object, fieldId);
      case 1 :
        return onChangeCustomLabelViewModelLabelDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeCustomLabelViewModelLabelLayoutAlphaVal((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 3 :
        return onChangeCustomLabelViewModelLabelFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomLabelViewModel(com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel CustomLabelViewModel, int fieldId) {
    // Only a BR._all notification marks the model dirty; any other property id returns false and
    // causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomLabelViewModelLabelDataVal(androidx.lifecycle.LiveData<java.lang.String> CustomLabelViewModelLabelDataVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomLabelViewModelLabelLayoutAlphaVal(androidx.lifecycle.LiveData<java.lang.Float> CustomLabelViewModelLabelLayoutAlphaVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomLabelViewModelLabelFontDataVal(androidx.lifecycle.LiveData<android.graphics.Typeface> CustomLabelViewModelLabelFontDataVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means changes that arrive during this pass set fresh
      // bits for the next pass and are not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String androidxLifecycleLiveDataLabelDataValGetValue = null;
    com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel customLabelViewModel = mCustomLabelViewModel;
    float androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue = 0f;
    android.graphics.Typeface androidxLifecycleLiveDataLabelFontDataValGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> customLabelViewModelLabelLayoutAlphaVal = null;
    androidx.lifecycle.LiveData<java.lang.String> customLabelViewModelLabelDataVal = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> customLabelViewModelLabelFontDataVal = null;
    java.lang.Float androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue1 = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x13 is the model bit (0x1), the text bit (0x2) and the invalidate bit (0x10). For
      // example, if only the alpha LiveData fires, the flags are 0x4, so only the 0x15 branch
      // runs.
      if ((dirtyFlags & 0x13L) != 0) {
        if (customLabelViewModel != null) {
          // read CustomLabelViewModel.labelDataVal
          customLabelViewModelLabelDataVal = customLabelViewModel.getLabelDataVal();
        }
        // Runs even when the LiveData is null, so a null model replaces the previous text
        // observation in slot 1.
        updateLiveDataRegistration(1, customLabelViewModelLabelDataVal);


        if (customLabelViewModelLabelDataVal != null) {
          // read CustomLabelViewModel.labelDataVal.getValue()
          androidxLifecycleLiveDataLabelDataValGetValue = customLabelViewModelLabelDataVal.getValue();
        }
      }
      if ((dirtyFlags & 0x15L) != 0) {
        if (customLabelViewModel != null) {
          // read CustomLabelViewModel.labelLayoutAlphaVal
          customLabelViewModelLabelLayoutAlphaVal = customLabelViewModel.getLabelLayoutAlphaVal();
        }
        updateLiveDataRegistration(2, customLabelViewModelLabelLayoutAlphaVal);


        // safeUnbox turns a null LiveData or a null value into 0f, which makes llRoot fully
        // transparent.
        if (customLabelViewModelLabelLayoutAlphaVal != null) {
          // read CustomLabelViewModel.labelLayoutAlphaVal.getValue()
          androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue1 = customLabelViewModelLabelLayoutAlphaVal.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(CustomLabelViewModel.labelLayoutAlphaVal.getValue())
        androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue1);
      }
      if ((dirtyFlags & 0x19L) != 0) {
        if (customLabelViewModel != null) {
          // read CustomLabelViewModel.labelFontDataVal
          customLabelViewModelLabelFontDataVal = customLabelViewModel.getLabelFontDataVal();
        }
        updateLiveDataRegistration(3, customLabelViewModelLabelFontDataVal);


        if (customLabelViewModelLabelFontDataVal != null) {
          // read CustomLabelViewModel.labelFontDataVal.getValue()
          androidxLifecycleLiveDataLabelFontDataValGetValue = customLabelViewModelLabelFontDataVal.getValue();
        }
      }
    }
    // Uses the same mask as the read above, so the text is written only when it was re-read; with
    // no model, null is set.
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLabel, androidxLifecycleLiveDataLabelDataValGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.formLabel.setTypeface(androidxLifecycleLiveDataLabelFontDataValGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // setAlpha is applied only when the build SDK is 11 or higher, so on older builds llRoot
      // keeps its alpha.
      if (getBuildSdkInt() >= 11) {
        this.llRoot.setAlpha(androidxDatabindingViewDataBindingSafeUnboxCustomLabelViewModelLabelLayoutAlphaValGetValue);
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customLabelViewModel
      flag 1 (0x2L): customLabelViewModel.labelDataVal
      flag 2 (0x4L): customLabelViewModel.labelLayoutAlphaVal
      flag 3 (0x8L): customLabelViewModel.labelFontDataVal
      flag 4 (0x10L): null
    flag mapping end*/
}
