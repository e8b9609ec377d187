/*
 * Shows a list of location addresses in a RecyclerView, one row per entry. The first line of a row
 * is the point-of-interest title, and the second joins the city, district name and snippet. A
 * row's check icon shows only when that entry's invisible-select string is non-empty, so the
 * caller marks the chosen address by setting that string and refreshing. Row taps go to the
 * AddressClickListener with the bound position. Set the listener before rows are bound, because
 * binding attaches the click handler only when a listener is present.
 */
package com.meltabex.zaiyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.bean.LocationAddress;
import com.meltabex.zaiyi.util.CommonUtils;

import java.util.List;

public class AddressAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference, not copied: getItemCount and binding read the caller's list directly, so
     * caller changes appear once the adapter is notified.
     */
    private List<LocationAddress> addresses;

    private Context context;
    private AddressClickListener itemClickListener;

    public AddressAdapter(Context context, List<LocationAddress> addresses) {
        this.context = context;
        this.addresses = addresses;
    }

    public void setItemClickListener(AddressClickListener listener) {

        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_loaction,parent,false);

        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AddressViewHolder viewHolder = (AddressViewHolder) holder;

        CommonUtils.setBoldText(viewHolder.addressView);
        CommonUtils.setBoldText(viewHolder.areaView);

        viewHolder.addressView.setText(addresses.get(position).getPoiItem().getTitle());
        // The three parts are joined with no separator, e.g. city "A", district "B" and snippet
        // "C" display as "ABC".
        viewHolder.areaView.setText(addresses.get(position).getPoiItem().getCityName()+
        addresses.get(position).getPoiItem().getAdName()+addresses.get(position).getPoiItem().getSnippet());

        // A null or empty string hides the icon with INVISIBLE rather than GONE, so the row keeps
        // its layout whether selected or not.
        if (TextUtils.isEmpty(addresses.get(position).getInvisibleSelect())) {
            viewHolder.selectIcon.setVisibility(View.INVISIBLE);
        }
        else {
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        }

        //条目点击
        if (itemClickListener != null) {
            viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // position is the value captured when this row was bound, not the holder's
                    // current adapter position.
                    itemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder{
        TextView addressView,areaView;
        ImageView selectIcon;
        LinearLayout itemLayout;
        public AddressViewHolder(View itemView) {
            super(itemView);

            addressView = itemView.findViewById(R.id.tv_address);
            areaView = itemView.findViewById(R.id.tv_area);
            selectIcon = itemView.findViewById(R.id.iv_adress_select);
            itemLayout = itemView.findViewById(R.id.ll_address_loaction);
        }

    }

    public interface AddressClickListener {
        void onItemClick(View view, int position);
    }
}
