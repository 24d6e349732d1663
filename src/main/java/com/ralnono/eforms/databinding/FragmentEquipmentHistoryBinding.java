/*
 * Declares the view references and the bindable view-model field for the equipment-history
 * fragment layout, plus static factories that either inflate R.layout.fragment_equipment_history
 * or bind an already inflated view of that layout. ViewDataBinding's inflateInternal and bind
 * create the concrete binding. setEquipmentHistoryViewModel is left to that subclass, which pushes
 * view-model values into these views.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralnono.eforms.R;
import com.ralnono.eforms.viewmodel.fragment.EquipmentHistoryViewModel;

public abstract class FragmentEquipmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView lvListEquipList;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView txtNoEquipListMessage;

  /**
   * Holds the last view model passed to the setter; it stays null until one is set, and
   * getEquipmentHistoryViewModel returns it as it is.
   */
  @Bindable
  protected EquipmentHistoryViewModel mEquipmentHistoryViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentEquipmentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView lvListEquipList, SwipeRefreshLayout swipeLayout,
      TextView txtNoEquipListMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvListEquipList = lvListEquipList;
    this.swipeLayout = swipeLayout;
    this.txtNoEquipListMessage = txtNoEquipListMessage;
  }

  public abstract void setEquipmentHistoryViewModel(
      @Nullable EquipmentHistoryViewModel equipmentHistoryViewModel);

  @Nullable
  public EquipmentHistoryViewModel getEquipmentHistoryViewModel() {
    return mEquipmentHistoryViewModel;
  }

  @NonNull
  public static FragmentEquipmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentEquipmentHistoryBinding)ViewDataBinding.<FragmentEquipmentHistoryBinding>
        inflateInternal(inflater, R.layout.fragment_equipment_history, root, attachToRoot, component
        );
  }

  @NonNull
  public static FragmentEquipmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEquipmentHistoryBinding)ViewDataBinding.<FragmentEquipmentHistoryBinding>
        inflateInternal(inflater, R.layout.fragment_equipment_history, null, false, component
        );
  }

  @NonNull
  public static FragmentEquipmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEquipmentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of a fragment_equipment_history layout.
    return (FragmentEquipmentHistoryBinding)ViewDataBinding.<FragmentEquipmentHistoryBinding>
        bind(component, view, R.layout.fragment_equipment_history);
  }
}
