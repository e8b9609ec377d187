/*
 * Shows a list of image addresses as ImageViews in a RecyclerView and loads each one through
 * Glide. The caller sets the list with setImages and, optionally, a click listener with
 * setListener. Tapping an image passes its position to that listener.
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

public class OrderInfoImageAdapter extends RecyclerView.Adapter<OrderInfoImageAdapter.ViewHolder> {
    private List<String> images;
    private Context context;

    private OnGrItemClickListener listener;



    public OnGrItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnGrItemClickListener listener) {
        this.listener = listener;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the reference without notifying the RecyclerView. The list must be set before the
     * adapter is counted, because getItemCount reads it directly.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    @Override
    public OrderInfoImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = View.inflate(viewGroup.getContext(),R.layout.orderinfo_bg_image, null);
        // The Glide context is taken from the parent when a holder is created. Creation always
        // comes before binding, so the context is set by the time onBindViewHolder runs.
        context = viewGroup.getContext();
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(OrderInfoImageAdapter.ViewHolder viewHolder, final int position) {
        Glide.with(context).load(images.get(position)).into(viewHolder.iv_billing_image);
        viewHolder.iv_billing_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; without one, a tap does nothing.
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_billing_image)
        ImageView iv_billing_image;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
