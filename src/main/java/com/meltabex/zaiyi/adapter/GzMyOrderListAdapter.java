package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GzMyOrderListBean;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.view.BoldSmallTextView;

import java.util.List;

/**
 * Adapter for the order list rows. Each row depends on the order's type, its button or notice
 * status, and the adapter's mode. Call setOrders before the list first asks for a count.
 */
public class GzMyOrderListAdapter extends BaseAdapter {

    private List<GzMyOrderListBean.DataBean.OrderListBean> orders;
    Context context;

    public GzMyOrderListAdapter(Context context) {
        // This context is used for images, dp conversion and colours. Rows are inflated with the
        // parent's context instead.
        this.context = context;
    }

    private OrderActionListener listener;
    /**
     * Chooses which read flag drives the unread dot. The notice label shows only in mode 20.
     * Values other than -1, 3, 10, 20 and 30 always hide the dot.
     */
    private int mode;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // Only rows bound after this call use the new mode. Nothing here asks the list to rebind.
        this.mode = mode;
    }

    public OrderActionListener getListener() {
        return listener;
    }

    public void setListener(OrderActionListener listener) {
        this.listener = listener;
    }

    public List<GzMyOrderListBean.DataBean.OrderListBean> getOrders() {
        return orders;
    }

    public void setOrders(List<GzMyOrderListBean.DataBean.OrderListBean> orders) {
        // The list is kept as given and the list view is not told. Rows change only when they are
        // next bound.
        this.orders = orders;
    }

    @Override
    public int getCount() {
        // orders must be non-null here. An empty list shows no rows.
        return orders.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled, so each view set below must be set on every path. Otherwise a reused
        // row keeps the previous order's state.
        if (view == null) {
            view = View.inflate(parent.getContext(), R.layout.item_gz_my_order_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final GzMyOrderListBean.DataBean.OrderListBean order = orders.get(position);
        // Type 3 shows the worker block (photo, name, trade icon) and hides the order block. The
        // else branch must reverse all four of these visibilities.
        if (order.getType() == 3) {
            ImageLoader.loadHeadImage(context,order.getHeadpic(),holder.workImage,1);
            holder.workNameTv.setText(order.getName());
            CommonUtils.setVisibility(holder.workImage,View.VISIBLE);
            CommonUtils.setVisibility(holder.workLay,View.VISIBLE);
            CommonUtils.setVisibility(holder.gz_order_lay,View.GONE);
            CommonUtils.setVisibility(holder.gr_image_type,View.VISIBLE);
            // The same default round head image is given for both the placeholder and the failure
            // image.
            ImageLoader.loadImageWithRes(context,Integer.valueOf(CommonUtils.workIconRes(CommonUtils.workTypeOf(order.getGongzhongid()))),holder.gr_image_type,R.mipmap.ic_default_head_round,R.mipmap.ic_default_head_round);
        }
        else {
            CommonUtils.setVisibility(holder.workImage,View.GONE);
            CommonUtils.setVisibility(holder.workLay,View.GONE);
            CommonUtils.setVisibility(holder.gz_order_lay,View.VISIBLE);
            CommonUtils.setVisibility(holder.gr_image_type,View.GONE);
            // Only type 1 shows the shift line. Its text is still set further down for every type.
            if(order.getType() == 1)
            {
                holder.tv_gr_order_need_time.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.tv_gr_order_need_time.setVisibility(View.GONE);
            }
        }
        holder.tv_gr_order_price.setText(order.getPrice());
        // A null or empty status string hides the label instead of showing a blank one.
        if (!TextUtils.isEmpty(order.getStatus_str())) {
            holder.tv_gz_my_order_state_str.setVisibility(View.VISIBLE);
            holder.tv_gz_my_order_state_str.setText(order.getStatus_str());
        } else {
            holder.tv_gz_my_order_state_str.setVisibility(View.GONE);
        }

        List<GzMyOrderListBean.DataBean.OrderListBean.OrderDynamiclistBean> orderDynamicList = order.getOrder_dynamiclist();
        // Clear first, because a recycled row still holds the lines added for its previous order.
        // Without this they would pile up on each rebind.
        holder.ll_order_info.removeAllViews();
        if (orderDynamicList != null && orderDynamicList.size() > 0) {
            for (int i = 0; i < orderDynamicList.size(); i++) {
                BoldSmallTextView textView = new BoldSmallTextView(parent.getContext());
                // setTextSize(float) is in sp, so 14 follows the user's font scale.
                textView.setTextSize(14);
                textView.setTextColor(Color.parseColor("#666666"));
                // setPadding takes pixels. The left padding stays 4px on every screen; only the
                // top 8 is converted from dp.
                textView.setPadding(4, CommonUtils.dpToPx(context,8),0,0);
                // Title and value are joined with no separator. A null part prints as "null"
                // through string concatenation.
                textView.setText(orderDynamicList.get(i).getTitle()+orderDynamicList.get(i).getValue());
                holder.ll_order_info.addView(textView);
            }
        }

        holder.tv_gr_order_num.setText("订单号:" + order.getOrdercode());
        holder.tv_gr_order_work_type.setText(order.getGzname());
        holder.tv_my_order_title.setText(order.getAdr());
        // work_type must be non-null. Any value other than "1", including an empty string, is
        // shown as a night shift.
        if (order.getWork_type().equals("1")) {
            holder.tv_gr_order_need_time.setText("白班" + order.getWork_hour() + "小时");
        } else {
            holder.tv_gr_order_need_time.setText("夜班" + order.getWork_hour() + "小时");
        }
        // The label appears only in mode 20, and only when there is notice text for it.
        if(mode == 20 && !TextUtils.isEmpty(order.getNotic_onestr()))
        {
            holder.tv_gr_order_type.setText(order.getNotic_onestr());
            holder.tv_gr_order_type.setVisibility(View.VISIBLE);
            setNoticeColor(holder.tv_gr_order_type,order.getNotic_status());
        }
        else
        {
            holder.tv_gr_order_type.setVisibility(View.GONE);
        }
        holder.v_gz_my_order_list.setVisibility(View.VISIBLE);
        updateReadState(holder,order,mode);
        int buttonStatus = order.getButton_status();
        LogUtils.debug("ID:"+order.getId()+ " button_status=" + buttonStatus + " type = " + order.getType() + "  notic_status=" + order.getNotic_status());
        // Type 3 picks its buttons by notice status; other types pick by button_status. The click
        // handlers use the same rule, so the listener gets the code that chose the labels.
        if(order.getType() == 3)
        {
            switch (order.getNotic_status())
            {
                case 8010:
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setVisibility(View.GONE);
                    holder.evaluateTv.setText("立即评价");
                    break;
                case 0:
                case 8011:
                    holder.tv_order_delete.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setText("删除订单");
                    holder.evaluateTv.setVisibility(View.GONE);
                    break;
                default:
                    holder.tv_order_delete.setVisibility(View.GONE);
                    holder.evaluateTv.setVisibility(View.GONE);
                    holder.v_gz_my_order_list.setVisibility(View.GONE);
            }
        }
        else
        {
            // Every case sets both buttons' visibility, so a recycled row never keeps a button
            // from its previous order.
            switch (buttonStatus) {
                case 12:
                    holder.tv_order_delete.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setText("取消订单");
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.evaluateTv.setText("立即招用");
                    break;
                case 13:
                    holder.tv_order_delete.setVisibility(View.VISIBLE);
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setText("取消订单");
                    holder.evaluateTv.setText("查看订单");
                    break;
                case 67:
                    holder.tv_order_delete.setVisibility(View.VISIBLE);
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setText("删除订单");
                    holder.evaluateTv.setText("重新发布");
                    break;
                case 4:
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setVisibility(View.GONE);
                    holder.evaluateTv.setText("立即处理");
                    break;
                case 5:
                    holder.evaluateTv.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setVisibility(View.GONE);
                    holder.evaluateTv.setText("立即评价");
                    break;
                case 6:
                    holder.tv_order_delete.setVisibility(View.VISIBLE);
                    holder.tv_order_delete.setText("删除订单");
                    holder.evaluateTv.setVisibility(View.GONE);
                    break;
                default:
                    holder.tv_order_delete.setVisibility(View.GONE);
                    holder.evaluateTv.setVisibility(View.GONE);
                    holder.v_gz_my_order_list.setVisibility(View.GONE);
            }
        }

        // 第二个参数区分按钮: 1 为 evaluateTv, 2 为 tv_order_delete
        holder.evaluateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                {
                    // This uses the same rule as the switch above. buttonStatus is the value
                    // captured when the row was bound, not re-read at click time.
                    int button_status = (order.getType() == 3) ?
                            order.getNotic_status() : buttonStatus;
                    // position is the index at bind time. It goes stale if the list changes before
                    // a rebind.
                    listener.onAction(button_status,1,order.getId(),position);
                }
            }
        });
        holder.tv_order_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                {
                    // Same status rule as the evaluate button; only the button id passed differs.
                    int orderStatus = (order.getType() == 3) ?
                            order.getNotic_status() : buttonStatus;
                    listener.onAction(orderStatus,2,order.getId(),position);
                }
            }
        });
        return view;
    }

    /**
     * 设置已读未读状态
     */
    private void updateReadState(ViewHolder holder,GzMyOrderListBean.DataBean.OrderListBean order,int mode)
    {
        // Each mode reads its own read flag. A null, empty or "0" flag hides the unread dot, and
        // any other value shows it.
        boolean show = true;
        switch (mode)
        {
            case -1:
                if (TextUtils.isEmpty(order.getOrder_ysxisread()) || order.getOrder_ysxisread().equals("0"))
                    show = false;
                // Mode -1 also hides v_gz_my_order_list, whatever the flag says.
                holder.v_gz_my_order_list.setVisibility(View.GONE);
                break;
            case 10:
                if (TextUtils.isEmpty(order.getOrder_fbzisread()) || order.getOrder_fbzisread().equals("0"))
                    show = false;
                break;
            case 20:
                if (TextUtils.isEmpty(order.getOrder_sgzisread()) || order.getOrder_sgzisread().equals("0"))
                    show = false;
                break;
            case 30:
                if (TextUtils.isEmpty(order.getOrder_yjgisread()) || order.getOrder_yjgisread().equals("0"))
                    show = false;
                break;
            case 3:
                if (TextUtils.isEmpty(order.getOrder_dpjisread()) || order.getOrder_dpjisread().equals("0"))
                    show = false;
                break;
            // An unknown mode never shows the dot.
            default:
                show = false;
        }
        CommonUtils.setVisibility(holder.tv_ppoint,show ? View.VISIBLE : View.GONE);
        if(order.getType() != 3)
        {
            CommonUtils.setVisibility(holder.tv_ppoint_job,View.GONE);
        }
        else
        {
            // This must run after tv_ppoint is set above. For type 3 the second dot copies its
            // visibility; for other types it is always hidden.
            CommonUtils.setVisibility(holder.tv_ppoint_job,holder.tv_ppoint.getVisibility());
        }
    }
    /**
     * 按通知状态设置颜色
     * @param tv 文本框
     * @param noticeStatus 通知状态值
     */
    private void setNoticeColor(TextView tv,int noticeStatus)
    {
        LogUtils.debug("notic_status = " + noticeStatus);
        boolean unProcess = false;
        // Only 8050, 8051, 8053 and 8054 get second_color. Every other status, including 0, gets
        // main_color.
        switch (noticeStatus)
        {
            case 8050:
            case 8051:
            case 8053:
            case 8054:
                unProcess = true;
                break;
        }
        CommonUtils.setBackgroundColorRes(context,tv,unProcess ? R.color.second_color : R.color.main_color);
    }
    /**
     * 设置职位工种图标
     * @param typeName 工种
     * @param title 标题
     */
    private void setWorkTypeIcon(String typeName, TextView title, Context context)
    {
        // A name other than the six listed leaves the title's drawables unchanged.
        switch (typeName)
        {
            case "小工":
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_home_xiao);
                // setCompoundDrawables draws nothing without bounds, so each icon is given its own
                // minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                title.setCompoundDrawables(drawable, null, null, null);
                break;
            case "木工":
                Drawable drawable_mu = ContextCompat.getDrawable(context, R.mipmap.icon_home_mu);
                drawable_mu.setBounds(0, 0, drawable_mu.getMinimumWidth(), drawable_mu.getMinimumHeight());
                title.setCompoundDrawables(drawable_mu, null, null, null);
                break;
            case "瓦工":
                Drawable drawable_wa = ContextCompat.getDrawable(context, R.mipmap.icon_home_wa);
                drawable_wa.setBounds(0, 0, drawable_wa.getMinimumWidth(), drawable_wa.getMinimumHeight());
                title.setCompoundDrawables(drawable_wa, null, null, null);
                break;
            case "水工":
                Drawable drawable_shui = ContextCompat.getDrawable(context, R.mipmap.icon_home_shui);
                drawable_shui.setBounds(0, 0, drawable_shui.getMinimumWidth(), drawable_shui.getMinimumHeight());
                title.setCompoundDrawables(drawable_shui, null, null, null);
                break;
            case "电工":
                Drawable drawable_dian = ContextCompat.getDrawable(context, R.mipmap.icon_home_dian);
                drawable_dian.setBounds(0, 0, drawable_dian.getMinimumWidth(), drawable_dian.getMinimumHeight());
                title.setCompoundDrawables(drawable_dian, null, null, null);
                break;
            case "油工":
                Drawable drawable_you = ContextCompat.getDrawable(context, R.mipmap.icon_home_you);
                drawable_you.setBounds(0, 0, drawable_you.getMinimumWidth(), drawable_you.getMinimumHeight());
                title.setCompoundDrawables(drawable_you, null, null, null);
                break;
        }
    }

    /**
     * One holder per row view, kept in the view's tag. Every field is looked up once when the row
     * is inflated.
     */
    static class ViewHolder {
        @BindView(R.id.tv_ppoint)
        TextView tv_ppoint;
        @BindView(R.id.tv_ppoint_job)
        View tv_ppoint_job;
        @BindView(R.id.tv_gr_order_need_type)
        TextView tv_gr_order_need_type;
        @BindView(R.id.tv_gr_order_sweep)
        TextView tv_gr_order_sweep;
        @BindView(R.id.tv_gr_order_num) //订单号
        TextView tv_gr_order_num;
        @BindView(R.id.tv_gr_order_work_type)//工种
        TextView tv_gr_order_work_type;
        @BindView(R.id.tv_my_order_title)//地址
        TextView tv_my_order_title;
        @BindView(R.id.tv_gr_order_price)
        TextView tv_gr_order_price;
        @BindView(R.id.tv_gr_order_need_time)//需要时间
        TextView tv_gr_order_need_time;
        @BindView(R.id.ll_order_info)//描述
        LinearLayout ll_order_info;
        @BindView(R.id.tv_gr_order_type)
        TextView tv_gr_order_type;
        @BindView(R.id.tv_gz_my_order_state_str)//状态
        TextView tv_gz_my_order_state_str;
        @BindView(R.id.tv_order_cancel)
        TextView tv_order_cancel;
        @BindView(R.id.tv_order_delete)//删除/取消订单
        TextView tv_order_delete;
        @BindView(R.id.tv_order_see_agreement)//查看协议书
        TextView tv_order_see_agreement;
        @BindView(R.id.tv_order_go_evaluate)
        TextView evaluateTv;
        @BindView(R.id.tv_see_settlement)//查看结算单
        TextView tv_see_settlement;
        @BindView(R.id.v_gz_my_order_list)
        View v_gz_my_order_list;

        @BindView(R.id.work_image)
        ImageView workImage;
        @BindView(R.id.qiuzhi_order_lay)
        View workLay;
        @BindView(R.id.gz_order_lay)
        View gz_order_lay;


        @BindView(R.id.gr_image_type)
        ImageView gr_image_type;

        @BindView(R.id.work_name)
        TextView workNameTv;
        ViewHolder(View view) {
            // Binding fails straight away if the row layout lacks any of the ids above.
            ButterKnife.bind(this, view);
        }
    }
}
