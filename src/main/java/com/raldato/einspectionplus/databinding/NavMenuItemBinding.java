/*
 * Holds the view references of the nav_menu_item layout and one bindable InspectionBaseViewModel,
 * plus static factories that inflate or bind that layout. It keeps four LinearLayout rows, eight
 * ImageView icons and eight TextView labels, all assigned once in the constructor and final
 * afterward. Subclasses supply the setter for the view model, and the getter returns whatever was
 * last stored in the protected field. Each factory without a component argument delegates to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class NavMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBarcodeScan;
    @NonNull
    public final LinearLayout llCycleCount;
    @NonNull
    public final LinearLayout llEquipment;
    @NonNull
    public final LinearLayout llInProgressActivity;
    @NonNull
    public final ImageView menuAddEquipImg;
    @NonNull
    public final ImageView menuCycleCount;
    @NonNull
    public final ImageView menuHomeImg;
    @NonNull
    public final ImageView menuInProgressActivitiesImg;
    @NonNull
    public final ImageView menuManageOfflineDataImg;
    @NonNull
    public final ImageView menuRFIDNotificationImg;
    @NonNull
    public final ImageView menuScanSerialNumberImg;
    @NonNull
    public final ImageView menuSyncOfflineDataImg;
    @NonNull
    public final TextView txtAddEquip;
    @NonNull
    public final TextView txtCycleCount;
    @NonNull
    public final TextView txtHome;
    @NonNull
    public final TextView txtInProgressActivities;
    @NonNull
    public final TextView txtManageOfflineData;
    @NonNull
    public final TextView txtRFIDNotification;
    @NonNull
    public final TextView txtScanSerialNumber;
    @NonNull
    public final TextView txtSyncOfflineData;
    /**
     * Null until a subclass stores a view model through setNavMenuItemInspectionBase.
     */
    @Bindable
    protected InspectionBaseViewModel mNavMenuItemInspectionBase;

    /**
     * Called only by subclasses, which pass views already located in the inflated layout;
     * _localFieldCount tells the parent how many observable slots the subclass will use.
     */
    protected NavMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llBarcodeScan, LinearLayout llCycleCount, LinearLayout llEquipment,
        LinearLayout llInProgressActivity, ImageView menuAddEquipImg, ImageView menuCycleCount,
        ImageView menuHomeImg, ImageView menuInProgressActivitiesImg,
        ImageView menuManageOfflineDataImg, ImageView menuRFIDNotificationImg,
        ImageView menuScanSerialNumberImg, ImageView menuSyncOfflineDataImg, TextView txtAddEquip,
        TextView txtCycleCount, TextView txtHome, TextView txtInProgressActivities,
        TextView txtManageOfflineData, TextView txtRFIDNotification, TextView txtScanSerialNumber,
        TextView txtSyncOfflineData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBarcodeScan = llBarcodeScan;
        this.llCycleCount = llCycleCount;
        this.llEquipment = llEquipment;
        this.llInProgressActivity = llInProgressActivity;
        this.menuAddEquipImg = menuAddEquipImg;
        this.menuCycleCount = menuCycleCount;
        this.menuHomeImg = menuHomeImg;
        this.menuInProgressActivitiesImg = menuInProgressActivitiesImg;
        this.menuManageOfflineDataImg = menuManageOfflineDataImg;
        this.menuRFIDNotificationImg = menuRFIDNotificationImg;
        this.menuScanSerialNumberImg = menuScanSerialNumberImg;
        this.menuSyncOfflineDataImg = menuSyncOfflineDataImg;
        this.txtAddEquip = txtAddEquip;
        this.txtCycleCount = txtCycleCount;
        this.txtHome = txtHome;
        this.txtInProgressActivities = txtInProgressActivities;
        this.txtManageOfflineData = txtManageOfflineData;
        this.txtRFIDNotification = txtRFIDNotification;
        this.txtScanSerialNumber = txtScanSerialNumber;
        this.txtSyncOfflineData = txtSyncOfflineData;
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed and clears the view
     * model.
     */
    public abstract void setNavMenuItemInspectionBase(@Nullable
    InspectionBaseViewModel NavMenuItemInspectionBase);

    @Nullable
    public InspectionBaseViewModel getNavMenuItemInspectionBase() {
        return mNavMenuItemInspectionBase;
    }

    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates nav_menu_item; with attachToRoot true the new view is added to root, otherwise
        // root, if given, only supplies layout parameters.
        return ViewDataBinding.<NavMenuItemBinding>inflateInternal(inflater, R.layout.nav_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavMenuItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null root and no attach, the layout is inflated on its own, so the caller must
        // add the returned root view to a parent.
        return ViewDataBinding.<NavMenuItemBinding>inflateInternal(inflater, R.layout.nav_menu_item, null, false, component);
    }

    @NonNull
    public static NavMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the nav_menu_item layout, since the result is cast to this type.
        return (NavMenuItemBinding)bind(component, view, R.layout.nav_menu_item);
    }
}
