package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.custom.DateViewModel;

/**
 * Base binding for the custom_date_control layout: a date, time or date-and-time question of the
 * tabbed checklist form (Date, Time, DateTime, Calender).
 */
public abstract class CustomDateControlBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFormDateCalender;

  @NonNull
  public final LinearLayout childQueDateTimeViewLayout;

  @NonNull
  public final ImageView formComments;

  @NonNull
  public final EditText formDateControl;

  @NonNull
  public final TextView formDateTitle;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected DateViewModel mDateViewModel;

  protected CustomDateControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFormDateCalender,
      LinearLayout childQueDateTimeViewLayout,
      ImageView formComments,
      EditText formDateControl,
      TextView formDateTitle,
      ImageView formDocs,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormDateCalender = btnFormDateCalender;
    this.childQueDateTimeViewLayout = childQueDateTimeViewLayout;
    this.formComments = formComments;
    this.formDateControl = formDateControl;
    this.formDateTitle = formDateTitle;
    this.formDocs = formDocs;
    this.llRoot = llRoot;
  }

  public abstract void setDateViewModel(@Nullable DateViewModel dateViewModel);

  @Nullable
  public DateViewModel getDateViewModel() {
    return mDateViewModel;
  }

  @NonNull
  public static CustomDateControlBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomDateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomDateControlBinding>inflateInternal(inflater, R.layout.custom_date_control, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDateControlBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomDateControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomDateControlBinding>inflateInternal(inflater, R.layout.custom_date_control, null, false, component);
  }

  public static CustomDateControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomDateControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomDateControlBinding)bind(component, view, R.layout.custom_date_control);
  }
}
