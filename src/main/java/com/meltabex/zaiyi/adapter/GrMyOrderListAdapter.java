/*
 * RecyclerView adapter that shows a worker's orders and turns taps into navigation or order
 * actions. onBindViewHolder chooses a row layout from each bean's type (4, 3 or any other value),
 * reveals action buttons from button_status, picks a red unread dot from the adapter's
 * orderListType, adds one info line per dynamic entry, and then attaches click listeners. Row and
 * info taps pass a network check and open a detail screen through jumpToDetail. The cancel, delete
 * and end buttons first store the row index in selectedPosition, then open a confirmation that
 * reads the order back through that index and reports it through OnOrderActionListener. Popups dim
 * the activity window when shown and restore it on dismissal.
 */
package com.meltabex.zaiyi.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.Constants;
import com.meltabex.zaiyi.activity.gr.ActJobCommonOrderDetail;
import com.meltabex.zaiyi.activity.gr.ActPublicOrderDetail;
import com.meltabex.zaiyi.activity.worker.ActBGAndDGOrderDetail;
import com.meltabex.zaiyi.activity.worker.MyOrderListDetailActivity;
import com.meltabex.zaiyi.bean.GetWorkerOrderListInfo;
import com.meltabex.zaiyi.bean.WorkType;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.BoldSmallTextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;

import java.util.List;

/**
 * 我的订单列表适配器
 */
public class GrMyOrderListAdapter extends BaseRecyclerAdapter {

    /**
     * Which list this adapter is showing. The default 1 matches no red-dot case, so no dot appears
     * until setOrderListType is called; the value 20 also enables the notice line, and the value
     * is sent to detail screens.
     */
    private int orderListType = 1;

    /**
     * The caller's list object itself is kept, so changes the caller makes to it are seen on the
     * next bind and by getAdapterItemCount.
     */
    private List<GetWorkerOrderListInfo.DataBean.ListBean> orderList;
    private Context context;
    private Activity activity;

    /**
     * Re-fetched from the activity window on every dim or restore, so it never holds stale
     * attributes.
     */
    private WindowManager.LayoutParams windowParams;

    /**
     * Replaced on each showCancelPopup; the popup's button handlers read this field, so they
     * always act on the most recently shown popup.
     */
    private PopupWindow cancelPopupWindow;
    private View cancelPopupView;

    private PopupWindow endPopupWindow;
    private View endPopupView;

    /**
     * Index into orderList of the row whose cancel, delete or end button was tapped last; the
     * confirmation callbacks read the order through it.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Starts at 0 and changes only through a button click or setSelectedPosition.
     */
    private int selectedPosition;

    /**
     * listener receives every confirmed action; activity is needed for window dimming and as the
     * popup host.
     */
    public GrMyOrderListAdapter(Context context, List<GetWorkerOrderListInfo.DataBean.ListBean> orderList, Activity activity, OnOrderActionListener listener) {
        this.context = context;
        this.orderList = orderList;
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Any view the base adapter wraps here goes through ButterKnife binding, so it must contain
     * every id bound in OrderViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return new OrderViewHolder(view);
    }

