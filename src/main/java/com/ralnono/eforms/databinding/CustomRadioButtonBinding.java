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
import com.ralnono.eforms.viewmodel.custom.RadioButtonViewModel;

/**
 * Base binding for the custom_radio_button layout: one option of a radio question. The holder finds
 * btnMultiRadio of each row by id.
 */
public abstract class CustomRadioButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnMultiRadio;

  @NonNull
  public final LinearLayout dependentQueRadioView;

  @NonNull
  public final ImageView formMultiRadioAnswerComments;

  @NonNull
  public final ImageView formMultiRadioAnswerDocs;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView subMainView;

  @Bindable
  protected RadioButtonViewModel mRadioButtonViewModel;

  protected CustomRadioButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnMultiRadio,
      LinearLayout dependentQueRadioView,
      ImageView formMultiRadioAnswerComments,
      ImageView formMultiRadioAnswerDocs,
      LinearLayout llRoot,
      TextView subMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiRadio = btnMultiRadio;
    this.dependentQueRadioView = dependentQueRadioView;
    this.formMultiRadioAnswerComments = formMultiRadioAnswerComments;
    this.formMultiRadioAnswerDocs = formMultiRadioAnswerDocs;
    this.llRoot = llRoot;
    this.subMainView = subMainView;
  }

  public abstract void setRadioButtonViewModel(@Nullable RadioButtonViewModel radioButtonViewModel);

  @Nullable
  public RadioButtonViewModel getRadioButtonViewModel() {
    return mRadioButtonViewModel;
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomRadioButtonBinding>inflateInternal(inflater, R.layout.custom_radio_button, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomRadioButtonBinding>inflateInternal(inflater, R.layout.custom_radio_button, null, false, component);
  }

  public static CustomRadioButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomRadioButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomRadioButtonBinding)bind(component, view, R.layout.custom_radio_button);
  }
}
