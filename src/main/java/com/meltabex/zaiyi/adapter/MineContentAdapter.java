/*
 * Shows menu entries in a RecyclerView, one row per SubItemsBean with a title, an icon and an
 * optional badge. The caller supplies the list and an AwardItemListener. setItems swaps the list
 * and redraws all rows, and tapping a row reports its position to the listener. Rows are inflated
 * from item_mine_content, and ViewHolder binds their views through ButterKnife.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetAppMenuItemListBean;
import com.meltabex.zaiyi.util.ImageLoader;

import java.util.List;

/**
 * 我的  列表项
 */
public class MineContentAdapter extends RecyclerView.Adapter<MineContentAdapter.ViewHolder> {

    private Context context;
    private List<GetAppMenuItemListBean.SubItemsBean> items;
    /**
     * This must be non-null before any row is tapped, since onItemClick calls it without a check.
     */
    private AwardItemListener listener;

    public MineContentAdapter(Context context, List<GetAppMenuItemListBean.SubItemsBean> items, AwardItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Stores the given list reference itself and asks the RecyclerView to rebind every row.
     * Passing null leaves zero rows because getItemCount treats null as empty.
     */
    public void setItems(List<GetAppMenuItemListBean.SubItemsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params but leaves adding it to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mine_content, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        GetAppMenuItemListBean.SubItemsBean item = items.get(i);
        viewHolder.icon_name.setText(item.item_title);
        ImageLoader.loadImageWithError(context, item.item_icon, viewHolder.icon_view);

        // badge_type picks the badge. "1" shows only the dot, "2", "3" and "4" show the text label
        // with a fixed string, and any other value hides both. Every branch sets both views
        // because holders are reused, so a row that earlier had a badge would otherwise keep it.
        // Example: badge "3" makes new_label visible with its text and sets point_label to gone.
        if (item.badge_type.equals("1")) {//只显示圆点
            viewHolder.new_label.setVisibility(View.GONE);
            viewHolder.point_label.setVisibility(View.VISIBLE);
        } else if (item.badge_type.equals("2")) {//NEW
            viewHolder.new_label.setVisibility(View.VISIBLE);
            viewHolder.point_label.setVisibility(View.GONE);
            viewHolder.new_label.setText("NEW");
        } else if (item.badge_type.equals("3")) {//待认证
            viewHolder.new_label.setVisibility(View.VISIBLE);
            viewHolder.point_label.setVisibility(View.GONE);
            viewHolder.new_label.setText("待认证");
        } else if (item.badge_type.equals("4")) {//待完善
            viewHolder.new_label.setVisibility(View.VISIBLE);
            viewHolder.point_label.setVisibility(View.GONE);
            viewHolder.new_label.setText("待完善");
        } else {//默认不显示
            viewHolder.new_label.setVisibility(View.GONE);
            viewHolder.point_label.setVisibility(View.GONE);
        }

        // The lambda captures the position the row had when it was bound, and that index is what
        // the listener receives.
        viewHolder.rl_content_view.setOnClickListener(view -> onItemClick(i, view));
    }

    /**
     * Passes the tapped row's index into items on to the listener.
     */
    void onItemClick(int i, View view) {
        listener.onItemClick(i);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_content_view)
        RelativeLayout rl_content_view;
        @BindView(R.id.icon_view)
        ImageView icon_view;
        @BindView(R.id.icon_name)
        TextView icon_name;
        @BindView(R.id.point_label)
        TextView point_label;
        @BindView(R.id.new_label)
        TextView new_label;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
