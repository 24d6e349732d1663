/*
 * Keeps two text views of the version details login layout in step with a LoginViewModel:
 * versionDetailsVal sets the text of mboundView1, environmentDetailsVal that of mboundView2, and
 * typefaceBoldVal the typeface of both. setNavMenuItemInspectionBase and LiveData changes reported
 * through onFieldChange each OR a bit into mDirtyFlags and request a rebind. executeBindings then
 * copies and zeroes the bits, re-reads and re-registers only the LiveData slots 0 to 2 whose own
 * bit, the model bit 0x8 or the full-refresh bit 0x10 is set, and applies the values.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VersionDetailsLoginBindingImpl extends VersionDetailsLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id alone, so the map is null and mapBindings fills only the
        // three tagged slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public VersionDetailsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VersionDetailsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observer slots, ids 0 to 2, used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first rebind so the texts and typeface are filled, or set to null while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone satisfies all three masks, 0x19, 0x1a and 0x1c, tested in
                // executeBindings, so assigning it forces a full refresh.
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
        // Only variable id 55, also the id notified in setNavMenuItemInspectionBase, is accepted;
        // any other id returns false without changes.
        if (55 == variableId) {
            setNavMenuItemInspectionBase((com.raldato.einspectionplus.viewmodel.activity.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavMenuItemInspectionBase(@Nullable com.raldato.einspectionplus.viewmodel.activity.LoginViewModel NavMenuItemInspectionBase) {
        // Bit 0x8 is in every mask, so replacing the model re-reads all three LiveData and
        // re-registers their observers; a null model clears the observers and sends null to the
        // texts and typeface.
        this.mNavMenuItemInspectionBase = NavMenuItemInspectionBase;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match those given to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenuItemInspectionBaseEnvironmentDetailsVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavMenuItemInspectionBaseTypefaceBoldVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeNavMenuItemInspectionBaseVersionDetailsVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenuItemInspectionBaseEnvironmentDetailsVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseEnvironmentDetailsVal, int fieldId) {
        // Only fieldId 0 is treated as a value change; bit 0x1 then reruns only the
        // environmentDetailsVal read and the text of mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavMenuItemInspectionBaseTypefaceBoldVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseTypefaceBoldVal, int fieldId) {
        // Bit 0x2 reruns the typefaceBoldVal read and updates the typeface of both text views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavMenuItemInspectionBaseVersionDetailsVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseVersionDetailsVal, int fieldId) {
        // Bit 0x4 reruns only the versionDetailsVal read and the text of mboundView1.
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
        // Copying and zeroing under the lock means a change during this run sets a new bit for a
        // later pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.activity.LoginViewModel navMenuItemInspectionBase = mNavMenuItemInspectionBase;
        java.lang.String navMenuItemInspectionBaseEnvironmentDetailsValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> navMenuItemInspectionBaseVersionDetailsVal = null;
        java.lang.String navMenuItemInspectionBaseVersionDetailsValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.Typeface> navMenuItemInspectionBaseTypefaceBoldVal = null;
        android.graphics.Typeface navMenuItemInspectionBaseTypefaceBoldValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> navMenuItemInspectionBaseEnvironmentDetailsVal = null;

        // 0x1f spans all five bits; when none is set no LiveData is read, and no view update below
        // runs either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after only a typefaceBoldVal change dirtyFlags is 0x2, so 0x2 & 0x19 is
            // zero and this block is skipped, while 0x2 & 0x1a is nonzero and the typeface block
            // runs.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read navMenuItemInspectionBase.environmentDetailsVal
                    navMenuItemInspectionBaseEnvironmentDetailsVal = null;
                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.environmentDetailsVal
                    navMenuItemInspectionBaseEnvironmentDetailsVal = navMenuItemInspectionBase.getEnvironmentDetailsVal();
                }
                // Registering even a null LiveData replaces the previous observer in slot 0, so an
                // old model stops triggering rebinds.
                updateLiveDataRegistration(0, navMenuItemInspectionBaseEnvironmentDetailsVal);


                // A LiveData holding no value yields null, which setText then receives.
                if (navMenuItemInspectionBaseEnvironmentDetailsVal != null) {
                    // read navMenuItemInspectionBase.environmentDetailsVal.getValue()
                    navMenuItemInspectionBaseEnvironmentDetailsValGetValue = navMenuItemInspectionBaseEnvironmentDetailsVal.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read navMenuItemInspectionBase.typefaceBoldVal
                    navMenuItemInspectionBaseTypefaceBoldVal = null;
                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.typefaceBoldVal
                    navMenuItemInspectionBaseTypefaceBoldVal = navMenuItemInspectionBase.getTypefaceBoldVal();
                }
                updateLiveDataRegistration(1, navMenuItemInspectionBaseTypefaceBoldVal);


                if (navMenuItemInspectionBaseTypefaceBoldVal != null) {
                    // read navMenuItemInspectionBase.typefaceBoldVal.getValue()
                    navMenuItemInspectionBaseTypefaceBoldValGetValue = navMenuItemInspectionBaseTypefaceBoldVal.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read navMenuItemInspectionBase.versionDetailsVal
                    navMenuItemInspectionBaseVersionDetailsVal = null;
                if (navMenuItemInspectionBase != null) {
                    // read navMenuItemInspectionBase.versionDetailsVal
                    navMenuItemInspectionBaseVersionDetailsVal = navMenuItemInspectionBase.getVersionDetailsVal();
                }
                updateLiveDataRegistration(2, navMenuItemInspectionBaseVersionDetailsVal);


                if (navMenuItemInspectionBaseVersionDetailsVal != null) {
                    // read navMenuItemInspectionBase.versionDetailsVal.getValue()
                    navMenuItemInspectionBaseVersionDetailsValGetValue = navMenuItemInspectionBaseVersionDetailsVal.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, navMenuItemInspectionBaseVersionDetailsValGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One typeface value goes to both views, so a single bit, 0x2, drives both calls; a
            // null value is passed straight to setTypeface.
            this.mboundView1.setTypeface(navMenuItemInspectionBaseTypefaceBoldValGetValue);
            this.mboundView2.setTypeface(navMenuItemInspectionBaseTypefaceBoldValGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, navMenuItemInspectionBaseEnvironmentDetailsValGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenuItemInspectionBase.environmentDetailsVal
        flag 1 (0x2L): navMenuItemInspectionBase.typefaceBoldVal
        flag 2 (0x4L): navMenuItemInspectionBase.versionDetailsVal
        flag 3 (0x8L): navMenuItemInspectionBase
        flag 4 (0x10L): null
    flag mapping end*/
}
