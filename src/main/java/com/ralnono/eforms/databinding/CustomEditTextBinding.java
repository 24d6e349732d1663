package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ralnono.eforms.viewmodel.custom.EditTextViewModel;

/**
 * Base binding for the custom_edit_text layout: a one-line text question of the tabbed checklist
 * form.
 */
public abstract class CustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childQueEditTextViewLayout;

  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final EditText formEditText;

  @NonNull
  public final TextView formEditTextTitle;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected EditTextViewModel mEditTextViewModel;

  protected CustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childQueEditTextViewLayout,
      ImageView formComments,
      ImageView formDocs,
      EditText formEditText,
      TextView formEditTextTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childQueEditTextViewLayout = childQueEditTextViewLayout;
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formEditText = formEditText;
    this.formEditTextTitle = formEditTextTitle;
    this.llRoot = llRoot;
  }

  public abstract void setEditTextViewModel(@Nullable EditTextViewModel editTextViewModel);

  @Nullable
  public EditTextViewModel getEditTextViewModel() {
    return mEditTextViewModel;
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomEditTextBinding>inflateInternal(inflater, R.layout.custom_edit_text, null, false, component);
  }

  public static CustomEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomEditTextBinding)bind(component, view, R.layout.custom_edit_text);
  }
}
