/*
 * Holds references to a network status view and a circular profile image, one bindable
 * InspectionBaseViewModel, and factories that inflate or bind the nav_profile_image layout. Both
 * view fields are set once in the constructor, and subclasses implement the view model setter.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.view.custom.CircleImageView;
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class NavProfileImageBinding extends ViewDataBinding {
    @NonNull
    public final View networkStatus;
    @NonNull
    public final CircleImageView profileImage;
    /**
     * Null until a subclass stores a view model through setNavProfileImageInspectionBase.
     */
    @Bindable
    protected InspectionBaseViewModel mNavProfileImageInspectionBase;

    /**
     * Called by subclasses with views already found in the layout; _localFieldCount is the number
     * of observable slots they use.
     */
    protected NavProfileImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View networkStatus, CircleImageView profileImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.networkStatus = networkStatus;
        this.profileImage = profileImage;
    }

    public abstract void setNavProfileImageInspectionBase(@Nullable
    InspectionBaseViewModel NavProfileImageInspectionBase);

    @Nullable
    public InspectionBaseViewModel getNavProfileImageInspectionBase() {
        return mNavProfileImageInspectionBase;
    }

    @NonNull
    public static NavProfileImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavProfileImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<NavProfileImageBinding>inflateInternal(inflater, R.layout.nav_profile_image, root, attachToRoot, component);
    }

    @NonNull
    public static NavProfileImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavProfileImageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return ViewDataBinding.<NavProfileImageBinding>inflateInternal(inflater, R.layout.nav_profile_image, null, false, component);
    }

    @NonNull
    public static NavProfileImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavProfileImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the nav_profile_image layout, since the result is cast to this
        // type.
        return (NavProfileImageBinding)bind(component, view, R.layout.nav_profile_image);
    }
}
