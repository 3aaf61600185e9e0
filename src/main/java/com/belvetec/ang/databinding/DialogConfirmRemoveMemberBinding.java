/*
 * Binds the four views of the confirm-remove-member dialog layout to typed fields. Either inflate
 * overload inflates R.layout.dialog_confirm_remove_member and passes the root to bind. bind looks
 * up two buttons and two text views in order, throws on the first one missing, and otherwise
 * builds the binding with the root cast to LinearLayout.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

public final class DialogConfirmRemoveMemberBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmRemoveCancel;

  @NonNull
  public final Button btnConfirmRemoveConfirm;

  @NonNull
  public final TextView tvConfirmRemoveMessage;

  @NonNull
  public final TextView tvConfirmRemoveTitle;

  private DialogConfirmRemoveMemberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmRemoveCancel, @NonNull Button btnConfirmRemoveConfirm,
      @NonNull TextView tvConfirmRemoveMessage, @NonNull TextView tvConfirmRemoveTitle) {
    this.rootView = rootView;
    this.btnConfirmRemoveCancel = btnConfirmRemoveCancel;
    this.btnConfirmRemoveConfirm = btnConfirmRemoveConfirm;
    this.tvConfirmRemoveMessage = tvConfirmRemoveMessage;
    this.tvConfirmRemoveTitle = tvConfirmRemoveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRemoveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRemoveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root itself. Attaching, if asked for,
    // happens on the next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_remove_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so on failure root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRemoveMemberBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks cancel, confirm, message and title in that order; if several are missing, the error
    // names the earliest.
    missingId: {
      id = R.id.btnConfirmRemoveCancel;
      Button btnConfirmRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRemoveCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirmRemoveConfirm;
      Button btnConfirmRemoveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRemoveConfirm == null) {
        break missingId;
      }

      id = R.id.tvConfirmRemoveMessage;
      TextView tvConfirmRemoveMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRemoveMessage == null) {
        break missingId;
      }

      id = R.id.tvConfirmRemoveTitle;
      TextView tvConfirmRemoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRemoveTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root of another class throws
      // ClassCastException here.
      return new DialogConfirmRemoveMemberBinding((LinearLayout) rootView, btnConfirmRemoveCancel,
          btnConfirmRemoveConfirm, tvConfirmRemoveMessage, tvConfirmRemoveTitle);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
