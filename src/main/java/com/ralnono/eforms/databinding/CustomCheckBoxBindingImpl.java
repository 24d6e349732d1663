/*
 * Keeps one checkbox option row in step with a CheckBoxViewModel by tracking pending changes as
 * bits in mDirtyFlags. Setting the view model, or a change in any of its eight LiveData values,
 * sets one bit and schedules a rebind. executeBindings then takes and clears the mask under a
 * lock, re-reads and re-observes only the sources whose bits are set, and writes their values to
 * the views. Bit 0 (the view model) and bit 9 (full refresh) are in every mask, so either one
 * refreshes the whole row. The two nested listener classes forward icon clicks to the view model
 * currently set.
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
 * Shows the option text, its check state as the button background, and the comment and document
 * icons of CheckBoxViewModel; the icons call onCommentsClick and onDocsClick.
 */
public class CustomCheckBoxBindingImpl extends CustomCheckBoxBinding {

  /**
   * Null because the layout includes no other binding layouts; mapBindings receives it as is.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots in the bindings array for views that are located by id rather than by a
   * binding tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // dependentQueCheckView takes slot 5, the last of the six slots mapBindings is told to fill.
    // No dirty bit refers to it, so nothing in this class ever writes to it.
    sViewsWithIds.put(R.id.dependentQueCheckView, 5);
  }

  // listeners
  private OnClickListenerImpl mCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * One reusable listener per icon. executeBindings creates each one on first use and later only
   * swaps the view model it forwards to, so rebinding with a new view model allocates nothing.
   */
  private OnClickListenerImpl1 mCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * Finds the six views under root: slots 0 to 4 by their binding tags and slot 5 by id. It then
   * hands the array to the private constructor.
   */
  public CustomCheckBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Casts each slot to its view type and passes it in the base constructor's parameter order,
   * which differs from slot order. For example, the button is slot 4 and the root layout is slot
   * 0.
   */
  private CustomCheckBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, freeing them for other use now
    // that the views are held in fields.
    this.llRoot.setTag(null);
    this.subMainView.setTag(null);
    this.formMultiRadioAnswerComments.setTag(null);
    this.formMultiRadioAnswerDocs.setTag(null);
    this.btnMultiRadio.setTag(null);
    // Tags root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit and schedules the
    // first pass. Every view therefore gets a value even before a view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because bit 9 alone already matches every mask tested in
        // executeBindings. Example: a pending 0x4 becomes 0x200, and 0x200 & 0x205 is non-zero, so
        // the label is still applied.
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * True from any reported change until executeBindings clears the mask.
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
   * Routes a generic variable id to its typed setter. Only BR.checkBoxViewModel is known; any
   * other id changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.checkBoxViewModel == variableId) {
      setCheckBoxViewModel((com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckBoxViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel CheckBoxViewModel) {
    // Observes the new view model in slot 0 in place of the old one, so its change notifications
    // reach onChangeCheckBoxViewModel. Null is accepted and clears every bound value on the next
    // pass.
    updateRegistration(0, CheckBoxViewModel);
    this.mCheckBoxViewModel = CheckBoxViewModel;
    synchronized(this) {
      // Bit 0 is in every mask, so a new view model makes the next pass re-read all eight LiveData
      // and move each observer to the new ones.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the variable changed, then schedules a rebind
    // instead of binding at once.
    notifyPropertyChanged(BR.checkBoxViewModel);
    super.requestRebind();
  }

  /**
   * Receives change reports from observed sources. Slot n here is the slot passed to
   * updateRegistration or updateLiveDataRegistration for that source, so these cases must stay in
   * step with those calls and with the bit layout of mDirtyFlags. Returns true when a rebind is
   * needed; an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCheckBoxViewModel((com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel) object, fieldId);
      case 1 :
        return onChangeCheckBoxViewModelCheckViewFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeCheckBoxViewModelLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeCheckBoxViewModelCheckBoxDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 4 :
        return onChangeCheckBoxViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeCheckBoxViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 6 :
        return onChangeCheckBoxViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeCheckBoxViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 8 :
        return onChangeCheckBoxViewModelCheckBoxEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below sets only its own bit, and only for BR._all, the id sent when the whole
   * object or a LiveData value changes. Any other field id returns false and causes no rebind.
   */
  private boolean onChangeCheckBoxViewModel(com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel CheckBoxViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 1, bit 0x2: the font of the option text.
   */
  private boolean onChangeCheckBoxViewModelCheckViewFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> CheckBoxViewModelCheckViewFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2, bit 0x4: the option label. Example: a new label sets 0x4, and in executeBindings only
   * mask 0x205 contains it. Just the text is re-read and set; the icons and button are left alone.
   */
  private boolean onChangeCheckBoxViewModelLabelData(androidx.lifecycle.LiveData<java.lang.String> CheckBoxViewModelLabelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 3, bit 0x8: the button background, which shows the check state.
   */
  private boolean onChangeCheckBoxViewModelCheckBoxDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CheckBoxViewModelCheckBoxDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 4, bit 0x10: whether the comments icon is shown.
   */
  private boolean onChangeCheckBoxViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 5, bit 0x20: the comments icon image.
   */
  private boolean onChangeCheckBoxViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CheckBoxViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 6, bit 0x40: whether the documents icon is shown.
   */
  private boolean onChangeCheckBoxViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 7, bit 0x80: the documents icon image.
   */
  private boolean onChangeCheckBoxViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CheckBoxViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 8, bit 0x100: one enabled state shared by the button and the text.
   */
  private boolean onChangeCheckBoxViewModelCheckBoxEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> CheckBoxViewModelCheckBoxEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: first it reads every value the set bits call for, then it writes them to
   * the views. Each write therefore uses values from the same pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the mask under the lock. A change reported during this pass sets a fresh
    // bit and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass uses a single view model even if the setter runs
    // meanwhile.
    com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel checkBoxViewModel = mCheckBoxViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> checkBoxViewModelCheckViewFontData = null;
    android.graphics.Typeface checkBoxViewModelCheckViewFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> checkBoxViewModelLabelData = null;
    java.lang.String checkBoxViewModelLabelDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> checkBoxViewModelCheckBoxDrawable = null;
    android.graphics.drawable.Drawable checkBoxViewModelCheckBoxDrawableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxViewModelCommentsVisibility = null;
    java.lang.Boolean checkBoxViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> checkBoxViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable checkBoxViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxViewModelDocsVisibility = null;
    java.lang.Boolean checkBoxViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> checkBoxViewModelDocsIcon = null;
    android.graphics.drawable.Drawable checkBoxViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> checkBoxViewModelCheckBoxEnabled = null;
    java.lang.Boolean checkBoxViewModelCheckBoxEnabledGetValue = null;
    android.view.View.OnClickListener checkBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener checkBoxViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x3ff covers bits 0 to 9; with none of them set, nothing is read here.
    if ((dirtyFlags & 0x3ffL) != 0) {

      // Each block follows one pattern. It takes the LiveData from the view model (null when there
      // is no view model), moves the slot's observer onto it, then reads its current value.
      if ((dirtyFlags & 0x203L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getCheckViewFontDataVal()
          checkBoxViewModelCheckViewFontData = checkBoxViewModel.getCheckViewFontDataVal();
        }
        // Runs even with a null LiveData, so the slot stops watching the previous view model's
        // LiveData.
        updateLiveDataRegistration(1, checkBoxViewModelCheckViewFontData);

        if (checkBoxViewModelCheckViewFontData != null) {
          // read checkBoxViewModel.getCheckViewFontDataVal().getValue()
          checkBoxViewModelCheckViewFontDataGetValue = checkBoxViewModelCheckViewFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x205L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getLabelDataVal()
          checkBoxViewModelLabelData = checkBoxViewModel.getLabelDataVal();
        }
        updateLiveDataRegistration(2, checkBoxViewModelLabelData);

        if (checkBoxViewModelLabelData != null) {
          // read checkBoxViewModel.getLabelDataVal().getValue()
          checkBoxViewModelLabelDataGetValue = checkBoxViewModelLabelData.getValue();
        }
      }

      if ((dirtyFlags & 0x209L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getCheckBoxDrawableVal()
          checkBoxViewModelCheckBoxDrawable = checkBoxViewModel.getCheckBoxDrawableVal();
        }
        updateLiveDataRegistration(3, checkBoxViewModelCheckBoxDrawable);

        if (checkBoxViewModelCheckBoxDrawable != null) {
          // read checkBoxViewModel.getCheckBoxDrawableVal().getValue()
          checkBoxViewModelCheckBoxDrawableGetValue = checkBoxViewModelCheckBoxDrawable.getValue();
        }
      }

      if ((dirtyFlags & 0x211L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getCommentsVisibilityVal()
          checkBoxViewModelCommentsVisibility = checkBoxViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(4, checkBoxViewModelCommentsVisibility);

        if (checkBoxViewModelCommentsVisibility != null) {
          // read checkBoxViewModel.getCommentsVisibilityVal().getValue()
          checkBoxViewModelCommentsVisibilityGetValue = checkBoxViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x221L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getCommentsIconVal()
          checkBoxViewModelCommentsIcon = checkBoxViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(5, checkBoxViewModelCommentsIcon);

        if (checkBoxViewModelCommentsIcon != null) {
          // read checkBoxViewModel.getCommentsIconVal().getValue()
          checkBoxViewModelCommentsIconGetValue = checkBoxViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x241L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getDocsVisibilityVal()
          checkBoxViewModelDocsVisibility = checkBoxViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(6, checkBoxViewModelDocsVisibility);

        if (checkBoxViewModelDocsVisibility != null) {
          // read checkBoxViewModel.getDocsVisibilityVal().getValue()
          checkBoxViewModelDocsVisibilityGetValue = checkBoxViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x281L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getDocsIconVal()
          checkBoxViewModelDocsIcon = checkBoxViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(7, checkBoxViewModelDocsIcon);

        if (checkBoxViewModelDocsIcon != null) {
          // read checkBoxViewModel.getDocsIconVal().getValue()
          checkBoxViewModelDocsIconGetValue = checkBoxViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x301L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel.getCheckBoxEnabledVal()
          checkBoxViewModelCheckBoxEnabled = checkBoxViewModel.getCheckBoxEnabledVal();
        }
        updateLiveDataRegistration(8, checkBoxViewModelCheckBoxEnabled);

        if (checkBoxViewModelCheckBoxEnabled != null) {
          // read checkBoxViewModel.getCheckBoxEnabledVal().getValue()
          checkBoxViewModelCheckBoxEnabledGetValue = checkBoxViewModelCheckBoxEnabled.getValue();
        }
      }
      // Mask 0x201 has no LiveData bit, because the listeners depend only on which view model is
      // set. With a null view model both locals stay null.
      if ((dirtyFlags & 0x201L) != 0) {
        if (checkBoxViewModel != null) {
          // read checkBoxViewModel::onCommentsClick
          checkBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCheckBoxViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(checkBoxViewModel));
          // read checkBoxViewModel::onDocsClick
          checkBoxViewModelOnDocsClickAndroidViewViewOnClickListener = (((mCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCheckBoxViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(checkBoxViewModel));
        }
      }
    }
    // Each write tests the same mask as its read. A view is touched only when its own source or
    // the view model changed, or on a full refresh.
    if ((dirtyFlags & 0x205L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMainView, checkBoxViewModelLabelDataGetValue);
    }
    if ((dirtyFlags & 0x203L) != 0) {

      // A missing view model or value passes a null typeface to the text.
      this.subMainView.setTypeface(checkBoxViewModelCheckViewFontDataGetValue);
    }
    if ((dirtyFlags & 0x209L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMultiRadio, checkBoxViewModelCheckBoxDrawableGetValue);
    }
    // safeUnbox turns a null Boolean into false, so with no value both the button and the text are
    // disabled.
    if ((dirtyFlags & 0x301L) != 0) {

      this.btnMultiRadio.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(checkBoxViewModelCheckBoxEnabledGetValue));
    }
    if ((dirtyFlags & 0x301L) != 0) {

      this.subMainView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(checkBoxViewModelCheckBoxEnabledGetValue));
    }
    if ((dirtyFlags & 0x211L) != 0) {

      // A false or null value hides the comments icon with GONE, so it takes no space.
      this.formMultiRadioAnswerComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checkBoxViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x221L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerComments, checkBoxViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      // The documents icon uses INVISIBLE instead, so it keeps its space when hidden; null counts
      // as false.
      this.formMultiRadioAnswerDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(checkBoxViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x281L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerDocs, checkBoxViewModelDocsIconGetValue);
    }
    // With no view model these listeners are null, so the icons lose click handling.
    if ((dirtyFlags & 0x201L) != 0) {

      this.formMultiRadioAnswerComments.setOnClickListener(checkBoxViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formMultiRadioAnswerDocs.setOnClickListener(checkBoxViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click on the comments icon to onCommentsClick of the view model it holds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel value) {
      this.value = value;
      // Returns null for a null view model, so the icon gets no listener rather than one holding
      // no view model.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // When this listener came from executeBindings, value is non-null, since setValue returns
      // the listener only for a non-null view model.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same as OnClickListenerImpl, but forwards to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel value) {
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
      flag 0 (0x1L): checkBoxViewModel
      flag 1 (0x2L): checkBoxViewModel.getCheckViewFontDataVal()
      flag 2 (0x4L): checkBoxViewModel.getLabelDataVal()
      flag 3 (0x8L): checkBoxViewModel.getCheckBoxDrawableVal()
      flag 4 (0x10L): checkBoxViewModel.getCommentsVisibilityVal()
      flag 5 (0x20L): checkBoxViewModel.getCommentsIconVal()
      flag 6 (0x40L): checkBoxViewModel.getDocsVisibilityVal()
      flag 7 (0x80L): checkBoxViewModel.getDocsIconVal()
      flag 8 (0x100L): checkBoxViewModel.getCheckBoxEnabledVal()
      flag 9 (0x200L): null
  flag mapping end*/
}