    private OnOrderActionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType, boolean useDivider) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_gr_my_order_list, null);
        RecyclerView.ViewHolder holder = new OrderViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position, boolean isScrolling) {
        OrderViewHolder holder = (OrderViewHolder) viewHolder;
        // position indexes orderList directly, so it must stay below getAdapterItemCount().
        GetWorkerOrderListInfo.DataBean.ListBean listBean = orderList.get(position);
        int type = listBean.getType();
        // Type 4 rows swap the normal header for the lost header and show the delete button. The
        // icon comes from the bean's work type, the default round head image serves as both
        // placeholder and error image, and the label is the work type description plus a fixed
        // suffix.
        if (type == 4) {
            CommonUtils.setVisibility(holder.topLay, View.GONE);
            CommonUtils.setVisibility(holder.lostTopLay, View.VISIBLE);
            CommonUtils.setVisibility(holder.gr_image_type, View.INVISIBLE);
            holder.tvOrderDelete.setVisibility(View.VISIBLE);
            WorkType type1 = CommonUtils.workTypeOf(listBean.getGongzhongid());
            ImageLoader.loadImageWithRes(context, CommonUtils.workLoseIconRes(type1), holder.lose_image_type, R.mipmap.ic_default_head_round, R.mipmap.ic_default_head_round);
            CommonUtils.setTextIfNotNull(holder.lose_work_text, type1.getDes() + "求职已失效");
        } else {
            CommonUtils.setVisibility(holder.topLay, View.VISIBLE);
            CommonUtils.setVisibility(holder.lostTopLay, View.GONE);
            // Type 3 shows a person's picture, name and work-type icon in place of the order
            // block; every other non-4 type shows the order block and hides that icon.
            if (type == 3) {
                ImageLoader.loadImageWithRes(context, listBean.getHeadpic(), holder.workImage, R.mipmap.ic_default_head_round, R.mipmap.ic_default_head_round);
                holder.workNameTv.setText(listBean.getName());
                CommonUtils.setVisibility(holder.workImage, View.VISIBLE);
                CommonUtils.setVisibility(holder.workLay, View.VISIBLE);
                CommonUtils.setVisibility(holder.gr_order_lay, View.GONE);
                CommonUtils.setVisibility(holder.gr_image_type, View.VISIBLE);
                ImageLoader.loadImage(context, CommonUtils.workIconRes(CommonUtils.workTypeOf(listBean.getGongzhongid())), holder.gr_image_type);
            } else {
                CommonUtils.setVisibility(holder.workImage, View.GONE);
                CommonUtils.setVisibility(holder.workLay, View.GONE);
                CommonUtils.setVisibility(holder.gr_order_lay, View.VISIBLE);
                CommonUtils.setVisibility(holder.gr_image_type, View.GONE);
            }
            holder.tvGrOrderNum.setText("订单号:" + listBean.getOrdercode());
            holder.tvGrOrderWorkType.setText(listBean.getGzname());
            holder.tvMyOrderTitle.setText(listBean.getAdr_detail());
            // The notice line appears only when listing type 20 and the bean has a non-empty
            // notice string; its colour then comes from button_statusdetail.
            if (orderListType == 20 && !TextUtils.isEmpty(listBean.getNotic_onestr())) {
                holder.tvGrOrderType.setText(listBean.getNotic_onestr());
                holder.tvGrOrderType.setVisibility(View.VISIBLE);
                //判断颜色
                setNoticeColor(holder.tvGrOrderType, listBean.getButton_statusdetail());
            } else {
                holder.tvGrOrderType.setVisibility(View.GONE);
            }

            // Every button is hidden first because holders are recycled and may still show an
            // earlier row's buttons. The switch then reveals only those for this status; for
            // example, 54 reveals delete and evaluate. A status not listed leaves all buttons
            // hidden with view_no_button visible, while 0 hides view_no_button as well.
            holder.tvOrderCancel.setVisibility(View.GONE);
            holder.tvOrderSeeAgreement.setVisibility(View.GONE);
            holder.tvOrderGoEvaluate.setVisibility(View.GONE);
            holder.tvOrderDelete.setVisibility(View.GONE);
            holder.tvSeeSettlement.setVisibility(View.GONE);
            holder.tvOrderEnd.setVisibility(View.GONE);
            holder.view_no_button.setVisibility(View.VISIBLE);
            switch (listBean.getButton_status()) {
                case 0:
                    holder.tvOrderCancel.setVisibility(View.GONE);
                    holder.tvOrderSeeAgreement.setVisibility(View.GONE);
                    holder.tvOrderGoEvaluate.setVisibility(View.GONE);
                    holder.tvOrderDelete.setVisibility(View.GONE);
                    holder.tvSeeSettlement.setVisibility(View.GONE);
                    holder.tvOrderEnd.setVisibility(View.GONE);
                    holder.view_no_button.setVisibility(View.GONE);
                    break;
                case 13:/*取消订单*/
                    holder.tvOrderCancel.setVisibility(View.VISIBLE);
                    break;
                case 2:/*查看协议*/
                    holder.tvOrderSeeAgreement.setVisibility(View.VISIBLE);
                    break;
                case 4:/*去评价*/
                    holder.tvOrderGoEvaluate.setVisibility(View.VISIBLE);
                    break;
                case 5:/*删除*/
                    holder.tvOrderDelete.setVisibility(View.VISIBLE);
                    break;
                case 54:/*去评价/删除*/
                    holder.tvOrderDelete.setVisibility(View.VISIBLE);
                    holder.tvOrderGoEvaluate.setVisibility(View.VISIBLE);
                    break;
                case 93:/*确认结束订单/查看结算*/
                    holder.tvOrderEnd.setVisibility(View.VISIBLE);
                    holder.tvSeeSettlement.setVisibility(View.VISIBLE);
                    break;
            }

            // Price is filled for every type; type 1 also fills the need-time text, which the
            // visibility line below shows only for type 1.
            switch (type) {
                case 1:
                    holder.tvGrOrderPrice.setText(listBean.getPrice());
                    holder.tvGrOrderNeedTime.setText(listBean.getWork_type_str());
                    break;
                default:
                    holder.tvGrOrderPrice.setText(listBean.getPrice());
                    break;
            }

            CommonUtils.setVisibility(holder.tvGrOrderNeedTime, type == 1 ? View.VISIBLE : View.GONE);
        }
        //未读（isread为"0"）时显示红点
        boolean isRed = false;
        // orderListType decides which per-list read flag drives the dot, and lists 2 and 20 share
        // the same flag. TextUtils.equals is false for a null flag, so a missing flag and any
        // unlisted list type both mean no dot.
        switch (orderListType) {
            case -1:
                isRed = TextUtils.equals("0", listBean.getWorkder_ysxisread());
                break;
            case 2:
                isRed = TextUtils.equals("0", listBean.getWorkder_sgzisread());
                break;
            case 3:
                isRed = TextUtils.equals("0", listBean.getWorkder_dpjisread());
                break;
            case 30:
                isRed = TextUtils.equals("0", listBean.getWorkder_yjgisread());
                break;
            case 20:
                isRed = TextUtils.equals("0", listBean.getWorkder_sgzisread());
                break;
        }

        CommonUtils.setVisibility(holder.tvPpoint, isRed ? View.VISIBLE : View.GONE);
        // The job-row and lost-row dots copy tvPpoint's visibility, so tvPpoint must be set before
        // this point. Each copies it only for its own type (3 or 4) and is hidden otherwise.
        if (listBean.getType() != 3) {
            CommonUtils.setVisibility(holder.tvPpointJob, View.GONE);
        } else {
            CommonUtils.setVisibility(holder.tvPpointJob, holder.tvPpoint.getVisibility());
        }
        if (listBean.getType() != 4) {
            CommonUtils.setVisibility(holder.tvPpointJobLose, View.GONE);
        } else {
            CommonUtils.setVisibility(holder.tvPpointJobLose, holder.tvPpoint.getVisibility());
        }

        // Info rows are rebuilt and listeners re-attached on every bind, so they always match the
        // bean now at this position.
        fillOrderInfo(holder, listBean);
        bindClickListeners(holder, listBean, position, context);
    }

    /**
     * Notice statuses 6050, 6051, 6053 and 6054 use second_color, and any other value uses
     * main_color; for example, 6052 gives main_color.
     */
    private void setNoticeColor(TextView tv, int notic_status) {
        LogUtils.debug("notic_status = " + notic_status);
        boolean isGray = false;
        switch (notic_status) {
            case 6050:
            case 6051:
            case 6053:
            case 6054:
                isGray = true;
                break;
        }
        CommonUtils.setTextColorRes(context, tv, isGray ? R.color.second_color : R.color.main_color);
    }

    private void fillOrderInfo(OrderViewHolder holder, GetWorkerOrderListInfo.DataBean.ListBean listBean) {
        // Clears the rows left by an earlier bind of this recycled holder. Then one
        // BoldSmallTextView is added per dynamic entry, holding title and value joined with no
        // separator, in grey at size 14 with an 8 dp top margin. An empty list leaves the
        // container empty.
        holder.llOrderInfo.removeAllViews();
        List<GetWorkerOrderListInfo.DataBean.ListBean.OrderDynamiclistBean> order_dynamiclist = listBean.getOrder_dynamiclist();
        for (int i = 0; i < order_dynamiclist.size(); i++) {
            TextView orderInfoView = new BoldSmallTextView(context);
            orderInfoView.setText(order_dynamiclist.get(i).getTitle() + order_dynamiclist.get(i).getValue());
            orderInfoView.setTextColor(Color.parseColor("#666666"));
            orderInfoView.setTextSize(14);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, CommonUtils.dpToPx(context, 8), 0, 0);
            orderInfoView.setLayoutParams(layoutParams);
            holder.llOrderInfo.addView(orderInfoView);
        }
    }

    /**
     * Setting a listener replaces the one from the previous bind, so the captured listBean and
     * position belong to the current row.
     */
    private void bindClickListeners(OrderViewHolder holder, final GetWorkerOrderListInfo.DataBean.ListBean listBean, final int position, final Context context) {
        holder.tvOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before the popup opens, because the popup reads the order through
                // getSelectedPosition() and not through listBean.
                setSelectedPosition(position);
                showCancelPopup(listBean);
            }
        });
        holder.tvOrderDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                //删除订单
                new AlertView(null, "是否删除订单", "确定", new String[]{"取消"}, null, context, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object dialog, int id) {
                        // Only the callback id -1 reports code "16". The order id is read through
                        // selectedPosition while the type comes from the captured listBean.
                        if (id == -1) {
                            listener.onOrderAction(listBean.getType(), "16", orderList.get(getSelectedPosition()).getId());
                        }
                    }
                }).show();
            }
        });
        holder.tvOrderEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                showEndPopup(listBean);
            }
        });
        // The agreement, evaluate, settlement and whole-row taps share one behaviour: with no
        // network they show a toast, and otherwise they open the order detail.
        holder.tvOrderSeeAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                } else {
                    jumpToDetail(listBean);
                }
            }
        });
        holder.tvOrderGoEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                } else {
                    jumpToDetail(listBean);
                }
            }
        });
        holder.tvSeeSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                } else {
                    jumpToDetail(listBean);
                }
            }
        });
        holder.llGrMyOrderItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetWorkUtil.isNetworkConnected(context)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                } else {
                    jumpToDetail(listBean);
                }
            }
        });
    }

    private void jumpToDetail(GetWorkerOrderListInfo.DataBean.ListBean bean) {
        LogUtils.debug("跳转1a");
        // Repeated taps that AppUtils.isFastClick reports as too quick are ignored, so one burst
        // opens a single screen.
        if (AppUtils.isFastClick()) {
            LogUtils.debug("跳转1b");
            return;
        }
        // Types 3 and 4 open their own detail screens, and type 4 opens it as a lost job. All
        // other types go to the order detail screen, which Constants.enabled picks and which also
        // receives orderListType.
        switch (bean.getType()) {
            case 3:
                ActJobCommonOrderDetail.start(context, bean.getId(), orderListType);
                break;
            case 4:
                LogUtils.debug("跳转1c");
                // Here workType is sent as a String built from gongzhongid, along with jobId, uuid
                // and isLose set to true.
                CommonUtils
                        .startActivityGuarded(context, new Intent(context, ActPublicOrderDetail.class)
                                .putExtra("workType", bean.getGongzhongid() + "")
                                .putExtra("jobId", bean.getId())
                                .putExtra("uuid", bean.getUuid())
                                .putExtra("isLose", true), new int[]{5, 6});
                break;
            default:
                Intent intent = new Intent();
                if (Constants.enabled) {
                    intent.setClass(context, MyOrderListDetailActivity.class);
                } else {
                    intent.setClass(context, ActBGAndDGOrderDetail.class);
                }
                // The default branch sends the order id under "orderId", together with the current
                // list type under "type".
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("type", orderListType);
                CommonUtils.startActivityGuarded(context, intent, new int[]{5, 6});
                break;
        }
    }

    @Override
    public int getAdapterItemCount() {
        // Counts straight from the shared list, so it matches the indexes that onBindViewHolder
        // and the popups use.
        return orderList.size();
    }

    /**
     * Sets the activity window alpha to 0.4. Each popup calls this when shown and calls
     * restoreWindow (alpha 1) from its dismiss listener, so the two calls come in pairs.
     */
    public void dimWindow() {
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 0.4f;
        activity.getWindow().setAttributes(windowParams);
    }

    public void restoreWindow() {
        windowParams = activity.getWindow().getAttributes();
        windowParams.alpha = 1;
        activity.getWindow().setAttributes(windowParams);
    }

    /**
     * 显示取消订单的弹框
     */
    private void showCancelPopup(final GetWorkerOrderListInfo.DataBean.ListBean listBean) {
        dimWindow();
        // The window field is nulled and a new content view inflated, so each call builds a new
        // popup through PopupUtil whose buttons belong to this view.
        cancelPopupWindow = null;
        //获取悬浮窗View
        cancelPopupView = View.inflate(context, R.layout.pop_perfect_userinfo, null);
        TextView tv_pop_yes = (TextView) cancelPopupView.findViewById(R.id.tv_pop_yes);
        TextView tv_pop_no = (TextView) cancelPopupView.findViewById(R.id.tv_pop_no);
        TextView tv_pop_message = (TextView) cancelPopupView.findViewById(R.id.tv_pop_perfect_userinfo_popinfo);

        // tv_pop_yes only dismisses the popup; tv_pop_no dismisses it and reports the cancel
        // action.
        tv_pop_yes.setText("返回");
        tv_pop_no.setText("继续取消");
        // For button_status 13 the message shown is the order's own cancel message; any other
        // status gets a fixed prompt.
        if (orderList.get(getSelectedPosition()).getButton_status() == 13) {
            tv_pop_message.setText(orderList.get(getSelectedPosition()).getOrder_cancel_message());
        } else {
            tv_pop_message.setText("确定取消订单？");
        }

        if (cancelPopupWindow == null) {
            cancelPopupWindow = PopupUtil.showPopupWindow(cancelPopupView, R.layout.activity_home_order_detail, context, activity, true);
        } else {
            View localView = LayoutInflater.from(context).inflate(R.layout.activity_home_order_detail, null);
            cancelPopupWindow.showAtLocation(localView, Gravity.CENTER, 0, 0);
        }
        // Restores the window alpha however the popup closes, whether through either button or
        // otherwise.
        cancelPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindow();
            }
        });

        tv_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPopupWindow.dismiss();
            }
        });

        tv_pop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelPopupWindow.dismiss();
                // Status 13 reports code "18" and any other status reports "15", using the order
                // id at selectedPosition and the type from listBean.
                if (orderList.get(getSelectedPosition()).getButton_status() == 13) {
                    listener.onOrderAction(listBean.getType(), "18", orderList.get(getSelectedPosition()).getId());
                } else {
                    listener.onOrderAction(listBean.getType(), "15", orderList.get(getSelectedPosition()).getId());
                }

            }
        });
    }

    /**
     * 显示结束订单的弹框
     */
    private void showEndPopup(final GetWorkerOrderListInfo.DataBean.ListBean listBean) {
        // Same flow as showCancelPopup with a fixed message; confirming always reports code "18",
        // the same code a status-13 cancel sends.
        dimWindow();
        endPopupWindow = null;
        //获取悬浮窗View
        endPopupView = View.inflate(context, R.layout.pop_perfect_userinfo, null);
        TextView tv_pop_yes = (TextView) endPopupView.findViewById(R.id.tv_pop_yes);
        TextView tv_pop_no = (TextView) endPopupView.findViewById(R.id.tv_pop_no);
        TextView tv_pop_message = (TextView) endPopupView.findViewById(R.id.tv_pop_perfect_userinfo_popinfo);

        tv_pop_yes.setText("返回");
        tv_pop_no.setText("结束订单");
        tv_pop_message.setText("是否结束订单？");

        if (endPopupWindow == null) {
            endPopupWindow = PopupUtil.showPopupWindow(endPopupView, R.layout.activity_home_order_detail, context, activity, true);
        } else {
            View localView = LayoutInflater.from(context).inflate(R.layout.activity_home_order_detail, null);
            endPopupWindow.showAtLocation(localView, Gravity.CENTER, 0, 0);
        }
        endPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                restoreWindow();
            }
        });

        tv_pop_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPopupWindow.dismiss();
            }
        });

        tv_pop_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endPopupWindow.dismiss();
                listener.onOrderAction(listBean.getType(), "18", orderList.get(getSelectedPosition()).getId());
            }
        });
    }

    /**
     * Binding happens in the constructor, so every holder is ready before onBindViewHolder uses
     * it. The fields are package-private so the generated binding class can assign and clear them.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lost_top)
        View lostTopLay;
        @BindView(R.id.top_lay)
        View topLay;
        @BindView(R.id.tv_gr_order_num)
        TextView tvGrOrderNum;
        @BindView(R.id.tv_gr_order_work_type)
        TextView tvGrOrderWorkType;
        @BindView(R.id.tv_my_order_title)
        TextView tvMyOrderTitle;
        @BindView(R.id.tv_gr_order_price)
        TextView tvGrOrderPrice;
        @BindView(R.id.tv_gr_order_need_time)
        TextView tvGrOrderNeedTime;
        @BindView(R.id.ll_order_info)
        LinearLayout llOrderInfo;
        @BindView(R.id.tv_gr_order_type)
        TextView tvGrOrderType;
        @BindView(R.id.tv_order_cancel)
        TextView tvOrderCancel;
        @BindView(R.id.tv_order_delete)
        TextView tvOrderDelete;
        @BindView(R.id.tv_order_see_agreement)
        TextView tvOrderSeeAgreement;
        @BindView(R.id.tv_order_go_evaluate)
        TextView tvOrderGoEvaluate;
        @BindView(R.id.tv_see_settlement)
        TextView tvSeeSettlement;
        @BindView(R.id.tv_ppoint)
        TextView tvPpoint;
        /**
         * Declared as View, not TextView, so only its visibility is set.
         */
        @BindView(R.id.tv_ppoint_job)
        View tvPpointJob;
        @BindView(R.id.tv_ppoint_job_lose)
        TextView tvPpointJobLose;
        @BindView(R.id.ll_gr_my_order_item)
        LinearLayout llGrMyOrderItem;
        @BindView(R.id.tv_order_end)
        TextView tvOrderEnd;
        @BindView(R.id.view_no_button)
        View view_no_button;
        @BindView(R.id.work_image)
        ImageView workImage;
        @BindView(R.id.work_name)
        TextView workNameTv;
        @BindView(R.id.qiuzhi_order_lay)
        View workLay;
        @BindView(R.id.gr_order_lay)
        View gr_order_lay;
        @BindView(R.id.gr_image_type)
        ImageView gr_image_type;
        @BindView(R.id.lose_image_type)
        ImageView lose_image_type;
        @BindView(R.id.lose_work_text)
        TextView lose_work_text;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public int getOrderListType() {
        return orderListType;
    }

    /**
     * Calls no adapter notify method; rows already shown keep their dots and notice lines until
     * they are bound again.
     */
    public void setOrderListType(int orderListType) {
        this.orderListType = orderListType;
        LogUtils.log("life_htp", " type = " + orderListType);
    }

    /**
     * workType is the bean's type, orderId is the order's id, and code is one of the strings this
     * adapter sends: "15" or "18" from the cancel popup, "16" from the delete dialog, and "18"
     * from the end popup.
     */
    public interface OnOrderActionListener {
        void onOrderAction(int workType, String code, String orderId);
    }
}
