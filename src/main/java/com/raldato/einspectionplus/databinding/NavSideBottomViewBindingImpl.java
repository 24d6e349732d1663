/*
 * Connects an InspectionBaseViewModel to the bottom strip of a side menu: a LinearLayout root
 * holding a sync icon (ivSync) and three clickable image views for trouble-shoot/help, settings
 * and logout. Setting the view model, or a change in one of its five observed LiveData values,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those
 * bits under the lock, re-reads only the dirty values, re-registers the LiveData observers, and
 * pushes drawables, visibility and click listeners onto the views. Three cached listener objects
 * forward clicks to whichever view model is current.
 */
package com.raldato.einspectionplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NavSideBottomViewBindingImpl extends NavSideBottomViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds the five views only through their binding
        // tags, not through included layouts or plain view ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 shows helpIconVal, is shown or hidden by troubleShootVisibilityVal, and forwards
     * clicks to onTroubleShootClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * mboundView3 shows settingsIconVal and forwards clicks to settingsClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * mboundView4 shows logoutIconVal and forwards clicks to logoutUser.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // cached click listeners
    private com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl mSideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created on the first bind with a non-null view model and then reused, with
     * setValue only swapping its view model, so later rebinds allocate no new listener objects.
     */
    private com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl1 mSideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener;
    private com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl2 mSideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root's view tree and returns a five-slot array of the bound views
     * indexed by tag position; the private constructor then takes each view out of that array by
     * index.
     */
    public NavSideBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NavSideBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is ivSync, which the superclass holds as a public field; slots 0, 2, 3 and 4 are
        // kept privately here, so the casts depend on the layout putting a LinearLayout and
        // ImageViews at those positions.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            );
        this.ivSync.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // The first pass runs before any view model is set, so it clears all listeners and images
        // and sets mboundView2 to GONE, because safeUnbox(null) is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is flag 6, which every mask in executeBindings includes (0x7f, 0x60, 0x61, 0x62,
        // 0x64, 0x68, 0x70), so this forces every view to be rebound; it replaces the flags rather
        // than ORing because this one bit already covers all of them.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from any flag-setting call until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 66 returns false and changes nothing; the cast means a
        // non-InspectionBaseViewModel value for id 66 throws ClassCastException.
        boolean variableSet = true;
        // 66: id of the sideBottomInspectionBase variable
        if (66 == variableId) {
            setSideBottomInspectionBase((com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSideBottomInspectionBase(@Nullable com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel SideBottomInspectionBase) {
        this.mSideBottomInspectionBase = SideBottomInspectionBase;
        synchronized(this) {
            // 0x20 is flag 5, which every per-view mask includes, so a new view model (null
            // included) makes the next pass re-read all five LiveData and rebuild the listeners;
            // with null, every registration is dropped, listeners and images become null, and
            // mboundView2 goes GONE.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 66 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration (0 to 4); each handler sets bit 1 << slot, and a true result
        // is what leads to a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSideBottomInspectionBaseLogoutIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeSideBottomInspectionBaseTroubleShootVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeSideBottomInspectionBaseHelpIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeSideBottomInspectionBaseSettingsIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                // Slot 4 holds a MutableLiveData, unlike the other four, so this cast must match
                // what executeBindings registers in slot 4.
                return onChangeSideBottomInspectionBaseSyncMenuIcon((androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBottomInspectionBaseLogoutIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SideBottomInspectionBaseLogoutIconVal, int fieldId) {
        // Only fieldId 0 counts as a change; any other value returns false and marks nothing
        // dirty, and every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // The handlers OR their bits in, so several LiveData changes that arrive
                    // before the next pass merge into one executeBindings run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBottomInspectionBaseTroubleShootVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> SideBottomInspectionBaseTroubleShootVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBottomInspectionBaseHelpIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SideBottomInspectionBaseHelpIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBottomInspectionBaseSettingsIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> SideBottomInspectionBaseSettingsIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideBottomInspectionBaseSyncMenuIcon(androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> SideBottomInspectionBaseSyncMenuIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a change arriving mid-pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> sideBottomInspectionBaseLogoutIconVal = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> sideBottomInspectionBaseTroubleShootVisibilityVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> sideBottomInspectionBaseHelpIconVal = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> sideBottomInspectionBaseSettingsIconVal = null;
        androidx.lifecycle.MutableLiveData<android.graphics.drawable.Drawable> sideBottomInspectionBaseSyncMenuIcon = null;
        int sideBottomInspectionBaseTroubleShootVisibilityValViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable sideBottomInspectionBaseLogoutIconValGet = null;
        java.lang.Boolean sideBottomInspectionBaseTroubleShootVisibilityValGet = null;
        android.graphics.drawable.Drawable sideBottomInspectionBaseHelpIconValGet = null;
        android.graphics.drawable.Drawable sideBottomInspectionBaseSettingsIconValGet = null;
        // The view model is read once into a local, so the whole pass works with one instance even
        // if the setter runs during it.
        com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel sideBottomInspectionBase = mSideBottomInspectionBase;
        android.graphics.drawable.Drawable sideBottomInspectionBaseSyncMenuIconGet = null;
        com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl sideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener = null;
        com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl1 sideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener = null;
        com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl2 sideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener = null;

        // 0x7f covers flags 0 to 6; when none of them is set, no value is read and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Listeners are rebuilt only when the view model was replaced or everything was
            // invalidated, not when one of the LiveData values changes.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read sideBottomInspectionBase != null
                    boolean sideBottomInspectionBaseJavaLangObjectNull = false;



                    sideBottomInspectionBaseJavaLangObjectNull = (sideBottomInspectionBase) != (null);
                // With a null view model the three listener locals stay null, so the click
                // listeners are removed from the views.
                if (sideBottomInspectionBaseJavaLangObjectNull) {


                    if (sideBottomInspectionBase != null) {
                        // read sideBottomInspectionBase::settingsClick
                        sideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener = ((mSideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener == null) ? (mSideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener = new com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl()) : mSideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener).setValue(sideBottomInspectionBase);
                    }

                    if (sideBottomInspectionBase != null) {
                        // read sideBottomInspectionBase::onTroubleShootClick
                        sideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener = ((mSideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener == null) ? (mSideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener = new com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl1()) : mSideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener).setValue(sideBottomInspectionBase);
                    }

                    if (sideBottomInspectionBase != null) {
                        // read sideBottomInspectionBase::logoutUser
                        sideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener = ((mSideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener == null) ? (mSideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener = new com.raldato.einspectionplus.databinding.NavSideBottomViewBindingImpl.OnClickListenerImpl2()) : mSideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener).setValue(sideBottomInspectionBase);
                    }
                }
            }
            // 0x61 is flag 0 (logoutIconVal changed) plus flags 5 and 6; the masks 0x62, 0x64,
            // 0x68 and 0x70 below follow the same pattern for flags 1 to 4.
            if ((dirtyFlags & 0x61L) != 0) {


                if (sideBottomInspectionBase != null) {
                    // read sideBottomInspectionBase.logoutIconVal
                    sideBottomInspectionBaseLogoutIconVal = sideBottomInspectionBase.getLogoutIconVal();
                }
                // Swaps the LiveData observed in slot 0, so a later change to it comes back to
                // onFieldChange as slot 0; passing null just stops observing, and running this on
                // every read keeps a replaced LiveData instance observed.
                updateLiveDataRegistration(0, sideBottomInspectionBaseLogoutIconVal);


                // A null LiveData or a null value leaves the drawable null, which clears the image
                // on mboundView4.
                if (sideBottomInspectionBaseLogoutIconVal != null) {
                    // read sideBottomInspectionBase.logoutIconVal.getValue()
                    sideBottomInspectionBaseLogoutIconValGet = sideBottomInspectionBaseLogoutIconVal.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (sideBottomInspectionBase != null) {
                    // read sideBottomInspectionBase.troubleShootVisibilityVal
                    sideBottomInspectionBaseTroubleShootVisibilityVal = sideBottomInspectionBase.getTroubleShootVisibilityVal();
                }
                updateLiveDataRegistration(1, sideBottomInspectionBaseTroubleShootVisibilityVal);


                // If the LiveData or its value is null the Boolean stays null and safeUnbox turns
                // it into false, so the view goes GONE; only a true value gives VISIBLE.
                if (sideBottomInspectionBaseTroubleShootVisibilityVal != null) {
                    // read sideBottomInspectionBase.troubleShootVisibilityVal.getValue()
                    sideBottomInspectionBaseTroubleShootVisibilityValGet = sideBottomInspectionBaseTroubleShootVisibilityVal.getValue();
                }

                    // read safeUnbox(sideBottomInspectionBase.troubleShootVisibilityVal.getValue())
                    boolean sideBottomInspectionBaseTroubleShootVisibilityValGetBoolean1ViewVISIBLEViewGONE = false;
                    // read safeUnbox(sideBottomInspectionBase.troubleShootVisibilityVal.getValue())
                    sideBottomInspectionBaseTroubleShootVisibilityValGetBoolean1ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(sideBottomInspectionBaseTroubleShootVisibilityValGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(sideBottomInspectionBaseTroubleShootVisibilityValGetBoolean1ViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(sideBottomInspectionBase.troubleShootVisibilityVal.getValue()) ? View.VISIBLE : View.GONE
                    sideBottomInspectionBaseTroubleShootVisibilityValViewVISIBLEViewGONE = ((sideBottomInspectionBaseTroubleShootVisibilityValGetBoolean1ViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {


                if (sideBottomInspectionBase != null) {
                    // read sideBottomInspectionBase.helpIconVal
                    sideBottomInspectionBaseHelpIconVal = sideBottomInspectionBase.getHelpIconVal();
                }
                // Slot 2 pairs with the 0x4 bit set by
                // onChangeSideBottomInspectionBaseHelpIconVal, just as slot 3 pairs with 0x8
                // below.
                updateLiveDataRegistration(2, sideBottomInspectionBaseHelpIconVal);


                if (sideBottomInspectionBaseHelpIconVal != null) {
                    // read sideBottomInspectionBase.helpIconVal.getValue()
                    sideBottomInspectionBaseHelpIconValGet = sideBottomInspectionBaseHelpIconVal.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                if (sideBottomInspectionBase != null) {
                    // read sideBottomInspectionBase.settingsIconVal
                    sideBottomInspectionBaseSettingsIconVal = sideBottomInspectionBase.getSettingsIconVal();
                }
                updateLiveDataRegistration(3, sideBottomInspectionBaseSettingsIconVal);


                if (sideBottomInspectionBaseSettingsIconVal != null) {
                    // read sideBottomInspectionBase.settingsIconVal.getValue()
                    sideBottomInspectionBaseSettingsIconValGet = sideBottomInspectionBaseSettingsIconVal.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                if (sideBottomInspectionBase != null) {
                    // read sideBottomInspectionBase.syncMenuIcon
                    sideBottomInspectionBaseSyncMenuIcon = sideBottomInspectionBase.getSyncMenuIcon();
                }
                // Slot 4 pairs with the 0x10 bit that onChangeSideBottomInspectionBaseSyncMenuIcon
                // sets.
                updateLiveDataRegistration(4, sideBottomInspectionBaseSyncMenuIcon);


                if (sideBottomInspectionBaseSyncMenuIcon != null) {
                    // read sideBottomInspectionBase.syncMenuIcon.getValue()
                    sideBottomInspectionBaseSyncMenuIconGet = sideBottomInspectionBaseSyncMenuIcon.getValue();
                }
            }
        }
        // Each view update is gated by the same mask as the read that feeds it, so a local left
        // null because its value was not dirty never reaches a view; for example with only 0x1
        // set, mboundView2 keeps its image and visibility.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSync, sideBottomInspectionBaseSyncMenuIconGet);
        }
        // All three listeners are applied together, because they are rebuilt together under the
        // same 0x60 mask.
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView2.setOnClickListener(sideBottomInspectionBaseOnTroubleShootClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(sideBottomInspectionBaseSettingsClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(sideBottomInspectionBaseLogoutUserAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // mboundView2 takes its image from helpIconVal (0x64) and its visibility from
            // troubleShootVisibilityVal (0x62), so either one can update without the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, sideBottomInspectionBaseHelpIconValGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView2.setVisibility(sideBottomInspectionBaseTroubleShootVisibilityValViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, sideBottomInspectionBaseSettingsIconValGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, sideBottomInspectionBaseLogoutIconValGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are sent to; it is replaced on every rebind with a non-null
         * model.
         */
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            // Returning null for a null model lets a caller pass the result straight to
            // setOnClickListener and remove the listener, rather than install one whose onClick
            // would throw a NullPointerException.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's settingsClick.
            this.value.settingsClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards clicks to onTroubleShootClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl1 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onTroubleShootClick(arg0); 
        }
    }
    /**
     * Same pattern again, but it forwards clicks to logoutUser.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value;
        public OnClickListenerImpl2 setValue(com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logoutUser(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideBottomInspectionBase.logoutIconVal
        flag 1 (0x2L): sideBottomInspectionBase.troubleShootVisibilityVal
        flag 2 (0x4L): sideBottomInspectionBase.helpIconVal
        flag 3 (0x8L): sideBottomInspectionBase.settingsIconVal
        flag 4 (0x10L): sideBottomInspectionBase.syncMenuIcon
        flag 5 (0x20L): sideBottomInspectionBase
        flag 6 (0x40L): null
        flag 7 (0x80L): sideBottomInspectionBase.troubleShootVisibilityVal.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): sideBottomInspectionBase.troubleShootVisibilityVal.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
