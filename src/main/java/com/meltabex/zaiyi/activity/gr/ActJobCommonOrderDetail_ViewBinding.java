/*
 * Looks up the order-detail screen's views in a given root, stores them into
 * ActJobCommonOrderDetail's fields, and clears them again on unbind. The constructor must run
 * after the activity's layout is in place, since every lookup is required and throws when an id is
 * absent. Four views get debouncing click listeners that all forward to target.Onclick: both
 * look-evaluate views, the left button and the right button. Onclick must therefore tell them
 * apart by the clicked view. Those four views are also kept here so unbind can detach their
 * listeners.
 */
package com.meltabex.zaiyi.activity.gr;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;

public class ActJobCommonOrderDetail_ViewBinding implements Unbinder {
  /**
   * Bound activity; null once unbind has run, which is how a second unbind is detected.
   */
  private ActJobCommonOrderDetail target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the three view fields
   * below.
   */
  private View grLookEvaluateView;

  private View gzLookEvaluateView;

  private View leftBtnView;

  private View rightBtnView;

  @UiThread
  public ActJobCommonOrderDetail_ViewBinding(ActJobCommonOrderDetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActJobCommonOrderDetail_ViewBinding(final ActJobCommonOrderDetail target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and appears in the exception thrown when the id is missing
    // from source.
    target.contentParent = Utils.findRequiredView(source, R.id.content_container, "field 'contentParent'");
    target.lose_lay = Utils.findRequiredView(source, R.id.lose_lay, "field 'lose_lay'");
    target.bottom_lay = Utils.findRequiredView(source, R.id.bottom_lay, "field 'bottom_lay'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.grInfoLay = Utils.findRequiredViewAsType(source, R.id.gr_info_lay, "field 'grInfoLay'", RelativeLayout.class);
    target.gzInfoLay = Utils.findRequiredViewAsType(source, R.id.gz_info_lay, "field 'gzInfoLay'", RelativeLayout.class);
    target.grBottomLine = Utils.findRequiredView(source, R.id.iv_line2, "field 'grBottomLine'");
    target.gzBottomLine = Utils.findRequiredView(source, R.id.iv_line3, "field 'gzBottomLine'");
    // Looked up once and shared: the same view fills the target field, is kept for unbind, and
    // gets the listener.
    view = Utils.findRequiredView(source, R.id.gr_look_evaluate, "field 'grLookEvaluate' and method 'Onclick'");
    target.grLookEvaluate = view;
    grLookEvaluateView = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gz_look_evaluate, "field 'gzLookEvaluate' and method 'Onclick'");
    target.gzLookEvaluate = view;
    gzLookEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    target.orderTopStateTv = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderTopStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_btn, "field 'leftBtnTv' and method 'Onclick'");
    // The raw view is kept for the listener, while the field receives it cast to TextView;
    // castView throws if the view has another type.
    target.leftBtnTv = Utils.castView(view, R.id.left_btn, "field 'leftBtnTv'", TextView.class);
    leftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // The right button id feeds a field named rightLay, typed as a plain View.
    view = Utils.findRequiredView(source, R.id.right_btn, "field 'rightLay' and method 'Onclick'");
    target.rightLay = view;
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.Onclick(clicked);
      }
    });
    // Each AsType lookup both finds and casts, failing with the quoted field name if either step
    // fails.
    target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.right_titleId, "field 'rightTitleTv'", TextView.class);
    target.picRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'picRecyclerView'", RecyclerView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'orderNumTv'", TextView.class);
    target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTimeTv'", TextView.class);
    target.workAddressTv = Utils.findRequiredViewAsType(source, R.id.work_address, "field 'workAddressTv'", TextView.class);
    target.workTimeTv = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTimeTv'", TextView.class);
    target.planTimeTv = Utils.findRequiredViewAsType(source, R.id.plan_complete_work_time, "field 'planTimeTv'", TextView.class);
    target.salaryDayTv = Utils.findRequiredViewAsType(source, R.id.salary_of_day, "field 'salaryDayTv'", TextView.class);
    target.overtimePayTv = Utils.findRequiredViewAsType(source, R.id.overtime_pay, "field 'overtimePayTv'", TextView.class);
    target.workContentTv = Utils.findRequiredViewAsType(source, R.id.work_content, "field 'workContentTv'", TextView.class);
    target.loseTimeTv = Utils.findRequiredViewAsType(source, R.id.lose_time, "field 'loseTimeTv'", TextView.class);
    target.loseReasonTv = Utils.findRequiredViewAsType(source, R.id.lose_reason, "field 'loseReasonTv'", TextView.class);
    target.grUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'grUserNameTv'", TextView.class);
    target.workTypeTv = Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workTypeTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexTv'", TextView.class);
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAgeTv'", TextView.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneTv'", TextView.class);
    target.freeTimeTv = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'freeTimeTv'", TextView.class);
    target.nowAddressTv = Utils.findRequiredViewAsType(source, R.id.now_address, "field 'nowAddressTv'", TextView.class);
    target.idAddressTv = Utils.findRequiredViewAsType(source, R.id.id_address, "field 'idAddressTv'", TextView.class);
    // Both rating bars use the XLHRatingBar library type.
    target.grStart = Utils.findRequiredViewAsType(source, R.id.gr_start, "field 'grStart'", XLHRatingBar.class);
    target.gzUserNameTv = Utils.findRequiredViewAsType(source, R.id.gz_user_name, "field 'gzUserNameTv'", TextView.class);
    target.gzPhoneTv = Utils.findRequiredViewAsType(source, R.id.gz_phone, "field 'gzPhoneTv'", TextView.class);
    target.gzIdAddressTv = Utils.findRequiredViewAsType(source, R.id.gz_id_address, "field 'gzIdAddressTv'", TextView.class);
    target.gzStart = Utils.findRequiredViewAsType(source, R.id.gz_start, "field 'gzStart'", XLHRatingBar.class);
    target.gzXYValue = Utils.findRequiredViewAsType(source, R.id.gz_xy_value, "field 'gzXYValue'", TextView.class);
    target.grXYValue = Utils.findRequiredViewAsType(source, R.id.gr_xy_value, "field 'grXYValue'", TextView.class);
    target.work_age = Utils.findRequiredViewAsType(source, R.id.work_age, "field 'work_age'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still
    // reach the activity.
    ActJobCommonOrderDetail target = this.target;
    // A second call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views of the bound layout.
    target.contentParent = null;
    target.lose_lay = null;
    target.bottom_lay = null;
    target.line = null;
    target.grInfoLay = null;
    target.gzInfoLay = null;
    target.grBottomLine = null;
    target.gzBottomLine = null;
    target.grLookEvaluate = null;
    target.gzLookEvaluate = null;
    target.orderTopStateTv = null;
    target.leftBtnTv = null;
    target.rightLay = null;
    target.rightIcon = null;
    target.rightTitleTv = null;
    target.picRecyclerView = null;
    target.orderNumTv = null;
    target.orderTimeTv = null;
    target.workAddressTv = null;
    target.workTimeTv = null;
    target.planTimeTv = null;
    target.salaryDayTv = null;
    target.overtimePayTv = null;
    target.workContentTv = null;
    target.loseTimeTv = null;
    target.loseReasonTv = null;
    target.grUserNameTv = null;
    target.workTypeTv = null;
    target.sexTv = null;
    target.userAgeTv = null;
    target.phoneTv = null;
    target.freeTimeTv = null;
    target.nowAddressTv = null;
    target.idAddressTv = null;
    target.grStart = null;
    target.gzUserNameTv = null;
    target.gzPhoneTv = null;
    target.gzIdAddressTv = null;
    target.gzStart = null;
    target.gzXYValue = null;
    target.grXYValue = null;
    target.work_age = null;

    // Listeners are removed before the view references go, so the views no longer hold listeners
    // that capture the activity.
    grLookEvaluateView.setOnClickListener(null);
    grLookEvaluateView = null;
    gzLookEvaluateView.setOnClickListener(null);
    gzLookEvaluateView = null;
    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
