/*
 * Abstract data binding for the cycle_count layout. It exposes the ViewPager and TabLayout as
 * final fields and holds two bindable variables, a CycleCountViewModel and a CycleCount fragment,
 * whose setters the concrete subclass supplies. The static inflate and bind overloads create or
 * attach an instance through ViewDataBinding, and those without a component use DataBindingUtil's
 * default component.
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
import androidx.viewpager.widget.ViewPager;

import com.raldato.einspectionplus.R;
import com.google.android.material.tabs.TabLayout;

public abstract class CycleCountBinding extends ViewDataBinding {
  /**
   * The pager for the screen's pages; it is set once in the constructor and never replaced.
   */
  @NonNull
  public final ViewPager cycleCountVP;

  /**
   * The tab strip shown with the pager; it is also fixed at construction.
   */
  @NonNull
  public final TabLayout tabLayout;

  @Bindable
  protected com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel mCycleCountViewModel;

  /**
   * Gives the layout access to the CycleCount fragment instance that the subclass setter stores.
   */
  @Bindable
  protected com.raldato.einspectionplus.view.fragment.CycleCount mCycleCountFragment;

  /**
   * _localFieldCount is the number of observed fields the subclass watches. The two view
   * references come from the subclass after it maps the layout.
   */
  protected CycleCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager cycleCountVP, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cycleCountVP = cycleCountVP;
    this.tabLayout = tabLayout;
  }

  public com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel getCycleCountViewModel(
      ) {
    return mCycleCountViewModel;
  }

  public abstract void setCycleCountViewModel(
      @Nullable com.raldato.einspectionplus.viewmodel.fragment.CycleCountViewModel CycleCountViewModel);

  public com.raldato.einspectionplus.view.fragment.CycleCount getCycleCountFragment() {
    return mCycleCountFragment;
  }

  public abstract void setCycleCountFragment(
      @Nullable com.raldato.einspectionplus.view.fragment.CycleCount CycleCountFragment);

  @NonNull
  public static CycleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.cycle_count into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<CycleCountBinding>inflateInternal(inflater, R.layout.cycle_count, root, attachToRoot, component);
  }

  @NonNull
  public static CycleCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CycleCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<CycleCountBinding>inflateInternal(inflater, R.layout.cycle_count, null, false, component);
  }

  public static CycleCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CycleCountBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view that must come from R.layout.cycle_count, and casts the
    // result to this type.
    return (CycleCountBinding)bind(component, view, R.layout.cycle_count);
  }
}
