/*
 * Binds the profile image layout to an InspectionBaseViewModel by showing the view model's network
 * status drawable as the background of networkStatus. Setting the view model sets bit 0x2, a
 * change in the observed LiveData sets 0x1, and invalidateAll sets 0x4; each schedules a rebind.
 * executeBindings takes and clears the flags under the lock, and because its mask 0x7 covers all
 * three bits, any change re-reads the LiveData, re-registers it in slot 0 and reapplies the
 * background.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;

public class NavProfileImageBindingImpl extends NavProfileImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The profile image has an id but no binding expression, so it is mapped to bindings slot
        // 2.
        sViewsWithIds.put(R.id.profile_image, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public NavProfileImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the network status view at 1 and the profile
        // image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavProfileImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the network status icon LiveData.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.raldato.einspectionplus.view.custom.CircleImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only networkStatus carries a binding expression besides the root, so only these two tags
        // are cleared.
        this.networkStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit that the mask 0x7 includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56 is accepted; any other id returns false.
        if (56 == variableId) {
            setNavProfileImageInspectionBase((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavProfileImageInspectionBase(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel NavProfileImageInspectionBase) {
        // Stored before the flag is set so the scheduled pass reads the new view model.
        this.mNavProfileImageInspectionBase = NavProfileImageInspectionBase;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavProfileImageInspectionBaseNetworkStatusIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavProfileImageInspectionBaseNetworkStatusIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavProfileImageInspectionBaseNetworkStatusIconVal, int fieldId) {
        // Only fieldId 0, a whole-value change, sets bit 0x1 and reports that a rebind is needed.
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
        synchronized(this) {
            // Copying and clearing in one locked step keeps a change that arrives during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel navProfileImageInspectionBase = mNavProfileImageInspectionBase;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> navProfileImageInspectionBaseNetworkStatusIconVal = null;
        android.graphics.drawable.Drawable navProfileImageInspectionBaseNetworkStatusIconValGetValue = null;

        // Example: after a new view model, dirtyFlags is 0x2 and 0x2 & 0x7 is non-zero, so the
        // icon LiveData is re-read; with a null view model the LiveData is null, slot 0 loses its
        // observer and the background is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (navProfileImageInspectionBase != null) {
                        // read NavProfileImageInspectionBase.networkStatusIconVal
                        navProfileImageInspectionBaseNetworkStatusIconVal = navProfileImageInspectionBase.getNetworkStatusIconVal();
                    }
            updateLiveDataRegistration(0, navProfileImageInspectionBaseNetworkStatusIconVal);


            if (navProfileImageInspectionBaseNetworkStatusIconVal != null) {
                    // read NavProfileImageInspectionBase.networkStatusIconVal.getValue()
                    navProfileImageInspectionBaseNetworkStatusIconValGetValue = navProfileImageInspectionBaseNetworkStatusIconVal.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.networkStatus, navProfileImageInspectionBaseNetworkStatusIconValGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navProfileImageInspectionBase.networkStatusIconVal
        flag 1 (0x2L): navProfileImageInspectionBase
        flag 2 (0x4L): null
    flag mapping end*/
}
