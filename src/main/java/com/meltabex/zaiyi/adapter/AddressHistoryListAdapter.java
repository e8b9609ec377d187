/*
 * Shows the same address entries as AddressHistoryAdapter, but for an AdapterView. It reuses the
 * item_address_history row, hides its two icons and fills only the getAdr and getSsq_str text.
 * getItem returns the DataBean at the position and getItemId returns the position itself, so a
 * click handler can read the entry back.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.GetHistoryContent;

import java.util.List;

public class AddressHistoryListAdapter extends BaseAdapter {

    private Context context;
    private List<GetHistoryContent.DataBean> addressList;

    public AddressHistoryListAdapter(Context context, List<GetHistoryContent.DataBean> addressList) {
        this.addressList = addressList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return addressList.size();
    }

    @Override
    public Object getItem(int position) {
        return addressList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates and looks up a fresh row.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_address_history,parent,false);
        TextView detailTx = itemView.findViewById(R.id.tv_address_history_detail);
        TextView areaTx = itemView.findViewById(R.id.tv_address_history_area);
        ImageView ivLocation = itemView.findViewById(R.id.iv_address_history_location);
        ImageView ivGo = itemView.findViewById(R.id.iv_go_here);
        // INVISIBLE keeps the icons' space in the layout, so the text lines sit where they would
        // with the icons shown.
        ivGo.setVisibility(View.INVISIBLE);
        ivLocation.setVisibility(View.INVISIBLE);
        detailTx.setText(addressList.get(position).getAdr());
        areaTx.setText(addressList.get(position).getSsq_str());
        return itemView;
    }
}
