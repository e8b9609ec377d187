/*
 * Binds the same twenty fields for GzOrderGrListAdapter2.ViewHolder, but each id here matches its
 * field name with no suffix, and the status text goes into tv_gr_list_bottom_status. The
 * constructor looks up every view from one inflated row and stores it on the holder. Unbind
 * releases them once and rejects any later call. A layout used with this holder needs each of
 * these ids, with a view of the class given beside it.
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

public class GzOrderGrListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor; null after unbind, which is how a repeated unbind is detected.
   */
  private GzOrderGrListAdapter2.ViewHolder target;

  /**
   * Each required lookup throws if its id is missing from source or the view is not the stated
   * class, so every listed field is filled on return.
   */
  @UiThread
  public GzOrderGrListAdapter2$ViewHolder_ViewBinding(GzOrderGrListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    target.civ_gr_list_bottom_pic = Utils.findRequiredViewAsType(source, R.id.civ_gr_list_bottom_pic, "field 'civ_gr_list_bottom_pic'", CircleImageView.class);
    target.tv_gr_list_bottom_status = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_status, "field 'tv_gr_list_bottom_status'", TextView.class);
    target.rl_gr_list_pic = Utils.findRequiredViewAsType(source, R.id.rl_gr_list_pic, "field 'rl_gr_list_pic'", RelativeLayout.class);
    target.tv_gr_list_name = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_name, "field 'tv_gr_list_name'", TextView.class);
    // The rating bar must be an XLHRatingBar, which comes from the imported rating bar library.
    target.ratingBar_my_order_detail = Utils.findRequiredViewAsType(source, R.id.ratingBar_my_order_detail, "field 'ratingBar_my_order_detail'", XLHRatingBar.class);
    target.iv_gr_list_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_renzheng, "field 'iv_gr_list_renzheng'", ImageView.class);
    target.tv_gr_list_zhugongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_zhugongzhong, "field 'tv_gr_list_zhugongzhong'", TextView.class);
    target.tv_gr_list_cigognzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_cigognzhong, "field 'tv_gr_list_cigognzhong'", TextView.class);
    // The list of times is a NoScrollListView, even though its field name begins with "ll_".
    target.ll_gr_list_time = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_time, "field 'll_gr_list_time'", NoScrollListView.class);
    target.iv_gr_list_phone = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_phone, "field 'iv_gr_list_phone'", ImageView.class);
    target.tv_gr_list_bottom_left = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_left, "field 'tv_gr_list_bottom_left'", TextView.class);
    target.tv_gr_list_bottom_center = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_center, "field 'tv_gr_list_bottom_center'", TextView.class);
    target.tv_gr_list_bottom_right = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_right, "field 'tv_gr_list_bottom_right'", TextView.class);
    // Must be a LinearLayout despite the "rl_" prefix on both the id and the field.
    target.rl_gz_order_info_gr_bottom = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_info_gr_bottom, "field 'rl_gz_order_info_gr_bottom'", LinearLayout.class);
    target.rl_gz_order_gr = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_gr, "field 'rl_gz_order_gr'", RelativeLayout.class);
    target.ll_gr_list_bottom_left = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_left, "field 'll_gr_list_bottom_left'", LinearLayout.class);
    target.ll_gr_list_bottom_center = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_center, "field 'll_gr_list_bottom_center'", LinearLayout.class);
    target.ll_gr_list_bottom_right = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_right, "field 'll_gr_list_bottom_right'", LinearLayout.class);
    target.tv_gz_order_workers_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_workers_num, "field 'tv_gz_order_workers_num'", TextView.class);
    // Untyped lookup; the field takes whatever View has this id.
    target.v_gr_list_time = Utils.findRequiredView(source, R.id.v_gr_list_time, "field 'v_gr_list_time'");
  }

  /**
   * Meant to be called once, after the row is done with.
   */
  @Override
  @CallSuper
  public void unbind() {
    GzOrderGrListAdapter2.ViewHolder target = this.target;
    // Throws on a repeated call instead of nulling an already empty holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field; a field added there must be cleared here as well.
    target.civ_gr_list_bottom_pic = null;
    target.tv_gr_list_bottom_status = null;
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
