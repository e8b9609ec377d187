/*
 * Shows a list of image URLs, each loaded by Glide into one image cell, and reports a click on a
 * cell's image to an optional OnGrItemClickListener by position. The URL list must be set before
 * the adapter is shown, because the item count reads its size. The context is taken from the
 * parent when a holder is created and is then used for loading in bindHolder.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;

import java.util.List;

public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ViewHolder> {
    /**
     * Set in createHolder, so binding depends on at least one holder having been created first,
     * which RecyclerView does before binding.
     */
    private Context context;
    private List<String> imageUrls;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }
    @Override
    public ImageListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
    /**
     * 点击事件监听器
     */
    private OnGrItemClickListener listener;

    /**
     * 返回当前适配器的监听器
     *
     * @return listener  监听器
     */
    public OnGrItemClickListener getListener() {
        return listener;
    }

    /**
     * 设置监听器
     *
     * @param listener 当前适配器的监听器
     */
    public void setListener(OnGrItemClickListener listener) {
        this.listener = listener;
    }



    public List<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * The list is kept by reference; a new list only shows after the adapter is told to refresh.
     */
    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }



    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so layout params from the RecyclerView are not applied to the
        // root.
        View view = View.inflate(parent.getContext(), R.layout.item_image_layout, null);
        context = parent.getContext();
        return new ViewHolder(view);
    }

    /**
     * The position is captured in the click handler when the holder is bound, and each bind
     * replaces the handler.
     */
    public void bindHolder(ViewHolder holder, final int position) {
        Glide.with(context).load(imageUrls.get(position)).into(holder.iv_image_item);
        holder.iv_image_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored while no listener is set.
                if (listener != null)
                    listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list set by setImageUrls; it must not be null once the adapter is in use.
        return imageUrls.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image_item)
        ImageView iv_image_item;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
