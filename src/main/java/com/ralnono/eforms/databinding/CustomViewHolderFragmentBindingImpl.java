/*
 * Binds the fragment layout's content container and its four buttons, and holds a
 * CustomViewHolderViewModel that no view expression reads. The constructor maps six views from the
 * root: the unnamed root LinearLayout in slot 0, and the container and buttons by id in slots 1 to
 * 5. It then tags the root with this binding and requests one bind. Because nothing is observed,
 * executeBindings only clears the dirty flags. The view-model setter simply stores the reference.
 */
package com.ralnono.eforms.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.BR;
import com.ralnono.eforms.R;

public class CustomViewHolderFragmentBindingImpl extends CustomViewHolderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fix the array slots that the private constructor casts: 1 is the container,
        // and 2 to 5 are the media-control, save, save-and-next and submit buttons.
        sViewsWithIds.put(R.id.formCustomContentLayout, 1);
        sViewsWithIds.put(R.id.btnFormMediaControl, 2);
        sViewsWithIds.put(R.id.btnFormSave, 3);
        sViewsWithIds.put(R.id.btnFormSaveAndNext, 4);
        sViewsWithIds.put(R.id.btnFormSubmit, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomViewHolderFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomViewHolderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is ever observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root LinearLayout has no id, so it is kept in a private field, and its lookup tag is
        // cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. hasPendingBindings reports true until
                // executeBindings zeroes the flags.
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
        // Any other variable id returns false, telling generic callers that this layout does not
        // declare that variable.
        if (BR.customViewHolderViewModel == variableId) {
            setCustomViewHolderViewModel((com.ralnono.eforms.viewmodel.fragment.CustomViewHolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCustomViewHolderViewModel(@Nullable com.ralnono.eforms.viewmodel.fragment.CustomViewHolderViewModel CustomViewHolderViewModel) {
        // Storing the model sets no dirty bit and requests no rebind, because no view depends on
        // it.
        this.mCustomViewHolderViewModel = CustomViewHolderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): CustomViewHolderViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
