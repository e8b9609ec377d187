/*
 * Turns a list of GzOrderGrListBean orders into ListView rows, using one layout for ordinary
 * orders and a second layout, with a desaturated photo and a grey badge, for orders whose
 * qiang_status is "-1". getView fills in the worker's photo, name, star count, head-count,
 * timeline lines, ID badge and up to two work types, then switches on getButton_status() (8001 to
 * 8015) to set the label, icon, colour, visibility and tap handler of each of the three bottom
 * buttons. Most taps go to the OnImageClickListener as an integer action code plus the order id
 * (or getJiaoyidanhao() for code 12) and the row position. Other taps open a dial confirmation, a
 * cancel-request decision dialog or a toast, all built in this class. The Context used by every
 * dialog, toast and image load is taken from the parent view inside getView, so getView must run
 * before any of those helpers, and setOrders must be called before the list first asks for its
 * count.
 */
package com.meltabex.zaiyi.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.ActivityGrInfo;
import com.meltabex.zaiyi.bean.GzOrderGrListBean;
import com.meltabex.zaiyi.bean.WorkTypeBean;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.view.CircleImageView;
import com.meltabex.zaiyi.view.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter state is the orders list, the action listener, the activity from the constructor and the
 * Context from the last getView call; the two decision dialogs also park the order id and row
 * position they were opened for in fields, so whichever dialog was opened last decides which pair
 * a later button tap reports.
 */
public class GzOrderGrListAdapter2 extends BaseAdapter {
    /**
     * Assigned from parent.getContext() at the start of every getView call and null before the
     * first one; dialogs, toasts, drawable and colour lookups, the popup and Glide all read it, so
     * none of them can run before a row has been bound.
     */
    private Context context;
    /**
     * Set once by the constructor and never replaced; the AlertView phone prompt, the permission
     * requests and callPhone use it instead of context because they need an Activity rather than
     * any Context.
     */
    private Activity activity;
    /**
     * Only written and read through its getter and setter; nothing in getView or the dialogs
     * consults it, so setting it has no effect on how rows are drawn.
     */
    private int selectedIndex;
    /**
     * Backing list read directly by index in getCount, getItemViewType and getView; the adapter
     * keeps the caller's reference rather than a copy, so changes the caller makes to that list
     * appear at the next redraw.
     */
    private List<GzOrderGrListBean> orders;
    /**
     * Receives the integer action codes from the bottom buttons and the decision dialogs; every
     * call site checks it for null first, so with no listener set those taps do nothing, while
     * dial prompts and toasts still work.
     */
    private OnImageClickListener listener;
    /**
     * Inflated lazily by showContactPopup on first use and then kept, so later popups reuse the
     * same view and only have their click handlers replaced.
     */
    private View popupView;
    /**
     * Built on the first showContactPopup call with its size, background and focus settings; later
     * calls only show it again at a new anchor.
     */
    private PopupWindow popupWindow;
    /**
     * Order id remembered by showConfirmDialog and showCancelDialog so their anonymous button
     * handlers can report it after the method has returned.
     */
    private String orderId;
    /**
     * Row position paired with orderId; the getView parameter of the same name hides this field,
     * which is why the dialog handlers spell it GzOrderGrListAdapter2.this.position.
     */
    private int position;
    /**
     * Dialog created anew on each showConfirmDialog call; its buttons dismiss it through this
     * field.
     */
    private AlertDialog confirmDialog;
    /**
     * Holds only the most recently created dial confirmation; the callbacks that getView passes in
     * dismiss through this field, so they close whichever dialog was created last.
     */
    private AlertDialog friendshipDialog;
    /**
     * Public so code outside the adapter can reach the cancel-decision dialog, for example to
     * dismiss it; it stays null until showCancelDialog has been called.
     */
    public AlertDialog cancelDialog;
    /**
     * View type ids must lie in 0 up to getViewTypeCount() minus 1, so with two types these
     * constants have to stay 0 and 1.
     */
    final int itemTypeNormal = 0;
    final int itemTypeCancel = 1;

