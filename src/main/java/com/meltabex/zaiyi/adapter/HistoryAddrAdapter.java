/*
 * Lists earlier entries by their work content text and forwards a tap on a row to
 * OnHistoryClickListener with that row's position. The listener is read at bind time, so it has to
 * be set before rows are bound to take effect on them.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetHistoryAddr;

import java.util.List;

public class HistoryAddrAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Kept by reference; the count and the texts come straight from this list.
     */
    private List<GetHistoryAddr.DataBean> addresses;
    private OnHistoryClickListener listener;

    public HistoryAddrAdapter(Context context, List<GetHistoryAddr.DataBean> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setOnHistoryClickListener(OnHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_content_history, parent, false);
        return new HistoryHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HistoryHolder historyHolder = (HistoryHolder) holder;
        historyHolder.contentView.setText(addresses.get(position).getWork_content());
        // Without a listener no handler is set, so a recycled holder keeps whatever handler an
        // earlier bind gave it.
        if (listener != null) {
            historyHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured at bind time; if the list changes without a rebind,
                    // the reported index can point at a different entry.
                    listener.onItemClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    /**
     * Holds the clickable row layout and the text view for the content.
     */
    class HistoryHolder extends RecyclerView.ViewHolder {

        RelativeLayout itemLayout;
        TextView contentView;

        public HistoryHolder(View view) {
            super(view);
            itemLayout = (RelativeLayout) view.findViewById(R.id.rl_content_history);
            contentView = (TextView) view.findViewById(R.id.tv_content_history_content);
        }
    }

    /**
     * Receives the tapped view and the bound position of the row.
     */
    public interface OnHistoryClickListener {
        void onItemClick(View view, int position);

    }
}
