/*
 * Keeps a unit configuration header in step with a UnitConfigurationViewModel: the title text and
 * typeface, and the comment and document icons with their visibility, image, enabled state and
 * click handlers. A new view model, or a change in one of its seven LiveData values, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads and re-observes only the LiveData whose bits are set, and applies them to the
 * views. The two click listeners are reused holders re-pointed at each new view model.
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
 * Shows the title and font and the comment and document icons of UnitConfigurationViewModel.
 */
public class CustomUnitConfigurationViewHolderBindingImpl extends CustomUnitConfigurationViewHolderBinding {

  /**
   * No included layouts are declared, so this stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Lists the views located by id rather than by tag, with their bindings index.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The container for the units goes to bindings[4] and is matched to formMultipleUnitViewHolder
    // in the constructor.
    sViewsWithIds.put(R.id.formMultipleUnitViewHolder, 4);
  }

  // listeners
  private OnClickListenerImpl mUnitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * Created on first need and kept, so swapping the view model reuses the same listener objects.
   */
  private OnClickListenerImpl1 mUnitConfigViewModelOnDocsClickAndroidViewViewOnClickListener;

  public CustomUnitConfigurationViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: root llRoot at 0, title at 1, comments icon at 2, docs icon at 3, unit container at
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomUnitConfigurationViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 8
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Removes the lookup tags that mapBindings relied on, so they do not stay on the views.
    this.llRoot.setTag(null);
    this.formUnitConfigTitle.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    // Registers this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    // Forces a full first pass, so every view is written even before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is flag 9's position for no field, bit 8. Each mask in executeBindings (0x1ff,
        // 0x103 to 0x181, 0x101) contains it, so this bit alone drives every branch, and
        // overwriting any other pending bits loses nothing.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit is set, including the initial all-ones value.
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
    // unitConfigViewModel is the only variable this binding takes; any other id yields false.
    if (BR.unitConfigViewModel == variableId) {
      setUnitConfigViewModel((com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUnitConfigViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel UnitConfigViewModel) {
    // Slot 0 observes the view model object; giving it a new object drops the observer on the old
    // one.
    updateRegistration(0, UnitConfigViewModel);
    this.mUnitConfigViewModel = UnitConfigViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask, so a new view model re-reads all seven LiveData values and
      // re-points both listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.unitConfigViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots map to dirty bits one to one: slot 0 is bit 0x1, and slots 1 to 7 are bits 0x2 to 0x80
    // for font, title, comments visibility, comments icon, docs visibility, docs icon and enabled
    // state. A true result triggers a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeUnitConfigViewModel((com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel) object, fieldId);
      case 1 :
        return onChangeUnitConfigViewModelTitleFontData((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
      case 2 :
        return onChangeUnitConfigViewModelTitleData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeUnitConfigViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeUnitConfigViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 5 :
        return onChangeUnitConfigViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 6 :
        return onChangeUnitConfigViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 7 :
        return onChangeUnitConfigViewModelUnitConfigEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModel(com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel UnitConfigViewModel, int fieldId) {
    // Only BR._all counts; a change reported under a specific property id is ignored and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2 only, so a new typeface refreshes just the typeface of the title; 0x2 & 0x105 is
   * 0, so the title text is not rewritten.
   */
  private boolean onChangeUnitConfigViewModelTitleFontData(androidx.lifecycle.LiveData<android.graphics.Typeface> UnitConfigViewModelTitleFontData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModelTitleData(androidx.lifecycle.LiveData<java.lang.String> UnitConfigViewModelTitleData, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> UnitConfigViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeUnitConfigViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> UnitConfigViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x80 feeds the 0x181 mask, which sets the enabled state of both icons together.
   */
  private boolean onChangeUnitConfigViewModelUnitConfigEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> UnitConfigViewModelUnitConfigEnabled, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pending bits are copied and reset atomically; bits set during this pass schedule a
    // further rebind rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once so every branch sees the same view model.
    com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel unitConfigViewModel = mUnitConfigViewModel;
    // All locals default to null. With no view model the title gets null text and typeface, and
    // the icons are hidden, disabled and without listeners.
    androidx.lifecycle.LiveData<android.graphics.Typeface> unitConfigViewModelTitleFontData = null;
    android.graphics.Typeface unitConfigViewModelTitleFontDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> unitConfigViewModelTitleData = null;
    java.lang.String unitConfigViewModelTitleDataGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigViewModelCommentsVisibility = null;
    java.lang.Boolean unitConfigViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> unitConfigViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable unitConfigViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigViewModelDocsVisibility = null;
    java.lang.Boolean unitConfigViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> unitConfigViewModelDocsIcon = null;
    android.graphics.drawable.Drawable unitConfigViewModelDocsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> unitConfigViewModelUnitConfigEnabled = null;
    java.lang.Boolean unitConfigViewModelUnitConfigEnabledGetValue = null;
    android.view.View.OnClickListener unitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener unitConfigViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x1ff is bits 0 to 8. When none is set, nothing is read, and every write is skipped too,
    // since its mask is a subset of this one.
    if ((dirtyFlags & 0x1ffL) != 0) {

      // 0x103 is the view model, the font bit 0x2 and invalidateAll 0x100. With dirtyFlags 0x2,
      // only this read and the setTypeface call below pass.
      if ((dirtyFlags & 0x103L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getTitleFontDataVal()
          unitConfigViewModelTitleFontData = unitConfigViewModel.getTitleFontDataVal();
        }
        // Moves slot 1 to the current font LiveData, or clears it when null, so stale LiveData
        // stop reporting.
        updateLiveDataRegistration(1, unitConfigViewModelTitleFontData);

        // The value can be null before anything is posted, and null is then passed to setTypeface.
        if (unitConfigViewModelTitleFontData != null) {
          // read unitConfigViewModel.getTitleFontDataVal().getValue()
          unitConfigViewModelTitleFontDataGetValue = unitConfigViewModelTitleFontData.getValue();
        }
      }

      // Mask 0x105 drives the title text, bit 0x4, through slot 2.
      if ((dirtyFlags & 0x105L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getTitleDataVal()
          unitConfigViewModelTitleData = unitConfigViewModel.getTitleDataVal();
        }
        updateLiveDataRegistration(2, unitConfigViewModelTitleData);

        if (unitConfigViewModelTitleData != null) {
          // read unitConfigViewModel.getTitleDataVal().getValue()
          unitConfigViewModelTitleDataGetValue = unitConfigViewModelTitleData.getValue();
        }
      }

      // Mask 0x109 is the comments visibility, bit 0x8, in slot 3.
      if ((dirtyFlags & 0x109L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getCommentsVisibilityVal()
          unitConfigViewModelCommentsVisibility = unitConfigViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(3, unitConfigViewModelCommentsVisibility);

        if (unitConfigViewModelCommentsVisibility != null) {
          // read unitConfigViewModel.getCommentsVisibilityVal().getValue()
          unitConfigViewModelCommentsVisibilityGetValue = unitConfigViewModelCommentsVisibility.getValue();
        }
      }

      // Mask 0x111 is the comments icon, bit 0x10, in slot 4.
      if ((dirtyFlags & 0x111L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getCommentsIconVal()
          unitConfigViewModelCommentsIcon = unitConfigViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(4, unitConfigViewModelCommentsIcon);

        if (unitConfigViewModelCommentsIcon != null) {
          // read unitConfigViewModel.getCommentsIconVal().getValue()
          unitConfigViewModelCommentsIconGetValue = unitConfigViewModelCommentsIcon.getValue();
        }
      }

      // Mask 0x121 is the docs visibility, bit 0x20, in slot 5.
      if ((dirtyFlags & 0x121L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getDocsVisibilityVal()
          unitConfigViewModelDocsVisibility = unitConfigViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(5, unitConfigViewModelDocsVisibility);

        if (unitConfigViewModelDocsVisibility != null) {
          // read unitConfigViewModel.getDocsVisibilityVal().getValue()
          unitConfigViewModelDocsVisibilityGetValue = unitConfigViewModelDocsVisibility.getValue();
        }
      }

      // Mask 0x141 is the docs icon, bit 0x40, in slot 6.
      if ((dirtyFlags & 0x141L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getDocsIconVal()
          unitConfigViewModelDocsIcon = unitConfigViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(6, unitConfigViewModelDocsIcon);

        if (unitConfigViewModelDocsIcon != null) {
          // read unitConfigViewModel.getDocsIconVal().getValue()
          unitConfigViewModelDocsIconGetValue = unitConfigViewModelDocsIcon.getValue();
        }
      }

      // Mask 0x181 is the enabled flag, bit 0x80, in slot 7, whose single value is applied to both
      // icons.
      if ((dirtyFlags & 0x181L) != 0) {
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel.getUnitConfigEnabledVal()
          unitConfigViewModelUnitConfigEnabled = unitConfigViewModel.getUnitConfigEnabledVal();
        }
        updateLiveDataRegistration(7, unitConfigViewModelUnitConfigEnabled);

        if (unitConfigViewModelUnitConfigEnabled != null) {
          // read unitConfigViewModel.getUnitConfigEnabledVal().getValue()
          unitConfigViewModelUnitConfigEnabledGetValue = unitConfigViewModelUnitConfigEnabled.getValue();
        }
      }
      // Listeners depend only on the view model object, mask 0x101, and never on LiveData changes.
      if ((dirtyFlags & 0x101L) != 0) {
        // When the view model is null both listener locals stay null, and the icons below lose
        // their listeners.
        if (unitConfigViewModel != null) {
          // read unitConfigViewModel::onCommentsClick
          unitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mUnitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mUnitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUnitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(unitConfigViewModel));
          // read unitConfigViewModel::onDocsClick
          unitConfigViewModelOnDocsClickAndroidViewViewOnClickListener = (((mUnitConfigViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mUnitConfigViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUnitConfigViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(unitConfigViewModel));
        }
      }
    }
    if ((dirtyFlags & 0x103L) != 0) {

      this.formUnitConfigTitle.setTypeface(unitConfigViewModelTitleFontDataGetValue);
    }
    if ((dirtyFlags & 0x105L) != 0) {

      // The adapter sets the title text from the LiveData value, which may be null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.formUnitConfigTitle, unitConfigViewModelTitleDataGetValue);
    }
    if ((dirtyFlags & 0x109L) != 0) {

      // A null or false value makes the comments icon GONE, because safeUnbox maps null to false.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(unitConfigViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x111L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, unitConfigViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      // A null or false value makes the docs icon INVISIBLE, so it still takes its space, unlike
      // the comments icon.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(unitConfigViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x141L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, unitConfigViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // Null becomes false through safeUnbox, so both icons start disabled until the LiveData
      // holds true.
      this.formComments.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(unitConfigViewModelUnitConfigEnabledGetValue));
    }
    // Same mask and value as the check above, so the two icons are always enabled or disabled
    // together.
    if ((dirtyFlags & 0x181L) != 0) {

      this.formDocs.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(unitConfigViewModelUnitConfigEnabledGetValue));
    }
    if ((dirtyFlags & 0x101L) != 0) {

      // A null listener removes any earlier handler from the icon.
      this.formComments.setOnClickListener(unitConfigViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(unitConfigViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Holds the view model for the comments icon. setValue returns null for a null model, so onClick
   * only runs with a non-null value.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the tapped view to the view model's comments handler.
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same holder for the docs icon; it forwards to onDocsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.UnitConfigurationViewModel value) {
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
      flag 0 (0x1L): unitConfigViewModel
      flag 1 (0x2L): unitConfigViewModel.getTitleFontDataVal()
      flag 2 (0x4L): unitConfigViewModel.getTitleDataVal()
      flag 3 (0x8L): unitConfigViewModel.getCommentsVisibilityVal()
      flag 4 (0x10L): unitConfigViewModel.getCommentsIconVal()
      flag 5 (0x20L): unitConfigViewModel.getDocsVisibilityVal()
      flag 6 (0x40L): unitConfigViewModel.getDocsIconVal()
      flag 7 (0x80L): unitConfigViewModel.getUnitConfigEnabledVal()
      flag 8 (0x100L): null
  flag mapping end*/
}
