/*
 * Drives the splash screen's three images from the view model: each LiveData Drawable goes to the
 * root background, the first ImageView or the second ImageView. Setting the view model or calling
 * invalidateAll raises a flag and requests a rebind. A LiveData change comes back through
 * onFieldChange and raises only its own flag. executeBindings takes and clears the flags under the
 * binding's lock, re-registers observers on the current LiveData objects, and updates only the
 * views whose mask matches, so one changed drawable does not reset the other two.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty-flag layout: 0x1, 0x2 and 0x4 are the background, logo and banner LiveData (local fields
 * 0 to 2), 0x8 marks a new view model and 0x10 a full invalidation.
 */
public class ActivitySplashScreenBindingImpl extends ActivitySplashScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no views found only by id, so every slot of the bindings array is filled from
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivitySplashScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, one for each LiveData slot 0 to 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view was found by its binding tag, which is cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x10. That bit lies in all three masks, so the
        // first pass sets every drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, since 0x10 alone already triggers every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is raised, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids are refused with false and leave the binding unchanged.
        if (70 == variableId) {
            setSplashScreenViewModel((com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashScreenViewModel(@Nullable com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel SplashScreenViewModel) {
        this.mSplashScreenViewModel = SplashScreenViewModel;
        synchronized(this) {
            // 0x8 is in 0x19, 0x1a and 0x1c, so a new view model makes the next pass fetch and
            // re-observe all three LiveData objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the background, 1
        // for the logo, 2 for the banner. Other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashScreenViewModelLayoutBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeSplashScreenViewModelLogoBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeSplashScreenViewModelBannerBackgroundVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashScreenViewModelLayoutBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SplashScreenViewModelLayoutBackgroundVal, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashScreenViewModelLogoBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SplashScreenViewModelLogoBackgroundVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashScreenViewModelBannerBackgroundVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SplashScreenViewModelBannerBackgroundVal, int fieldId) {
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
            // The flags are copied and reset under the lock, so changes during the pass raise
            // flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel splashScreenViewModel = mSplashScreenViewModel;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> splashScreenViewModelLayoutBackgroundVal = null;
        android.graphics.drawable.Drawable splashScreenViewModelLayoutBackgroundValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> splashScreenViewModelLogoBackgroundVal = null;
        android.graphics.drawable.Drawable splashScreenViewModelLogoBackgroundValGetValue = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> splashScreenViewModelBannerBackgroundVal = null;
        android.graphics.drawable.Drawable splashScreenViewModelBannerBackgroundValGetValue = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. Example: only the logo changed, so dirtyFlags is 0x2. Both
            // 0x2 & 0x19 and 0x2 & 0x1c are 0, so only the 0x1a branch reads its value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (splashScreenViewModel != null) {
                        // read splashScreenViewModel.layoutBackgroundVal
                        splashScreenViewModelLayoutBackgroundVal = splashScreenViewModel.getLayoutBackgroundVal();
                    }
                    // Passing null when there is no view model removes any observer left on the
                    // old LiveData.
                    updateLiveDataRegistration(0, splashScreenViewModelLayoutBackgroundVal);


                    if (splashScreenViewModelLayoutBackgroundVal != null) {
                        // read splashScreenViewModel.layoutBackgroundVal.getValue()
                        splashScreenViewModelLayoutBackgroundValGetValue = splashScreenViewModelLayoutBackgroundVal.getValue();
                    }
            }
            // 0x1a is 0x2 | 0x8 | 0x10: a logo change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (splashScreenViewModel != null) {
                        // read splashScreenViewModel.logoBackgroundVal
                        splashScreenViewModelLogoBackgroundVal = splashScreenViewModel.getLogoBackgroundVal();
                    }
                    updateLiveDataRegistration(1, splashScreenViewModelLogoBackgroundVal);


                    if (splashScreenViewModelLogoBackgroundVal != null) {
                        // read splashScreenViewModel.logoBackgroundVal.getValue()
                        splashScreenViewModelLogoBackgroundValGetValue = splashScreenViewModelLogoBackgroundVal.getValue();
                    }
            }
            // 0x1c is 0x4 | 0x8 | 0x10: a banner change, a new view model or full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (splashScreenViewModel != null) {
                        // read splashScreenViewModel.bannerBackgroundVal
                        splashScreenViewModelBannerBackgroundVal = splashScreenViewModel.getBannerBackgroundVal();
                    }
                    updateLiveDataRegistration(2, splashScreenViewModelBannerBackgroundVal);


                    if (splashScreenViewModelBannerBackgroundVal != null) {
                        // read splashScreenViewModel.bannerBackgroundVal.getValue()
                        splashScreenViewModelBannerBackgroundValGetValue = splashScreenViewModelBannerBackgroundVal.getValue();
                    }
            }
        }
        // Uses the same mask as the matching read, so the value was fetched in this pass. A null
        // view model or an unset value reaches the adapter as null.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, splashScreenViewModelLayoutBackgroundValGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, splashScreenViewModelLogoBackgroundValGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The banner drawable goes to the second image view, slot 2.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, splashScreenViewModelBannerBackgroundValGetValue);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
