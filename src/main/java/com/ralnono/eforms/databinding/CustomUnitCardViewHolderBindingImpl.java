/*
 * Keeps a card of three image views (selection box, comment icon, document icon) in step with a
 * UnitConfigurationCardHolderViewModel. Setting the view model, or a change in any of its five
 * LiveData values, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the LiveData whose bits are set, moves their
 * observers, and writes the values to the views. Click listeners are reusable holders that forward
 * taps to the view model and are re-pointed whenever the view model is replaced.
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
 * Shows the selection box and the comment and document icons of
 * UnitConfigurationCardHolderViewModel; a tap on the box calls onUnitConfigSelected.
 */
public class CustomUnitCardViewHolderBindingImpl extends CustomUnitCardViewHolderBinding {

  /**
   * No included layouts, so mapBindings receives null here.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that mapBindings must find by id rather than by tag, mapped to their index in the
   * bindings array.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The card container is found by its id and stored at bindings[4], the slot the constructor
    // casts to LinearLayout.
    sViewsWithIds.put(R.id.formMultipleCardViewHolder, 4);
  }

  // listeners
  private OnClickListenerImpl mCardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener;
  /**
   * The three listener fields are created on first use and kept across rebinds, so a new view
   * model only re-points the same object instead of allocating a new listener.
   */
  private OnClickListenerImpl1 mCardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mCardHolderViewModelOnDocsClickAndroidViewViewOnClickListener;

