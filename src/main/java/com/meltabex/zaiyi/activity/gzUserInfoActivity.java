package com.meltabex.zaiyi.activity;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.CityBean;
import com.meltabex.zaiyi.bean.GZUpdateReqBean;
import com.meltabex.zaiyi.bean.GZUserInfoBean;
import com.meltabex.zaiyi.bean.GZUserInfoRespBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.wheelview.ArrayWheelAdapter;
import com.meltabex.zaiyi.wheelview.OnWheelChangedListener;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料 工种端
 */

public class gzUserInfoActivity extends BaseActivity {

    /**
     * Fields b to l are assigned from the layout in initView; several are changed again in
     * onResponsed.
     */
    private TextView b;
    private TextView c;
    private EditText d;
    private RadioButton e;
    private RadioButton f;
    private RadioGroup g;
    private EditText h;
    private EditText i;
    private TextView j;
    private TextView k;
    private TextView l;
    private View m;
    private PopupWindow n;
    //省(直辖市)
    private ArrayWheelAdapter o;
    //城市
    private ArrayWheelAdapter p;
    //县
    private ArrayWheelAdapter q;
    /**
     * 一级地址，对应省、直辖市
     */
    private WheelView r;
    /**
     * 二级地址，对应市
     */
    private WheelView s;
    /**
     * 三级地址，对应区县
     */
    private WheelView t;
    @BindView(R.id.tv_user_info_gz_name_xing)
    TextView tvUserInfoGzNameXing;
    @BindView(R.id.tv_user_info_gz_sex_xing)
    TextView tvUserInfoGzSexXing;
    @BindView(R.id.tv_user_info_gz_id_num_xing)
    TextView tvUserInfoGzIdNumXing;
    @BindView(R.id.wode_gz_hj_x)
    TextView wodeGzHjX;
    private CityBean x;
    private List<CityBean.DataBean> y;//省市县总列表
    private List<CityBean.DataBean.CityArrBean> z;//二级地址 城市列表
    private List<CityBean.DataBean.CityArrBean.AreaArrBean> A;//三级地址 县级列表
    private List<String> u = new ArrayList<>();//省(直辖市)
    private List<String> v = new ArrayList<>();//城市
    private List<String> w = new ArrayList<>();//县
    /**
     * B, C, D and E follow the current wheel selection and are what gets submitted. Wheel scrolls
     * and the server's stored values both overwrite them.
     */
    private String B;//省 id
    private String C;//城市 id
    private String D;//省名
    private String E;//市名
    /**
     * F and G stay empty until a city is confirmed in the picker or the server returns one.
     * Submission is blocked while either is empty.
     */
    private String F = "";//已选省名
    private String G = "";//已选市名
    private TextView H;
    private String I;//打开选择器时的省 id
    private String J;//打开选择器时的城市 id
    private String K;//打开选择器时的省名
    private String L;//打开选择器时的市名

    @Override
    public void initView() {
        setTitle("个人资料");
        setLeftIamgeBack();
        c = (TextView) findViewById(R.id.tv_wode_gz_grzl_ts_detail);
        b = (TextView) findViewById(R.id.tv_wode_gz_grzl_ts);
        d = (EditText) findViewById(R.id.et_user_info_gz_name);//姓名
        g = (RadioGroup) findViewById(R.id.rg_user_info_gz_sex);//性别
        e = (RadioButton) findViewById(R.id.rb_user_info_gz_sex_m);
        f = (RadioButton) findViewById(R.id.rb_user_info_gz_sex_g);
        h = (EditText) findViewById(R.id.et_user_info_gz_id_num);//身份证
        l = (TextView) findViewById(R.id.et_user_info_gz_phone);//电话
        i = (EditText) findViewById(R.id.et_user_info_gz_hangye);//行业
        j = (TextView) findViewById(R.id.tv_user_info_gz_address);//籍贯
        k = (TextView) findViewById(R.id.tv_update_complete);//完成
        H = (TextView) findViewById(R.id.tv_info_gz);
        setViewClick(R.id.tv_user_info_gz_address);
        setViewClick(R.id.tv_update_complete);

        // Called last, after every view is looked up, because onResponsed writes into those views.
        loadPersonalInfo();

    }

