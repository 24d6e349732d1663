/*
 * Gives typed access to the views of the custom_radio_view_holder layout and to its one bindable
 * variable, a CustomRadioButtonHolderViewModel. Those views are an overflow image, a title text,
 * the holder container, a layout for child rows and the root layout. The static inflate and bind
 * methods build an instance either by inflating that layout or by wrapping a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component to
 * the deprecated overloads, which give ViewDataBinding the layout id. A subclass must supply
 * setCustomRadioButtonHolderViewModel and the refresh logic.
 */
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomRadioButtonHolderViewModel;

public abstract class CustomRadioViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueRadioViewLayout;

  @NonNull
  public final TextView formMultipleRadioTitle;

  @NonNull
  public final LinearLayout formMultipleRadioViewHolder;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Written only by the subclass setter and read back through the getter; it stays null until a
   * holder view model is assigned.
   */
  @Bindable
  protected CustomRadioButtonHolderViewModel mCustomRadioButtonHolderViewModel;

  /**
   * The five views are kept in final fields exactly as passed. _localFieldCount tells
   * ViewDataBinding how many observable slots the subclass uses.
   */
  protected CustomRadioViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFormOverFlow, LinearLayout childQueRadioViewLayout,
      TextView formMultipleRadioTitle, LinearLayout formMultipleRadioViewHolder, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueRadioViewLayout = childQueRadioViewLayout;
    this.formMultipleRadioTitle = formMultipleRadioTitle;
    this.formMultipleRadioViewHolder = formMultipleRadioViewHolder;
    this.llRoot = llRoot;
  }

  /**
   * Left to the subclass, which decides how the holder view model is observed and which views it
   * updates.
   */
  public abstract void setCustomRadioButtonHolderViewModel(
      @Nullable CustomRadioButtonHolderViewModel customRadioButtonHolderViewModel);

  @Nullable
  public CustomRadioButtonHolderViewModel getCustomRadioButtonHolderViewModel() {
    return mCustomRadioButtonHolderViewModel;
  }

  @NonNull
  public static CustomRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Always uses the default component, so a custom DataBindingComponent has to go through the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself. With true, the layout is added to root during inflation.
    return ViewDataBinding.<CustomRadioViewHolderBinding>inflateInternal(inflater, R.layout.custom_radio_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomRadioViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters are applied
    // to the layout's root.
    return ViewDataBinding.<CustomRadioViewHolderBinding>inflateInternal(inflater, R.layout.custom_radio_view_holder, null, false, component);
  }

  public static CustomRadioViewHolderBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from custom_radio_view_holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomRadioViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the custom_radio_view_holder layout id, and the result is cast to
    // this type.
    return (CustomRadioViewHolderBinding)bind(component, view, R.layout.custom_radio_view_holder);
  }
}
