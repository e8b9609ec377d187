/*
 * Shows a city picker: an indexed list of every city plus a header with a hot-city grid and the
 * current location, and reports the tapped city's name and code to a CityPickListener. Loading is
 * a fixed chain. initView requests the city list, its response stores cityModel and requests hot
 * cities, and that response stores hotCity and only then builds the adapters and click listener.
 * The click handlers read cityModel, hotCity and pickListener at tap time.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.pinyinhelper.PinyinMapDict;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.adapter.ContactAdapter;
import com.meltabex.zaiyi.adapter.CityGridAdapter;
import com.meltabex.zaiyi.bean.CityModel;
import com.meltabex.zaiyi.bean.UserEntity;
import com.meltabex.zaiyi.bean.getHotCity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.QGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class TotalCityFragment extends com.meltabex.zaiyi.BaseFragment {

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;

    private ContactAdapter cityAdapter;

    private CityHeaderAdapter headerSection;

    private Intent intent;

    private ImageView cityImage;

    /**
     * Full city list. It supplies the list rows by name and the city_id codes reported on list and
     * location taps.
     */
    private CityModel cityModel;

    private CityGridAdapter cityGridAdapter;

    /**
     * Hot-city names in grid order, rebuilt on each header bind. The grid click reads position i
     * from it, which matches the list given to cityGridAdapter.
     */
    private ArrayList<String> cityNames;

    getHotCity hotCity;

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pick_contact;
    }

    @Override
    public void initView() {
        // Pinyin.init installs this dictionary for the Pinyin converter, so these names, whose
        // first character has more than one reading, convert as listed, e.g. 重庆 to CHONG QING and
        // 厦门 to XIA MEN.
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                Map<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[]{"CHONG","QING"});
                map.put("长沙", new String[]{"CHANG","SHA"});
                map.put("长春",new String[]{"CHANG","CHUN"});
                map.put("长治",new String[]{"CHANG","ZHI"});
                map.put("厦门",new String[]{"XIA","MEN"});
                return map;
            }
        }));
        // Starts the load chain. No adapter is set here; setupAdapter runs only once both
        // responses have arrived.
        loadCityList();
        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void OnViewClick(View view) {

    }

    @Override
    public void onResponsed(Request request) {
        // Responses are matched by API type, and any other API is ignored. The hot-city request is
        // sent only from here, so cityModel is set before the hot-city branch builds rows from it.
        if (request.getApi().equals(ApiType.GETCITYLISTFORMAPSEEK)){
            cityModel = (CityModel) request.getData();
            loadHotCity();
        }else if (request.getApi().equals(ApiType.GETHOTCITY)){
            // Order matters. setupAdapter reads cityModel and, through the header, hotCity, and
            // initListener needs the cityAdapter that setupAdapter creates. A repeated hot-city
            // response runs all three again, making a new adapter and adding another header
            // section.
            hotCity = (getHotCity) request.getData();
            onHotCityLoaded();
            setupAdapter();
            initListener();

        }
    }

    public void setupAdapter() {

        cityAdapter = new ContactAdapter(mContext);
        indexableLayout.setAdapter(cityAdapter);
        indexableLayout.setOverlayStyle_Center();
        cityAdapter.setDatas(buildCityEntities());
        indexableLayout.setCompareMode(0);

        // The one-element list gives the header a single item, so it renders one content row
        // holding the grid and the location line. "↑" is its index label, and null is passed as
        // its compare key.
        List<String> list = new ArrayList<>();
        list.add("");
        headerSection = new CityHeaderAdapter("↑", null, list);
        indexableLayout.addHeaderAdapter(headerSection);


    }

    private CityPickListener pickListener;


    /**
     * Must be called before any city is tapped, since every pick handler calls pickListener
     * directly.
     */
    public void setPickListener(CityPickListener pickListener) {
        this.pickListener = pickListener;
    }

    public interface CityPickListener {
        void onCityPicked(String cityName, String cityCode);
    }

    public void initListener() {
        cityAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity data) {
                // The code comes from a substring scan over the whole list. Each city whose name
                // contains the tapped name overwrites code, so the last match wins, and code stays
                // empty if none matches. For example, with names [A, AB] and A tapped, both match
                // and AB's city_id is reported.
                String code = "";
                for (int i=0;i<cityModel.getData().size();i++){
                    if (cityModel.getData().get(i).getCity_name().contains(data.getNick())){
                        code = cityModel.getData().get(i).getCity_id();
                    }
                }
                pickListener.onCityPicked(data.getNick(),code);
                Log.e("devuser","setOnItemContentClickListener");
            }


        });
    }

    /**
     * Builds one UserEntity per cityModel entry, passing the city name as both constructor values
     * and keeping the server order. An empty city list yields no rows.
     */
    private List<UserEntity> buildCityEntities() {
        List<UserEntity> data = new ArrayList<>();
        List<String> cityList = new ArrayList<>();
        for (int i=0;i<cityModel.getData().size();i++){
            cityList.add(cityModel.getData().get(i).getCity_name());
        }

        for (int i = 0; i < cityList.size(); i++) {
            data.add(new UserEntity(cityList.get(i), cityList.get(i)));
        }
        return data;
    }

    private void loadCityList() {
        execApi(ApiType.GETCITYLISTFORMAPSEEK,"");
    }

    private void loadHotCity() {
        execApi(ApiType.GETHOTCITY,"");
    }

    public void onHotCityLoaded(){

    }

    /**
     * 包含热门城市GridView与当前定位的section
     */
    class CityHeaderAdapter extends IndexableHeaderAdapter {
        private static final int TYPE_HEADER = 1;

        public CityHeaderAdapter(String index, String indexCompare, List datas) {
            super(index, indexCompare, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE_HEADER;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_header, parent, false);
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, Object entity) {
            CityHeaderAdapter.HeaderViewHolder vh = (CityHeaderAdapter.HeaderViewHolder) viewHolder;
            cityNames = new ArrayList<String>();
            for (int i=0;i<hotCity.getData().size();i++){
                cityNames.add(hotCity.getData().get(i).getCity_name());
            }

            System.out.println("------------city" + String.valueOf(cityNames));
            cityGridAdapter = new CityGridAdapter(mContext, cityNames);
            vh.gridView.setAdapter(cityGridAdapter);
            vh.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Uses the same last-match substring scan as the list click, but over hotCity,
                    // and it reports city_code rather than city_id. For example, tapping cell 0
                    // matches cityNames.get(0) against every hot city.
                    String code = "";
                    for (int j=0;j<hotCity.getData().size();j++){
                        if (hotCity.getData().get(j).getCity_name().contains(cityNames.get(i))){
                            code = hotCity.getData().get(j).getCity_code();
                        }
                    }
                    pickListener.onCityPicked(cityNames.get(i), code);
                }
            });
            vh.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing until a located city is known.
                    if (MyApplication.instance != null && MyApplication.instance.getLocation() != null &&
                            MyApplication.instance.getLocation().getCity() != null) {
                        String code = "";
                        for (int i=0;i<cityModel.getData().size();i++){
                            if (cityModel.getData().get(i).getCity_name().contains(MyApplication.instance.getLocation().getCity())){
                                code = cityModel.getData().get(i).getCity_id();
                            }
                        }
                        pickListener.onCityPicked(MyApplication.instance.getLocation().getCity(),code);
                        Log.e("devuser","setOnItemContentClickListener");
                    }
                }
            });
            // The label shows "当前定位:" plus the located city, or "定位失败" when the application
            // instance, its location or the city is null.
            if (MyApplication.instance != null && MyApplication.instance.getLocation() != null &&
                    MyApplication.instance.getLocation().getCity() != null) {
                Log.e("devuser",MyApplication.instance.getLocation().getCity());
                vh.locationText.setText("当前定位:" + MyApplication.instance.getLocation().getCity());
            } else {
                vh.locationText.setText("定位失败");
            }

        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            GridView gridView;
            TextView locationText;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                // The found view is cast to QGridView, so item_header_city_gridview must be a
                // QGridView or this throws ClassCastException.
                gridView = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                locationText = (TextView) itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }
}
