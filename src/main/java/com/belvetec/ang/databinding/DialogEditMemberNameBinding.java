/*
 * Gives typed, non-null access to the five views of the member-name editing dialog layout: two
 * buttons, an edit field and two text views. Both inflate overloads build the layout's view tree
 * and pass its root to bind. bind looks up each child by id and builds the binding only when every
 * one is found, and otherwise throws with the first missing id. The fields are set once in the
 * private constructor, so a binding keeps pointing at the same views.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

public final class DialogEditMemberNameBinding implements ViewBinding {
  /**
   * This is the layout's top view, returned by getRoot; bind casts it to LinearLayout, so any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEditMemberCancel;

  @NonNull
  public final Button btnEditMemberSave;

  @NonNull
  public final EditText etEditMemberName;

  @NonNull
  public final TextView tvEditMemberSubtitle;

  @NonNull
  public final TextView tvEditMemberTitle;

  private DialogEditMemberNameBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEditMemberCancel, @NonNull Button btnEditMemberSave,
      @NonNull EditText etEditMemberName, @NonNull TextView tvEditMemberSubtitle,
      @NonNull TextView tvEditMemberTitle) {
    this.rootView = rootView;
    this.btnEditMemberCancel = btnEditMemberCancel;
    this.btnEditMemberSave = btnEditMemberSave;
    this.etEditMemberName = etEditMemberName;
    this.tvEditMemberSubtitle = tvEditMemberSubtitle;
    this.tvEditMemberTitle = tvEditMemberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, leaving the caller to place the root view, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditMemberNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and the view is added by hand below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_edit_member_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditMemberNameBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnEditMemberCancel;
      Button btnEditMemberCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMemberCancel == null) {
        break missingId;
      }

      id = R.id.btnEditMemberSave;
      Button btnEditMemberSave = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMemberSave == null) {
        break missingId;
      }

      id = R.id.etEditMemberName;
      EditText etEditMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etEditMemberName == null) {
        break missingId;
      }

      id = R.id.tvEditMemberSubtitle;
      TextView tvEditMemberSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMemberSubtitle == null) {
        break missingId;
      }

      id = R.id.tvEditMemberTitle;
      TextView tvEditMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditMemberTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new DialogEditMemberNameBinding((LinearLayout) rootView, btnEditMemberCancel,
          btnEditMemberSave, etEditMemberName, tvEditMemberSubtitle, tvEditMemberTitle);
    }
    // id still holds the last value assigned before the break. If the save button is missing, the
    // message names the save button's id, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
