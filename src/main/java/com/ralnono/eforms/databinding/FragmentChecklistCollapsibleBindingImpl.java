/*
 * Binds the collapsible checklist layout to ChecklistCollapsibleViewModel, whose only bound value
 * is the text watcher for the search field. Setting the view model or invalidating only sets a
 * dirty bit and asks for a rebind. executeBindings later reads the watcher and attaches it to
 * searchChecklistHeaders. mDirtyFlags is shared between these steps and is always read or changed
 * while holding the binding's own lock.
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
 * Hands the search watcher of ChecklistCollapsibleViewModel to the search field.
 */
public class FragmentChecklistCollapsibleBindingImpl extends FragmentChecklistCollapsibleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the section container is looked up by id, at index 2 of the bindings array; the root
    // fills index 0 and the search field index 1.
    sViewsWithIds.put(R.id.collapsibleLinearLayoutView, 2);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentChecklistCollapsibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentChecklistCollapsibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, because nothing bound here is LiveData or observable, so
    // onFieldChange never has a change to report.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.searchChecklistHeaders.setTag(null);
    setRootTag(root);
    // Starts with the all bit so the first rebind attaches a watcher even before a view model is
    // set; the watcher is null until then.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough, because every test in executeBindings masks 0x3,
        // which includes 0x2.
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
    if (BR.checklistCollapsibleViewModel == variableId) {
      setChecklistCollapsibleViewModel((com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChecklistCollapsibleViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel ChecklistCollapsibleViewModel) {
    this.mChecklistCollapsibleViewModel = ChecklistCollapsibleViewModel;
    synchronized(this) {
      // Bit 0x1 alone passes the 0x3 test, so the next rebind reads the watcher from the new view
      // model; a null view model gives a null watcher.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.checklistCollapsibleViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a setter that runs during the rest of this
      // pass sets fresh bits and requests another rebind instead of being lost.
      mDirtyFlags = 0;
    }
    com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.ChecklistCollapsibleViewModel checklistCollapsibleViewModel = mChecklistCollapsibleViewModel;
    android.text.TextWatcher checklistCollapsibleViewModelChecklistHeaderSearchContentTextWatcher = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if ((dirtyFlags & 0x3L) != 0) {
        if (checklistCollapsibleViewModel != null) {
          // read checklistCollapsibleViewModel.getChecklistHeaderSearchContentTextWatcher()
          checklistCollapsibleViewModelChecklistHeaderSearchContentTextWatcher = checklistCollapsibleViewModel.getChecklistHeaderSearchContentTextWatcher();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.searchChecklistHeaders.addTextChangedListener(checklistCollapsibleViewModelChecklistHeaderSearchContentTextWatcher);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): checklistCollapsibleViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
