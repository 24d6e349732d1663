/*
 * Gives typed access to the seven views of the custom_checkbox_view layout and to the
 * CustomCheckBoxViewModel bound to them. Callers get an instance only through the static inflate
 * and bind factories. These pass the layout id to ViewDataBinding and return the concrete subclass
 * it builds. That subclass fills the view fields once, in its constructor, and implements the
 * model setter that pushes model values into the views. multiRadioHolder and dependentQueCheckView
 * are only located; no model value is written to them.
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomCheckBoxViewModel;

public abstract class CustomCheckboxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMultiRadio;

  @NonNull
  public final LinearLayout dependentQueCheckView;

  @NonNull
  public final ImageView formMultiRadioAnswerComments;

  @NonNull
  public final ImageView formMultiRadioAnswerDocs;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout multiRadioHolder;

  @NonNull
  public final TextView subMainView;

  /**
   * Null until a model is set. Only the subclass setter also re-registers observers and schedules
   * a rebind, so writing this field directly changes nothing on screen.
   */
  @Bindable
  protected CustomCheckBoxViewModel mCustomCheckBoxViewModel;

  protected CustomCheckboxViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMultiRadio, LinearLayout dependentQueCheckView,
      ImageView formMultiRadioAnswerComments, ImageView formMultiRadioAnswerDocs,
      LinearLayout llRoot, LinearLayout multiRadioHolder, TextView subMainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiRadio = btnMultiRadio;
    this.dependentQueCheckView = dependentQueCheckView;
    this.formMultiRadioAnswerComments = formMultiRadioAnswerComments;
    this.formMultiRadioAnswerDocs = formMultiRadioAnswerDocs;
    this.llRoot = llRoot;
    this.multiRadioHolder = multiRadioHolder;
    this.subMainView = subMainView;
  }

  /**
   * Implementations store the model and mark every binding dirty. In the shown implementation,
   * passing null makes the views show null text and drawables and a false enabled state.
   */
  public abstract void setCustomCheckBoxViewModel(@Nullable CustomCheckBoxViewModel customCheckBoxViewModel);

  @Nullable
  public CustomCheckBoxViewModel getCustomCheckBoxViewModel() {
    return mCustomCheckBoxViewModel;
  }

  @NonNull
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. As with LayoutInflater, when attachToRoot is
    // false the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomCheckboxViewBinding>inflateInternal(inflater, R.layout.custom_checkbox_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomCheckboxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root comes back detached, with no layout
    // parameters from a container.
    return ViewDataBinding.<CustomCheckboxViewBinding>inflateInternal(inflater, R.layout.custom_checkbox_view, null, false, component);
  }

  public static CustomCheckboxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomCheckboxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from custom_checkbox_view.
    return (CustomCheckboxViewBinding)bind(component, view, R.layout.custom_checkbox_view);
  }
}
