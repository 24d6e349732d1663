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
import com.ralnono.eforms.viewmodel.custom.UnitConfigurationCardHolderViewModel;

/**
 * Base binding for the custom_unit_card_view_holder layout: one unit of a unit configuration
 * question, with its labels added to formMultipleCardViewHolder.
 */
public abstract class CustomUnitCardViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMultiUnitBtn;

  @NonNull
  public final ImageView formComments;

  @NonNull
  public final ImageView formDocs;

  @NonNull
  public final LinearLayout formMultipleCardViewHolder;

  @NonNull
  public final LinearLayout llRoot;

  @Bindable
  protected UnitConfigurationCardHolderViewModel mCardHolderViewModel;

  protected CustomUnitCardViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMultiUnitBtn,
      ImageView formComments,
      ImageView formDocs,
      LinearLayout formMultipleCardViewHolder,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMultiUnitBtn = btnMultiUnitBtn;
    this.formComments = formComments;
    this.formDocs = formDocs;
    this.formMultipleCardViewHolder = formMultipleCardViewHolder;
    this.llRoot = llRoot;
  }

  public abstract void setCardHolderViewModel(@Nullable UnitConfigurationCardHolderViewModel cardHolderViewModel);

  @Nullable
  public UnitConfigurationCardHolderViewModel getCardHolderViewModel() {
    return mCardHolderViewModel;
  }

  @NonNull
  public static CustomUnitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static CustomUnitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomUnitCardViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_card_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static CustomUnitCardViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomUnitCardViewHolderBinding>inflateInternal(inflater, R.layout.custom_unit_card_view_holder, null, false, component);
  }

  public static CustomUnitCardViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use bind(view). If you want to pass
   * your own instance of DataBindingComponent, you can use this method.
   * <br><br>
   * <b>This method is deprecated. Use bind(view)</b>
   */
  @Deprecated
  public static CustomUnitCardViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomUnitCardViewHolderBinding)bind(component, view, R.layout.custom_unit_card_view_holder);
  }
}
