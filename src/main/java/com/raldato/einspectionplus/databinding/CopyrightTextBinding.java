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
import com.raldato.einspectionplus.viewmodel.activity.InspectionBaseViewModel;

public abstract class CopyrightTextBinding extends ViewDataBinding {
  @Bindable
  protected InspectionBaseViewModel mNavMenuItemInspectionBase;

  protected CopyrightTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public InspectionBaseViewModel getNavMenuItemInspectionBase() {
    return mNavMenuItemInspectionBase;
  }

  public abstract void setNavMenuItemInspectionBase(
      @Nullable InspectionBaseViewModel NavMenuItemInspectionBase);

  @NonNull
  public static CopyrightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyrightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CopyrightTextBinding>inflateInternal(inflater, R.layout.copyright_text, root, attachToRoot, component);
  }

  @NonNull
  public static CopyrightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CopyrightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CopyrightTextBinding>inflateInternal(inflater, R.layout.copyright_text, null, false, component);
  }

  public static CopyrightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CopyrightTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CopyrightTextBinding)bind(component, view, R.layout.copyright_text);
  }
}
