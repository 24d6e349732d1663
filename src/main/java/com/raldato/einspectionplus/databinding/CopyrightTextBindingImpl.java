package com.raldato.einspectionplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public class CopyrightTextBindingImpl extends CopyrightTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public CopyrightTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: 0 is the root LinearLayout and 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CopyrightTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which lies inside mask 0x7, so it forces the text to be read and
                // written again.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is handled; any other id returns false. A value of the wrong type
        // throws ClassCastException.
        if (55 == variableId) {
            setNavMenuItemInspectionBase((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavMenuItemInspectionBase(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel NavMenuItemInspectionBase) {
        this.mNavMenuItemInspectionBase = NavMenuItemInspectionBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeNavMenuItemInspectionBaseCopyrightVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenuItemInspectionBaseCopyrightVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseCopyrightVal, int fieldId) {
        // Only a change of the whole LiveData value (fieldId 0) marks the text dirty and returns
        // true, which requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a change that arrives during the pass
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionBaseViewModel navMenuItemInspectionBase = mNavMenuItemInspectionBase;
        java.lang.String navMenuItemInspectionBaseCopyrightValGetValue = null;
        LiveData<java.lang.String> navMenuItemInspectionBaseCopyrightVal = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (navMenuItemInspectionBase != null) {
                // read NavMenuItemInspectionBase.CopyrightVal
                navMenuItemInspectionBaseCopyrightVal = navMenuItemInspectionBase.getCopyrightVal();
            }
            // Re-targets the slot 0 observer at the current LiveData, or drops it when the view
            // model is null.
            updateLiveDataRegistration(0, navMenuItemInspectionBaseCopyrightVal);

            if (navMenuItemInspectionBaseCopyrightVal != null) {
                // read NavMenuItemInspectionBase.CopyrightVal.getValue()
                navMenuItemInspectionBaseCopyrightValGetValue = navMenuItemInspectionBaseCopyrightVal.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the text, which is null when there is no view model, no LiveData or no value
            // yet.
            TextViewBindingAdapter.setText(this.mboundView1, navMenuItemInspectionBaseCopyrightValGetValue);
        }
    }
    /**
     * Starts all ones, then invalidateAll in the constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavMenuItemInspectionBase.CopyrightVal
        flag 1 (0x2L): NavMenuItemInspectionBase
        flag 2 (0x4L): null
    flag mapping end*/
}
