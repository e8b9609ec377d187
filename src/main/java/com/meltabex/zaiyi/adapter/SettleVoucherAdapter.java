/*
 * Shows settlement voucher lines as key/value rows in a RecyclerView. Each ListAccountBean's title
 * field goes into tv_state_key and its value field into tv_state_value. The list comes from the
 * constructor and is kept by reference, so the caller notifies the adapter after changing it.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.getSettleVoucherInfo;

import java.util.List;

public class SettleVoucherAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<getSettleVoucherInfo.ListAccountBean> voucherList;

    public SettleVoucherAdapter(Context context, List<getSettleVoucherInfo.ListAccountBean> voucherList) {
        this.context = context;
        this.voucherList = voucherList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops any layout params declared on the row's root element.
        View itemRoot = LayoutInflater.from(context).inflate(R.layout.item_settlement_voucher, null);
        return new VoucherViewHolder(itemRoot);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only builds VoucherViewHolder.
        VoucherViewHolder viewHolder = (VoucherViewHolder) holder;
        viewHolder.keyText.setText(voucherList.get(position).title);
        viewHolder.valueText.setText(voucherList.get(position).value);
    }

    @Override
    public int getItemCount() {
        return voucherList.size();
    }

    class VoucherViewHolder extends RecyclerView.ViewHolder {

        TextView keyText;
        TextView valueText;

        public VoucherViewHolder(View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.tv_state_key);
            valueText = itemView.findViewById(R.id.tv_state_value);
        }
    }
}
