package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.CustomViewHolderViewModel;

/**
 * Base binding for the custom_view_holder_fragment layout: one page of the tabbed checklist form,
 * with its questions in formCustomContentLayout and the save, next, submit and media buttons.
 */
public abstract class CustomViewHolderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFormMediaControl;

  @NonNull
  public final Button btnFormSave;

  @NonNull
  public final Button btnFormSaveAndNext;

  @NonNull
  public final Button btnFormSubmit;

  @NonNull
  public final LinearLayout formCustomContentLayout;

  @Bindable
  protected CustomViewHolderViewModel mCustomViewHolderViewModel;

  protected CustomViewHolderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFormMediaControl,
      Button btnFormSave,
      Button btnFormSaveAndNext,
      Button btnFormSubmit,
      LinearLayout formCustomContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormMediaControl = btnFormMediaControl;
    this.btnFormSave = btnFormSave;
    this.btnFormSaveAndNext = btnFormSaveAndNext;
    this.btnFormSubmit = btnFormSubmit;
    this.formCustomContentLayout = formCustomContentLayout;
  }

  public abstract void setCustomViewHolderViewModel(@Nullable CustomViewHolderViewModel customViewHolderViewModel);

  @Nullable
  public CustomViewHolderViewModel getCustomViewHolderViewModel() {
    return mCustomViewHolderViewModel;
  }

  @NonNull
  public static CustomViewHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomViewHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomViewHolderFragmentBinding>inflateInternal(inflater, R.layout.custom_view_holder_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CustomViewHolderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomViewHolderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomViewHolderFragmentBinding>inflateInternal(inflater, R.layout.custom_view_holder_fragment, null, false, component);
  }

  public static CustomViewHolderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomViewHolderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomViewHolderFragmentBinding)bind(component, view, R.layout.custom_view_holder_fragment);
  }
}
