package com.meltabex.zaiyi.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * Fills every ViewHolder field from a row view and clears them again on unbind. Each field here
 * must match an id in the row layout.
 */
public class GzMyOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GzMyOrderListAdapter.ViewHolder holder;

    @UiThread
    public GzMyOrderListAdapter$ViewHolder_ViewBinding(GzMyOrderListAdapter.ViewHolder holder, View source) {
        // Kept so unbind knows which holder to clear, and whether it has already been cleared.
        this.holder = holder;

        // Required lookups throw, naming the field, when the id is absent. The AsType form also
        // fails if the view is not of the given class.
        holder.tv_ppoint = Utils.findRequiredViewAsType(source, R.id.tv_ppoint, "field 'tv_ppoint'", TextView.class);
        // Fields declared as plain View are bound without a type check, so any view class with
        // that id is accepted.
        holder.tv_ppoint_job = Utils.findRequiredView(source, R.id.tv_ppoint_job, "field 'tv_ppoint_job'");
        holder.tv_gr_order_need_type = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_need_type, "field 'tv_gr_order_need_type'", TextView.class);
        holder.tv_gr_order_sweep = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_sweep, "field 'tv_gr_order_sweep'", TextView.class);
        holder.tv_gr_order_num = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_num, "field 'tv_gr_order_num'", TextView.class);
        holder.tv_gr_order_work_type = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_work_type, "field 'tv_gr_order_work_type'", TextView.class);
        holder.tv_my_order_title = Utils.findRequiredViewAsType(source, R.id.tv_my_order_title, "field 'tv_my_order_title'", TextView.class);
        holder.tv_gr_order_price = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_price, "field 'tv_gr_order_price'", TextView.class);
        holder.tv_gr_order_need_time = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_need_time, "field 'tv_gr_order_need_time'", TextView.class);
        holder.ll_order_info = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'll_order_info'", LinearLayout.class);
        holder.tv_gr_order_type = Utils.findRequiredViewAsType(source, R.id.tv_gr_order_type, "field 'tv_gr_order_type'", TextView.class);
        holder.tv_gz_my_order_state_str = Utils.findRequiredViewAsType(source, R.id.tv_gz_my_order_state_str, "field 'tv_gz_my_order_state_str'", TextView.class);
        holder.tv_order_cancel = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel, "field 'tv_order_cancel'", TextView.class);
        holder.tv_order_delete = Utils.findRequiredViewAsType(source, R.id.tv_order_delete, "field 'tv_order_delete'", TextView.class);
        holder.tv_order_see_agreement = Utils.findRequiredViewAsType(source, R.id.tv_order_see_agreement, "field 'tv_order_see_agreement'", TextView.class);
        holder.evaluateTv = Utils.findRequiredViewAsType(source, R.id.tv_order_go_evaluate, "field 'evaluateTv'", TextView.class);
        holder.tv_see_settlement = Utils.findRequiredViewAsType(source, R.id.tv_see_settlement, "field 'tv_see_settlement'", TextView.class);
        holder.v_gz_my_order_list = Utils.findRequiredView(source, R.id.v_gz_my_order_list, "field 'v_gz_my_order_list'");
        holder.workImage = Utils.findRequiredViewAsType(source, R.id.work_image, "field 'workImage'", ImageView.class);
        holder.workLay = Utils.findRequiredView(source, R.id.qiuzhi_order_lay, "field 'workLay'");
        holder.gz_order_lay = Utils.findRequiredView(source, R.id.gz_order_lay, "field 'gz_order_lay'");
        holder.gr_image_type = Utils.findRequiredViewAsType(source, R.id.gr_image_type, "field 'gr_image_type'", ImageView.class);
        holder.workNameTv = Utils.findRequiredViewAsType(source, R.id.work_name, "field 'workNameTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GzMyOrderListAdapter.ViewHolder holder = this.holder;
        // Unbind works only once. The first call nulls the reference, so a second call throws
        // here.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated call fails at the check above
        // instead of clearing twice.
        this.holder = null;

        // Dropping these references lets the row's views be collected even while the holder object
        // is still reachable.
        holder.tv_ppoint = null;
        holder.tv_ppoint_job = null;
        holder.tv_gr_order_need_type = null;
        holder.tv_gr_order_sweep = null;
        holder.tv_gr_order_num = null;
        holder.tv_gr_order_work_type = null;
        holder.tv_my_order_title = null;
        holder.tv_gr_order_price = null;
        holder.tv_gr_order_need_time = null;
        holder.ll_order_info = null;
        holder.tv_gr_order_type = null;
        holder.tv_gz_my_order_state_str = null;
        holder.tv_order_cancel = null;
        holder.tv_order_delete = null;
        holder.tv_order_see_agreement = null;
        holder.evaluateTv = null;
        holder.tv_see_settlement = null;
        holder.v_gz_my_order_list = null;
        holder.workImage = null;
        holder.workLay = null;
        holder.gz_order_lay = null;
        holder.gr_image_type = null;
        holder.workNameTv = null;
    }
}
