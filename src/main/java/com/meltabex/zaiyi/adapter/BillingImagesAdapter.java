/*
 * Shows local image files, given as path strings, in a RecyclerView, loading each with Glide and
 * using index_item_back as the placeholder. The list comes only from setImagePaths, which has to
 * be called before the adapter is attached because getItemCount calls size() on it.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hdzs.workzp.R;

import java.io.File;
import java.util.List;

public class BillingImagesAdapter extends RecyclerView.Adapter<BillingImagesAdapter.ImageViewHolder> {

    private Context context;
    private List<String> imagePaths;

    public List<String> getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(List<String> imagePaths) {
        this.imagePaths = imagePaths;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The context is taken from the parent here and later used by onBindViewHolder, which
        // RecyclerView calls only for holders this method created.
        context = parent.getContext();
        View itemView = View.inflate(context, R.layout.item_biiling_images_layout,null);
        return new ImageViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        // Each entry is read as a filesystem path and handed to Glide as a File.
        File file = new File(imagePaths.get(position));
        Glide.with(context).load(file).placeholder(R.mipmap.index_item_back).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_billing_image);
        }
    }
}
