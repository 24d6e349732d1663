/*
 * Gives typed access to the five views of the custom_checkbox_view_holder layout and to the
 * CustomCheckBoxHolderViewModel variable. Callers get instances only through the static inflate
 * and bind factories. These hand the layout id to ViewDataBinding and return the concrete subclass
 * it builds. That subclass fills the view fields in its constructor and implements the model
 * setter.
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxHolderViewModel;

public abstract class CustomCheckboxViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueCheckboxViewLayout;

  @NonNull
  public final TextView formMultipleRadioTitle;

  @NonNull
  public final LinearLayout formMultipleRadioViewHolder;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Null until a model is set. The getter returns it exactly as stored.
   */
  @Bindable
  protected CustomCheckBoxHolderViewModel mCustomCheckBoxHolderViewModel;

  protected CustomCheckboxViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFormOverFlow, LinearLayout childQueCheckboxViewLayout,
      TextView formMultipleRadioTitle, LinearLayout formMultipleRadioViewHolder,
      LinearLayout llRoot) {
    // _localFieldCount sizes the observer slots the superclass keeps for this binding's observed
    // values.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueCheckboxViewLayout = childQueCheckboxViewLayout;
    this.formMultipleRadioTitle = formMultipleRadioTitle;
    this.formMultipleRadioViewHolder = formMultipleRadioViewHolder;
    this.llRoot = llRoot;
  }

  /**
   * The only path for a new model defined here; writing the protected field bypasses whatever
   * rebind the implementation schedules.
   */
  public abstract void setCustomCheckBoxHolderViewModel(@Nullable CustomCheckBoxHolderViewModel customCheckBoxHolderViewModel);

  @Nullable
  public CustomCheckBoxHolderViewModel getCustomCheckBoxHolderViewModel() {
    return mCustomCheckBoxHolderViewModel;
  }

  @NonNull
  public static CustomCheckboxViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckboxViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckboxViewHolderBinding>inflateInternal(inflater, R.layout.custom_checkbox_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckboxViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckboxViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no layout parameters from a container.
    return ViewDataBinding.<CustomCheckboxViewHolderBinding>inflateInternal(inflater, R.layout.custom_checkbox_view_holder, null, false, component);
  }

  /**
   * Uses the default binding component, as the inflate overloads do.
   */
  public static CustomCheckboxViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCheckboxViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_checkbox_view_holder.
    return (CustomCheckboxViewHolderBinding)bind(component, view, R.layout.custom_checkbox_view_holder);
  }
}
