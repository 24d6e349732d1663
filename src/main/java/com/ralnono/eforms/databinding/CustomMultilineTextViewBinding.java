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
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomMultilineTextViewModel;

/**
 * Base binding for custom_multiline_text_view. It exposes the title, the multiline EditText, the
 * remaining-character text, the overflow button, the two layouts and the bound view model.
 */
public abstract class CustomMultilineTextViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFormOverFlow;

  @NonNull
  public final LinearLayout childQueMultilineTextViewLayout;

  @NonNull
  public final TextView commentRemainChar;

  @NonNull
  public final EditText formMultiLineText;

  @NonNull
  public final TextView formMultiLineTextTitle;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CustomMultilineTextViewModel mCustomMultilineTextViewModel;

  /**
   * The view arguments must follow this order and types. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected CustomMultilineTextViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnFormOverFlow, LinearLayout childQueMultilineTextViewLayout,
      TextView commentRemainChar, EditText formMultiLineText, TextView formMultiLineTextTitle,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFormOverFlow = btnFormOverFlow;
    this.childQueMultilineTextViewLayout = childQueMultilineTextViewLayout;
    this.commentRemainChar = commentRemainChar;
    this.formMultiLineText = formMultiLineText;
    this.formMultiLineTextTitle = formMultiLineTextTitle;
    this.llRoot = llRoot;
  }

  /**
   * Implementations store the model and schedule a rebind. Null is allowed.
   */
  public abstract void setCustomMultilineTextViewModel(
      @Nullable CustomMultilineTextViewModel customMultilineTextViewModel);

  @Nullable
  public CustomMultilineTextViewModel getCustomMultilineTextViewModel() {
    return mCustomMultilineTextViewModel;
  }

  @NonNull
  public static CustomMultilineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component.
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
  public static CustomMultilineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<CustomMultilineTextViewBinding>inflateInternal(inflater, R.layout.custom_multiline_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomMultilineTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the view.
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
  public static CustomMultilineTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved against a container.
    return ViewDataBinding.<CustomMultilineTextViewBinding>inflateInternal(inflater, R.layout.custom_multiline_text_view, null, false, component);
  }

  public static CustomMultilineTextViewBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomMultilineTextViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from custom_multiline_text_view.
    return (CustomMultilineTextViewBinding)bind(component, view, R.layout.custom_multiline_text_view);
  }
}
