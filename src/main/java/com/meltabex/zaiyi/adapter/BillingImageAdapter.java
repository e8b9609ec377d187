/*
 * Shows each item, a path to a local file, as an image loaded through Glide, with a placeholder
 * while loading.
 */
package com.meltabex.zaiyi.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;

import java.io.File;

public class BillingImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BillingImageAdapter() {
        this(R.layout.item_biiling_images_layout);
    }

    public BillingImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_billing_image);

        // Each string is loaded as a file on the device, not as a URL.
        Glide.with(mContext)
                .load(new File(item))
                .placeholder(R.mipmap.index_item_back)
                .into(imageView);
    }
}
