/*
 * Declares the binding API for the custom_date_view layout: six public view references and a
 * bindable CustomDateTimeViewModel that a subclass must set through the abstract setter. Each
 * inflate and bind factory passes this layout id to ViewDataBinding.inflateInternal or bind. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDateTimeViewModel;

public abstract class CustomDateViewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFormDateCalender;

  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueDateTimeViewLayout;

  @NonNull
  public final EditText formDateControl;

  @NonNull
  public final TextView formDateTitle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * The subclass setter writes this field and the getter returns it; it is null until a model is
   * set.
   */
  @Bindable
  protected CustomDateTimeViewModel mCustomDateTimeViewModel;

  /**
   * The view references are assigned once here and are final, so they always point at the views of
   * this inflated layout.
   */
  protected CustomDateViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFormDateCalender, ImageView btnFormOverFlow,
      LinearLayout childQueDateTimeViewLayout, EditText formDateControl, TextView formDateTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormDateCalender = btnFormDateCalender;
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueDateTimeViewLayout = childQueDateTimeViewLayout;
    this.formDateControl = formDateControl;
    this.formDateTitle = formDateTitle;
    this.llRoot = llRoot;
  }

  /**
   * The implementation decides how the model is observed and when the views are refreshed.
   */
  public abstract void setCustomDateTimeViewModel(
      @Nullable CustomDateTimeViewModel customDateTimeViewModel);

  @Nullable
  public CustomDateTimeViewModel getCustomDateTimeViewModel() {
    return mCustomDateTimeViewModel;
  }

  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom binding adapters come from whatever component
    // is registered globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<CustomDateViewBinding>inflateInternal(inflater, R.layout.custom_date_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomDateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<CustomDateViewBinding>inflateInternal(inflater, R.layout.custom_date_view, null, false, component);
  }

  public static CustomDateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDateViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_date_view for the cast to this binding type to hold.
    return (CustomDateViewBinding)bind(component, view, R.layout.custom_date_view);
  }
}
