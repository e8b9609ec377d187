/*
 * Shows saved address entries in a RecyclerView, each row with the entry's getAdr text and its
 * getSsq_str text, and forwards taps and long presses on a row to optional listeners. Listeners
 * are read at bind time: onBindViewHolder attaches a handler only when the matching listener is
 * non-null, so a listener set after rows are bound reaches only rows bound later. The list is kept
 * by reference, so changes to it show once the caller notifies the adapter.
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
import com.meltabex.zaiyi.bean.GetHistoryContent;

import java.util.List;

public class AddressHistoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GetHistoryContent.DataBean> addressList;
    private OnItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;

    public AddressHistoryAdapter(Context context, List<GetHistoryContent.DataBean> addressList) {
        this.context = context;
        this.addressList = addressList;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public OnItemLongClickListener getItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, while the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address_history, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.detail.setText(addressList.get(position).getAdr());
        viewHolder.area.setText(addressList.get(position).getSsq_str());

        // The handler reports the position captured when the row was bound, so after the list is
        // edited the adapter must be notified and the row rebound before that index matches the
        // item again.
        if (itemClickListener != null) {
            viewHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The callback receives the holder's root view, not the content layout that
                    // was tapped.
                    itemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        if (itemLongClickListener != null) {
            viewHolder.content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemLongClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning true consumes the long press, so releasing the finger does not
                    // also fire the click listener.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Looks up the three row views once per inflated row, so rebinding only sets text.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout content;
        TextView detail;
        TextView area;

        public AddressViewHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.rl_address_history);
            detail = itemView.findViewById(R.id.tv_address_history_detail);
            area = itemView.findViewById(R.id.tv_address_history_area);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }
}
