package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLabelViewModel;

/**
 * Base binding for the custom_label_view layout. It holds the three views and the bound view
 * model. The subclass decides how changes are observed and applied.
 */
public abstract class CustomLabelViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout childQueLabelViewLayout;

  @NonNull
  public final TextView formLabel;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected CustomLabelViewModel mCustomLabelViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register. The views arrive
   * already looked up and must match the field types.
   */
  protected CustomLabelViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout childQueLabelViewLayout, TextView formLabel, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childQueLabelViewLayout = childQueLabelViewLayout;
    this.formLabel = formLabel;
    this.llRoot = llRoot;
  }

  /**
   * Implementations should store the model and schedule a rebind. Null is allowed and clears what
   * the views show.
   */
  public abstract void setCustomLabelViewModel(@Nullable CustomLabelViewModel customLabelViewModel);

  @Nullable
  public CustomLabelViewModel getCustomLabelViewModel() {
    return mCustomLabelViewModel;
  }

  @NonNull
  public static CustomLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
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
  public static CustomLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<CustomLabelViewBinding>inflateInternal(inflater, R.layout.custom_label_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout params are not resolved, and the caller must add the
    // view itself.
    return ViewDataBinding.<CustomLabelViewBinding>inflateInternal(inflater, R.layout.custom_label_view, null, false, component);
  }

  public static CustomLabelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomLabelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from custom_label_view.
    return (CustomLabelViewBinding)bind(component, view, R.layout.custom_label_view);
  }
}
