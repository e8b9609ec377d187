/*
 * Connects each view field of GzOrderStateListAdapter.ViewHolder to its view inside a normal order
 * row, and clears them on unbind. The constructor resolves every id against the inflated row.
 * Compared with the cancelled-row binder, it also binds the complaint text, the top notice bar
 * with its text, and the middle divider. unbind nulls all of them and refuses a second call.
 */
package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;
import com.meltabex.zaiyi.view.XYValueView;

/**
 * Created by ButterKnife.bind from the ViewHolder constructor, which looks this class up by name
 * for the holder and its row.
 */
public class GzOrderStateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. It is nulled by unbind so that repeated calls can be detected.
   */
  private GzOrderStateListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup is required: a missing id or a view of the wrong class
   * throws, and the message quotes the field description passed as the third argument.
   */
  @UiThread
  public GzOrderStateListAdapter$ViewHolder_ViewBinding(GzOrderStateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // All ids here are the unsuffixed ones, so this binder only fits the normal-row layout.
    target.civ_gr_list_bottom_pic = Utils.findRequiredViewAsType(source, R.id.civ_gr_list_bottom_pic, "field 'civ_gr_list_bottom_pic'", CircleImageView.class);
    target.complainTv = Utils.findRequiredViewAsType(source, R.id.complain, "field 'complainTv'", TextView.class);
    // rl_gr_list_pic is bound as a plain View here, while the cancelled binder expects a
    // RelativeLayout under its own id.
    target.rl_gr_list_pic = Utils.findRequiredView(source, R.id.rl_gr_list_pic, "field 'rl_gr_list_pic'");
    target.tv_gr_list_name = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_name, "field 'tv_gr_list_name'", TextView.class);
    target.ratingBar_my_order_detail = Utils.findRequiredViewAsType(source, R.id.ratingBar_my_order_detail, "field 'ratingBar_my_order_detail'", XLHRatingBar.class);
    target.iv_gr_list_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_renzheng, "field 'iv_gr_list_renzheng'", ImageView.class);
    target.tv_gr_list_zhugongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_zhugongzhong, "field 'tv_gr_list_zhugongzhong'", TextView.class);
    target.tv_gr_list_cigognzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_cigognzhong, "field 'tv_gr_list_cigognzhong'", TextView.class);
    target.ll_gr_list_time = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_time, "field 'll_gr_list_time'", NoScrollListView.class);
    target.iv_gr_list_phone = Utils.findRequiredViewAsType(source, R.id.iv_gr_list_phone, "field 'iv_gr_list_phone'", ImageView.class);
    target.leftTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_left, "field 'leftTitleTv'", TextView.class);
    target.centerTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_center, "field 'centerTitleTv'", TextView.class);
    target.rightTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_gr_list_bottom_right, "field 'rightTitleTv'", TextView.class);
    target.bottomLay = Utils.findRequiredViewAsType(source, R.id.rl_gz_order_info_gr_bottom, "field 'bottomLay'", LinearLayout.class);
    target.rl_gz_order_gr = Utils.findRequiredView(source, R.id.rl_gz_order_gr, "field 'rl_gz_order_gr'");
    target.leftLay = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_left, "field 'leftLay'", LinearLayout.class);
    target.centerLay = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_center, "field 'centerLay'", LinearLayout.class);
    target.rightLay = Utils.findRequiredViewAsType(source, R.id.ll_gr_list_bottom_right, "field 'rightLay'", LinearLayout.class);
    target.tv_gz_order_workers_num = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_workers_num, "field 'tv_gz_order_workers_num'", TextView.class);
    target.leftLine = Utils.findRequiredView(source, R.id.left_line, "field 'leftLine'");
    target.rightLine = Utils.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    // middleLine, topLay and topStateTv exist only in the normal row. The status-button logic
    // shows and hides them, so the layout must provide all three.
    target.middleLine = Utils.findRequiredView(source, R.id.middle_line, "field 'middleLine'");
    target.topLay = Utils.findRequiredView(source, R.id.top_lay, "field 'topLay'");
    target.topStateTv = Utils.findRequiredViewAsType(source, R.id.top_state, "field 'topStateTv'", TextView.class);
    target.xy_value = Utils.findRequiredViewAsType(source, R.id.xy_value, "field 'xy_value'", XYValueView.class);
  }

  /**
   * Clears the holder's view references. A binder can be unbound only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    GzOrderStateListAdapter.ViewHolder target = this.target;
    // Calling twice throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is dropped before the fields are cleared.
    this.target = null;

    // Nulls exactly the fields the constructor assigned. Any field added to the constructor needs
    // its line here too.
    target.civ_gr_list_bottom_pic = null;
    target.complainTv = null;
    target.rl_gr_list_pic = null;
    target.tv_gr_list_name = null;
    target.ratingBar_my_order_detail = null;
    target.iv_gr_list_renzheng = null;
    target.tv_gr_list_zhugongzhong = null;
    target.tv_gr_list_cigognzhong = null;
    target.ll_gr_list_time = null;
    target.iv_gr_list_phone = null;
    target.leftTitleTv = null;
    target.centerTitleTv = null;
    target.rightTitleTv = null;
    target.bottomLay = null;
    target.rl_gz_order_gr = null;
    target.leftLay = null;
    target.centerLay = null;
    target.rightLay = null;
    target.tv_gz_order_workers_num = null;
    target.leftLine = null;
    target.rightLine = null;
    target.middleLine = null;
    target.topLay = null;
    target.topStateTv = null;
    target.xy_value = null;
  }
}
