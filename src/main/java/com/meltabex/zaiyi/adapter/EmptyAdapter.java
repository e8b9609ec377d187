/*
 * Shows a single placeholder row with a message and, if set, an extra view added into the row's
 * container. The item count is fixed at one, so the list always has exactly this row, and
 * bindHolder refills it each time it is bound.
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

public class EmptyAdapter extends RecyclerView.Adapter {

    private Context context;
    private String message;
    /**
     * Optional; it has to be set before the row is bound, since it is added only during
     * bindHolder.
     */
    private View emptyView;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    public EmptyAdapter(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
        return new ViewHolder(itemView);
    }


    public void bindHolder(ViewHolder holder, final int position) {
        // A null message shows as empty text.
        holder.alert_title.setText(message);
        // The extra view is added to the row container on every bind. An Android View can have
        // only one parent, so it is detached from any current parent first.
        if (emptyView != null) {
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            // Because the view is first removed from its old parent, rebinding the same holder
            // moves it back in rather than adding a second copy.
            holder.rl_content_view.addView(emptyView);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so bindHolder always receives position 0.
        return 1;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.alert_title)
        TextView alert_title;
        @BindView(R.id.rl_content_view)
        RelativeLayout rl_content_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
