/*
 * Binds one RadioButtonViewModel's nine LiveData values to a radio option row: the label text and
 * typeface, the button background and enabled state, and the visibility, icon and click target of
 * the comment and document icons. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads just the LiveData
 * whose bit, the model bit or the full-refresh bit is set, re-registers observers on them, and
 * then pushes the values into the views. Two cached click listeners are reused across rebinds and
 * are repointed at the current model.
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
 * Shows the option text, its selection as the button background, and the comment and document
 * icons of RadioButtonViewModel; the icons call onCommentsClick and onDocsClick.
 */
public class CustomRadioButtonBindingImpl extends CustomRadioButtonBinding {

  /**
   * Stays null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only dependentQueRadioView is found by its id and stored at array index 5. The data binding
    // library finds the other five views, indices 0 to 4, by the binding tags it writes into the
    // layout, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dependentQueRadioView, 5);
  }

  // listeners
  private OnClickListenerImpl mRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Both listener objects are created the first time executeBindings needs them and are then kept.
   * Later rebinds only call setValue to point them at the newest model, so no new objects are
   * made.
   */
  private OnClickListenerImpl1 mRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * mapBindings fills an array of 6 views, which matches the highest index read by the private
   * constructor, 5.
   */
  public CustomRadioButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The array indices used below follow the layout's tag and id numbering: 0 root, 1 label, 2
   * comments icon, 3 docs icon, 4 button, 5 dependent-question container.
   */
  private CustomRadioButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 9 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 9
        , (android.widget.Button) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that mapBindings used to find these views, so the views hold no stale lookup
    // data. setRootTag then ties the root view to this binding so that bind(view) can find it
    // again.
    this.llRoot.setTag(null);
    this.subMainView.setTag(null);
    this.formMultiRadioAnswerComments.setTag(null);
    this.formMultiRadioAnswerDocs.setTag(null);
    this.btnMultiRadio.setTag(null);
    setRootTag(root);
    // The first pass must read every LiveData and set every listener, so the constructor marks
    // everything dirty before any model is set.
    invalidateAll();
  }

  /**
   * Sets mDirtyFlags to 0x200, flag 9, and does not OR it in. Every mask tested in executeBindings
   * includes 0x200, for example 0x203, 0x205 and 0x301, so this one bit already forces every read
   * and every view update.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
    }
    requestRebind();
  }

  /**
   * Reports true while any flag bit is set. The field starts as all ones, so a binding also counts
   * as pending before the constructor's invalidateAll has run.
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
   * Accepts only the radioButtonViewModel variable id and returns false for any other id, which
   * tells the caller that this layout has no such variable. A value of the wrong type makes the
   * cast throw ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.radioButtonViewModel == variableId) {
      setRadioButtonViewModel((com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRadioButtonViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel RadioButtonViewModel) {
    // Slot 0 observes the model object itself, so change reports from the model arrive in
    // onFieldChange case 0. Passing null drops the old registration.
    updateRegistration(0, RadioButtonViewModel);
    this.mRadioButtonViewModel = RadioButtonViewModel;
    synchronized(this) {
      // Bit 0 is part of every mask in executeBindings. Swapping the model therefore re-reads all
      // nine LiveData from the new model and repoints both click listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.radioButtonViewModel);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot number given to updateRegistration or updateLiveDataRegistration, and
   * slot n sets flag bit 1<<n. For example, a change on slot 3, the button drawable, sets 0x8. A
   * true result tells the base class that something is dirty, so it requests a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRadioButtonViewModel((com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel) object, fieldId);
      case 1 :
        return onChangeRadioButtonViewModelRadioViewFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeRadioButtonViewModelLabelData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeRadioButtonViewModelRadioButtonDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 4 :
        return onChangeRadioButtonViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeRadioButtonViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 6 :
        return onChangeRadioButtonViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeRadioButtonViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 8 :
        return onChangeRadioButtonViewModelRadioButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to whole-object notifications (BR._all). A notification for one named property
   * returns false here and does not mark anything dirty.
   */
  private boolean onChangeRadioButtonViewModel(com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel RadioButtonViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * LiveData observers report their changes with BR._all, so every LiveData emission lands here
   * and sets its own bit. Bit 0x2 together with 0x1 and 0x200 makes up the 0x203 mask that reloads
   * and applies the typeface.
   */
  private boolean onChangeRadioButtonViewModelRadioViewFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> RadioButtonViewModelRadioViewFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonViewModelLabelData(androidx.lifecycle.LiveData<java.lang.String> RadioButtonViewModelLabelData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonViewModelRadioButtonDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> RadioButtonViewModelRadioButtonDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x10, which is checked through mask 0x211 before the comments icon's visibility is set.
   */
  private boolean onChangeRadioButtonViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> RadioButtonViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> RadioButtonViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets 0x100. The mask 0x301 that tests it drives the enabled state of both the button and the
   * label.
   */
  private boolean onChangeRadioButtonViewModelRadioButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonViewModelRadioButtonEnabled, int fieldId) {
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
    // Reads and clears the flags in one locked step. A change that arrives while the views are
    // being updated then sets fresh bits and schedules another pass, so it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The model is read once into a local for the whole pass. If it is null, every LiveData and
    // value local below stays null.
    com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel radioButtonViewModel = mRadioButtonViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> radioButtonViewModelRadioViewFontData = null;
    android.graphics.Typeface radioButtonViewModelRadioViewFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> radioButtonViewModelLabelData = null;
    java.lang.String radioButtonViewModelLabelDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> radioButtonViewModelRadioButtonDrawable = null;
    android.graphics.drawable.Drawable radioButtonViewModelRadioButtonDrawableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonViewModelCommentsVisibility = null;
    java.lang.Boolean radioButtonViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> radioButtonViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable radioButtonViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonViewModelDocsVisibility = null;
    java.lang.Boolean radioButtonViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> radioButtonViewModelDocsIcon = null;
    android.graphics.drawable.Drawable radioButtonViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonViewModelRadioButtonEnabled = null;
    java.lang.Boolean radioButtonViewModelRadioButtonEnabledGetValue = null;
    android.view.View.OnClickListener radioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener radioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x3ff covers all ten flags. When none of them is set, all the reads are skipped.
    if ((dirtyFlags & 0x3ffL) != 0) {

      // 0x203 is flag 9 (full refresh), flag 1 (font LiveData) and flag 0 (model). For example, if
      // only the label LiveData emits, the flags are 0x4, so only the 0x205 blocks run and the
      // typeface is neither re-read nor reapplied.
      if ((dirtyFlags & 0x203L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getRadioViewFontDataVal()
          radioButtonViewModelRadioViewFontData = radioButtonViewModel.getRadioViewFontDataVal();
        }
        // Re-registering every time this block runs moves the slot 1 observer onto whatever
        // LiveData the current model returns. A null LiveData leaves slot 1 observing nothing.
        updateLiveDataRegistration(1, radioButtonViewModelRadioViewFontData);

        // getValue can be null when the LiveData has no value yet. That null then goes straight to
        // setTypeface below.
        if (radioButtonViewModelRadioViewFontData != null) {
          // read radioButtonViewModel.getRadioViewFontDataVal().getValue()
          radioButtonViewModelRadioViewFontDataGetValue = radioButtonViewModelRadioViewFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x205L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getLabelDataVal()
          radioButtonViewModelLabelData = radioButtonViewModel.getLabelDataVal();
        }
        updateLiveDataRegistration(2, radioButtonViewModelLabelData);

        if (radioButtonViewModelLabelData != null) {
          // read radioButtonViewModel.getLabelDataVal().getValue()
          radioButtonViewModelLabelDataGetValue = radioButtonViewModelLabelData.getValue();
        }
      }

      if ((dirtyFlags & 0x209L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getRadioButtonDrawableVal()
          radioButtonViewModelRadioButtonDrawable = radioButtonViewModel.getRadioButtonDrawableVal();
        }
        updateLiveDataRegistration(3, radioButtonViewModelRadioButtonDrawable);

        if (radioButtonViewModelRadioButtonDrawable != null) {
          // read radioButtonViewModel.getRadioButtonDrawableVal().getValue()
          radioButtonViewModelRadioButtonDrawableGetValue = radioButtonViewModelRadioButtonDrawable.getValue();
        }
      }

      if ((dirtyFlags & 0x211L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getCommentsVisibilityVal()
          radioButtonViewModelCommentsVisibility = radioButtonViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(4, radioButtonViewModelCommentsVisibility);

        if (radioButtonViewModelCommentsVisibility != null) {
          // read radioButtonViewModel.getCommentsVisibilityVal().getValue()
          radioButtonViewModelCommentsVisibilityGetValue = radioButtonViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x221L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getCommentsIconVal()
          radioButtonViewModelCommentsIcon = radioButtonViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(5, radioButtonViewModelCommentsIcon);

        if (radioButtonViewModelCommentsIcon != null) {
          // read radioButtonViewModel.getCommentsIconVal().getValue()
          radioButtonViewModelCommentsIconGetValue = radioButtonViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x241L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getDocsVisibilityVal()
          radioButtonViewModelDocsVisibility = radioButtonViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(6, radioButtonViewModelDocsVisibility);

        if (radioButtonViewModelDocsVisibility != null) {
          // read radioButtonViewModel.getDocsVisibilityVal().getValue()
          radioButtonViewModelDocsVisibilityGetValue = radioButtonViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x281L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getDocsIconVal()
          radioButtonViewModelDocsIcon = radioButtonViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(7, radioButtonViewModelDocsIcon);

        if (radioButtonViewModelDocsIcon != null) {
          // read radioButtonViewModel.getDocsIconVal().getValue()
          radioButtonViewModelDocsIconGetValue = radioButtonViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x301L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel.getRadioButtonEnabledVal()
          radioButtonViewModelRadioButtonEnabled = radioButtonViewModel.getRadioButtonEnabledVal();
        }
        updateLiveDataRegistration(8, radioButtonViewModelRadioButtonEnabled);

        if (radioButtonViewModelRadioButtonEnabled != null) {
          // read radioButtonViewModel.getRadioButtonEnabledVal().getValue()
          radioButtonViewModelRadioButtonEnabledGetValue = radioButtonViewModelRadioButtonEnabled.getValue();
        }
      }
      // The listeners depend only on the model, so they are refreshed on a model swap or a full
      // refresh (0x201), and LiveData emissions leave them alone.
      if ((dirtyFlags & 0x201L) != 0) {
        if (radioButtonViewModel != null) {
          // read radioButtonViewModel::onCommentsClick
          radioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRadioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(radioButtonViewModel));
          // read radioButtonViewModel::onDocsClick
          radioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = (((mRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRadioButtonViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(radioButtonViewModel));
        }
      }
    }
    // All reads finish before any view is touched. Each update block uses the same mask as the
    // read block that filled its value, so a view never gets a local that was skipped and left
    // null this pass.
    if ((dirtyFlags & 0x205L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMainView, radioButtonViewModelLabelDataGetValue);
    }
    if ((dirtyFlags & 0x203L) != 0) {

      this.subMainView.setTypeface(radioButtonViewModelRadioViewFontDataGetValue);
    }
    if ((dirtyFlags & 0x209L) != 0) {

      // The selected or unselected look of the option comes from this background drawable, not
      // from checked state on the button.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnMultiRadio, radioButtonViewModelRadioButtonDrawableGetValue);
    }
    if ((dirtyFlags & 0x301L) != 0) {

      // safeUnbox turns a null Boolean into false. For example, with no model, or a LiveData that
      // has no value yet, the button is disabled.
      this.btnMultiRadio.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(radioButtonViewModelRadioButtonEnabledGetValue));
    }
    // Same mask and value as the button, so the label is enabled and disabled together with its
    // button.
    if ((dirtyFlags & 0x301L) != 0) {

      this.subMainView.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(radioButtonViewModelRadioButtonEnabledGetValue));
    }
    if ((dirtyFlags & 0x211L) != 0) {

      // A false or null value uses GONE, so the comments icon also gives up its space in the row.
      this.formMultiRadioAnswerComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(radioButtonViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x221L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerComments, radioButtonViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x241L) != 0) {

      // Unlike the comments icon, this uses INVISIBLE, so the docs icon keeps its space when
      // hidden, and null still counts as hidden.
      this.formMultiRadioAnswerDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(radioButtonViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x281L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formMultiRadioAnswerDocs, radioButtonViewModelDocsIconGetValue);
    }
    // With a null model both listener locals stay null, so this clears any earlier click handlers
    // from the icons.
    if ((dirtyFlags & 0x201L) != 0) {

      this.formMultiRadioAnswerComments.setOnClickListener(radioButtonViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formMultiRadioAnswerDocs.setOnClickListener(radioButtonViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards a click on the comments icon to the model's onCommentsClick, passing the clicked
   * view.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel value) {
      this.value = value;
      // Returning null for a null model makes executeBindings install no listener, so onClick is
      // never reached with a null value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but it forwards clicks on the docs icon to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel value) {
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
      flag 0 (0x1L): radioButtonViewModel
      flag 1 (0x2L): radioButtonViewModel.getRadioViewFontDataVal()
      flag 2 (0x4L): radioButtonViewModel.getLabelDataVal()
      flag 3 (0x8L): radioButtonViewModel.getRadioButtonDrawableVal()
      flag 4 (0x10L): radioButtonViewModel.getCommentsVisibilityVal()
      flag 5 (0x20L): radioButtonViewModel.getCommentsIconVal()
      flag 6 (0x40L): radioButtonViewModel.getDocsVisibilityVal()
      flag 7 (0x80L): radioButtonViewModel.getDocsIconVal()
      flag 8 (0x100L): radioButtonViewModel.getRadioButtonEnabledVal()
      flag 9 (0x200L): null
  flag mapping end*/
}
