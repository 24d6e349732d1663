/*
 * Keeps the radio-group question row in step with a RadioButtonHolderViewModel: the title text and
 * typeface, the comment and document icons (visibility, image, enabled state and click handler),
 * and the opacity of the root layout. Setting the view model, or a change in any of its nine
 * observed LiveData values, sets one bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits. It then re-reads only the LiveData whose own bit, the
 * view-model bit or the invalidate-all bit is set, re-registers observers for them and pushes
 * their values to the views. The slot numbers 0–9 passed to updateRegistration and
 * updateLiveDataRegistration must match the cases of onFieldChange and the bit positions in the
 * flag map at the end; bit 10 is the invalidate-all bit.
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
 * RadioButtonHolderViewModel.
 */
public class CustomRadioButtonViewHolderBindingImpl extends CustomRadioButtonViewHolderBinding {

  /**
   * The layout includes no other layouts, so mapBindings gets null here and only collects this
   * layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The options container has no bound expression, so mapBindings finds it by its id and stores
    // it at index 4 of the bindings array; the four bound views fill indices 0–3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.formMultipleRadioViewHolder, 4);
  }

  // listeners
  private OnClickListenerImpl mRadioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Both listener objects are created the first time a non-null view model is bound, then kept and
   * reused through setValue on later rebinds.
   */
  private OnClickListenerImpl1 mRadioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * The 5 tells mapBindings to fill a five-element array from the inflated tree, which the private
   * constructor then unpacks by index.
   */
  public CustomRadioButtonViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * The index order is 0 llRoot, 1 title, 2 comments icon, 3 docs icon, 4 options container, and
   * it must line up with the base constructor's parameter order.
   */
  private CustomRadioButtonViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 10
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to find these views; setRootTag then ties this binding
    // object to the root view.
    this.llRoot.setTag(null);
    this.formMultipleRadioTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pushes a value to every bound view, even
    // before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. Bit 10 appears in every mask in executeBindings, so on its
        // own it forces every block to run, and any other pending bits add nothing.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The field starts as all ones and the constructor replaces that with 0x400, so a new binding
    // reports pending work until its first executeBindings.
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
    if (BR.radioButtonHolderViewModel == variableId) {
      setRadioButtonHolderViewModel((com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRadioButtonHolderViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel RadioButtonHolderViewModel) {
    // Slot 0 observes the view model object itself and drops the observer on any previous model;
    // passing null only unregisters. Bit 0 is in every mask, so a new model, or null, makes every
    // block re-read and re-register its LiveData.
    updateRegistration(0, RadioButtonHolderViewModel);
    this.mRadioButtonHolderViewModel = RadioButtonHolderViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that the variable changed. requestRebind only schedules
    // executeBindings; it does not bind at once.
    notifyPropertyChanged(BR.radioButtonHolderViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeRadioButtonHolderViewModel((com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel) object, fieldId);
      case 1 :
        return onChangeRadioButtonHolderViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeRadioButtonHolderViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeRadioButtonHolderViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeRadioButtonHolderViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeRadioButtonHolderViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeRadioButtonHolderViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeRadioButtonHolderViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeRadioButtonHolderViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeRadioButtonHolderViewModelRadioButtonHolderLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) on the view model sets bit 0; a notification for one
   * named property returns false and leaves the views as they are.
   */
  private boolean onChangeRadioButtonHolderViewModel(com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel RadioButtonHolderViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * LiveData observers report changes as BR._all, so each LiveData change sets its own bit. For
   * example, a new title font sets 0x2, and since 0x2 & 0x403 is nonzero, the typeface block runs
   * while the title-text block (0x405) is skipped.
   */
  private boolean onChangeRadioButtonHolderViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> RadioButtonHolderViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonHolderViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> RadioButtonHolderViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 3 feeds only the comments-icon visibility block, whose mask is 0x409.
   */
  private boolean onChangeRadioButtonHolderViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonHolderViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonHolderViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> RadioButtonHolderViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonHolderViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonHolderViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonHolderViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> RadioButtonHolderViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 7 feeds only the docs enabled state (mask 0x481); bit 8, below, does the same for the
   * comments icon (mask 0x501).
   */
  private boolean onChangeRadioButtonHolderViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonHolderViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeRadioButtonHolderViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> RadioButtonHolderViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 9 feeds only the root alpha block, whose mask is 0x601.
   */
  private boolean onChangeRadioButtonHolderViewModelRadioButtonHolderLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> RadioButtonHolderViewModelRadioButtonHolderLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so the whole pass works from a single view-model reference.
    com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel radioButtonHolderViewModel = mRadioButtonHolderViewModel;
    // Each local starts null. When a read block is skipped, the view update that uses the same
    // mask is skipped too, so no view is given one of these placeholder nulls.
    androidx.lifecycle.LiveData<android.graphics.Typeface> radioButtonHolderViewModelTitleFontData = null;
    android.graphics.Typeface radioButtonHolderViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> radioButtonHolderViewModelTitleData = null;
    java.lang.String radioButtonHolderViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonHolderViewModelCommentsVisibility = null;
    java.lang.Boolean radioButtonHolderViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> radioButtonHolderViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable radioButtonHolderViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonHolderViewModelDocsVisibility = null;
    java.lang.Boolean radioButtonHolderViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> radioButtonHolderViewModelDocsIcon = null;
    android.graphics.drawable.Drawable radioButtonHolderViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonHolderViewModelDocsDependentEnabled = null;
    java.lang.Boolean radioButtonHolderViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> radioButtonHolderViewModelCommentsDependentEnabled = null;
    java.lang.Boolean radioButtonHolderViewModelCommentsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> radioButtonHolderViewModelRadioButtonHolderLayoutAlpha = null;
    java.lang.Float radioButtonHolderViewModelRadioButtonHolderLayoutAlphaGetValue = null;
    android.view.View.OnClickListener radioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener radioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x7ff covers bits 0 through 10; if none are set, no LiveData is read or re-registered.
    if ((dirtyFlags & 0x7ffL) != 0) {

      // 0x403 combines the view-model bit, the font bit and the invalidate bit. For example, a
      // title-text change sets only 0x4, and 0x4 & 0x403 is 0, so the font is neither re-read nor
      // re-applied.
      if ((dirtyFlags & 0x403L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getTitleFontDataVal()
          radioButtonHolderViewModelTitleFontData = radioButtonHolderViewModel.getTitleFontDataVal();
        }
        // Registering null, when there is no view model or it returns no LiveData, drops any
        // observer on slot 1. A non-null LiveData is observed so that its changes reach
        // onFieldChange case 1.
        updateLiveDataRegistration(1, radioButtonHolderViewModelTitleFontData);

        // getValue can still be null if the LiveData has not been given a value; that null is
        // passed on to setTypeface below.
        if (radioButtonHolderViewModelTitleFontData != null) {
          // read radioButtonHolderViewModel.getTitleFontDataVal().getValue()
          radioButtonHolderViewModelTitleFontDataGetValue = radioButtonHolderViewModelTitleFontData.getValue();
        }
      }

      // Same read-and-register pattern for the title text in slot 2, under mask 0x405.
      if ((dirtyFlags & 0x405L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getTitleDataVal()
          radioButtonHolderViewModelTitleData = radioButtonHolderViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, radioButtonHolderViewModelTitleData);

        if (radioButtonHolderViewModelTitleData != null) {
          // read radioButtonHolderViewModel.getTitleDataVal().getValue()
          radioButtonHolderViewModelTitleDataGetValue = radioButtonHolderViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x409L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getCommentsVisibilityVal()
          radioButtonHolderViewModelCommentsVisibility = radioButtonHolderViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(3, radioButtonHolderViewModelCommentsVisibility);

        if (radioButtonHolderViewModelCommentsVisibility != null) {
          // read radioButtonHolderViewModel.getCommentsVisibilityVal().getValue()
          radioButtonHolderViewModelCommentsVisibilityGetValue = radioButtonHolderViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x411L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getCommentsIconVal()
          radioButtonHolderViewModelCommentsIcon = radioButtonHolderViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(4, radioButtonHolderViewModelCommentsIcon);

        if (radioButtonHolderViewModelCommentsIcon != null) {
          // read radioButtonHolderViewModel.getCommentsIconVal().getValue()
          radioButtonHolderViewModelCommentsIconGetValue = radioButtonHolderViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x421L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getDocsVisibilityVal()
          radioButtonHolderViewModelDocsVisibility = radioButtonHolderViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(5, radioButtonHolderViewModelDocsVisibility);

        if (radioButtonHolderViewModelDocsVisibility != null) {
          // read radioButtonHolderViewModel.getDocsVisibilityVal().getValue()
          radioButtonHolderViewModelDocsVisibilityGetValue = radioButtonHolderViewModelDocsVisibility.getValue();
        }
      }

      // Slot 6 holds the docs icon drawable (mask 0x441); the preceding blocks cover comment
      // visibility, comment icon and docs visibility in slots 3–5.
      if ((dirtyFlags & 0x441L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getDocsIconVal()
          radioButtonHolderViewModelDocsIcon = radioButtonHolderViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(6, radioButtonHolderViewModelDocsIcon);

        if (radioButtonHolderViewModelDocsIcon != null) {
          // read radioButtonHolderViewModel.getDocsIconVal().getValue()
          radioButtonHolderViewModelDocsIconGetValue = radioButtonHolderViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x481L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getDocsDependentEnabledVal()
          radioButtonHolderViewModelDocsDependentEnabled = radioButtonHolderViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(7, radioButtonHolderViewModelDocsDependentEnabled);

        if (radioButtonHolderViewModelDocsDependentEnabled != null) {
          // read radioButtonHolderViewModel.getDocsDependentEnabledVal().getValue()
          radioButtonHolderViewModelDocsDependentEnabledGetValue = radioButtonHolderViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x501L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getCommentsDependentEnabledVal()
          radioButtonHolderViewModelCommentsDependentEnabled = radioButtonHolderViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(8, radioButtonHolderViewModelCommentsDependentEnabled);

        if (radioButtonHolderViewModelCommentsDependentEnabled != null) {
          // read radioButtonHolderViewModel.getCommentsDependentEnabledVal().getValue()
          radioButtonHolderViewModelCommentsDependentEnabledGetValue = radioButtonHolderViewModelCommentsDependentEnabled.getValue();
        }
      }

      // Slot 9, under mask 0x601, supplies the float later applied as the root's alpha.
      if ((dirtyFlags & 0x601L) != 0) {
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel.getRadioButtonHolderLayoutAlphaVal()
          radioButtonHolderViewModelRadioButtonHolderLayoutAlpha = radioButtonHolderViewModel.getRadioButtonHolderLayoutAlphaVal();
        }
        updateLiveDataRegistration(9, radioButtonHolderViewModelRadioButtonHolderLayoutAlpha);

        if (radioButtonHolderViewModelRadioButtonHolderLayoutAlpha != null) {
          // read radioButtonHolderViewModel.getRadioButtonHolderLayoutAlphaVal().getValue()
          radioButtonHolderViewModelRadioButtonHolderLayoutAlphaGetValue = radioButtonHolderViewModelRadioButtonHolderLayoutAlpha.getValue();
        }
      }
      // The listeners depend only on the view model (bit 0) or a full invalidate; a LiveData
      // change never rebuilds them.
      if ((dirtyFlags & 0x401L) != 0) {
        // With a null view model both listener locals stay null, so the setOnClickListener calls
        // at the end remove any earlier handlers.
        if (radioButtonHolderViewModel != null) {
          // read radioButtonHolderViewModel::onCommentsClick
          radioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mRadioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mRadioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRadioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(radioButtonHolderViewModel));
          // read radioButtonHolderViewModel::onDocsClick
          radioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener = (((mRadioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mRadioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mRadioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(radioButtonHolderViewModel));
        }
      }
    }
    // The apply phase reuses the read masks, so each view is touched only when its own source, the
    // view model or the invalidate bit changed.
    if ((dirtyFlags & 0x403L) != 0) {

      this.formMultipleRadioTitle.setTypeface(radioButtonHolderViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x405L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultipleRadioTitle, radioButtonHolderViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x409L) != 0) {

      // safeUnbox turns null into false, so a missing view model or an unset value hides the
      // comments icon with GONE, which also frees its layout space.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(radioButtonHolderViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x411L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, radioButtonHolderViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x421L) != 0) {

      // Unlike the comments icon, a false or null value here gives INVISIBLE, so the docs icon
      // keeps its space in the row.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(radioButtonHolderViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x441L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, radioButtonHolderViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x481L) != 0) {

      // A null value unboxes to false, so the docs icon stays disabled until its LiveData holds
      // true; the comments icon is handled the same way below.
      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(radioButtonHolderViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x501L) != 0) {

      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(radioButtonHolderViewModelCommentsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x601L) != 0) {

      // safeUnbox maps null to 0f, so with no view model or no alpha value the whole row is fully
      // transparent; a LiveData holding 0.5f makes it half opaque.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(radioButtonHolderViewModelRadioButtonHolderLayoutAlphaGetValue));
    }
    if ((dirtyFlags & 0x401L) != 0) {

      // Both listeners are set together because they share one mask and are rebuilt together in
      // the read phase above.
      this.formComments.setOnClickListener(radioButtonHolderViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(radioButtonHolderViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Routes a click on the comments icon to the view model's onCommentsClick. setValue returns null
   * for a null model, so that case installs no listener at all.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // A listener is only attached when setValue returned this, which happens only for a non-null
      // value, so value here refers to the view model bound most recently.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but it forwards clicks on the docs icon to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.RadioButtonHolderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value was last set in executeBindings under mask 0x401, so a new view model takes effect
      // on the next bind without creating a new listener.
      this.value.onDocsClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): radioButtonHolderViewModel
      flag 1 (0x2L): radioButtonHolderViewModel.getTitleFontDataVal()
      flag 2 (0x4L): radioButtonHolderViewModel.getTitleDataVal()
      flag 3 (0x8L): radioButtonHolderViewModel.getCommentsVisibilityVal()
      flag 4 (0x10L): radioButtonHolderViewModel.getCommentsIconVal()
      flag 5 (0x20L): radioButtonHolderViewModel.getDocsVisibilityVal()
      flag 6 (0x40L): radioButtonHolderViewModel.getDocsIconVal()
      flag 7 (0x80L): radioButtonHolderViewModel.getDocsDependentEnabledVal()
      flag 8 (0x100L): radioButtonHolderViewModel.getCommentsDependentEnabledVal()
      flag 9 (0x200L): radioButtonHolderViewModel.getRadioButtonHolderLayoutAlphaVal()
      flag 10 (0x400L): null
  flag mapping end*/
}
