/*
 * Shows honor images one per row. Each string item goes to ImageLoader for the row's image view,
 * and the same default honor picture is passed for both fallback resources.
 */
package com.meltabex.zaiyi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.ImageLoader;

/**
 * @ 荣誉图片
 */

public class HonorImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public HonorImageAdapter() {
        super(R.layout.item_honor_image_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        ImageView imageView = (ImageView) helper.getView(R.id.iv_image_item);
        ImageLoader.loadImageWithRes(mContext,item,imageView
                ,R.mipmap.ic_default_head_honor,R.mipmap.ic_default_head_honor);


    }
}
