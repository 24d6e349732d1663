/*
 * Binds one radio row by mapping the custom_radio_view hierarchy into seven view slots and keeping
 * a bit word of pending changes that executeBindings drains. Bit 0x8 stands for the view model
 * itself. Bits 0x1 through 0x100, apart from 0x8, stand for the eight LiveData values it exposes,
 * and 0x200 marks a full invalidation. A new view model, or a change to one of its LiveData
 * values, sets the matching bit and a rebind is scheduled. executeBindings then re-reads only the
 * affected values, moves its observers onto them and updates the label, icons, visibility, enabled
 * state and click listeners.
 */
package com.ralnono.eforms.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel;

public class CustomRadioViewBindingImpl extends CustomRadioViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // mapBindings puts the views listed here at the given indexes of the bindings array.
    // multiRadioHolder and dependentQueRadioView carry no bound attributes, so they are found by
    // id, while the other five are found by their binding tags at indexes 0 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiRadioHolder, 5);
    sViewsWithIds.put(R.id.dependentQueRadioView, 6);
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView1;

  // variables
  private OnClickListenerImpl mCustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * Both listener objects are kept across rebinds and only their target view model is replaced, so
   * changing the view model creates no new listeners after the first one.
   */
  private OnClickListenerImpl1 mCustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener;

  // runtime
  private long mDirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public CustomRadioViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the inflated hierarchy once into an array of seven views, sized to cover indexes 0 to
    // 6, then hands it to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CustomRadioViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Nine is the number of observable slots, one for each onFieldChange case from 0 to 8. The
    // array indexes used here must agree with sViewsWithIds and with the tag indexes of the
    // layout.
    super(bindingComponent, root, 9
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[5]
        );
    // The tags that were used to find these views are cleared, which leaves them free for other
    // uses. setRootTag records this binding on the root so it can be found from that view later.
    this.btnMultiRadio.setTag(null);
    this.formMultiRadioAnswerComments.setTag(null);
    this.formMultiRadioAnswerDocs.setTag(null);
    this.llRoot.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, even before a view
    // model has been set.
    invalidateAll();
  }

  /**
   * Every mask tested in executeBindings includes 0x200, so after this call each block runs and
   * each view is rewritten from the current view model.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit counts as pending work, including a full invalidation with no view model.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any variable id except customRadioButtonViewModel, so callers can tell that
   * this layout has no such variable. For a matching id the object is cast, so an object of
   * another type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.customRadioButtonViewModel == variableId) {
      setCustomRadioButtonViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCustomRadioButtonViewModel(@Nullable CustomRadioButtonViewModel CustomRadioButtonViewModel) {
    // Moves observer slot 3 to the new object before storing it, so later notifications from it
    // reach onFieldChange case 3 and the previous view model no longer does. A null argument
    // simply clears the slot.
    updateRegistration(3, CustomRadioButtonViewModel);
    this.mCustomRadioButtonViewModel = CustomRadioButtonViewModel;
    synchronized(this) {
      // 0x8 is part of every mask in executeBindings, so replacing the view model, or clearing it
      // with null, refreshes every view on the next pass.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.customRadioButtonViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration,
    // and each cast relies on that slot holding the matching type. Returning true makes
    // ViewDataBinding request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeCustomRadioButtonViewModelDocsVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeCustomRadioButtonViewModelCommentsIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeCustomRadioButtonViewModelRadioButtonEnabledVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeCustomRadioButtonViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel) object, fieldId);
      case 4 :
        return onChangeCustomRadioButtonViewModelLabelDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeCustomRadioButtonViewModelRadioViewFontDataVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 6 :
        return onChangeCustomRadioButtonViewModelRadioButtonDrawableVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeCustomRadioButtonViewModelDocsIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 8 :
        return onChangeCustomRadioButtonViewModelCommentsVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelDocsVisibilityVal(androidx.lifecycle.LiveData<Boolean> CustomRadioButtonViewModelDocsVisibilityVal, int fieldId) {
    // Each handler reacts only to BR._all, the id delivered when a LiveData value changes. The
    // handler sets the bit for its slot, here 0x1, which selects the docs visibility block and
    // nothing else apart from blocks that also test 0x8 or 0x200.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelCommentsIconVal(androidx.lifecycle.LiveData<Drawable> CustomRadioButtonViewModelCommentsIconVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelRadioButtonEnabledVal(androidx.lifecycle.LiveData<Boolean> CustomRadioButtonViewModelRadioButtonEnabledVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModel(CustomRadioButtonViewModel CustomRadioButtonViewModel, int fieldId) {
    // For the view model itself only a whole-object notification (BR._all) marks 0x8. A
    // notification for a single property returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelLabelDataVal(androidx.lifecycle.LiveData<String> CustomRadioButtonViewModelLabelDataVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelRadioViewFontDataVal(androidx.lifecycle.LiveData<Typeface> CustomRadioButtonViewModelRadioViewFontDataVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelRadioButtonDrawableVal(androidx.lifecycle.LiveData<Drawable> CustomRadioButtonViewModelRadioButtonDrawableVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelDocsIconVal(androidx.lifecycle.LiveData<Drawable> CustomRadioButtonViewModelDocsIconVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCustomRadioButtonViewModelCommentsVisibilityVal(androidx.lifecycle.LiveData<Boolean> CustomRadioButtonViewModelCommentsVisibilityVal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives while the code below
    // runs sets fresh bits and leads to another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> CustomRadioButtonViewModelDocsVisibilityVal = null;
    int CustomRadioButtonViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.String> CustomRadioButtonViewModelLabelDataVal = null;
    java.lang.String CustomRadioButtonViewModelLabelDataValGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> CustomRadioButtonViewModelRadioButtonEnabledVal = null;
    boolean CustomRadioButtonViewModelRadioButtonEnabledValGetValue = false;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomRadioButtonViewModelCommentsIconVal = null;
    android.graphics.drawable.Drawable CustomRadioButtonViewModelCommentsIconValGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomRadioButtonViewModelDocsIconVal = null;
    android.graphics.drawable.Drawable CustomRadioButtonViewModelDocsIconValGetValue = null;
    int CustomRadioButtonViewModelCommentsVisibilityValViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CustomRadioButtonViewModelRadioButtonDrawableVal = null;
    android.graphics.drawable.Drawable CustomRadioButtonViewModelRadioButtonDrawableValGetValue = null;
    OnClickListenerImpl CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = null;
    CustomRadioButtonViewModel customRadioButtonViewModel = mCustomRadioButtonViewModel;
    android.graphics.Typeface CustomRadioButtonViewModelRadioViewFontDataValGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> CustomRadioButtonViewModelRadioViewFontDataVal = null;
    OnClickListenerImpl1 CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> CustomRadioButtonViewModelCommentsVisibilityVal = null;

    // 0x3ff covers bits 0x1 through 0x200. If none of them is set, no value is read and every
    // local keeps its null or zero default, and the setter blocks below are skipped because they
    // test subsets of the same bits.
    if ((dirtyFlags & 0x3ffL) != 0) {

      // 0x209 combines the docs visibility bit 0x1, the view model bit 0x8 and the
      // full-invalidation bit 0x200. For example, a docs visibility change sets only 0x1, and 0x1
      // & 0x209 is non-zero, so this block runs. 0x1 & 0x248 is zero, so the radio drawable is not
      // read again.
      if ((dirtyFlags & 0x209L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.docsVisibilityVal
          CustomRadioButtonViewModelDocsVisibilityVal = customRadioButtonViewModel.getDocsVisibilityVal();
        }
        // Points observer slot 0 at the current LiveData, or clears it when the view model or its
        // LiveData is null. After a view model is replaced, its old LiveData no longer triggers
        // rebinds.
        updateLiveDataRegistration(0, CustomRadioButtonViewModelDocsVisibilityVal);

        // safeUnbox turns a missing LiveData or a null value into false, so the docs icon becomes
        // INVISIBLE, keeping its space, instead of throwing.
        boolean docsVisible = androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonViewModelDocsVisibilityVal != null ? CustomRadioButtonViewModelDocsVisibilityVal.getValue() : null);
        // Sets 0x800 for visible and 0x400 for hidden in the local copy only. mDirtyFlags is not
        // touched, and only the computed visibility is applied below.
        if((dirtyFlags & 0x209L) != 0) {
          if(docsVisible) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }
      // read CustomRadioButtonViewModel.docsVisibilityVal ? View.VISIBLE : View.INVISIBLE
      CustomRadioButtonViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE = ((docsVisible) ? (View.VISIBLE) : (View.INVISIBLE));
      }
      if ((dirtyFlags & 0x20aL) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.commentsIconVal
          CustomRadioButtonViewModelCommentsIconVal = customRadioButtonViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(1, CustomRadioButtonViewModelCommentsIconVal);

        // A missing LiveData or a null value leaves the drawable null, and that null is passed on
        // to the comments icon.
        if (CustomRadioButtonViewModelCommentsIconVal != null) {
          // read CustomRadioButtonViewModel.commentsIconVal.getValue()
          CustomRadioButtonViewModelCommentsIconValGetValue = CustomRadioButtonViewModelCommentsIconVal.getValue();
        }
      }
      if ((dirtyFlags & 0x20cL) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.radioButtonEnabledVal
          CustomRadioButtonViewModelRadioButtonEnabledVal = customRadioButtonViewModel.getRadioButtonEnabledVal();
        }
        // One boolean drives the enabled state of three views. A missing or null value counts as
        // false and disables them all.
        updateLiveDataRegistration(2, CustomRadioButtonViewModelRadioButtonEnabledVal);

      // read androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonViewModelRadioButtonEnabledVal != null ? CustomRadioButtonViewModelRadioButtonEnabledVal.getValue() : null)
      CustomRadioButtonViewModelRadioButtonEnabledValGetValue = androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonViewModelRadioButtonEnabledVal != null ? CustomRadioButtonViewModelRadioButtonEnabledVal.getValue() : null);
      }
      if ((dirtyFlags & 0x218L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.labelDataVal
          CustomRadioButtonViewModelLabelDataVal = customRadioButtonViewModel.getLabelDataVal();
        }
        updateLiveDataRegistration(4, CustomRadioButtonViewModelLabelDataVal);

        // A null label value is passed to the TextView adapter as is.
        if (CustomRadioButtonViewModelLabelDataVal != null) {
          // read CustomRadioButtonViewModel.labelDataVal.getValue()
          CustomRadioButtonViewModelLabelDataValGetValue = CustomRadioButtonViewModelLabelDataVal.getValue();
        }
      }
      if ((dirtyFlags & 0x228L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.radioViewFontDataVal
          CustomRadioButtonViewModelRadioViewFontDataVal = customRadioButtonViewModel.getRadioViewFontDataVal();
        }
        // A null font value is passed on to setTypeface without a fallback.
        updateLiveDataRegistration(5, CustomRadioButtonViewModelRadioViewFontDataVal);

        if (CustomRadioButtonViewModelRadioViewFontDataVal != null) {
          // read CustomRadioButtonViewModel.radioViewFontDataVal.getValue()
          CustomRadioButtonViewModelRadioViewFontDataValGetValue = CustomRadioButtonViewModelRadioViewFontDataVal.getValue();
        }
      }
      if ((dirtyFlags & 0x248L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.radioButtonDrawableVal
          CustomRadioButtonViewModelRadioButtonDrawableVal = customRadioButtonViewModel.getRadioButtonDrawableVal();
        }
        updateLiveDataRegistration(6, CustomRadioButtonViewModelRadioButtonDrawableVal);

        if (CustomRadioButtonViewModelRadioButtonDrawableVal != null) {
          // read CustomRadioButtonViewModel.radioButtonDrawableVal.getValue()
          CustomRadioButtonViewModelRadioButtonDrawableValGetValue = CustomRadioButtonViewModelRadioButtonDrawableVal.getValue();
        }
      }
      // The listeners depend only on the view model, so they are refreshed only for 0x8 or 0x200.
      // A LiveData change skips this block.
      if ((dirtyFlags & 0x208L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read (CustomRadioButtonViewModel::onDocsClick)
          CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = mCustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener;
          if (CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener == null) {
            CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mCustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener;
          }
          // setValue returns the listener itself for a non-null view model, and the result is
          // discarded here because the local already refers to the listener.
          CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener.setValue(customRadioButtonViewModel);

          // read (CustomRadioButtonViewModel::onCommentsClick)
          CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = mCustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener;
          if (CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener == null) {
            CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            mCustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener;
          }
          CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener.setValue(customRadioButtonViewModel);

        }
        else {
          // With no view model both listeners are null, and the setters below then remove any
          // click listener from the two icons.
          CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = null;
          CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
        }
      }
      if ((dirtyFlags & 0x288L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.docsIconVal
          CustomRadioButtonViewModelDocsIconVal = customRadioButtonViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(7, CustomRadioButtonViewModelDocsIconVal);

        if (CustomRadioButtonViewModelDocsIconVal != null) {
          // read CustomRadioButtonViewModel.docsIconVal.getValue()
          CustomRadioButtonViewModelDocsIconValGetValue = CustomRadioButtonViewModelDocsIconVal.getValue();
        }
      }
      // 0x308 combines the comments visibility bit 0x100 with 0x8 and 0x200.
      if ((dirtyFlags & 0x308L) != 0) {

        if (customRadioButtonViewModel != null) {
          // read CustomRadioButtonViewModel.commentsVisibilityVal
          CustomRadioButtonViewModelCommentsVisibilityVal = customRadioButtonViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(8, CustomRadioButtonViewModelCommentsVisibilityVal);

        // Unlike the docs icon, a false or missing value here yields GONE, so the comments icon
        // gives up its space in the row.
        boolean commentsVisible = androidx.databinding.ViewDataBinding.safeUnbox(CustomRadioButtonViewModelCommentsVisibilityVal != null ? CustomRadioButtonViewModelCommentsVisibilityVal.getValue() : null);
        if((dirtyFlags & 0x308L) != 0) {
          if(commentsVisible) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }
      // read CustomRadioButtonViewModel.commentsVisibilityVal ? View.VISIBLE : View.GONE
      CustomRadioButtonViewModelCommentsVisibilityValViewVISIBLEViewGONE = ((commentsVisible) ? (View.VISIBLE) : (View.GONE));
      }
    }
    // The view updates run after all reads, and each is guarded by the same mask as the read that
    // produced its value. A view is therefore touched only when its source bit, 0x8 or 0x200 is
    // set.
    if ((dirtyFlags & 0x248L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnMultiRadio, CustomRadioButtonViewModelRadioButtonDrawableValGetValue);
    }
    if ((dirtyFlags & 0x20aL) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerComments, CustomRadioButtonViewModelCommentsIconValGetValue);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      this.formMultiRadioAnswerComments.setOnClickListener(CustomRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formMultiRadioAnswerDocs.setOnClickListener(CustomRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
    // The radio image, btnMultiRadio, is not disabled here. Only the two icons and the label
    // follow radioButtonEnabledVal.
    if ((dirtyFlags & 0x20cL) != 0) {
      this.formMultiRadioAnswerComments.setEnabled(CustomRadioButtonViewModelRadioButtonEnabledValGetValue);
      this.formMultiRadioAnswerDocs.setEnabled(CustomRadioButtonViewModelRadioButtonEnabledValGetValue);
      this.mboundView1.setEnabled(CustomRadioButtonViewModelRadioButtonEnabledValGetValue);
    }
    // Visibility and image for the same icon come from separate bits, so a visibility change
    // leaves the current drawable in place.
    if ((dirtyFlags & 0x308L) != 0) {
      this.formMultiRadioAnswerComments.setVisibility(CustomRadioButtonViewModelCommentsVisibilityValViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x288L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerDocs, CustomRadioButtonViewModelDocsIconValGetValue);
    }
    if ((dirtyFlags & 0x209L) != 0) {
      this.formMultiRadioAnswerDocs.setVisibility(CustomRadioButtonViewModelDocsVisibilityValViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x218L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, CustomRadioButtonViewModelLabelDataValGetValue);
    }
    if ((dirtyFlags & 0x228L) != 0) {
      this.mboundView1.setTypeface(CustomRadioButtonViewModelRadioViewFontDataValGetValue);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    /**
     * The view model that clicks are forwarded to. It is replaced on each rebind that touches the
     * view model.
     */
    private CustomRadioButtonViewModel value;
    /**
     * Returns null when given null, so the caller ends up installing no listener rather than one
     * without a target.
     */
    public OnClickListenerImpl setValue(CustomRadioButtonViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to onDocsClick on the view model stored at the last rebind.
      this.value.onDocsClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but clicks go to onCommentsClick; it is installed on the
   * comments icon.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private CustomRadioButtonViewModel value;
    public OnClickListenerImpl1 setValue(CustomRadioButtonViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Uses the view model stored at the last rebind that included 0x8 or 0x200.
      this.value.onCommentsClick(arg0); 
    }
  }
}
