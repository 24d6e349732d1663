package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.fragment.CollapsibleViewHolderViewModel;

/**
 * Base binding for the collapsible_view_holder layout: the scrolling content of one checklist
 * section, built into formCustomContentLayout by the view model.
 */
public abstract class CollapsibleViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout formCustomContentLayout;

  @Bindable
  protected CollapsibleViewHolderViewModel mCollapsibleViewHolderViewModel;

  protected CollapsibleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout formCustomContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formCustomContentLayout = formCustomContentLayout;
  }

  public abstract void setCollapsibleViewHolderViewModel(@Nullable CollapsibleViewHolderViewModel collapsibleViewHolderViewModel);

  @Nullable
  public CollapsibleViewHolderViewModel getCollapsibleViewHolderViewModel() {
    return mCollapsibleViewHolderViewModel;
  }

  @NonNull
  public static CollapsibleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater, root,
   * attachToRoot) for auto inflated DataBindingComponent. If you want to pass your own instance of
   * DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater, root, attachToRoot)</b>
   */
  @Deprecated
  @NonNull
  public static CollapsibleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CollapsibleViewHolderBinding>inflateInternal(inflater, R.layout.collapsible_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CollapsibleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use inflate(inflater). If you want
   * to pass your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use inflate(inflater)</b>
   */
  @Deprecated
  @NonNull
  public static CollapsibleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CollapsibleViewHolderBinding>inflateInternal(inflater, R.layout.collapsible_view_holder, null, false, component);
  }

  public static CollapsibleViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CollapsibleViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollapsibleViewHolderBinding)bind(component, view, R.layout.collapsible_view_holder);
  }
}
