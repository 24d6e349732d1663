/*
 * Binds the dialog_confirmation layout, rooted at a RelativeLayout, to typed references for its
 * nine required children. Each inflate overload produces the tree and passes its root to bind,
 * which looks up the children one by one and builds an instance through the private constructor
 * only when all are found. The first missing child ends binding with a NullPointerException naming
 * its id, so the fields are never null on a returned binding.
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

/**
 * One final field per required child plus the private root; all are assigned once, from a single
 * successful bind.
 */
public final class DialogConfirmationBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  /**
   * Declared as AppCompatImageView, so the view under imgAlert must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView imgAlert;

  @NonNull
  public final LinearLayout llConfirmButtons;

  @NonNull
  public final TextView txtDialogFormMessage;

  @NonNull
  public final TextView txtDialogFormTitle;

  /**
   * These three fields are plain View references; widget-specific calls need a cast.
   */
  @NonNull
  public final View vHorizontalLine;

  @NonNull
  public final View vVerticalLineDialogForm;

  @NonNull
  public final View vl1;

  /**
   * Private so that bind, after checking every child, is the only path that builds an instance.
   */
  private DialogConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull AppCompatImageView imgAlert,
      @NonNull LinearLayout llConfirmButtons, @NonNull TextView txtDialogFormMessage,
      @NonNull TextView txtDialogFormTitle, @NonNull View vHorizontalLine,
      @NonNull View vVerticalLineDialogForm, @NonNull View vl1) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgAlert = imgAlert;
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
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-built layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent only shapes the root's layout params, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_confirmation, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    // Each miss breaks out of this labeled block to the error path; the block ends in a return, so
    // success never reaches that path.
    missingId: {
      // Order matters for the report: if btnNo is found but btnYes and imgAlert are both absent,
      // id is R.id.btnYes at the break.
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

      id = R.id.imgAlert;
      // The generic lookup casts on assignment, so a view under imgAlert that is not an
      // AppCompatImageView throws ClassCastException here.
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

      // Casting the root requires it to be a RelativeLayout; another root class throws
      // ClassCastException after all nine lookups have passed.
      return new DialogConfirmationBinding((RelativeLayout) rootView, btnNo, btnYes, imgAlert,
          llConfirmButtons, txtDialogFormMessage, txtDialogFormTitle, vHorizontalLine,
          vVerticalLineDialogForm, vl1);
    }
    // Runs only after a break, so id names the first missing child; getResourceName gives the
    // package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
