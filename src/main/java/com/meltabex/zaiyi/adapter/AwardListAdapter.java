/*
 * Lists income records as clickable rows, each showing a title, an amount text and a time, and
 * reports taps to an AwardItemListener by list position. RecyclerView drives createHolder and
 * bindHolder through the overridden callbacks. A divider above each row is hidden for the first
 * row only.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetIncomeListModel;

import java.util.List;

public class AwardListAdapter extends RecyclerView.Adapter {

    private Context context;
    List<GetIncomeListModel.DataBean> dataList;
    /**
     * Called from every row's click handler, so it must be non-null by the time a row is tapped.
     */
    private AwardItemListener listener;

    public AwardListAdapter(Context context, List<GetIncomeListModel.DataBean> dataList, AwardItemListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_award_list, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Row 0 hides title_line and every other row shows it; both branches set it because a recycled
     * holder keeps the visibility of its previous row.
     */
    public void bindHolder(ViewHolder holder, final int position) {
        if (position == 0) {
            holder.title_line.setVisibility(View.GONE);
        } else {
            holder.title_line.setVisibility(View.VISIBLE);
        }
        GetIncomeListModel.DataBean dataBean = dataList.get(position);
        holder.tv_title.setText(dataBean.title);
        holder.tv_count.setText(dataBean.money_desc);
        holder.tv_time.setText(dataBean.income_datetime);
        // The state text is hidden on every row.
        holder.tv_state.setVisibility(View.GONE);
        holder.rl_content_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured at bind time, e.g. the third row reports 2; it is
                // refreshed whenever the row is bound again.
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        if (dataList == null) {
            return 0;
        } else {
            return dataList.size();
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title_line)
        View title_line;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_count)
        TextView tv_count;
        @BindView(R.id.tv_state)
        TextView tv_state;

        @BindView(R.id.rl_content_view)
        RelativeLayout rl_content_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
