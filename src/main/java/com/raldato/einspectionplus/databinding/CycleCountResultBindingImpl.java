/*
 * Binds the cycle count result layout to a CycleCountResultViewModel. The view model's item count
 * and select-any-one LiveData strings fill two TextViews, and an adapter LiveData is set on the
 * RecyclerView. The setter and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock, re-registers each
 * LiveData on the current view model, and updates only the views whose masks match.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CycleCountResultBindingImpl extends CycleCountResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id, so mapBindings fills the four slots from the bound views
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public CycleCountResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CycleCountResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per watched LiveData: 0 is the item count, 1 is select-any-one
        // and 2 is the adapter.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so this single value forces
                // all three views to refresh.
                mDirtyFlags = 0x10L;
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
        // Id 1 matches notifyPropertyChanged(1) in the setter. Every other id returns false
        // without touching the binding.
        if (1 == variableId) {
            setCycleCountResultViewModel((com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCycleCountResultViewModel(@Nullable com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel CycleCountResultViewModel) {
        this.mCycleCountResultViewModel = CycleCountResultViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so swapping the view model re-reads every LiveData
            // and moves each registration onto the new one.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id picks the handler. An id outside 0 to 2 returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCycleCountResultViewModelCycleCountItemCount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCycleCountResultViewModelSelectAnyOne((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCycleCountResultViewModelCycleCountAdapterBinding((androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountResultsAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCycleCountResultViewModelCycleCountItemCount(androidx.lifecycle.LiveData<java.lang.String> CycleCountResultViewModelCycleCountItemCount, int fieldId) {
        // A LiveData change arrives with fieldId 0, which sets bit 0x1 so only the item count text
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCycleCountResultViewModelSelectAnyOne(androidx.lifecycle.LiveData<java.lang.String> CycleCountResultViewModelSelectAnyOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCycleCountResultViewModelCycleCountAdapterBinding(androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountResultsAdapter> CycleCountResultViewModelCycleCountAdapterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock lets a LiveData update that arrives
            // mid-bind set new bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel cycleCountResultViewModel = mCycleCountResultViewModel;
        androidx.lifecycle.LiveData<java.lang.String> cycleCountResultViewModelCycleCountItemCount = null;
        java.lang.String cycleCountResultViewModelCycleCountItemCountGetValue = null;
        androidx.lifecycle.LiveData<com.raldato.einspectionplus.adapter.CycleCountResultsAdapter> cycleCountResultViewModelCycleCountAdapterBinding = null;
        com.raldato.einspectionplus.adapter.CycleCountResultsAdapter cycleCountResultViewModelCycleCountAdapterBindingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> cycleCountResultViewModelSelectAnyOne = null;
        java.lang.String cycleCountResultViewModelSelectAnyOneGetValue = null;

        // Mask 0x1f covers every bit. Each inner mask is one LiveData bit plus 0x8 and 0x10; for
        // example, 0x19 = 0x10 | 0x8 | 0x1. A new item count value alone (dirtyFlags 0x1)
        // therefore re-reads only that LiveData and skips the other two.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (cycleCountResultViewModel != null) {
                        // read cycleCountResultViewModel.cycleCountItemCount
                        cycleCountResultViewModelCycleCountItemCount = cycleCountResultViewModel.getCycleCountItemCount();
                    }
                    // Re-registering on each pass follows the current view model and drops the
                    // observer when the LiveData is null. The library observes LiveData only once
                    // a lifecycle owner has been set on this binding.
                    updateLiveDataRegistration(0, cycleCountResultViewModelCycleCountItemCount);


                    if (cycleCountResultViewModelCycleCountItemCount != null) {
                        // read cycleCountResultViewModel.cycleCountItemCount.getValue()
                        cycleCountResultViewModelCycleCountItemCountGetValue = cycleCountResultViewModelCycleCountItemCount.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (cycleCountResultViewModel != null) {
                        // read cycleCountResultViewModel.selectAnyOne
                        cycleCountResultViewModelSelectAnyOne = cycleCountResultViewModel.getSelectAnyOne();
                    }
                    updateLiveDataRegistration(1, cycleCountResultViewModelSelectAnyOne);


                    if (cycleCountResultViewModelSelectAnyOne != null) {
                        // read cycleCountResultViewModel.selectAnyOne.getValue()
                        cycleCountResultViewModelSelectAnyOneGetValue = cycleCountResultViewModelSelectAnyOne.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (cycleCountResultViewModel != null) {
                        // read cycleCountResultViewModel.cycleCountAdapterBinding
                        cycleCountResultViewModelCycleCountAdapterBinding = cycleCountResultViewModel.getCycleCountAdapterBinding();
                    }
                    updateLiveDataRegistration(2, cycleCountResultViewModelCycleCountAdapterBinding);


                    if (cycleCountResultViewModelCycleCountAdapterBinding != null) {
                        // read cycleCountResultViewModel.cycleCountAdapterBinding.getValue()
                        cycleCountResultViewModelCycleCountAdapterBindingGetValue = cycleCountResultViewModelCycleCountAdapterBinding.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cycleCountResultViewModelCycleCountItemCountGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cycleCountResultViewModelSelectAnyOneGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // When the view model or its adapter LiveData is null, or the LiveData holds no value
            // yet, the RecyclerView is given a null adapter.
            this.mboundView3.setAdapter(cycleCountResultViewModelCycleCountAdapterBindingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cycleCountResultViewModel.cycleCountItemCount
        flag 1 (0x2L): cycleCountResultViewModel.selectAnyOne
        flag 2 (0x4L): cycleCountResultViewModel.cycleCountAdapterBinding
        flag 3 (0x8L): cycleCountResultViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
