/*
 * Binds one EditTextViewModel to the single-line question layout by watching the model and
 * fourteen LiveData properties it exposes, each in its own observable slot, where any change sets
 * the matching bit in mDirtyFlags. requestRebind then leads to executeBindings, which snapshots
 * and clears those bits, re-reads only the properties whose bits are set, and writes their values
 * onto the title, the edit field, the root layout and the comments and docs icons. Bit 0 (the
 * model itself) and bit 15 (full invalidation) appear in every mask, so swapping the model or
 * calling invalidateAll refreshes every view. Clicks on the two icons and text typed into the
 * field go back to the model through two reusable listener objects and the model's own
 * TextWatcher.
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
 * Shows the title, hint, answer, background, opacity and icons of EditTextViewModel and reports
 * typed text through its watcher.
 */
public class CustomEditTextBindingImpl extends CustomEditTextBinding {

  /**
   * No layouts are included in this one, so null is what mapBindings receives as the include
   * table.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to positions in the bindings array, for views that carry no binding tag and must
   * be found by id instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // childQueEditTextViewLayout has no bound attributes, so it is located by its id and stored at
    // index 5 of the array mapBindings fills; this is why the constructor casts bindings[5] to a
    // LinearLayout.
    sViewsWithIds.put(R.id.childQueEditTextViewLayout, 5);
  }

  // listeners
  private OnClickListenerImpl mEditTextViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Both click listeners are created on the first pass that has a model and then kept, so later
   * passes only retarget them with setValue instead of allocating new objects.
   */
  private OnClickListenerImpl1 mEditTextViewModelOnDocsClickAndroidViewViewOnClickListener;

