/*
 * Declares the binding type for the cycle_count_result layout, holding the
 * CycleCountResultViewModel variable and the static ways to get an instance. Each inflate or bind
 * overload without a component argument forwards to the one with it, passing DataBindingUtil's
 * default component. Those overloads inflate the layout or bind an existing view through
 * ViewDataBinding, which supplies the layout's concrete binding.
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
import com.raldato.einspectionplus.viewmodel.fragment.CycleCountResultViewModel;

public abstract class CycleCountResultBinding extends ViewDataBinding {
  /**
   * Written through setCycleCountResultViewModel in the concrete binding. The getter only reads it
   * back and triggers no binding.
   */
  @Bindable
  protected CycleCountResultViewModel mCycleCountResultViewModel;

  protected CycleCountResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The field count tells the base class how many observable fields the concrete binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCycleCountResultViewModel(@Nullable CycleCountResultViewModel cycleCountResultViewModel);

  @Nullable
  public CycleCountResultViewModel getCycleCountResultViewModel() {
    return mCycleCountResultViewModel;
  }

  @NonNull
  public static CycleCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. Root may be null, in which
    // case no parent supplies layout params.
    return ViewDataBinding.<CycleCountResultBinding>inflateInternal(inflater, R.layout.cycle_count_result, root, attachToRoot, component);
  }

  @NonNull
  public static CycleCountResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CycleCountResultBinding>inflateInternal(inflater, R.layout.cycle_count_result, null, false, component);
  }

  public static CycleCountResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CycleCountResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from cycle_count_result instead of inflating a new one.
    return (CycleCountResultBinding)bind(component, view, R.layout.cycle_count_result);
  }
}
