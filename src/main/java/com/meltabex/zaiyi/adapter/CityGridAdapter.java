/*
 * Fills a grid with one text cell per city name from the list given at construction. The holder
 * keeps the cell's text view so recycled cells skip the view lookup.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hdzs.workzp.R;

import java.util.List;

/**
 * 地址列表的适配器
 */
public class CityGridAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference; changes to this list show only after the adapter is notified.
     */
    private List<String> cities;
    private LayoutInflater inflater;

    public CityGridAdapter(Context context, List<String> cities) {
        this.context = context;
        this.cities = cities;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int i) {
        return cities.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        CityHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_gridview_cyb_change_city, null);
            // The holder finds the text view once, when the cell is first inflated.
            holder = new CityHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CityHolder) convertView.getTag();
        }
        // The same list backs getCount, getItem and this text, so positions always match.
        holder.nameView.setText(cities.get(i));
        return convertView;
    }

    class CityHolder {
        private TextView nameView;

        public CityHolder(View view) {
            nameView = (TextView) view.findViewById(R.id.item_gridview_cyb_change_city_tv);
        }
    }
}
