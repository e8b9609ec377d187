/*
 * Shows a list of image strings in BaseQuickAdapter rows, loading each into the row's
 * iv_image_item through ImageLoader and passing index_item_back for both resource arguments.
 */
package com.meltabex.zaiyi.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.ImageLoader;

public class ShiGongPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShiGongPicAdapter() {
        this(R.layout.shi_gong_pic_item);
    }

    /**
     * Any layout passed here must contain iv_image_item, which convert looks up.
     */
    public ShiGongPicAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivImage = helper.getView(R.id.iv_image_item);

        ImageLoader.loadImageWithRes(mContext,item,ivImage,R.mipmap.index_item_back,R.mipmap.index_item_back);
    }
}
