/*
 * Declares the abstract binding type for the fragment_troubelshoot layout, holding one bindable
 * TroubleshootViewModel field that subclasses set through setTroubleShootModel. Static inflate
 * methods build the view from that layout id through ViewDataBinding.inflateInternal, and bind
 * attaches a binding to an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raldato.einspectionplus.R;
import com.raldato.einspectionplus.viewmodel.fragment.TroubleshootViewModel;

public abstract class FragmentTroubelshootBinding extends ViewDataBinding {
    /**
     * Written only by subclasses through setTroubleShootModel and read back through
     * getTroubleShootModel.
     */
    @Bindable
    protected TroubleshootViewModel mTroubleShootModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields a
     * subclass can register.
     */
    protected FragmentTroubelshootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public TroubleshootViewModel getTroubleShootModel() {
        return mTroubleShootModel;
    }

    public abstract void setTroubleShootModel(TroubleshootViewModel troubleShootModel);

    @Nullable
    public static FragmentTroubelshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubelshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentTroubelshootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubelshoot, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentTroubelshootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTroubelshootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view is not attached to any
        // parent.
        return (FragmentTroubelshootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_troubelshoot, null, false, component);
    }

    public static FragmentTroubelshootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTroubelshootBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view with the fragment_troubelshoot layout id and
        // casts the result to this type.
        return (FragmentTroubelshootBinding)bind(component, view, R.layout.fragment_troubelshoot);
    }
}