  public CustomEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a 6-element array: indices 0 to 4 come from
    // the views' binding tags and index 5 comes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * Array positions are fixed by the layout: 0 is the root LinearLayout, 1 the title, 2 and 3 the
   * comments and docs icons, 4 the edit field and 5 the child layout; the casts must stay in the
   * order of the base constructor's parameters.
   */
  private CustomEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 15 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 15
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clearing the tags removes the layout markers mapBindings used to find these views, now that
    // the views are held in fields.
    this.llRoot.setTag(null);
    this.formEditTextTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    this.formEditText.setTag(null);
    // Tags the root with this binding, so binding lookups on the same root view return this
    // instance instead of building another.
    setRootTag(root);
    // Schedules the first full pass; with no model set yet it still runs and writes the default
    // values described in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning only bit 15 is enough for a full refresh, because every mask tested in
    // executeBindings contains 0x8000; overwriting pending bits loses nothing since bit 15 already
    // covers them all.
    synchronized(this) {
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Uses the same lock as executeBindings, so a caller sees either bits still pending or a
    // completed snapshot; with no included bindings, the flags are the only pending state.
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
    // Only the editTextViewModel variable belongs to this layout; any other id leaves state
    // untouched and returns false so the caller knows the value was not applied.
    if (BR.editTextViewModel == variableId) {
      setEditTextViewModel((com.ralnono.eforms.viewmodel.custom.EditTextViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditTextViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.EditTextViewModel EditTextViewModel) {
    // Slot 0 stops observing the previous model and starts observing the new one, so its change
    // notifications reach onChangeEditTextViewModel; passing null just unregisters.
    updateRegistration(0, EditTextViewModel);
    this.mEditTextViewModel = EditTextViewModel;
    synchronized(this) {
      // Bit 0 is in every mask, so replacing the model re-reads all fourteen LiveData properties,
      // moves their registrations to the new model's instances and retargets the click listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding's own properties that the bound model changed, separately
    // from the view refresh requested next.
    notifyPropertyChanged(BR.editTextViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers are the ones passed to updateRegistration and updateLiveDataRegistration, and
    // each handler sets bit 1 << slot. For example, slot 5 (answer text) sets 0x20, so only the
    // blocks whose masks contain 0x20 run on the next pass.
    switch (localFieldId) {
      case 0 :
        return onChangeEditTextViewModel((com.ralnono.eforms.viewmodel.custom.EditTextViewModel) object, fieldId);
      case 1 :
        return onChangeEditTextViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeEditTextViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeEditTextViewModelEditTextFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeEditTextViewModelEditTextHintData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeEditTextViewModelEditTextData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeEditTextViewModelEditTextBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeEditTextViewModelEditTextEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeEditTextViewModelEditTextLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 9 :
        return onChangeEditTextViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeEditTextViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeEditTextViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 12 :
        return onChangeEditTextViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 13 :
        return onChangeEditTextViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 14 :
        return onChangeEditTextViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    // An unknown slot marks nothing dirty and returns false, so no rebind is requested for it.
    return false;
  }
  private boolean onChangeEditTextViewModel(com.ralnono.eforms.viewmodel.custom.EditTextViewModel EditTextViewModel, int fieldId) {
    // Only whole-object change notices (BR._all) mark the model dirty; a notice for a single
    // property id returns false and schedules nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 drives only the title typeface, through the 0x8003 read and write blocks.
   */
  private boolean onChangeEditTextViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> EditTextViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 drives only the title text, through the 0x8005 blocks.
   */
  private boolean onChangeEditTextViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> EditTextViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelEditTextFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> EditTextViewModelEditTextFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelEditTextHintData(androidx.lifecycle.LiveData<java.lang.String> EditTextViewModelEditTextHintData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x20 leads to rewriting the edit field's text in the 0x8021 write block.
   */
  private boolean onChangeEditTextViewModelEditTextData(androidx.lifecycle.LiveData<java.lang.String> EditTextViewModelEditTextData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelEditTextBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> EditTextViewModelEditTextBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelEditTextEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> EditTextViewModelEditTextEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x100 drives the alpha of llRoot, the whole question row.
   */
  private boolean onChangeEditTextViewModelEditTextLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> EditTextViewModelEditTextLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x200 drives the comments icon's visibility, separate from its enabled state in slot 14.
   */
  private boolean onChangeEditTextViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> EditTextViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> EditTextViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x800 drives the docs icon's visibility, separate from its enabled state in slot 13.
   */
  private boolean onChangeEditTextViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> EditTextViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> EditTextViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEditTextViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> EditTextViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4000 is the highest per-slot bit; bit 15 (0x8000) is kept for invalidateAll and belongs to
   * no slot.
   */
  private boolean onChangeEditTextViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> EditTextViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a change arriving while views are
      // being written sets fresh bits and leads to another pass, so it is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reading the model once into a local keeps the whole pass on one model even if
    // setEditTextViewModel runs meanwhile.
    com.ralnono.eforms.viewmodel.custom.EditTextViewModel editTextViewModel = mEditTextViewModel;
    // Every LiveData and value local starts at null; with no model they stay null, and the writes
    // below turn those nulls into defaults through safeUnbox or the view setters.
    androidx.lifecycle.LiveData<android.graphics.Typeface> editTextViewModelTitleFontData = null;
    android.graphics.Typeface editTextViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> editTextViewModelTitleData = null;
    java.lang.String editTextViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> editTextViewModelEditTextFontData = null;
    android.graphics.Typeface editTextViewModelEditTextFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> editTextViewModelEditTextHintData = null;
    java.lang.String editTextViewModelEditTextHintDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> editTextViewModelEditTextData = null;
    java.lang.String editTextViewModelEditTextDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> editTextViewModelEditTextBackground = null;
    android.graphics.drawable.Drawable editTextViewModelEditTextBackgroundGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> editTextViewModelEditTextEnabled = null;
    java.lang.Boolean editTextViewModelEditTextEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> editTextViewModelEditTextLayoutAlpha = null;
    java.lang.Float editTextViewModelEditTextLayoutAlphaGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> editTextViewModelCommentsVisibility = null;
    java.lang.Boolean editTextViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> editTextViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable editTextViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> editTextViewModelDocsVisibility = null;
    java.lang.Boolean editTextViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> editTextViewModelDocsIcon = null;
    android.graphics.drawable.Drawable editTextViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> editTextViewModelDocsDependentEnabled = null;
    java.lang.Boolean editTextViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> editTextViewModelCommentsDependentEnabled = null;
    java.lang.Boolean editTextViewModelCommentsDependentEnabledGetValue = null;
    android.view.View.OnClickListener editTextViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener editTextViewModelOnDocsClickAndroidViewViewOnClickListener = null;
    android.text.TextWatcher editTextViewModelEditTextContentTextWatcher = null;

    // 0xffff covers bits 0 to 15; if none is set, both the reads here and every write below are
    // skipped, since each write tests a subset of these bits.
    if ((dirtyFlags & 0xffffL) != 0) {

      // Example: a new title font value sets bit 0x2, and 0x2 & 0x8003 is nonzero, so this block
      // runs; a change to the answer text alone (0x20) skips it.
      if ((dirtyFlags & 0x8003L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getTitleFontDataVal()
          editTextViewModelTitleFontData = editTextViewModel.getTitleFontDataVal();
        }
        // Registering even when the LiveData is null clears any observer left in slot 1 from an
        // earlier model. LiveData in these slots is observed only once a lifecycle owner is set on
        // the binding; without one, values are read only on passes caused by other bits.
        updateLiveDataRegistration(1, editTextViewModelTitleFontData);

        if (editTextViewModelTitleFontData != null) {
          // read editTextViewModel.getTitleFontDataVal().getValue()
          editTextViewModelTitleFontDataGetValue = editTextViewModelTitleFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x8005L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getTitleDataVal()
          editTextViewModelTitleData = editTextViewModel.getTitleDataVal();
        }
        // Slot 2 follows the same register-then-read order for the title text as slot 1 does for
        // its font.
        updateLiveDataRegistration(2, editTextViewModelTitleData);

        if (editTextViewModelTitleData != null) {
          // read editTextViewModel.getTitleDataVal().getValue()
          editTextViewModelTitleDataGetValue = editTextViewModelTitleData.getValue();
        }
      }

      if ((dirtyFlags & 0x8009L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextFontDataVal()
          editTextViewModelEditTextFontData = editTextViewModel.getEditTextFontDataVal();
        }
        updateLiveDataRegistration(3, editTextViewModelEditTextFontData);

        if (editTextViewModelEditTextFontData != null) {
          // read editTextViewModel.getEditTextFontDataVal().getValue()
          editTextViewModelEditTextFontDataGetValue = editTextViewModelEditTextFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x8011L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextHintDataVal()
          editTextViewModelEditTextHintData = editTextViewModel.getEditTextHintDataVal();
        }
        updateLiveDataRegistration(4, editTextViewModelEditTextHintData);

        if (editTextViewModelEditTextHintData != null) {
          // read editTextViewModel.getEditTextHintDataVal().getValue()
          editTextViewModelEditTextHintDataGetValue = editTextViewModelEditTextHintData.getValue();
        }
      }

      // The answer text LiveData is read here; what the user types reaches the model through the
      // watcher, not through this slot.
      if ((dirtyFlags & 0x8021L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextDataVal()
          editTextViewModelEditTextData = editTextViewModel.getEditTextDataVal();
        }
        updateLiveDataRegistration(5, editTextViewModelEditTextData);

        if (editTextViewModelEditTextData != null) {
          // read editTextViewModel.getEditTextDataVal().getValue()
          editTextViewModelEditTextDataGetValue = editTextViewModelEditTextData.getValue();
        }
      }

      // The field's background is a Drawable LiveData, applied in the 0x8041 write block.
      if ((dirtyFlags & 0x8041L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextBackgroundVal()
          editTextViewModelEditTextBackground = editTextViewModel.getEditTextBackgroundVal();
        }
        updateLiveDataRegistration(6, editTextViewModelEditTextBackground);

        if (editTextViewModelEditTextBackground != null) {
          // read editTextViewModel.getEditTextBackgroundVal().getValue()
          editTextViewModelEditTextBackgroundGetValue = editTextViewModelEditTextBackground.getValue();
        }
      }

      // The field's enabled state is a Boolean LiveData; a null value is unboxed to false in the
      // write block.
      if ((dirtyFlags & 0x8081L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextEnabledVal()
          editTextViewModelEditTextEnabled = editTextViewModel.getEditTextEnabledVal();
        }
        updateLiveDataRegistration(7, editTextViewModelEditTextEnabled);

        if (editTextViewModelEditTextEnabled != null) {
          // read editTextViewModel.getEditTextEnabledVal().getValue()
          editTextViewModelEditTextEnabledGetValue = editTextViewModelEditTextEnabled.getValue();
        }
      }

      // The row's opacity is a Float LiveData applied to llRoot, not to the edit field alone.
      if ((dirtyFlags & 0x8101L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getEditTextLayoutAlphaVal()
          editTextViewModelEditTextLayoutAlpha = editTextViewModel.getEditTextLayoutAlphaVal();
        }
        updateLiveDataRegistration(8, editTextViewModelEditTextLayoutAlpha);

        if (editTextViewModelEditTextLayoutAlpha != null) {
          // read editTextViewModel.getEditTextLayoutAlphaVal().getValue()
          editTextViewModelEditTextLayoutAlphaGetValue = editTextViewModelEditTextLayoutAlpha.getValue();
        }
      }

      if ((dirtyFlags & 0x8201L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getCommentsVisibilityVal()
          editTextViewModelCommentsVisibility = editTextViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(9, editTextViewModelCommentsVisibility);

        if (editTextViewModelCommentsVisibility != null) {
          // read editTextViewModel.getCommentsVisibilityVal().getValue()
          editTextViewModelCommentsVisibilityGetValue = editTextViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x8401L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getCommentsIconVal()
          editTextViewModelCommentsIcon = editTextViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(10, editTextViewModelCommentsIcon);

        if (editTextViewModelCommentsIcon != null) {
          // read editTextViewModel.getCommentsIconVal().getValue()
          editTextViewModelCommentsIconGetValue = editTextViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x8801L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getDocsVisibilityVal()
          editTextViewModelDocsVisibility = editTextViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(11, editTextViewModelDocsVisibility);

        if (editTextViewModelDocsVisibility != null) {
          // read editTextViewModel.getDocsVisibilityVal().getValue()
          editTextViewModelDocsVisibilityGetValue = editTextViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x9001L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getDocsIconVal()
          editTextViewModelDocsIcon = editTextViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(12, editTextViewModelDocsIcon);

        if (editTextViewModelDocsIcon != null) {
          // read editTextViewModel.getDocsIconVal().getValue()
          editTextViewModelDocsIconGetValue = editTextViewModelDocsIcon.getValue();
        }
      }

      // Enabled states for the two icons sit in slots 13 and 14 and are independent of the
      // visibility slots 9 and 11.
      if ((dirtyFlags & 0xa001L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getDocsDependentEnabledVal()
          editTextViewModelDocsDependentEnabled = editTextViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(13, editTextViewModelDocsDependentEnabled);

        if (editTextViewModelDocsDependentEnabled != null) {
          // read editTextViewModel.getDocsDependentEnabledVal().getValue()
          editTextViewModelDocsDependentEnabledGetValue = editTextViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0xc001L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel.getCommentsDependentEnabledVal()
          editTextViewModelCommentsDependentEnabled = editTextViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(14, editTextViewModelCommentsDependentEnabled);

        if (editTextViewModelCommentsDependentEnabled != null) {
          // read editTextViewModel.getCommentsDependentEnabledVal().getValue()
          editTextViewModelCommentsDependentEnabledGetValue = editTextViewModelCommentsDependentEnabled.getValue();
        }
      }
      // The listeners and the watcher depend only on which model is bound, so they are refreshed
      // on bit 0 or 15 and not when any LiveData changes; with no model their locals stay null.
      if ((dirtyFlags & 0x8001L) != 0) {
        if (editTextViewModel != null) {
          // read editTextViewModel::onCommentsClick
          editTextViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mEditTextViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mEditTextViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditTextViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(editTextViewModel));
          // read editTextViewModel::onDocsClick
          editTextViewModelOnDocsClickAndroidViewViewOnClickListener = (((mEditTextViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mEditTextViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEditTextViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(editTextViewModel));
          // read editTextViewModel.getEditTextContentTextWatcher()
          editTextViewModelEditTextContentTextWatcher = editTextViewModel.getEditTextContentTextWatcher();
        }
      }
    }
    // The write blocks reuse the masks of the read blocks, so a view is touched only when its
    // source value was read in this same pass.
    if ((dirtyFlags & 0x8003L) != 0) {

      this.formEditTextTitle.setTypeface(editTextViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x8005L) != 0) {

      // A null title value reaches the adapter as is and shows as empty text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEditTextTitle, editTextViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x8009L) != 0) {

      this.formEditText.setTypeface(editTextViewModelEditTextFontDataGetValue);
    }
    if ((dirtyFlags & 0x8011L) != 0) {

      this.formEditText.setHint(editTextViewModelEditTextHintDataGetValue);
    }
    if ((dirtyFlags & 0x8021L) != 0) {

      // The library adapter skips the write when the new text has the same characters as the
      // field's current text, so a rebind with an unchanged answer leaves the field as it is.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formEditText, editTextViewModelEditTextDataGetValue);
    }
    if ((dirtyFlags & 0x8041L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.formEditText, editTextViewModelEditTextBackgroundGetValue);
    }
    if ((dirtyFlags & 0x8081L) != 0) {

      // safeUnbox turns a null Boolean into false, so the field stays disabled until the enabled
      // LiveData holds true.
      this.formEditText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelEditTextEnabledGetValue));
    }
    if ((dirtyFlags & 0x8101L) != 0) {

      // safeUnbox turns a null Float into 0f, so with no value the whole row is fully transparent;
      // a value of 0.5f makes it half opaque.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelEditTextLayoutAlphaGetValue));
    }
    if ((dirtyFlags & 0x8201L) != 0) {

      // The comments icon uses GONE when false or null, so it gives up its space in the row.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x8401L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, editTextViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x8801L) != 0) {

      // The docs icon uses INVISIBLE rather than GONE when false or null, so it still takes up its
      // space in the row, unlike the comments icon.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x9001L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, editTextViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0xa001L) != 0) {

      // safeUnbox makes a null enabled value false, so the docs icon does not take clicks until
      // its LiveData holds true.
      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0xc001L) != 0) {

      // The comments icon follows the same rule: null or false disables it.
      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(editTextViewModelCommentsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x8001L) != 0) {

      // With no model the listener locals are null, so these calls remove click handling from both
      // icons.
      this.formComments.setOnClickListener(editTextViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(editTextViewModelOnDocsClickAndroidViewViewOnClickListener);
      // The model's watcher receives the text typed into the field; it is attached only on passes
      // that have bit 0 or 15 set.
      this.formEditText.addTextChangedListener(editTextViewModelEditTextContentTextWatcher);
    }
  }
  /**
   * Forwards comments-icon clicks to the model's onCommentsClick; a binding keeps one instance and
   * points it at the current model with setValue.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.EditTextViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.EditTextViewModel value) {
      this.value = value;
      // Returning null for a null model makes executeBindings clear the icon's listener instead of
      // installing one that would call through a null value.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is the model most recently passed to setValue.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, but it forwards docs-icon clicks to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.EditTextViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.EditTextViewModel value) {
      this.value = value;
      // A null model gives null here too, so executeBindings clears the docs icon's listener.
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
      flag 0 (0x1L): editTextViewModel
      flag 1 (0x2L): editTextViewModel.getTitleFontDataVal()
      flag 2 (0x4L): editTextViewModel.getTitleDataVal()
      flag 3 (0x8L): editTextViewModel.getEditTextFontDataVal()
      flag 4 (0x10L): editTextViewModel.getEditTextHintDataVal()
      flag 5 (0x20L): editTextViewModel.getEditTextDataVal()
      flag 6 (0x40L): editTextViewModel.getEditTextBackgroundVal()
      flag 7 (0x80L): editTextViewModel.getEditTextEnabledVal()
      flag 8 (0x100L): editTextViewModel.getEditTextLayoutAlphaVal()
      flag 9 (0x200L): editTextViewModel.getCommentsVisibilityVal()
      flag 10 (0x400L): editTextViewModel.getCommentsIconVal()
      flag 11 (0x800L): editTextViewModel.getDocsVisibilityVal()
      flag 12 (0x1000L): editTextViewModel.getDocsIconVal()
      flag 13 (0x2000L): editTextViewModel.getDocsDependentEnabledVal()
      flag 14 (0x4000L): editTextViewModel.getCommentsDependentEnabledVal()
      flag 15 (0x8000L): null
  flag mapping end*/
}
