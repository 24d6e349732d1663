/*
 * Holds the splash view model and offers static factories that inflate
 * R.layout.activity_splash_screen or attach to an existing view of it. It exposes no view fields,
 * so the background, logo and banner are reached only through the subclass, which takes their
 * drawables from the view model's LiveData. The inflate and bind overloads without a component
 * pass the default binding component to their deprecated twins, which leave the work to the
 * library base class.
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
import com.raldato.einspectionplus.viewmodel.activity.SplashScreenViewModel;

/**
 * Binding for R.layout.activity_splash_screen: the start screen background, its logo and its banner.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  /**
   * Stays null until setSplashScreenViewModel is called. While it is null, the subclass passes
   * null for all three drawables.
   */
  @Bindable
  protected SplashScreenViewModel mSplashScreenViewModel;

  /**
   * Only the local field count is passed on, since the layout exposes no views here.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSplashScreenViewModel(@Nullable SplashScreenViewModel splashScreenViewModel);

  @Nullable
  public SplashScreenViewModel getSplashScreenViewModel() {
    return mSplashScreenViewModel;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is detached.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_splash_screen for this cast to hold.
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
