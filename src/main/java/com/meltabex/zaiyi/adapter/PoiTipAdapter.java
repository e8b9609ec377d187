/*
 * Backs a ListView of AMap input tips, and each row shows a tip's name and address. getCount
 * treats a null list as empty. getView inflates a new row on every call, and a null entry in the
 * list leaves the row with the layout's own text.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;
import com.hdzs.workzp.R;

import java.util.List;

public class PoiTipAdapter extends BaseAdapter{
    private Context context;
    private List<Tip> tips;

    public PoiTipAdapter(Context context, List<Tip> tips) {
        this.context = context;
        this.tips = tips;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so the ListView never asks for getItem or getView.
        return tips != null ? tips.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates the row and looks up its views again.
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_poi_address_item, null);
        TextView tipName = (TextView) view.findViewById(R.id.poi_address_item_text);
        TextView tipAddr = (TextView) view.findViewById(R.id.poi_address_item_hint);
        if (tips.get(position) == null){//提示项为空时不填充内容
            return view;
        }

        // The address goes into the hint view and the name into the main text view.
        tipAddr.setText(tips.get(position).getAddress());
        tipName.setText(tips.get(position).getName());
        return view;
    }
}