    /**
     * 获取个人资料
     */
    private void loadPersonalInfo() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("touserid", getSavedUserId());
        params.put("roleid", getIdentity());
        execApi(ApiType.PERSONAL_INFO, params.toString());
    }

    /**
     * 读取文档的城市数据
     */
    private void loadCityData() {
        // Fills y, u, v and w from the city.txt asset. On an IOException the lists keep whatever
        // was added so far.
        try {
            String cityStr = "";
            InputStream in = getResources().getAssets().open("city.txt");
            byte[] buffer = new byte[in.available()];
            in.read(buffer);
            in.close();
            cityStr = new String(buffer);
            Gson gson = new Gson();
            x = gson.fromJson(cityStr, CityBean.class);//CityBean 封装的是最外层实体类
            y = x.getData();//获取citylist最外层数据list
            // The defaults follow the first province and its first city, so B, C, D and E hold a
            // matching pair even if the wheels are never scrolled.
            if (y != null && y.size() > 0) {
                B = y.get(0).getCity_id();//省 id
                D = y.get(0).getCity_name();//省名
            }

            // Province names are appended, not replaced. The only caller runs this while y is null
            // or empty, so a filled list is loaded once.
            for (int i = 0; i < y.size(); i++) {
                u.add(y.get(i).getCity_name());
            }

            if (y != null && y.size() > 0) {
                z = y.get(0).getCityArr();//CityArrBean封装的是以二级地址list的实体类
                E = z.get(0).getCity_name();//默认显示 城市第一个值
                C = z.get(0).getCity_id();//设置二级地址 城市id
                for (int i = 0; i < z.size(); i++) {
                    v.add(z.get(i).getCity_name());
                }
            }
            // Areas of the first city feed the third wheel, which showCityPicker hides.
            if (z != null && z.size() > 0) {
                A = z.get(0).getAreaArr();//A：AreaArrBean封装的是以三级地址list的实体类
                for (int i = 0; i < A.size(); i++) {
                    w.add(A.get(i).getCity_name());
                }
            }

            Log.e("城市json", cityStr);
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("解析异常", e.getMessage());
        }
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_user_info_gz_address://选择地址
                // City data is loaded on the first tap and kept for later taps.
                if (y == null || y.size() <= 0) {
                    loadCityData();
                }
                I = B;
                J = C;
                K = D;
                L = E;
                // m is built once. Later taps reuse the same picker, which keeps its last wheel
                // positions.
                if (m == null) {
                    showCityPicker();
                } else {
                    showCityPopup();
                }
                break;
            case R.id.tv_update_complete://提交修改

                // Only F and G gate submission. B, C, D and E alone are not enough.
                if (TextUtils.isEmpty(F) || TextUtils.isEmpty(G)) {
                    ShowToast("请填写户籍");
                    return;
                }

                GZUpdateReqBean reqBean = new GZUpdateReqBean();
                reqBean.setToken(getToken());
                if (i.getText().toString().trim() != null) {
                    reqBean.setHangye(i.getText().toString().trim() + "");
                }
                if (d.getText().toString().trim() != null) {
                    reqBean.setName(d.getText().toString().trim() + "");
                }
                // With neither button checked, no sex is set on the request.
                if (e.isChecked()) {
                    reqBean.setSex("男");
                } else if (f.isChecked()) {
                    reqBean.setSex("女");
                }
                if (h.getText().toString().trim() != null) {
                    reqBean.setShenfenzheng(h.getText().toString().trim() + "");
                }
                // Province and city are sent from B, C, D and E, which hold the values last set by
                // the wheels or the server.
                reqBean.setSource_city_id(C);
                reqBean.setSource_city_name(E);
                reqBean.setSource_province_id(B);
                reqBean.setSource_province_name(D);
                execApi(ApiType.UPDATE_GZ_PERSONAL_INFO, new Gson().toJson(reqBean).toString());
                break;
            case R.id.tv_select_city_cancel:
                B = I;
                C = J;
                D = K;
                E = L;
                n.dismiss();
                break;
            case R.id.tv_select_city_accomplish:
                // Confirming copies the current wheel selection into F and G, and that allows
                // submission.
                D = y.get(r.getCurrentItem()).getCity_name();
                B = y.get(r.getCurrentItem()).getCity_id();
                C = z.get(s.getCurrentItem()).getCity_id();
                E = z.get(s.getCurrentItem()).getCity_name();
                F = D;
                G = E;
                j.setText(D + " " + E);
                n.dismiss();
                break;
            default:
        }
    }

    /**
     * 显示市区选择器
     */
    private void showCityPicker() {
        // Builds the picker view. Adapters o, p and q are reused if they already exist.
        m = View.inflate(mContext, R.layout.select_city_layout, null);
        r = (WheelView) m.findViewById(R.id.wv_select_city_one);//省、直辖市市区
        s = (WheelView) m.findViewById(R.id.wv_select_city_two);//市区
        t = (WheelView) m.findViewById(R.id.wv_select_city_three);//县级市区
        TextView tvCancel = (TextView) m.findViewById(R.id.tv_select_city_cancel);
        TextView tvSubmit = (TextView) m.findViewById(R.id.tv_select_city_accomplish);
        tvCancel.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        // Only province and city are picked. The area wheel is hidden, though its list is still
        // kept in step.
        t.setVisibility(View.GONE);

        if (o == null) {
            //省、直辖市
            o = new ArrayWheelAdapter(mContext);
            o.setItems(u);//u：List<String> 存储省名
            o.setTextColor(Color.parseColor("#000000"));
            o.setTextSize(18);
            r.setViewAdapter(o);
            r.setCyclic(false);//是否可循环滑动
            r.setVisibleItems(5);//设置显示行数
            r.addScrollingListener(wheelListener);
        } else {
            r.setViewAdapter(o);
            r.setCyclic(false);
            r.setVisibleItems(5);
            r.addScrollingListener(wheelListener);
        }

        if (p == null) {
            p = new ArrayWheelAdapter(mContext);
            //市区
            p.setItems(v);//v：List<String> 存储城市名
            p.setTextColor(Color.parseColor("#000000"));
            p.setTextSize(18);
            s.setViewAdapter(p);
            s.setCyclic(false);
            s.setVisibleItems(5);
            s.addScrollingListener(wheelListener);
        } else {
            // With existing adapters, the city list is rebuilt from the province wheel's position
            // and the city wheel goes back to its first item.
            z = y.get(r.getCurrentItem()).getCityArr();//CityArrBean封装的是以二级地址list的实体类
            v.clear();
            for (int i = 0; i < z.size(); i++) {
                v.add(z.get(i).getCity_name());
            }

            p.setItems(v);
            s.setViewAdapter(p);
            s.setCurrentItem(0);
        }

        if (q == null) {
            //县级市区
            q = new ArrayWheelAdapter(mContext);
            q.setItems(w);
            q.setTextColor(Color.parseColor("#000000"));
            q.setTextSize(18);
            t.setViewAdapter(q);
            t.setCyclic(false);
            t.setVisibleItems(5);//设置显示行数
            t.addScrollingListener(wheelListener);
        } else {
            // The area list follows the city wheel's position, which is 0 after the reset above.
            A = z.get(s.getCurrentItem()).getAreaArr();
            w.clear();
            for (int i = 0; i < A.size(); i++) {
                w.add(A.get(i).getCity_name());
            }
            q.setItems(w);
            t.setViewAdapter(q);
            t.setCurrentItem(0);
        }
        showCityPopup();
    }

    /**
     * 弹出城市选择框
     */
    private void showCityPopup() {
        // The dimming here is undone only by the dismiss listener below, so every path that shows
        // the popup goes through this method.
        showScreenDark();

        if (n == null) {
            // The first call creates the popup from m. Later calls show the same instance again,
            // centred.
            n = PopupUtil.showPopupWindow(m, R.layout.fragment_billing_contractor_layout, mContext, this, true);
        } else {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            View v = inflater.inflate(R.layout.fragment_billing_contractor_layout, null);
            n.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
        // Set again on every show, so brightness is restored however the popup is closed.
        n.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });
    }

    /**
     * 城市滚动监听
     */
    OnWheelChangedListener wheelListener = new OnWheelChangedListener() {

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // All three wheels share this listener and are told apart by view id. Scrolling the
            // area wheel matches neither branch.
            int who = wheel.getId();
            if (who == R.id.wv_select_city_one) {
                // A province change rebuilds both lower lists and resets the city and area wheels
                // to 0 before C and E are read, so they name that province's first city.
                z = y.get(r.getCurrentItem()).getCityArr();
                v.clear();
                for (int i = 0; i < z.size(); i++) {
                    v.add(z.get(i).getCity_name());
                }
                if (z != null && z.size() > 0) {
                    A = z.get(0).getAreaArr();
                    w.clear();
                    for (int i = 0; i < A.size(); i++) {
                        w.add(A.get(i).getCity_name());
                    }
                }

                p.setItems(v);
                s.setViewAdapter(p);
                s.setCurrentItem(0);

                q.setItems(w);
                t.setViewAdapter(q);
                t.setCurrentItem(0);

                //获得上一级name id
                D = y.get(r.getCurrentItem()).getCity_name();
                B = y.get(r.getCurrentItem()).getCity_id();

                C = z.get(s.getCurrentItem()).getCity_id();
                E = z.get(s.getCurrentItem()).getCity_name();
            } else if (who == R.id.wv_select_city_two) {
                // A city change rebuilds only the area list. B and D keep their province values.
                A = z.get(s.getCurrentItem()).getAreaArr();
                w.clear();
                for (int i = 0; i < A.size(); i++) {
                    w.add(A.get(i).getCity_name());
                }
                q.setItems(w);
                t.setViewAdapter(q);
                t.setCurrentItem(0);
                C = z.get(s.getCurrentItem()).getCity_id();
                E = z.get(s.getCurrentItem()).getCity_name();

            }
        }

        @Override
        public void onScrollingStarted(WheelView wheel) {

        }
    };

    @Override
    public int getLayout() {
        return R.layout.user_info_gz_activity_layout;
    }

    @Override
    public void onResponsed(Request req) {
        switch (req.getApi()) {
            case PERSONAL_INFO://个人信息
                GZUserInfoRespBean gzPersonalInfoBean = (GZUserInfoRespBean) req.getData();
                GZUserInfoBean data = gzPersonalInfoBean.getData();
                /*提示*/
                if (Build.VERSION.SDK_INT >= 24) {
                    c.setText(Html.fromHtml(data.getNoticeMessage(), Html.FROM_HTML_MODE_LEGACY));
                } else {
                    c.setText(Html.fromHtml(data.getNoticeMessage()));
                }

                /*姓名*/
                if (data.getName() != null && !data.getName().equals("")) {
                    d.setText(data.getName());
                    d.setEnabled(false);
                    tvUserInfoGzNameXing.setVisibility(View.GONE);
                }
                //身份证
                if (data.getShenfenzheng() != null && !data.getShenfenzheng().equals("")) {
                    h.setText(data.getShenfenzheng());
                    h.setEnabled(false);
                    tvUserInfoGzIdNumXing.setVisibility(View.GONE);
                }
                Log.e("性别", data.getSex() + "     ");
                //性别
                if (TextUtils.isEmpty(data.getSex()) || data.getSex().equals("保密")) {
                    e.setChecked(false);
                    f.setChecked(false);
                    e.setClickable(true);
                    f.setClickable(true);
                    g.setEnabled(true);
                } else {
                    String sex = data.getSex();
                    g.setVisibility(View.GONE);
                    H.setVisibility(View.VISIBLE);
                    // A value other than 男 or 女 checks neither button, so a later submission sends
                    // no sex.
                    if (sex.equals("男")) {
                        H.setText("男");
                        e.setChecked(true);
                        e.setTextColor(Color.parseColor("#110f1d"));
                        f.setTextColor(Color.parseColor("#999999"));
                    } else if (sex.equals("女")) {
                        H.setText("女");
                        f.setChecked(true);
                        f.setTextColor(Color.parseColor("#110f1d"));
                        e.setTextColor(Color.parseColor("#999999"));
                    }
                    e.setClickable(false);
                    f.setClickable(false);
                    g.setEnabled(false);
                    tvUserInfoGzSexXing.setVisibility(View.GONE);
                }

                /*户籍*/
                if ((data.getSource_province_name() != null && !data.getSource_province_name().equals(""))
                        && (data.getSource_city_name() != null && !data.getSource_city_name().equals(""))) {
                    C = data.getSource_city_id();
                    E = data.getSource_city_name();
                    D = data.getSource_province_name();
                    F = data.getSource_province_name();
                    G = data.getSource_city_name();
                    B = data.getSource_province_id();
                    // Joined without a separator, unlike the picker's confirm, which joins with a
                    // space.
                    j.setText(data.getSource_province_name() + data.getSource_city_name());
                    j.setClickable(false);
                    wodeGzHjX.setVisibility(View.GONE);
                }

                //电话
                l.setText(data.getMobile() + "");
                //行业
                i.setText(data.getHangye() == null ? "" : data.getHangye());
                break;
            case UPDATE_GZ_PERSONAL_INFO://修改用户信息
                ShowToast("操作成功");
                // After a successful update, is_employer is stored as 1 before the screen closes.
                sp.putInt("is_employer", 1);
                finish();
                break;
        }
    }
}
