/*
 * Keeps the custom_label views in step with a LabelViewModel. setLabelViewModel and invalidateAll
 * set bits in mDirtyFlags and ask for a rebind; later, executeBindings reads only the marked
 * LiveData values and writes them to formLabel and llRoot. Bit 0 stands for the view model
 * reference, bits 1 to 3 for its three LiveData, and bit 4 (0x10) for a full refresh.
 * onFieldChange sets bits 0 to 3 when an observed source reports a change. Every read and write of
 * the flags happens inside synchronized(this), and each pass re-registers the LiveData it reads,
 * so observation follows whichever view model is current.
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
 * Shows the label text and font of LabelViewModel and dims the row by its alpha. Slot 0 is the
 * view model, slots 1 to 3 its LiveData.
 */
public class CustomLabelBindingImpl extends CustomLabelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the child layout is mapped by id. Index 2 puts it after the root (0) and formLabel (1)
    // in the array that mapBindings fills.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.childQueLabelViewLayout, 2);
  }


  /**
   * mapBindings walks the inflated tree and returns an array of 3 views, laid out at the indices
   * the private constructor casts.
   */
  public CustomLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clearing the tags that marked the bound views frees them for other uses. The root tag then
    // stores this binding so it can be found again from the root view.
    this.llRoot.setTag(null);
    this.formLabel.setTag(null);
    setRootTag(root);
    // Schedules the first pass, so the views get values even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value and any pending bits. Bit 4 alone is
        // enough because the masks 0x13, 0x15 and 0x19 all contain 0x10, so one pass rewrites the
        // text, the font and the alpha.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, the refresh bit included, means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.labelViewModel == variableId) {
      setLabelViewModel((com.ralnono.eforms.viewmodel.custom.LabelViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLabelViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.LabelViewModel LabelViewModel) {
    // Moves the slot 0 observer onto the new view model; with null, the old registration is simply
    // dropped.
    updateRegistration(0, LabelViewModel);
    this.mLabelViewModel = LabelViewModel;
    synchronized(this) {
      // Bit 0 is in all three output masks, so a new view model re-reads and rewrites the text,
      // font and alpha.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.labelViewModel);
    // notifyPropertyChanged informs whoever observes this binding. requestRebind then schedules
    // executeBindings rather than running it at once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number matches the dirty bit number: slot n sets 1L << n. For example, slot 2, the
    // alpha LiveData, sets 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeLabelViewModel((com.ralnono.eforms.viewmodel.custom.LabelViewModel) object, fieldId);
      case 1 :
        return onChangeLabelViewModelLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeLabelViewModelLabelLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 3 :
        return onChangeLabelViewModelLabelFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
    }
    // Slot ids outside 0 to 3 report no change.
    return false;
  }
  private boolean onChangeLabelViewModel(com.ralnono.eforms.viewmodel.custom.LabelViewModel LabelViewModel, int fieldId) {
    // Only BR._all marks the binding dirty. Any other property id returns false and sets nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelViewModelLabelData(androidx.lifecycle.LiveData<java.lang.String> LabelViewModelLabelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelViewModelLabelLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> LabelViewModelLabelLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLabelViewModelLabelFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> LabelViewModelLabelFontData, int fieldId) {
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
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being written then sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.ralnono.eforms.viewmodel.custom.LabelViewModel labelViewModel = mLabelViewModel;
    androidx.lifecycle.LiveData<java.lang.String> labelViewModelLabelData = null;
    java.lang.String labelViewModelLabelDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> labelViewModelLabelLayoutAlpha = null;
    java.lang.Float labelViewModelLabelLayoutAlphaGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> labelViewModelLabelFontData = null;
    android.graphics.Typeface labelViewModelLabelFontDataGetValue = null;

    // 0x1f covers bits 0 to 4. If none is set, there is nothing to read.
    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x13 means bit 0, bit 1 or bit 4: the view model, its label LiveData, or a full refresh.
      if ((dirtyFlags & 0x13L) != 0) {
        if (labelViewModel != null) {
          // read labelViewModel.getLabelDataVal()
          labelViewModelLabelData = labelViewModel.getLabelDataVal();
        }
        // This call runs even when the LiveData is null, so switching to a null view model
        // unregisters the old label source from slot 1.
        updateLiveDataRegistration(1, labelViewModelLabelData);

        if (labelViewModelLabelData != null) {
          // read labelViewModel.getLabelDataVal().getValue()
          labelViewModelLabelDataGetValue = labelViewModelLabelData.getValue();
        }
      }

      // 0x15 means bit 0, bit 2 or bit 4, for the alpha source in slot 2.
      if ((dirtyFlags & 0x15L) != 0) {
        if (labelViewModel != null) {
          // read labelViewModel.getLabelLayoutAlphaVal()
          labelViewModelLabelLayoutAlpha = labelViewModel.getLabelLayoutAlphaVal();
        }
        updateLiveDataRegistration(2, labelViewModelLabelLayoutAlpha);

        if (labelViewModelLabelLayoutAlpha != null) {
          // read labelViewModel.getLabelLayoutAlphaVal().getValue()
          labelViewModelLabelLayoutAlphaGetValue = labelViewModelLabelLayoutAlpha.getValue();
        }
      }

      // 0x19 means bit 0, bit 3 or bit 4, for the font source in slot 3.
      if ((dirtyFlags & 0x19L) != 0) {
        if (labelViewModel != null) {
          // read labelViewModel.getLabelFontDataVal()
          labelViewModelLabelFontData = labelViewModel.getLabelFontDataVal();
        }
        updateLiveDataRegistration(3, labelViewModelLabelFontData);

        if (labelViewModelLabelFontData != null) {
          // read labelViewModel.getLabelFontDataVal().getValue()
          labelViewModelLabelFontDataGetValue = labelViewModelLabelFontData.getValue();
        }
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // The adapter leaves the view alone when the new text has the same characters as the text
      // already shown.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formLabel, labelViewModelLabelDataGetValue);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.formLabel.setTypeface(labelViewModelLabelFontDataGetValue);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      // safeUnbox turns a null Float into 0f, so a missing alpha makes the whole row fully
      // transparent. A value of 0.5f shows it at half opacity.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(labelViewModelLabelLayoutAlphaGetValue));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): labelViewModel
      flag 1 (0x2L): labelViewModel.getLabelDataVal()
      flag 2 (0x4L): labelViewModel.getLabelLayoutAlphaVal()
      flag 3 (0x8L): labelViewModel.getLabelFontDataVal()
      flag 4 (0x10L): null
  flag mapping end*/
}
