/*
 * Holds typed references to the views of the dialog_service_url layout: a RelativeLayout root with
 * one confirm button, an alert image, title and message texts, a button row and two divider views.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves every child by ID
 * and hands the views to the private constructor, and getRoot later returns the RelativeLayout.
 * Each field is final and set once, so a binding always points at the single tree it was built
 * from.
 */
package com.raldato.einspectionplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class DialogServiceUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final LinearLayout llConfirmButtons;

  @NonNull
  public final TextView txtDialogFormMessage;

  @NonNull
  public final TextView txtDialogFormTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vl1;

  private DialogServiceUrlBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnYes,
      @NonNull AppCompatImageView imgAlert, @NonNull LinearLayout llConfirmButtons,
      @NonNull TextView txtDialogFormMessage, @NonNull TextView txtDialogFormTitle,
      @NonNull View vHorizontalLine, @NonNull View vl1) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.imgAlert = imgAlert;
    this.llConfirmButtons = llConfirmButtons;
    this.txtDialogFormMessage = txtDialogFormMessage;
    this.txtDialogFormTitle = txtDialogFormTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vl1 = vl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the call returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_service_url, parent, false);
    // Attaching is done by hand after inflation. A true flag needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgAlert;
      AppCompatImageView imgAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.llConfirmButtons;
      LinearLayout llConfirmButtons = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmButtons == null) {
        break missingId;
      }

      id = R.id.txtDialogFormMessage;
      TextView txtDialogFormMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFormMessage == null) {
        break missingId;
      }

      id = R.id.txtDialogFormTitle;
      TextView txtDialogFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFormTitle == null) {
        break missingId;
      }

      id = R.id.vHorizontalLine;
      View vHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (vHorizontalLine == null) {
        break missingId;
      }

      id = R.id.vl1;
      View vl1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1 == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups have succeeded. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new DialogServiceUrlBinding((RelativeLayout) rootView, btnYes, imgAlert,
          llConfirmButtons, txtDialogFormMessage, txtDialogFormTitle, vHorizontalLine, vl1);
    }
    // id still holds the ID of the lookup that broke out of the block. For example, when btnYes is
    // absent, the message carries the resource name of R.id.btnYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
