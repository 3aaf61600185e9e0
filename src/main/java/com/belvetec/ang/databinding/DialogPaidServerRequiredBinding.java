/*
 * Binds the paid-server-required dialog layout to typed fields for its cancel and pay buttons and
 * its message and title text views. Callers either inflate the layout through an inflate overload
 * or pass an existing view tree straight to bind, and both paths end in bind. bind resolves the
 * four children in a fixed order and stops at the first one that is absent.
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

public final class DialogPaidServerRequiredBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPaidServerCancel;

  @NonNull
  public final Button btnPaidServerPay;

  @NonNull
  public final TextView tvPaidServerMessage;

  @NonNull
  public final TextView tvPaidServerTitle;

  private DialogPaidServerRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPaidServerCancel, @NonNull Button btnPaidServerPay,
      @NonNull TextView tvPaidServerMessage, @NonNull TextView tvPaidServerTitle) {
    this.rootView = rootView;
    this.btnPaidServerCancel = btnPaidServerCancel;
    this.btnPaidServerPay = btnPaidServerPay;
    this.tvPaidServerMessage = tvPaidServerMessage;
    this.tvPaidServerTitle = tvPaidServerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaidServerRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidServerRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself. When attachToParent is
    // true, parent must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_paid_server_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaidServerRequiredBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnPaidServerCancel;
      Button btnPaidServerCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPaidServerCancel == null) {
        break missingId;
      }

      id = R.id.btnPaidServerPay;
      Button btnPaidServerPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPaidServerPay == null) {
        break missingId;
      }

      id = R.id.tvPaidServerMessage;
      TextView tvPaidServerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidServerMessage == null) {
        break missingId;
      }

      id = R.id.tvPaidServerTitle;
      TextView tvPaidServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidServerTitle == null) {
        break missingId;
      }

      // All four views were found by this point, so none of the @NonNull fields is null.
      return new DialogPaidServerRequiredBinding((LinearLayout) rootView, btnPaidServerCancel,
          btnPaidServerPay, tvPaidServerMessage, tvPaidServerTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
