/*
 * Declares the typed binding for the linked_id_control layout: public fields for its title text,
 * RecyclerView and switch, plus a bindable CustomLinkedIdCtrlViewModel. A concrete subclass stores
 * the model through setCustomLinkedIdCtrlViewModel. The static inflate and bind methods route
 * through ViewDataBinding.inflateInternal or bind with that layout id. When no component is
 * passed, they use DataBindingUtil.getDefaultComponent.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnono.eforms.R;
import com.ralnono.eforms.layout.collapsible.viewmodel.custom.CustomLinkedIdCtrlViewModel;

public abstract class LinkedIdControlBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkedIDTitle;

  @NonNull
  public final RecyclerView linkedIdRCV;

  @NonNull
  public final Switch linkedIdSwitch;

  /**
   * Protected so the subclass setter can store it; the getter returns whatever was last set, or
   * null before any set.
   */
  @Bindable
  protected CustomLinkedIdCtrlViewModel mCustomLinkedIdCtrlViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the three views come
   * from the mapped layout.
   */
  protected LinkedIdControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkedIDTitle, RecyclerView linkedIdRCV, Switch linkedIdSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkedIDTitle = linkedIDTitle;
    this.linkedIdRCV = linkedIdRCV;
    this.linkedIdSwitch = linkedIdSwitch;
  }

  public abstract void setCustomLinkedIdCtrlViewModel(
      @Nullable CustomLinkedIdCtrlViewModel customLinkedIdCtrlViewModel);

  @Nullable
  public CustomLinkedIdCtrlViewModel getCustomLinkedIdCtrlViewModel() {
    return mCustomLinkedIdCtrlViewModel;
  }

  @NonNull
  public static LinkedIdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedIdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkedIdControlBinding>inflateInternal(inflater, R.layout.linked_id_control, root, attachToRoot, component);
  }

  @NonNull
  public static LinkedIdControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkedIdControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached, and the caller must
    // add it to a parent.
    return ViewDataBinding.<LinkedIdControlBinding>inflateInternal(inflater, R.layout.linked_id_control, null, false, component);
  }

  public static LinkedIdControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkedIdControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view belongs to linked_id_control.
    return (LinkedIdControlBinding)bind(component, view, R.layout.linked_id_control);
  }
}
