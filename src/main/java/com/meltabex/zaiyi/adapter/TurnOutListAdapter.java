/*
 * Lists turn-out records in a RecyclerView, showing each record's title, turn_out_datetime,
 * money_desc and status_desc, and reports a tap on a row to the AwardItemListener with the row
 * position. ButterKnife fills the holder fields when a holder is created. The first row hides its
 * title_line view, and a null list counts as empty.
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
import com.meltabex.zaiyi.bean.GetTurnOutListModel;

import java.util.List;

public class TurnOutListAdapter extends RecyclerView.Adapter<TurnOutListAdapter.ViewHolder> {

        private Context context;
        List<GetTurnOutListModel.DataBean> dataList;
        private AwardItemListener listener;

        public TurnOutListAdapter(Context context, List<GetTurnOutListModel.DataBean> dataList, AwardItemListener listener) {
            this.context = context;
            this.dataList = dataList;
            this.listener = listener;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_turn_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Both branches are needed because holders are recycled: position 0 sets title_line to
            // GONE, and a holder later rebound at, say, position 3 must turn it VISIBLE again.
            if (position == 0) {
                holder.title_line.setVisibility(View.GONE);
            }else{
                holder.title_line.setVisibility(View.VISIBLE);
            }

            GetTurnOutListModel.DataBean dataBean = dataList.get(position);

            holder.tv_count.setText(dataBean.money_desc);
            holder.tv_state.setText(dataBean.status_desc);
            holder.tv_title.setText(dataBean.title);
            holder.tv_time.setText(dataBean.turn_out_datetime);

            //选项点击事件
            holder.rl_content_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });

        }

        /**
         * The fields stay non-private because TurnOutListAdapter$ViewHolder_ViewBinding assigns
         * them directly.
         */
        public static class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.rl_content_view)
            RelativeLayout rl_content_view;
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

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        @Override
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }



}
