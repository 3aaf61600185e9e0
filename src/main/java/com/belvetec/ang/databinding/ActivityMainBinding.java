/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Either inflate method builds the view tree and hands its root to bind. bind looks up each
 * required child id in a fixed order inside one labeled block. If every lookup succeeds, bind
 * passes all references to the private constructor, which only stores them; otherwise it throws a
 * NullPointerException naming the first id it could not find. Every field is final, so a binding
 * stays tied to the one tree it was built from, and a new tree needs a new bind call.
 */
package com.belvetec.ang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.belvetec.ang.R;
import com.belvetec.ang.ui.DonutChartView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private. A binding that exists therefore has a non-null reference for every field.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind passes this same object to the constructor a second time as
   * drawerLayout, so both fields refer to one view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialButton btnCodeSubmit;

  @NonNull
  public final MaterialButton btnFamily;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final FrameLayout btnPayContainer;

  @NonNull
  public final MaterialButton btnRenew;

  @NonNull
  public final MaterialButton btnShareCopy;

  @NonNull
  public final DonutChartView chartSpeed;

  @NonNull
  public final DonutChartView chartTraffic;

  /**
   * Unlike the other fields, this is not found by id: bind casts the root view itself, so it is
   * the same instance that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The eight etCode fields are separate EditText references bound to the ids et_code_1 through
   * et_code_8. bind fails unless all eight are present.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etCode5;

  @NonNull
  public final EditText etCode6;

  @NonNull
  public final EditText etCode7;

  @NonNull
  public final EditText etCode8;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Declared as plain View, so the lookup accepts any view class under that id. Subclass methods
   * need an explicit cast.
   */
  @NonNull
  public final View fabHalo;

  @NonNull
  public final FrameLayout fabTouchTarget;

  @NonNull
  public final LinearLayout layoutActivationSection;

  @NonNull
  public final LinearLayout layoutShareCard;

  @NonNull
  public final LinearLayout layoutSubBlock;

  @NonNull
  public final LinearLayout layoutSubBody;

  @NonNull
  public final FrameLayout layoutSubHeader;

  @NonNull
  public final LinearLayout layoutTest;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearProgressIndicator pbWaiting;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rowServer;

  @NonNull
  public final LinearLayout rowSubscription;

  @NonNull
  public final TabLayout tabGroup;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChartSpeedLabel;

  @NonNull
  public final TextView tvChartTrafficLabel;

  @NonNull
  public final TextView tvCodeSuccess;

  /**
   * The field type is ImageView, so only ImageView and View methods are available on it, whatever
   * its name suggests.
   */
  @NonNull
  public final ImageView tvServerArrow;

  @NonNull
  public final TextView tvServerFlag;

  @NonNull
  public final TextView tvServerLabel;

  @NonNull
  public final TextView tvServerName;

  @NonNull
  public final TextView tvShareLabel;

  @NonNull
  public final TextView tvShareUrl;

  @NonNull
  public final TextView tvSubBlockTitle;

  /**
   * Also typed ImageView, not TextView, so text methods are not available here.
   */
  @NonNull
  public final ImageView tvSubChevron;

  @NonNull
  public final TextView tvSubLabel;

  @NonNull
  public final TextView tvSubLink;

  @NonNull
  public final TextView tvSubTrafficHint;

  @NonNull
  public final TextView tvSubValue;

  @NonNull
  public final TextView tvTestState;

  @NonNull
  public final TextView tvVpnStatus;

  /**
   * The parameter order must match the argument order of the single call in bind exactly. Because
   * many neighbouring parameters share a type, a swapped pair would still compile and silently
   * bind the wrong view. Adding a view means adding a field, a parameter, an assignment and a
   * lookup in bind.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull MaterialButton btnCodeSubmit,
      @NonNull MaterialButton btnFamily, @NonNull MaterialButton btnPay,
      @NonNull FrameLayout btnPayContainer, @NonNull MaterialButton btnRenew,
      @NonNull MaterialButton btnShareCopy, @NonNull DonutChartView chartSpeed,
      @NonNull DonutChartView chartTraffic, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etCode1, @NonNull EditText etCode2, @NonNull EditText etCode3,
      @NonNull EditText etCode4, @NonNull EditText etCode5, @NonNull EditText etCode6,
      @NonNull EditText etCode7, @NonNull EditText etCode8, @NonNull FloatingActionButton fab,
      @NonNull View fabHalo, @NonNull FrameLayout fabTouchTarget,
      @NonNull LinearLayout layoutActivationSection, @NonNull LinearLayout layoutShareCard,
      @NonNull LinearLayout layoutSubBlock, @NonNull LinearLayout layoutSubBody,
      @NonNull FrameLayout layoutSubHeader, @NonNull LinearLayout layoutTest,
      @NonNull CoordinatorLayout mainContent, @NonNull NavigationView navView,
      @NonNull LinearProgressIndicator pbWaiting, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rowServer, @NonNull LinearLayout rowSubscription,
      @NonNull TabLayout tabGroup, @NonNull Toolbar toolbar, @NonNull TextView tvChartSpeedLabel,
      @NonNull TextView tvChartTrafficLabel, @NonNull TextView tvCodeSuccess,
      @NonNull ImageView tvServerArrow, @NonNull TextView tvServerFlag,
      @NonNull TextView tvServerLabel, @NonNull TextView tvServerName,
      @NonNull TextView tvShareLabel, @NonNull TextView tvShareUrl,
      @NonNull TextView tvSubBlockTitle, @NonNull ImageView tvSubChevron,
      @NonNull TextView tvSubLabel, @NonNull TextView tvSubLink,
      @NonNull TextView tvSubTrafficHint, @NonNull TextView tvSubValue,
      @NonNull TextView tvTestState, @NonNull TextView tvVpnStatus) {
    // No null checks are made here; bind guarantees non-null arguments before it calls this
    // constructor.
    this.rootView = rootView;
    this.btnCodeSubmit = btnCodeSubmit;
    this.btnFamily = btnFamily;
    this.btnPay = btnPay;
    this.btnPayContainer = btnPayContainer;
    this.btnRenew = btnRenew;
    this.btnShareCopy = btnShareCopy;
    this.chartSpeed = chartSpeed;
    this.chartTraffic = chartTraffic;
    this.drawerLayout = drawerLayout;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etCode5 = etCode5;
    this.etCode6 = etCode6;
    this.etCode7 = etCode7;
    this.etCode8 = etCode8;
    this.fab = fab;
    this.fabHalo = fabHalo;
    this.fabTouchTarget = fabTouchTarget;
    this.layoutActivationSection = layoutActivationSection;
    this.layoutShareCard = layoutShareCard;
    this.layoutSubBlock = layoutSubBlock;
    this.layoutSubBody = layoutSubBody;
    this.layoutSubHeader = layoutSubHeader;
    this.layoutTest = layoutTest;
    this.mainContent = mainContent;
    this.navView = navView;
    this.pbWaiting = pbWaiting;
    this.recyclerView = recyclerView;
    this.rowServer = rowServer;
    this.rowSubscription = rowSubscription;
    this.tabGroup = tabGroup;
    this.toolbar = toolbar;
    this.tvChartSpeedLabel = tvChartSpeedLabel;
    this.tvChartTrafficLabel = tvChartTrafficLabel;
    this.tvCodeSuccess = tvCodeSuccess;
    this.tvServerArrow = tvServerArrow;
    this.tvServerFlag = tvServerFlag;
    this.tvServerLabel = tvServerLabel;
    this.tvServerName = tvServerName;
    this.tvShareLabel = tvShareLabel;
    this.tvShareUrl = tvShareUrl;
    this.tvSubBlockTitle = tvSubBlockTitle;
    this.tvSubChevron = tvSubChevron;
    this.tvSubLabel = tvSubLabel;
    this.tvSubLink = tvSubLink;
    this.tvSubTrafficHint = tvSubTrafficHint;
    this.tvSubValue = tvSubValue;
    this.tvTestState = tvTestState;
    this.tvVpnStatus = tvVpnStatus;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to DrawerLayout, so callers get
   * drawer methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. With a null parent, LayoutInflater does not turn the
   * root's layout_ attributes into LayoutParams; this suits a root that becomes an activity's
   * content view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the inflated root itself. With true,
    // LayoutInflater returns the parent instead, and bind would search the wrong view. A non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if a view is missing, the root has already been added to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    // Any exception from bind propagates out of inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be a DrawerLayout containing every required id. If a required id is absent, a
   * NullPointerException is thrown. If the first eight lookups succeed but rootView is not a
   * DrawerLayout, the cast that follows them throws ClassCastException. No partial binding is ever
   * returned.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The only normal exit from this block is the return at its end. Every break skips that return
    // and falls through to the exception code below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.btn_code_submit;
      // findChildViewById returns null when no view with this id is found under rootView. Its
      // generic result is cast to the declared type on assignment, so a view of a different class
      // under this id throws ClassCastException here, not a null.
      MaterialButton btnCodeSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeSubmit == null) {
        break missingId;
      }

      id = R.id.btn_family;
      MaterialButton btnFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnFamily == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_pay_container;
      FrameLayout btnPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnPayContainer == null) {
        break missingId;
      }

      id = R.id.btn_renew;
      MaterialButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btn_share_copy;
      MaterialButton btnShareCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCopy == null) {
        break missingId;
      }

      // DonutChartView is the app's own class from its ui package, so the view under chart_speed
      // must be that class or a subclass.
      id = R.id.chart_speed;
      DonutChartView chartSpeed = ViewBindings.findChildViewById(rootView, id);
      if (chartSpeed == null) {
        break missingId;
      }

      id = R.id.chart_traffic;
      DonutChartView chartTraffic = ViewBindings.findChildViewById(rootView, id);
      if (chartTraffic == null) {
        break missingId;
      }

      // Checked only at this point in the sequence. For example, a FrameLayout root with all eight
      // earlier ids present throws ClassCastException here rather than the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // The lookups run in alphabetical order of id name, and the root takes the drawer_layout
      // slot. This order decides which id is reported; for example, if both fab and toolbar are
      // missing, the message names fab because its lookup comes first.
      id = R.id.et_code_1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.et_code_2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.et_code_3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.et_code_4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.et_code_5;
      EditText etCode5 = ViewBindings.findChildViewById(rootView, id);
      if (etCode5 == null) {
        break missingId;
      }

      id = R.id.et_code_6;
      EditText etCode6 = ViewBindings.findChildViewById(rootView, id);
      if (etCode6 == null) {
        break missingId;
      }

      id = R.id.et_code_7;
      EditText etCode7 = ViewBindings.findChildViewById(rootView, id);
      if (etCode7 == null) {
        break missingId;
      }

      id = R.id.et_code_8;
      EditText etCode8 = ViewBindings.findChildViewById(rootView, id);
      if (etCode8 == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Because fabHalo is declared as View, this lookup cannot fail with a ClassCastException;
      // only absence stops it.
      id = R.id.fab_halo;
      View fabHalo = ViewBindings.findChildViewById(rootView, id);
      if (fabHalo == null) {
        break missingId;
      }

      id = R.id.fab_touch_target;
      FrameLayout fabTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (fabTouchTarget == null) {
        break missingId;
      }

      id = R.id.layout_activation_section;
      LinearLayout layoutActivationSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivationSection == null) {
        break missingId;
      }

      id = R.id.layout_share_card;
      LinearLayout layoutShareCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareCard == null) {
        break missingId;
      }

      id = R.id.layout_sub_block;
      LinearLayout layoutSubBlock = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubBlock == null) {
        break missingId;
      }

      id = R.id.layout_sub_body;
      LinearLayout layoutSubBody = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubBody == null) {
        break missingId;
      }

      id = R.id.layout_sub_header;
      FrameLayout layoutSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubHeader == null) {
        break missingId;
      }

      id = R.id.layout_test;
      LinearLayout layoutTest = ViewBindings.findChildViewById(rootView, id);
      if (layoutTest == null) {
        break missingId;
      }

      // Found by id like any other child, even though mainContent is a layout container; a null
      // here aborts the whole bind.
      id = R.id.main_content;
      CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.pb_waiting;
      LinearProgressIndicator pbWaiting = ViewBindings.findChildViewById(rootView, id);
      if (pbWaiting == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.row_server;
      LinearLayout rowServer = ViewBindings.findChildViewById(rootView, id);
      if (rowServer == null) {
        break missingId;
      }

      id = R.id.row_subscription;
      LinearLayout rowSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rowSubscription == null) {
        break missingId;
      }

      id = R.id.tab_group;
      TabLayout tabGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chart_speed_label;
      TextView tvChartSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_chart_traffic_label;
      TextView tvChartTrafficLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChartTrafficLabel == null) {
        break missingId;
      }

      id = R.id.tv_code_success;
      TextView tvCodeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSuccess == null) {
        break missingId;
      }

      // The view under tv_server_arrow must be an ImageView. Replacing it with a TextView in the
      // layout would throw ClassCastException at this assignment.
      id = R.id.tv_server_arrow;
      ImageView tvServerArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvServerArrow == null) {
        break missingId;
      }

      id = R.id.tv_server_flag;
      TextView tvServerFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvServerFlag == null) {
        break missingId;
      }

      id = R.id.tv_server_label;
      TextView tvServerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvServerLabel == null) {
        break missingId;
      }

      id = R.id.tv_server_name;
      TextView tvServerName = ViewBindings.findChildViewById(rootView, id);
      if (tvServerName == null) {
        break missingId;
      }

      id = R.id.tv_share_label;
      TextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareLabel == null) {
        break missingId;
      }

      id = R.id.tv_share_url;
      TextView tvShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvShareUrl == null) {
        break missingId;
      }

      id = R.id.tv_sub_block_title;
      TextView tvSubBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubBlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_chevron;
      ImageView tvSubChevron = ViewBindings.findChildViewById(rootView, id);
      if (tvSubChevron == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      TextView tvSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLabel == null) {
        break missingId;
      }

      id = R.id.tv_sub_link;
      TextView tvSubLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSubLink == null) {
        break missingId;
      }

      id = R.id.tv_sub_traffic_hint;
      TextView tvSubTrafficHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTrafficHint == null) {
        break missingId;
      }

      id = R.id.tv_sub_value;
      TextView tvSubValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSubValue == null) {
        break missingId;
      }

      id = R.id.tv_test_state;
      TextView tvTestState = ViewBindings.findChildViewById(rootView, id);
      if (tvTestState == null) {
        break missingId;
      }

      // This is the last of fifty id lookups. Reaching the return below means every one of them
      // found a view of the expected class.
      id = R.id.tv_vpn_status;
      TextView tvVpnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVpnStatus == null) {
        break missingId;
      }

      // rootView is cast again here; the cast cannot fail, because the same cast already succeeded
      // when drawerLayout was assigned. It fills the private rootView field, and drawerLayout, the
      // same object, fills the public field.
      return new ActivityMainBinding((DrawerLayout) rootView, btnCodeSubmit, btnFamily, btnPay,
          btnPayContainer, btnRenew, btnShareCopy, chartSpeed, chartTraffic, drawerLayout, etCode1,
          etCode2, etCode3, etCode4, etCode5, etCode6, etCode7, etCode8, fab, fabHalo,
          fabTouchTarget, layoutActivationSection, layoutShareCard, layoutSubBlock, layoutSubBody,
          layoutSubHeader, layoutTest, mainContent, navView, pbWaiting, recyclerView, rowServer,
          rowSubscription, tabGroup, toolbar, tvChartSpeedLabel, tvChartTrafficLabel, tvCodeSuccess,
          tvServerArrow, tvServerFlag, tvServerLabel, tvServerName, tvShareLabel, tvShareUrl,
          tvSubBlockTitle, tvSubChevron, tvSubLabel, tvSubLink, tvSubTrafficHint, tvSubValue,
          tvTestState, tvVpnStatus);
    }
    // This turns the numeric id back into its "package:type/name" form, for example
    // "com.belvetec.ang:id/fab", so the message names the view. Only the first missing view is
    // reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id can reach this point, since each break leaves the block at once.
    // The message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
