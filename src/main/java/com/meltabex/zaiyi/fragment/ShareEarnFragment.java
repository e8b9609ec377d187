/*
 * Share-earnings tab built on BaseShareRecordFragment. newInstance stores type and the auto-load
 * flag as arguments. requestData sends page, a limit of 10, and type as "to" to RETAIL_SHARE_EARN,
 * and onResponsed merges the returned records into the adapter. A refresh clears the list before
 * adding records, while a load-more appends them. An empty page steps page back, and on a
 * load-more it also shows a no-more toast. Each row shows the commission, the level, the phone
 * number and a two-line time, with the commission number coloured.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.RetailRecordBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.text.NumberFormat;
import java.util.List;

/**
 * 零售商分享获得的tab
 */
public class ShareEarnFragment extends BaseShareRecordFragment {
    private ShareEarnAdapter adapter;

    public static ShareEarnFragment newInstance(int type, boolean loadData) {
        final ShareEarnFragment earnFragment = new ShareEarnFragment();
        final Bundle args = new Bundle();
        args.putInt("type", type);
        args.putBoolean("loadData", loadData);
        earnFragment.setArguments(args);
        return earnFragment;
    }

    @Override
    protected void initAdapter() {
        adapter = new ShareEarnAdapter();
        // The adapter is created even when the RecyclerView is absent, so onResponsed can still
        // read and fill its data.
        if (recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        if (refreshing) {
            // A refresh always asks for page 1, even if a load-more incremented page earlier.
            page = 1;
        }
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("limit", 10);
        params.put("to", type);
        execApi(ApiType.RETAIL_SHARE_EARN, params.toString());
    }

    @Override
    public void onResponsed(Request req) {
        super.onResponsed(req);
        switch (req.getApi()) {
            case RETAIL_SHARE_EARN: {
                final RetailRecordBean response = (RetailRecordBean) req.getData();
                if (response == null) {
                    return;
                }
                if (refreshing) {
                    // The list is cleared only on refresh. A load-more response is appended after
                    // the rows already present.
                    adapter.getData().clear();
                }
                final List<RetailRecordBean.DataBean> list = response.getData();
                if (CommonUtils.isNotEmpty(list)) {
                    adapter.getData().addAll(list);
                } else {
                    // 没有更多数据时回退页数
                    if (page > 1) {
                        // For example, load-more moves page from 2 to 3. If page 3 returns
                        // nothing, page goes back to 2, so the next load-more asks for page 3
                        // again.
                        page--;
                    }
                    // 上拉加载时提示
                    if (!refreshing) {
                        ShowToast("没有更多了");
                    }
                }
                adapter.notifyDataSetChanged();
                finishRefresh();
                // The empty view depends on the adapter's whole list, not just this response. A
                // load-more page with no records still shows the content.
                if (CommonUtils.isEmpty(adapter.getData())) {
                    loadingLayout.showEmpty();
                } else {
                    loadingLayout.showContent();
                }
            }
            break;
        }
    }

    /**
     * 金额格式化
     */
    private String formatPrice(String fee) {
        // 传入的字符是空
        if (TextUtils.isEmpty(fee)) {
            return "0";
        }
        final NumberFormat nf = NumberFormat.getInstance();
        final double number;
        try {
            // The text is parsed as a float and widened to double. If parsing fails, the original
            // string is returned unchanged.
            number = Float.parseFloat(fee);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return fee;
        }
        // 如果没有小数，显示整数
        try {
            // NumberFormat.getInstance uses the default locale, groups thousands and keeps at most
            // three fraction digits. For example, "12.00" becomes "12", and "1234.5" becomes
            // "1,234.5" in a locale that groups with commas.
            return nf.format(number);
        } catch (Exception e1) {
            e1.printStackTrace();
            return fee;
        }
    }

    private class ShareEarnAdapter extends BaseQuickAdapter<RetailRecordBean.DataBean, BaseViewHolder> {

        public ShareEarnAdapter() {
            super(R.layout.item_share_earn);
        }

        @Override
        protected void convert(BaseViewHolder holder, RetailRecordBean.DataBean bean) {
            final int adapterPosition = holder.getAdapterPosition();
            final int itemCount = getItemCount();
            // 佣金
            holder.setText(R.id.price, buildPriceText(bean.getProfit_price()));
            // 消费等级
            CommonUtils.setTextIfNotNull(holder.getView(R.id.order_level), bean.getUser_level_str());
            // 手机号
            CommonUtils.setTextIfNotNull(holder.getView(R.id.phone), bean.getUsername());
            // 时间
            CommonUtils.setTextIfNotNull(holder.getView(R.id.time), CommonUtils.formatTimestampSeconds(bean.getCreate_time(), "yyyy-MM-dd\nHH:mm"));

            // 最后一项不显示横线
            holder.setGone(R.id.line, adapterPosition != itemCount - 1);
        }

        private SpannableString buildPriceText(String price) {
            final String temPrice = formatPrice(price);
            log("temPrice=" + temPrice);
            final SpannableString spannableString = new SpannableString(String.format("佣金%s元", temPrice));
            // The span starts after the two-character prefix "佣金" and covers exactly the formatted
            // number. For example, a temPrice of "12" gives "佣金12元", and characters 2 to 4 hold
            // "12".
            spannableString.setSpan(new ForegroundColorSpan(CommonUtils.getColorSafe(mContext, R.color.main_color)),
                    2, temPrice.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }
}
