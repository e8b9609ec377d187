/*
 * Lists insurance orders in a refreshable RecyclerView through the refresh library's
 * BaseRecyclerAdapter. That base creates rows through onCreateViewHolder(parent, type, isItem) and
 * counts data rows through getAdapterItemCount. Each row shows the order's title, code, amount,
 * order time and cover period, plus a status icon chosen from the status code. Taps anywhere on
 * the row layout go to the InsuranceListClickListener with the bound position, as long as the
 * listener was set before binding.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.InsuranceListBean;

import java.util.ArrayList;
import java.util.List;

public class InsuranceListAdapter extends BaseRecyclerAdapter {

    /**
     * The empty-list initializer is replaced by the constructor argument, so the adapter shares
     * the caller's list.
     */
    private List<InsuranceListBean.DataBean> items = new ArrayList<>();

    private Context context;
    private InsuranceListClickListener itemClickListener;

    public InsuranceListAdapter(Context context, List<InsuranceListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(View itemView) {

        // Wraps an already inflated view in the same holder type that onCreateViewHolder builds,
        // so rows from either path bind the same way.
        return new InsuranceListViewHolder(itemView);
    }

    /**
     * The row is inflated with no parent, so root layout params from the XML are dropped and the
     * layout manager's defaults apply.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType, boolean isItem) {

        //加载view
        View view = LayoutInflater.from(context).inflate(R.layout.item_insurance_order_list,null);

        //创建viewholder
        InsuranceListViewHolder viewHolder = new InsuranceListViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position, boolean isItem) {

        InsuranceListViewHolder listViewHolder = (InsuranceListViewHolder) viewHolder;

        //投保图标的显示类型
        switch (items.get(position).getStatus()) {
            // Status 0 shows the effective icon, 1 the guarantee icon and -1 the insured icon. Any
            // other code leaves the background unchanged, which on a recycled row is the previous
            // order's icon.
            case 0:
                listViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_effective);
                break;
            case 1:
                listViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_guarantee);
                break;
            case -1:
                listViewHolder.typeIcon.setBackgroundResource(R.mipmap.icon_insured);
                break;
            default:
                break;
        }
        //设置item的标题内容
        listViewHolder.titleView.setText(items.get(position).getTitle());
        // Code, amount and the three date fields are shown exactly as the bean returns them; no
        // formatting happens here.
        listViewHolder.orderCodeView.setText(items.get(position).getOrder_code());
        listViewHolder.priceView.setText(items.get(position).getOrder_amount());
        listViewHolder.dateView.setText(items.get(position).getOrder_datetime());
        listViewHolder.startDateView.setText(items.get(position).getInsurance_start_datetime());
        listViewHolder.endDateView.setText(items.get(position).getInsurance_end_datetime());

        //条目点击事件
        if (itemClickListener != null) {

            // The listener is read at bind time. Rows bound before setItemClickListener get no tap
            // handler until they are rebound.
            listViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    itemClickListener.onItemClick(view,position);
                }
            });
        }

    }

    @Override
    public int getAdapterItemCount() {
        // Counts only data rows; any header or footer views added by the refresh base are not
        // included here.
        return items.size();
    }
    /**
     * 描述：自定义ViewHolder
     */
    class InsuranceListViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are found once per inflated row and reused on every bind.
         */
        TextView titleView, orderCodeView;
        ImageView typeIcon;
        TextView priceView;
        TextView dateView;
        TextView startDateView, endDateView;
        LinearLayout itemLayout;
        public InsuranceListViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_insurance_order_list_title);
            orderCodeView = itemView.findViewById(R.id.tv_insurance_order_list_number);
            typeIcon = itemView.findViewById(R.id.iv_insurance_order_list_type);
            priceView = itemView.findViewById(R.id.tv_insurance_order_list_price);
            dateView = itemView.findViewById(R.id.tv_insurance_order_list_date);
            startDateView = itemView.findViewById(R.id.tv_insurance_order_list_start_date);
            endDateView = itemView.findViewById(R.id.tv_insurance_order_list_end_date);
            itemLayout = itemView.findViewById(R.id.ll_item_insurance_order);

        }


    }
    public void setItemClickListener(InsuranceListClickListener listener) {

        this.itemClickListener = listener;
    }


    /**
     * Receives the tapped row layout and the position captured when the row was bound.
     */
    public interface InsuranceListClickListener {
        void onItemClick(View view, int position);
    }
}
