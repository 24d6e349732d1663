package com.ralnono.eforms.databinding;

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

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.custom.CheckBoxHolderViewModel;

/**
 * Base binding for the custom_check_view_holder layout: the question of a checkbox group. Its
 * options (custom_check_box rows) are added to formMultipleRadioViewHolder.
 */
public abstract class CustomCheckViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final TextView formMultipleRadioTitle;

  @NonNull
  public final LinearLayout formMultipleRadioViewHolder;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CheckBoxHolderViewModel mCheckBoxHolderViewModel;

  protected CustomCheckViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formComments,
      ImageView formDocs,
      TextView formMultipleRadioTitle,
      LinearLayout formMultipleRadioViewHolder,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formMultipleRadioTitle = formMultipleRadioTitle;
    this.formMultipleRadioViewHolder = formMultipleRadioViewHolder;
    this.llRoot = llRoot;
  }

  public abstract void setCheckBoxHolderViewModel(@Nullable CheckBoxHolderViewModel checkBoxHolderViewModel);

  @Nullable
  public CheckBoxHolderViewModel getCheckBoxHolderViewModel() {
    return mCheckBoxHolderViewModel;
  }

  @NonNull
  public static CustomCheckViewHolderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomCheckViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckViewHolderBinding>inflateInternal(inflater, R.layout.custom_check_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomCheckViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCheckViewHolderBinding>inflateInternal(inflater, R.layout.custom_check_view_holder, null, false, component);
  }

  public static CustomCheckViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomCheckViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomCheckViewHolderBinding)bind(component, view, R.layout.custom_check_view_holder);
  }
}
