/*
 * Feeds a ListView with order rows from GzOrderGrListBean, using two layouts: a normal row, and a
 * grayed row for orders whose qiang_status is "-1". getView inflates or recycles a row with its
 * holder and fills the worker details through bindHolder or bindCancelHolder. For normal rows it
 * then picks up to three bottom buttons from button_status, deferring to bindButtonStatus and
 * deal_status when order_type is 2. Most button taps act only through a callback, passing a
 * numeric action code and the order to the OnImageClickListener. Phone, complaint and
 * worker-detail taps open dialogs or activities directly. The context field is refreshed on each
 * getView and the bind helpers depend on it, and setOrders must be called before the list asks for
 * rows.
 */
package com.meltabex.zaiyi.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActComplain;
import com.meltabex.zaiyi.activity.ActivityGrInfo;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.bean.WorkTypeBean;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;
import com.meltabex.zaiyi.view.OperateDialog;
import com.meltabex.zaiyi.view.XYValueView;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 雇主订单状态适配器
 */

public class GzOrderStateListAdapter extends BaseAdapter {

    /**
     * Under this button status, orders of other types show cancel and complete buttons. Type-2
     * orders instead take their buttons from deal_status.
     */
    public static final int STATUS_8003 = 8003;
    //已申请取消订单
    public static final int STATUS_8013 = 8013;
    //已向工人申请取消订单
    public static final int STATUS_8014 = 8014;
    //一键评价
    public static final int STATUS_8010 = 8010;
    //我的评价
    public static final int STATUS_8011 = 8011;
    /**
     * 8050, 8051, 8053 and 8054 are handled as one group in both getView and bindButtonStatus. The
     * buttons match the STATUS_8003 case, and the order's notice text appears in the top bar when
     * it is non-empty.
     */
    public static final int STATUS_8050 = 8050;
    public static final int STATUS_8051 = 8051;
    //已向雇主申请完成订单
    public static final int STATUS_8015 = 8015;
    //已向工人申请完成订单
    public static final int STATUS_8052 = 8052;
    public static final int STATUS_8053 = 8053;
    public static final int STATUS_8054 = 8054;

    /**
     * Bottom-button captions, in constant order: cancel order, complete order, the contracting
     * agreement, one-tap rating, my rating, delete order.
     */
    private static final String labelText1 = "取消订单";
    private static final String labelText2 = "完成订单";
    private static final String labelText3 = "承揽协议";
    private static final String labelText4 = "一键评价";
    private static final String labelText5 = "我的评价";
    private static final String labelText6 = "删除订单";
    private static final int ICON_AGREEMENT = R.mipmap.icon_agreement;
    private int actionType;
    /**
     * Rows shown by the list. getCount and getView read it directly, so setOrders must be given a
     * non-null list before the adapter is attached. setOrders does not refresh the list by itself.
     */
    private List<GzOrderGrListBean> orders;
    /**
     * Taken from the parent at the start of every getView. Drawable lookup, image loading and
     * activity starts in the bind helpers all use it, so they work only after getView has run.
     */
    private Context context;
    /**
     * Host activity from the constructor. It is used for the phone dialog, the cancel-request
     * dialog, the call permission check and its toast.
     */
    private Activity activity;

