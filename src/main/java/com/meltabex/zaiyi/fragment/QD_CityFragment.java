/*
 * Shows a city picker made of a list of cities grouped under letter headers, a header row for the
 * device's located city, and a side letter bar that jumps to a group while a floating overlay
 * shows the letter. initView builds the headers and the overlay, then requests the city list.
 * onResponsed passes the result to showCities, which installs a CityAdapter; that adapter also
 * rebuilds letterPositions and sectionTitles, which SideBarListener reads. Choosing the header row
 * or a list item hands the city to the registered CitySelectListener, saves its name under
 * selectCity in sp, and redraws the check marks. The overlay is added to the WindowManager in
 * initView and removed in onDestroyView.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.bean.CityModel;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.view.SideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QD_CityFragment extends BaseFragment {

    private ListView listView;
    private SideBar sideBar;
    private CityModel cityModel;
    private ArrayList<CityModel.DataBean> cities;
    private BaseAdapter adapter;
    private TextView currentCityText;
    private ImageView currentCityCheck;
    private RelativeLayout currentCityLayout;
    private TextView overlayText;
    private OverlayHider hideOverlayTask;
    private Handler handler;
    /**
     * Maps a letter to the index in the adapter's list of that letter's first city; filled by
     * CityAdapter's constructor.
     */
    private HashMap<String, Integer> letterPositions;
    /**
     * Same length as the adapter's list; holds the letter at each group's first index and null
     * everywhere else.
     */
    private String[] sectionTitles;
    WindowManager windowManager;
    /**
     * Compared by string with each row's city_name and with the located city to decide which rows
     * show the check mark.
     */
    private String selectedCity;
    /**
     * Null until setCitySelectListener runs; while null, taps neither notify anyone nor change the
     * saved selection.
     */
    private CitySelectListener listener;

    public interface CitySelectListener {
        void onCitySelected(CityModel.DataBean city);
    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_qd_city;
    }

    @Override
    public void initView() {

        // Restores the last saved choice; when none was saved it is empty, and the located city
        // becomes the default below.
        selectedCity = sp.getString("selectCity", "");

        listView = (ListView) mView.findViewById(R.id.public_allcity_list);

        sideBar = (SideBar) mView.findViewById(R.id.city_letter_listview);

        // The blank header is added with null data and is not selectable, so list positions start
        // after the headers.
        View blank = getActivity().getLayoutInflater().inflate(R.layout.cityhot_header_padding_blank, listView, false);
        listView.addHeaderView(blank, null, false);

        View maincity_header = getActivity().getLayoutInflater().inflate(R.layout.city_locate_layout, listView, false);
        currentCityLayout = (RelativeLayout) maincity_header.findViewById(R.id.currentcity_layout);
        currentCityText = (TextView) maincity_header.findViewById(R.id.city_locate_state);
        currentCityCheck = (ImageView) maincity_header.findViewById(R.id.public_cityhot_item_yes);
        // The header shows the located city only when both its name and its code are non-empty;
        // otherwise it shows the fallback text, which OnViewClick treats as a no-op.
        if(MyApplication.instance.getLocation() != null){
            if(!TextUtils.isEmpty(MyApplication.instance.getLocation().getCity()) && !TextUtils.isEmpty(MyApplication.instance.getLocation().getCityCode()) ) {
                currentCityText.setText(MyApplication.instance.getLocation().getCity());
                if(TextUtils.isEmpty(selectedCity)){
                    selectedCity = MyApplication.instance.getLocation().getCity();
                }
                // For example, with no saved selectCity and a located city present, selectedCity
                // was just set to that city, so this matches and the header is highlighted.
                if(selectedCity.equals(MyApplication.instance.getLocation().getCity())){
                    currentCityCheck.setVisibility(View.VISIBLE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                }else{
                    currentCityCheck.setVisibility(View.GONE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
                }
            }
            else currentCityText.setText("定位失败");
        }
        else currentCityText.setText("定位失败");

        // Becomes the second header; item indexes in CityAdapter are offset by both headers in the
        // ListView.
        listView.addHeaderView(maincity_header);

        setViewClick(R.id.currentcity_layout);

        sideBar.setOnTouchingLetterChangedListener(new SideBarListener());
        letterPositions = new HashMap<>();
        handler = new Handler();
        hideOverlayTask = new OverlayHider();
        setupOverlay();

        showCities(cities);

        listView.setOnItemClickListener(new ItemClickListener());

        // The response is handled in onResponsed, which fills the list.
        requestCityList();

    }

    private void requestCityList() {
        execApi(ApiType.CITYTYPE, "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void OnViewClick(View view) {

        int id = view.getId();

        // Builds a DataBean from the header text. city_id is set only when the city list has
        // loaded and an entry's name equals the located city, so a tap before the response arrives
        // yields a bean without an id.
        if (id == R.id.currentcity_layout) {

            String city = currentCityText.getText().toString();
            if (city.equals("定位失败")) {
                return;
            }

            CityModel.DataBean cityBean = new CityModel.DataBean();
            cityBean.city_name = city;

            if(cityModel != null && MyApplication.instance.getLocation() != null && !TextUtils.isEmpty(MyApplication.instance.getLocation().getCity())){
                // There is no break, so if several entries share the name, the last match's id
                // wins.
                for (CityModel.DataBean cityModelBean : cityModel.getData()) {
                    if (TextUtils.equals(cityModelBean.city_name,
                            MyApplication.instance.getLocation().getCity())) {
                        cityBean.city_id = cityModelBean.city_id;
                    }
                }
            }

            // Without a listener nothing is saved or redrawn.
            if (listener != null) {
                listener.onCitySelected(cityBean);

                selectedCity = cityBean.getCity_name();

                sp.putString("selectCity",cityBean.getCity_name());

                if (adapter != null) {
                    // Redraws the rows so the check mark moves to the new selection.
                    adapter.notifyDataSetChanged();
                }

                if(!TextUtils.isEmpty(selectedCity) && selectedCity.equals(MyApplication.instance.getLocation().getCity())){
                    currentCityCheck.setVisibility(View.VISIBLE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                }else{
                    currentCityCheck.setVisibility(View.GONE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
                }
            }

        }

    }

    @Override
    public void onResponsed(Request request) {
        // Only the city-list response is handled; the model is kept so OnViewClick can look up the
        // located city's id.
        if (request.getApi().equals(ApiType.CITYTYPE)) {
            cityModel = ((CityModel) request.getData());
            showCities(cityModel.getData());
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The ListView's adapter wraps CityAdapter with the headers, so position counts the
            // headers too. Both headers were added with null data, so tapping one yields null here
            // and the check skips it.
            CityModel.DataBean dataBean = (CityModel.DataBean) listView.getAdapter().getItem(position);
            if (dataBean != null && listener != null) {
                listener.onCitySelected(dataBean);

                selectedCity = dataBean.getCity_name();

                sp.putString("selectCity",dataBean.getCity_name());

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                // Highlights the header row only when the new choice equals the located city; a
                // null location leaves it unhighlighted.
                if(!TextUtils.isEmpty(selectedCity) && MyApplication.instance.getLocation() != null
                        && selectedCity.equals(MyApplication.instance.getLocation().getCity())){
                    currentCityCheck.setVisibility(View.VISIBLE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                }else{
                    currentCityCheck.setVisibility(View.GONE);
                    currentCityText.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
                }

            }
        }
    }

    private void showCities(List<CityModel.DataBean> cities) {
        // A null list leaves the current adapter in place. Each non-null list replaces the adapter
        // and rebuilds the letter index.
        if (cities != null) {
            adapter = new CityAdapter(getActivity(), cities);
            listView.setAdapter(adapter);
        }
    }

    private void setupOverlay() {
        // Inflated with no parent because it is attached straight to the window, not to the
        // fragment's view tree.
        overlayText = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.overlay, null);
        overlayText.setVisibility(View.INVISIBLE);
        // The not-touchable and not-focusable flags keep the overlay from taking touches or key
        // input from the list beneath it. The translucent format lets its background blend.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) getActivity().getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.addView(overlayText, lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the overlay added in setupOverlay. initView must have run first, or
        // windowManager is null here.
        windowManager.removeView(overlayText);
    }

    private class CityAdapter extends BaseAdapter {

        private LayoutInflater inflater;
        private List<CityModel.DataBean> cities;

        /**
         * Walks the list once and marks a group start wherever an entry's letter differs from the
         * one before it; index 0 is compared with a single space, so it always starts a group. For
         * example, letters A, A, B give letterPositions {A:0, B:2} and sectionTitles [A, null, B].
         * Entries with the same letter must be adjacent; a letter that reappears later maps to its
         * later start.
         */
        public CityAdapter(Context context, List<CityModel.DataBean> cities) {
            this.inflater = LayoutInflater.from(context);
            this.cities = cities;
            // Replaces the fragment's shared index, so the side bar follows whichever adapter was
            // built last.
            letterPositions = new HashMap<>();
            sectionTitles = new String[cities.size()];
            for (int i = 0; i < cities.size(); i++) {
                String l = cities.get(i).letter;
                String previousLetter = i >= 1 ? cities.get(i - 1).letter : " ";
                if (!previousLetter.equals(l)) {
                    String word = cities.get(i).letter;
                    letterPositions.put(word, i);
                    sectionTitles[i] = word;
                }
            }

        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The list recycles rows, so convertView and its holder are reused, and every holder
            // field is reset below for each position.
            CityViewHolder holder = null;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.cityhot_item, null);
                holder = new CityViewHolder();
                holder.check = (ImageView) convertView.findViewById(R.id.iv_cityhot_yes);
                holder.letter = (TextView) convertView.findViewById(R.id.alpha);
                holder.name = (TextView) convertView.findViewById(R.id.public_cityhot_item_textview);
                holder.letterLayout = (LinearLayout) convertView.findViewById(R.id.letter_layout);

                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder) convertView.getTag();
            }

            holder.name.setText(cities.get(position).city_name);
            String currentLetter = cities.get(position).letter;

            // 上一个cities的首字母，如果不存在设为“ ”
            String previousLetter = position >= 1 ? cities.get(position - 1).letter : " ";

            // Same rule as the constructor: a row shows its letter header only when it starts a
            // group.
            if (!previousLetter.equals(currentLetter)) {
                holder.letterLayout.setVisibility(View.VISIBLE);
                holder.letter.setText(currentLetter);

            } else {
                holder.letterLayout.setVisibility(View.GONE);
            }

            // Compared by name, so every row whose city_name equals selectedCity is checked.
            if(selectedCity.equals(cities.get(position).city_name)){
                holder.check.setVisibility(View.VISIBLE);
                holder.name.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
            }else{
                holder.check.setVisibility(View.GONE);
                holder.name.setTextColor(mContext.getResources().getColor(R.color.color_100f1b));
            }

            return convertView;
        }

        private class CityViewHolder {
            ImageView check;
            LinearLayout letterLayout;
            TextView letter;
            TextView name;
        }

    }

    private class SideBarListener implements SideBar.OnTouchingLetterChangedListener {

        @Override
        public void onLetterChanged(String s) {

            // Letters with no cities in the list are ignored.
            if (letterPositions.get(s) != null) {

                int position = letterPositions.get(s);
                // Adds the header count because letterPositions indexes CityAdapter, while
                // setSelection also counts the two headers.
                listView.setSelection(position + listView.getHeaderViewsCount());

                // At a group start sectionTitles always holds that group's letter, so the overlay
                // shows the touched letter.
                overlayText.setText(sectionTitles[position]);
                overlayText.setVisibility(View.VISIBLE);
                // Cancels any pending hide, so the overlay stays up for 1500 ms after the last
                // letter change rather than after the first.
                handler.removeCallbacks(hideOverlayTask);
                handler.postDelayed(hideOverlayTask, 1500);
            }
        }

    }

    private class OverlayHider implements Runnable {

        @Override
        public void run() {
            overlayText.setVisibility(View.GONE);
        }

    }

    /**
     * Must be set before the user picks, since both selection paths do nothing while it is null.
     */
    public void setCitySelectListener(CitySelectListener listener){
        this.listener = listener;
    }

}
