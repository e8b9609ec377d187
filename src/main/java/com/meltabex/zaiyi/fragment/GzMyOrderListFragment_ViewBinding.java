/*
 * Looks up each view the order-list screen needs inside the given root view and writes it into the
 * matching field of the fragment. All lookups happen in the constructor, so the fragment's fields
 * can be used as soon as it returns. unbind later sets every one of those fields back to null. The
 * only state kept here is the target reference, which also records whether the bindings are still
 * live, so unbind may run just once.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Implements butterknife's Unbinder, so the owning fragment can keep this object and release all
 * its views with one call.
 */
public class GzMyOrderListFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private GzMyOrderListFragment target;

  /**
   * Runs on the UI thread, and source must be the inflated root that holds every id below. An id
   * that is missing, or a view of another class, stops construction with an exception whose
   * message carries the quoted field description.
   */
  @UiThread
  public GzMyOrderListFragment_ViewBinding(GzMyOrderListFragment target, View source) {
    this.target = target;

    // The quoted string is used only in that error message, so it should keep naming the field it
    // fills.
    target.iv_fragment_gz_order_grab = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_grab, "field 'iv_fragment_gz_order_grab'", ImageView.class);
    target.tv_fragment_gz_order_first_text = Utils.findRequiredViewAsType(source, R.id.tv_fragment_gz_order_first_text, "field 'tv_fragment_gz_order_first_text'", TextView.class);
    target.iv_fragment_gz_order_first_icon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_first_icon, "field 'iv_fragment_gz_order_first_icon'", ImageView.class);
    target.rl_fragment_gz_order_grab = Utils.findRequiredViewAsType(source, R.id.rl_fragment_gz_order_grab, "field 'rl_fragment_gz_order_grab'", RelativeLayout.class);
    target.iv_fragment_gz_order_construction = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_construction, "field 'iv_fragment_gz_order_construction'", ImageView.class);
    target.tv_fragment_gz_order_second_text = Utils.findRequiredViewAsType(source, R.id.tv_fragment_gz_order_second_text, "field 'tv_fragment_gz_order_second_text'", TextView.class);
    target.iv_fragment_gz_order_second_icon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_second_icon, "field 'iv_fragment_gz_order_second_icon'", ImageView.class);
    target.rl_fragment_gz_order_construction = Utils.findRequiredViewAsType(source, R.id.rl_fragment_gz_order_construction, "field 'rl_fragment_gz_order_construction'", RelativeLayout.class);
    // The view under this id is fetched as an ImageView, so the layout must hold an ImageView
    // there or the lookup fails.
    target.tv_fragment_gz_order_completed = Utils.findRequiredViewAsType(source, R.id.tv_fragment_gz_order_completed, "field 'tv_fragment_gz_order_completed'", ImageView.class);
    target.tv_fragment_gz_order_fourth_text = Utils.findRequiredViewAsType(source, R.id.tv_fragment_gz_order_fourth_text, "field 'tv_fragment_gz_order_fourth_text'", TextView.class);
    target.iv_fragment_gz_order_fourth_icon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_fourth_icon, "field 'iv_fragment_gz_order_fourth_icon'", ImageView.class);
    target.rl_fragment_gz_order_completed = Utils.findRequiredViewAsType(source, R.id.rl_fragment_gz_order_completed, "field 'rl_fragment_gz_order_completed'", RelativeLayout.class);
    target.iv_fragment_gz_order_invalid = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_invalid, "field 'iv_fragment_gz_order_invalid'", ImageView.class);
    target.tv_fragment_gz_order_five_text = Utils.findRequiredViewAsType(source, R.id.tv_fragment_gz_order_five_text, "field 'tv_fragment_gz_order_five_text'", TextView.class);
    target.iv_fragment_gz_order_five_icon = Utils.findRequiredViewAsType(source, R.id.iv_fragment_gz_order_five_icon, "field 'iv_fragment_gz_order_five_icon'", ImageView.class);
    target.rl_fragment_gz_order_invalid = Utils.findRequiredViewAsType(source, R.id.rl_fragment_gz_order_invalid, "field 'rl_fragment_gz_order_invalid'", RelativeLayout.class);
    // From here on some field names differ from their ids; the id passed, not the field name,
    // decides which view is fetched.
    target.listView = Utils.findRequiredViewAsType(source, R.id.ptl_gz_my_order_list, "field 'listView'", ListView.class);
    // SmartRefreshLayout is a library view, so the layout must use exactly that class under this
    // id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_gz_my_order_refreshview, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_gz_my_order_list_grab_number = Utils.findRequiredViewAsType(source, R.id.tv_gz_my_order_list_grab_number, "field 'tv_gz_my_order_list_grab_number'", TextView.class);
    target.tv_gz_my_order_list_construction_number = Utils.findRequiredViewAsType(source, R.id.tv_gz_my_order_list_construction_number, "field 'tv_gz_my_order_list_construction_number'", TextView.class);
    target.tv_gz_my_order_list_completed_number = Utils.findRequiredViewAsType(source, R.id.tv_gz_my_order_list_completed_number, "field 'tv_gz_my_order_list_completed_number'", TextView.class);
    target.tv_gz_my_order_list_invalid_number = Utils.findRequiredViewAsType(source, R.id.tv_gz_my_order_list_invalid_number, "field 'tv_gz_my_order_list_invalid_number'", TextView.class);
    target.ll_gz_my_no_order = Utils.findRequiredViewAsType(source, R.id.ll_gz_my_no_order, "field 'll_gz_my_no_order'", LinearLayout.class);
    target.tvGzOrderFirstTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_first_text_number, "field 'tvGzOrderFirstTextNumber'", TextView.class);
    target.tvGzOrderSecondTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_second_text_number, "field 'tvGzOrderSecondTextNumber'", TextView.class);
    target.tvGzOrderFourthTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_fourth_text_number, "field 'tvGzOrderFourthTextNumber'", TextView.class);
    target.tvGzOrderFiveTextNumber = Utils.findRequiredViewAsType(source, R.id.tv_gz_order_five_text_number, "field 'tvGzOrderFiveTextNumber'", TextView.class);
    // The LoadingLayout comes from the ezy.ui library and has the same class requirement.
    target.loading_layout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading_layout'", LoadingLayout.class);
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_title_layout, "field 'mTitleLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GzMyOrderListFragment target = this.target;
    // The first call nulls target, so a repeated unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object counts as unbound from this point on.
    this.target = null;

    // Nulling each field drops the fragment's references to the old view tree, so that tree can be
    // collected after the view is gone. Code that reads these fields after this point gets null.
    target.iv_fragment_gz_order_grab = null;
    target.tv_fragment_gz_order_first_text = null;
    target.iv_fragment_gz_order_first_icon = null;
    target.rl_fragment_gz_order_grab = null;
    target.iv_fragment_gz_order_construction = null;
    target.tv_fragment_gz_order_second_text = null;
    target.iv_fragment_gz_order_second_icon = null;
    target.rl_fragment_gz_order_construction = null;
    target.tv_fragment_gz_order_completed = null;
    target.tv_fragment_gz_order_fourth_text = null;
    target.iv_fragment_gz_order_fourth_icon = null;
    target.rl_fragment_gz_order_completed = null;
    target.iv_fragment_gz_order_invalid = null;
    target.tv_fragment_gz_order_five_text = null;
    target.iv_fragment_gz_order_five_icon = null;
    target.rl_fragment_gz_order_invalid = null;
    target.listView = null;
    target.refreshLayout = null;
    target.tv_gz_my_order_list_grab_number = null;
    target.tv_gz_my_order_list_construction_number = null;
    target.tv_gz_my_order_list_completed_number = null;
    target.tv_gz_my_order_list_invalid_number = null;
    target.ll_gz_my_no_order = null;
    target.tvGzOrderFirstTextNumber = null;
    target.tvGzOrderSecondTextNumber = null;
    target.tvGzOrderFourthTextNumber = null;
    target.tvGzOrderFiveTextNumber = null;
    target.loading_layout = null;
    target.mTitleLayout = null;
  }
}
