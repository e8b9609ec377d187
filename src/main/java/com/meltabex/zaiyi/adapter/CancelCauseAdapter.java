/*
 * Renders cancellation reasons as rows with a title and a selectable icon, and forwards row taps
 * with their position to an optional OnCauseClickListener. The icon's selected state comes from
 * each reason's default-selected flag. The caller owns the list, and any change of selection is
 * left to the listener.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.CancelCauseBean;

import java.util.List;

public class CancelCauseAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CancelCauseBean.DataBean.ReasonBean> reasons;
    private OnCauseClickListener listener;

    public CancelCauseAdapter(Context context, List<CancelCauseBean.DataBean.ReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the adapter's own context with no parent, so the row's root layout
        // parameters are not taken from the RecyclerView.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_cancel_cause, null);
        return new cancelCauseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        cancelCauseViewHolder cancelCauseViewHolder = (cancelCauseViewHolder) holder;
        cancelCauseViewHolder.tvCancelCauseDesc.setText(reasons.get(position).getTitle());
        // Only the exact string "0" deselects the icon; any other value, null included, marks it
        // selected.
        if (TextUtils.equals("0", reasons.get(position).getDefaultSelected())) {
            ((cancelCauseViewHolder) holder).ivCancelCause.setSelected(false);
        } else {
            ((cancelCauseViewHolder) holder).ivCancelCause.setSelected(true);
        }
        // The click handler is attached only if a listener is already set, so
        // setOnCauseClickListener must come before rows are bound; rows bound earlier get no
        // handler until rebound.
        if (listener != null) {
            ((cancelCauseViewHolder) holder).llCancelCause.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCauseClick(v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // reasons must be non-null; its size is read directly.
        return reasons.size();
    }

    class cancelCauseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cancel_cause)
        ImageView ivCancelCause;
        @BindView(R.id.tv_cancel_cause_desc)
        TextView tvCancelCauseDesc;
        @BindView(R.id.ll_cancel_cause)
        LinearLayout llCancelCause;

        public cancelCauseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCauseClickListener {
        void onCauseClick(View v, int position);
    }

    public void setOnCauseClickListener(OnCauseClickListener listener) {
        this.listener = listener;
    }

}
