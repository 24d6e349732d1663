/*
 * Gives typed access to the views of the dialog_settings_confirm layout: a RelativeLayout root
 * holding yes and no buttons, a title, a message, the row that holds the buttons, and three
 * divider views. inflate creates the tree and delegates to bind, which looks up all eight children
 * and passes them to the private constructor. Callers read the public final fields to set texts
 * and click listeners, and they use getRoot as the dialog's content view. A binding is tied to
 * exactly one inflated tree and cannot be re-pointed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldato.einspectionplus.R;

public final class DialogSettingsConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout llConfirmButtons;

  @NonNull
  public final TextView txtDialogFormMessage;

  @NonNull
  public final TextView txtDialogFormTitle;

  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final View vl1;

  private DialogSettingsConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull LinearLayout llConfirmButtons,
      @NonNull TextView txtDialogFormMessage, @NonNull TextView txtDialogFormTitle,
      @NonNull View vHorizontalLine, @NonNull View vVerticalLineDialogForm, @NonNull View vl1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.llConfirmButtons = llConfirmButtons;
    this.txtDialogFormMessage = txtDialogFormMessage;
    this.txtDialogFormTitle = txtDialogFormTitle;
    this.vHorizontalLine = vHorizontalLine;
    this.vVerticalLineDialogForm = vVerticalLineDialogForm;
    this.vl1 = vl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching, so the returned root has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. That keeps the return value the
    // layout's own root, which is what bind expects, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_settings_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingsConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookups run in a fixed order, starting with btnNo. If several views are absent, the
      // error names whichever comes first in this sequence.
      id = R.id.btnNo;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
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

      id = R.id.vVerticalLineDialogForm;
      View vVerticalLineDialogForm = ViewBindings.findChildViewById(rootView, id);
      if (vVerticalLineDialogForm == null) {
        break missingId;
      }

      id = R.id.vl1;
      View vl1 = ViewBindings.findChildViewById(rootView, id);
      if (vl1 == null) {
        break missingId;
      }

      // All eight views were found. The root is cast to RelativeLayout, which fails with
      // ClassCastException for a layout whose root is another type.
      return new DialogSettingsConfirmBinding((RelativeLayout) rootView, btnNo, btnYes,
          llConfirmButtons, txtDialogFormMessage, txtDialogFormTitle, vHorizontalLine,
          vVerticalLineDialogForm, vl1);
    }
    // The break leaves id at the value of the failed lookup. getResourceName turns it into the
    // readable name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
