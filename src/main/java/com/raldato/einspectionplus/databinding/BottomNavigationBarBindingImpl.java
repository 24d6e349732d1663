/*
 * Binds a bottom navigation bar to an InspectionBaseViewModel: two tappable LinearLayout items,
 * each holding an AppCompatImageView icon. Setting the view model, or a change in either of its
 * LiveData<Drawable> icons, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values they cover, moves the LiveData observers
 * to the current objects and pushes icons and click listeners onto the views. mDirtyFlags is
 * shared between the setter, the change callbacks and the rebind pass, and every access to it
 * happens under synchronized(this).
 */
package com.raldato.einspectionplus.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public class BottomNavigationBarBindingImpl extends BottomNavigationBarBinding {

    /**
     * Both statics are null, so mapBindings finds only the tagged bound views, with no included
     * layouts and no extra id-mapped views.
     */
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
    private final LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    private OnClickListenerImpl mNavBottomNavigationOnInprogressActivityClickAndroidViewViewOnClickListener1;
    private OnClickListenerImpl1 mNavBottomNavigationOnQrScanClickAndroidViewViewOnClickListener1;

    public BottomNavigationBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array, one slot per bound view, and the private constructor
        // casts slots 0 to 4 to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomNavigationBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the slot ids 0 and 1 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each view, so the view's tag is free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Links this binding to the root so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the initial icons and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, and every mask in executeBindings (0xf, 0xd, 0xe, 0xc) contains
                // it, so this one bit refreshes both icons and both listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change is waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns true only for variable id 53, casting the value to InspectionBaseViewModel; any
     * other id leaves the binding untouched and returns false. A value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setNavBottomNavigation((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is accepted; the next pass then sets both icons to null and removes both
     * click listeners.
     */
    public void setNavBottomNavigation(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel NavBottomNavigation) {
        this.mNavBottomNavigation = NavBottomNavigation;
        synchronized(this) {
            // 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model refreshes both icons and
            // both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 is the in-progress icon
        // LiveData and 1 is the barcode icon LiveData. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavBottomNavigationInProgressActivitiesMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeNavBottomNavigationBarCodeMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBottomNavigationInProgressActivitiesMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavBottomNavigationInProgressActivitiesMenuIconVal, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the icon dirty; returning
        // true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 appears only in mask 0xd, so only the in-progress icon in mboundView4 is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavBottomNavigationBarCodeMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavBottomNavigationBarCodeMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 appears only in mask 0xe, so only the barcode icon in mboundView2 is
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step; a change that arrives during this pass
        // sets fresh bits and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionBaseViewModel navBottomNavigation = mNavBottomNavigation;
        LiveData<Drawable> navBottomNavigationInProgressActivitiesMenuIconVal = null;
        Drawable navBottomNavigationInProgressActivitiesMenuIconValGetValue = null;
        LiveData<Drawable> navBottomNavigationBarCodeMenuIconVal = null;
        Drawable navBottomNavigationBarCodeMenuIconValGetValue = null;
        OnClickListenerImpl navBottomNavigationOnInprogressActivityClickListener = null;
        OnClickListenerImpl1 navBottomNavigationOnQrScanClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers bits 0x1, 0x4 and 0x8. For example, if only 0x2 is dirty, 0x2 & 0xd is 0,
            // so this block is skipped and the in-progress icon is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (navBottomNavigation != null) {
                    // read NavBottomNavigation.InProgressActivitiesMenuIconVal
                    navBottomNavigationInProgressActivitiesMenuIconVal = navBottomNavigation.getInProgressActivitiesMenuIconVal();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when null, so later
                // value changes reach onFieldChange(0, ...).
                updateLiveDataRegistration(0, navBottomNavigationInProgressActivitiesMenuIconVal);

                if (navBottomNavigationInProgressActivitiesMenuIconVal != null) {
                    // read NavBottomNavigation.InProgressActivitiesMenuIconVal.getValue()
                    navBottomNavigationInProgressActivitiesMenuIconValGetValue = navBottomNavigationInProgressActivitiesMenuIconVal.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (navBottomNavigation != null) {
                    // read NavBottomNavigation.BarCodeMenuIconVal
                    navBottomNavigationBarCodeMenuIconVal = navBottomNavigation.getBarCodeMenuIconVal();
                }
                // Slot 1 follows the same rule as slot 0, for the barcode icon LiveData.
                updateLiveDataRegistration(1, navBottomNavigationBarCodeMenuIconVal);

                if (navBottomNavigationBarCodeMenuIconVal != null) {
                    // read NavBottomNavigation.BarCodeMenuIconVal.getValue()
                    navBottomNavigationBarCodeMenuIconValGetValue = navBottomNavigationBarCodeMenuIconVal.getValue();
                }
            }
            // Listeners are rebuilt only when the view model or a full invalidate is dirty. The
            // cached listener objects are reused and given the new view model; with a null view
            // model both locals stay null.
            if (((dirtyFlags & 0xcL) != 0) && (navBottomNavigation != null)) {
                if (mNavBottomNavigationOnInprogressActivityClickAndroidViewViewOnClickListener1 == null) {
                    mNavBottomNavigationOnInprogressActivityClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                }
                navBottomNavigationOnInprogressActivityClickListener = mNavBottomNavigationOnInprogressActivityClickAndroidViewViewOnClickListener1.setValue(navBottomNavigation);
                if (mNavBottomNavigationOnQrScanClickAndroidViewViewOnClickListener1 == null) {
                    mNavBottomNavigationOnQrScanClickAndroidViewViewOnClickListener1 = new OnClickListenerImpl1();
                }
                navBottomNavigationOnQrScanClickListener = mNavBottomNavigationOnQrScanClickAndroidViewViewOnClickListener1.setValue(navBottomNavigation);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The QR-scan listener goes on the item holding the barcode icon, and the in-progress
            // listener on the item holding the in-progress icon. Passing null removes click
            // handling.
            this.mboundView1.setOnClickListener(navBottomNavigationOnQrScanClickListener);
            this.mboundView3.setOnClickListener(navBottomNavigationOnInprogressActivityClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The drawable is null when there is no view model, no LiveData or no value yet.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, navBottomNavigationBarCodeMenuIconValGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, navBottomNavigationInProgressActivitiesMenuIconValGetValue);
        }
    }
    /**
     * Forwards a click to onInprogressActivityClick on the stored view model. One instance is
     * reused across rebinds by replacing value, and setValue returns null for a null view model so
     * no listener is attached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is attached only when setValue returned
            // this.
            this.value.onInprogressActivityClick(arg0); 
        }
    }
    /**
     * Same as OnClickListenerImpl, but forwards the click to onQrScanClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQrScanClick(arg0); 
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor overwrites it with 0x8 before
     * any binding pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): NavBottomNavigation.InProgressActivitiesMenuIconVal
        flag 1 (0x2L): NavBottomNavigation.BarCodeMenuIconVal
        flag 2 (0x4L): NavBottomNavigation
        flag 3 (0x8L): null
    flag mapping end*/
}