    /**
     * View type values must lie between 0 and getViewTypeCount() - 1, because the list uses them
     * to decide which recycled rows it may hand back.
     */
    final int TYPE_NORMAL = 0;
    final int TYPE_CANCEL = 1;
    /**
     * Receives every numeric action code from the bottom buttons and the cancel dialog. While it
     * is null, those taps do nothing.
     */
    private OnImageClickListener listener;
    /**
     * NO_DRAWABLE is the sentinel that makes setTextWithDrawable clear the icons instead of
     * loading a resource.
     */
    private int defaultTextColor = 0xffffffff, NO_DRAWABLE = -1;

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public OnImageClickListener getListener() {
        return listener;
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the activity is set here. orders stays null until setOrders, and listener stays null
     * until setListener.
     */
    public GzOrderStateListAdapter(Activity activity) {
        this.activity = activity;
    }

    public List<GzOrderGrListBean> getOrders() {
        return orders;
    }

    public void setOrders(List<GzOrderGrListBean> orders) {
        this.orders = orders;
    }

    /**
     * Two layouts, matching TYPE_NORMAL and TYPE_CANCEL.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A qiang_status of "-1" selects the cancelled layout. TextUtils.equals compares null
        // without failing, so a null status falls through to the normal layout.
        if (TextUtils.equals("-1", orders.get(position).getQiang_status()))
            return TYPE_CANCEL;
        return TYPE_NORMAL;
    }

    /**
     * Binds one row in three steps: get a holder of the right class, bind the worker details, then
     * set the bottom buttons from the order's statuses.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        ViewHolderTwo cancelHolder = null;
        // A new row is inflated without a parent and its holder is stored as the tag, so later
        // reuse of the view skips the lookups.
        if (convertView == null) {
            if (viewType == TYPE_NORMAL) {
                convertView = View.inflate(parent.getContext(), R.layout.gz_state_list_item, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                convertView = View.inflate(parent.getContext(), R.layout.gz_order_list_cancel_type, null);
                cancelHolder = new ViewHolderTwo(convertView);
                convertView.setTag(cancelHolder);
            }
        } else {
            // Recycling follows getItemViewType, so a reused view's tag carries the holder class
            // for that same type.
            if (viewType == TYPE_NORMAL)
                holder = (ViewHolder) convertView.getTag();
            else {
                cancelHolder = (ViewHolderTwo) convertView.getTag();
            }

        }
        // Final so the anonymous click listeners created below can capture this row's order.
        final GzOrderGrListBean order = orders.get(position);
        int button_status = order.getButton_status();
        LogUtils.log("position = " + position + " btn_state = " + button_status + " 文字提示：" + order.getNotic_onestr());
        // The bottom bar is shown again first, because the default status cases hide it and a
        // recycled row may arrive with it hidden.
        if (holder != null)
            CommonUtils.setVisibility(holder.bottomLay, View.VISIBLE);
        if (cancelHolder != null)
            CommonUtils.setVisibility(cancelHolder.bottomLay, View.VISIBLE);


        if (viewType == TYPE_NORMAL) {
            bindHolder(holder, order);
            // The top notice bar starts hidden on every bind, and only the 8050 group reopens it,
            // so a recycled row does not keep an old notice.
            CommonUtils.setVisibility(holder.topLay, View.GONE);


            //申诉按钮
            CommonUtils.setVisibility(holder.complainTv, shouldShowComplain(button_status) ? View.VISIBLE : View.GONE);

            //按订单类型显示按钮
            if (order.getOrder_type() == 2) {
                // Type-2 orders take the deal-status path in bindButtonStatus. The complaint
                // visibility set just above still applies to them.
                bindButtonStatus(holder, order, button_status, position);
            } else if (button_status == STATUS_8003) {
                // For other order types, STATUS_8003 shows cancel (action 1) on the left and
                // complete (action 17) in the centre, with the right button hidden.
                setBottomVisibility(holder, true, true, false);
                setTextWithColor(holder.leftTitleTv, labelText1, R.color.color_9);
                setClickAction(holder.leftTitleTv, 1, order);

                setTextWithColor(holder.centerTitleTv, labelText2, R.color.main_color);
                setClickAction(holder.centerTitleTv, 17, order);

            } else {
                switch (button_status) {
                    // Only the right button shows: the rating action 13, with a white icon on the
                    // rounded background.
                    case STATUS_8010:
                        setBottomVisibility(holder, false, false, true);
                        setTextWithDrawable(holder.rightTitleTv, labelText4, R.mipmap.icon_evaluation_white, R.color.colorWhite);
                        holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                        setClickAction(holder.rightLay, 13, order);
                        break;
                    case STATUS_8011:
                        //我的评价
                        setBottomVisibility(holder, false, false, true);
                        setTextWithDrawable(holder.rightTitleTv, labelText5, R.mipmap.icon_evaluated, R.color.main_color);
                        holder.rightLay.setBackgroundResource(R.drawable.large_bl_and_rl_white);
                        setClickAction(holder.rightLay, 15, order);
                        // setBottomVisibility left this divider INVISIBLE because only the right
                        // button shows; this case makes it visible anyway.
                        CommonUtils.setVisibility(holder.middleLine, View.VISIBLE);
                        break;
                    case STATUS_8013:
                        //已申请取消订单
                        setTextWithColor(holder.rightTitleTv, "工人申请了取消订单，请处理", R.color.colorWhite);
                        setBottomVisibility(holder, false, false, true);
                        holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                        // This tap sends no action code itself. It opens showCancelDialog with the
                        // worker's reason, and the dialog's buttons send action 11 or 10.
                        holder.rightLay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showCancelDialog(order.getCancel_reason(), order);
                            }
                        });
                        break;
                    case STATUS_8014:
                        //已向工人申请取消订单
                        setBottomVisibility(holder, true, false, false);
                        setTextWithColor(holder.leftTitleTv, "已向工人申请取消订单，等待工人同意", R.color.main_color);
                        // The left caption is plain status text here, so any listener left over
                        // from a recycled row is removed.
                        holder.leftTitleTv.setOnClickListener(null);
                        break;
                    case STATUS_8015:
                        //已向雇主申请完成订单
                        setBottomVisibility(holder, false, false, true);
                        setTextWithColor(holder.rightTitleTv, "工人申请了完成订单，请处理", R.color.colorWhite);
                        holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                        // A tap sends action 12 with the order.
                        setClickAction(holder.rightLay, 12, order);
                        break;
                    case STATUS_8050:
                    case STATUS_8051:
                    case STATUS_8053:
                    case STATUS_8054:
                        // All four statuses share the cancel/complete pair. The inner switch below
                        // only adds the notice bar, and it lists the same four values.
                        setBottomVisibility(holder, true, true, false);
                        setTextWithColor(holder.leftTitleTv, labelText1, R.color.color_9);
                        setClickAction(holder.leftTitleTv, 1, order);

                        setTextWithColor(holder.centerTitleTv, labelText2, R.color.main_color);
                        setClickAction(holder.centerTitleTv, 17, order);

                        switch (button_status) {
                            case STATUS_8053:
                            case STATUS_8054:
                            case STATUS_8050:
                            case STATUS_8051:
                                // The order's notice text goes in the top bar when it is
                                // non-empty; otherwise the bar is hidden.
                                if (CommonUtils.isNotEmpty(order.getNotic_onestr())) {
                                    CommonUtils.setTextIfNotNull(holder.topStateTv, order.getNotic_onestr());
                                    CommonUtils.setVisibility(holder.topLay, View.VISIBLE);
                                } else {
                                    CommonUtils.setVisibility(holder.topLay, View.GONE);
                                }
                                break;
                        }
                        break;
                    case STATUS_8052:
                        setBottomVisibility(holder, true, false, false);
                        setTextWithColor(holder.leftTitleTv, "已向工人申请完成订单，等待工人同意", R.color.main_color);
                        // Plain status text again, so a recycled row's click listener is cleared.
                        holder.leftTitleTv.setOnClickListener(null);
                        break;
                    // Unknown statuses hide the whole bottom bar, each button area and caption,
                    // and the top bar.
                    default:
                        holder.bottomLay.setVisibility(View.GONE);
                        holder.leftTitleTv.setVisibility(View.GONE);
                        holder.rightTitleTv.setVisibility(View.GONE);
                        holder.centerTitleTv.setVisibility(View.GONE);
                        holder.leftLay.setVisibility(View.GONE);
                        holder.rightLay.setVisibility(View.GONE);
                        holder.centerLay.setVisibility(View.GONE);
                        CommonUtils.setVisibility(holder.topLay, View.GONE);
                        break;
                }
            }
        } else {
            // The cancelled layout shows no bottom buttons, so the bar made visible earlier in
            // this method is hidden again before binding.
            if (cancelHolder.bottomLay != null)
                CommonUtils.setVisibility(cancelHolder.bottomLay, View.GONE);
            bindCancelHolder(cancelHolder, order);
        }
        return convertView;
    }

    /**
     * 处理成交状态
     */
    private void bindDealStatus(ViewHolder holder, GzOrderGrListBean order) {
        // Sets the buttons of type-2 orders from the deal status. Only values 1, 2, 3 and 5 show
        // buttons here; any other value hides them.
        int deal_status = order.getDeal_status();
        // Deal status 1, 2 or 3 shows cancel (action 1) on the left and the agreement on the
        // right, with the centre hidden.
        switch (deal_status) {
            case 1:
            case 2:
            case 3:
                setBottomVisibility(holder, true, false, true);
                setTextWithColor(holder.leftTitleTv, labelText1, R.color.color_9);
                setClickAction(holder.leftTitleTv, 1, order);
                String rightLabel;
                // The right caption depends on whether an agreement exists: edit it (修改协议) if so,
                // otherwise go sign it (去签署协议). Either way the tap sends action 2.
                if (order.hasAgreed())
                    rightLabel = "修改协议";
                else
                    rightLabel = "去签署协议";
                setTextWithDrawable(holder.rightTitleTv, rightLabel, R.mipmap.icon_sign_agreement, R.color.colorWhite);
                setClickAction(holder.rightLay, 2, order);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                break;
            // Deal status 5 shows all three buttons: agreement (action 4), cancel (action 1) and
            // complete (action 17).
            case 5:
                // This call turns the right divider on because centre and right both show, so the
                // hide that follows must come after it.
                setBottomVisibility(holder, true, true, true);
                // 隐藏右侧连接线
                CommonUtils.setVisibility(holder.rightLine, View.GONE);
                setTextWithDrawable(holder.leftTitleTv, labelText3, R.mipmap.icon_agreement, R.color.main_color);
                setClickAction(holder.leftTitleTv, 4, order);

                setTextWithColor(holder.centerTitleTv, labelText1, R.color.main_color);
                setClickAction(holder.centerTitleTv, 1, order);

                setTextWithColor(holder.rightTitleTv, labelText2, R.color.colorWhite);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                setClickAction(holder.rightLay, 17, order);
                break;
            default:
                // Any other deal status hides all three buttons. With every flag false, the middle
                // divider stays VISIBLE.
                setBottomVisibility(holder, false, false, false);
                break;
        }
    }

    /**
     * 绑定按钮状态
     */
    private void bindButtonStatus(ViewHolder holder, GzOrderGrListBean order, int buttonStatus, int position) {
        LogUtils.log("deal_status=" + order.getDeal_status());
        // For type-2 orders, STATUS_8003 and the 8050 group go through bindDealStatus. The other
        // cases mirror getView's, but the rating statuses also offer the agreement button.
        switch (buttonStatus) {
            case STATUS_8003:
                bindDealStatus(holder, order);
                break;
            case STATUS_8050:
            case STATUS_8051:
            case STATUS_8053:
            case STATUS_8054:
                // Deal status sets the buttons first; the notice bar is then handled the same way
                // as for other order types.
                bindDealStatus(holder, order);
                if (CommonUtils.isNotEmpty(order.getNotic_onestr())) {
                    CommonUtils.setTextIfNotNull(holder.topStateTv, order.getNotic_onestr());
                    CommonUtils.setVisibility(holder.topLay, View.VISIBLE);
                } else {
                    CommonUtils.setVisibility(holder.topLay, View.GONE);
                }
                break;
            case STATUS_8052:
                setBottomVisibility(holder, true, false, false);
                setTextWithColor(holder.leftTitleTv, "已向工人申请完成订单，等待工人同意", R.color.main_color);
                holder.leftTitleTv.setOnClickListener(null);
                break;
            case STATUS_8010:
                //承揽协议+一键评价
                setBottomVisibility(holder, true, false, true);
                // Left agreement (action 4) sits beside right rating (action 13). With no centre
                // button, setBottomVisibility hides both side dividers and keeps the middle one
                // visible.
                setTextWithDrawable(holder.leftTitleTv, labelText3, R.mipmap.icon_agreement, R.color.main_color);
                setClickAction(holder.leftTitleTv, 4, order);
                setTextWithDrawable(holder.rightTitleTv, labelText4, R.mipmap.icon_evaluation_white, R.color.colorWhite);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                setClickAction(holder.rightLay, 13, order);
                break;
            case STATUS_8011:
                //承揽协议+删除订单+我的评价
                setBottomVisibility(holder, true, true, true);
                setTextWithDrawable(holder.leftTitleTv, labelText3, R.mipmap.icon_agreement, R.color.main_color);
                setClickAction(holder.leftTitleTv, 4, order);
                // The centre button deletes the order with action 18, a code this adapter sends
                // only from this case.
                setTextWithColor(holder.centerTitleTv, "删除订单", R.color.main_color);
                setClickAction(holder.centerTitleTv, 18, order);
                //我的评价
                setTextWithDrawable(holder.rightTitleTv, labelText5, R.mipmap.icon_evaluate, R.color.colorWhite);
                setClickAction(holder.rightLay, 15, order);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                break;
            case STATUS_8013:
                //工人申请取消订单
                setTextWithColor(holder.rightTitleTv, "工人申请了取消订单，请处理", R.color.colorWhite);
                setBottomVisibility(holder, false, false, true);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                holder.rightLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showCancelDialog(order.getCancel_reason(), order);
                    }
                });
                break;
            case STATUS_8014:
                //待工人同意取消订单
                setBottomVisibility(holder, true, false, false);
                setTextWithColor(holder.leftTitleTv, "已向工人申请取消订单，等待工人同意", R.color.main_color);
                holder.leftTitleTv.setOnClickListener(null);
                break;
            case STATUS_8015:
                //工人申请完成订单
                setBottomVisibility(holder, false, false, true);
                setTextWithColor(holder.rightTitleTv, "工人申请了完成订单，请处理", R.color.colorWhite);
                holder.rightLay.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                setClickAction(holder.rightLay, 12, order);
                break;
            default:
                // Same full hide as the default case in getView.
                holder.bottomLay.setVisibility(View.GONE);
                holder.leftTitleTv.setVisibility(View.GONE);
                holder.rightTitleTv.setVisibility(View.GONE);
                holder.centerTitleTv.setVisibility(View.GONE);
                holder.leftLay.setVisibility(View.GONE);
                holder.rightLay.setVisibility(View.GONE);
                holder.centerLay.setVisibility(View.GONE);
                CommonUtils.setVisibility(holder.topLay, View.GONE);
                break;
        }
    }


    private void setDrawableOnly(TextView view, int rightDrawableResId) {
        setTextWithDrawable(view, null, rightDrawableResId, defaultTextColor);
    }

    /**
     * Shortcut for a caption without an icon. Passing NO_DRAWABLE makes setTextWithDrawable clear
     * any existing icon.
     */
    private void setTextWithColor(TextView view, String text, int colorResId) {
        setTextWithDrawable(view, text, NO_DRAWABLE, colorResId);

    }

    /**
     * @param rightDrawableResId 左侧drawable的资源id
     * @param textColorResId     文字颜色的资源id
     */
    private void setTextWithDrawable(TextView view, String text, int rightDrawableResId, int textColorResId) {
        // The icon is loaded through the context field and placed in the left compound slot, so
        // this works only after getView has set context.
        if (rightDrawableResId != NO_DRAWABLE) {
            Drawable rightDrawable = ContextCompat.getDrawable(context, rightDrawableResId);
            // 这一步必须要做,否则不会显示.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            view.setCompoundDrawables(rightDrawable, null, null, null);
        } else if (view.getCompoundDrawables() != null && view.getCompoundDrawables().length > 0) {
            // getCompoundDrawables returns the four-slot array, so this branch clears every icon,
            // including one left on a recycled row.
            view.setCompoundDrawables(null, null, null, null);
        }
        // The caption is made visible here too, which undoes an earlier default-case hide on the
        // same TextView.
        CommonUtils.setVisibility(view, View.VISIBLE);
        CommonUtils.setTextWithColor(view, text, textColorResId);
    }

    /**
     * 设置底部按钮的显示
     *
     * @param holder 由于holder的按钮是固定的一共只有三个,所以是一个个指定的
     */
    private void setBottomVisibility(ViewHolder holder, boolean showLeft, boolean showCenter, boolean showRight) {
        // Dividers follow the buttons: leftLine shows with the centre, rightLine with centre and
        // right together, and middleLine is INVISIBLE only when the right button shows alone.
        // Example: (true, false, true) hides both side dividers and keeps middleLine VISIBLE;
        // (false, false, true) makes middleLine INVISIBLE but keeps its space.
        CommonUtils.setVisibility(holder.leftLay, showLeft ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(holder.centerLay, showCenter ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(holder.rightLay, showRight ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(holder.leftLine, showCenter ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(holder.rightLine, showCenter && showRight ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(holder.middleLine, (!showRight) || (showLeft) || (showCenter) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 设置底部按钮的显示
     *
     * @param cancelHolder 由于holder的按钮是固定的一共只有三个,所以是一个个指定的
     */
    private void setBottomVisibilityTwo(ViewHolderTwo cancelHolder, boolean showLeft, boolean showCenter, boolean showRight) {
        CommonUtils.setVisibility(cancelHolder.leftLay, showLeft ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(cancelHolder.centerLay, showCenter ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(cancelHolder.rightLay, showRight ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(cancelHolder.leftLine, showCenter ? View.VISIBLE : View.GONE);
        CommonUtils.setVisibility(cancelHolder.rightLine, showCenter && showRight ? View.VISIBLE : View.GONE);
    }


    /**
     * 给view设置点击事件
     */
    private void setClickAction(View view, final int action, final GzOrderGrListBean order) {
        // A null view or order returns at once and leaves whatever listener the view already had.
        if (view == null || order == null)
            return;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so a listener set after binding still
                // receives the action.
                if (listener != null)
                    listener.onAction(action, order);
            }
        });
    }


    /**
     * 绑定取消类型的订单
     */
    private void bindCancelHolder(ViewHolderTwo cancelHolder, final GzOrderGrListBean order) {
        // 信用积分
        cancelHolder.xy_value.setValue(CommonUtils.formatMoney(order.getWorkCredit()));

        // Cancelled rows show the avatar desaturated through loadGrayImage, while normal rows use
        // ImageLoader.
        loadGrayImage(order.getHeadpic(), cancelHolder.civ_gr_list_bottom_pic);

        cancelHolder.tv_gr_list_name.setText(order.getName());


        // A count of exactly "1" hides the worker-count line. Any other value shows it, so "3"
        // gives 出工人数:3人.
        if (TextUtils.equals("1", order.getJoinPersonCount())) {
            // 单个工人 不显示出工人数
            cancelHolder.tv_gz_order_workers_num.setVisibility(View.GONE);
        } else {
            // 多工人
            cancelHolder.tv_gz_order_workers_num.setVisibility(View.VISIBLE);
            cancelHolder.tv_gz_order_workers_num.setText("出工人数:" + order.getJoinPersonCount() + "人");
        }
        // worker_star must be a decimal integer string. Otherwise Integer.parseInt throws
        // NumberFormatException out of getView.
        cancelHolder.ratingBar_my_order_detail.setCountSelected(Integer.parseInt(order.getWorker_star()));
        cancelHolder.iv_gr_list_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the username as its message, with cancel and a single dial
                // button. Index 0 is that dial button, and it calls callPhone with the username as
                // the number.
                new AlertView(null, order.getUsername(), "取消", new String[]{"拨打"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object tag, int index) {
                        if (index == 0) {
                            //拨打电话
                            callPhone(order.getUsername());
                        }

                    }
                }).show();
            }
        });
        // The phone icon shows only when mobileIconShow is exactly 1.
        CommonUtils.setVisibility(cancelHolder.iv_gr_list_phone, order.getMobileIconShow() == 1 ? View.VISIBLE : View.GONE);

        List<GzOrderGrListBean.OrderDynamiclistBeanX> order_dynamiclist2 = order.getOrder_dynamiclist();
        List<String> order_dynamiclist = new ArrayList<>();
        // Each timeline entry becomes its title followed directly by its value, with no separator.
        // A null or empty source still gets an adapter, just an empty one.
        if (order_dynamiclist2 != null && order_dynamiclist2.size() > 0) {
            for (int i = 0; i < order_dynamiclist2.size(); i++) {
                order_dynamiclist.add(order_dynamiclist2.get(i).getTitle() + order_dynamiclist2.get(i).getValue());
            }
        }
        cancelHolder.ll_gr_list_time.setAdapter(new TextListAdapter(context, order_dynamiclist, true));

        //点击进入工人详情
        cancelHolder.rl_gz_order_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (AppUtils.isFastClick())
                    return;
                Intent intent = new Intent();
                intent.setClass(context, ActivityGrInfo.class);
                // ActivityGrInfo is opened with infoType 2 and the order's user id under "id".
                intent.putExtra("infoType", 2);
                intent.putExtra("id", order.getUserid());
                context.startActivity(intent);
            }
        });

        // shenfenzheng_status must be non-null, since equals is called on it. Only "2" shows the
        // gray verified icon.
        if (order.getShenfenzheng_status().equals("2")) {
            cancelHolder.iv_gr_list_renzheng.setVisibility(View.VISIBLE);
            cancelHolder.iv_gr_list_renzheng.setImageResource(R.mipmap.yirenzheng_hui);
        } else {
            cancelHolder.iv_gr_list_renzheng.setVisibility(View.GONE);
        }

        List<WorkTypeBean> work_types = order.getMyworktypearr();
        // The first work type fills the main line and the second fills the secondary line. A null
        // or empty list hides both, and a single entry hides only the secondary line.
        if (work_types != null && work_types.size() > 0) {
            if (work_types.size() >= 1) {
                cancelHolder.tv_gr_list_zhugongzhong.setVisibility(View.VISIBLE);
                cancelHolder.tv_gr_list_zhugongzhong.setText(work_types.get(0).getGzname());
            } else {
                cancelHolder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            }
            if (work_types.size() >= 2) {
                cancelHolder.tv_gr_list_cigognzhong.setVisibility(View.VISIBLE);
                cancelHolder.tv_gr_list_cigognzhong.setText(work_types.get(1).getGzname());
            } else {
                cancelHolder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
            }
        } else {
            cancelHolder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            cancelHolder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
        }


    }

    /**
     * 绑定holder
     */
    private void bindHolder(ViewHolder holder, final GzOrderGrListBean order) {
        // holder is copied into a final local so the anonymous avatar listener below can refer to
        // it.
        final ViewHolder finalHolder = holder;
        // 信用积分
        holder.xy_value.setValue(CommonUtils.formatMoney(order.getWorkCredit()));

        // Normal rows load the avatar in full colour.
        ImageLoader.loadHeadImage(context, order.getHeadpic(), finalHolder.civ_gr_list_bottom_pic, 1);

        finalHolder.tv_gr_list_name.setText(order.getName());


        if (TextUtils.equals("1", order.getJoinPersonCount())) {
            // 单个工人 不显示出工人数
            finalHolder.tv_gz_order_workers_num.setVisibility(View.GONE);
        } else {
            // 多工人
            finalHolder.tv_gz_order_workers_num.setVisibility(View.VISIBLE);
            finalHolder.tv_gz_order_workers_num.setText("出工人数:" + order.getJoinPersonCount() + "人");
        }
        // Same integer-string requirement on worker_star as for cancelled rows.
        finalHolder.ratingBar_my_order_detail.setCountSelected(Integer.parseInt(order.getWorker_star()));
        finalHolder.iv_gr_list_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertView(null, order.getUsername(), "取消", new String[]{"拨打"}, null, activity, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object tag, int index) {
                        if (index == 0) {
                            //拨打电话
                            callPhone(order.getUsername());
                        }

                    }
                }).show();
            }
        });
        // Complaint opens ActComplain with the order id and the worker's user id. Whether the
        // button is visible is decided in getView through shouldShowComplain.
        finalHolder.complainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActComplain.start(context, order.getId(), order.getUserid());
            }
        });

        List<GzOrderGrListBean.OrderDynamiclistBeanX> order_dynamiclist2 = order.getOrder_dynamiclist();
        List<String> order_dynamiclist = new ArrayList<>();
        if (order_dynamiclist2 != null && order_dynamiclist2.size() > 0) {
            for (int i = 0; i < order_dynamiclist2.size(); i++) {
                order_dynamiclist.add(order_dynamiclist2.get(i).getTitle() + order_dynamiclist2.get(i).getValue());
            }
        }
        // Timeline strings are built exactly as for cancelled rows, but passed to the one-argument
        // TextListAdapter constructor.
        finalHolder.ll_gr_list_time.setAdapter(new TextListAdapter(order_dynamiclist));

        //点击进入工人详情
        finalHolder.rl_gz_order_gr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 防止重复点击
                if (AppUtils.isFastClick())
                    return;
                Intent intent = new Intent();
                intent.setClass(context, ActivityGrInfo.class);
                intent.putExtra("infoType", 2);
                intent.putExtra("id", order.getUserid());
                context.startActivity(intent);
            }
        });

        finalHolder.rl_gr_list_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the avatar replays a tap on the worker area, so it shares the
                // fast-click guard and the navigation to ActivityGrInfo.
                finalHolder.rl_gz_order_gr.performClick();
            }
        });

        // Same status check as for cancelled rows, but with the coloured verified icon.
        if (order.getShenfenzheng_status().equals("2")) {
            finalHolder.iv_gr_list_renzheng.setVisibility(View.VISIBLE);
            finalHolder.iv_gr_list_renzheng.setImageResource(R.mipmap.yirenzheng);
        } else {
            finalHolder.iv_gr_list_renzheng.setVisibility(View.GONE);
        }

        List<WorkTypeBean> work_types = order.getMyworktypearr();
        if (work_types != null && work_types.size() > 0) {
            if (work_types.size() >= 1) {
                finalHolder.tv_gr_list_zhugongzhong.setVisibility(View.VISIBLE);
                finalHolder.tv_gr_list_zhugongzhong.setText(work_types.get(0).getGzname());
            } else {
                finalHolder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            }
            if (work_types.size() >= 2) {
                finalHolder.tv_gr_list_cigognzhong.setVisibility(View.VISIBLE);
                finalHolder.tv_gr_list_cigognzhong.setText(work_types.get(1).getGzname());
            } else {
                finalHolder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
            }
        } else {
            finalHolder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
            finalHolder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
        }
        // Set after the listener, like in the cancelled row: the icon shows only for
        // mobileIconShow 1.
        CommonUtils.setVisibility(finalHolder.iv_gr_list_phone, order.getMobileIconShow() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * ACTION_CALL places the call directly. Without CALL_PHONE granted, this shows a toast and
     * returns, because starting that intent would throw SecurityException.
     */
    private void callPhone(String phoneNum) {
        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNum));
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "请通过设置选项，允许拨打电话权限，再执行本操作", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(phoneIntent);
    }

    /**
     * 同意取消订单dialog
     */
    public void showCancelDialog(String cancelReason, final GzOrderGrListBean order) {
        // Built on the activity, not the context field. The title lines carry the worker's cancel
        // reason and a note that agreeing returns both sides' performance guarantee.
        final OperateDialog dialog = new OperateDialog(activity);
        dialog.setTitleTexts("工人申请取消订单", "取消原因：" + cancelReason, "同意取消订单后将返还双方的履约保障");
        dialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onButtonClick(int resViewId) {
                // The left button sends action 11 and the right sends action 10. Any button, these
                // or others, closes the dialog below.
                if (resViewId == R.id.left) {
                    if (listener != null)
                        listener.onAction(11, order);
                } else if (resViewId == R.id.right) {
                    if (listener != null)
                        listener.onAction(10, order);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Loads the URL as a bitmap and, once it is ready, redraws it through a colour matrix onto a
     * new bitmap of the same size. On failure Glide shows icon_error_image instead.
     */
    private void loadGrayImage(String url, ImageView imageView) {
        Glide.with(context).load(url).asBitmap().error(R.mipmap.icon_error_image)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                        // The super call shows the original first; the desaturated copy then
                        // replaces it.
                        super.onResourceReady(bitmap, animation);
                        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmp);
                        Paint paint = new Paint();

                        // 降低饱和度显示为灰色头像
                        ColorMatrix cm = new ColorMatrix();
                        // Saturation 0.1 keeps a tenth of the colour: 0 would be pure gray and 1
                        // the original.
                        cm.setSaturation(0.1F);
                        paint.setColorFilter(new ColorMatrixColorFilter(cm));
                        canvas.drawBitmap(bitmap, 0, 0, paint);

                        // view is the ImageView held by the Glide target.
                        view.setImageBitmap(bmp);
                    }
                });
    }

    /**
     * Complaint is hidden only for 8010 and 8011. Every other status, unknown ones included, shows
     * it.
     */
    private boolean shouldShowComplain(int buttonStatus) {
        switch (buttonStatus) {
            case STATUS_8010:
            case STATUS_8011:
                return false;
            default:
                return true;
        }
    }

    /**
     * Holder for the cancelled layout. It lacks the top bar, complaint button and middle divider,
     * so setBottomVisibility and bindButtonStatus cannot take it.
     */
    static class ViewHolderTwo {
        @BindView(R.id.civ_gr_list_bottom_pic_cancel)
        CircleImageView civ_gr_list_bottom_pic;

        @BindView(R.id.tv_gr_list_bottom_status_cancel)
        TextView tv_gr_list_bottom_status_cancel;

        @BindView(R.id.rl_gr_list_pic_cancel)
        RelativeLayout rl_gr_list_pic;

        // 姓名
        @BindView(R.id.tv_gr_list_name_cancel)
        TextView tv_gr_list_name;
        //评分
        @BindView(R.id.ratingBar_my_order_detail_cancel)
        XLHRatingBar ratingBar_my_order_detail;

        //实名认证
        @BindView(R.id.iv_gr_list_renzheng_cancel)
        ImageView iv_gr_list_renzheng;

        //主工种和辅助工种
        @BindView(R.id.tv_gr_list_zhugongzhong_cancel)
        TextView tv_gr_list_zhugongzhong;
        @BindView(R.id.tv_gr_list_cigognzhong_cancel)
        TextView tv_gr_list_cigognzhong;

        @BindView(R.id.ll_gr_list_time_cancel)
        NoScrollListView ll_gr_list_time;

        //点击拨打电话
        @BindView(R.id.iv_gr_list_phone_cancel)
        ImageView iv_gr_list_phone;

        //按钮可以根据不同的状态显示不同的文字
        @BindView(R.id.tv_gr_list_bottom_left_cancel)
        TextView leftTitleTv;
        @BindView(R.id.tv_gr_list_bottom_center_cancel)
        TextView centerTitleTv;
        @BindView(R.id.tv_gr_list_bottom_right_cancel)
        TextView rightTitleTv;

        @BindView(R.id.rl_gz_order_info_gr_bottom_cancel)
        LinearLayout bottomLay;

        @BindView(R.id.rl_gz_order_gr_cancel)
        View rl_gz_order_gr;

        @BindView(R.id.ll_gr_list_bottom_left_cancel)
        LinearLayout leftLay;
        @BindView(R.id.ll_gr_list_bottom_center_cancel)
        LinearLayout centerLay;
        @BindView(R.id.ll_gr_list_bottom_right_cancel)
        LinearLayout rightLay;


        @BindView(R.id.tv_gz_order_workers_num_cancel)
        TextView tv_gz_order_workers_num;

        /**
         * left_line, right_line and xy_value keep the unsuffixed ids that the normal layout also
         * uses.
         */
        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.right_line)
        View rightLine;
        @BindView(R.id.xy_value)
        XYValueView xy_value;

        /**
         * ButterKnife.bind fills all annotated fields immediately, so the holder is usable as soon
         * as it is constructed.
         */
        ViewHolderTwo(View v) {
            ButterKnife.bind(this, v);
        }

    }


    /**
     * Holder for the normal layout, with the extra top bar, complaint button and middle divider
     * that the status buttons need.
     */
    static class ViewHolder {
        @BindView(R.id.civ_gr_list_bottom_pic)
        CircleImageView civ_gr_list_bottom_pic;

        /**
         * Top bar around topStateTv. It is hidden on each bind and shown only for the 8050 group
         * when a notice exists.
         */
        @BindView(R.id.top_lay)
        View topLay;

        @BindView(R.id.complain)
        TextView complainTv;

        @BindView(R.id.top_state)
        TextView topStateTv;

        //点击查看TA的信息
        @BindView(R.id.rl_gr_list_pic)
        View rl_gr_list_pic;

        // 姓名
        @BindView(R.id.tv_gr_list_name)
        TextView tv_gr_list_name;

        //评分
        @BindView(R.id.ratingBar_my_order_detail)
        XLHRatingBar ratingBar_my_order_detail;

        //实名认证
        @BindView(R.id.iv_gr_list_renzheng)
        ImageView iv_gr_list_renzheng;

        //主工种和辅助工种
        @BindView(R.id.tv_gr_list_zhugongzhong)
        TextView tv_gr_list_zhugongzhong;
        @BindView(R.id.tv_gr_list_cigognzhong)
        TextView tv_gr_list_cigognzhong;



        @BindView(R.id.ll_gr_list_time)
        NoScrollListView ll_gr_list_time;

        //点击拨打电话
        @BindView(R.id.iv_gr_list_phone)
        ImageView iv_gr_list_phone;

        //按钮可以根据不同的状态显示不同的文字
        @BindView(R.id.tv_gr_list_bottom_left)
        TextView leftTitleTv;
        @BindView(R.id.tv_gr_list_bottom_center)
        TextView centerTitleTv;

        @BindView(R.id.tv_gr_list_bottom_right)
        TextView rightTitleTv;

        /**
         * Whole bottom button bar. It is hidden by the default status cases and made visible again
         * at the start of each getView.
         */
        @BindView(R.id.rl_gz_order_info_gr_bottom)
        LinearLayout bottomLay;

        @BindView(R.id.rl_gz_order_gr)
        View rl_gz_order_gr;

        @BindView(R.id.ll_gr_list_bottom_left)
        LinearLayout leftLay;
        @BindView(R.id.ll_gr_list_bottom_center)
        LinearLayout centerLay;
        @BindView(R.id.ll_gr_list_bottom_right)
        LinearLayout rightLay;


        @BindView(R.id.tv_gz_order_workers_num)
        TextView tv_gz_order_workers_num;

        @BindView(R.id.left_line)
        View leftLine;
        @BindView(R.id.right_line)
        View rightLine;
        /**
         * Divider whose visibility setBottomVisibility derives from the three button flags, using
         * INVISIBLE rather than GONE when hidden.
         */
        @BindView(R.id.middle_line)
        View middleLine;

        @BindView(R.id.xy_value)
        XYValueView xy_value;

        /**
         * Binding happens once per inflated row; recycled rows reuse this holder from the view
         * tag.
         */
        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
