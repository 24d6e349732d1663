/*
 * Implements the custom_collapsible_checklist binding by locating the root and five id-marked
 * views through mapBindings and holding one observable slot for the view model.
 * setCollapsibleCustomViewModel only stores the field: it neither registers the model nor requests
 * a rebind. executeBindings writes nothing to any view and only clears the dirty flags. The only
 * path that sets a dirty bit is onFieldChange slot 0, and the model stays in
 * mCollapsibleCustomViewModel for code that reads it through the getter.
 */
package com.ralnono.eforms.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.collapsible.newlay.CollapsibleCustomViewModel;

public class CustomCollapsibleChecklistBindingImpl extends CustomCollapsibleChecklistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 5 of the bindings array; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customChecklistData, 1);
        sViewsWithIds.put(R.id.customChecklistStatus, 2);
        sViewsWithIds.put(R.id.customChecklistSectionName, 3);
        sViewsWithIds.put(R.id.customExpandIcon, 4);
        sViewsWithIds.put(R.id.customCollapsibleViewFragment, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomCollapsibleChecklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 entries: the root and the five id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomCollapsibleChecklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // The root is kept privately as mboundView0 and its binding tag is cleared once the
        // reference is held.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, which replaces any pending bits.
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
        if (BR.collapsibleCustomViewModel == variableId) {
            setCollapsibleCustomViewModel((CollapsibleCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollapsibleCustomViewModel(@Nullable CollapsibleCustomViewModel CollapsibleCustomViewModel) {
        // Only the field is updated; because no rebind is requested, hasPendingBindings is
        // unaffected by this call.
        this.mCollapsibleCustomViewModel = CollapsibleCustomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCollapsibleCustomViewModel((CollapsibleCustomViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCollapsibleCustomViewModel(CollapsibleCustomViewModel CollapsibleCustomViewModel, int fieldId) {
        // Only a BR._all change on slot 0 sets bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the model, so a rebind only resets the mask to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): collapsibleCustomViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
