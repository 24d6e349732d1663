/*
 * Declares the view fields and the view-model slot for the drop-down row layout
 * custom_drop_down_view, plus static entry points that either inflate that layout or attach a
 * binding to an existing view. The constructor only stores the view references it receives; a
 * subclass provides setCustomDropDownViewModel and the logic that applies values to the views. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel;

public abstract class CustomDropDownViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueDropdownViewLayout;

  @NonNull
  public final Spinner formDropDown;

  @NonNull
  public final TextView formDropDownTitle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the view model once the subclass setter has stored it; the getter returns null before
   * that.
   */
  @Bindable
  protected CustomDropDownViewModel mCustomDropDownViewModel;

  /**
   * _localFieldCount tells the superclass how many observed fields the subclass tracks; the view
   * arguments are stored as given.
   */
  protected CustomDropDownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFormOverFlow, LinearLayout childQueDropdownViewLayout, Spinner formDropDown,
      TextView formDropDownTitle, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueDropdownViewLayout = childQueDropdownViewLayout;
    this.formDropDown = formDropDown;
    this.formDropDownTitle = formDropDownTitle;
    this.llRoot = llRoot;
  }

  public abstract void setCustomDropDownViewModel(
      @Nullable com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel CustomDropDownViewModel);

  @Nullable
  public com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomDropDownViewModel getCustomDropDownViewModel(
      ) {
    return mCustomDropDownViewModel;
  }

  @NonNull
  public static CustomDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates custom_drop_down_view through the binding machinery, with root and attachToRoot
    // having their usual LayoutInflater meaning.
    return ViewDataBinding.<CustomDropDownViewBinding>inflateInternal(inflater, R.layout.custom_drop_down_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropDownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropDownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view itself.
    return ViewDataBinding.<CustomDropDownViewBinding>inflateInternal(inflater, R.layout.custom_drop_down_view, null, false, component);
  }

  @NonNull
  public static CustomDropDownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropDownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_drop_down_view.
    return (CustomDropDownViewBinding)bind(component, view, R.layout.custom_drop_down_view);
  }
}
