/*
 * Gives typed access to the views of the subscription restore layout. Either inflate overload
 * inflates R.layout.activity_restore_subscription and passes its root to bind. bind finds nineteen
 * child views by id in a fixed order and hands them, with the root cast to ScrollView, to the
 * private constructor. The first failed lookup throws with that view's resource name. As a result,
 * a returned instance always has every field set, and those fields never change afterwards.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvetec.ang.R;

public final class ActivityRestoreSubscriptionBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ScrollView, so a layout with a different
   * root class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRestoreDone;

  /**
   * Typed as TextView, not Button, so only TextView members are reachable through this field. Its
   * view must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnRestoreResendCode;

  @NonNull
  public final Button btnRestoreSendCode;

  @NonNull
  public final Button btnRestoreVerify;

  @NonNull
  public final EditText etRestoreCode;

  @NonNull
  public final EditText etRestoreEmail;

  @NonNull
  public final LinearLayout layoutRestoreStep1;

  @NonNull
  public final LinearLayout layoutRestoreVerify;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRestoreCodeLabel;

  @NonNull
  public final TextView tvRestoreEmailLabel;

  @NonNull
  public final TextView tvRestoreFooter;

  @NonNull
  public final TextView tvRestoreIntro;

  @NonNull
  public final TextView tvRestoreStatus;

  @NonNull
  public final TextView tvRestoreStep1;

  @NonNull
  public final TextView tvRestoreStep1Body;

  @NonNull
  public final TextView tvRestoreStep2;

  @NonNull
  public final TextView tvRestoreStep2Body;

  @NonNull
  public final TextView tvRestoreTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check. The
   * constructor only stores references.
   */
  private ActivityRestoreSubscriptionBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRestoreDone, @NonNull TextView btnRestoreResendCode,
      @NonNull Button btnRestoreSendCode, @NonNull Button btnRestoreVerify,
      @NonNull EditText etRestoreCode, @NonNull EditText etRestoreEmail,
      @NonNull LinearLayout layoutRestoreStep1, @NonNull LinearLayout layoutRestoreVerify,
      @NonNull Toolbar toolbar, @NonNull TextView tvRestoreCodeLabel,
      @NonNull TextView tvRestoreEmailLabel, @NonNull TextView tvRestoreFooter,
      @NonNull TextView tvRestoreIntro, @NonNull TextView tvRestoreStatus,
      @NonNull TextView tvRestoreStep1, @NonNull TextView tvRestoreStep1Body,
      @NonNull TextView tvRestoreStep2, @NonNull TextView tvRestoreStep2Body,
      @NonNull TextView tvRestoreTitle) {
    this.rootView = rootView;
    this.btnRestoreDone = btnRestoreDone;
    this.btnRestoreResendCode = btnRestoreResendCode;
    this.btnRestoreSendCode = btnRestoreSendCode;
    this.btnRestoreVerify = btnRestoreVerify;
    this.etRestoreCode = etRestoreCode;
    this.etRestoreEmail = etRestoreEmail;
    this.layoutRestoreStep1 = layoutRestoreStep1;
    this.layoutRestoreVerify = layoutRestoreVerify;
    this.toolbar = toolbar;
    this.tvRestoreCodeLabel = tvRestoreCodeLabel;
    this.tvRestoreEmailLabel = tvRestoreEmailLabel;
    this.tvRestoreFooter = tvRestoreFooter;
    this.tvRestoreIntro = tvRestoreIntro;
    this.tvRestoreStatus = tvRestoreStatus;
    this.tvRestoreStep1 = tvRestoreStep1;
    this.tvRestoreStep1Body = tvRestoreStep1Body;
    this.tvRestoreStep2 = tvRestoreStep2;
    this.tvRestoreStep2Body = tvRestoreStep2Body;
    this.tvRestoreTitle = tvRestoreTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestoreSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind requires. The
    // parent only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_restore_subscription, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws when root is already a child of
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Checks go in written order, so if both etRestoreCode and tvRestoreStep2 are missing, only
    // etRestoreCode is named in the error.
    missingId: {
      // Each assignment to id comes before its lookup, so after a break id holds exactly the id
      // that was not found.
      id = R.id.btnRestoreDone;
      Button btnRestoreDone = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreDone == null) {
        break missingId;
      }

      id = R.id.btnRestoreResendCode;
      // Declared as TextView to match the field, so any TextView subclass with this id passes.
      TextView btnRestoreResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreResendCode == null) {
        break missingId;
      }

      id = R.id.btnRestoreSendCode;
      Button btnRestoreSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSendCode == null) {
        break missingId;
      }

      id = R.id.btnRestoreVerify;
      Button btnRestoreVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreVerify == null) {
        break missingId;
      }

      id = R.id.etRestoreCode;
      EditText etRestoreCode = ViewBindings.findChildViewById(rootView, id);
      if (etRestoreCode == null) {
        break missingId;
      }

      id = R.id.etRestoreEmail;
      EditText etRestoreEmail = ViewBindings.findChildViewById(rootView, id);
      if (etRestoreEmail == null) {
        break missingId;
      }

      id = R.id.layoutRestoreStep1;
      LinearLayout layoutRestoreStep1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestoreStep1 == null) {
        break missingId;
      }

      id = R.id.layoutRestoreVerify;
      LinearLayout layoutRestoreVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestoreVerify == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Uses R.id.toolbar, the same id the payment binding uses; each layout needs its own view
      // with it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRestoreCodeLabel;
      TextView tvRestoreCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvRestoreEmailLabel;
      TextView tvRestoreEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvRestoreFooter;
      TextView tvRestoreFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreFooter == null) {
        break missingId;
      }

      id = R.id.tvRestoreIntro;
      TextView tvRestoreIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreIntro == null) {
        break missingId;
      }

      id = R.id.tvRestoreStatus;
      TextView tvRestoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreStatus == null) {
        break missingId;
      }

      id = R.id.tvRestoreStep1;
      TextView tvRestoreStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreStep1 == null) {
        break missingId;
      }

      id = R.id.tvRestoreStep1Body;
      TextView tvRestoreStep1Body = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreStep1Body == null) {
        break missingId;
      }

      id = R.id.tvRestoreStep2;
      TextView tvRestoreStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreStep2 == null) {
        break missingId;
      }

      id = R.id.tvRestoreStep2Body;
      TextView tvRestoreStep2Body = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreStep2Body == null) {
        break missingId;
      }

      id = R.id.tvRestoreTitle;
      TextView tvRestoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRestoreTitle == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. A non-ScrollView root throws ClassCastException here,
      // after all children were found.
      return new ActivityRestoreSubscriptionBinding((ScrollView) rootView, btnRestoreDone,
          btnRestoreResendCode, btnRestoreSendCode, btnRestoreVerify, etRestoreCode, etRestoreEmail,
          layoutRestoreStep1, layoutRestoreVerify, toolbar, tvRestoreCodeLabel, tvRestoreEmailLabel,
          tvRestoreFooter, tvRestoreIntro, tvRestoreStatus, tvRestoreStep1, tvRestoreStep1Body,
          tvRestoreStep2, tvRestoreStep2Body, tvRestoreTitle);
    }
    // Builds the message from the full resource name of the failed id rather than its bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
