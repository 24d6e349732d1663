/*
 * Pushes a DropDownViewModel's LiveData values onto the drop-down row: the title text and
 * typeface, the visibility and drawable of four icons, the enabled state of the two question icons
 * and of the spinner, and the row's alpha, and routes clicks on the four icons back to the view
 * model. Setting the view model, or a change in one of its LiveData, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits, re-reads and re-registers
 * only the LiveData whose bits are set, and writes each value to its view. Bit 0 (the view model
 * itself) and bit 15 (a full invalidation) are part of every mask, so either one refreshes every
 * view.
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
 * Shows the title, the question and answer comment and document icons, the opacity and the
 * enabled state of DropDownViewModel. The options are set on formDropDown by the view model.
 */
public class CustomDropDownBindingImpl extends CustomDropDownBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no included bindings to
   * resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because every view is found through its binding tag rather than by id, so no id-to-index
   * table is needed.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // listeners
  private OnClickListenerImpl mDropDownViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Each listener object is created on the first bind and then reused. A later bind only points it
   * at the current view model, so swapping view models never allocates new listeners.
   */
  private OnClickListenerImpl1 mDropDownViewModelOnDocsClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mDropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl3 mDropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener;

  /**
   * mapBindings walks the inflated tree and fills an array of 7 views by binding tag. The indices
   * used by the private constructor must match this order: 0 root, 1 title, 2 and 3 the question
   * icons, 4 the spinner, 5 and 6 the answer icons.
   */
  public CustomDropDownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Casts the mapped views into the base class's final fields. The slot count 15 passed to super
   * must cover the highest slot that updateRegistration and updateLiveDataRegistration use, which
   * is 14.
   */
  private CustomDropDownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 15 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 15
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.Spinner) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to find each view, so the views carry no binding tags
    // once they are bound.
    this.llRoot.setTag(null);
    this.formDropDownTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    this.formDropDown.setTag(null);
    this.formAnsComments.setTag(null);
    this.formAnsDocs.setTag(null);
    // Tags the root with this binding, so that the base class bind(view) on the same root finds
    // this instance instead of creating a new one.
    setRootTag(root);
    // Runs after the field initialiser, so the all-ones starting value of mDirtyFlags is replaced
    // by bit 15 alone, and the first executeBindings refreshes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Bit 15 is part of every mask in executeBindings, so this single
        // bit alone forces every view to be rewritten.
        mDirtyFlags = 0x8000L;
    }
    requestRebind();
  }

  /**
   * Reports pending work whenever any bit is set, including bits for LiveData whose new values
   * have not yet reached the views.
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
   * Generic entry point used by layouts that include this one. It returns false for any id other
   * than BR.dropDownViewModel, so the caller knows the variable was not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.dropDownViewModel == variableId) {
      setDropDownViewModel((com.ralnono.eforms.viewmodel.custom.DropDownViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDropDownViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.DropDownViewModel DropDownViewModel) {
    // Moves the observer at slot 0 from the old view model to the new one. When the argument is
    // null, the old one is only unregistered.
    updateRegistration(0, DropDownViewModel);
    this.mDropDownViewModel = DropDownViewModel;
    synchronized(this) {
      // Bit 0 is included in every mask, so a new view model makes executeBindings re-fetch all
      // fourteen LiveData and rebuild all four click listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding itself that its dropDownViewModel property changed. The
    // rebind request after it only schedules executeBindings and does not run it immediately.
    notifyPropertyChanged(BR.dropDownViewModel);
    super.requestRebind();
  }

  /**
   * Called by the base class when an observed object in a slot reports a change. A true result
   * means a bit was set and a rebind is needed. False, from an unknown slot or a fieldId other
   * than BR._all, leaves the views as they are.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers must stay equal to the slot numbers used in setDropDownViewModel and
    // executeBindings, and each handler's bit is 1 shifted left by its slot. For example, slot 13
    // (the alpha) sets 0x2000.
    switch (localFieldId) {
      case 0 :
        return onChangeDropDownViewModel((com.ralnono.eforms.viewmodel.custom.DropDownViewModel) object, fieldId);
      case 1 :
        return onChangeDropDownViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeDropDownViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeDropDownViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeDropDownViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeDropDownViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeDropDownViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeDropDownViewModelDocsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeDropDownViewModelCommentsDependentEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeDropDownViewModelAnsCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeDropDownViewModelAnsCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 11 :
        return onChangeDropDownViewModelAnsDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 12 :
        return onChangeDropDownViewModelAnsDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 13 :
        return onChangeDropDownViewModelDropDownLayoutAlpha((androidx.lifecycle.LiveData<java.lang.Float>) object, fieldId);
      case 14 :
        return onChangeDropDownViewModelDropDownEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change (BR._all) marks the view model dirty. A notification for one single
   * bindable property of it returns false and triggers nothing, because no view here reads such a
   * property.
   */
  private boolean onChangeDropDownViewModel(com.ralnono.eforms.viewmodel.custom.DropDownViewModel DropDownViewModel, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Like every handler below it, this sets only its own bit. The next executeBindings then
   * re-reads just this one LiveData, here the title typeface, and leaves the other views
   * untouched.
   */
  private boolean onChangeDropDownViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> DropDownViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> DropDownViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DropDownViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DropDownViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelDocsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelDocsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelCommentsDependentEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelCommentsDependentEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelAnsCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelAnsCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelAnsCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DropDownViewModelAnsCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelAnsDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelAnsDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelAnsDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> DropDownViewModelAnsDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelDropDownLayoutAlpha(androidx.lifecycle.LiveData<java.lang.Float> DropDownViewModelDropDownLayoutAlpha, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDropDownViewModelDropDownEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> DropDownViewModelDropDownEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs on the UI thread after a rebind request. It reads values for the dirty bits first and
   * writes the views afterwards, so each view is touched only when its own bit, bit 0 or bit 15 is
   * set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the bits and clears them in one locked step. A change that arrives while the views are
    // being written sets a fresh bit and is handled in the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so that all reads and listeners in this pass use the same view model,
    // even if the setter runs on another thread meanwhile.
    com.ralnono.eforms.viewmodel.custom.DropDownViewModel dropDownViewModel = mDropDownViewModel;
    androidx.lifecycle.LiveData<android.graphics.Typeface> dropDownViewModelTitleFontData = null;
    android.graphics.Typeface dropDownViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> dropDownViewModelTitleData = null;
    java.lang.String dropDownViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelCommentsVisibility = null;
    java.lang.Boolean dropDownViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dropDownViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable dropDownViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelDocsVisibility = null;
    java.lang.Boolean dropDownViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dropDownViewModelDocsIcon = null;
    android.graphics.drawable.Drawable dropDownViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelDocsDependentEnabled = null;
    java.lang.Boolean dropDownViewModelDocsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelCommentsDependentEnabled = null;
    java.lang.Boolean dropDownViewModelCommentsDependentEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelAnsCommentsVisibility = null;
    java.lang.Boolean dropDownViewModelAnsCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dropDownViewModelAnsCommentsIcon = null;
    android.graphics.drawable.Drawable dropDownViewModelAnsCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelAnsDocsVisibility = null;
    java.lang.Boolean dropDownViewModelAnsDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> dropDownViewModelAnsDocsIcon = null;
    android.graphics.drawable.Drawable dropDownViewModelAnsDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Float> dropDownViewModelDropDownLayoutAlpha = null;
    java.lang.Float dropDownViewModelDropDownLayoutAlphaGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> dropDownViewModelDropDownEnabled = null;
    java.lang.Boolean dropDownViewModelDropDownEnabledGetValue = null;
    android.view.View.OnClickListener dropDownViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dropDownViewModelOnDocsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener dropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener = null;

    // 0xffff covers bits 0 to 15, all the bits that exist, so this only skips the reads when
    // nothing at all is dirty.
    if ((dirtyFlags & 0xffffL) != 0) {

      // Mask 0x8003 is bit 15, bit 1 (the typeface LiveData) and bit 0 (the view model). For
      // example, a title text change sets only 0x4, so this block is skipped and only the 0x8005
      // block runs.
      if ((dirtyFlags & 0x8003L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getTitleFontDataVal()
          dropDownViewModelTitleFontData = dropDownViewModel.getTitleFontDataVal();
        }
        // Runs even when the view model is null. Passing null drops the observer from the LiveData
        // registered earlier in slot 1, so an old view model's data can no longer trigger rebinds.
        updateLiveDataRegistration(1, dropDownViewModelTitleFontData);

        // The LiveData may exist yet hold no value. In that case the typeface stays null and is
        // passed to the view as null.
        if (dropDownViewModelTitleFontData != null) {
          // read dropDownViewModel.getTitleFontDataVal().getValue()
          dropDownViewModelTitleFontDataGetValue = dropDownViewModelTitleFontData.getValue();
        }
      }

      // Re-registering the same LiveData in slot 2 keeps the existing observer, so a title change
      // only refreshes the title and does not duplicate observers.
      if ((dirtyFlags & 0x8005L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getTitleDataVal()
          dropDownViewModelTitleData = dropDownViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, dropDownViewModelTitleData);

        if (dropDownViewModelTitleData != null) {
          // read dropDownViewModel.getTitleDataVal().getValue()
          dropDownViewModelTitleDataGetValue = dropDownViewModelTitleData.getValue();
        }
      }

      // The Boolean read here may be null. It is unboxed further down, where null counts as false.
      if ((dirtyFlags & 0x8009L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getCommentsVisibilityVal()
          dropDownViewModelCommentsVisibility = dropDownViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(3, dropDownViewModelCommentsVisibility);

        if (dropDownViewModelCommentsVisibility != null) {
          // read dropDownViewModel.getCommentsVisibilityVal().getValue()
          dropDownViewModelCommentsVisibilityGetValue = dropDownViewModelCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x8011L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getCommentsIconVal()
          dropDownViewModelCommentsIcon = dropDownViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(4, dropDownViewModelCommentsIcon);

        if (dropDownViewModelCommentsIcon != null) {
          // read dropDownViewModel.getCommentsIconVal().getValue()
          dropDownViewModelCommentsIconGetValue = dropDownViewModelCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x8021L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getDocsVisibilityVal()
          dropDownViewModelDocsVisibility = dropDownViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(5, dropDownViewModelDocsVisibility);

        if (dropDownViewModelDocsVisibility != null) {
          // read dropDownViewModel.getDocsVisibilityVal().getValue()
          dropDownViewModelDocsVisibilityGetValue = dropDownViewModelDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x8041L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getDocsIconVal()
          dropDownViewModelDocsIcon = dropDownViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(6, dropDownViewModelDocsIcon);

        if (dropDownViewModelDocsIcon != null) {
          // read dropDownViewModel.getDocsIconVal().getValue()
          dropDownViewModelDocsIconGetValue = dropDownViewModelDocsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x8081L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getDocsDependentEnabledVal()
          dropDownViewModelDocsDependentEnabled = dropDownViewModel.getDocsDependentEnabledVal();
        }
        updateLiveDataRegistration(7, dropDownViewModelDocsDependentEnabled);

        if (dropDownViewModelDocsDependentEnabled != null) {
          // read dropDownViewModel.getDocsDependentEnabledVal().getValue()
          dropDownViewModelDocsDependentEnabledGetValue = dropDownViewModelDocsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x8101L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getCommentsDependentEnabledVal()
          dropDownViewModelCommentsDependentEnabled = dropDownViewModel.getCommentsDependentEnabledVal();
        }
        updateLiveDataRegistration(8, dropDownViewModelCommentsDependentEnabled);

        if (dropDownViewModelCommentsDependentEnabled != null) {
          // read dropDownViewModel.getCommentsDependentEnabledVal().getValue()
          dropDownViewModelCommentsDependentEnabledGetValue = dropDownViewModelCommentsDependentEnabled.getValue();
        }
      }

      if ((dirtyFlags & 0x8201L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getAnsCommentsVisibilityVal()
          dropDownViewModelAnsCommentsVisibility = dropDownViewModel.getAnsCommentsVisibilityVal();
        }
        updateLiveDataRegistration(9, dropDownViewModelAnsCommentsVisibility);

        if (dropDownViewModelAnsCommentsVisibility != null) {
          // read dropDownViewModel.getAnsCommentsVisibilityVal().getValue()
          dropDownViewModelAnsCommentsVisibilityGetValue = dropDownViewModelAnsCommentsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x8401L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getAnsCommentsIconVal()
          dropDownViewModelAnsCommentsIcon = dropDownViewModel.getAnsCommentsIconVal();
        }
        updateLiveDataRegistration(10, dropDownViewModelAnsCommentsIcon);

        if (dropDownViewModelAnsCommentsIcon != null) {
          // read dropDownViewModel.getAnsCommentsIconVal().getValue()
          dropDownViewModelAnsCommentsIconGetValue = dropDownViewModelAnsCommentsIcon.getValue();
        }
      }

      if ((dirtyFlags & 0x8801L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getAnsDocsVisibilityVal()
          dropDownViewModelAnsDocsVisibility = dropDownViewModel.getAnsDocsVisibilityVal();
        }
        updateLiveDataRegistration(11, dropDownViewModelAnsDocsVisibility);

        if (dropDownViewModelAnsDocsVisibility != null) {
          // read dropDownViewModel.getAnsDocsVisibilityVal().getValue()
          dropDownViewModelAnsDocsVisibilityGetValue = dropDownViewModelAnsDocsVisibility.getValue();
        }
      }

      if ((dirtyFlags & 0x9001L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getAnsDocsIconVal()
          dropDownViewModelAnsDocsIcon = dropDownViewModel.getAnsDocsIconVal();
        }
        updateLiveDataRegistration(12, dropDownViewModelAnsDocsIcon);

        if (dropDownViewModelAnsDocsIcon != null) {
          // read dropDownViewModel.getAnsDocsIconVal().getValue()
          dropDownViewModelAnsDocsIconGetValue = dropDownViewModelAnsDocsIcon.getValue();
        }
      }

      // The Float read here may be null. safeUnbox further down turns null into 0, which makes the
      // whole row fully transparent.
      if ((dirtyFlags & 0xa001L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getDropDownLayoutAlphaVal()
          dropDownViewModelDropDownLayoutAlpha = dropDownViewModel.getDropDownLayoutAlphaVal();
        }
        updateLiveDataRegistration(13, dropDownViewModelDropDownLayoutAlpha);

        if (dropDownViewModelDropDownLayoutAlpha != null) {
          // read dropDownViewModel.getDropDownLayoutAlphaVal().getValue()
          dropDownViewModelDropDownLayoutAlphaGetValue = dropDownViewModelDropDownLayoutAlpha.getValue();
        }
      }

      // A null or missing enabled value unboxes to false, so the spinner is disabled until the
      // LiveData holds true.
      if ((dirtyFlags & 0xc001L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel.getDropDownEnabledVal()
          dropDownViewModelDropDownEnabled = dropDownViewModel.getDropDownEnabledVal();
        }
        updateLiveDataRegistration(14, dropDownViewModelDropDownEnabled);

        if (dropDownViewModelDropDownEnabled != null) {
          // read dropDownViewModel.getDropDownEnabledVal().getValue()
          dropDownViewModelDropDownEnabledGetValue = dropDownViewModelDropDownEnabled.getValue();
        }
      }
      // Listeners depend only on the view model object and not on any LiveData, so they are
      // rebuilt only on bit 0 or bit 15. When the view model is null they stay null here, and the
      // views lose their click handlers.
      if ((dirtyFlags & 0x8001L) != 0) {
        if (dropDownViewModel != null) {
          // read dropDownViewModel::onCommentsClick
          dropDownViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mDropDownViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mDropDownViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDropDownViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(dropDownViewModel));
          // read dropDownViewModel::onDocsClick
          dropDownViewModelOnDocsClickAndroidViewViewOnClickListener = (((mDropDownViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mDropDownViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDropDownViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(dropDownViewModel));
          // read dropDownViewModel::onAnswerCommentsClick
          dropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener = (((mDropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener == null) ? (mDropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener).setValue(dropDownViewModel));
          // read dropDownViewModel::onAnswerDocsClick
          dropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener = (((mDropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener == null) ? (mDropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener).setValue(dropDownViewModel));
        }
      }
    }
    // Writes to the views use the same masks as the reads above, so a view is only written in the
    // same pass that freshly read its value.
    if ((dirtyFlags & 0x8003L) != 0) {

      this.formDropDownTitle.setTypeface(dropDownViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x8005L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formDropDownTitle, dropDownViewModelTitleDataGetValue);
    }
    // A false or null value hides the question comment icon with GONE, which also frees its space.
    // The document icon and the answer document icon below use INVISIBLE and keep their space.
    if ((dirtyFlags & 0x8009L) != 0) {

      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x8011L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, dropDownViewModelCommentsIconGetValue);
    }
    // INVISIBLE keeps the document icon's space in the row when it is hidden, unlike the comment
    // icons, which use GONE.
    if ((dirtyFlags & 0x8021L) != 0) {

      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x8041L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, dropDownViewModelDocsIconGetValue);
    }
    // Enabled follows a LiveData separate from visibility, so an icon can be visible yet disabled.
    // A null value unboxes to false.
    if ((dirtyFlags & 0x8081L) != 0) {

      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelDocsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x8101L) != 0) {

      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelCommentsDependentEnabledGetValue));
    }
    if ((dirtyFlags & 0x8201L) != 0) {

      this.formAnsComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelAnsCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x8401L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formAnsComments, dropDownViewModelAnsCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x8801L) != 0) {

      this.formAnsDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelAnsDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x9001L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formAnsDocs, dropDownViewModelAnsDocsIconGetValue);
    }
    // The alpha applies to the root LinearLayout, so it fades the title, the icons and the spinner
    // together.
    if ((dirtyFlags & 0xa001L) != 0) {

      this.llRoot.setAlpha(androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelDropDownLayoutAlphaGetValue));
    }
    // Only the spinner's enabled state is bound here. Its items and selection are not set anywhere
    // in this binding.
    if ((dirtyFlags & 0xc001L) != 0) {

      this.formDropDown.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(dropDownViewModelDropDownEnabledGetValue));
    }
    // Passes a null listener when the view model is null, because setValue then returns null.
    // Clearing the listener this way also avoids calling into a null view model.
    if ((dirtyFlags & 0x8001L) != 0) {

      this.formComments.setOnClickListener(dropDownViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(dropDownViewModelOnDocsClickAndroidViewViewOnClickListener);
      this.formAnsComments.setOnClickListener(dropDownViewModelOnAnswerCommentsClickAndroidViewViewOnClickListener);
      this.formAnsDocs.setOnClickListener(dropDownViewModelOnAnswerDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Forwards clicks on the question comment icon to the view model that was last given to
   * setValue.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DropDownViewModel value;
    /**
     * Always stores the value, but returns null for a null view model. That lets executeBindings
     * pass the result straight to setOnClickListener and clear the handler in one step.
     */
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.DropDownViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view to the view model. This runs only while the listener is attached,
      // and executeBindings attaches it only with a non-null view model.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks on the question document icon to
   * onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DropDownViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.DropDownViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onDocsClick(arg0); 
    }
  }
  /**
   * Same pattern, forwarding clicks on the answer comment icon to onAnswerCommentsClick.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DropDownViewModel value;
    public OnClickListenerImpl2 setValue(com.ralnono.eforms.viewmodel.custom.DropDownViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onAnswerCommentsClick(arg0); 
    }
  }
  /**
   * Same pattern, forwarding clicks on the answer document icon to onAnswerDocsClick.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.DropDownViewModel value;
    public OnClickListenerImpl3 setValue(com.ralnono.eforms.viewmodel.custom.DropDownViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onAnswerDocsClick(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dropDownViewModel
      flag 1 (0x2L): dropDownViewModel.getTitleFontDataVal()
      flag 2 (0x4L): dropDownViewModel.getTitleDataVal()
      flag 3 (0x8L): dropDownViewModel.getCommentsVisibilityVal()
      flag 4 (0x10L): dropDownViewModel.getCommentsIconVal()
      flag 5 (0x20L): dropDownViewModel.getDocsVisibilityVal()
      flag 6 (0x40L): dropDownViewModel.getDocsIconVal()
      flag 7 (0x80L): dropDownViewModel.getDocsDependentEnabledVal()
      flag 8 (0x100L): dropDownViewModel.getCommentsDependentEnabledVal()
      flag 9 (0x200L): dropDownViewModel.getAnsCommentsVisibilityVal()
      flag 10 (0x400L): dropDownViewModel.getAnsCommentsIconVal()
      flag 11 (0x800L): dropDownViewModel.getAnsDocsVisibilityVal()
      flag 12 (0x1000L): dropDownViewModel.getAnsDocsIconVal()
      flag 13 (0x2000L): dropDownViewModel.getDropDownLayoutAlphaVal()
      flag 14 (0x4000L): dropDownViewModel.getDropDownEnabledVal()
      flag 15 (0x8000L): null
  flag mapping end*/
}
