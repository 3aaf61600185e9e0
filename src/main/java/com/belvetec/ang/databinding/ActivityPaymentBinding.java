/*
 * Holds typed references to the views of the payment screen layout so callers can reach them
 * without their own id lookups. Either inflate overload inflates R.layout.activity_payment and
 * hands the new root to bind. bind looks up twenty-one child views by id in a fixed order and
 * passes them, with the root cast to ScrollView, to the private constructor. If any lookup returns
 * null, bind throws instead of returning, so every public field of a returned instance is
 * non-null. Fields are final, so an instance keeps the same views for its whole life.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belvetec.ang.R;

public final class ActivityPaymentBinding implements ViewBinding {
  /**
   * getRoot returns this view. Its type is ScrollView because bind casts the layout root to
   * ScrollView, so a layout whose root is some other class fails in bind with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPaymentCreate;

  @NonNull
  public final Button btnPaymentDone;

  @NonNull
  public final Button btnPaymentOpenCheckout;

  @NonNull
  public final Button btnPaymentRestore;

  @NonNull
  public final EditText etPaymentEmail;

  @NonNull
  public final LinearLayout layoutPaymentCard;

  @NonNull
  public final LinearLayout layoutPaymentPlanTabs;

  @NonNull
  public final LinearLayout layoutPaymentProcessing;

  @NonNull
  public final LinearProgressIndicator pbPaymentPolling;

  @NonNull
  public final RadioGroup rgPaymentMethods;

  @NonNull
  public final RadioGroup rgPaymentPlans;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPaymentEmailLabel;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvPaymentIntro;

  @NonNull
  public final TextView tvPaymentMemberWarning;

  @NonNull
  public final TextView tvPaymentOpenCheckoutHint;

  @NonNull
  public final TextView tvPaymentProcessingBody;

  @NonNull
  public final TextView tvPaymentProcessingTitle;

  @NonNull
  public final TextView tvPaymentStatus;

  @NonNull
  public final TextView tvPaymentTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself checks nothing and just stores each reference.
   */
  private ActivityPaymentBinding(@NonNull ScrollView rootView, @NonNull Button btnPaymentCreate,
      @NonNull Button btnPaymentDone, @NonNull Button btnPaymentOpenCheckout,
      @NonNull Button btnPaymentRestore, @NonNull EditText etPaymentEmail,
      @NonNull LinearLayout layoutPaymentCard, @NonNull LinearLayout layoutPaymentPlanTabs,
      @NonNull LinearLayout layoutPaymentProcessing, @NonNull LinearProgressIndicator pbPaymentPolling,
      @NonNull RadioGroup rgPaymentMethods, @NonNull RadioGroup rgPaymentPlans,
      @NonNull Toolbar toolbar, @NonNull TextView tvPaymentEmailLabel, @NonNull TextView tvPaymentId,
      @NonNull TextView tvPaymentIntro, @NonNull TextView tvPaymentMemberWarning,
      @NonNull TextView tvPaymentOpenCheckoutHint, @NonNull TextView tvPaymentProcessingBody,
      @NonNull TextView tvPaymentProcessingTitle, @NonNull TextView tvPaymentStatus,
      @NonNull TextView tvPaymentTitle) {
    this.rootView = rootView;
    this.btnPaymentCreate = btnPaymentCreate;
    this.btnPaymentDone = btnPaymentDone;
    this.btnPaymentOpenCheckout = btnPaymentOpenCheckout;
    this.btnPaymentRestore = btnPaymentRestore;
    this.etPaymentEmail = etPaymentEmail;
    this.layoutPaymentCard = layoutPaymentCard;
    this.layoutPaymentPlanTabs = layoutPaymentPlanTabs;
    this.layoutPaymentProcessing = layoutPaymentProcessing;
    this.pbPaymentPolling = pbPaymentPolling;
    this.rgPaymentMethods = rgPaymentMethods;
    this.rgPaymentPlans = rgPaymentPlans;
    this.toolbar = toolbar;
    this.tvPaymentEmailLabel = tvPaymentEmailLabel;
    this.tvPaymentId = tvPaymentId;
    this.tvPaymentIntro = tvPaymentIntro;
    this.tvPaymentMemberWarning = tvPaymentMemberWarning;
    this.tvPaymentOpenCheckoutHint = tvPaymentOpenCheckoutHint;
    this.tvPaymentProcessingBody = tvPaymentProcessingBody;
    this.tvPaymentProcessingTitle = tvPaymentProcessingTitle;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvPaymentTitle = tvPaymentTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView on every call, since the field is final and set once in the
    // constructor.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params. Attaching is done separately
    // below so that bind always receives that root.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws only after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, so when several views are missing the error names only the
    // first in that order. For example, with both btnPaymentDone and tvPaymentTitle absent, it
    // reports btnPaymentDone.
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the id that failed,
      // which the code after the block reads.
      id = R.id.btnPaymentCreate;
      // The result is assigned to the declared type, so a view with this id of an incompatible
      // class throws ClassCastException here instead of breaking out.
      Button btnPaymentCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentCreate == null) {
        break missingId;
      }

      id = R.id.btnPaymentDone;
      Button btnPaymentDone = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentDone == null) {
        break missingId;
      }

      id = R.id.btnPaymentOpenCheckout;
      Button btnPaymentOpenCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentOpenCheckout == null) {
        break missingId;
      }

      id = R.id.btnPaymentRestore;
      Button btnPaymentRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRestore == null) {
        break missingId;
      }

      id = R.id.etPaymentEmail;
      EditText etPaymentEmail = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentEmail == null) {
        break missingId;
      }

      id = R.id.layoutPaymentCard;
      LinearLayout layoutPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentCard == null) {
        break missingId;
      }

      id = R.id.layoutPaymentPlanTabs;
      LinearLayout layoutPaymentPlanTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentPlanTabs == null) {
        break missingId;
      }

      id = R.id.layoutPaymentProcessing;
      LinearLayout layoutPaymentProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentProcessing == null) {
        break missingId;
      }

      id = R.id.pbPaymentPolling;
      // Requires the view with this id to be a LinearProgressIndicator from the Material library,
      // or the assignment throws ClassCastException.
      LinearProgressIndicator pbPaymentPolling = ViewBindings.findChildViewById(rootView, id);
      if (pbPaymentPolling == null) {
        break missingId;
      }

      id = R.id.rgPaymentMethods;
      RadioGroup rgPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethods == null) {
        break missingId;
      }

      id = R.id.rgPaymentPlans;
      RadioGroup rgPaymentPlans = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentPlans == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as R.id.toolbar, the same id the restore subscription binding uses, so each
      // layout must declare its own view with that id.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPaymentEmailLabel;
      TextView tvPaymentEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tvPaymentIntro;
      TextView tvPaymentIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentIntro == null) {
        break missingId;
      }

      id = R.id.tvPaymentMemberWarning;
      TextView tvPaymentMemberWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMemberWarning == null) {
        break missingId;
      }

      id = R.id.tvPaymentOpenCheckoutHint;
      TextView tvPaymentOpenCheckoutHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOpenCheckoutHint == null) {
        break missingId;
      }

      id = R.id.tvPaymentProcessingBody;
      TextView tvPaymentProcessingBody = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProcessingBody == null) {
        break missingId;
      }

      id = R.id.tvPaymentProcessingTitle;
      TextView tvPaymentProcessingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentProcessingTitle == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentTitle;
      TextView tvPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The root is cast only now, so a wrong
      // root class is reported as ClassCastException, never as a missing view.
      return new ActivityPaymentBinding((ScrollView) rootView, btnPaymentCreate, btnPaymentDone,
          btnPaymentOpenCheckout, btnPaymentRestore, etPaymentEmail, layoutPaymentCard,
          layoutPaymentPlanTabs, layoutPaymentProcessing, pbPaymentPolling, rgPaymentMethods,
          rgPaymentPlans, toolbar, tvPaymentEmailLabel, tvPaymentId, tvPaymentIntro,
          tvPaymentMemberWarning, tvPaymentOpenCheckoutHint, tvPaymentProcessingBody,
          tvPaymentProcessingTitle, tvPaymentStatus, tvPaymentTitle);
    }
    // Turns the numeric id into its full resource name for the message. This also reads the
    // shadowing String rather than the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
