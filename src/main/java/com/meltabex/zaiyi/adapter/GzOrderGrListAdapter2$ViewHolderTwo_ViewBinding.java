/*
 * Wires the twenty view fields of GzOrderGrListAdapter2.ViewHolderTwo to views found under one
 * inflated row, then lets them be released. Every lookup uses an id whose resource name ends in
 * "_cancel", so this holder only fits a layout that carries those ids, even though most field
 * names drop that suffix. The constructor does all the binding at once. After that, unbind may be
 * called a single time; it nulls the same fields and forgets the holder.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;

public class GzOrderGrListAdapter2$ViewHolderTwo_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind clears it, so a null value here means
   * the bindings are already gone.
   */
  private GzOrderGrListAdapter2.ViewHolderTwo target;

  /**
   * Runs on the UI thread with source as the row's root view. A missing id or a view of the wrong
   * class makes the matching lookup throw, so binding does not end half done without an exception.
   */
  @UiThread
  public GzOrderGrListAdapter2$ViewHolderTwo_ViewBinding(GzOrderGrListAdapter2.ViewHolderTwo target,
      View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is absent, which is why it
    // carries the field name rather than the id.
    target.civ_gr_list_bottom_pic = Utils.findRequiredViewAsType(source, R.id.civ_gr_list_bottom_pic_cancel, "field 'civ_gr_list_bottom_pic'", CircleImageView.class);
    target.tv_gr_list_bottom_status_cancel = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_status_cancel, "field 'tv_gr_list_bottom_status_cancel'", TextView.class);
    target.rl_gr_list_pic = Utils.findRequiredViewAsType(source, R.id.rl_gr_list_pic_cancel, "field 'rl_gr_list_pic'", RelativeLayout.class);
    target.tv_gr_list_name = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_name_cancel, "field 'tv_gr_list_name'", TextView.class);
    target.ratingBar_my_order_detail = Utils.findRequiredViewAsType(source, R.id.ratingBar_my_order_detail_cancel, "field 'ratingBar_my_order_detail'", XLHRatingBar.class);
    target.iv_gr_list_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_renzheng_cancel, "field 'iv_gr_list_renzheng'", ImageView.class);
    target.tv_gr_list_zhugongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_zhugongzhong_cancel, "field 'tv_gr_list_zhugongzhong'", TextView.class);
    target.tv_gr_list_cigognzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_cigognzhong_cancel, "field 'tv_gr_list_cigognzhong'", TextView.class);
    // A NoScrollListView is stored in a field with an "ll_" prefix. The class passed here, not the
    // name, sets the type the view must have.
    target.ll_gr_list_time = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_time_cancel, "field 'll_gr_list_time'", NoScrollListView.class);
    target.iv_gr_list_phone = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_phone_cancel, "field 'iv_gr_list_phone'", ImageView.class);
    target.tv_gr_list_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_left_cancel, "field 'tv_gr_list_bottom_left'", TextView.class);
    target.tv_gr_list_bottom_center = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_center_cancel, "field 'tv_gr_list_bottom_center'", TextView.class);
    target.tv_gr_list_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_right_cancel, "field 'tv_gr_list_bottom_right'", TextView.class);
    // The view found here must be a LinearLayout, even though both its field and its id start with
    // "rl_".
    target.rl_gz_order_info_gr_bottom = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_info_gr_bottom_cancel, "field 'rl_gz_order_info_gr_bottom'", LinearLayout.class);
    target.rl_gz_order_gr = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_gr_cancel, "field 'rl_gz_order_gr'", RelativeLayout.class);
    target.ll_gr_list_bottom_left = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_left_cancel, "field 'll_gr_list_bottom_left'", LinearLayout.class);
    target.ll_gr_list_bottom_center = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_center_cancel, "field 'll_gr_list_bottom_center'", LinearLayout.class);
    target.ll_gr_list_bottom_right = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_right_cancel, "field 'll_gr_list_bottom_right'", LinearLayout.class);
    target.tv_gz_order_workers_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_workers_num_cancel, "field 'tv_gz_order_workers_num'", TextView.class);
    // A plain lookup with no class, so the field receives the found View as it is, without any
    // type check.
    target.v_gr_list_time = Utils.findRequiredView(source, R.id.v_gr_list_time_cancel, "field 'v_gr_list_time'");
  }

  /**
   * Releases the holder's view references once the row is no longer needed.
   */
  @Override
  @CallSuper
  public void unbind() {
    GzOrderGrListAdapter2.ViewHolderTwo target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released from this point on.
    this.target = null;

    // Nulls each field the constructor set, in the same order, so the holder no longer keeps the
    // row's views.
    target.civ_gr_list_bottom_pic = null;
    target.tv_gr_list_bottom_status_cancel = null;
    target.rl_gr_list_pic = null;
    target.tv_gr_list_name = null;
    target.ratingBar_my_order_detail = null;
    target.iv_gr_list_renzheng = null;
    target.tv_gr_list_zhugongzhong = null;
    target.tv_gr_list_cigognzhong = null;
    target.ll_gr_list_time = null;
    target.iv_gr_list_phone = null;
    target.tv_gr_list_bottom_left = null;
    target.tv_gr_list_bottom_center = null;
    target.tv_gr_list_bottom_right = null;
    target.rl_gz_order_info_gr_bottom = null;
    target.rl_gz_order_gr = null;
    target.ll_gr_list_bottom_left = null;
    target.ll_gr_list_bottom_center = null;
    target.ll_gr_list_bottom_right = null;
    target.tv_gz_order_workers_num = null;
    target.v_gr_list_time = null;
  }
}
