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
import com.ralnono.eforms.viewmodel.custom.MultilineTextViewModel;

/**
 * Base binding for the custom_multiline_text_control layout: a multi-line text question of the
 * tabbed checklist form, with a counter of the characters typed.
 */
public abstract class CustomMultilineTextControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childQueMultilineTextViewLayout;

  @NonNull
  public final TextView commentRemainChar;

  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final EditText formMultiLineText;

  @NonNull
  public final TextView formMultiLineTextTitle;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected MultilineTextViewModel mMultilineViewModel;

  protected CustomMultilineTextControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childQueMultilineTextViewLayout,
      TextView commentRemainChar,
      ImageView formComments,
      ImageView formDocs,
      EditText formMultiLineText,
      TextView formMultiLineTextTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childQueMultilineTextViewLayout = childQueMultilineTextViewLayout;
    this.commentRemainChar = commentRemainChar;
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formMultiLineText = formMultiLineText;
    this.formMultiLineTextTitle = formMultiLineTextTitle;
    this.llRoot = llRoot;
  }

  public abstract void setMultilineViewModel(@Nullable MultilineTextViewModel multilineViewModel);

  @Nullable
  public MultilineTextViewModel getMultilineViewModel() {
    return mMultilineViewModel;
  }

  @NonNull
  public static CustomMultilineTextControlBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomMultilineTextControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomMultilineTextControlBinding>inflateInternal(inflater, R.layout.custom_multiline_text_control, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMultilineTextControlBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomMultilineTextControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomMultilineTextControlBinding>inflateInternal(inflater, R.layout.custom_multiline_text_control, null, false, component);
  }

  public static CustomMultilineTextControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomMultilineTextControlBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomMultilineTextControlBinding)bind(component, view, R.layout.custom_multiline_text_control);
  }
}