    /**
     * Only the activity is captured here; orders and listener come from their setters, and context
     * only after the first getView call.
     */
    public GzOrderGrListAdapter2(Activity activity) {
        this.activity = activity;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public OnImageClickListener getListener() {
        return listener;
    }

    public void setListener(OnImageClickListener listener) {
        this.listener = listener;
    }

    public List<GzOrderGrListBean> getOrders() {
        return orders;
    }

    /**
     * Stores the reference and does nothing else; the caller must call notifyDataSetChanged
     * afterwards for the list to redraw with the new orders.
     */
    public void setOrders(List<GzOrderGrListBean> orders) {
        this.orders = orders;
    }


    @Override
    public int getCount() {
        // Dereferences orders directly, so setOrders must have supplied a non-null list before the
        // adapter is attached to a ListView; an empty list gives zero rows.
        return orders.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are bound straight from orders, so this always returns null; a caller that needs
        // the bean for a position should read getOrders().get(position) instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so the list cannot tell rows apart by id; with the BaseAdapter
        // default of no stable ids this only affects code that relies on item ids.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make ListView keep separate recycle pools, so a recycled convertView
        // always comes from the same layout as the row being bound and its tag holds the matching
        // holder class.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.equals is null-safe: a qiang_status of "-1" selects the cancel layout, while
        // null or any other value, even "-1 " with a trailing space, falls through to the normal
        // layout.
        if (TextUtils.equals("-1", orders.get(position).getQiang_status())) {
            return itemTypeCancel;
        }
        return itemTypeNormal;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Refreshed on every bind so the dialog, toast and image helpers always use the Context of
        // the ListView currently showing the rows.
        context = parent.getContext();
        // The type decides both which layout is inflated and which holder class is used; only one
        // of holder and holder2 is non-null for the rest of the method.
        int viewType = getItemViewType(position);
        ViewHolder holder = null;
        ViewHolderTwo holder2 = null;
        // A null convertView means ListView has no recycled row of this type, so the layout is
        // inflated and its views are bound once by the holder constructor.
        if (convertView == null) {
            if (viewType == itemTypeNormal) {
                // View.inflate with a null root leaves the layout's own root layout_ attributes
                // unapplied; the ListView then gives the row its default layout parameters.
                convertView = View.inflate(parent.getContext(), R.layout.item_gz_order_gr_layout, null);
                holder = new ViewHolder(convertView);
                // Storing the holder in the tag lets later binds of a recycled row skip the
                // ButterKnife lookups entirely.
                convertView.setTag(holder);
            } else {
                convertView = View.inflate(parent.getContext(), R.layout.gz_order_cancel_type, null);
                holder2 = new ViewHolderTwo(convertView);
                convertView.setTag(holder2);
            }
        } else {
            // The cast relies on ListView handing back only views of the same type; if
            // getItemViewType and getViewTypeCount ever disagreed, a ViewHolderTwo tag could reach
            // this cast and throw ClassCastException.
            if (viewType == itemTypeNormal) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder2 = (ViewHolderTwo) convertView.getTag();
            }
        }

        if (viewType == itemTypeNormal) {
            // Final so the anonymous click handlers below can capture this exact order; each
            // handler keeps the bean it was created with, even if orders later changes.
            final GzOrderGrListBean order = orders.get(position);
            // Loads the photo in full colour through the app's ImageLoader; the cancel branch
            // loads the same getHeadpic() URL through loadGrayscaleImage instead.
            ImageLoader.loadHeadImage(context, order.getHeadpic(), holder.civ_gr_list_bottom_pic, 1);
            holder.tv_gr_list_name.setText(order.getName());
            // The head-count line is hidden only when the count is exactly "1"; any other value,
            // including "0" or null, is shown, so a count of "3" becomes "出工人数:3人" and null
            // becomes "出工人数:null人".
            if (!TextUtils.equals("1", order.getJoinPersonCount())) {
                holder.tv_gz_order_workers_num.setVisibility(View.VISIBLE);
                holder.tv_gz_order_workers_num.setText("出工人数:" + order.getJoinPersonCount() + "人");
            } else {
                holder.tv_gz_order_workers_num.setVisibility(View.GONE);
            }
            // getWorker_star() must be a decimal integer string: "4" selects four stars, while
            // null, an empty string or "4.5" makes parseInt throw NumberFormatException and the
            // row fails to bind.
            holder.ratingBar_my_order_detail.setCountSelected(Integer.parseInt(order.getWorker_star()));

            // The handler is attached whatever getMobileIconShow() says; when the icon is set to
            // GONE below it cannot be tapped, so the listener only matters for visible icons.
            holder.iv_gr_list_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AlertView shows no title, the username as its message, a "取消" (cancel)
                    // button and one extra "拨打" (dial) button, all in the alert style.
                    AlertView dialog1 = new AlertView(null, order.getUsername(), "取消",
                            new String[]{"拨打"},
                            null, activity,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        @Override
                        public void onItemClick(Object itemStr, int position) {
                            // Index 0 is the single extra "拨打" button, so only that button dials;
                            // the cancel button never reaches callPhone.
                            if (position == 0) {
                                callPhone(order.getUsername());
                            }
                        }
                    });
                    dialog1.show();

                }
            });
            // Only 1 shows the phone icon; 0 and every other value, such as 2 or -1, hide it.
            switch (order.getMobileIconShow()) {
                case 0:
                    holder.iv_gr_list_phone.setVisibility(View.GONE);
                    break;
                case 1:
                    holder.iv_gr_list_phone.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.iv_gr_list_phone.setVisibility(View.GONE);
                    break;
            }

            // Each timeline entry becomes one line of text; a null or empty list leaves the
            // separator hidden and gives the inner list an empty adapter.
            List<GzOrderGrListBean.OrderDynamiclistBeanX> arr = order.getOrder_dynamiclist();
            List<String> stringList = new ArrayList<>();
            // Hidden first and only shown when there are entries, because a recycled row may still
            // show the separator from the order it was bound to before.
            holder.v_gr_list_time.setVisibility(View.GONE);
            if (arr != null && arr.size() > 0) {
                holder.v_gr_list_time.setVisibility(View.VISIBLE);
                for (int i = 0; i < arr.size(); i++) {
                    // Title and value are joined with nothing in between, so a title "Start:" and
                    // value "08:00" produce "Start:08:00"; any separator must already be part of
                    // the title.
                    String s = arr.get(i).getTitle() + arr.get(i).getValue();
                    stringList.add(s);
                }
            }

            // A fresh TextListAdapter is built on every bind, so scrolling rebinds the inner list
            // each time a row comes back on screen.
            holder.ll_gr_list_time.setAdapter(new TextListAdapter(stringList));
            // Tapping anywhere on the row's main area opens the worker detail screen for this
            // order's user.
            holder.rl_gz_order_gr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AppUtils.isFastClick returning true ends the handler early, so a quick
                    // second tap does not start a second detail screen.
                    if (AppUtils.isFastClick()) return;
                    Intent intent = new Intent();
                    intent.setClass(context, ActivityGrInfo.class);
                    // The detail screen receives infoType 2 and the worker's user id; both extras
                    // are read by ActivityGrInfo, so their keys must match what it expects.
                    intent.putExtra("infoType", 2);
                    intent.putExtra("id", order.getUserid());
                    context.startActivity(intent);
                }
            });
            // The status is compared by calling equals on it, so getShenfenzheng_status() must not
            // be null here; only "2" shows the badge, and every other value hides it.
            if (order.getShenfenzheng_status().equals("2")) {
                holder.iv_gr_list_renzheng.setImageResource(R.mipmap.yirenzheng);
                holder.iv_gr_list_renzheng.setVisibility(View.VISIBLE);
            } else {
                holder.iv_gr_list_renzheng.setVisibility(View.GONE);
            }
            // Up to two work-type names are shown, the first in the zhugongzhong view and the
            // second in the cigognzhong view; entries beyond the second are ignored.
            List<WorkTypeBean> myworktype = order.getMyworktypearr();
            if (myworktype != null && myworktype.size() > 0) {
                // Inside this branch the list has at least one entry, so the first label is always
                // shown here.
                if (myworktype.size() >= 1) {
                    holder.tv_gr_list_zhugongzhong.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_zhugongzhong.setText(myworktype.get(0).getGzname());
                } else {
                    holder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
                }
                // With exactly one work type the second label is hidden; with two or more it shows
                // the name of index 1, for example two entries A and B give A in the first label
                // and B in the second.
                if (myworktype.size() >= 2) {
                    holder.tv_gr_list_cigognzhong.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_cigognzhong.setText(myworktype.get(1).getGzname());
                } else {
                    holder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
                }
            } else {
                holder.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
                holder.tv_gr_list_cigognzhong.setVisibility(View.GONE);
            }

            // Each case sets the icon, visibility, colours, labels and handlers of the bottom
            // buttons from scratch because the row may be recycled from an order with another
            // status. Action codes sent to the listener by the buttons are 1, 2, 4, 12, 13, 14, 15
            // and 16, and the decision dialogs send 10 and 11; their meaning is decided by the
            // listener.
            switch (order.getButton_status()) {
                case 8001:
                    // setCompoundDrawables draws a drawable only within its bounds, so each icon
                    // gets bounds of its minimum width and height first; without setBounds the
                    // icon would have zero size and not appear.
                    Drawable drawable5 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_hui);
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawable5, null, null, null);
                    Drawable drawable6 = ContextCompat.getDrawable(context, R.mipmap.icon_sign_agreement);
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawable6, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawable7 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawable7, null, null, null);
                    // Status 8001 shows the left and right buttons and hides the center one, so
                    // only "申请取消" (apply to cancel) and the agreement button are visible.
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    // The left label uses the color_9 resource here, while 8002 uses color_c90b00
                    // for the same button; colours are set per case because recycled rows keep the
                    // previous status's colours.
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("申请取消");
                    holder.tv_gr_list_bottom_center.setText("一键拨号");
                    // The right label depends on hasAgreed(): true gives "修改协议" (change the
                    // agreement), false gives "去签署协议" (go and sign the agreement); both send
                    // action 2.
                    holder.tv_gr_list_bottom_right.setText(order.hasAgreed() ? "修改协议":"去签署协议");

                    // Handlers are set on every bind because a recycled row still carries the
                    // handlers of the order it showed before.
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 1 comes from the "申请取消" buttons in every case that shows
                                // one and carries getId().
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    // The right-hand handler sits on the ll_ container rather than on the text
                    // view, so the whole container area is the tap target.
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    // The center button is hidden in this case; when it is visible it opens the
                    // masked-number dial confirmation.
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The masked number keeps the first two and everything from the eighth
                            // character on: an 11-character username "13812345678" becomes "13" +
                            // "****" + "5678", giving "13****5678". The username needs at least
                            // seven characters for the second substring.
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            // isphone true shows the dialog's "取消" button and istitle false hides
                            // its title; the first callback serves the "拨打" button and the second
                            // the cancel button.
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // callPhone places the call only if CALL_PHONE is already
                                    // granted; the dialog is dismissed either way.
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // Status 8002 has the same layout as 8001, but the left button reads "申请取消中"
                // (cancellation requested) in red and sends code 16 instead of 1.
                case 8002:
                    Drawable drawablea = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablea.setBounds(0, 0, drawablea.getMinimumWidth(), drawablea.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablea, null, null, null);
                    Drawable drawableb = ContextCompat.getDrawable(context, R.mipmap.icon_sign_agreement);
                    drawableb.setBounds(0, 0, drawableb.getMinimumWidth(), drawableb.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableb, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawablec = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablec.setBounds(0, 0, drawablec.getMinimumWidth(), drawablec.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawablec, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);

                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setText("申请取消中");
                    holder.tv_gr_list_bottom_center.setText("一键拨号");
                    holder.tv_gr_list_bottom_right.setText(order.hasAgreed() ? "修改协议" : "去签署协议");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 16 is sent from the buttons labelled "申请取消中" and from the
                                // 8014 hint "请联系工人取消此订单".
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });

                    break;
                // Status 8003 shows left and center and hides the right container; the right text
                // view still gets the dial icon, label and handler, which take effect only if that
                // container is shown again.
                case 8003:
                    Drawable drawabled = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_hui);
                    drawabled.setBounds(0, 0, drawabled.getMinimumWidth(), drawabled.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawabled, null, null, null);
                    Drawable drawablee = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawablee.setBounds(0, 0, drawablee.getMinimumWidth(), drawablee.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawablee, null, null, null);
                    Drawable drawablef = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablef.setBounds(0, 0, drawablef.getMinimumWidth(), drawablef.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawablef, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("申请取消");
                    holder.tv_gr_list_bottom_center.setText("去结算");
                    holder.tv_gr_list_bottom_right.setText("一键拨号");
                    // "去结算" (go to settlement) here shows only the toast "工人还未发起结算" (the worker
                    // has not started settlement yet); it reaches neither the listener nor the
                    // network.
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Attached to the hidden right container so that a recycled row does not keep
                    // a handler from another status there.
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8004 moves the buttons around: the center holds "申请取消中" with code 16 and
                // the left holds the settlement toast, the mirror image of 8003.
                case 8004:
                    Drawable drawableg = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawableg.setBounds(0, 0, drawableg.getMinimumWidth(), drawableg.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableg, null, null, null);
                    Drawable drawableh = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawableh.setBounds(0, 0, drawableh.getMinimumWidth(), drawableh.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableh, null, null, null);
                    Drawable drawablei = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablei.setBounds(0, 0, drawablei.getMinimumWidth(), drawablei.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablei, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_center.setText("申请取消中");
                    holder.tv_gr_list_bottom_left.setText("去结算");
                    holder.tv_gr_list_bottom_right.setText("一键拨号");
                    // Code 16 is sent from the center button in this case, because the
                    // cancellation-in-progress label has moved there.
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    // The left "去结算" is only a toast in this status, as in 8003.
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                // Status 8005 shows all three buttons: "承揽协议" (contracting agreement) on the left
                // with code 2, "申请取消" in the center with code 1, and "去结算" on the right as a toast
                // only.
                case 8005:
                    Drawable drawablej = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablej.setBounds(0, 0, drawablej.getMinimumWidth(), drawablej.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablej, null, null, null);
                    Drawable drawablek = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablek.setBounds(0, 0, drawablek.getMinimumWidth(), drawablek.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawablek, null, null, null);
                    Drawable drawablel = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_hui);
                    drawablel.setBounds(0, 0, drawablel.getMinimumWidth(), drawablel.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawablel, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    // The white right background together with color_9 text sets this settlement
                    // button apart from 8006 and 8008, where "去结算" is white text on the
                    // bg_gz_order_gr_right background and sends code 12.
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder.tv_gr_list_bottom_left.setText("承揽协议");
                    holder.tv_gr_list_bottom_center.setText("申请取消");
                    holder.tv_gr_list_bottom_right.setText("去结算");
                    // Unlike 8007 and 8012, where the agreement button sends 4, here the agreement
                    // button sends code 2, the same code as the sign and change agreement buttons.
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8006 shows the agreement on the left (code 2) and "去结算" on the right
                // (code 12); the center dial button is hidden.
                case 8006:
                    Drawable drawablem = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablem.setBounds(0, 0, drawablem.getMinimumWidth(), drawablem.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablem, null, null, null);
                    Drawable drawablen = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawablen.setBounds(0, 0, drawablen.getMinimumWidth(), drawablen.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawablen, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableo = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableo.setBounds(0, 0, drawableo.getMinimumWidth(), drawableo.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableo, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setText("承揽协议");
                    holder.tv_gr_list_bottom_center.setText("一键拨号");
                    holder.tv_gr_list_bottom_right.setText("去结算");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Only code 12 passes getJiaoyidanhao() instead of getId(), so a
                                // listener handling 12 receives that value in the id argument.
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            // Confirming in this dialog opens a second dial confirmation for the
                            // same masked number instead of dialling straight away.
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String string = order.getUsername().substring(0, 2);
                                    String string1 = order.getUsername().substring(7, order.getUsername().length());
                                    showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            callPhone(order.getUsername());
                                            friendshipDialog.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            friendshipDialog.dismiss();
                                        }
                                    });
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });

                        }
                    });
                    break;
                // Status 8007 shows three buttons: "承揽协议" with code 4, "结算凭证" (settlement voucher)
                // with code 14 and "一键评价" (one-tap review) with code 13.
                case 8007:
                    Drawable drawablep = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablep.setBounds(0, 0, drawablep.getMinimumWidth(), drawablep.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablep, null, null, null);
                    Drawable drawableq = ContextCompat.getDrawable(context, R.mipmap.icon_evaluate);
                    drawableq.setBounds(0, 0, drawableq.getMinimumWidth(), drawableq.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableq, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawabler = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawabler.setBounds(0, 0, drawabler.getMinimumWidth(), drawabler.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawabler, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setText("承揽协议");
                    holder.tv_gr_list_bottom_center.setText("结算凭证");
                    holder.tv_gr_list_bottom_right.setText("一键评价");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 4 is sent only by the agreement buttons of 8007 and 8012;
                                // the earlier statuses send 2 for agreement buttons.
                                listener.onItemAction(4, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 13 comes from the "一键评价" buttons of 8007 and 8010.
                                listener.onItemAction(13, order.getId(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 14 comes from every "结算凭证" button, whichever position it
                                // sits in.
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8008 shows "申请取消" on the left in dark text with code 1 and "去结算" on the
                // right with code 12; the center dial button is hidden.
                case 8008:
                    Drawable drawables = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawables.setBounds(0, 0, drawables.getMinimumWidth(), drawables.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawables, null, null, null);
                    Drawable drawablet = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawablet.setBounds(0, 0, drawablet.getMinimumWidth(), drawablet.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawablet, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableu = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableu.setBounds(0, 0, drawableu.getMinimumWidth(), drawableu.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableu, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setText("申请取消");
                    holder.tv_gr_list_bottom_center.setText("一键拨号");
                    holder.tv_gr_list_bottom_right.setText("去结算");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // Status 8009 differs from 8008 only on the left, which reads "申请取消中" in red and
                // sends code 16.
                case 8009:
                    Drawable drawablesa = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablesa.setBounds(0, 0, drawablesa.getMinimumWidth(), drawablesa.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesa, null, null, null);
                    Drawable drawableta = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawableta.setBounds(0, 0, drawableta.getMinimumWidth(), drawableta.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableta, null, null, null);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableua = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableua.setBounds(0, 0, drawableua.getMinimumWidth(), drawableua.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableua, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setText("申请取消中");
                    holder.tv_gr_list_bottom_center.setText("一键拨号");
                    holder.tv_gr_list_bottom_right.setText("去结算");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });

                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });

                        }
                    });
                    break;
                // Status 8010 shows "结算凭证" on the left (14) and "一键评价" on the right (13); the
                // center button is hidden and its label, icon and handler are left as the recycled
                // row had them.
                case 8010:
                    Drawable drawablesb = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawablesb.setBounds(0, 0, drawablesb.getMinimumWidth(), drawablesb.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesb, null, null, null);
                    Drawable drawabletb = ContextCompat.getDrawable(context, R.mipmap.icon_evaluate);
                    drawabletb.setBounds(0, 0, drawabletb.getMinimumWidth(), drawabletb.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawabletb, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("结算凭证");
                    holder.tv_gr_list_bottom_right.setText("一键评价");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(13, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8011 switches the right button to "我的评价" (my review) on a white
                // background in red text, sending code 15; the left stays the voucher with code
                // 14.
                case 8011:
                    Drawable drawablesc = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawablesc.setBounds(0, 0, drawablesc.getMinimumWidth(), drawablesc.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesc, null, null, null);
                    Drawable drawabletc = ContextCompat.getDrawable(context, R.mipmap.icon_evaluated);
                    drawabletc.setBounds(0, 0, drawabletc.getMinimumWidth(), drawabletc.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawabletc, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_left.setText("结算凭证");
                    holder.tv_gr_list_bottom_right.setText("我的评价");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                // Code 15 is sent only by the "我的评价" buttons of 8011 and 8012.
                                listener.onItemAction(15, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8012 shows all three buttons on white backgrounds: agreement (4), voucher
                // (14) and "我的评价" (15).
                case 8012:
                    Drawable drawablesd = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablesd.setBounds(0, 0, drawablesd.getMinimumWidth(), drawablesd.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesd, null, null, null);
                    Drawable drawabletd = ContextCompat.getDrawable(context, R.mipmap.icon_evaluated);
                    drawabletd.setBounds(0, 0, drawabletd.getMinimumWidth(), drawabletd.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawabletd, null, null, null);
                    Drawable drawableud = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawableud.setBounds(0, 0, drawableud.getMinimumWidth(), drawableud.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableud, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_left.setText("承揽协议");
                    holder.tv_gr_list_bottom_center.setText("结算凭证");
                    holder.tv_gr_list_bottom_right.setText("我的评价");
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(4, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(15, order.getId(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8013 shows only the right container, with a circular background and white
                // text reading "工人申请了取消订单，请处理" (the worker applied to cancel the order, please
                // handle it); the same white cancel icon is loaded separately for each of the
                // three buttons.
                case 8013:
                    Drawable drawablesaa = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawablesaa.setBounds(0, 0, drawablesaa.getMinimumWidth(), drawablesaa.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesaa, null, null, null);
                    Drawable drawabletaa = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawabletaa.setBounds(0, 0, drawabletaa.getMinimumWidth(), drawabletaa.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawabletaa, null, null, null);
                    Drawable drawableuaa = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawableuaa.setBounds(0, 0, drawableuaa.getMinimumWidth(), drawableuaa.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableuaa, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    // The container gets the circular background while the text view inside gets
                    // bg_gz_order_gr_right a few lines later; both backgrounds are drawn, the text
                    // view's on top of the container's.
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("处理取消申请");
                    holder.tv_gr_list_bottom_center.setText("申请取消");
                    holder.tv_gr_list_bottom_right.setText("工人申请了取消订单，请处理");
                    // Attached to the hidden center button so that no handler from a previous
                    // status stays on it.
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the in-adapter decision dialog with the worker's cancel
                            // reason; its buttons then send code 10 or 11 for this order id and
                            // position.
                            showCancelDialog(order.getCancel_reason(), order.getId(), position);
                        }
                    });
                    // An empty handler replaces whatever the recycled row had on the hidden left
                    // button, so a stale action cannot fire if the button becomes visible.
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                // Status 8014 shows only the left button, reading "请联系工人取消此订单" (please contact the
                // worker to cancel this order) in red, which sends code 16.
                case 8014:
                    Drawable drawablesh = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablesh.setBounds(0, 0, drawablesh.getMinimumWidth(), drawablesh.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesh, null, null, null);
                    Drawable drawableth = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawableth.setBounds(0, 0, drawableth.getMinimumWidth(), drawableth.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableth, null, null, null);
                    Drawable drawableuh = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawableuh.setBounds(0, 0, drawableuh.getMinimumWidth(), drawableuh.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableuh, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("请联系工人取消此订单");
                    holder.tv_gr_list_bottom_center.setText("申请取消");
                    holder.tv_gr_list_bottom_right.setText("一键拨号");

                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    // The right container is hidden in this status; its dial handler takes effect
                    // only if the container is shown again.
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    break;
                // Status 8015 shows only the right container with the circular background, reading
                // "去结算" and sending code 12 with getJiaoyidanhao().
                case 8015:
                    Drawable drawablesi = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablesi.setBounds(0, 0, drawablesi.getMinimumWidth(), drawablesi.getMinimumHeight());
                    holder.tv_gr_list_bottom_left.setCompoundDrawables(drawablesi, null, null, null);
                    Drawable drawableti = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawableti.setBounds(0, 0, drawableti.getMinimumWidth(), drawableti.getMinimumHeight());
                    holder.tv_gr_list_bottom_right.setCompoundDrawables(drawableti, null, null, null);
                    Drawable drawableui = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableui.setBounds(0, 0, drawableui.getMinimumWidth(), drawableui.getMinimumHeight());
                    holder.tv_gr_list_bottom_center.setCompoundDrawables(drawableui, null, null, null);
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                    holder.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder.tv_gr_list_bottom_left.setText("一键拨号");
                    holder.tv_gr_list_bottom_center.setText("申请取消");
                    holder.tv_gr_list_bottom_right.setText("去结算");
                    holder.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // Any status outside 8001 to 8015, including 0 or a negative value, hides the
                // whole button bar and each button, so the row shows only the worker details.
                default:
                    holder.rl_gz_order_info_gr_bottom.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    break;
            }
        } else {
            // The cancel layout repeats the worker-detail binding of the normal branch through
            // holder2, whose fields have the same names but are bound to the _cancel ids.
            final GzOrderGrListBean order = orders.get(position);
            String grayscale = order.getHeadpic();
            // The photo goes through loadGrayscaleImage, which draws it at 0.1 saturation so
            // cancelled orders look faded next to normal rows.
            loadGrayscaleImage(grayscale, holder2.civ_gr_list_bottom_pic);

            holder2.tv_gr_list_name.setText(order.getName());
            // Same head-count rule as the normal branch: only a count of exactly "1" hides the
            // line.
            if (!TextUtils.equals("1", order.getJoinPersonCount())) {
                holder2.tv_gz_order_workers_num.setVisibility(View.VISIBLE);
                holder2.tv_gz_order_workers_num.setText("出工人数:" + order.getJoinPersonCount() + "人");
            } else {
                holder2.tv_gz_order_workers_num.setVisibility(View.GONE);
            }
            // The same integer parse as the normal branch, so a non-numeric star value stops the
            // cancel row from binding too.
            holder2.ratingBar_my_order_detail.setCountSelected(Integer.parseInt(order.getWorker_star()));

            holder2.iv_gr_list_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertView dialog1 = new AlertView(null, order.getUsername(), "取消",
                            new String[]{"拨打"},
                            null, activity,
                            AlertView.Style.Alert, new OnItemClickListener() {
                        // Again the AlertView button index hides the row position; index 0 is the
                        // "拨打" button.
                        @Override
                        public void onItemClick(Object itemStr, int position) {
                            if (position == 0) {
                                callPhone(order.getUsername());
                            }
                        }
                    });
                    dialog1.show();

                }
            });
            switch (order.getMobileIconShow()) {
                case 0:
                    holder2.iv_gr_list_phone.setVisibility(View.GONE);
                    break;
                case 1:
                    holder2.iv_gr_list_phone.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder2.iv_gr_list_phone.setVisibility(View.GONE);
                    break;
            }

            List<GzOrderGrListBean.OrderDynamiclistBeanX> arr = order.getOrder_dynamiclist();
            List<String> stringList = new ArrayList<>();
            holder2.v_gr_list_time.setVisibility(View.GONE);
            // The timeline separator is shown only when there is at least one entry, and each line
            // is title plus value with no separator.
            if (arr != null && arr.size() > 0) {
                holder2.v_gr_list_time.setVisibility(View.VISIBLE);
                for (int i = 0; i < arr.size(); i++) {
                    String s = arr.get(i).getTitle() + arr.get(i).getValue();
                    stringList.add(s);
                }
            }

            holder2.ll_gr_list_time.setAdapter(new TextListAdapter(stringList));
            holder2.rl_gz_order_gr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same fast-click guard as the normal row keeps double taps from opening
                    // two detail screens.
                    if (AppUtils.isFastClick()) return;
                    Intent intent = new Intent();
                    intent.setClass(context, ActivityGrInfo.class);
                    intent.putExtra("infoType", 2);
                    intent.putExtra("id", order.getUserid());
                    context.startActivity(intent);
                }
            });
            if (order.getShenfenzheng_status().equals("2")) {
                // Cancelled rows use the grey badge variant yirenzheng_hui instead of yirenzheng;
                // the status must be "2" for it to show.
                holder2.iv_gr_list_renzheng.setImageResource(R.mipmap.yirenzheng_hui);
                holder2.iv_gr_list_renzheng.setVisibility(View.VISIBLE);
            } else {
                holder2.iv_gr_list_renzheng.setVisibility(View.GONE);
            }
            List<WorkTypeBean> myworktype = order.getMyworktypearr();
            if (myworktype != null && myworktype.size() > 0) {
                // Work-type labels follow the same one-or-two rule as the normal branch.
                if (myworktype.size() >= 1) {
                    holder2.tv_gr_list_zhugongzhong.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_zhugongzhong.setText(myworktype.get(0).getGzname());
                } else {
                    holder2.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
                }
                if (myworktype.size() >= 2) {
                    holder2.tv_gr_list_cigognzhong.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_cigognzhong.setText(myworktype.get(1).getGzname());
                } else {
                    holder2.tv_gr_list_cigognzhong.setVisibility(View.GONE);
                }
            } else {
                holder2.tv_gr_list_zhugongzhong.setVisibility(View.GONE);
                holder2.tv_gr_list_cigognzhong.setVisibility(View.GONE);
            }

            // The button switch mirrors the normal branch case for case, with the same action
            // codes and labels, except for 8005, described below.
            switch (order.getButton_status()) {
                // For 8001 the left "申请取消" sends code 1 and the right agreement button sends 2,
                // chosen by hasAgreed() between "修改协议" and "去签署协议".
                case 8001:
                    Drawable drawablea = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_hui);
                    drawablea.setBounds(0, 0, drawablea.getMinimumWidth(), drawablea.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablea, null, null, null);
                    Drawable drawableb = ContextCompat.getDrawable(context, R.mipmap.icon_sign_agreement);
                    drawableb.setBounds(0, 0, drawableb.getMinimumWidth(), drawableb.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableb, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawablec = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablec.setBounds(0, 0, drawablec.getMinimumWidth(), drawablec.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawablec, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("申请取消");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText(order.hasAgreed() ? "修改协议" : "去签署协议");

                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Same masking as the normal branch: "13812345678" is shown as
                            // "13****5678", and the username needs at least seven characters.
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // For 8002 the left reads "申请取消中" in red with code 16, and the right agreement
                // button still sends 2.
                case 8002:
                    Drawable drawablec2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablec2.setBounds(0, 0, drawablec2.getMinimumWidth(), drawablec2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablec2, null, null, null);
                    Drawable drawableb2 = ContextCompat.getDrawable(context, R.mipmap.icon_sign_agreement);
                    drawableb2.setBounds(0, 0, drawableb2.getMinimumWidth(), drawableb2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableb2, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawablec3 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablec3.setBounds(0, 0, drawablec3.getMinimumWidth(), drawablec3.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawablec3, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setText("申请取消中");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText(order.hasAgreed() ? "修改协议" : "去签署协议");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });

                    break;
                // For 8003 the center "去结算" only shows the not-yet-settled toast and the left
                // "申请取消" sends 1; the right container is hidden.
                case 8003:
                    Drawable drawabled2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_hui);
                    drawabled2.setBounds(0, 0, drawabled2.getMinimumWidth(), drawabled2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawabled2, null, null, null);
                    Drawable drawablee2 = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawablee2.setBounds(0, 0, drawablee2.getMinimumWidth(), drawablee2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawablee2, null, null, null);
                    Drawable drawablef2 = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablef2.setBounds(0, 0, drawablef2.getMinimumWidth(), drawablef2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawablef2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("申请取消");
                    holder2.tv_gr_list_bottom_center.setText("去结算");
                    holder2.tv_gr_list_bottom_right.setText("一键拨号");
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8004 the center carries "申请取消中" (16) and the left carries the settlement
                // toast, as in the normal branch.
                case 8004:
                    Drawable drawableg2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawableg2.setBounds(0, 0, drawableg2.getMinimumWidth(), drawableg2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableg2, null, null, null);
                    Drawable drawableh2 = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawableh2.setBounds(0, 0, drawableh2.getMinimumWidth(), drawableh2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableh2, null, null, null);
                    Drawable drawablei2 = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablei2.setBounds(0, 0, drawablei2.getMinimumWidth(), drawablei2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablei2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_center.setText("申请取消中");
                    holder2.tv_gr_list_bottom_left.setText("去结算");
                    holder2.tv_gr_list_bottom_right.setText("一键拨号");
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    break;
                // Unlike the normal branch's 8005, the cancelled row hides the center, gives it
                // the call icon, the "一键拨号" label and a dial handler in place of "申请取消" with code
                // 1, and keeps only the agreement (code 2) and the settlement toast visible.
                case 8005:
                    Drawable drawablej2 = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablej2.setBounds(0, 0, drawablej2.getMinimumWidth(), drawablej2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablej2, null, null, null);
                    Drawable drawablek2 = ContextCompat.getDrawable(context, R.mipmap.icon_wait_settlement);
                    drawablek2.setBounds(0, 0, drawablek2.getMinimumWidth(), drawablek2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawablek2, null, null, null);
                    Drawable drawablel2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablel2.setBounds(0, 0, drawablel2.getMinimumWidth(), drawablel2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawablel2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_9));
                    holder2.tv_gr_list_bottom_left.setText("承揽协议");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText("去结算");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The right "去结算" stays a toast in 8005 in both layouts; code 12 is
                            // sent only from 8006, 8008, 8009 and 8015.
                            Toast.makeText(context, "工人还未发起结算", Toast.LENGTH_SHORT).show();
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // For 8006 the left agreement sends 2 and the right "去结算" sends 12 with
                // getJiaoyidanhao(); the center dial button is hidden.
                case 8006:
                    Drawable drawablem2 = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablem2.setBounds(0, 0, drawablem2.getMinimumWidth(), drawablem2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablem2, null, null, null);
                    Drawable drawablen2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawablen2.setBounds(0, 0, drawablen2.getMinimumWidth(), drawablen2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawablen2, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableo2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableo2.setBounds(0, 0, drawableo2.getMinimumWidth(), drawableo2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableo2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setText("承揽协议");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText("去结算");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(2, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            // As in the normal branch, confirming opens a second dial confirmation
                            // rather than dialling directly.
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    String string = order.getUsername().substring(0, 2);
                                    String string1 = order.getUsername().substring(7, order.getUsername().length());
                                    showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            callPhone(order.getUsername());
                                            friendshipDialog.dismiss();
                                        }
                                    }, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            friendshipDialog.dismiss();
                                        }
                                    });
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });

                        }
                    });
                    break;
                // For 8007 all three buttons show: agreement (4), voucher (14) and "一键评价" (13).
                case 8007:
                    Drawable drawablep2 = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablep2.setBounds(0, 0, drawablep2.getMinimumWidth(), drawablep2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablep2, null, null, null);
                    Drawable drawableq2 = ContextCompat.getDrawable(context, R.mipmap.icon_evaluate);
                    drawableq2.setBounds(0, 0, drawableq2.getMinimumWidth(), drawableq2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableq2, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawabler2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawabler2.setBounds(0, 0, drawabler2.getMinimumWidth(), drawabler2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawabler2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setText("承揽协议");
                    holder2.tv_gr_list_bottom_center.setText("结算凭证");
                    holder2.tv_gr_list_bottom_right.setText("一键评价");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(4, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(13, order.getId(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8008 the left "申请取消" sends 1 and the right "去结算" sends 12.
                case 8008:
                    Drawable drawables2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawables2.setBounds(0, 0, drawables2.getMinimumWidth(), drawables2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawables2, null, null, null);
                    Drawable drawablet2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawablet2.setBounds(0, 0, drawablet2.getMinimumWidth(), drawablet2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawablet2, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableu2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableu2.setBounds(0, 0, drawableu2.getMinimumWidth(), drawableu2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableu2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setText("申请取消");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText("去结算");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // For 8009 the left changes to "申请取消中" with code 16; the right still sends 12.
                case 8009:
                    Drawable drawablesa2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablesa2.setBounds(0, 0, drawablesa2.getMinimumWidth(), drawablesa2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesa2, null, null, null);
                    Drawable drawableta2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawableta2.setBounds(0, 0, drawableta2.getMinimumWidth(), drawableta2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableta2, null, null, null);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    Drawable drawableua2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableua2.setBounds(0, 0, drawableua2.getMinimumWidth(), drawableua2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableua2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setText("申请取消中");
                    holder2.tv_gr_list_bottom_center.setText("一键拨号");
                    holder2.tv_gr_list_bottom_right.setText("去结算");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });

                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });

                        }
                    });
                    break;
                // For 8010 only left (voucher, 14) and right ("一键评价", 13) show, and the hidden
                // center keeps whatever the recycled row set.
                case 8010:
                    Drawable drawablesb2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawablesb2.setBounds(0, 0, drawablesb2.getMinimumWidth(), drawablesb2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesb2, null, null, null);
                    Drawable drawabletb2 = ContextCompat.getDrawable(context, R.mipmap.icon_evaluate);
                    drawabletb2.setBounds(0, 0, drawabletb2.getMinimumWidth(), drawabletb2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawabletb2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("结算凭证");
                    holder2.tv_gr_list_bottom_right.setText("一键评价");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(13, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8011 the right becomes "我的评价" (15) on white with red text; the left stays
                // the voucher (14).
                case 8011:
                    Drawable drawablesc2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawablesc2.setBounds(0, 0, drawablesc2.getMinimumWidth(), drawablesc2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesc2, null, null, null);
                    Drawable drawabletc2 = ContextCompat.getDrawable(context, R.mipmap.icon_evaluated);
                    drawabletc2.setBounds(0, 0, drawabletc2.getMinimumWidth(), drawabletc2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawabletc2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_left.setText("结算凭证");
                    holder2.tv_gr_list_bottom_right.setText("我的评价");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(15, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8012 all three show on white backgrounds: agreement (4), voucher (14) and
                // "我的评价" (15).
                case 8012:
                    Drawable drawablesd2 = ContextCompat.getDrawable(context, R.mipmap.icon_agreement);
                    drawablesd2.setBounds(0, 0, drawablesd2.getMinimumWidth(), drawablesd2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesd2, null, null, null);
                    Drawable drawabletd2 = ContextCompat.getDrawable(context, R.mipmap.icon_evaluated);
                    drawabletd2.setBounds(0, 0, drawabletd2.getMinimumWidth(), drawabletd2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawabletd2, null, null, null);
                    Drawable drawableud2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement_voucher);
                    drawableud2.setBounds(0, 0, drawableud2.getMinimumWidth(), drawableud2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableud2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right_white);
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_left.setText("承揽协议");
                    holder2.tv_gr_list_bottom_center.setText("结算凭证");
                    holder2.tv_gr_list_bottom_right.setText("我的评价");
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(4, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(15, order.getId(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(14, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8013 only the right container is visible, and tapping it opens
                // showCancelDialog with the worker's cancel reason.
                case 8013:
                    Drawable drawablesaa2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawablesaa2.setBounds(0, 0, drawablesaa2.getMinimumWidth(), drawablesaa2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesaa2, null, null, null);
                    Drawable drawabletaa2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawabletaa2.setBounds(0, 0, drawabletaa2.getMinimumWidth(), drawabletaa2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawabletaa2, null, null, null);
                    Drawable drawableuaa2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel_white);
                    drawableuaa2.setBounds(0, 0, drawableuaa2.getMinimumWidth(), drawableuaa2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableuaa2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("处理取消申请");
                    holder2.tv_gr_list_bottom_center.setText("申请取消");
                    holder2.tv_gr_list_bottom_right.setText("工人申请了取消订单，请处理");
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showCancelDialog(order.getCancel_reason(), order.getId(), position);
                        }
                    });
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                    break;
                // For 8014 only the left hint is visible, and it sends code 16.
                case 8014:
                    Drawable drawablesh2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawablesh2.setBounds(0, 0, drawablesh2.getMinimumWidth(), drawablesh2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesh2, null, null, null);
                    Drawable drawableth2 = ContextCompat.getDrawable(context, R.mipmap.icon_call_white);
                    drawableth2.setBounds(0, 0, drawableth2.getMinimumWidth(), drawableth2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableth2, null, null, null);
                    Drawable drawableuh2 = ContextCompat.getDrawable(context, R.mipmap.icon_apply_cancel);
                    drawableuh2.setBounds(0, 0, drawableuh2.getMinimumWidth(), drawableuh2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableuh2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_c90b00));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("请联系工人取消此订单");
                    holder2.tv_gr_list_bottom_center.setText("申请取消");
                    holder2.tv_gr_list_bottom_right.setText("一键拨号");

                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(16, order.getId(), position);
                            }
                        }
                    });
                    break;
                // For 8015 only the right "去结算" is visible, and it sends code 12 with
                // getJiaoyidanhao().
                case 8015:
                    Drawable drawablesi2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawablesi2.setBounds(0, 0, drawablesi2.getMinimumWidth(), drawablesi2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_left.setCompoundDrawables(drawablesi2, null, null, null);
                    Drawable drawableti2 = ContextCompat.getDrawable(context, R.mipmap.icon_settlement);
                    drawableti2.setBounds(0, 0, drawableti2.getMinimumWidth(), drawableti2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_right.setCompoundDrawables(drawableti2, null, null, null);
                    Drawable drawableui2 = ContextCompat.getDrawable(context, R.mipmap.icon_call);
                    drawableui2.setBounds(0, 0, drawableui2.getMinimumWidth(), drawableui2.getMinimumHeight());
                    holder2.tv_gr_list_bottom_center.setCompoundDrawables(drawableui2, null, null, null);
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.VISIBLE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_right_circular);
                    holder2.tv_gr_list_bottom_center.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_left.setTextColor(ContextCompat.getColor(context, R.color.color_100f1b));
                    holder2.tv_gr_list_bottom_right.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                    holder2.tv_gr_list_bottom_right.setBackgroundResource(R.drawable.bg_gz_order_gr_right);
                    holder2.tv_gr_list_bottom_left.setText("一键拨号");
                    holder2.tv_gr_list_bottom_center.setText("申请取消");
                    holder2.tv_gr_list_bottom_right.setText("去结算");
                    holder2.tv_gr_list_bottom_center.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(1, order.getId(), position);
                            }
                        }
                    });
                    holder2.ll_gr_list_bottom_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onItemAction(12, order.getJiaoyidanhao(), position);
                            }
                        }
                    });
                    holder2.tv_gr_list_bottom_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String string = order.getUsername().substring(0, 2);
                            String string1 = order.getUsername().substring(7, order.getUsername().length());
                            showFriendshipDialog(string + "****" + string1, true, false, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callPhone(order.getUsername());
                                    friendshipDialog.dismiss();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    friendshipDialog.dismiss();
                                }
                            });
                        }
                    });
                    break;
                // Unknown statuses hide the whole bar in the cancel layout as well.
                default:
                    holder2.rl_gz_order_info_gr_bottom.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.tv_gr_list_bottom_center.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_left.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_right.setVisibility(View.GONE);
                    holder2.ll_gr_list_bottom_center.setVisibility(View.GONE);
                    break;
            }
        }
        // The same view is returned whether it was inflated or recycled; its tag still holds the
        // holder for the next bind.
        return convertView;
    }

    /**
     * Callers must be on API 19 or newer, as the annotation declares; the popup offers a call and
     * a text message to the given number, anchored beside the given view.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showContactPopup(final String phone, View view) {
        // The popup view is inflated with the current context the first time only; later calls
        // reuse it even if getView has since stored a different context.
        if (popupView == null) {
            popupView = View.inflate(context, R.layout.popup_gr_list_call_layout, null);
        }
        // The two text views are looked up on every call, which costs a findViewById each time but
        // keeps the method independent of earlier calls.
        TextView tv_gr_list_call_phone = (TextView) popupView.findViewById(R.id.tv_gr_list_call_phone);
        TextView tv_gr_list_send_message = (TextView) popupView.findViewById(R.id.tv_gr_list_send_message);
        // Handlers are replaced on every call so they capture the phone passed this time, not the
        // one from the first popup.
        tv_gr_list_call_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(phone);
                // The null check covers a tap that arrives while popupWindow is still unset; after
                // the first show it always holds the window.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });
        tv_gr_list_send_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSms(phone);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

            }
        });

        // Offsets move the popup left of and level with the anchor: showAsDropDown places the
        // popup's top-left at the anchor's bottom-left plus the offsets. With a 48 px square
        // anchor and dpToPx(120) returning 360, x is -(48 + 360) = -408 and y is -48, so the popup
        // starts 408 px left of the anchor's left edge, level with its top.
        int yoffset = view.getHeight();
        int xoffset = view.getWidth() + CommonUtils.dpToPx(context, 120.0F);
        if (popupWindow == null) {
            // The window is 150 by 36 dp, converted through CommonUtils.dpToPx; the last argument
            // false means it is created unfocusable, and setFocusable changes that just after.
            popupWindow = new PopupWindow(popupView, CommonUtils.dpToPx(context, 150.0F), CommonUtils.dpToPx(context, 36.0F), false);
            // An empty BitmapDrawable background lets the popup respond to the back key on older
            // platform versions, where a PopupWindow with no background ignores it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Focusable makes the popup take input focus, so the back key closes it; with
            // setOutsideTouchable(false) below, a touch outside still closes it because a focused
            // PopupWindow dismisses itself on outside touches.
            popupWindow.setFocusable(true);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            popupWindow.setOutsideTouchable(false);
            // The configuration above runs only once; both branches end by showing the same window
            // at the newly computed offsets.
            popupWindow.showAsDropDown(view, -xoffset, -yoffset);
        } else {
            popupWindow.showAsDropDown(view, -xoffset, -yoffset);
        }

    }

    /**
     * Checks CALL_PHONE and either asks for it, with request code 1 delivered to the activity's
     * permission callback, or opens the dialer with the number filled in.
     */
    private void dialPhone(String phone) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {

            //向用户申请授权
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, 1);

        } else {
            //已获取该权限，直接打开拨号界面
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // "tel:" plus the raw phone string, so a value such as "13800000000" becomes the URI
            // tel:13800000000; nothing is dialled until the user confirms in the dialer.
            intent.setData(Uri.parse("tel:" + phone));
            // Started through context, which getView must already have set.
            context.startActivity(intent);

        }

    }

    /**
     * Same pattern as dialPhone but for SEND_SMS: without the permission it requests it with code
     * 1, otherwise it opens a messaging screen addressed to the number.
     */
    private void sendSms(String phone) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
            //向用户申请授权
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.SEND_SMS}, 1);
        } else {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // The smsto: scheme with ACTION_SENDTO targets messaging apps only; the user still
            // writes and sends the message there.
            intent.setData(Uri.parse("smsto:" + phone));
            context.startActivity(intent);
        }
    }

    /**
     * Places the call directly with ACTION_CALL when CALL_PHONE is already granted; it never
     * requests the permission itself.
     */
    private void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Without the permission it shows a toast asking the user to allow phone calls in settings
        // and then returns, so the intent built above is simply dropped.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(activity, "请通过设置选项，允许拨打电话权限，再执行本操作", Toast.LENGTH_SHORT).show();
            return;
        }
        // Launched from the activity, so this works even before any getView call has set context.
        activity.startActivity(intent);
    }

    /**
     * Shows a two-button decision dialog for one order; the button handlers report through the
     * listener with codes 10 and 11 and then close the dialog.
     */
    private void showConfirmDialog(String content, String orderID, int position) {
        // The id and position are stored in fields rather than captured, so a later
        // showCancelDialog call before a button is tapped changes what this dialog reports.
        this.orderId = orderID;
        this.position = position;
        // Built from the context field, so getView must have run at least once before this method
        // is called.
        confirmDialog = new AlertDialog.Builder(context).create();
        confirmDialog.setCanceledOnTouchOutside(false);
        confirmDialog.setCancelable(false);
        // show() has to come before setContentView on the window, because the AlertDialog installs
        // its own content when it is first shown and would replace a layout set earlier.
        confirmDialog.show();
        Window window = confirmDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView cancelTxt = (TextView) window.findViewById(R.id.tv_earnest_no);
        cancelTxt.setText("我同意");
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView determineTxt = (TextView) window.findViewById(R.id.tv_earnest_yes);
        determineTxt.setText("取消");

        tv_prompt_content.setText(content);
        determineTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports code 11, then dismisses; with no listener the dialog just closes.
                    listener.onItemAction(11, orderId, GzOrderGrListAdapter2.this.position);
                }
                confirmDialog.dismiss();
            }
        });

        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports code 10, then dismisses.
                    listener.onItemAction(10, orderId, GzOrderGrListAdapter2.this.position);
                }
                confirmDialog.dismiss();
            }
        });
    }

    /**
     * Builds a fresh dial confirmation each time and stores it in friendshipDialog; the caller's
     * two callbacks are attached unchanged, so they must do their own dismissing.
     */
    public void showFriendshipDialog(String content, boolean isphone, boolean istitle, View.OnClickListener determineOnclick, View.OnClickListener cancelOnclickListener) {
        friendshipDialog = new AlertDialog.Builder(context).create();
        friendshipDialog.setCanceledOnTouchOutside(false);
        friendshipDialog.setCancelable(false);
        // Shown before the custom layout is set, for the same reason as in showConfirmDialog: the
        // dialog installs its own content when first shown.
        friendshipDialog.show();
        Window window = friendshipDialog.getWindow();
        window.setContentView(R.layout.pop_dialog_friendship_hints);
        TextView cancelView = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_prompt_content = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView determineView = (TextView) window.findViewById(R.id.tv_earnest_yes);
        TextView tv_dialog_friendship_title = (TextView) window.findViewById(R.id.tv_dialog_friendship_title);
        // istitle true shows the title view and false hides it; every call in getView passes
        // false.
        if (istitle) {
            //显示标题
            tv_dialog_friendship_title.setVisibility(View.VISIBLE);
        } else {
            //隐藏标题
            tv_dialog_friendship_title.setVisibility(View.GONE);
        }
        cancelView.setText("取消");
        // The button labels are fixed to "取消" and "拨打" whatever content is passed, so this dialog
        // always reads as a dial prompt.
        determineView.setText("拨打");
        // isphone controls only whether the cancel button is visible; the "拨打" button is always
        // shown.
        if (isphone) {
            //显示取消
            cancelView.setVisibility(View.VISIBLE);
        } else {
            //隐藏取消
            cancelView.setVisibility(View.GONE);
        }
        tv_prompt_content.setText(content);
        // The callbacks are wired directly; a null callback leaves that button without a click
        // handler.
        determineView.setOnClickListener(determineOnclick);
        cancelView.setOnClickListener(cancelOnclickListener);
    }

    /**
     * Shows the worker's cancel request and lets the user refuse with code 11 or accept with code
     * 10; it shares orderId and position with showConfirmDialog.
     */
    public void showCancelDialog(String content, String orderID, int position) {
        this.orderId = orderID;
        this.position = position;
        // Replaces any earlier reference in cancelDialog, so outside code that holds the field
        // later sees only the newest dialog.
        cancelDialog = new AlertDialog.Builder(context).create();
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.setCancelable(false);
        cancelDialog.show();
        Window window = cancelDialog.getWindow();
        window.setContentView(R.layout.create_cancle_dialog);
        TextView tv_cancle_desc = (TextView) window.findViewById(R.id.tv_cancle_desc);
        TextView tv_earnest_no = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView tv_earnest_yes = (TextView) window.findViewById(R.id.tv_earnest_yes);
        // content is the order's getCancel_reason(), passed by the 8013 button.
        tv_cancle_desc.setText(content);
        CommonUtils.setTextIfNotNull(tv_earnest_no, "拒绝");
        // Refusing dismisses first and then reports code 11, the reverse of the accept button's
        // order.
        tv_earnest_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拒绝
                cancelDialog.dismiss();
                if (listener != null) {
                    listener.onItemAction(11, orderId, GzOrderGrListAdapter2.this.position);
                }
            }
        });

        // Accepting reports code 10 and then dismisses.
        tv_earnest_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemAction(10, orderId, GzOrderGrListAdapter2.this.position);
                }
                cancelDialog.dismiss();
            }
        });
    }

    static class ViewHolder {
        @BindView(R.id.civ_gr_list_bottom_pic)
        CircleImageView civ_gr_list_bottom_pic;
        @BindView(R.id.rl_gr_list_pic)
        RelativeLayout rl_gr_list_pic;
        @BindView(R.id.iv_gr_list_phone)
        ImageView iv_gr_list_phone;
        @BindView(R.id.tv_gr_list_name)
        TextView tv_gr_list_name;
        @BindView(R.id.ratingBar_my_order_detail)
        XLHRatingBar ratingBar_my_order_detail;
        @BindView(R.id.tv_gz_order_workers_num)
        TextView tv_gz_order_workers_num;
        @BindView(R.id.ll_gr_list_time)
        NoScrollListView ll_gr_list_time;
        @BindView(R.id.iv_gr_list_renzheng)
        ImageView iv_gr_list_renzheng;
        @BindView(R.id.rl_gz_order_gr)
        RelativeLayout rl_gz_order_gr;
        @BindView(R.id.tv_gr_list_zhugongzhong)
        TextView tv_gr_list_zhugongzhong;
        @BindView(R.id.v_gr_list_time)
        View v_gr_list_time;
        @BindView(R.id.tv_gr_list_cigognzhong)
        TextView tv_gr_list_cigognzhong;
        @BindView(R.id.rl_gz_order_info_gr_bottom)
        LinearLayout rl_gz_order_info_gr_bottom;
        @BindView(R.id.tv_gr_list_bottom_left)
        TextView tv_gr_list_bottom_left;
        @BindView(R.id.tv_gr_list_bottom_center)
        TextView tv_gr_list_bottom_center;
        @BindView(R.id.tv_gr_list_bottom_status)
        TextView tv_gr_list_bottom_status;
        @BindView(R.id.tv_gr_list_bottom_right)
        TextView tv_gr_list_bottom_right;
        @BindView(R.id.ll_gr_list_bottom_right)
        LinearLayout ll_gr_list_bottom_right;
        @BindView(R.id.ll_gr_list_bottom_center)
        LinearLayout ll_gr_list_bottom_center;
        @BindView(R.id.ll_gr_list_bottom_left)
        LinearLayout ll_gr_list_bottom_left;

        /**
         * ButterKnife.bind fills every annotated field from the inflated row and throws if a
         * required id is missing, so item_gz_order_gr_layout must contain every id listed above.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Same field names as ViewHolder but bound to the _cancel ids of gz_order_cancel_type, so
     * getView can fill both layouts with identical code.
     */
    static class ViewHolderTwo {
        @BindView(R.id.civ_gr_list_bottom_pic_cancel)
        CircleImageView civ_gr_list_bottom_pic;
        @BindView(R.id.rl_gr_list_pic_cancel)
        RelativeLayout rl_gr_list_pic;
        @BindView(R.id.iv_gr_list_phone_cancel)
        ImageView iv_gr_list_phone;
        @BindView(R.id.tv_gr_list_name_cancel)
        TextView tv_gr_list_name;
        @BindView(R.id.ratingBar_my_order_detail_cancel)
        XLHRatingBar ratingBar_my_order_detail;
        @BindView(R.id.tv_gz_order_workers_num_cancel)
        TextView tv_gz_order_workers_num;
        @BindView(R.id.ll_gr_list_time_cancel)
        NoScrollListView ll_gr_list_time;
        @BindView(R.id.iv_gr_list_renzheng_cancel)
        ImageView iv_gr_list_renzheng;
        @BindView(R.id.rl_gz_order_gr_cancel)
        RelativeLayout rl_gz_order_gr;
        @BindView(R.id.tv_gr_list_zhugongzhong_cancel)
        TextView tv_gr_list_zhugongzhong;
        @BindView(R.id.v_gr_list_time_cancel)
        View v_gr_list_time;
        @BindView(R.id.tv_gr_list_cigognzhong_cancel)
        TextView tv_gr_list_cigognzhong;
        @BindView(R.id.rl_gz_order_info_gr_bottom_cancel)
        LinearLayout rl_gz_order_info_gr_bottom;
        @BindView(R.id.tv_gr_list_bottom_left_cancel)
        TextView tv_gr_list_bottom_left;
        @BindView(R.id.tv_gr_list_bottom_center_cancel)
        TextView tv_gr_list_bottom_center;
        @BindView(R.id.tv_gr_list_bottom_status_cancel)
        TextView tv_gr_list_bottom_status_cancel;
        @BindView(R.id.tv_gr_list_bottom_right_cancel)
        TextView tv_gr_list_bottom_right;
        @BindView(R.id.ll_gr_list_bottom_right_cancel)
        LinearLayout ll_gr_list_bottom_right;
        @BindView(R.id.ll_gr_list_bottom_center_cancel)
        LinearLayout ll_gr_list_bottom_center;
        @BindView(R.id.ll_gr_list_bottom_left_cancel)
        LinearLayout ll_gr_list_bottom_left;

        /**
         * Binding fails in the same way if gz_order_cancel_type lacks any of the _cancel ids.
         */
        ViewHolderTwo(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Loads a URL as a bitmap and shows a desaturated copy in the given view; a failed load shows
     * icon_error_image instead.
     */
    private void loadGrayscaleImage(final String url, final ImageView imageView) {
        // Glide is tied to the context field, so this can only run after getView has set it.
        Glide.with(context)
                .load(url)
                .asBitmap()
                .error(R.mipmap.icon_error_image)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // A new full-size ARGB_8888 bitmap is allocated for every load at 4 bytes
                        // a pixel: a 200 by 200 photo takes 200 × 200 × 4 = 160,000 bytes in
                        // addition to the decoded original.
                        Bitmap bitmap = Bitmap.createBitmap(resource.getWidth(), resource.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Paint paint = new Paint();
                        ColorMatrix cMatrix = new ColorMatrix();
                        // Saturation 0 would be fully grey and 1 leaves colours unchanged; 0.1
                        // keeps a tenth of each colour's saturation, so the photo looks almost
                        // grey.
                        float mSat = 0.1f;
                        cMatrix.setSaturation(mSat);
                        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cMatrix);
                        paint.setColorFilter(f);
                        // Drawing at 0,0 into a bitmap of identical size copies every pixel
                        // through the colour filter, so the result has the same dimensions as the
                        // loaded image.
                        canvas.drawBitmap(resource, 0, 0, paint);
                        // The target is bound to the ImageView, so a newer load for the same view
                        // replaces this one before its result is set.
                        imageView.setImageBitmap(bitmap);
                    }
                });
    }
}
