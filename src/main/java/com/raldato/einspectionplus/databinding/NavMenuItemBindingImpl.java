/*
 * Keeps a navigation menu layout of 22 views in step with an InspectionBaseViewModel. It reads 35
 * LiveData values from the view model into the menu rows' text, text colors, typefaces, icons and
 * visibility, and it wires five row click listeners back to view model methods. Setting the view
 * model, or a change in any observed LiveData, ORs a bit into mDirtyFlags and leads to a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, re-reads only the values
 * whose bits are set, re-registers their observers, and writes only the views those bits affect.
 * Bit 35 marks a new view model and bit 36 marks a full invalidation; every mask in
 * executeBindings contains both, so either one refreshes the whole menu.
 */
package com.raldato.einspectionplus.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

/**
 * Binds one InspectionBaseViewModel variable to the menu. Each observed LiveData owns one local
 * field slot from 0 to 34, and the same number is both its dirty bit and its case in
 * onFieldChange. Keep these three numberings aligned when adding or removing a bound value.
 */
public class NavMenuItemBindingImpl extends NavMenuItemBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts to expand into the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means mapBindings collects no extra views by id alone; all 22 entries of the bindings
     * array come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Inner row layout that gets only the home click listener. It has no text, color or visibility
     * binding, so bits 35 and 36 are the only ones that touch it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    private OnClickListenerImpl mNavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener;
    /**
     * The five cached listener objects, including the one declared just above, are created on the
     * first pass that has a non-null view model and are then reused. Later passes only change the
     * view model each one points to, so the views keep the same listener instances across rebinds.
     */
    private OnClickListenerImpl1 mNavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener;
    /**
     * Forwards clicks to onInprogressActivityClick and is attached to llInProgressActivity.
     */
    private OnClickListenerImpl2 mNavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener;
    /**
     * Forwards clicks to homeClick and is attached to mboundView1, not to one of the parent's
     * named rows.
     */
    private OnClickListenerImpl3 mNavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener;
    /**
     * Forwards clicks to onQrScanClick and is attached to llBarcodeScan.
     */
    private OnClickListenerImpl4 mNavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): NavMenuItemInspectionBase.AddEquipmentVisibility
        flag 1 (0x2L): NavMenuItemInspectionBase.BarCodeTitleTypefaceVal
        flag 2 (0x4L): NavMenuItemInspectionBase.CycleCountIconVal
        flag 3 (0x8L): NavMenuItemInspectionBase.isInprogressSelectedVal
        flag 4 (0x10L): NavMenuItemInspectionBase.isDashboardSelectedVal
        flag 5 (0x20L): NavMenuItemInspectionBase.NotificationMenuTitleVal
        flag 6 (0x40L): NavMenuItemInspectionBase.isQrSelectedSelectedVal
        flag 7 (0x80L): NavMenuItemInspectionBase.AddEquipMenuIconVal
        flag 8 (0x100L): NavMenuItemInspectionBase.AddEquipmentTextColor
        flag 9 (0x200L): NavMenuItemInspectionBase.InProgressActivitiesTitleTypefaceVal
        flag 10 (0x400L): NavMenuItemInspectionBase.HomeTitleTypefaceVal
        flag 11 (0x800L): NavMenuItemInspectionBase.InProgressActivitiesMenuTitleVal
        flag 12 (0x1000L): NavMenuItemInspectionBase.SyncOfflineTitleColorVal
        flag 13 (0x2000L): NavMenuItemInspectionBase.SyncOfflineTitleTypefaceVal
        flag 14 (0x4000L): NavMenuItemInspectionBase.HomeMenuTitleVal
        flag 15 (0x8000L): NavMenuItemInspectionBase.ManageOfflineDataTitleTypefaceVal
        flag 16 (0x10000L): NavMenuItemInspectionBase.NotificationTitleTypefaceVal
        flag 17 (0x20000L): NavMenuItemInspectionBase.SyncOfflineMenuTitleVal
        flag 18 (0x40000L): NavMenuItemInspectionBase.HomeMenuIconIconVal
        flag 19 (0x80000L): NavMenuItemInspectionBase.CycleCountTextColor
        flag 20 (0x100000L): NavMenuItemInspectionBase.SyncOfflineMenuIconVal
        flag 21 (0x200000L): NavMenuItemInspectionBase.InProgressMenuVisibilityVal
        flag 22 (0x400000L): NavMenuItemInspectionBase.ManageOfflineDataMenuTitleVal
        flag 23 (0x800000L): NavMenuItemInspectionBase.BarCodeMenuIconVal
        flag 24 (0x1000000L): NavMenuItemInspectionBase.ManageOfflineDataTitleColorVal
        flag 25 (0x2000000L): NavMenuItemInspectionBase.ManageOfflineDataMenuIconVal
        flag 26 (0x4000000L): NavMenuItemInspectionBase.CycleCountText
        flag 27 (0x8000000L): NavMenuItemInspectionBase.NotificationTitleColorVal
        flag 28 (0x10000000L): NavMenuItemInspectionBase.QrMenuVisibilityVal
        flag 29 (0x20000000L): NavMenuItemInspectionBase.AddEquipMenuTitle
        flag 30 (0x40000000L): NavMenuItemInspectionBase.CycleCountVisibility
        flag 31 (0x80000000L): NavMenuItemInspectionBase.BarCodeMenuTitleVal
        flag 32 (0x100000000L): NavMenuItemInspectionBase.AddEquipTitleTypefaceVal
        flag 33 (0x200000000L): NavMenuItemInspectionBase.InProgressActivitiesMenuIconVal
        flag 34 (0x400000000L): NavMenuItemInspectionBase.NotificationMenuIconVal
        flag 35 (0x800000000L): NavMenuItemInspectionBase
        flag 36 (0x1000000000L): null
        flag 37 (0x2000000000L): NavMenuItemInspectionBase.AddEquipmentVisibility.getValue() false
        flag 38 (0x4000000000L): NavMenuItemInspectionBase.AddEquipmentVisibility.getValue() true
        flag 39 (0x8000000000L): NavMenuItemInspectionBase.QrMenuVisibilityVal.getValue() false
        flag 40 (0x10000000000L): NavMenuItemInspectionBase.QrMenuVisibilityVal.getValue() true
        flag 41 (0x20000000000L): NavMenuItemInspectionBase.InProgressMenuVisibilityVal.getValue() false
        flag 42 (0x40000000000L): NavMenuItemInspectionBase.InProgressMenuVisibilityVal.getValue() true
        flag 43 (0x80000000000L): NavMenuItemInspectionBase.CycleCountVisibility.getValue() false
        flag 44 (0x100000000000L): NavMenuItemInspectionBase.CycleCountVisibility.getValue() true
    flag mapping end*/

    public NavMenuItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 22 slots, one for each
        // tagged view. The private constructor then takes views out of that array by index, so the
        // count and the indices must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 35 to the parent as the number of LiveData observation slots, which matches slots 0
     * to 34 used by updateLiveDataRegistration and onFieldChange. The array entries are cast to
     * the view types the parent's constructor takes, in the parent's parameter order; a wrong
     * index would show up as a ClassCastException or as a value bound to the wrong view.
     */
    private NavMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 35
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[11]
        );
        // mapBindings found these views through their tags. Once the references are stored, each
        // tag is set to null so the views no longer carry the binding markers.
        this.llBarcodeScan.setTag(null);
        this.llCycleCount.setTag(null);
        this.llEquipment.setTag(null);
        this.llInProgressActivity.setTag(null);
        // Slots 0 and 1 are the root layout and an inner layout. Neither goes to the parent, so
        // this class keeps its own references to them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.menuAddEquipImg.setTag(null);
        this.menuCycleCount.setTag(null);
        this.menuHomeImg.setTag(null);
        this.menuInProgressActivitiesImg.setTag(null);
        this.menuManageOfflineDataImg.setTag(null);
        this.menuRFIDNotificationImg.setTag(null);
        this.menuScanSerialNumberImg.setTag(null);
        this.menuSyncOfflineDataImg.setTag(null);
        this.txtAddEquip.setTag(null);
        this.txtCycleCount.setTag(null);
        this.txtHome.setTag(null);
        this.txtInProgressActivities.setTag(null);
        this.txtManageOfflineData.setTag(null);
        this.txtRFIDNotification.setTag(null);
        this.txtScanSerialNumber.setTag(null);
        this.txtSyncOfflineData.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Replaces the initial -1L flags with the single full-invalidation bit and schedules the
        // first pass, which fills every view from the view model or, while none is set, from the
        // null defaults.
        invalidateAll();
    }

    /**
     * Assigns bit 36 (0x1000000000L) instead of ORing it in. Any bits already pending are dropped,
     * which loses nothing because bit 36 alone passes every mask in executeBindings. requestRebind
     * is called after the lock is released and schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. executeBindings resets the field to 0 as its first
     * step, so this turns false as soon as a pass has taken its snapshot, before the views are
     * written.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point that sets a variable by id. 55 is the only id handled here, and the
     * setter reuses it in notifyPropertyChanged. Any other id returns false and changes nothing,
     * so a caller can tell that this layout lacks that variable. Passing an object of another type
     * with id 55 fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (55 == variableId) {
            setNavMenuItemInspectionBase((InspectionBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 35 under the lock. Because every mask includes bit 35,
     * the next pass re-reads all 35 LiveData from the new model, moves each observer to them, and
     * points the five listeners at it. Null is accepted: visibility rows then become GONE, colors
     * 0 (transparent), texts, icons and typefaces null, and click listeners cleared.
     */
    @Override
    public void setNavMenuItemInspectionBase(@Nullable InspectionBaseViewModel NavMenuItemInspectionBase) {
        this.mNavMenuItemInspectionBase = NavMenuItemInspectionBase;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        // Tells observers of this binding that variable 55 changed, then schedules a pass. Several
        // setter or LiveData calls before that pass only OR their bits together, so the one pass
        // that follows sees all of them.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered by updateLiveDataRegistration emits. localFieldId is the
     * slot that was used at registration, so case n sets dirty bit n, which is 1L shifted left by
     * n. For example, a change in slot 14 sets 0x4000, and the next pass rewrites only txtHome's
     * text. A true result lets the parent class schedule the rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenuItemInspectionBaseAddEquipmentVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeNavMenuItemInspectionBaseBarCodeTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 2 :
                return onChangeNavMenuItemInspectionBaseCycleCountIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeNavMenuItemInspectionBaseIsInprogressSelectedVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeNavMenuItemInspectionBaseIsDashboardSelectedVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeNavMenuItemInspectionBaseNotificationMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeNavMenuItemInspectionBaseIsQrSelectedSelectedVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeNavMenuItemInspectionBaseAddEquipMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 8 :
                return onChangeNavMenuItemInspectionBaseAddEquipmentTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeNavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 10 :
                return onChangeNavMenuItemInspectionBaseHomeTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 11 :
                return onChangeNavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNavMenuItemInspectionBaseSyncOfflineTitleColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeNavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 14 :
                return onChangeNavMenuItemInspectionBaseHomeMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeNavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 16 :
                return onChangeNavMenuItemInspectionBaseNotificationTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 17 :
                return onChangeNavMenuItemInspectionBaseSyncOfflineMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeNavMenuItemInspectionBaseHomeMenuIconIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeNavMenuItemInspectionBaseCycleCountTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeNavMenuItemInspectionBaseSyncOfflineMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 21 :
                return onChangeNavMenuItemInspectionBaseInProgressMenuVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeNavMenuItemInspectionBaseManageOfflineDataMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeNavMenuItemInspectionBaseBarCodeMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 24 :
                return onChangeNavMenuItemInspectionBaseManageOfflineDataTitleColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 25 :
                return onChangeNavMenuItemInspectionBaseManageOfflineDataMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 26 :
                return onChangeNavMenuItemInspectionBaseCycleCountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeNavMenuItemInspectionBaseNotificationTitleColorVal((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 28 :
                return onChangeNavMenuItemInspectionBaseQrMenuVisibilityVal((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 29 :
                return onChangeNavMenuItemInspectionBaseAddEquipMenuTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeNavMenuItemInspectionBaseCycleCountVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 31 :
                return onChangeNavMenuItemInspectionBaseBarCodeMenuTitleVal((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeNavMenuItemInspectionBaseAddEquipTitleTypefaceVal((androidx.lifecycle.LiveData<android.graphics.Typeface>) object, fieldId);
            case 33 :
                return onChangeNavMenuItemInspectionBaseInProgressActivitiesMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
            case 34 :
                return onChangeNavMenuItemInspectionBaseNotificationMenuIconVal((androidx.lifecycle.LiveData<android.graphics.drawable.Drawable>) object, fieldId);
        }
        // Slots outside 0 to 34 are never registered here, so they report no change and cause no
        // rebind.
        return false;
    }

    /**
     * Slot 0. A LiveData change arrives with fieldId 0, and that is the only id that counts. It
     * ORs in bit 0x1, so the next pass re-reads AddEquipmentVisibility and updates llEquipment's
     * visibility alone. Any other fieldId returns false and leaves the flags untouched.
     */
    private boolean onChangeNavMenuItemInspectionBaseAddEquipmentVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> NavMenuItemInspectionBaseAddEquipmentVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2, and the next pass re-reads BarCodeTitleTypefaceVal and reapplies the
     * typeface of txtScanSerialNumber only.
     */
    private boolean onChangeNavMenuItemInspectionBaseBarCodeTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseBarCodeTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4, so only the menuCycleCount icon is redrawn from CycleCountIconVal on
     * the next pass.
     */
    private boolean onChangeNavMenuItemInspectionBaseCycleCountIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseCycleCountIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 0x8. The next pass unboxes isInprogressSelectedVal and uses it as the text
     * color of txtInProgressActivities.
     */
    private boolean onChangeNavMenuItemInspectionBaseIsInprogressSelectedVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseIsInprogressSelectedVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 0x10. isDashboardSelectedVal is then unboxed and written as txtHome's text
     * color.
     */
    private boolean onChangeNavMenuItemInspectionBaseIsDashboardSelectedVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseIsDashboardSelectedVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 0x20, which leads to txtRFIDNotification's text being reset from
     * NotificationMenuTitleVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseNotificationMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseNotificationMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 0x40. isQrSelectedSelectedVal then becomes txtScanSerialNumber's text color.
     */
    private boolean onChangeNavMenuItemInspectionBaseIsQrSelectedSelectedVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseIsQrSelectedSelectedVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 0x80, and only menuAddEquipImg gets its drawable reapplied from
     * AddEquipMenuIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseAddEquipMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseAddEquipMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 0x100, and AddEquipmentTextColor is unboxed into txtAddEquip's text color on
     * the next pass.
     */
    private boolean onChangeNavMenuItemInspectionBaseAddEquipmentTextColor(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseAddEquipmentTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 0x200, so InProgressActivitiesTitleTypefaceVal is reapplied to
     * txtInProgressActivities.
     */
    private boolean onChangeNavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 0x400, and txtHome's typeface is reset from HomeTitleTypefaceVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseHomeTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseHomeTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 0x800, and txtInProgressActivities gets its text from
     * InProgressActivitiesMenuTitleVal again.
     */
    private boolean onChangeNavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 0x1000. SyncOfflineTitleColorVal is unboxed into txtSyncOfflineData's text
     * color.
     */
    private boolean onChangeNavMenuItemInspectionBaseSyncOfflineTitleColorVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseSyncOfflineTitleColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 0x2000, which reapplies SyncOfflineTitleTypefaceVal to txtSyncOfflineData.
     */
    private boolean onChangeNavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 0x4000. HomeMenuTitleVal is read again and written to txtHome's text.
     */
    private boolean onChangeNavMenuItemInspectionBaseHomeMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseHomeMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 0x8000, and txtManageOfflineData's typeface is reset from
     * ManageOfflineDataTitleTypefaceVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 0x10000. NotificationTitleTypefaceVal is applied to txtRFIDNotification.
     */
    private boolean onChangeNavMenuItemInspectionBaseNotificationTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseNotificationTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 0x20000, so txtSyncOfflineData's text is refreshed from
     * SyncOfflineMenuTitleVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseSyncOfflineMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseSyncOfflineMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 0x40000, and menuHomeImg's drawable is reset from HomeMenuIconIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseHomeMenuIconIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseHomeMenuIconIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 0x80000. CycleCountTextColor is unboxed into txtCycleCount's text color.
     */
    private boolean onChangeNavMenuItemInspectionBaseCycleCountTextColor(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseCycleCountTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 0x100000, and menuSyncOfflineDataImg gets SyncOfflineMenuIconVal's
     * drawable.
     */
    private boolean onChangeNavMenuItemInspectionBaseSyncOfflineMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseSyncOfflineMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 0x200000. InProgressMenuVisibilityVal is turned into VISIBLE or GONE for
     * llInProgressActivity.
     */
    private boolean onChangeNavMenuItemInspectionBaseInProgressMenuVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> NavMenuItemInspectionBaseInProgressMenuVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 0x400000, and txtManageOfflineData's text is rewritten from
     * ManageOfflineDataMenuTitleVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseManageOfflineDataMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 0x800000, which redraws menuScanSerialNumberImg from BarCodeMenuIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseBarCodeMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseBarCodeMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 0x1000000. ManageOfflineDataTitleColorVal is unboxed into
     * txtManageOfflineData's text color.
     */
    private boolean onChangeNavMenuItemInspectionBaseManageOfflineDataTitleColorVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseManageOfflineDataTitleColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 0x2000000, and menuManageOfflineDataImg gets its drawable from
     * ManageOfflineDataMenuIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseManageOfflineDataMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseManageOfflineDataMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets bit 0x4000000, so txtCycleCount's text is reset from CycleCountText.
     */
    private boolean onChangeNavMenuItemInspectionBaseCycleCountText(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseCycleCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets bit 0x8000000. NotificationTitleColorVal becomes txtRFIDNotification's text
     * color.
     */
    private boolean onChangeNavMenuItemInspectionBaseNotificationTitleColorVal(androidx.lifecycle.LiveData<java.lang.Integer> NavMenuItemInspectionBaseNotificationTitleColorVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets bit 0x10000000. QrMenuVisibilityVal decides whether llBarcodeScan is VISIBLE or
     * GONE.
     */
    private boolean onChangeNavMenuItemInspectionBaseQrMenuVisibilityVal(androidx.lifecycle.LiveData<java.lang.Boolean> NavMenuItemInspectionBaseQrMenuVisibilityVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets bit 0x20000000, and txtAddEquip's text is rewritten from AddEquipMenuTitle.
     */
    private boolean onChangeNavMenuItemInspectionBaseAddEquipMenuTitle(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseAddEquipMenuTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 0x40000000. CycleCountVisibility decides whether llCycleCount is VISIBLE or
     * GONE.
     */
    private boolean onChangeNavMenuItemInspectionBaseCycleCountVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> NavMenuItemInspectionBaseCycleCountVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets bit 0x80000000, and txtScanSerialNumber's text is refreshed from
     * BarCodeMenuTitleVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseBarCodeMenuTitleVal(androidx.lifecycle.LiveData<java.lang.String> NavMenuItemInspectionBaseBarCodeMenuTitleVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets bit 0x100000000. AddEquipTitleTypefaceVal is reapplied to both txtAddEquip and
     * txtCycleCount, so a single change restyles two rows.
     */
    private boolean onChangeNavMenuItemInspectionBaseAddEquipTitleTypefaceVal(androidx.lifecycle.LiveData<android.graphics.Typeface> NavMenuItemInspectionBaseAddEquipTitleTypefaceVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets bit 0x200000000, and menuInProgressActivitiesImg is redrawn from
     * InProgressActivitiesMenuIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseInProgressActivitiesMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets bit 0x400000000, the highest slot, which refreshes menuRFIDNotificationImg from
     * NotificationMenuIconVal.
     */
    private boolean onChangeNavMenuItemInspectionBaseNotificationMenuIconVal(androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> NavMenuItemInspectionBaseNotificationMenuIconVal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First, for each value whose bit (or bit 35 or 36) is set, it fetches the
     * LiveData from the view model, re-registers the observer in that value's slot and unwraps the
     * current value into a local. Second, it writes to a view only when that view's mask matches.
     * Both phases test the same mask for a value, so a view is never written with an unread
     * default.
     */
    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen under the same lock the setters and change handlers
        // use. A change that lands after this point sets a fresh bit and gets its own pass instead
        // of being wiped out by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the view model is null or a getter returns null. Passing null to
        // updateLiveDataRegistration drops the observer in that slot, so a cleared view model
        // stops all 35 observations.
        LiveData<Boolean> NavMenuItemInspectionBaseAddEquipmentVisibility = null;
        LiveData<Typeface> NavMenuItemInspectionBaseBarCodeTitleTypefaceVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseCycleCountIconVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseIsInprogressSelectedVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseIsDashboardSelectedVal = null;
        LiveData<String> NavMenuItemInspectionBaseNotificationMenuTitleVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseIsQrSelectedSelectedVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseAddEquipMenuIconVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseAddEquipmentTextColor = null;
        LiveData<Typeface> NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal = null;
        LiveData<Typeface> NavMenuItemInspectionBaseHomeTitleTypefaceVal = null;
        LiveData<String> NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseSyncOfflineTitleColorVal = null;
        LiveData<Typeface> NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal = null;
        LiveData<String> NavMenuItemInspectionBaseHomeMenuTitleVal = null;
        LiveData<Typeface> NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal = null;
        LiveData<Typeface> NavMenuItemInspectionBaseNotificationTitleTypefaceVal = null;
        LiveData<String> NavMenuItemInspectionBaseSyncOfflineMenuTitleVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseHomeMenuIconIconVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseCycleCountTextColor = null;
        LiveData<Drawable> NavMenuItemInspectionBaseSyncOfflineMenuIconVal = null;
        LiveData<Boolean> NavMenuItemInspectionBaseInProgressMenuVisibilityVal = null;
        LiveData<String> NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseBarCodeMenuIconVal = null;
        LiveData<Integer> NavMenuItemInspectionBaseManageOfflineDataTitleColorVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseManageOfflineDataMenuIconVal = null;
        LiveData<String> NavMenuItemInspectionBaseCycleCountText = null;
        LiveData<Integer> NavMenuItemInspectionBaseNotificationTitleColorVal = null;
        LiveData<Boolean> NavMenuItemInspectionBaseQrMenuVisibilityVal = null;
        LiveData<String> NavMenuItemInspectionBaseAddEquipMenuTitle = null;
        LiveData<Boolean> NavMenuItemInspectionBaseCycleCountVisibility = null;
        LiveData<String> NavMenuItemInspectionBaseBarCodeMenuTitleVal = null;
        LiveData<Typeface> NavMenuItemInspectionBaseAddEquipTitleTypefaceVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal = null;
        LiveData<Drawable> NavMenuItemInspectionBaseNotificationMenuIconVal = null;

        // Defaults for unwrapped values: 0 for ints and null for objects. A visibility local
        // starting at 0 equals View.VISIBLE, but it only reaches a view when its block has run and
        // replaced it.
        int llEquipmentVisibility = 0;
        Typeface NavMenuItemInspectionBaseBarCodeTitleTypefaceValGet = null;
        Drawable NavMenuItemInspectionBaseCycleCountIconValGet = null;
        int NavMenuItemInspectionBaseIsInprogressSelectedValGet = 0;
        android.view.View.OnClickListener NavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener NavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener NavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener NavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener NavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener = null;
        int NavMenuItemInspectionBaseIsDashboardSelectedValGet = 0;
        String NavMenuItemInspectionBaseNotificationMenuTitleValGet = null;
        int NavMenuItemInspectionBaseIsQrSelectedSelectedValGet = 0;
        Drawable NavMenuItemInspectionBaseAddEquipMenuIconValGet = null;
        int NavMenuItemInspectionBaseAddEquipmentTextColorGet = 0;
        Typeface NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceValGet = null;
        Typeface NavMenuItemInspectionBaseHomeTitleTypefaceValGet = null;
        String NavMenuItemInspectionBaseInProgressActivitiesMenuTitleValGet = null;
        int NavMenuItemInspectionBaseSyncOfflineTitleColorValGet = 0;
        Typeface NavMenuItemInspectionBaseSyncOfflineTitleTypefaceValGet = null;
        String NavMenuItemInspectionBaseHomeMenuTitleValGet = null;
        Typeface NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceValGet = null;
        Typeface NavMenuItemInspectionBaseNotificationTitleTypefaceValGet = null;
        String NavMenuItemInspectionBaseSyncOfflineMenuTitleValGet = null;
        Drawable NavMenuItemInspectionBaseHomeMenuIconIconValGet = null;
        int NavMenuItemInspectionBaseCycleCountTextColorGet = 0;
        Drawable NavMenuItemInspectionBaseSyncOfflineMenuIconValGet = null;
        int llInProgressActivityVisibility = 0;
        String NavMenuItemInspectionBaseManageOfflineDataMenuTitleValGet = null;
        Drawable NavMenuItemInspectionBaseBarCodeMenuIconValGet = null;
        int NavMenuItemInspectionBaseManageOfflineDataTitleColorValGet = 0;
        Drawable NavMenuItemInspectionBaseManageOfflineDataMenuIconValGet = null;
        String NavMenuItemInspectionBaseCycleCountTextGet = null;
        int NavMenuItemInspectionBaseNotificationTitleColorValGet = 0;
        int llBarcodeScanVisibility = 0;
        String NavMenuItemInspectionBaseAddEquipMenuTitleGet = null;
        int llCycleCountVisibility = 0;
        String NavMenuItemInspectionBaseBarCodeMenuTitleValGet = null;
        Typeface NavMenuItemInspectionBaseAddEquipTitleTypefaceValGet = null;
        Drawable NavMenuItemInspectionBaseInProgressActivitiesMenuIconValGet = null;
        Drawable NavMenuItemInspectionBaseNotificationMenuIconValGet = null;

        // Read once, so the whole pass uses one view model even if the setter runs on another
        // thread during the pass.
        InspectionBaseViewModel navMenuItemInspectionBase = mNavMenuItemInspectionBase;

        // 0x1fffffffffL covers bits 0 through 36. When none of them is set, the read phase is
        // skipped, and because every write mask below lies inside this range, no view is touched
        // either.
        if ((dirtyFlags & 0x1fffffffffL) != 0) {

            // Mask is bit 0, 35 and 36 (0x1 | 0x800000000 | 0x1000000000). A change in
            // AddEquipmentVisibility alone, a new view model, or invalidateAll each enter this
            // block.
            if ((dirtyFlags & 0x1800000001L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.AddEquipmentVisibility
                        NavMenuItemInspectionBaseAddEquipmentVisibility = navMenuItemInspectionBase.getAddEquipmentVisibility();
                    }
                    // Slot 0 matches case 0 of onFieldChange. Registering the same LiveData again
                    // keeps the existing observer, and a different instance moves the observer to
                    // it.
                    updateLiveDataRegistration(0, NavMenuItemInspectionBaseAddEquipmentVisibility);

                    // read (NavMenuItemInspectionBase.AddEquipmentVisibility.getValue()).booleanValue()
                    boolean addEquipmentVisible = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseAddEquipmentVisibility != null ? NavMenuItemInspectionBaseAddEquipmentVisibility.getValue() : null);
                // Records the result in the local copy only: bit 38 when the row is visible and
                // bit 37 when it is not, as in the flag mapping. mDirtyFlags is not changed.
                if ((dirtyFlags & 0x1800000001L) != 0) {
                    if (addEquipmentVisible) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                    // A null value unboxes to false, so a LiveData with no value yet hides the row
                    // with GONE, which also removes its space from the layout, rather than
                    // INVISIBLE.
                    llEquipmentVisibility = ((addEquipmentVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Bits 1, 35 and 36. Reads the barcode row's typeface and keeps it boxed; a missing
            // LiveData leaves the local Typeface null.
            if ((dirtyFlags & 0x1800000002L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.BarCodeTitleTypefaceVal
                        NavMenuItemInspectionBaseBarCodeTitleTypefaceVal = navMenuItemInspectionBase.getBarCodeTitleTypefaceVal();
                    }
                    // Slot 1 observation, so a later change of this typeface comes back through
                    // case 1 as bit 0x2.
                    updateLiveDataRegistration(1, NavMenuItemInspectionBaseBarCodeTitleTypefaceVal);

                    // getValue is called only on a non-null LiveData. Otherwise the Typeface stays
                    // null and null is what gets applied.
                    if (NavMenuItemInspectionBaseBarCodeTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseBarCodeTitleTypefaceValGet = NavMenuItemInspectionBaseBarCodeTitleTypefaceVal.getValue();
                    }
            }
            // Bits 2, 35 and 36. Reads the cycle count icon; with no view model the drawable stays
            // null and the image is cleared.
            if ((dirtyFlags & 0x1800000004L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.CycleCountIconVal
                        NavMenuItemInspectionBaseCycleCountIconVal = navMenuItemInspectionBase.getCycleCountIconVal();
                    }
                    // Slot 2, paired with case 2 and bit 0x4.
                    updateLiveDataRegistration(2, NavMenuItemInspectionBaseCycleCountIconVal);

                    // Unwrapped only when the LiveData exists; a LiveData with no value also
                    // yields null.
                    if (NavMenuItemInspectionBaseCycleCountIconVal != null) {
                        NavMenuItemInspectionBaseCycleCountIconValGet = NavMenuItemInspectionBaseCycleCountIconVal.getValue();
                    }
            }
            // Bits 3, 35 and 36. Reads the in-progress selection value, which is used further down
            // as a text color int.
            if ((dirtyFlags & 0x1800000008L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.isInprogressSelectedVal
                        NavMenuItemInspectionBaseIsInprogressSelectedVal = navMenuItemInspectionBase.isInprogressSelectedVal();
                    }
                    // Slot 3, paired with case 3 and bit 0x8.
                    updateLiveDataRegistration(3, NavMenuItemInspectionBaseIsInprogressSelectedVal);

                    // safeUnbox turns a missing value into 0. For example, a null value gives
                    // color 0, and setTextColor(0) makes txtInProgressActivities fully
                    // transparent.
                    NavMenuItemInspectionBaseIsInprogressSelectedValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseIsInprogressSelectedVal != null ? NavMenuItemInspectionBaseIsInprogressSelectedVal.getValue() : null);
            }
            // Depends only on bits 35 and 36, not on any LiveData bit. The five listeners are
            // therefore rebuilt only after invalidateAll or a new view model, never after a single
            // value change.
            if ((dirtyFlags & 0x1800000000L) != 0) {

                // Creates the listener on first use and stores it in the field; later passes reuse
                // it. Inside this null check setValue always returns the listener itself. When the
                // view model is null, these locals stay null and the write step clears the
                // listeners.
                if (navMenuItemInspectionBase != null) {
                    // read NavMenuItemInspectionBase::onAddEquipmentClick
                    NavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener = ((mNavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener == null) ? (mNavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener).setValue(navMenuItemInspectionBase);
                }
                // Same caching for the cycle count listener; it is the second of the five and
                // forwards to onCycleCountClick.
                if (navMenuItemInspectionBase != null) {
                    // read NavMenuItemInspectionBase::onCycleCountClick
                    NavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener = ((mNavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener == null) ? (mNavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mNavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener).setValue(navMenuItemInspectionBase);
                }
                // Same caching for the in-progress activity listener, which calls
                // onInprogressActivityClick.
                if (navMenuItemInspectionBase != null) {
                    // read NavMenuItemInspectionBase::onInprogressActivityClick
                    NavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener = ((mNavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener == null) ? (mNavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mNavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener).setValue(navMenuItemInspectionBase);
                }
                // Same caching for the home listener, which is attached to the inner layout
                // mboundView1.
                if (navMenuItemInspectionBase != null) {
                    // read NavMenuItemInspectionBase::homeClick
                    NavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener = ((mNavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener == null) ? (mNavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mNavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener).setValue(navMenuItemInspectionBase);
                }
                // Same caching for the QR scan listener, which is attached to llBarcodeScan.
                if (navMenuItemInspectionBase != null) {
                    // read NavMenuItemInspectionBase::onQrScanClick
                    NavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener = ((mNavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener == null) ? (mNavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mNavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener).setValue(navMenuItemInspectionBase);
                }
            }
            // Bits 4, 35 and 36. Reads the dashboard selection value, which ends up as txtHome's
            // text color.
            if ((dirtyFlags & 0x1800000010L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.isDashboardSelectedVal
                        NavMenuItemInspectionBaseIsDashboardSelectedVal = navMenuItemInspectionBase.isDashboardSelectedVal();
                    }
                    // Slot 4, paired with case 4 and bit 0x10.
                    updateLiveDataRegistration(4, NavMenuItemInspectionBaseIsDashboardSelectedVal);

                    // A missing value unboxes to 0, the transparent color.
                    NavMenuItemInspectionBaseIsDashboardSelectedValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseIsDashboardSelectedVal != null ? NavMenuItemInspectionBaseIsDashboardSelectedVal.getValue() : null);
            }
            // Bits 5, 35 and 36. Reads the notification row title.
            if ((dirtyFlags & 0x1800000020L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.NotificationMenuTitleVal
                        NavMenuItemInspectionBaseNotificationMenuTitleVal = navMenuItemInspectionBase.getNotificationMenuTitleVal();
                    }
                    // Slot 5, paired with case 5 and bit 0x20.
                    updateLiveDataRegistration(5, NavMenuItemInspectionBaseNotificationMenuTitleVal);

                    // The title stays null when the LiveData is null, and
                    // TextViewBindingAdapter.setText is then given null.
                    if (NavMenuItemInspectionBaseNotificationMenuTitleVal != null) {
                        NavMenuItemInspectionBaseNotificationMenuTitleValGet = NavMenuItemInspectionBaseNotificationMenuTitleVal.getValue();
                    }
            }
            // Bits 6, 35 and 36. Reads the QR selection value, later used as txtScanSerialNumber's
            // text color.
            if ((dirtyFlags & 0x1800000040L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.isQrSelectedSelectedVal
                        NavMenuItemInspectionBaseIsQrSelectedSelectedVal = navMenuItemInspectionBase.isQrSelectedSelectedVal();
                    }
                    // Slot 6, paired with case 6 and bit 0x40.
                    updateLiveDataRegistration(6, NavMenuItemInspectionBaseIsQrSelectedSelectedVal);

                    // Unboxed with 0 for a missing value, just like the other selection colors.
                    NavMenuItemInspectionBaseIsQrSelectedSelectedValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseIsQrSelectedSelectedVal != null ? NavMenuItemInspectionBaseIsQrSelectedSelectedVal.getValue() : null);
            }
            // Bits 7, 35 and 36. Reads the add-equipment icon.
            if ((dirtyFlags & 0x1800000080L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.AddEquipMenuIconVal
                        NavMenuItemInspectionBaseAddEquipMenuIconVal = navMenuItemInspectionBase.getAddEquipMenuIconVal();
                    }
                    // Slot 7, paired with case 7 and bit 0x80.
                    updateLiveDataRegistration(7, NavMenuItemInspectionBaseAddEquipMenuIconVal);

                    // The drawable stays null without a LiveData, which clears menuAddEquipImg.
                    if (NavMenuItemInspectionBaseAddEquipMenuIconVal != null) {
                        NavMenuItemInspectionBaseAddEquipMenuIconValGet = NavMenuItemInspectionBaseAddEquipMenuIconVal.getValue();
                    }
            }
            // Bits 8, 35 and 36. Reads the add-equipment text color as a boxed Integer.
            if ((dirtyFlags & 0x1800000100L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.AddEquipmentTextColor
                        NavMenuItemInspectionBaseAddEquipmentTextColor = navMenuItemInspectionBase.getAddEquipmentTextColor();
                    }
                    // Slot 8, paired with case 8 and bit 0x100.
                    updateLiveDataRegistration(8, NavMenuItemInspectionBaseAddEquipmentTextColor);

                    // A null Integer unboxes to 0, so txtAddEquip turns transparent until a color
                    // is posted.
                    NavMenuItemInspectionBaseAddEquipmentTextColorGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseAddEquipmentTextColor != null ? NavMenuItemInspectionBaseAddEquipmentTextColor.getValue() : null);
            }
            // Bits 9, 35 and 36. Reads the in-progress row typeface.
            if ((dirtyFlags & 0x1800000200L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.InProgressActivitiesTitleTypefaceVal
                        NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal = navMenuItemInspectionBase.getInProgressActivitiesTitleTypefaceVal();
                    }
                    // Slot 9, paired with case 9 and bit 0x200.
                    updateLiveDataRegistration(9, NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal);

                    // The Typeface stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceValGet = NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceVal.getValue();
                    }
            }
            // Bits 10, 35 and 36. Reads the home row typeface.
            if ((dirtyFlags & 0x1800000400L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.HomeTitleTypefaceVal
                        NavMenuItemInspectionBaseHomeTitleTypefaceVal = navMenuItemInspectionBase.getHomeTitleTypefaceVal();
                    }
                    // Slot 10, paired with case 10 and bit 0x400.
                    updateLiveDataRegistration(10, NavMenuItemInspectionBaseHomeTitleTypefaceVal);

                    // A null LiveData leaves the Typeface null.
                    if (NavMenuItemInspectionBaseHomeTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseHomeTitleTypefaceValGet = NavMenuItemInspectionBaseHomeTitleTypefaceVal.getValue();
                    }
            }
            // Bits 11, 35 and 36. Reads the in-progress row title.
            if ((dirtyFlags & 0x1800000800L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.InProgressActivitiesMenuTitleVal
                        NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal = navMenuItemInspectionBase.getInProgressActivitiesMenuTitleVal();
                    }
                    // Slot 11, paired with case 11 and bit 0x800.
                    updateLiveDataRegistration(11, NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal);

                    // The title stays null when no LiveData is present.
                    if (NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal != null) {
                        NavMenuItemInspectionBaseInProgressActivitiesMenuTitleValGet = NavMenuItemInspectionBaseInProgressActivitiesMenuTitleVal.getValue();
                    }
            }
            // Bits 12, 35 and 36. Reads the sync offline row text color.
            if ((dirtyFlags & 0x1800001000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.SyncOfflineTitleColorVal
                        NavMenuItemInspectionBaseSyncOfflineTitleColorVal = navMenuItemInspectionBase.getSyncOfflineTitleColorVal();
                    }
                    // Slot 12, paired with case 12 and bit 0x1000.
                    updateLiveDataRegistration(12, NavMenuItemInspectionBaseSyncOfflineTitleColorVal);

                    // A missing value unboxes to 0, which is transparent.
                    NavMenuItemInspectionBaseSyncOfflineTitleColorValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseSyncOfflineTitleColorVal != null ? NavMenuItemInspectionBaseSyncOfflineTitleColorVal.getValue() : null);
            }
            // Bits 13, 35 and 36. Reads the sync offline row typeface.
            if ((dirtyFlags & 0x1800002000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.SyncOfflineTitleTypefaceVal
                        NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal = navMenuItemInspectionBase.getSyncOfflineTitleTypefaceVal();
                    }
                    // Slot 13, paired with case 13 and bit 0x2000.
                    updateLiveDataRegistration(13, NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal);

                    // The Typeface stays null without a LiveData.
                    if (NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseSyncOfflineTitleTypefaceValGet = NavMenuItemInspectionBaseSyncOfflineTitleTypefaceVal.getValue();
                    }
            }
            // Bits 14, 35 and 36. Reads the home row title. Worked example: if only this value
            // changes, the snapshot is 0x4000, this block and the txtHome setText step run, and no
            // other view is written.
            if ((dirtyFlags & 0x1800004000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.HomeMenuTitleVal
                        NavMenuItemInspectionBaseHomeMenuTitleVal = navMenuItemInspectionBase.getHomeMenuTitleVal();
                    }
                    // Slot 14, paired with case 14 and bit 0x4000.
                    updateLiveDataRegistration(14, NavMenuItemInspectionBaseHomeMenuTitleVal);

                    // The title stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseHomeMenuTitleVal != null) {
                        NavMenuItemInspectionBaseHomeMenuTitleValGet = NavMenuItemInspectionBaseHomeMenuTitleVal.getValue();
                    }
            }
            // Bits 15, 35 and 36. Reads the manage offline data row typeface.
            if ((dirtyFlags & 0x1800008000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.ManageOfflineDataTitleTypefaceVal
                        NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal = navMenuItemInspectionBase.getManageOfflineDataTitleTypefaceVal();
                    }
                    // Slot 15, paired with case 15 and bit 0x8000.
                    updateLiveDataRegistration(15, NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal);

                    // A null LiveData leaves the Typeface null.
                    if (NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceValGet = NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceVal.getValue();
                    }
            }
            // Bits 16, 35 and 36. Reads the notification row typeface.
            if ((dirtyFlags & 0x1800010000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.NotificationTitleTypefaceVal
                        NavMenuItemInspectionBaseNotificationTitleTypefaceVal = navMenuItemInspectionBase.getNotificationTitleTypefaceVal();
                    }
                    // Slot 16, paired with case 16 and bit 0x10000.
                    updateLiveDataRegistration(16, NavMenuItemInspectionBaseNotificationTitleTypefaceVal);

                    // The Typeface stays null without a LiveData.
                    if (NavMenuItemInspectionBaseNotificationTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseNotificationTitleTypefaceValGet = NavMenuItemInspectionBaseNotificationTitleTypefaceVal.getValue();
                    }
            }
            // Bits 17, 35 and 36. Reads the sync offline row title.
            if ((dirtyFlags & 0x1800020000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.SyncOfflineMenuTitleVal
                        NavMenuItemInspectionBaseSyncOfflineMenuTitleVal = navMenuItemInspectionBase.getSyncOfflineMenuTitleVal();
                    }
                    // Slot 17, paired with case 17 and bit 0x20000.
                    updateLiveDataRegistration(17, NavMenuItemInspectionBaseSyncOfflineMenuTitleVal);

                    // The title stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseSyncOfflineMenuTitleVal != null) {
                        NavMenuItemInspectionBaseSyncOfflineMenuTitleValGet = NavMenuItemInspectionBaseSyncOfflineMenuTitleVal.getValue();
                    }
            }
            // Bits 18, 35 and 36. Reads the home row icon.
            if ((dirtyFlags & 0x1800040000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.HomeMenuIconIconVal
                        NavMenuItemInspectionBaseHomeMenuIconIconVal = navMenuItemInspectionBase.getHomeMenuIconIconVal();
                    }
                    // Slot 18, paired with case 18 and bit 0x40000.
                    updateLiveDataRegistration(18, NavMenuItemInspectionBaseHomeMenuIconIconVal);

                    // The drawable stays null without a LiveData, which clears menuHomeImg.
                    if (NavMenuItemInspectionBaseHomeMenuIconIconVal != null) {
                        NavMenuItemInspectionBaseHomeMenuIconIconValGet = NavMenuItemInspectionBaseHomeMenuIconIconVal.getValue();
                    }
            }
            // Bits 19, 35 and 36. Reads the cycle count row text color.
            if ((dirtyFlags & 0x1800080000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.CycleCountTextColor
                        NavMenuItemInspectionBaseCycleCountTextColor = navMenuItemInspectionBase.getCycleCountTextColor();
                    }
                    // Slot 19, paired with case 19 and bit 0x80000.
                    updateLiveDataRegistration(19, NavMenuItemInspectionBaseCycleCountTextColor);

                    // A missing value unboxes to 0, the transparent color.
                    NavMenuItemInspectionBaseCycleCountTextColorGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseCycleCountTextColor != null ? NavMenuItemInspectionBaseCycleCountTextColor.getValue() : null);
            }
            // Bits 20, 35 and 36. Reads the sync offline row icon.
            if ((dirtyFlags & 0x1800100000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.SyncOfflineMenuIconVal
                        NavMenuItemInspectionBaseSyncOfflineMenuIconVal = navMenuItemInspectionBase.getSyncOfflineMenuIconVal();
                    }
                    // Slot 20, paired with case 20 and bit 0x100000.
                    updateLiveDataRegistration(20, NavMenuItemInspectionBaseSyncOfflineMenuIconVal);

                    // The drawable stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseSyncOfflineMenuIconVal != null) {
                        NavMenuItemInspectionBaseSyncOfflineMenuIconValGet = NavMenuItemInspectionBaseSyncOfflineMenuIconVal.getValue();
                    }
            }
            // Bits 21, 35 and 36. Decides whether the in-progress activity row is shown.
            if ((dirtyFlags & 0x1800200000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.InProgressMenuVisibilityVal
                        NavMenuItemInspectionBaseInProgressMenuVisibilityVal = navMenuItemInspectionBase.getInProgressMenuVisibilityVal();
                    }
                    // Slot 21, paired with case 21 and bit 0x200000.
                    updateLiveDataRegistration(21, NavMenuItemInspectionBaseInProgressMenuVisibilityVal);

                    // read (NavMenuItemInspectionBase.InProgressMenuVisibilityVal.getValue()).booleanValue()
                    boolean inProgressMenuVisible = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseInProgressMenuVisibilityVal != null ? NavMenuItemInspectionBaseInProgressMenuVisibilityVal.getValue() : null);
                // Marks bit 42 in the local copy for true and bit 41 for false, as listed in the
                // flag mapping; the stored flags are not affected.
                if ((dirtyFlags & 0x1800200000L) != 0) {
                    if (inProgressMenuVisible) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // true gives VISIBLE; false or a missing value gives GONE, which collapses the
                    // row.
                    llInProgressActivityVisibility = ((inProgressMenuVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Bits 22, 35 and 36. Reads the manage offline data row title.
            if ((dirtyFlags & 0x1800400000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.ManageOfflineDataMenuTitleVal
                        NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal = navMenuItemInspectionBase.getManageOfflineDataMenuTitleVal();
                    }
                    // Slot 22, paired with case 22 and bit 0x400000.
                    updateLiveDataRegistration(22, NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal);

                    // The title stays null without a LiveData.
                    if (NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal != null) {
                        NavMenuItemInspectionBaseManageOfflineDataMenuTitleValGet = NavMenuItemInspectionBaseManageOfflineDataMenuTitleVal.getValue();
                    }
            }
            // Bits 23, 35 and 36. Reads the barcode row icon.
            if ((dirtyFlags & 0x1800800000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.BarCodeMenuIconVal
                        NavMenuItemInspectionBaseBarCodeMenuIconVal = navMenuItemInspectionBase.getBarCodeMenuIconVal();
                    }
                    // Slot 23, paired with case 23 and bit 0x800000.
                    updateLiveDataRegistration(23, NavMenuItemInspectionBaseBarCodeMenuIconVal);

                    // The drawable stays null when the LiveData is missing, which clears
                    // menuScanSerialNumberImg.
                    if (NavMenuItemInspectionBaseBarCodeMenuIconVal != null) {
                        NavMenuItemInspectionBaseBarCodeMenuIconValGet = NavMenuItemInspectionBaseBarCodeMenuIconVal.getValue();
                    }
            }
            // Bits 24, 35 and 36. Reads the manage offline data row text color.
            if ((dirtyFlags & 0x1801000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.ManageOfflineDataTitleColorVal
                        NavMenuItemInspectionBaseManageOfflineDataTitleColorVal = navMenuItemInspectionBase.getManageOfflineDataTitleColorVal();
                    }
                    // Slot 24, paired with case 24 and bit 0x1000000.
                    updateLiveDataRegistration(24, NavMenuItemInspectionBaseManageOfflineDataTitleColorVal);

                    // A missing value unboxes to 0 and shows as transparent text.
                    NavMenuItemInspectionBaseManageOfflineDataTitleColorValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseManageOfflineDataTitleColorVal != null ? NavMenuItemInspectionBaseManageOfflineDataTitleColorVal.getValue() : null);
            }
            // Bits 25, 35 and 36. Reads the manage offline data row icon.
            if ((dirtyFlags & 0x1802000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.ManageOfflineDataMenuIconVal
                        NavMenuItemInspectionBaseManageOfflineDataMenuIconVal = navMenuItemInspectionBase.getManageOfflineDataMenuIconVal();
                    }
                    // Slot 25, paired with case 25 and bit 0x2000000.
                    updateLiveDataRegistration(25, NavMenuItemInspectionBaseManageOfflineDataMenuIconVal);

                    // The drawable stays null without a LiveData.
                    if (NavMenuItemInspectionBaseManageOfflineDataMenuIconVal != null) {
                        NavMenuItemInspectionBaseManageOfflineDataMenuIconValGet = NavMenuItemInspectionBaseManageOfflineDataMenuIconVal.getValue();
                    }
            }
            // Bits 26, 35 and 36. Reads the cycle count row text.
            if ((dirtyFlags & 0x1804000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.CycleCountText
                        NavMenuItemInspectionBaseCycleCountText = navMenuItemInspectionBase.getCycleCountText();
                    }
                    // Slot 26, paired with case 26 and bit 0x4000000.
                    updateLiveDataRegistration(26, NavMenuItemInspectionBaseCycleCountText);

                    // The text stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseCycleCountText != null) {
                        NavMenuItemInspectionBaseCycleCountTextGet = NavMenuItemInspectionBaseCycleCountText.getValue();
                    }
            }
            // Bits 27, 35 and 36. Reads the notification row text color.
            if ((dirtyFlags & 0x1808000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.NotificationTitleColorVal
                        NavMenuItemInspectionBaseNotificationTitleColorVal = navMenuItemInspectionBase.getNotificationTitleColorVal();
                    }
                    // Slot 27, paired with case 27 and bit 0x8000000.
                    updateLiveDataRegistration(27, NavMenuItemInspectionBaseNotificationTitleColorVal);

                    // A missing value unboxes to 0, the transparent color.
                    NavMenuItemInspectionBaseNotificationTitleColorValGet = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseNotificationTitleColorVal != null ? NavMenuItemInspectionBaseNotificationTitleColorVal.getValue() : null);
            }
            // Bits 28, 35 and 36. Decides whether the barcode scan row is shown.
            if ((dirtyFlags & 0x1810000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.QrMenuVisibilityVal
                        NavMenuItemInspectionBaseQrMenuVisibilityVal = navMenuItemInspectionBase.getQrMenuVisibilityVal();
                    }
                    // Slot 28, paired with case 28 and bit 0x10000000.
                    updateLiveDataRegistration(28, NavMenuItemInspectionBaseQrMenuVisibilityVal);

                    // read (NavMenuItemInspectionBase.QrMenuVisibilityVal.getValue()).booleanValue()
                    boolean qrMenuVisible = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseQrMenuVisibilityVal != null ? NavMenuItemInspectionBaseQrMenuVisibilityVal.getValue() : null);
                // Marks bit 40 in the local copy for true and bit 39 for false; only this pass's
                // snapshot changes.
                if ((dirtyFlags & 0x1810000000L) != 0) {
                    if (qrMenuVisible) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // true gives VISIBLE; false or no value gives GONE.
                    llBarcodeScanVisibility = ((qrMenuVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Bits 29, 35 and 36. Reads the add-equipment row title.
            if ((dirtyFlags & 0x1820000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.AddEquipMenuTitle
                        NavMenuItemInspectionBaseAddEquipMenuTitle = navMenuItemInspectionBase.getAddEquipMenuTitle();
                    }
                    // Slot 29, paired with case 29 and bit 0x20000000.
                    updateLiveDataRegistration(29, NavMenuItemInspectionBaseAddEquipMenuTitle);

                    // The title stays null without a LiveData.
                    if (NavMenuItemInspectionBaseAddEquipMenuTitle != null) {
                        NavMenuItemInspectionBaseAddEquipMenuTitleGet = NavMenuItemInspectionBaseAddEquipMenuTitle.getValue();
                    }
            }
            // Bits 30, 35 and 36. Decides whether the cycle count row is shown.
            if ((dirtyFlags & 0x1840000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.CycleCountVisibility
                        NavMenuItemInspectionBaseCycleCountVisibility = navMenuItemInspectionBase.getCycleCountVisibility();
                    }
                    // Slot 30, paired with case 30 and bit 0x40000000.
                    updateLiveDataRegistration(30, NavMenuItemInspectionBaseCycleCountVisibility);

                    // read (NavMenuItemInspectionBase.CycleCountVisibility.getValue()).booleanValue()
                    boolean cycleCountVisible = ViewDataBinding.safeUnbox(NavMenuItemInspectionBaseCycleCountVisibility != null ? NavMenuItemInspectionBaseCycleCountVisibility.getValue() : null);
                // Marks bit 44 in the local copy for true and bit 43 for false, following the flag
                // mapping.
                if ((dirtyFlags & 0x1840000000L) != 0) {
                    if (cycleCountVisible) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                    // true gives VISIBLE; false or a missing value gives GONE.
                    llCycleCountVisibility = ((cycleCountVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // Bits 31, 35 and 36. Reads the barcode row title.
            if ((dirtyFlags & 0x1880000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.BarCodeMenuTitleVal
                        NavMenuItemInspectionBaseBarCodeMenuTitleVal = navMenuItemInspectionBase.getBarCodeMenuTitleVal();
                    }
                    // Slot 31, paired with case 31 and bit 0x80000000.
                    updateLiveDataRegistration(31, NavMenuItemInspectionBaseBarCodeMenuTitleVal);

                    // The title stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseBarCodeMenuTitleVal != null) {
                        NavMenuItemInspectionBaseBarCodeMenuTitleValGet = NavMenuItemInspectionBaseBarCodeMenuTitleVal.getValue();
                    }
            }
            // Bits 32, 35 and 36. Reads the typeface that the write step gives to two text views.
            if ((dirtyFlags & 0x1900000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.AddEquipTitleTypefaceVal
                        NavMenuItemInspectionBaseAddEquipTitleTypefaceVal = navMenuItemInspectionBase.getAddEquipTitleTypefaceVal();
                    }
                    // Slot 32, paired with case 32 and bit 0x100000000.
                    updateLiveDataRegistration(32, NavMenuItemInspectionBaseAddEquipTitleTypefaceVal);

                    // The Typeface stays null without a LiveData.
                    if (NavMenuItemInspectionBaseAddEquipTitleTypefaceVal != null) {
                        NavMenuItemInspectionBaseAddEquipTitleTypefaceValGet = NavMenuItemInspectionBaseAddEquipTitleTypefaceVal.getValue();
                    }
            }
            // Bits 33, 35 and 36 (0x1a00000000L). Reads the in-progress row icon.
            if ((dirtyFlags & 0x1a00000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.InProgressActivitiesMenuIconVal
                        NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal = navMenuItemInspectionBase.getInProgressActivitiesMenuIconVal();
                    }
                    // Slot 33, paired with case 33 and bit 0x200000000.
                    updateLiveDataRegistration(33, NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal);

                    // The drawable stays null when the LiveData is missing.
                    if (NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal != null) {
                        NavMenuItemInspectionBaseInProgressActivitiesMenuIconValGet = NavMenuItemInspectionBaseInProgressActivitiesMenuIconVal.getValue();
                    }
            }
            // Bits 34, 35 and 36 (0x1c00000000L). Reads the notification row icon, the last of the
            // 35 observed values.
            if ((dirtyFlags & 0x1c00000000L) != 0) {

                    if (navMenuItemInspectionBase != null) {
                        // read NavMenuItemInspectionBase.NotificationMenuIconVal
                        NavMenuItemInspectionBaseNotificationMenuIconVal = navMenuItemInspectionBase.getNotificationMenuIconVal();
                    }
                    // Slot 34, paired with case 34 and bit 0x400000000.
                    updateLiveDataRegistration(34, NavMenuItemInspectionBaseNotificationMenuIconVal);

                    // The drawable stays null without a LiveData.
                    if (NavMenuItemInspectionBaseNotificationMenuIconVal != null) {
                        NavMenuItemInspectionBaseNotificationMenuIconValGet = NavMenuItemInspectionBaseNotificationMenuIconVal.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800000000L) != 0) {
            // All five listeners are set together under the view model bits. Setting a listener on
            // an Android view also makes that view clickable. When the view model is null, every
            // local here is null and each row's listener is removed.
            this.llBarcodeScan.setOnClickListener(NavMenuItemInspectionBaseOnQrScanClickAndroidViewViewOnClickListener);
            this.llCycleCount.setOnClickListener(NavMenuItemInspectionBaseOnCycleCountClickAndroidViewViewOnClickListener);
            this.llEquipment.setOnClickListener(NavMenuItemInspectionBaseOnAddEquipmentClickAndroidViewViewOnClickListener);
            this.llInProgressActivity.setOnClickListener(NavMenuItemInspectionBaseOnInprogressActivityClickAndroidViewViewOnClickListener);
            // The home listener goes to the inner layout mboundView1 rather than to one of the
            // parent's named rows.
            this.mboundView1.setOnClickListener(NavMenuItemInspectionBaseHomeClickAndroidViewViewOnClickListener);
        }
        // The visibility writes use exactly the masks of their read blocks, so the local they
        // write was computed in this same pass.
        if ((dirtyFlags & 0x1810000000L) != 0) {
            this.llBarcodeScan.setVisibility(llBarcodeScanVisibility);
        }
        // Cycle count row visibility, from the bit 30 block.
        if ((dirtyFlags & 0x1840000000L) != 0) {
            this.llCycleCount.setVisibility(llCycleCountVisibility);
        }
        // Add-equipment row visibility, from the bit 0 block.
        if ((dirtyFlags & 0x1800000001L) != 0) {
            this.llEquipment.setVisibility(llEquipmentVisibility);
        }
        // In-progress row visibility, from the bit 21 block.
        if ((dirtyFlags & 0x1800200000L) != 0) {
            this.llInProgressActivity.setVisibility(llInProgressActivityVisibility);
        }
        // Icons go through ImageViewBindingAdapter.setImageDrawable, and a null drawable clears
        // the image.
        if ((dirtyFlags & 0x1800000080L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuAddEquipImg, NavMenuItemInspectionBaseAddEquipMenuIconValGet);
        }
        // Cycle count icon, bit 2.
        if ((dirtyFlags & 0x1800000004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuCycleCount, NavMenuItemInspectionBaseCycleCountIconValGet);
        }
        // Home icon, bit 18.
        if ((dirtyFlags & 0x1800040000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuHomeImg, NavMenuItemInspectionBaseHomeMenuIconIconValGet);
        }
        // In-progress icon, bit 33.
        if ((dirtyFlags & 0x1a00000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuInProgressActivitiesImg, NavMenuItemInspectionBaseInProgressActivitiesMenuIconValGet);
        }
        // Manage offline data icon, bit 25.
        if ((dirtyFlags & 0x1802000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuManageOfflineDataImg, NavMenuItemInspectionBaseManageOfflineDataMenuIconValGet);
        }
        // Notification icon, bit 34, shown in menuRFIDNotificationImg.
        if ((dirtyFlags & 0x1c00000000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuRFIDNotificationImg, NavMenuItemInspectionBaseNotificationMenuIconValGet);
        }
        // Barcode icon, bit 23, shown in menuScanSerialNumberImg.
        if ((dirtyFlags & 0x1800800000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuScanSerialNumberImg, NavMenuItemInspectionBaseBarCodeMenuIconValGet);
        }
        // Sync offline icon, bit 20.
        if ((dirtyFlags & 0x1800100000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.menuSyncOfflineDataImg, NavMenuItemInspectionBaseSyncOfflineMenuIconValGet);
        }
        // Texts go through TextViewBindingAdapter.setText; bit 29 drives the add-equipment title.
        if ((dirtyFlags & 0x1820000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtAddEquip, NavMenuItemInspectionBaseAddEquipMenuTitleGet);
        }
        // Add-equipment text color, bit 8, given as a raw color int.
        if ((dirtyFlags & 0x1800000100L) != 0) {
            this.txtAddEquip.setTextColor(NavMenuItemInspectionBaseAddEquipmentTextColorGet);
        }
        // One typeface, bit 32, styles both the add-equipment and the cycle count text. The cycle
        // count row has no typeface value of its own in this class.
        if ((dirtyFlags & 0x1900000000L) != 0) {
            this.txtAddEquip.setTypeface(NavMenuItemInspectionBaseAddEquipTitleTypefaceValGet);
            this.txtCycleCount.setTypeface(NavMenuItemInspectionBaseAddEquipTitleTypefaceValGet);
        }
        // Cycle count text, bit 26.
        if ((dirtyFlags & 0x1804000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtCycleCount, NavMenuItemInspectionBaseCycleCountTextGet);
        }
        // Cycle count text color, bit 19.
        if ((dirtyFlags & 0x1800080000L) != 0) {
            this.txtCycleCount.setTextColor(NavMenuItemInspectionBaseCycleCountTextColorGet);
        }
        // Home title, bit 14.
        if ((dirtyFlags & 0x1800004000L) != 0) {
            TextViewBindingAdapter.setText(this.txtHome, NavMenuItemInspectionBaseHomeMenuTitleValGet);
        }
        // The home text color comes from the dashboard selection value, bit 4, so the view model
        // supplies the color int directly.
        if ((dirtyFlags & 0x1800000010L) != 0) {
            this.txtHome.setTextColor(NavMenuItemInspectionBaseIsDashboardSelectedValGet);
        }
        // Home typeface, bit 10.
        if ((dirtyFlags & 0x1800000400L) != 0) {
            this.txtHome.setTypeface(NavMenuItemInspectionBaseHomeTitleTypefaceValGet);
        }
        // In-progress title, bit 11.
        if ((dirtyFlags & 0x1800000800L) != 0) {
            TextViewBindingAdapter.setText(this.txtInProgressActivities, NavMenuItemInspectionBaseInProgressActivitiesMenuTitleValGet);
        }
        // The in-progress text color comes from its selection value, bit 3.
        if ((dirtyFlags & 0x1800000008L) != 0) {
            this.txtInProgressActivities.setTextColor(NavMenuItemInspectionBaseIsInprogressSelectedValGet);
        }
        // In-progress typeface, bit 9.
        if ((dirtyFlags & 0x1800000200L) != 0) {
            this.txtInProgressActivities.setTypeface(NavMenuItemInspectionBaseInProgressActivitiesTitleTypefaceValGet);
        }
        // Manage offline data title, bit 22.
        if ((dirtyFlags & 0x1800400000L) != 0) {
            TextViewBindingAdapter.setText(this.txtManageOfflineData, NavMenuItemInspectionBaseManageOfflineDataMenuTitleValGet);
        }
        // Manage offline data text color, bit 24.
        if ((dirtyFlags & 0x1801000000L) != 0) {
            this.txtManageOfflineData.setTextColor(NavMenuItemInspectionBaseManageOfflineDataTitleColorValGet);
        }
        // Manage offline data typeface, bit 15.
        if ((dirtyFlags & 0x1800008000L) != 0) {
            this.txtManageOfflineData.setTypeface(NavMenuItemInspectionBaseManageOfflineDataTitleTypefaceValGet);
        }
        // Notification title, bit 5, shown in txtRFIDNotification.
        if ((dirtyFlags & 0x1800000020L) != 0) {
            TextViewBindingAdapter.setText(this.txtRFIDNotification, NavMenuItemInspectionBaseNotificationMenuTitleValGet);
        }
        // Notification text color, bit 27.
        if ((dirtyFlags & 0x1808000000L) != 0) {
            this.txtRFIDNotification.setTextColor(NavMenuItemInspectionBaseNotificationTitleColorValGet);
        }
        // Notification typeface, bit 16.
        if ((dirtyFlags & 0x1800010000L) != 0) {
            this.txtRFIDNotification.setTypeface(NavMenuItemInspectionBaseNotificationTitleTypefaceValGet);
        }
        // Barcode row title, bit 31, shown in txtScanSerialNumber.
        if ((dirtyFlags & 0x1880000000L) != 0) {
            TextViewBindingAdapter.setText(this.txtScanSerialNumber, NavMenuItemInspectionBaseBarCodeMenuTitleValGet);
        }
        // The barcode row's text color comes from the QR selection value, bit 6.
        if ((dirtyFlags & 0x1800000040L) != 0) {
            this.txtScanSerialNumber.setTextColor(NavMenuItemInspectionBaseIsQrSelectedSelectedValGet);
        }
        // Barcode row typeface, bit 1.
        if ((dirtyFlags & 0x1800000002L) != 0) {
            this.txtScanSerialNumber.setTypeface(NavMenuItemInspectionBaseBarCodeTitleTypefaceValGet);
        }
        // Sync offline title, bit 17.
        if ((dirtyFlags & 0x1800020000L) != 0) {
            TextViewBindingAdapter.setText(this.txtSyncOfflineData, NavMenuItemInspectionBaseSyncOfflineMenuTitleValGet);
        }
        // Sync offline text color, bit 12.
        if ((dirtyFlags & 0x1800001000L) != 0) {
            this.txtSyncOfflineData.setTextColor(NavMenuItemInspectionBaseSyncOfflineTitleColorValGet);
        }
        // Sync offline typeface, bit 13, the last write of the pass.
        if ((dirtyFlags & 0x1800002000L) != 0) {
            this.txtSyncOfflineData.setTypeface(NavMenuItemInspectionBaseSyncOfflineTitleTypefaceValGet);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives clicks; it is replaced on each pass that runs the listener
         * block.
         */
        private InspectionBaseViewModel value;
        /**
         * Returns null for a null view model and the listener otherwise, so the result can be
         * handed straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to the view model's onAddEquipmentClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAddEquipmentClick(arg0); 
        }
    }
    /**
     * Cached listener for the cycle count row; it has the same setValue rules as the add-equipment
     * listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private InspectionBaseViewModel value;
        public OnClickListenerImpl1 setValue(InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to onCycleCountClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCycleCountClick(arg0); 
        }
    }
    /**
     * Cached listener for the in-progress activity row.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private InspectionBaseViewModel value;
        public OnClickListenerImpl2 setValue(InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to onInprogressActivityClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInprogressActivityClick(arg0); 
        }
    }
    /**
     * Cached listener for the home row, which is attached to mboundView1.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private InspectionBaseViewModel value;
        public OnClickListenerImpl3 setValue(InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to homeClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.homeClick(arg0); 
        }
    }
    /**
     * Cached listener for the barcode scan row, which is attached to llBarcodeScan.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private InspectionBaseViewModel value;
        public OnClickListenerImpl4 setValue(InspectionBaseViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view to onQrScanClick.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onQrScanClick(arg0); 
        }
    }
}
