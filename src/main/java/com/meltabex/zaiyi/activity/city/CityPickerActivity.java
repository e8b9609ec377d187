/*
 * Shows a letter-indexed list of city names with a header of hot cities and a location entry, and
 * returns the tapped name to the caller. Loading is a two-step chain. initView asks for the full
 * city list; the first response stores it and asks for hot cities. Only the second response builds
 * the views, adapter and listeners, so both results exist before anything reads them. Every pick
 * puts the name into the launching intent under "city", sets RESULT_OK and finishes.
 */
package com.meltabex.zaiyi.activity.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.CityGridAdapter;
import com.meltabex.zaiyi.adapter.ContactAdapter;
import com.meltabex.zaiyi.bean.CityModel;
import com.meltabex.zaiyi.bean.UserEntity;
import com.meltabex.zaiyi.bean.getHotCity;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.QGridView;
import com.meltabex.zaiyi.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity extends BaseActivity {

    private ImageView backImage;
    private IndexableLayout indexableLayout;
    private ContactAdapter indexAdapter;
    private CityHeaderSection headerSection;
    /**
     * Full city list from the first response; read by buildCityEntities.
     */
    private CityModel cityModel;
    /**
     * Launching intent, reused as the result intent for every pick.
     */
    private Intent intent;
    /**
     * Hot city names, rebuilt on each header bind; the grid click listener indexes into this same
     * list.
     */
    private ArrayList<String> cityNames;
    private CityGridAdapter cityAdapter;
    /**
     * Hot city response, read when the header row is bound.
     */
    getHotCity hotCity;

    @Override
    public void initView() {
        // Starts the request chain; views are not looked up here but after the second response
        // arrives.
        requestCityList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pick_contact;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public void onResponsed(Request request) {
        // Responses are told apart by their api type; any other type is ignored.
        if (request.getApi().equals(ApiType.CITYTYPE)) {
            cityModel = (CityModel) request.getData();
            requestHotCity();
        }else if (request.getApi().equals(ApiType.GETHOTCITY)) {
            hotCity = (getHotCity) request.getData();

            // Order matters: bindViews finds the indexableLayout that setupIndexAdapter uses, and
            // setupIndexAdapter creates the indexAdapter that setListeners attaches to.
            bindViews();
            setupIndexAdapter();
            setListeners();

        }
    }



    public void setupIndexAdapter() {
        // 1. setAdapter
        indexAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(indexAdapter);

        indexableLayout.setOverlayStyle_Center();

        // 4. setDatas
        indexAdapter.setDatas(buildCityEntities());

        indexableLayout.setCompareMode(0);

        // add header
        List<String> list1 = new ArrayList<>();
        // A single item, so the header section yields exactly one content row, which
        // onBindContentViewHolder fills with the grid and location entry.
        list1.add("");

        // The header sits under the index label "↑" and has no title.
        headerSection = new CityHeaderSection("↑", null, list1);
        indexableLayout.addHeaderAdapter(headerSection);

    }
    public void bindViews() {
        // Kept so the pick handlers can return the name on the same intent the activity was
        // started with.
        intent = getIntent();
        backImage = findViewById(R.id.pic_contact_back);
        indexableLayout = findViewById(R.id.indexableLayout);

        // 2. setLayoutManager
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void setListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        indexAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                // Negative original positions fall to the toast branch and return no result.
                if (originalPosition >= 0) {
                    // The entity's nick holds the city name, because buildCityEntities passes the
                    // name as both constructor arguments.
                    intent.putExtra("city", entity.getNick());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("选中Header/Footer:" + entity.getNick() + "  当前位置:" + currentPosition);
                }
            }
        });
    }

    /**
     * Builds the indexable entries from the loaded city names.
     */
    private List<UserEntity> buildCityEntities() {
        // Copies names from cityModel in response order and wraps each in a UserEntity; an empty
        // city list gives an empty list.
        List<UserEntity> list = new ArrayList<>();

        List<String> listposition = new ArrayList<>();
        for (int i =0;i<cityModel.getData().size();i++){
            listposition.add(cityModel.getData().get(i).getCity_name());
        }
        for (int i = 0; i < listposition.size(); i++) {
         list.add(new UserEntity(listposition.get(i), listposition.get(i)));
       }

        return list;
    }



    private void requestCityList() {
        execApi(ApiType.CITYTYPE, "");
    }
    private void requestHotCity() {
        execApi(ApiType.GETHOTCITY, "");
    }




    /**
     * Header row holding the hot-city grid and a location text; created once in setupIndexAdapter
     * with a single item.
     */
    class CityHeaderSection extends IndexableHeaderAdapter {

        private static final int headerType = 1;

        public CityHeaderSection(String index, String indexTitle, List items) {
            super(index, indexTitle, items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new HeaderViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object item) {
            final HeaderViewHolder header = (HeaderViewHolder) holder;
            // Replaced on every bind so the grid adapter and the click listener share the list
            // built here; for example, tapping the third cell returns cityNames.get(2).
            cityNames = new ArrayList<>();
            for (int i = 0 ;i<hotCity.getData().size();i++){
                cityNames.add(hotCity.getData().get(i).getCity_name());

            }
            System.out.println("------------city"+ String.valueOf(cityNames));
            cityAdapter = new CityGridAdapter(CityPickerActivity.this, cityNames);
            header.cityGridView.setAdapter(cityAdapter);
            header.cityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    intent.putExtra("city",cityNames.get(position));
                    System.out.println("aaaaaayyyyyyyyy"+ cityNames.get(position));
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
            // Returns whatever the location text shows at click time, which is the value set just
            // below.
            header.locationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.putExtra("city",header.locationText.getText().toString());
                    setResult(Activity.RESULT_OK,intent);
                    finish();
                }
            });
            header.locationText.setText("北京");
        }

        @Override
        public int getItemViewType() {
            // View type this header reports to the indexable layout.
            return 1;
        }


        private class HeaderViewHolder extends RecyclerView.ViewHolder {

            GridView cityGridView;
            TextView locationText;
            public HeaderViewHolder(View itemView) {
                super(itemView);
                // Cast to QGridView, a GridView subtype, and kept in a GridView field.
                cityGridView = (QGridView) itemView.findViewById(R.id.item_header_city_gridview);
                locationText = itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }

}
