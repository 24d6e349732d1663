/*
 * Holds typed references to a toast layout's root, image and text views: inflate builds the layout
 * and hands it to bind, which looks each child up by id and fails with a NullPointerException
 * naming the first id not found.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView text, @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind always receives the layout's own root; when
    // attachToParent is true the root is added to parent afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id, which the code after the block turns into a resource name for the error.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root itself serves as toastLayoutRoot, so getRoot() and toastLayoutRoot return the
      // same LinearLayout.
      LinearLayout toastLayoutRoot = (LinearLayout) rootView;

      return new ToastLayoutBinding((LinearLayout) rootView, image, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
