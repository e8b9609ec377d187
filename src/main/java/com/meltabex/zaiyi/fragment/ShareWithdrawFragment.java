/*
 * Loads paged withdrawal records from RETAIL_SHARE_WITHDRAWAL and lists them through
 * WithdrawAdapter inside BaseShareRecordFragment's record screen. requestData resets the inherited
 * page to 1 on a refresh and sends it with a limit of 10. onResponsed replaces the rows on a
 * refresh or appends them otherwise, steps page back after an empty page, and switches
 * loadingLayout between empty and content. Each row shows the amount, the trade number and the
 * creation time.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.RetailWithdrawBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.text.NumberFormat;
import java.util.List;

public class ShareWithdrawFragment extends BaseShareRecordFragment {

    /**
     * type and loadData are stored as fragment arguments under "type" and "loadData", so they
     * survive the fragment being recreated.
     */
    public static ShareWithdrawFragment newInstance(int type, boolean loadData) {
        ShareWithdrawFragment fragment = new ShareWithdrawFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("loadData", loadData);
        fragment.setArguments(bundle);
        return fragment;
    }

    private WithdrawAdapter adapter;

    @Override
    protected void initAdapter() {
        // The adapter is built before the null check, so it exists even when there is no
        // RecyclerView to show it.
        adapter = new WithdrawAdapter();

        if(recyclerView == null) {
            return;
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void requestData() {
        // A refresh always restarts from page 1, whatever page earlier load-more calls reached.
        if(refreshing) {
            page = 1;
        }

        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("limit", 10);
        execApi(ApiType.RETAIL_SHARE_WITHDRAWAL, params.toString());
    }

    @Override
    public void onResponsed(Request request) {
        super.onResponsed(request);
        switch (request.getApi()){
            case RETAIL_SHARE_WITHDRAWAL:
                // A null reply returns early, leaving the current rows and loading state as they
                // are.
                RetailWithdrawBean record = (RetailWithdrawBean) request.getData();
                if(record == null){
                    return;
                }
                // Clearing on refresh makes the reply replace the list rather than extend it.
                if(refreshing) {
                    adapter.getData().clear();
                }

                List<RetailWithdrawBean.DataBean> dataBeans = record.getData();
                if(CommonUtils.isNotEmpty(dataBeans)) {
                    adapter.getData().addAll(dataBeans);
                }else {
                    // After an empty page the counter goes back one, so it names the last page
                    // that returned rows. For example, an empty page 4 leaves page at 3, and page
                    // 1 stays at 1.
                    if(page > 1) {
                        page--;
                    }
                    // Running out of rows is reported with a toast only when loading more, never
                    // on a refresh.
                    if(!refreshing) {
                        ShowToast("没有更多了");
                    }

                }
                adapter.notifyDataSetChanged();
                finishRefresh();
                // Empty versus content depends on the whole merged list, so an empty later page
                // keeps the earlier rows visible.
                if(CommonUtils.isEmpty(adapter.getData())) {
                    loadingLayout.showEmpty();
                }else {
                    loadingLayout.showContent();
                }                break;
        }
    }

    private class WithdrawAdapter extends BaseQuickAdapter<RetailWithdrawBean.DataBean, BaseViewHolder> {

        public WithdrawAdapter() {
            super(R.layout.item_share_withdraw);
        }

        @Override
        protected void convert(BaseViewHolder holder, RetailWithdrawBean.DataBean dataBean) {

            // The amount is the raw draw_money value with a ￥ prefix and no number formatting.
            CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.price), "￥" + dataBean.getDraw_money());
            CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.order_num), dataBean.getTrade_sn());
            // The \n in the pattern splits the date and the time over two lines.
            CommonUtils.setTextIfNotNull((TextView)holder.getView(R.id.time), CommonUtils.formatTimestampSeconds(dataBean.getCreate_time(), "yyyy-MM-dd\nHH:mm"));
            // The divider line is visible on every row except the last.
            holder.setGone(R.id.line, holder.getAdapterPosition() != getItemCount() -1);

        }
        private SpannableString highlightPrice(String price){
            String temPrice = formatPrice(price);
            log("temPrice=" + temPrice);
            String data = String.format("￥%s", temPrice);
            SpannableString spannableString = new SpannableString(data);
            int priceColor = CommonUtils.getColorSafe(mContext, R.color.main_color);
            spannableString.setSpan(new ForegroundColorSpan(priceColor), 2, 2 +temPrice.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        }
    }

    private String formatPrice(String price){
        if(TextUtils.isEmpty(price)) {
            return "0";
        }
        NumberFormat format = NumberFormat.getInstance();

        double p;
        try {
            p = Float.parseFloat(price);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return price;
        }

        try {
            return format.format(p);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return price;
    }
}
