/*
 * Renders cancellation reasons as title rows with a selectable icon and passes row taps, with
 * their position, to an optional OnCauseClickListener. Its behaviour matches CancelCauseAdapter:
 * the icon's selected state follows each reason's default-selected flag, and any change of
 * selection is left to the listener.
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

public class CancelCauseAdapterNew extends RecyclerView.Adapter {
    private Context context;
    private List<CancelCauseBean.DataBean.ReasonBean> reasons;
    private OnCauseClickListener listener;

    public CancelCauseAdapterNew(Context context, List<CancelCauseBean.DataBean.ReasonBean> reasons) {
        this.context = context;
        this.reasons = reasons;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the adapter's context and no parent view, so the RecyclerView's layout parameters
        // are not applied to the row root.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_cancel_cause, null);
        return new cancelCauseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        cancelCauseViewHolder cancelCauseViewHolder = (cancelCauseViewHolder) holder;
        cancelCauseViewHolder.tvCancelCauseDesc.setText(reasons.get(position).getTitle());
        // TextUtils.equals treats null as unequal to "0", so a reason with no flag is shown
        // selected; only "0" leaves the icon unselected.
        if (TextUtils.equals("0", reasons.get(position).getDefaultSelected())) {
            ((cancelCauseViewHolder) holder).ivCancelCause.setSelected(false);
        } else {
            ((cancelCauseViewHolder) holder).ivCancelCause.setSelected(true);
        }
        // Set the listener before binding: a row bound while listener is null has no click handler
        // until it is bound again.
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
        // Throws if reasons is null; the list must be set by the constructor.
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
