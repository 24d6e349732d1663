package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.custom.DropDownViewModel;

/**
 * Base binding for the custom_drop_down layout: a drop-down question of the tabbed checklist form.
 */
public abstract class CustomDropDownBinding extends ViewDataBinding {
  @NonNull
  public final ImageView formAnsComments;

  @NonNull
  public final ImageView formAnsDocs;

  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final Spinner formDropDown;

  @NonNull
  public final TextView formDropDownTitle;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected DropDownViewModel mDropDownViewModel;

  protected CustomDropDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView formAnsComments,
      ImageView formAnsDocs,
      ImageView formComments,
      ImageView formDocs,
      Spinner formDropDown,
      TextView formDropDownTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formAnsComments = formAnsComments;
    this.formAnsDocs = formAnsDocs;
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formDropDown = formDropDown;
    this.formDropDownTitle = formDropDownTitle;
    this.llRoot = llRoot;
  }

  public abstract void setDropDownViewModel(@Nullable DropDownViewModel dropDownViewModel);

  @Nullable
  public DropDownViewModel getDropDownViewModel() {
    return mDropDownViewModel;
  }

  @NonNull
  public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDropDownBinding>inflateInternal(inflater, R.layout.custom_drop_down, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDropDownBinding>inflateInternal(inflater, R.layout.custom_drop_down, null, false, component);
  }

  public static CustomDropDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomDropDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDropDownBinding)bind(component, view, R.layout.custom_drop_down);
  }
}
