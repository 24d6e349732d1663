/*
 * Abstract binding for the checklist activity list fragment layout: it exposes the bounce list
 * view and the empty-list message TextView and holds the ActivityListViewModel variable for a
 * concrete subclass to bind. The static inflate and bind factories all route through
 * ViewDataBinding with R.layout.fragment_checklist_activity_list; the overloads without a
 * component argument supply DataBindingUtil's default component.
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

import com.ralnono.eforms.R;
import com.ralnono.eforms.view.custom.bouncylistview.BounceListView;
import com.ralnono.eforms.viewmodel.fragment.ActivityListViewModel;

public abstract class FragmentChecklistActivityListBinding extends ViewDataBinding {
    public final BounceListView lvListActivityList;
    public final TextView txtNoActivityListMessage;
    @Bindable
    protected ActivityListViewModel mChecklistActivitiesViewModel;
    protected FragmentChecklistActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   BounceListView lvListActivityList, TextView txtNoActivityListMessage) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.lvListActivityList = lvListActivityList;
        this.txtNoActivityListMessage = txtNoActivityListMessage;
    }
    /**
     * Implementations are expected to store the value in mChecklistActivitiesViewModel and
     * schedule a rebind; null is allowed.
     */
    public abstract void setChecklistActivitiesViewModel(@Nullable ActivityListViewModel checklistActivitiesViewModel);

    @Nullable
    public ActivityListViewModel getChecklistActivitiesViewModel() {
        return mChecklistActivitiesViewModel;
    }

    @NonNull
    public static FragmentChecklistActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChecklistActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                               boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; root may be null.
        return ViewDataBinding.<FragmentChecklistActivityListBinding>inflateInternal(inflater, R.layout.fragment_checklist_activity_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChecklistActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChecklistActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<FragmentChecklistActivityListBinding>inflateInternal(inflater, R.layout.fragment_checklist_activity_list, null, false, component);
    }

    public static FragmentChecklistActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChecklistActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from this
        // fragment's layout.
        return (FragmentChecklistActivityListBinding)bind(component, view, R.layout.fragment_checklist_activity_list);
    }
}
