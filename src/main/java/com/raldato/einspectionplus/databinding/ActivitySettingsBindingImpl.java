/*
 * Keeps the settings title in step with the view model. A bitmask of dirty flags records what
 * changed, and executeBindings reads and clears it, then refreshes only the title text, the title
 * typeface, or both. Setting a view model or calling invalidateAll raises a flag and requests a
 * rebind. A change in either observed LiveData comes back through onFieldChange, which raises only
 * that value's flag. Each pass re-registers the observers on the LiveData the current view model
 * returns, so swapping the model moves observation to the new objects.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldato.einspectionplus.R;

/**
 * Dirty-flag layout: 0x1 and 0x2 are the title typeface and title text LiveData (local fields 0
 * and 1), 0x4 marks a new view model and 0x8 a full invalidation.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id into slots 2 and 3 of
        // the bindings array. Slots 0 and 1 are the root and the title, found by their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDiagnostic, 2);
        sViewsWithIds.put(R.id.dashboardViewFragment, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array: two tagged views plus the two entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slots 0 and 1 used by
        // updateLiveDataRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the title were located by their binding tags, so those tags are cleared
        // once mapping is done.
        this.mboundView0.setTag(null);
        this.txtTitleForms.setTag(null);
        setRootTag(root);
            // The field initializer has already set every bit by now; this call narrows the flags
            // to 0x8 so the first pass refreshes both title properties.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x8 already lies inside both masks 0xd and
                // 0xe, so earlier bits would add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit means executeBindings still has work, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and returns false, so the caller can tell the
        // variable was not accepted.
        if (64 == variableId) {
            setSettingsActivityViewModel((com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingsActivityViewModel(@Nullable com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel SettingsActivityViewModel) {
        this.mSettingsActivityViewModel = SettingsActivityViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new view model makes the next pass fetch both
            // LiveData objects from it and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear of the property change before the rebind is scheduled.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the typeface, 1 for
        // the text, and any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingsActivityViewModelTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 1 :
                return onChangeSettingsActivityViewModelTitleDataVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettingsActivityViewModelTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> SettingsActivityViewModelTitleTypefaceVal, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class that the
        // binding is dirty and needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsActivityViewModelTitleDataVal(androidx.lifecycle.LiveData<java.lang.String> SettingsActivityViewModelTitleDataVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass raises a fresh flag for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel settingsActivityViewModel = mSettingsActivityViewModel;
        androidx.lifecycle.LiveData<android.graphics.Typeface> settingsActivityViewModelTitleTypefaceVal = null;
        android.graphics.Typeface settingsActivityViewModelTitleTypefaceValGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> settingsActivityViewModelTitleDataVal = null;
        java.lang.String settingsActivityViewModelTitleDataValGetValue = null;

        // 0xf is the union of all four flags, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: only the title text changed, so dirtyFlags is 0x2. Then 0x2 & 0xd is 0,
            // this read is skipped, and the typeface stays as it was.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (settingsActivityViewModel != null) {
                        // read settingsActivityViewModel.titleTypefaceVal
                        settingsActivityViewModelTitleTypefaceVal = settingsActivityViewModel.getTitleTypefaceVal();
                    }
                    // This is called even with null, so a null view model drops the observer left
                    // on the previous LiveData.
                    updateLiveDataRegistration(0, settingsActivityViewModelTitleTypefaceVal);


                    if (settingsActivityViewModelTitleTypefaceVal != null) {
                        // read settingsActivityViewModel.titleTypefaceVal.getValue()
                        settingsActivityViewModelTitleTypefaceValGetValue = settingsActivityViewModelTitleTypefaceVal.getValue();
                    }
            }
            // This branch runs for the text flag 0x2, a new view model (0x4) or full invalidation
            // (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (settingsActivityViewModel != null) {
                        // read settingsActivityViewModel.titleDataVal
                        settingsActivityViewModelTitleDataVal = settingsActivityViewModel.getTitleDataVal();
                    }
                    updateLiveDataRegistration(1, settingsActivityViewModelTitleDataVal);


                    if (settingsActivityViewModelTitleDataVal != null) {
                        // read settingsActivityViewModel.titleDataVal.getValue()
                        settingsActivityViewModelTitleDataValGetValue = settingsActivityViewModelTitleDataVal.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the read above, so the text was fetched in this pass. A null
            // view model or an unset LiveData reaches the adapter as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleForms, settingsActivityViewModelTitleDataValGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The typeface is applied only under mask 0xd, so a text-only change leaves it alone.
            this.txtTitleForms.setTypeface(settingsActivityViewModelTitleTypefaceValGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
