/*
 * Holds the views of the floating_document_upload_delete layout (a card, a delete image, an upload
 * text view and a selected-count text view) and the DocumentGalleryViewModel variable bound to
 * them. The static inflate and bind methods create the binding either by inflating that layout or
 * by attaching to an existing view, and each one passes R.layout.floating_document_upload_delete
 * to the data binding library. Subclasses supply setDocUploadDelViewModel; the getter reads
 * mDocUploadDelViewModel back.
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

import com.ralnono.eforms.R;

public abstract class FloatingDocumentUploadDeleteBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView cardUploadDeleteShareView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDeleteData;
    @NonNull
    public final android.widget.TextView imgUploadData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtSelectedCount;
    @Bindable
    protected com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel mDocUploadDelViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * view references are final and set only here.
     */
    protected FloatingDocumentUploadDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardUploadDeleteShareView
        , androidx.appcompat.widget.AppCompatImageView imgDeleteData
        , android.widget.TextView imgUploadData
        , androidx.appcompat.widget.AppCompatTextView txtSelectedCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardUploadDeleteShareView = cardUploadDeleteShareView;
        this.imgDeleteData = imgDeleteData;
        this.imgUploadData = imgUploadData;
        this.txtSelectedCount = txtSelectedCount;
    }

    public abstract void setDocUploadDelViewModel(@Nullable com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel DocUploadDelViewModel);

    @Nullable
    public com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel getDocUploadDelViewModel() {
        return mDocUploadDelViewModel;
    }

    @NonNull
    public static FloatingDocumentUploadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default DataBindingComponent for the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatingDocumentUploadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and attachToRoot decides whether the inflated
        // view is added to it.
        return androidx.databinding.ViewDataBinding.<FloatingDocumentUploadDeleteBinding>inflateInternal(inflater, R.layout.floating_document_upload_delete, root, attachToRoot, component);
    }

    @NonNull
    public static FloatingDocumentUploadDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FloatingDocumentUploadDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FloatingDocumentUploadDeleteBinding>inflateInternal(inflater, R.layout.floating_document_upload_delete, null, false, component);
    }

    @NonNull
    public static FloatingDocumentUploadDeleteBinding bind(@NonNull View view) {
        // Binds to a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FloatingDocumentUploadDeleteBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind looks up the binding for this layout id, and the result is cast to this
        // type.
        return (FloatingDocumentUploadDeleteBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.floating_document_upload_delete);
    }
}
