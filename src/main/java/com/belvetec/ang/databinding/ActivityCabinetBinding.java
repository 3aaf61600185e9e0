/*
 * Binds the views of the activity_cabinet layout to typed, final fields so callers can reach them
 * without repeated id lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind resolves each required id under the root in a fixed order and, only if all of them
 * are found, passes them to the private constructor. A single missing view stops the lookups and
 * raises an exception naming the first absent id, so a returned binding never holds a null field.
 * The root itself must be a ScrollView, which getRoot exposes.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.belvetec.ang.R;

/**
 * Instances come only from bind, because the constructor is private; returning the ScrollView root
 * from getRoot satisfies the ViewBinding contract.
 */
public final class ActivityCabinetBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Its type is ScrollView because bind casts the root
   * to that class, so a layout whose top element is another view type fails at that cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once in the constructor. The NonNull marks hold because
   * bind builds a binding only after every lookup has succeeded.
   */
  @NonNull
  public final Button btnCabinetAddMember;

  @NonNull
  public final Button btnCabinetDistribute;

  @NonNull
  public final Button btnCabinetRefresh;

  @NonNull
  public final Button btnCabinetRenew;

  /**
   * Named like a button but typed TextView, so Button-only members are not reachable through this
   * field. Click listeners still work, since they come from View.
   */
  @NonNull
  public final TextView btnCabinetResendCode;

  @NonNull
  public final Button btnCabinetSendCode;

  @NonNull
  public final Button btnCabinetVerify;

  /**
   * This toggle is held as a LinearLayout container, not a Button, so only LinearLayout and View
   * members are available on it.
   */
  @NonNull
  public final LinearLayout btnDownloadToggle;

  @NonNull
  public final Button btnHistoryLoadMore;

  @NonNull
  public final LinearLayout btnHistoryToggle;

  /**
   * The three chip fields are plain TextViews, so no chip-specific behaviour comes from their
   * type; any selected look must be set by callers through TextView or View methods.
   */
  @NonNull
  public final TextView chipHistoryAll;

  @NonNull
  public final TextView chipHistoryDistribution;

  @NonNull
  public final TextView chipHistoryPayment;

  /**
   * The EditText fields expose whatever the user has typed through getText; this class neither
   * reads nor writes that text.
   */
  @NonNull
  public final EditText etCabinetCode;

  @NonNull
  public final EditText etCabinetEmail;

  @NonNull
  public final EditText etCabinetMemberEmail;

  @NonNull
  public final EditText etCabinetMemberName;

  @NonNull
  public final ImageView ivDownloadArrow;

  @NonNull
  public final ImageView ivHistoryArrow;

  /**
   * Containers are held only as references. This class sets no visibility or content on them, so
   * any state they show comes from callers.
   */
  @NonNull
  public final LinearLayout layoutCabinetContent;

  @NonNull
  public final LinearLayout layoutCabinetDaysHero;

  @NonNull
  public final LinearLayout layoutCabinetDistribution;

  @NonNull
  public final LinearLayout layoutCabinetDownload;

  @NonNull
  public final LinearLayout layoutCabinetHistory;

  @NonNull
  public final LinearLayout layoutCabinetLogin;

  @NonNull
  public final LinearLayout layoutCabinetPlanSummary;

  @NonNull
  public final LinearLayout layoutCabinetSubscriptionStats;

  @NonNull
  public final LinearLayout layoutCabinetVerify;

  @NonNull
  public final LinearLayout layoutDownloadBody;

  @NonNull
  public final LinearLayout layoutHistoryBody;

  /**
   * Despite the layout prefix this view is a TextView, unlike the LinearLayout fields around it,
   * so code that treats it as a container will not compile.
   */
  @NonNull
  public final TextView layoutHistoryEmpty;

  @NonNull
  public final LinearLayout layoutHistoryTable;

  /**
   * Children that callers add to these LinearLayouts at runtime are reachable only through the
   * container; the binding holds no fields for them.
   */
  @NonNull
  public final LinearLayout llCabinetMembers;

  @NonNull
  public final LinearLayout llDownloadOptions;

  @NonNull
  public final LinearLayout llHistoryRows;

  /**
   * LinearProgressIndicator comes from the Material components library. The layout must declare
   * that class or a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearProgressIndicator pbCabinet;

  /**
   * This is the androidx Toolbar, which is unrelated to android.widget.Toolbar, so the layout must
   * use the androidx class for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * These TextViews get no text from this class; they show what the layout declares until callers
   * change it.
   */
  @NonNull
  public final TextView tvCabinetDaysLeft;

  @NonNull
  public final TextView tvCabinetDepositBody;

  @NonNull
  public final TextView tvCabinetDepositTitle;

  @NonNull
  public final TextView tvCabinetEmailLabel;

  @NonNull
  public final TextView tvCabinetIntro;

  @NonNull
  public final TextView tvCabinetLastPayment;

  @NonNull
  public final TextView tvCabinetLoginBody;

  @NonNull
  public final TextView tvCabinetLoginTitle;

  @NonNull
  public final TextView tvCabinetMemberNameError;

  @NonNull
  public final TextView tvCabinetStatus;

  @NonNull
  public final TextView tvCabinetStatusBadge;

  @NonNull
  public final TextView tvCabinetTitle;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvContactTelegram;

  @NonNull
  public final TextView tvHistoryCount;

  @NonNull
  public final TextView tvHistorySubtitle;

  @NonNull
  public final TextView tvHistoryTitle;

  /**
   * Parameters follow the same alphabetical order as the fields and the lookups in bind. Many of
   * them share a type, so swapping two would still compile; the call at the end of bind must keep
   * exactly this order.
   */
  private ActivityCabinetBinding(@NonNull ScrollView rootView, @NonNull Button btnCabinetAddMember,
      @NonNull Button btnCabinetDistribute, @NonNull Button btnCabinetRefresh,
      @NonNull Button btnCabinetRenew, @NonNull TextView btnCabinetResendCode,
      @NonNull Button btnCabinetSendCode, @NonNull Button btnCabinetVerify,
      @NonNull LinearLayout btnDownloadToggle, @NonNull Button btnHistoryLoadMore,
      @NonNull LinearLayout btnHistoryToggle, @NonNull TextView chipHistoryAll,
      @NonNull TextView chipHistoryDistribution, @NonNull TextView chipHistoryPayment,
      @NonNull EditText etCabinetCode, @NonNull EditText etCabinetEmail,
      @NonNull EditText etCabinetMemberEmail, @NonNull EditText etCabinetMemberName,
      @NonNull ImageView ivDownloadArrow, @NonNull ImageView ivHistoryArrow,
      @NonNull LinearLayout layoutCabinetContent, @NonNull LinearLayout layoutCabinetDaysHero,
      @NonNull LinearLayout layoutCabinetDistribution, @NonNull LinearLayout layoutCabinetDownload,
      @NonNull LinearLayout layoutCabinetHistory, @NonNull LinearLayout layoutCabinetLogin,
      @NonNull LinearLayout layoutCabinetPlanSummary,
      @NonNull LinearLayout layoutCabinetSubscriptionStats,
      @NonNull LinearLayout layoutCabinetVerify, @NonNull LinearLayout layoutDownloadBody,
      @NonNull LinearLayout layoutHistoryBody, @NonNull TextView layoutHistoryEmpty,
      @NonNull LinearLayout layoutHistoryTable, @NonNull LinearLayout llCabinetMembers,
      @NonNull LinearLayout llDownloadOptions, @NonNull LinearLayout llHistoryRows,
      @NonNull LinearProgressIndicator pbCabinet, @NonNull Toolbar toolbar,
      @NonNull TextView tvCabinetDaysLeft, @NonNull TextView tvCabinetDepositBody,
      @NonNull TextView tvCabinetDepositTitle, @NonNull TextView tvCabinetEmailLabel,
      @NonNull TextView tvCabinetIntro, @NonNull TextView tvCabinetLastPayment,
      @NonNull TextView tvCabinetLoginBody, @NonNull TextView tvCabinetLoginTitle,
      @NonNull TextView tvCabinetMemberNameError, @NonNull TextView tvCabinetStatus,
      @NonNull TextView tvCabinetStatusBadge, @NonNull TextView tvCabinetTitle,
      @NonNull TextView tvContactEmail, @NonNull TextView tvContactTelegram,
      @NonNull TextView tvHistoryCount, @NonNull TextView tvHistorySubtitle,
      @NonNull TextView tvHistoryTitle) {
    // Plain assignments with no null checks; the guarantee that every field is non-null rests
    // entirely on bind.
    this.rootView = rootView;
    this.btnCabinetAddMember = btnCabinetAddMember;
    this.btnCabinetDistribute = btnCabinetDistribute;
    this.btnCabinetRefresh = btnCabinetRefresh;
    this.btnCabinetRenew = btnCabinetRenew;
    this.btnCabinetResendCode = btnCabinetResendCode;
    this.btnCabinetSendCode = btnCabinetSendCode;
    this.btnCabinetVerify = btnCabinetVerify;
    this.btnDownloadToggle = btnDownloadToggle;
    this.btnHistoryLoadMore = btnHistoryLoadMore;
    this.btnHistoryToggle = btnHistoryToggle;
    this.chipHistoryAll = chipHistoryAll;
    this.chipHistoryDistribution = chipHistoryDistribution;
    this.chipHistoryPayment = chipHistoryPayment;
    this.etCabinetCode = etCabinetCode;
    this.etCabinetEmail = etCabinetEmail;
    this.etCabinetMemberEmail = etCabinetMemberEmail;
    this.etCabinetMemberName = etCabinetMemberName;
    this.ivDownloadArrow = ivDownloadArrow;
    this.ivHistoryArrow = ivHistoryArrow;
    this.layoutCabinetContent = layoutCabinetContent;
    this.layoutCabinetDaysHero = layoutCabinetDaysHero;
    this.layoutCabinetDistribution = layoutCabinetDistribution;
    this.layoutCabinetDownload = layoutCabinetDownload;
    this.layoutCabinetHistory = layoutCabinetHistory;
    this.layoutCabinetLogin = layoutCabinetLogin;
    this.layoutCabinetPlanSummary = layoutCabinetPlanSummary;
    this.layoutCabinetSubscriptionStats = layoutCabinetSubscriptionStats;
    this.layoutCabinetVerify = layoutCabinetVerify;
    this.layoutDownloadBody = layoutDownloadBody;
    this.layoutHistoryBody = layoutHistoryBody;
    this.layoutHistoryEmpty = layoutHistoryEmpty;
    this.layoutHistoryTable = layoutHistoryTable;
    this.llCabinetMembers = llCabinetMembers;
    this.llDownloadOptions = llDownloadOptions;
    this.llHistoryRows = llHistoryRows;
    this.pbCabinet = pbCabinet;
    this.toolbar = toolbar;
    this.tvCabinetDaysLeft = tvCabinetDaysLeft;
    this.tvCabinetDepositBody = tvCabinetDepositBody;
    this.tvCabinetDepositTitle = tvCabinetDepositTitle;
    this.tvCabinetEmailLabel = tvCabinetEmailLabel;
    this.tvCabinetIntro = tvCabinetIntro;
    this.tvCabinetLastPayment = tvCabinetLastPayment;
    this.tvCabinetLoginBody = tvCabinetLoginBody;
    this.tvCabinetLoginTitle = tvCabinetLoginTitle;
    this.tvCabinetMemberNameError = tvCabinetMemberNameError;
    this.tvCabinetStatus = tvCabinetStatus;
    this.tvCabinetStatusBadge = tvCabinetStatusBadge;
    this.tvCabinetTitle = tvCabinetTitle;
    this.tvContactEmail = tvContactEmail;
    this.tvContactTelegram = tvContactTelegram;
    this.tvHistoryCount = tvHistoryCount;
    this.tvHistorySubtitle = tvHistorySubtitle;
    this.tvHistoryTitle = tvHistoryTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView stored at construction, the same instance on every call. The
    // ScrollView return type narrows ViewBinding's View, so callers need no cast.
    return rootView;
  }

  /**
   * Overload for inflating without a parent view.
   */
  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so inflate(inflater) behaves exactly as
    // inflate(inflater, null, false) and the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCabinetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing the
    // parent still lets the inflater build layout parameters for the root. Leaving attachment off
    // keeps the returned view the inflated root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_cabinet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before binding, so a later bind failure still leaves the root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a missing view throws out of inflate from here.
    return bind(root);
  }

  /**
   * Accepts a root that was already inflated from the matching layout. It does no inflating itself
   * and fails if any required id is absent below the root.
   */
  @NonNull
  public static ActivityCabinetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error below.
    int id;
    // A break out of this labelled block skips the return at its end, so the code after the block
    // runs only when a lookup has failed.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id that just failed.
      // Lookups run in field order, so only the first missing view is reported even when several
      // are absent.
      id = R.id.btnCabinetAddMember;
      // findChildViewById searches below the root rather than matching the root itself. Its
      // generic result is checked against the declared type on assignment, so a view of an
      // incompatible class throws ClassCastException here instead of being reported as missing.
      Button btnCabinetAddMember = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetAddMember == null) {
        break missingId;
      }

      id = R.id.btnCabinetDistribute;
      Button btnCabinetDistribute = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetDistribute == null) {
        break missingId;
      }

      id = R.id.btnCabinetRefresh;
      Button btnCabinetRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetRefresh == null) {
        break missingId;
      }

      id = R.id.btnCabinetRenew;
      Button btnCabinetRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetRenew == null) {
        break missingId;
      }

      id = R.id.btnCabinetResendCode;
      // This lookup has a TextView target, so a Button in the layout also passes, because Button
      // extends TextView.
      TextView btnCabinetResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetResendCode == null) {
        break missingId;
      }

      id = R.id.btnCabinetSendCode;
      Button btnCabinetSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetSendCode == null) {
        break missingId;
      }

      id = R.id.btnCabinetVerify;
      Button btnCabinetVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnCabinetVerify == null) {
        break missingId;
      }

      id = R.id.btnDownloadToggle;
      // The target is a LinearLayout; any subclass of LinearLayout in the layout also satisfies
      // this assignment.
      LinearLayout btnDownloadToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadToggle == null) {
        break missingId;
      }

      id = R.id.btnHistoryLoadMore;
      Button btnHistoryLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryLoadMore == null) {
        break missingId;
      }

      id = R.id.btnHistoryToggle;
      LinearLayout btnHistoryToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnHistoryToggle == null) {
        break missingId;
      }

      id = R.id.chipHistoryAll;
      TextView chipHistoryAll = ViewBindings.findChildViewById(rootView, id);
      if (chipHistoryAll == null) {
        break missingId;
      }

      id = R.id.chipHistoryDistribution;
      TextView chipHistoryDistribution = ViewBindings.findChildViewById(rootView, id);
      if (chipHistoryDistribution == null) {
        break missingId;
      }

      id = R.id.chipHistoryPayment;
      TextView chipHistoryPayment = ViewBindings.findChildViewById(rootView, id);
      if (chipHistoryPayment == null) {
        break missingId;
      }

      id = R.id.etCabinetCode;
      EditText etCabinetCode = ViewBindings.findChildViewById(rootView, id);
      if (etCabinetCode == null) {
        break missingId;
      }

      id = R.id.etCabinetEmail;
      EditText etCabinetEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCabinetEmail == null) {
        break missingId;
      }

      id = R.id.etCabinetMemberEmail;
      EditText etCabinetMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCabinetMemberEmail == null) {
        break missingId;
      }

      id = R.id.etCabinetMemberName;
      EditText etCabinetMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etCabinetMemberName == null) {
        break missingId;
      }

      id = R.id.ivDownloadArrow;
      ImageView ivDownloadArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadArrow == null) {
        break missingId;
      }

      id = R.id.ivHistoryArrow;
      ImageView ivHistoryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryArrow == null) {
        break missingId;
      }

      id = R.id.layoutCabinetContent;
      LinearLayout layoutCabinetContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetContent == null) {
        break missingId;
      }

      id = R.id.layoutCabinetDaysHero;
      LinearLayout layoutCabinetDaysHero = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetDaysHero == null) {
        break missingId;
      }

      id = R.id.layoutCabinetDistribution;
      LinearLayout layoutCabinetDistribution = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetDistribution == null) {
        break missingId;
      }

      id = R.id.layoutCabinetDownload;
      LinearLayout layoutCabinetDownload = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetDownload == null) {
        break missingId;
      }

      id = R.id.layoutCabinetHistory;
      LinearLayout layoutCabinetHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetHistory == null) {
        break missingId;
      }

      id = R.id.layoutCabinetLogin;
      LinearLayout layoutCabinetLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetLogin == null) {
        break missingId;
      }

      id = R.id.layoutCabinetPlanSummary;
      LinearLayout layoutCabinetPlanSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetPlanSummary == null) {
        break missingId;
      }

      id = R.id.layoutCabinetSubscriptionStats;
      LinearLayout layoutCabinetSubscriptionStats = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetSubscriptionStats == null) {
        break missingId;
      }

      id = R.id.layoutCabinetVerify;
      LinearLayout layoutCabinetVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutCabinetVerify == null) {
        break missingId;
      }

      id = R.id.layoutDownloadBody;
      LinearLayout layoutDownloadBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadBody == null) {
        break missingId;
      }

      id = R.id.layoutHistoryBody;
      LinearLayout layoutHistoryBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryBody == null) {
        break missingId;
      }

      id = R.id.layoutHistoryEmpty;
      // Looked up as a TextView while its neighbours are LinearLayouts, so a container at this id
      // would fail the cast rather than the null check.
      TextView layoutHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.layoutHistoryTable;
      LinearLayout layoutHistoryTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryTable == null) {
        break missingId;
      }

      id = R.id.llCabinetMembers;
      LinearLayout llCabinetMembers = ViewBindings.findChildViewById(rootView, id);
      if (llCabinetMembers == null) {
        break missingId;
      }

      id = R.id.llDownloadOptions;
      LinearLayout llDownloadOptions = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadOptions == null) {
        break missingId;
      }

      id = R.id.llHistoryRows;
      LinearLayout llHistoryRows = ViewBindings.findChildViewById(rootView, id);
      if (llHistoryRows == null) {
        break missingId;
      }

      id = R.id.pbCabinet;
      LinearProgressIndicator pbCabinet = ViewBindings.findChildViewById(rootView, id);
      if (pbCabinet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar resolves to the androidx class through the imports, so the check on assignment is
      // against that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCabinetDaysLeft;
      TextView tvCabinetDaysLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetDaysLeft == null) {
        break missingId;
      }

      id = R.id.tvCabinetDepositBody;
      TextView tvCabinetDepositBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetDepositBody == null) {
        break missingId;
      }

      id = R.id.tvCabinetDepositTitle;
      TextView tvCabinetDepositTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetDepositTitle == null) {
        break missingId;
      }

      id = R.id.tvCabinetEmailLabel;
      TextView tvCabinetEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvCabinetIntro;
      TextView tvCabinetIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetIntro == null) {
        break missingId;
      }

      id = R.id.tvCabinetLastPayment;
      TextView tvCabinetLastPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetLastPayment == null) {
        break missingId;
      }

      id = R.id.tvCabinetLoginBody;
      TextView tvCabinetLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetLoginBody == null) {
        break missingId;
      }

      id = R.id.tvCabinetLoginTitle;
      TextView tvCabinetLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvCabinetMemberNameError;
      TextView tvCabinetMemberNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetMemberNameError == null) {
        break missingId;
      }

      id = R.id.tvCabinetStatus;
      TextView tvCabinetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetStatus == null) {
        break missingId;
      }

      id = R.id.tvCabinetStatusBadge;
      TextView tvCabinetStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvCabinetTitle;
      TextView tvCabinetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinetTitle == null) {
        break missingId;
      }

      id = R.id.tvContactEmail;
      TextView tvContactEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvContactEmail == null) {
        break missingId;
      }

      id = R.id.tvContactTelegram;
      TextView tvContactTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTelegram == null) {
        break missingId;
      }

      id = R.id.tvHistoryCount;
      TextView tvHistoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tvHistorySubtitle;
      TextView tvHistorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      // This is the last lookup; getting past it means every required view was found.
      TextView tvHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTitle == null) {
        break missingId;
      }

      // The cast to ScrollView is checked only here, so a root of another class throws
      // ClassCastException after all lookups have passed, not the missing-view error below.
      return new ActivityCabinetBinding((ScrollView) rootView, btnCabinetAddMember,
          btnCabinetDistribute, btnCabinetRefresh, btnCabinetRenew, btnCabinetResendCode,
          btnCabinetSendCode, btnCabinetVerify, btnDownloadToggle, btnHistoryLoadMore,
          btnHistoryToggle, chipHistoryAll, chipHistoryDistribution, chipHistoryPayment,
          etCabinetCode, etCabinetEmail, etCabinetMemberEmail, etCabinetMemberName,
          ivDownloadArrow, ivHistoryArrow, layoutCabinetContent, layoutCabinetDaysHero,
          layoutCabinetDistribution, layoutCabinetDownload, layoutCabinetHistory, layoutCabinetLogin,
          layoutCabinetPlanSummary, layoutCabinetSubscriptionStats, layoutCabinetVerify,
          layoutDownloadBody, layoutHistoryBody, layoutHistoryEmpty, layoutHistoryTable,
          llCabinetMembers, llDownloadOptions, llHistoryRows, pbCabinet, toolbar,
          tvCabinetDaysLeft, tvCabinetDepositBody, tvCabinetDepositTitle, tvCabinetEmailLabel,
          tvCabinetIntro, tvCabinetLastPayment, tvCabinetLoginBody, tvCabinetLoginTitle,
          tvCabinetMemberNameError, tvCabinetStatus, tvCabinetStatusBadge, tvCabinetTitle,
          tvContactEmail, tvContactTelegram, tvHistoryCount, tvHistorySubtitle, tvHistoryTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, for example com.belvetec.ang:id/tvHistoryTitle when that was the
    // first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended by concat, so callers must
    // catch that type to handle a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
