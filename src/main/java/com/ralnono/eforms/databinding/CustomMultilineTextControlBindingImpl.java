/*
 * Keeps the custom_multiline_text_control views in step with a MultilineTextViewModel through
 * sixteen observed slots: the view model itself in slot 0 and fifteen of its LiveData in slots 1
 * to 15. Slot n owns dirty bit n, and bit 16 (0x10000) is the full refresh set by invalidateAll.
 * setMultilineViewModel and onFieldChange OR bits into mDirtyFlags. executeBindings then takes the
 * flags at once, reads only the sources whose masks match, and writes the matching view property.
 * Only bit 0 or bit 16 refreshes the two click listeners and the text watcher, because they come
 * from the view model directly rather than from a LiveData.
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
 * Shows the title, hint, answer, counter, background, opacity and icons of
 * MultilineTextViewModel and reports typed text through its watcher.
 */
public class CustomMultilineTextControlBindingImpl extends CustomMultilineTextControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the child layout is mapped by id. Index 6 puts it after the root (0), title (1),
    // comments icon (2), docs icon (3), text box (4) and counter (5) in the array that mapBindings
    // fills.
    sViewsWithIds.put(R.id.childQueMultilineTextViewLayout, 6);
  }

  // listeners
  private OnClickListenerImpl mMultilineViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Both listener objects are created on first use in executeBindings. After that they are reused
   * and only pointed at the current view model.
   */
  private OnClickListenerImpl1 mMultilineViewModelOnDocsClickAndroidViewViewOnClickListener;

  /**
   * mapBindings returns 7 views, one for each index that the private constructor reads.
   */
  public CustomMultilineTextControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Each cast must match the view stored at its index. A mismatch here fails with a
   * ClassCastException before any binding runs.
   */
  private CustomMultilineTextControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 16 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 16
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clearing the tags that marked the six bound views frees them. The root tag then stores this
    // binding so it can be found again from the root view.
    this.llRoot.setTag(null);
    this.formMultiLineTextTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    this.formMultiLineText.setTag(null);
    this.commentRemainChar.setTag(null);
    setRootTag(root);
    // Schedules the first pass. Every output gets a value even with no view model yet, with texts
    // null, booleans false and alpha 0f.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces the all-ones start value and any pending bits. Bit 16 is in
        // every mask of executeBindings, so this one bit rewrites all fifteen view properties and
        // the listeners.
        mDirtyFlags = 0x10000L;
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
    if (BR.multilineViewModel == variableId) {
      setMultilineViewModel((com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel) variable);
    }
    else {
      // Returning false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMultilineViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel MultilineViewModel) {
    // Moves the slot 0 observer onto the new view model; with null, the old registration is simply
    // dropped.
    updateRegistration(0, MultilineViewModel);
    this.mMultilineViewModel = MultilineViewModel;
    synchronized(this) {
      // Every mask in executeBindings contains bit 0. A new view model therefore re-reads all
      // fifteen LiveData and rebuilds the listeners and the watcher.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.multilineViewModel);
    // notifyPropertyChanged informs whoever observes this binding. requestRebind then schedules
    // executeBindings rather than running it at once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot n sets bit 1L << n, and the casts follow the slot numbers passed to
    // updateLiveDataRegistration. For example, slot 4 is the String LiveData for the counter and
    // sets 0x10, which only the mask 0x10011 picks up.
    switch (localFieldId) {
      case 0 :
        return onChangeMultilineViewModel((com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel) object, fieldId);
      case 1 :
        return onChangeMultilineViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeMultilineViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeMultilineViewModelMultilineFont((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 4 :
        return onChangeMultilineViewModelMultilineLength((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeMultilineViewModelMultilineHintData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeMultilineViewModelMultilineData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 7 :
        return onChangeMultilineViewModelMultilineTextBackground((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 8 :
        return onChangeMultilineViewModelMultilineEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeMultilineViewModelMultilineLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 10 :
        return onChangeMultilineViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 11 :
        return onChangeMultilineViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 12 :
        return onChangeMultilineViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 13 :
        return onChangeMultilineViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 14 :
        return onChangeMultilineViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 15 :
        return onChangeMultilineViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    // Slot ids outside 0 to 15 report no change.
    return false;
  }
  private boolean onChangeMultilineViewModel(com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel MultilineViewModel, int fieldId) {
    // Only BR._all marks the binding dirty. Any other property id returns false and leaves the
    // flags as they were.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> MultilineViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> MultilineViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineFont(androidx.lifecycle.LiveData<android.graphics.Typeface> MultilineViewModelMultilineFont, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineLength(androidx.lifecycle.LiveData<java.lang.String> MultilineViewModelMultilineLength, int fieldId) {
    // Bit 0x10 reaches only commentRemainChar, through the mask 0x10011.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineHintData(androidx.lifecycle.LiveData<java.lang.String> MultilineViewModelMultilineHintData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineData(androidx.lifecycle.LiveData<java.lang.String> MultilineViewModelMultilineData, int fieldId) {
    // Bit 0x40 reaches only the text of formMultiLineText, through the mask 0x10041.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineTextBackground(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> MultilineViewModelMultilineTextBackground, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MultilineViewModelMultilineEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x100 reaches only setEnabled on the text box, through the mask 0x10101.
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelMultilineLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> MultilineViewModelMultilineLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> MultilineViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x400 reaches only the visibility of formComments, through the mask 0x10401.
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> MultilineViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> MultilineViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> MultilineViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MultilineViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Bit 0x4000 reaches only setEnabled on formDocs, through the mask 0x14001.
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMultilineViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> MultilineViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A change that arrives while views are being
    // written then sets new bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so every branch below works with the same instance.
    com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel multilineViewModel = mMultilineViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> multilineViewModelTitleFontData = null;
    android.graphics.Typeface multilineViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> multilineViewModelTitleData = null;
    java.lang.String multilineViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.Typeface> multilineViewModelMultilineFont = null;
    android.graphics.Typeface multilineViewModelMultilineFontGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> multilineViewModelMultilineLength = null;
    java.lang.String multilineViewModelMultilineLengthGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> multilineViewModelMultilineHintData = null;
    java.lang.String multilineViewModelMultilineHintDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> multilineViewModelMultilineData = null;
    java.lang.String multilineViewModelMultilineDataGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> multilineViewModelMultilineTextBackground = null;
    android.graphics.drawable.Drawable multilineViewModelMultilineTextBackgroundGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> multilineViewModelMultilineEnabled = null;
    java.lang.Boolean multilineViewModelMultilineEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> multilineViewModelMultilineLayoutAlpha = null;
    java.lang.Float multilineViewModelMultilineLayoutAlphaGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> multilineViewModelCommentsVisibility = null;
    java.lang.Boolean multilineViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> multilineViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable multilineViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> multilineViewModelDocsVisibility = null;
    java.lang.Boolean multilineViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> multilineViewModelDocsIcon = null;
    android.graphics.drawable.Drawable multilineViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> multilineViewModelDocsDependentEnabled = null;
    java.lang.Boolean multilineViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> multilineViewModelCommentsDependentEnabled = null;
    java.lang.Boolean multilineViewModelCommentsDependentEnabledGetValue = null;
    android.view.View.OnClickListener multilineViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener multilineViewModelOnDocsClickAndroidViewViewOnClickListener = null;
    android.text.TextWatcher multilineViewModelMultilineContentTextWatcher = null;

    // 0x1ffff covers bits 0 to 16. If none is set, nothing is read and nothing is written.
    if ((dirtyFlags & 0x1ffffL) != 0) {

      // Each mask is 0x10000 (refresh) plus 0x1 (view model) plus the slot's own bit. Here the
      // slot bit is 0x2, for the title font, giving 0x10003.
      if ((dirtyFlags & 0x10003L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getTitleFontDataVal()
          multilineViewModelTitleFontData = multilineViewModel.getTitleFontDataVal();
        }
        // This call runs even with a null LiveData, so a null view model unregisters the old
        // source from slot 1. The same holds for every slot below.
        updateLiveDataRegistration(1, multilineViewModelTitleFontData);

        if (multilineViewModelTitleFontData != null) {
          // read multilineViewModel.getTitleFontDataVal().getValue()
          multilineViewModelTitleFontDataGetValue = multilineViewModelTitleFontData.getValue();
        }
      }

      if ((dirtyFlags & 0x10005L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getTitleDataVal()
          multilineViewModelTitleData = multilineViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, multilineViewModelTitleData);

        if (multilineViewModelTitleData != null) {
          // read multilineViewModel.getTitleDataVal().getValue()
          multilineViewModelTitleDataGetValue = multilineViewModelTitleData.getValue();
        }
      }

      // getMultilineVal supplies the Typeface that is later applied to the text box, in slot 3.
      if ((dirtyFlags & 0x10009L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineVal()
          multilineViewModelMultilineFont = multilineViewModel.getMultilineVal();
        }
        updateLiveDataRegistration(3, multilineViewModelMultilineFont);

        if (multilineViewModelMultilineFont != null) {
          // read multilineViewModel.getMultilineVal().getValue()
          multilineViewModelMultilineFontGetValue = multilineViewModelMultilineFont.getValue();
        }
      }

      // Slot 4 holds a String, which goes to the counter as text exactly as given.
      if ((dirtyFlags & 0x10011L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineLengthVal()
          multilineViewModelMultilineLength = multilineViewModel.getMultilineLengthVal();
        }
        updateLiveDataRegistration(4, multilineViewModelMultilineLength);

        if (multilineViewModelMultilineLength != null) {
          // read multilineViewModel.getMultilineLengthVal().getValue()
          multilineViewModelMultilineLengthGetValue = multilineViewModelMultilineLength.getValue();
        }
      }

      if ((dirtyFlags & 0x10021L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineHintDataVal()
          multilineViewModelMultilineHintData = multilineViewModel.getMultilineHintDataVal();
        }
        updateLiveDataRegistration(5, multilineViewModelMultilineHintData);

        if (multilineViewModelMultilineHintData != null) {
          // read multilineViewModel.getMultilineHintDataVal().getValue()
          multilineViewModelMultilineHintDataGetValue = multilineViewModelMultilineHintData.getValue();
        }
      }

      // Slot 6 holds the answer text that is written into formMultiLineText.
      if ((dirtyFlags & 0x10041L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineDataVal()
          multilineViewModelMultilineData = multilineViewModel.getMultilineDataVal();
        }
        updateLiveDataRegistration(6, multilineViewModelMultilineData);

        if (multilineViewModelMultilineData != null) {
          // read multilineViewModel.getMultilineDataVal().getValue()
          multilineViewModelMultilineDataGetValue = multilineViewModelMultilineData.getValue();
        }
      }

      if ((dirtyFlags & 0x10081L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineTextBackgroundVal()
          multilineViewModelMultilineTextBackground = multilineViewModel.getMultilineTextBackgroundVal();
        }
        updateLiveDataRegistration(7, multilineViewModelMultilineTextBackground);

        if (multilineViewModelMultilineTextBackground != null) {
          // read multilineViewModel.getMultilineTextBackgroundVal().getValue()
          multilineViewModelMultilineTextBackgroundGetValue = multilineViewModelMultilineTextBackground.getValue();
        }
      }

      // Slot 8 decides whether the text box is enabled. A null value ends up as false after
      // unboxing.
      if ((dirtyFlags & 0x10101L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineEnabledVal()
          multilineViewModelMultilineEnabled = multilineViewModel.getMultilineEnabledVal();
        }
        updateLiveDataRegistration(8, multilineViewModelMultilineEnabled);

        if (multilineViewModelMultilineEnabled != null) {
          // read multilineViewModel.getMultilineEnabledVal().getValue()
          multilineViewModelMultilineEnabledGetValue = multilineViewModelMultilineEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x10201L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getMultilineLayoutAlphaVal()
          multilineViewModelMultilineLayoutAlpha = multilineViewModel.getMultilineLayoutAlphaVal();
        }
        updateLiveDataRegistration(9, multilineViewModelMultilineLayoutAlpha);

        if (multilineViewModelMultilineLayoutAlpha != null) {
          // read multilineViewModel.getMultilineLayoutAlphaVal().getValue()
          multilineViewModelMultilineLayoutAlphaGetValue = multilineViewModelMultilineLayoutAlpha.getValue();
        }
      }

      // Slot 10 holds a Boolean that is turned into a visibility value for the comments icon
      // further down.
      if ((dirtyFlags & 0x10401L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getCommentsVisibilityVal()
          multilineViewModelCommentsVisibility = multilineViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(10, multilineViewModelCommentsVisibility);

        if (multilineViewModelCommentsVisibility != null) {
          // read multilineViewModel.getCommentsVisibilityVal().getValue()
          multilineViewModelCommentsVisibilityGetValue = multilineViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x10801L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getCommentsIconVal()
          multilineViewModelCommentsIcon = multilineViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(11, multilineViewModelCommentsIcon);

        if (multilineViewModelCommentsIcon != null) {
          // read multilineViewModel.getCommentsIconVal().getValue()
          multilineViewModelCommentsIconGetValue = multilineViewModelCommentsIcon.getValue();
        }
      }

      // Slot 12 plays the same role for the docs icon, but is mapped to a different hidden state
      // further down.
      if ((dirtyFlags & 0x11001L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getDocsVisibilityVal()
          multilineViewModelDocsVisibility = multilineViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(12, multilineViewModelDocsVisibility);

        if (multilineViewModelDocsVisibility != null) {
          // read multilineViewModel.getDocsVisibilityVal().getValue()
          multilineViewModelDocsVisibilityGetValue = multilineViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x12001L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getDocsIconVal()
          multilineViewModelDocsIcon = multilineViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(13, multilineViewModelDocsIcon);

        if (multilineViewModelDocsIcon != null) {
          // read multilineViewModel.getDocsIconVal().getValue()
          multilineViewModelDocsIconGetValue = multilineViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x14001L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getDocsDependentEnabledVal()
          multilineViewModelDocsDependentEnabled = multilineViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(14, multilineViewModelDocsDependentEnabled);

        if (multilineViewModelDocsDependentEnabled != null) {
          // read multilineViewModel.getDocsDependentEnabledVal().getValue()
          multilineViewModelDocsDependentEnabledGetValue = multilineViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x18001L) != 0) {
        if (multilineViewModel != null) {
          // read multilineViewModel.getCommentsDependentEnabledVal()
          multilineViewModelCommentsDependentEnabled = multilineViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(15, multilineViewModelCommentsDependentEnabled);

        if (multilineViewModelCommentsDependentEnabled != null) {
          // read multilineViewModel.getCommentsDependentEnabledVal().getValue()
          multilineViewModelCommentsDependentEnabledGetValue = multilineViewModelCommentsDependentEnabled.getValue();
        }
      }
      // The listeners and the watcher have no LiveData of their own, so only bit 0 or bit 16
      // refreshes them. With a null view model, all three stay null.
      if ((dirtyFlags & 0x10001L) != 0) {
        // The cached listener objects are reused across passes. setValue points each one at the
        // current view model and returns the same object.
        if (multilineViewModel != null) {
          // read multilineViewModel::onCommentsClick
          multilineViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mMultilineViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mMultilineViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMultilineViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(multilineViewModel));
          // read multilineViewModel::onDocsClick
          multilineViewModelOnDocsClickAndroidViewViewOnClickListener = (((mMultilineViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mMultilineViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMultilineViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(multilineViewModel));
          // read multilineViewModel.getMultilineContentTextWatcher()
          multilineViewModelMultilineContentTextWatcher = multilineViewModel.getMultilineContentTextWatcher();
        }
      }
    }
    if ((dirtyFlags & 0x10003L) != 0) {

      // A null Typeface from slot 1 is passed straight to setTypeface.
      this.formMultiLineTextTitle.setTypeface(multilineViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x10005L) != 0) {

      // The adapter skips setText when the new characters match those already shown.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultiLineTextTitle, multilineViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x10009L) != 0) {

      this.formMultiLineText.setTypeface(multilineViewModelMultilineFontGetValue);
    }
    if ((dirtyFlags & 0x10011L) != 0) {

      // The counter shows the slot 4 string as is. A null value gives the counter null text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentRemainChar, multilineViewModelMultilineLengthGetValue);
    }
    if ((dirtyFlags & 0x10021L) != 0) {

      // The hint comes from slot 5 and is shown only while the text box is empty.
      this.formMultiLineText.setHint(multilineViewModelMultilineHintDataGetValue);
    }
    if ((dirtyFlags & 0x10041L) != 0) {

      // The same-content check matters most here. An EditText rewritten with equal text would
      // reset its cursor, so an unchanged value leaves the field and its selection untouched.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formMultiLineText, multilineViewModelMultilineDataGetValue);
    }
    if ((dirtyFlags & 0x10081L) != 0) {

      // Slot 7's Drawable replaces the whole background of the text box.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.formMultiLineText, multilineViewModelMultilineTextBackgroundGetValue);
    }
    if ((dirtyFlags & 0x10101L) != 0) {

      // safeUnbox maps a null Boolean to false, so a missing value disables the text box.
      this.formMultiLineText.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelMultilineEnabledGetValue));
    }
    if ((dirtyFlags & 0x10201L) != 0) {

      // A null alpha unboxes to 0f and hides the whole row; 1f shows it fully.
      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelMultilineLayoutAlphaGetValue));
    }
    if ((dirtyFlags & 0x10401L) != 0) {

      // The comments icon uses GONE when the value is false or null, so its space is given up to
      // the rest of the row.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x10801L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, multilineViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x11001L) != 0) {

      // The docs icon uses INVISIBLE instead, so it keeps its space when hidden and the row's
      // layout does not shift.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x12001L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, multilineViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x14001L) != 0) {

      // A null value disables the docs icon, and with it its clicks.
      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x18001L) != 0) {

      // A null value disables the comments icon, and with it its clicks.
      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(multilineViewModelCommentsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x10001L) != 0) {

      // With a null view model these listeners are null, which removes any click handler from both
      // icons.
      this.formComments.setOnClickListener(multilineViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(multilineViewModelOnDocsClickAndroidViewViewOnClickListener);
      // The watcher is added after the text is written above. Text set in this same pass is
      // therefore not reported to a watcher first added here.
      this.formMultiLineText.addTextChangedListener(multilineViewModelMultilineContentTextWatcher);
    }
  }
  /**
   * Forwards clicks on formComments to the view model's onCommentsClick, passing along the clicked
   * view.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel value) {
      this.value = value;
      // Returning null for a null target lets the caller clear the view's listener instead of
      // installing one with nothing to call.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern for formDocs: clicks are forwarded to the view model's onDocsClick with the
   * clicked view.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel value) {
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
      flag 0 (0x1L): multilineViewModel
      flag 1 (0x2L): multilineViewModel.getTitleFontDataVal()
      flag 2 (0x4L): multilineViewModel.getTitleDataVal()
      flag 3 (0x8L): multilineViewModel.getMultilineVal()
      flag 4 (0x10L): multilineViewModel.getMultilineLengthVal()
      flag 5 (0x20L): multilineViewModel.getMultilineHintDataVal()
      flag 6 (0x40L): multilineViewModel.getMultilineDataVal()
      flag 7 (0x80L): multilineViewModel.getMultilineTextBackgroundVal()
      flag 8 (0x100L): multilineViewModel.getMultilineEnabledVal()
      flag 9 (0x200L): multilineViewModel.getMultilineLayoutAlphaVal()
      flag 10 (0x400L): multilineViewModel.getCommentsVisibilityVal()
      flag 11 (0x800L): multilineViewModel.getCommentsIconVal()
      flag 12 (0x1000L): multilineViewModel.getDocsVisibilityVal()
      flag 13 (0x2000L): multilineViewModel.getDocsIconVal()
      flag 14 (0x4000L): multilineViewModel.getDocsDependentEnabledVal()
      flag 15 (0x8000L): multilineViewModel.getCommentsDependentEnabledVal()
      flag 16 (0x10000L): null
  flag mapping end*/
}
