/*
 * Shows an alphabet-indexed city picker. initView registers pinyin readings for a few cities and
 * requests the full city list. That response stores cityModel and requests hot cities, and only
 * the hot-city response builds hotCity, the indexed list, the header and the list click handler.
 * Each selection goes to OnCitySelectListener as a name plus an id, which is looked up by
 * substring match in the fetched lists. cityModel and hotCity are shared by the list builder, the
 * header binding and all click handlers, so both responses must arrive before anything is shown.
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
import com.meltabex.zaiyi.adapter.CityGridAdapter;
import com.meltabex.zaiyi.adapter.ContactAdapter;
import com.meltabex.zaiyi.bean.CityModel;
import com.meltabex.zaiyi.bean.UserEntity;
import com.meltabex.zaiyi.bean.getHotCity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.QGridView;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityFragment extends BaseFragment {

    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    private ContactAdapter adapter;
    private CityHeaderAdapter headerAdapter;
    /**
     * Hot-city names shown in the header grid; rebuilt on each header bind and read by position in
     * the grid click handler.
     */
    private ArrayList<String> cityNames;
    private CityGridAdapter cityAdapter;
    private CityModel cityModel;
    /**
     * Hot cities with a nationwide entry first; created on the first hot-city response and reused
     * after that.
     */
    getHotCity hotCity;
    /**
     * Every click handler calls this without a check, so it must be set through
     * setOnCitySelectListener before the list can be tapped.
     */
    private OnCitySelectListener pickListener;
    private Intent intent;
    private ImageView imageView;



    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container1, Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_pick_contact;
    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public void initView() {
        // 设置拼音转换map，如：重庆转换为重（CHONG）庆（QING）
        Pinyin.init(Pinyin.newConfig().with(new PinyinMapDict() {
            @Override
            public Map<String, String[]> mapping() {
                // Each value holds one syllable per character of its key; these readings decide
                // the letter each city is filed under, for example 厦门 under X.
                Map<String, String[]> map = new HashMap<>();
                map.put("重庆", new String[]{"CHONG", "QING"});
                map.put("长沙", new String[]{"CHANG", "SHA"});
                map.put("长春", new String[]{"CHANG", "CHUN"});
                map.put("长治", new String[]{"CHANG", "ZHI"});
                map.put("厦门", new String[]{"XIA", "MEN"});
                return map;
            }
        }));

        // Only the city-list request starts here; the hot-city request is sent from its response,
        // so the two run one after the other.
        requestCityType();

        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onResponsed(Request r) {
        if (r.getApi().equals(ApiType.CITYTYPE)) {
            cityModel= (CityModel) r.getData();
            // The list is not built yet, because it also needs the hot-city data.
            requestHotCity();

        } else if (r.getApi().equals(ApiType.GETHOTCITY)) {
            getHotCity hotCityData = (getHotCity) r.getData();
            // With no hot-city data, the list, the header and the click handler are never set up.
            if(hotCityData==null)return;



            List<getHotCity.DataBean> data=new ArrayList<>();

           // Synthetic nationwide entry with a null code, added first so it leads the grid;
           // tapping it reports ("全国", null), since its own name matches and its code is null.
           getHotCity.DataBean global=new getHotCity.DataBean();
            global.setCity_code(null);
            global.setCity_name("全国");

            data.add(global);
            data.addAll(hotCityData.getData());

           // Later responses replace only the data, so this stays the same object the header
           // reads.
           if(this.hotCity==null)this.hotCity=new getHotCity();

           this.hotCity.setData(data);
           // Hook for subclasses, run after hotCity is ready and before the list exists.
           onCityDataReady();
            setupIndexList();
            // Must follow setupIndexList, which creates the adapter this attaches to.
            setupItemClick();
        }
    }

    public void onCityDataReady(){}

    public void setupIndexList() {
        adapter = new ContactAdapter(mContext);
        indexableLayout.setAdapter(adapter);
        indexableLayout.setOverlayStyle_Center();
        adapter.setDatas(buildCityEntities());

        indexableLayout.setCompareMode(0);

        // 顶部的定位与热门城市Header
        List<String> cityNames = new ArrayList<>();
        // One placeholder item, so the header renders a single row; the item's content is ignored
        // when binding.
        cityNames.add("");
        // "↑" is the index shown for the header; it has no target.
        headerAdapter = new CityHeaderAdapter("↑", null, cityNames);
        indexableLayout.addHeaderAdapter(headerAdapter);
    }

    public void setupItemClick() {
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                String sid="";
                for (int i = 0; i < cityModel.getData().size(); i++) {
                    // If several names contain the nick, the last match's id wins; with no match,
                    // an empty id is sent.
                    if(cityModel.getData().get(i).getCity_name().contains(entity.getNick())){
                        sid=cityModel.getData().get(i).getCity_id();
                    }
                }

                pickListener.onCitySelected(entity.getNick(), sid);
                Log.e("haiyang", "setOnItemContentClickListener");
            }
        });

    }

    /**
     * Single header row holding the located city and a grid of hot cities, bound from hotCity and
     * cityModel.
     */
    class CityHeaderAdapter extends IndexableHeaderAdapter {

        private static final int TYPE_HEADER = 1;

        public CityHeaderAdapter(String index, String target, List<String> datas) {
            super(index, target, datas);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_header, parent, false);
            return new HeaderViewHolder(view);
        }


        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

            HeaderViewHolder vh = (HeaderViewHolder) holder;

            // Rebuilt on every bind so the grid follows the current hotCity data.
            cityNames = new ArrayList<>();
            for (int i = 0; i < hotCity.getData().size(); i++) {
                cityNames.add(hotCity.getData().get(i).getCity_name());
            }
            System.out.println("------------city" + cityNames);
            cityAdapter = new CityGridAdapter(mContext, cityNames);
            vh.gridView.setAdapter(cityAdapter);


            vh.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String sid="";
                    for (int i = 0; i < hotCity.getData().size(); i++) {
                        // Looks up the hot list's city_code, while the list and location clicks
                        // use cityModel's city_id.
                        if(hotCity.getData().get(i).getCity_name().contains(cityNames.get(position))){
                            sid=hotCity.getData().get(i).getCity_code();
                        }
                    }
                    pickListener.onCitySelected(cityNames.get(position), sid);
                }
            });

            vh.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without an application location city, the tap does nothing.
                    if (null!=MyApplication.instance&&null!=MyApplication.instance.getLocation()
                            &&null!=MyApplication.instance.getLocation().getCity()){
                        String sid="";
                        for (int i = 0; i < cityModel.getData().size(); i++) {
                            // The located city is matched by substring against full-list names;
                            // the last name that contains it supplies the id, or else the id stays
                            // empty.
                            if(cityModel.getData().get(i).getCity_name().contains(MyApplication.instance.getLocation().getCity())){
                                sid=cityModel.getData().get(i).getCity_id();
                            }
                        }

                        pickListener.onCitySelected(MyApplication.instance.getLocation().getCity(), sid);
                        Log.e("haiyang", "setOnItemContentClickListener");
                    }

                }
            });
            if (null!=MyApplication.instance&&null!=MyApplication.instance.getLocation()
                    &&null!=MyApplication.instance.getLocation().getCity()) {
                Log.e("haiyang",MyApplication.instance.getLocation().getCity());
                vh.locationText.setText("当前定位:" + MyApplication.instance.getLocation().getCity());
            }else {
                vh.locationText.setText("定位失败");
            }
        }

        @Override
        public int getItemViewType() {
            return TYPE_HEADER;
        }

        private class HeaderViewHolder extends RecyclerView.ViewHolder {
            GridView gridView;
            TextView locationText;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                // The view is cast to QGridView but kept as a plain GridView.
                gridView = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                locationText = (TextView) itemView.findViewById(R.id.item_header_city_dw);

            }
        }
    }

    /**
     * Turns cityModel's names into list entries, in the order cityModel holds them.
     */
    private List<UserEntity> buildCityEntities() {
        List<String> cities = new ArrayList<>();
        List<UserEntity> data = new ArrayList<>();
        for (int i = 0; i < cityModel.getData().size(); i++) {
            cities.add(cityModel.getData().get(i).getCity_name());
        }
        for (int i = 0; i < cities.size(); i++) {
            // The name is passed as both constructor arguments; the click handler later looks the
            // id up by the entity's nick.
            data.add(new UserEntity(cities.get(i), cities.get(i)));
        }
        return data;
    }


    private void requestCityType() {
        // Sends an empty parameter set.
        execApi(ApiType.CITYTYPE, new RequestParams().toString());
    }

    private void requestHotCity() {
        execApi(ApiType.GETHOTCITY,"");

    }

    public void setOnCitySelectListener(OnCitySelectListener l){
        pickListener=l;
    }

    /**
     * The id is empty when no name matched, and null for the nationwide entry.
     */
    public interface OnCitySelectListener {
        void onCitySelected(String city,String id);
    }

}
