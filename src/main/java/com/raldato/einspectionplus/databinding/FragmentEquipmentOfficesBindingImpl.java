/*
 * Supplies the concrete FragmentEquipmentOfficesBinding. It maps the layout's root LinearLayout,
 * search field and RecyclerView into a bindings array and passes them to the abstract parent.
 * Dirty flags track whether a rebind is pending: invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings clears the flags.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;

public class FragmentEquipmentOfficesBindingImpl extends FragmentEquipmentOfficesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array: edtSearch to 1 and
        // rcvEquipmentOffices to 2. Slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtSearch, 1);
        sViewsWithIds.put(R.id.rcvEquipmentOffices, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentEquipmentOfficesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 entries from the root's tree, using the ID-to-slot map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEquipmentOfficesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, and slots 1 and 2 are cast to the parent's two view types.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole flag set with a single bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings has not yet run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the variable ID 76 is accepted. Any other ID leaves the binding unchanged and
        // returns false.
        if (76 == variableId) {
            setViewModel((com.raldato.einspectionplus.viewmodel.fragment.EquipmentOfficesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.EquipmentOfficesViewModel ViewModel) {
        // Only stores the reference. Flags are not changed and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Executing clears all flags, so hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the outset.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
