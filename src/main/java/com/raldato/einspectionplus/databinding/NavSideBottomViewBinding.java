/*
 * Holds the single ImageView ivSync of the nav_side_bottom_view layout and one bindable
 * InspectionBaseViewModel, with factories that inflate or bind that layout. The view is set once
 * in the constructor; subclasses implement the setter, and the getter returns the last stored view
 * model, or null if none was set.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class NavSideBottomViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSync;
    @Bindable
    protected InspectionBaseViewModel mSideBottomInspectionBase;

    /**
     * Called by subclasses with the ImageView already found in the layout; _localFieldCount is the
     * number of observable slots they use.
     */
    protected NavSideBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSync) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSync = ivSync;
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setSideBottomInspectionBase(@Nullable
    InspectionBaseViewModel SideBottomInspectionBase);

    @Nullable
    public InspectionBaseViewModel getSideBottomInspectionBase() {
        return mSideBottomInspectionBase;
    }

    @NonNull
    public static NavSideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavSideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<NavSideBottomViewBinding>inflateInternal(inflater, R.layout.nav_side_bottom_view, root, attachToRoot, component);
    }

    @NonNull
    public static NavSideBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavSideBottomViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<NavSideBottomViewBinding>inflateInternal(inflater, R.layout.nav_side_bottom_view, null, false, component);
    }

    @NonNull
    public static NavSideBottomViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavSideBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the nav_side_bottom_view layout, since the result is cast to
        // this type.
        return (NavSideBottomViewBinding)bind(component, view, R.layout.nav_side_bottom_view);
    }
}