  public CustomUnitCardViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array: root llRoot at 0, the three image views at 1 to 3, and
    // the container at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CustomUnitCardViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 observable slots, matching the cases of onFieldChange.
    super(bindingComponent, root, 6
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        );
    // Clears the tags that mapBindings used to locate these views, so those marker tags do not
    // stay on the views.
    this.llRoot.setTag(null);
    this.btnMultiUnitBtn.setTag(null);
    this.formComments.setTag(null);
    this.formDocs.setTag(null);
    // Links the root view to this binding so the binding can later be looked up from that view.
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings writes every view even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is flag 6, which stands for no field. Every mask in executeBindings (0x7f, 0x43,
        // 0x45, 0x49, 0x51, 0x61, 0x41) contains it, so this single bit forces every read and
        // write. Assigning rather than ORing loses nothing, because 0x40 already covers all the
        // other bits.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the all-ones start value, means a rebind is still owed.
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
    // Only the cardHolderViewModel variable is accepted; for any other id the method returns false
    // and nothing changes.
    if (BR.cardHolderViewModel == variableId) {
      setCardHolderViewModel((com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardHolderViewModel(@Nullable com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel CardHolderViewModel) {
    // Slot 0 observes the view model object itself. Passing a different object drops the observer
    // on the previous one.
    updateRegistration(0, CardHolderViewModel);
    this.mCardHolderViewModel = CardHolderViewModel;
    synchronized(this) {
      // Bit 0x1 is part of every LiveData mask and of the listener mask 0x41, so a new view model
      // makes all five LiveData be re-read and re-observed and all three listeners be re-pointed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cardHolderViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the registration slot: 0 is the view model, and 1 to 5 are the LiveData
    // registered in executeBindings, in the same order as dirty bits 0x2 to 0x20. A true result
    // means a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeCardHolderViewModel((com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel) object, fieldId);
      case 1 :
        return onChangeCardHolderViewModelUnitConfigDrawable((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 2 :
        return onChangeCardHolderViewModelCommentsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeCardHolderViewModelCommentsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
      case 4 :
        return onChangeCardHolderViewModelDocsVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 5 :
        return onChangeCardHolderViewModelDocsIcon((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCardHolderViewModel(com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel CardHolderViewModel, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit. A change reported for a single property
    // id returns false and causes no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets only 0x2, so a new drawable value reaches only the 0x43 branch. For example, 0x2 & 0x45
   * is 0 and the visibility branches are skipped.
   */
  private boolean onChangeCardHolderViewModelUnitConfigDrawable(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CardHolderViewModelUnitConfigDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardHolderViewModelCommentsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CardHolderViewModelCommentsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardHolderViewModelCommentsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CardHolderViewModelCommentsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardHolderViewModelDocsVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> CardHolderViewModelDocsVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCardHolderViewModelDocsIcon(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> CardHolderViewModelDocsIcon, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed in one locked step. A change that arrives during this pass
    // sets fresh bits and schedules another rebind instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass works on a single view model even if the setter
    // runs at the same time.
    com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel cardHolderViewModel = mCardHolderViewModel;
    // Every local starts as null. With no view model the views receive null drawables, false
    // visibility and null listeners.
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cardHolderViewModelUnitConfigDrawable = null;
    android.graphics.drawable.Drawable cardHolderViewModelUnitConfigDrawableGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> cardHolderViewModelCommentsVisibility = null;
    java.lang.Boolean cardHolderViewModelCommentsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cardHolderViewModelCommentsIcon = null;
    android.graphics.drawable.Drawable cardHolderViewModelCommentsIconGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> cardHolderViewModelDocsVisibility = null;
    java.lang.Boolean cardHolderViewModelDocsVisibilityGetValue = null;
    androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> cardHolderViewModelDocsIcon = null;
    android.graphics.drawable.Drawable cardHolderViewModelDocsIconGetValue = null;
    android.view.View.OnClickListener cardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener cardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener cardHolderViewModelOnDocsClickAndroidViewViewOnClickListener = null;

    // 0x7f is bits 0 to 6. When none is set, no LiveData is read, and every write below is skipped
    // as well because its mask is a subset of this one.
    if ((dirtyFlags & 0x7fL) != 0) {

      // 0x43 is the view model (0x1), this LiveData (0x2) and invalidateAll (0x40). A trace with
      // dirtyFlags 0x2: 0x2 & 0x43 = 0x2, so only this block and its write at the matching check
      // run.
      if ((dirtyFlags & 0x43L) != 0) {
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel.getUnitConfigDrawableVal()
          cardHolderViewModelUnitConfigDrawable = cardHolderViewModel.getUnitConfigDrawableVal();
        }
        // Moves slot 1 to the current LiveData, or to nothing when it is null, so only the live
        // object's later changes come back as localFieldId 1.
        updateLiveDataRegistration(1, cardHolderViewModelUnitConfigDrawable);

        // getValue() may still be null before a value is posted; null then reaches
        // setImageDrawable and clears the image.
        if (cardHolderViewModelUnitConfigDrawable != null) {
          // read cardHolderViewModel.getUnitConfigDrawableVal().getValue()
          cardHolderViewModelUnitConfigDrawableGetValue = cardHolderViewModelUnitConfigDrawable.getValue();
        }
      }

      // Mask 0x45 is the view model, the comments visibility bit 0x4, and invalidateAll.
      if ((dirtyFlags & 0x45L) != 0) {
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel.getCommentsVisibilityVal()
          cardHolderViewModelCommentsVisibility = cardHolderViewModel.getCommentsVisibilityVal();
        }
        updateLiveDataRegistration(2, cardHolderViewModelCommentsVisibility);

        if (cardHolderViewModelCommentsVisibility != null) {
          // read cardHolderViewModel.getCommentsVisibilityVal().getValue()
          cardHolderViewModelCommentsVisibilityGetValue = cardHolderViewModelCommentsVisibility.getValue();
        }
      }

      // Mask 0x49 follows the same pattern for the comments icon, bit 0x8.
      if ((dirtyFlags & 0x49L) != 0) {
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel.getCommentsIconVal()
          cardHolderViewModelCommentsIcon = cardHolderViewModel.getCommentsIconVal();
        }
        updateLiveDataRegistration(3, cardHolderViewModelCommentsIcon);

        if (cardHolderViewModelCommentsIcon != null) {
          // read cardHolderViewModel.getCommentsIconVal().getValue()
          cardHolderViewModelCommentsIconGetValue = cardHolderViewModelCommentsIcon.getValue();
        }
      }

      // Mask 0x51 covers the docs visibility bit 0x10.
      if ((dirtyFlags & 0x51L) != 0) {
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel.getDocsVisibilityVal()
          cardHolderViewModelDocsVisibility = cardHolderViewModel.getDocsVisibilityVal();
        }
        updateLiveDataRegistration(4, cardHolderViewModelDocsVisibility);

        if (cardHolderViewModelDocsVisibility != null) {
          // read cardHolderViewModel.getDocsVisibilityVal().getValue()
          cardHolderViewModelDocsVisibilityGetValue = cardHolderViewModelDocsVisibility.getValue();
        }
      }

      // Mask 0x61 covers the docs icon bit 0x20.
      if ((dirtyFlags & 0x61L) != 0) {
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel.getDocsIconVal()
          cardHolderViewModelDocsIcon = cardHolderViewModel.getDocsIconVal();
        }
        updateLiveDataRegistration(5, cardHolderViewModelDocsIcon);

        if (cardHolderViewModelDocsIcon != null) {
          // read cardHolderViewModel.getDocsIconVal().getValue()
          cardHolderViewModelDocsIconGetValue = cardHolderViewModelDocsIcon.getValue();
        }
      }
      // The listeners depend only on the view model object (0x41), not on any LiveData value.
      if ((dirtyFlags & 0x41L) != 0) {
        // When the view model is null these locals stay null, and the views below are given null
        // listeners.
        if (cardHolderViewModel != null) {
          // read cardHolderViewModel::onUnitConfigSelected
          cardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = (((mCardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener == null) ? (mCardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener).setValue(cardHolderViewModel));
          // read cardHolderViewModel::onCommentsClick
          cardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = (((mCardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener == null) ? (mCardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(cardHolderViewModel));
          // read cardHolderViewModel::onDocsClick
          cardHolderViewModelOnDocsClickAndroidViewViewOnClickListener = (((mCardHolderViewModelOnDocsClickAndroidViewViewOnClickListener == null) ? (mCardHolderViewModelOnDocsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCardHolderViewModelOnDocsClickAndroidViewViewOnClickListener).setValue(cardHolderViewModel));
        }
      }
    }
    if ((dirtyFlags & 0x43L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnMultiUnitBtn, cardHolderViewModelUnitConfigDrawableGetValue);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      // safeUnbox turns a null Boolean into false, so the comment icon is GONE until the value is
      // true.
      this.formComments.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(cardHolderViewModelCommentsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE));
    }
    if ((dirtyFlags & 0x49L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formComments, cardHolderViewModelCommentsIconGetValue);
    }
    if ((dirtyFlags & 0x51L) != 0) {

      // When the value is false or null the docs icon becomes INVISIBLE, not GONE, so it keeps its
      // place in the row.
      this.formDocs.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(cardHolderViewModelDocsVisibilityGetValue) ? android.view.View.VISIBLE : android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.formDocs, cardHolderViewModelDocsIconGetValue);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      // A null listener here removes any earlier one from the view.
      this.btnMultiUnitBtn.setOnClickListener(cardHolderViewModelOnUnitConfigSelectedAndroidViewViewOnClickListener);
      this.formComments.setOnClickListener(cardHolderViewModelOnCommentsClickAndroidViewViewOnClickListener);
      this.formDocs.setOnClickListener(cardHolderViewModelOnDocsClickAndroidViewViewOnClickListener);
    }
  }
  /**
   * Holds the current view model for the selection box. setValue returns null for a null model, so
   * the view gets no listener, and onClick is only reached with a non-null value.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value;
    public OnClickListenerImpl setValue(com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the tapped view straight to the view model's handler.
      this.value.onUnitConfigSelected(arg0); 
    }
  }
  /**
   * Same holder pattern for the comment icon; it forwards to onCommentsClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value;
    public OnClickListenerImpl1 setValue(com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCommentsClick(arg0); 
    }
  }
  /**
   * Same holder pattern for the document icon; it forwards to onDocsClick.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value;
    public OnClickListenerImpl2 setValue(com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel value) {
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
      flag 0 (0x1L): cardHolderViewModel
      flag 1 (0x2L): cardHolderViewModel.getUnitConfigDrawableVal()
      flag 2 (0x4L): cardHolderViewModel.getCommentsVisibilityVal()
      flag 3 (0x8L): cardHolderViewModel.getCommentsIconVal()
      flag 4 (0x10L): cardHolderViewModel.getDocsVisibilityVal()
      flag 5 (0x20L): cardHolderViewModel.getDocsIconVal()
      flag 6 (0x40L): null
  flag mapping end*/
}
