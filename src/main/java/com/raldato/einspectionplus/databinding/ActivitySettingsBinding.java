/*
 * Holds typed references to the settings screen's views and to the view model bound to them, and
 * offers static factories that inflate R.layout.activity_settings or attach to an existing view of
 * it. The inflate and bind overloads without a component pass the default binding component to
 * their deprecated twins, and those ask the library base class to build the concrete binding. The
 * view model setter is abstract; the subclass turns the view model's LiveData into the title's
 * text and typeface. LiveData values are only followed once a lifecycle owner is set on the
 * binding.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.activity.SettingsActivityViewModel;

/**
 * Binding for R.layout.activity_settings: the title bar with its diagnostics icon, and the container of the settings and network test fragments.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dashboardViewFragment;

  @NonNull
  public final ImageView ivDiagnostic;

  @NonNull
  public final TextView txtTitleForms;

  /**
   * Read through getSettingsActivityViewModel and written only by the subclass setter. It may stay
   * null, and then the title gets null text and a null typeface.
   */
  @Bindable
  protected SettingsActivityViewModel mSettingsActivityViewModel;

  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView dashboardViewFragment, ImageView ivDiagnostic, TextView txtTitleForms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardViewFragment = dashboardViewFragment;
    this.ivDiagnostic = ivDiagnostic;
    this.txtTitleForms = txtTitleForms;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. The views change on
   * the next binding pass, or at once after executePendingBindings.
   */
  public abstract void setSettingsActivityViewModel(@Nullable SettingsActivityViewModel settingsActivityViewModel);

  @Nullable
  public SettingsActivityViewModel getSettingsActivityViewModel() {
    return mSettingsActivityViewModel;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_settings for this cast to hold.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
