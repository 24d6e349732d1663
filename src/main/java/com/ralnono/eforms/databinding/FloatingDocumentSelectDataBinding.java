/*
 * Gives typed access to the floating document-selection card, its capture and gallery image views,
 * and the floating view. It also holds the bound DocumentGalleryViewModel. The static inflate and
 * bind overloads create or attach a binding for the floating_document_select_data layout. Those
 * without a component pass DataBindingUtil's default component to the overloads that take one. A
 * subclass implements the view-model setter, and the getter returns the stored reference, which is
 * null until one is set.
 */
package com.ralnono.eforms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnono.eforms.R;
import com.ralnono.eforms.module.document_management.viewmodel.fragment.DocumentGalleryViewModel;

public abstract class FloatingDocumentSelectDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSelectCaptureView;

  @NonNull
  public final AppCompatImageView imgCaptureImg;

  @NonNull
  public final AppCompatImageView imgSelectFromGallery;

  @NonNull
  public final View viewFloating;

  /**
   * Only the subclass's setter writes this field, so getDocSelectDataViewModel returns null until
   * a model is set.
   */
  @Bindable
  protected DocumentGalleryViewModel mDocSelectDataViewModel;

  /**
   * _localFieldCount sizes the observer slots inside ViewDataBinding. The four views are assigned
   * once and are final.
   */
  protected FloatingDocumentSelectDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSelectCaptureView, AppCompatImageView imgCaptureImg,
      AppCompatImageView imgSelectFromGallery, View viewFloating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSelectCaptureView = cardSelectCaptureView;
    this.imgCaptureImg = imgCaptureImg;
    this.imgSelectFromGallery = imgSelectFromGallery;
    this.viewFloating = viewFloating;
  }

  public abstract void setDocSelectDataViewModel(@Nullable
      DocumentGalleryViewModel docSelectDataViewModel);

  @Nullable
  public DocumentGalleryViewModel getDocSelectDataViewModel() {
    return mDocSelectDataViewModel;
  }

  @NonNull
  public static FloatingDocumentSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument overload that uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingDocumentSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<FloatingDocumentSelectDataBinding>inflateInternal(inflater, R.layout.floating_document_select_data, root, attachToRoot, component);
  }

  @NonNull
  public static FloatingDocumentSelectDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FloatingDocumentSelectDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is attached nowhere until the caller adds it.
    return ViewDataBinding.<FloatingDocumentSelectDataBinding>inflateInternal(inflater, R.layout.floating_document_select_data, null, false, component);
  }

  public static FloatingDocumentSelectDataBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind that uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FloatingDocumentSelectDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated floating_document_select_data layout. The binding
    // is resolved by that layout id and cast to this type.
    return (FloatingDocumentSelectDataBinding)bind(component, view, R.layout.floating_document_select_data);
  }
}
