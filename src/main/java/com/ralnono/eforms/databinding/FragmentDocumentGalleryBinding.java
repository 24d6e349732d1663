/*
 * Abstract binding for the document gallery layout, holding the layout's RecyclerView and a
 * bindable DocumentGalleryViewModel. Its static inflate and bind methods create or attach a
 * binding for R.layout.fragment_document_gallery through ViewDataBinding.inflateInternal or bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The view model
 * setter is left to the concrete subclass.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnono.eforms.R;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel;

public abstract class FragmentDocumentGalleryBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView documentGalleryRecyclerView;

    /**
     * Holds whatever the subclass setter last stored; it is null until a view model is set.
     */
    @Bindable
    protected DocumentGalleryViewModel mDocumentGalleryViewModel;

    /**
     * The subclass passes the number of observable local fields and the RecyclerView it took from
     * the view tree.
     */
    protected FragmentDocumentGalleryBinding(Object component, View view, int localFieldCount,
                                             RecyclerView documentGalleryRecyclerView) {
        super(component, view, localFieldCount);
        this.documentGalleryRecyclerView = documentGalleryRecyclerView;
    }

    /**
     * The implementation stores the model in mDocumentGalleryViewModel and schedules a rebind; the
     * getter below only reads that field.
     */
    public abstract void setDocumentGalleryViewModel(@Nullable DocumentGalleryViewModel documentGalleryViewModel);

    public DocumentGalleryViewModel getDocumentGalleryViewModel() {
        return mDocumentGalleryViewModel;
    }

    @NonNull
    public static FragmentDocumentGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentGalleryBinding>inflateInternal(inflater,
                R.layout.fragment_document_gallery, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDocumentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDocumentGalleryBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentDocumentGalleryBinding>inflateInternal(inflater,
                R.layout.fragment_document_gallery, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_document_gallery instead of inflating a new one.
     */
    public static FragmentDocumentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDocumentGalleryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDocumentGalleryBinding) bind(component, view, R.layout.fragment_document_gallery);
    }
}
