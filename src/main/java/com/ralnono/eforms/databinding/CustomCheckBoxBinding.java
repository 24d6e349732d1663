package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.custom.CheckBoxViewModel;

/**
 * Base binding for the custom_check_box layout: one option of a checkbox question. The holder finds
 * btnMultiRadio of each row by id.
 */
public abstract class CustomCheckBoxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMultiRadio;

  @NonNull
  public final LinearLayout dependentQueCheckView;

  @NonNull
  public final ImageView formMultiRadioAnswerComments;

  @NonNull
  public final ImageView formMultiRadioAnswerDocs;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView subMainView;

  @Bindable
  protected CheckBoxViewModel mCheckBoxViewModel;

  protected CustomCheckBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMultiRadio,
      LinearLayout dependentQueCheckView,
      ImageView formMultiRadioAnswerComments,
      ImageView formMultiRadioAnswerDocs,
      LinearLayout llRoot,
      TextView subMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiRadio = btnMultiRadio;
    this.dependentQueCheckView = dependentQueCheckView;
    this.formMultiRadioAnswerComments = formMultiRadioAnswerComments;
    this.formMultiRadioAnswerDocs = formMultiRadioAnswerDocs;
    this.llRoot = llRoot;
    this.subMainView = subMainView;
  }

  public abstract void setCheckBoxViewModel(@Nullable CheckBoxViewModel checkBoxViewModel);

  @Nullable
  public CheckBoxViewModel getCheckBoxViewModel() {
    return mCheckBoxViewModel;
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckBoxBinding>inflateInternal(inflater, R.layout.custom_check_box, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomCheckBoxBinding>inflateInternal(inflater, R.layout.custom_check_box, null, false, component);
  }

  public static CustomCheckBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomCheckBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomCheckBoxBinding)bind(component, view, R.layout.custom_check_box);
  }
}
