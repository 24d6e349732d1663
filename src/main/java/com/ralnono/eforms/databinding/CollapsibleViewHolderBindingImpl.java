/*
 * Concrete binding for the collapsible_view_holder layout. The constructor maps the root and the
 * id-tagged child into an array, passes slot 1 to the base as the content LinearLayout, keeps slot
 * 0 as the ScrollView root, and then schedules the first rebind. The dirty flags are read and
 * written under a lock on this instance: invalidateAll sets them, hasPendingBindings tests them
 * and executeBindings clears them.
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
 * A binding with no expressions. The view model is stored, but setting it marks nothing dirty,
 * and executeBindings only clears the flags.
 */
public class CollapsibleViewHolderBindingImpl extends CollapsibleViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The content layout's id maps to slot 1 of the bindings array, and the root takes slot 0.
    sViewsWithIds.put(R.id.formCustomContentLayout, 1);
  }

  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public CollapsibleViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the size of the bindings array, one slot for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CollapsibleViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is flag 1 in the mapping below. Any nonzero value makes hasPendingBindings return
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Any other id returns false, which tells the caller this layout has no such variable.
    if (BR.collapsibleViewHolderViewModel == variableId) {
      setCollapsibleViewHolderViewModel((com.ralnono.eforms.layout.collapsible.viewmodel.fragment.CollapsibleViewHolderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollapsibleViewHolderViewModel(@Nullable com.ralnono.eforms.layout.collapsible.viewmodel.fragment.CollapsibleViewHolderViewModel CollapsibleViewHolderViewModel) {
    this.mCollapsibleViewHolderViewModel = CollapsibleViewHolderViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): collapsibleViewHolderViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
