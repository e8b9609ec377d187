/*
 * Lists order details as rows, with each row built from one group in orderData.data.list. Every
 * title/value pair in a group becomes a small inflated label view added to that row's container,
 * so a row's height follows its group's size.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetPublishOrderListBean;

/**
 * 订单
 * 详情列表
 */
public class OrderCompleteListAdapter extends RecyclerView.Adapter<OrderCompleteListAdapter.ViewHolder> {

    private Context context;
    /**
     * Only data.list is read from this object, and it must be non-null because getItemCount uses
     * it directly.
     */
    private GetPublishOrderListBean orderData;

    public OrderCompleteListAdapter(Context context, GetPublishOrderListBean orderData) {
        this.context = context;
        this.orderData = orderData;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_complete_list, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Recycled holders keep their added children, so the old labels are cleared first.
        // Example: a holder that showed 3 pairs and is rebound to a group of 2 ends with 2 labels,
        // not 5.
        viewHolder.ll_content_view.removeAllViews();
        for (int j = 0; j < orderData.data.list.get(i).size(); j++) {
            // The label view is inflated with no parent, so it takes layout params from the
            // LinearLayout when it is added.
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_detial, null);
            TextView label_name = (TextView) view.findViewById(R.id.label_name);
            TextView label_value = (TextView) view.findViewById(R.id.label_value);
            label_name.setText(orderData.data.list.get(i).get(j).title);
            label_value.setText(orderData.data.list.get(i).get(j).value);
            viewHolder.ll_content_view.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return orderData.data.list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_content_view)
        LinearLayout ll_content_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
