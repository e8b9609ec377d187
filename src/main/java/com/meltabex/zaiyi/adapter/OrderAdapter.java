/*
 * Shows order cards in a list whose adapter base class comes from a refresh library. Each card
 * shows a header only above the first row, a layout chosen by pricing type, a badge chosen by grab
 * state, and common fields such as address, work type, dates and distance. Both getViewHolder and
 * onCreateViewHolder produce an OrderHolder, which onBindViewHolder relies on when it casts. Taps
 * on a card are forwarded to OnOrderClickListener with the bound position, and the row count comes
 * from getAdapterItemCount.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.SeekOrderListInfo;

import java.util.List;

public class OrderAdapter extends BaseRecyclerAdapter {

    private Context context;
    /**
     * Kept by reference; changes show only once the adapter is notified.
     */
    private List<SeekOrderListInfo.DatasBean.DataBean> orders;
    private OnOrderClickListener listener;

    public OrderAdapter(Context context, List<SeekOrderListInfo.DatasBean.DataBean> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setOnOrderClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        // Wraps a view that is already inflated in the same holder type, so the cast in
        // onBindViewHolder still holds.
        return new OrderHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type, boolean vertical) {
        // Inflated without a parent, so the layout's root size attributes are not applied from a
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_gr_home_order, null);
        return new OrderHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, boolean vertical) {
        final OrderHolder orderHolder = (OrderHolder) holder;

        // Holders are recycled, so the header must be hidden again on every other row, not only
        // shown on row 0.
        if (position == 0) {
            orderHolder.headView.setVisibility(View.VISIBLE);
        } else {
            orderHolder.headView.setVisibility(View.GONE);
        }

        //判断计价类型
        if (TextUtils.equals("1", orders.get(position).getType())) {
            orderHolder.priceView.setVisibility(View.VISIBLE);
            orderHolder.sweepView.setVisibility(View.GONE);
            orderHolder.hourView.setVisibility(View.VISIBLE);
            //时间
            orderHolder.needTimeView.setVisibility(View.VISIBLE);
            // In both branches the price text is set from the same field; only the surrounding
            // views differ.
            orderHolder.priceView.setText(orders.get(position).getPrice());
            orderHolder.timeDateView.setVisibility(View.VISIBLE);
            orderHolder.neededView.setVisibility(View.VISIBLE);
            orderHolder.needTimeView.setText(orders.get(position).getWork_hour());
            orderHolder.timeDateView.setText(orders.get(position).getYuji());
            orderHolder.neededView.setText(orders.get(position).getN());
        } else {
            orderHolder.needTimeView.setVisibility(View.GONE);
            orderHolder.hourView.setVisibility(View.GONE);
            orderHolder.priceView.setText(orders.get(position).getPrice());
            orderHolder.timeDateView.setVisibility(View.VISIBLE);
            orderHolder.timeDateView.setText(orders.get(position).getYuji());
            orderHolder.neededView.setVisibility(View.VISIBLE);
            orderHolder.neededView.setText(orders.get(position).getN());

        }

        orderHolder.contractView.setText(orders.get(position).getContract_text());
        orderHolder.titleView.setText(orders.get(position).getAdr());
        orderHolder.needTypeView.setText(orders.get(position).getGzname());
        // The empty-string prefix makes the count text; a bare int passed to setText would be read
        // as a resource id.
        orderHolder.browsingView.setText("" + orders.get(position).getBrowse_num());
        orderHolder.releaseDateView.setText(orders.get(position).getCreatetime());
        orderHolder.startDateView.setText(orders.get(position).getKaigongriqi());
        orderHolder.distanceView.setText(orders.get(position).getJuli());

        //抢单的判断
        if (TextUtils.equals("1", orders.get(position).getIs_apply())) {
            orderHolder.orderTypeView.setBackgroundResource(R.drawable.selector_rob_type);
            orderHolder.orderTypeView.setText("抢");
        } else if (TextUtils.equals("2", orders.get(position).getIs_apply())) {
            orderHolder.orderTypeView.setBackgroundResource(R.mipmap.home_moveover);
            // The label is cleared in the image cases so a recycled badge does not keep the grab
            // text.
            orderHolder.orderTypeView.setText("");
        } else {
            orderHolder.orderTypeView.setBackgroundResource(R.mipmap.home_invalid);
            orderHolder.orderTypeView.setText("");
        }

        // Without a listener no handler is set, so a recycled holder keeps a handler from an
        // earlier bind.
        if (listener != null) {
            orderHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's root view rather than the tapped layout, along with the
                    // position captured at bind time.
                    listener.onItemClick(orderHolder.itemView, position);
                }
            });
        }

    }

    @Override
    public int getAdapterItemCount() {
        return orders.size();
    }

    /**
     * Caches every view of an order card, looked up once per inflated view.
     */
    class OrderHolder extends RecyclerView.ViewHolder {

        TextView hourView;
        TextView sweepView;
        TextView titleView;
        TextView priceView;
        TextView needTypeView;
        TextView needTimeView;
        TextView releaseDateView;
        TextView startDateView;
        TextView timeDateView;
        TextView neededView;
        TextView distanceView;
        TextView orderTypeView;
        TextView browsingView;
        TextView overtimeView;
        TextView contractView;
        RelativeLayout itemLayout;
        View headView;


        public OrderHolder(View view) {
            super(view);
            headView = view.findViewById(R.id.headview);
            hourView = (TextView) view.findViewById(R.id.tv_gr_home_hour);
            sweepView = (TextView) view.findViewById(R.id.tv_gr_home_sweep);
            titleView = (TextView) view.findViewById(R.id.tv_gr_home_order_title);
            priceView = (TextView) view.findViewById(R.id.tv_gr_home_order_price);
            needTypeView = (TextView) view.findViewById(R.id.tv_gr_home_need_type);
            needTimeView = (TextView) view.findViewById(R.id.tv_gr_home_need_time);
            releaseDateView = (TextView) view.findViewById(R.id.tv_gr_home_release_date);
            startDateView = (TextView) view.findViewById(R.id.tv_gr_home_start_date);
            timeDateView = (TextView) view.findViewById(R.id.tv_gr_home_time_date);
            neededView = (TextView) view.findViewById(R.id.tv_gr_home_needed);
            distanceView = (TextView) view.findViewById(R.id.tv_gr_home_distance);
            orderTypeView = (TextView) view.findViewById(R.id.tv_gr_home_order_type);
            browsingView = (TextView) view.findViewById(R.id.tv_gr_home_browsing_state);
            overtimeView = (TextView) view.findViewById(R.id.tv_gr_home_order_overtime);
            contractView = (TextView) view.findViewById(R.id.tv_gr_home_bao_chenglan);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_item_home_order);
        }
    }

    public interface OnOrderClickListener {
        void onItemClick(View view, int position);
    }

}
