package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.custom.LabelViewModel;

/**
 * Base binding for the custom_label layout: a read-only label row of the tabbed checklist form.
 */
public abstract class CustomLabelBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childQueLabelViewLayout;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected LabelViewModel mLabelViewModel;

  protected CustomLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childQueLabelViewLayout,
      TextView formLabel,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childQueLabelViewLayout = childQueLabelViewLayout;
    this.formLabel = formLabel;
    this.llRoot = llRoot;
  }

  public abstract void setLabelViewModel(@Nullable LabelViewModel labelViewModel);

  @Nullable
  public LabelViewModel getLabelViewModel() {
    return mLabelViewModel;
  }

  @NonNull
  public static CustomLabelBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomLabelBinding>inflateInternal(inflater, R.layout.custom_label, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLabelBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomLabelBinding>inflateInternal(inflater, R.layout.custom_label, null, false, component);
  }

  public static CustomLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomLabelBinding)bind(component, view, R.layout.custom_label);
  }
}
