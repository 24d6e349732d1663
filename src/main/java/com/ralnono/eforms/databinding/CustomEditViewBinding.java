/*
 * Base binding type for the custom_edit_view layout. It holds six views as final fields together
 * with the bindable CustomEditTextViewModel, and leaves the setter to a concrete subclass. Every
 * static inflate and bind overload passes the custom_edit_view layout id to the ViewDataBinding
 * helpers, and the overloads without a component first fill in DataBindingUtil's default
 * component.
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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomEditTextViewModel;
import com.ralnono.eforms.view.custom.extended.ExtendedEditText;

public abstract class CustomEditViewBinding extends ViewDataBinding {

  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueEditTextViewLayout;

  @NonNull
  public final TextView commentRemainChar;

  @NonNull
  public final ExtendedEditText formEditText;

  @NonNull
  public final TextView formEditTextTitle;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Set by the subclass's setter and returned by getCustomEditTextViewModel. It stays null until
   * the setter is called.
   */
  @Bindable
  protected CustomEditTextViewModel mCustomEditTextViewModel;

  /**
   * _localFieldCount is passed to the base class to size the number of observable slots the
   * subclass registers.
   */
  protected CustomEditViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFormOverFlow, LinearLayout childQueEditTextViewLayout,
      TextView commentRemainChar, ExtendedEditText formEditText, TextView formEditTextTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueEditTextViewLayout = childQueEditTextViewLayout;
    this.commentRemainChar = commentRemainChar;
    this.formEditText = formEditText;
    this.formEditTextTitle = formEditTextTitle;
    this.llRoot = llRoot;
  }

  public abstract void setCustomEditTextViewModel(@Nullable CustomEditTextViewModel customEditTextViewModel);

  @Nullable
  public CustomEditTextViewModel getCustomEditTextViewModel() {
    return mCustomEditTextViewModel;
  }

  @NonNull
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers never need to handle one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEditViewBinding>inflateInternal(inflater, R.layout.custom_edit_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomEditViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container.
    return ViewDataBinding.<CustomEditViewBinding>inflateInternal(inflater, R.layout.custom_edit_view, null, false, component);
  }

  public static CustomEditViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomEditViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind method which binding class the existing view must produce.
    // The result is then cast to this type.
    return (CustomEditViewBinding)bind(component, view, R.layout.custom_edit_view);
  }
}
