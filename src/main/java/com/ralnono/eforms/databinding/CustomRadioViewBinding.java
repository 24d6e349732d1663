/*
 * Gives typed access to the views of the custom_radio_view layout and to its one bindable
 * variable, a CustomRadioButtonViewModel. The static inflate and bind methods build an instance
 * either by inflating that layout or by wrapping a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated
 * overloads, and those hand the layout id to ViewDataBinding. A subclass must supply
 * setCustomRadioButtonViewModel and the refresh logic, while this class stores the views and
 * returns the current view model.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonViewModel;

public abstract class CustomRadioViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMultiRadio;

  @NonNull
  public final LinearLayout dependentQueRadioView;

  @NonNull
  public final ImageView formMultiRadioAnswerComments;

  @NonNull
  public final ImageView formMultiRadioAnswerDocs;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout multiRadioHolder;

  /**
   * Written only by the subclass setter and read back by the getter; it stays null until a view
   * model is assigned.
   */
  @Bindable
  protected CustomRadioButtonViewModel mCustomRadioButtonViewModel;

  /**
   * The six views are stored as passed. _localFieldCount tells ViewDataBinding how many observable
   * slots the subclass will register.
   */
  protected CustomRadioViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMultiRadio, LinearLayout dependentQueRadioView,
      ImageView formMultiRadioAnswerComments, ImageView formMultiRadioAnswerDocs,
      LinearLayout llRoot, LinearLayout multiRadioHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiRadio = btnMultiRadio;
    this.dependentQueRadioView = dependentQueRadioView;
    this.formMultiRadioAnswerComments = formMultiRadioAnswerComments;
    this.formMultiRadioAnswerDocs = formMultiRadioAnswerDocs;
    this.llRoot = llRoot;
    this.multiRadioHolder = multiRadioHolder;
  }

  /**
   * The subclass implements this by registering the view model for change notification, storing it
   * and scheduling a rebind.
   */
  public abstract void setCustomRadioButtonViewModel(
      @Nullable CustomRadioButtonViewModel customRadioButtonViewModel);

  @Nullable
  public CustomRadioButtonViewModel getCustomRadioButtonViewModel() {
    return mCustomRadioButtonViewModel;
  }

  @NonNull
  public static CustomRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component, so callers that need their own DataBindingComponent must
    // call the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
    // layout parameters, or none if it is null.
    return ViewDataBinding.<CustomRadioViewBinding>inflateInternal(inflater, R.layout.custom_radio_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout's root gets no layout
    // parameters from a container.
    return ViewDataBinding.<CustomRadioViewBinding>inflateInternal(inflater, R.layout.custom_radio_view, null, false, component);
  }

  public static CustomRadioViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomRadioViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from custom_radio_view, because the lookup is keyed on that layout id and
    // the result is cast to this type.
    return (CustomRadioViewBinding)bind(component, view, R.layout.custom_radio_view);
  }
}
