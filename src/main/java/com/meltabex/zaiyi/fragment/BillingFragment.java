/*
 * Runs an order-release screen with two modes, 1 and 2, each shown by its own child fragment
 * (BillingHourlyWorkerFragment or BillingContractorFragment) in fl_billing_frame, plus six
 * single-choice work-type tiles. initView binds every view and must run before any click or
 * setTipContent call; it starts in mode 1. Tile clicks go through resetWorkTypes and
 * selectWorkType, which store a label/code pair and forward it to the child of the current mode
 * through that child's static members. Mode switches and onResume forward the same pair again, so
 * the children rely on this shared state rather than on their own. The release button posts an
 * EventBus event chosen by billingType, or shows an authentication prompt, and the tip views open
 * webUrl in a web view activity.
 */
package com.meltabex.zaiyi.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.FragmentSwitcher;
import com.meltabex.zaiyi.activity.BaseWebViewActivity;
import com.meltabex.zaiyi.activity.gzUserInfoActivity;
import com.meltabex.zaiyi.activity.worker.IdentityAuthenticationActivity;
import com.meltabex.zaiyi.protocol.GongZhongConfigure;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.ActionKeys;

import org.greenrobot.eventbus.EventBus;

/**
 * Views are registered with this fragment as their click listener, and OnViewClick switches on
 * their ids.
 */
public class BillingFragment extends BaseFragment {
    /**
     * 1表示点工  2表示大包
     */
    private int billingMode = 1;

    /**
     * String twin of billingMode, set together with it in both mode branches; only billingType
     * decides which release event is posted, while billingMode decides which child selectWorkType
     * notifies.
     */
    private String billingType = "1";
    /**
     * Fallback text put in tipDetailText when setTipContent gets empty or null content.
     */
    private String defaultNotice = "\u8bf7\u60a8\u6309\u7167\u9700\u6c42\u5de5\u79cd\u53d1\u5e03\u8ba2\u5355\uff0c\u786e\u4fdd\u4fe1\u606f\u7684\u771f\u5b9e\u3001\u51c6\u786e\u3001\u5408\u6cd5\uff01\u8fdd\u89c4\u5c06\u6263\u9664\u60a8\u7684\u8bda\u4fe1\u4fdd\u8bc1\u91d1\uff0c\u60c5\u8282\u4e25\u91cd\u8005\u53d6\u6d88\u4f7f\u7528\u8d44\u683c\uff01\u795d\u60a8\u7528\u5de5\u6109\u5feb\uff01";

    /**
     * 点工/大包切换
     */
    private TextView hourlyWorkText;
    private TextView contractorText;
    private ImageView hourlyWorkIcon;
    private ImageView contractorIcon;


    /**
     * tileWorker  瓦工
     */
    private ImageView tileWorkerIcon;
    private ImageView oilWorkerIcon;
    private ImageView waterWorkerIcon;
    private ImageView electricWorkerIcon;
    private ImageView woodWorkerIcon;
    private ImageView smallWorkerIcon;

    /**
     * Each tile has a label, an icon and a container; resetWorkTypes resets all three and
     * selectWorkType highlights all three, so adding a tile means touching these groups, both
     * methods and initView.
     */
    private TextView tileWorkerText;
    private TextView oilWorkerText;
    private TextView waterWorkerText;
    private TextView electricWorkerText;
    private TextView woodWorkerText;
    private TextView smallWorkerText;

    /**
     * Containers are also the click targets, and their ids are the tile cases in OnViewClick.
     */
    private LinearLayout tileWorkerLayout;
    private LinearLayout oilWorkerLayout;
    private LinearLayout waterWorkerLayout;
    private LinearLayout electricWorkerLayout;
    private LinearLayout woodWorkerLayout;
    private LinearLayout smallWorkerLayout;

    /**
     * Bars under the two mode tabs; the active one gets the red color and the other is set to
     * white.
     */
    private View contractorIndicator;
    private View hourlyIndicator;
    /**
     * 当前选中的工种
     */
    private String selectedWorkType;
    /**
     * Both stay null until a tile is clicked, so onResume and mode switches may pass nulls to the
     * children.
     */
    private String selectedWorkCode;

    //Notice 提示文件
    private TextView tipText;
    private TextView tipDetailText;
    /**
     * Set only by setTipContent; until then it is null and is still passed to the web view on a
     * tip click.
     */
    private String webUrl;


    /**
     * Assigned in initView; getFragment supplies the child fragment for each mode before
     * switchFragment shows it.
     */
    FragmentSwitcher fragmentFactory;

    /**
     * No setup here; view binding happens in initView.
     */
    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup parent, Bundle savesInstance) {

    }

    /**
     * Takes no action on request responses.
     */
    @Override
    public void onResponsed(Request request) {

    }

    /**
     * Dispatches on view id: tip views open the web page, the two mode tabs swap the child
     * fragment and hand over the current selection, tile clicks go through resetWorkTypes, and the
     * release button posts an event or asks for authentication.
     */
    @Override
    public void OnViewClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.tv_wode_gz_grzl_ts_detail:
            case R.id.tv_wode_gz_grzl_ts:
                // webUrl is passed unchanged under the web_url extra, null included.
                Intent intent = new Intent(mContext, BaseWebViewActivity.class);
                intent.putExtra("web_url", webUrl);
                startActivity(intent);
                break;

            case R.id.ll_billing_contractor:
                // Type and mode are both set before the swap, so later tile clicks reach the
                // contractor child through selectWorkType.
                billingType = "2";
                contractorIndicator.setBackgroundColor(Color.parseColor("#C90B00"));
                hourlyIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
                billingMode = 2;
                switchFragment(R.id.fl_billing_frame, fragmentFactory.getFragment(BillingContractorFragment.class, false), false);

                contractorText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                contractorIcon.setImageResource(R.drawable.zhaoren_baogong_lv);
                hourlyWorkText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                hourlyWorkIcon.setImageResource(R.drawable.zhaoren_diangong_hui);
                //将选择情况告知大包fragment
                if (BillingContractorFragment.listener != null) {
                    // The contractor child gets the selection here through its listener when one
                    // is set, and through the static setter below in every case.
                    BillingContractorFragment.listener.onGongZhongChanged(selectedWorkType, selectedWorkCode);
                }


                BillingContractorFragment.setGongZhong(selectedWorkType, selectedWorkCode);
                break;

            case R.id.ll_billing_hourly_work:
                billingType = "1";
                hourlyIndicator.setBackgroundColor(Color.parseColor("#C90B00"));
                contractorIndicator.setBackgroundColor(Color.parseColor("#ffffff"));
                billingMode = 1;
                switchFragment(R.id.fl_billing_frame,
                        fragmentFactory.getFragment(BillingHourlyWorkerFragment.class, false), false);

                contractorText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
                contractorIcon.setImageResource(R.drawable.zhaoren_baogong_hui);
                hourlyWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
                hourlyWorkIcon.setImageResource(R.drawable.zhaoren_diangong_lv);
                // The hourly child receives the selection only through its static setter here, not
                // through its instance callback.
                BillingHourlyWorkerFragment.setWorkTypeStatic(selectedWorkType, selectedWorkCode);
                break;

            case R.id.ll_select_type_or_worker_ng://瓦工
                // Each tile case passes its own label; resetWorkTypes clears all six tiles and
                // then highlights the one matching that label.
                resetWorkTypes("\u74e6\u5de5");
                break;
            case R.id.ll_select_type_or_worker_yg://油工
                resetWorkTypes("\u6cb9\u5de5");
                break;
            case R.id.ll_select_type_or_worker_sg://水工
                resetWorkTypes("\u6c34\u5de5");
                break;
            case R.id.ll_select_type_or_worker_dg://电工
                resetWorkTypes("\u7535\u5de5");
                break;
            case R.id.ll_select_type_or_worker_mg://木工
                resetWorkTypes("\u6728\u5de5");
                break;
            case R.id.ll_select_type_or_worker_xg://小工
                resetWorkTypes("\u5c0f\u5de5");
                break;

            case R.id.iv_release_order: {
                //非雇主时提示认证
                if (sp.getInt("is_employer", 0) == 0) {
                    // A read of 0 for is_employer (0 is also the fallback argument) blocks release
                    // and shows the prompt instead.
                    showAuthDialog();
                } else {
                    //判断大工还是点工
                    if (TextUtils.equals("1", billingType)) {//点工发包
                        // Only billingType picks the event: "1" posts RELEASE_POINT_WORKER and any
                        // other value posts RELEASE_OF_CONTRACTOR.
                        EventBus.getDefault().post(ActionKeys.RELEASE_POINT_WORKER);
                    } else {//大包
                        EventBus.getDefault().post(ActionKeys.RELEASE_OF_CONTRACTOR);
                    }

                }

            }
            break;
            default:
                break;


        }
    }

    /**
     * 重选选中的类型
     *
     * @param selectedType selected type
     */
    private void resetWorkTypes(String selectedType) {
        // Every tile first returns to a white background, dark text and dark icon, so at most one
        // tile is highlighted after each click.
        this.smallWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.electricWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.woodWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.oilWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.waterWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        this.tileWorkerLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));


        this.electricWorkerText.setTextColor(Color.parseColor("#100f1b"));
        this.woodWorkerText.setTextColor(Color.parseColor("#100f1b"));
        this.tileWorkerText.setTextColor(Color.parseColor("#100f1b"));
        this.waterWorkerText.setTextColor(Color.parseColor("#100f1b"));
        this.oilWorkerText.setTextColor(Color.parseColor("#100f1b"));
        this.smallWorkerText.setTextColor(Color.parseColor("#100f1b"));

        this.electricWorkerIcon.setImageResource(R.mipmap.zhaoren_diangong_hei);
        this.woodWorkerIcon.setImageResource(R.mipmap.zhaoren_mugong_hei);
        this.tileWorkerIcon.setImageResource(R.mipmap.zhaoren_wagong_hei);
        this.waterWorkerIcon.setImageResource(R.mipmap.zhaoren_shuigong_hei);
        this.smallWorkerIcon.setImageResource(R.mipmap.zhaoren_xiaogong_hei);
        this.oilWorkerIcon.setImageResource(R.mipmap.zhaoren_yougong_hei);

        // An empty or null label leaves every tile plain and keeps the stored pair; every call in
        // this class passes a non-empty literal.
        if (!TextUtils.isEmpty(selectedType)) {
            selectWorkType(selectedType);
        }
    }

    /**
     * 选中点工或者大包的工种
     *
     * @param type worke type
     */
    private void selectWorkType(String type) {
        // Each case highlights its tile, stores label and code, then notifies only the current
        // mode's child: BillingHourlyWorkerFragment.instance in mode 1, or
        // BillingContractorFragment.listener otherwise, and skips the call when that reference is
        // null. A label that matches no case changes nothing, leaving all tiles reset and the
        // earlier pair in place.
        switch (type) {
            case "\u74e6\u5de5":
                this.tileWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.tileWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.tileWorkerIcon.setImageResource(R.mipmap.zhaoren_wagong_bai);
                this.selectedWorkType = "\u74e6\u5de5";
                // Label and code are always written as a pair; onResume and the mode branches
                // forward this pair unchanged.
                this.selectedWorkCode = GongZhongConfigure.NIGONG;
                // The child of the other mode is not told here; it gets the pair on the next mode
                // switch or onResume.
                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u74e6\u5de5", GongZhongConfigure.NIGONG);
                    }
                } else {
                    //将选择情况告知大包fragment
                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u74e6\u5de5", GongZhongConfigure.NIGONG);
                    }
                }

                break;
            // Same steps as the case above, with this tile's views and its own GongZhongConfigure
            // code.
            case "\u6cb9\u5de5":
                this.oilWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.oilWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.oilWorkerIcon.setImageResource(R.mipmap.zhaoren_yougong_bai);
                this.selectedWorkType = "\u6cb9\u5de5";
                this.selectedWorkCode = GongZhongConfigure.YOUGONG;

                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u6cb9\u5de5", GongZhongConfigure.YOUGONG);
                    }
                } else {
                    //将选择情况告知大包fragment
                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u6cb9\u5de5", GongZhongConfigure.YOUGONG);
                    }
                }

                break;

            case "\u6c34\u5de5":
                this.waterWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.waterWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.waterWorkerIcon.setImageResource(R.mipmap.zhaoren_shuigong_bai);
                this.selectedWorkType = "\u6c34\u5de5";
                this.selectedWorkCode = GongZhongConfigure.SHUIGONG;
                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u6c34\u5de5", GongZhongConfigure.SHUIGONG);
                    }
                } else {
                    //将选择情况告知大包fragment
                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u6c34\u5de5", GongZhongConfigure.SHUIGONG);
                    }
                }

                break;

            // Same steps again; the code sent to the child must match the label, since both are
            // stored and forwarded together.
            case "\u7535\u5de5":
                this.electricWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.electricWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.electricWorkerIcon.setImageResource(R.mipmap.zhaoren_diangong_bai);
                this.selectedWorkType = "\u7535\u5de5";
                this.selectedWorkCode = GongZhongConfigure.DIANGONG;
                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u7535\u5de5", GongZhongConfigure.DIANGONG);
                    }
                } else {
                    //将选择情况告知大包fragment

                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u7535\u5de5", GongZhongConfigure.DIANGONG);
                    }
                }

                break;

            case "\u6728\u5de5":
                this.woodWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.woodWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.woodWorkerIcon.setImageResource(R.mipmap.zhaoren_mugong_bai);
                this.selectedWorkType = "\u6728\u5de5";
                this.selectedWorkCode = GongZhongConfigure.MUGONG;
                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u6728\u5de5", GongZhongConfigure.MUGONG);
                    }
                } else {
                    //将选择情况告知大包fragment
                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u6728\u5de5", GongZhongConfigure.MUGONG);
                    }
                }

                break;

            // Last tile case; there is no default branch, so unknown labels fall through silently.
            case "\u5c0f\u5de5":
                this.smallWorkerLayout.setBackgroundResource(R.drawable.dl_yesdl_drawble);
                this.smallWorkerText.setTextColor(Color.parseColor("#FFFFFF"));
                this.smallWorkerIcon.setImageResource(R.mipmap.zhaoren_xiaogong_bai);
                this.selectedWorkType = "\u5c0f\u5de5";
                this.selectedWorkCode = GongZhongConfigure.XIAOGONG;
                if (billingMode == 1) {
                    if (BillingHourlyWorkerFragment.instance != null) {
                        BillingHourlyWorkerFragment.instance.onGongZhongChanged("\u5c0f\u5de5", GongZhongConfigure.XIAOGONG);
                    }
                } else {
                    //将选择情况告知大包fragment
                    if (BillingContractorFragment.listener != null) {
                        BillingContractorFragment.listener.onGongZhongChanged("\u5c0f\u5de5", GongZhongConfigure.XIAOGONG);
                    }
                }

                break;
        }

    }

    @Override
    public void initView() {
        // Assigns every view field; findViewById returns null for an id that is not in the layout,
        // and later clicks on that field would then throw.
        fragmentFactory = FragmentSwitcher.getInstance();

        this.hourlyWorkText = (TextView) mView.findViewById(R.id.tv_billing_hourly_work);
        this.contractorText = (TextView) mView.findViewById(R.id.tv_billing_contractor);
        this.hourlyWorkIcon = (ImageView) mView.findViewById(R.id.iv_billing_hourly_work);
        this.contractorIcon = (ImageView) mView.findViewById(R.id.iv_billing_contractor);

        this.tileWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_ng);
        this.oilWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_yg);
        this.waterWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_sg);
        this.electricWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_dg);
        this.woodWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_mg);
        this.smallWorkerIcon = (ImageView) mView.findViewById(R.id.iv_select_type_or_worker_xg);

        this.tileWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_ng);
        this.oilWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_yg);
        this.waterWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_sg);
        this.electricWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_dg);
        this.woodWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_mg);
        this.smallWorkerText = (TextView) mView.findViewById(R.id.tv_select_type_or_worker_xg);

        this.tileWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_ng);
        this.oilWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_yg);
        this.waterWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_sg);
        this.electricWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_dg);
        this.woodWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_mg);
        this.smallWorkerLayout = (LinearLayout) mView.findViewById(R.id.ll_select_type_or_worker_xg);

        // Gives the first tile input focus only; it is not selected, and no label or code is
        // stored.
        this.tileWorkerLayout.setFocusable(true);
        this.tileWorkerLayout.setFocusableInTouchMode(true);
        this.tileWorkerLayout.requestFocus();

        this.contractorIndicator = mView.findViewById(R.id.view_billing_bao);
        this.hourlyIndicator = mView.findViewById(R.id.view_billing_dian);

        tipText = (TextView) mView.findViewById(R.id.tv_wode_gz_grzl_ts);
        tipDetailText = (TextView) mView.findViewById(R.id.tv_wode_gz_grzl_ts_detail);


        // Both tip views lead to the same case, which opens webUrl.
        tipDetailText.setOnClickListener(this);
        tipText.setOnClickListener(this);

        //默认点工
        switchFragment(R.id.fl_billing_frame,
                fragmentFactory.getFragment(BillingHourlyWorkerFragment.class, false), false);

        // Tab text and icons are set to the same state as the mode 1 branch in OnViewClick; the
        // indicator bars are not colored here.
        this.contractorText.setTextColor(mContext.getResources().getColor(R.color.color_c90b00));
        this.contractorIcon.setImageResource(R.drawable.zhaoren_baogong_hui);
        this.hourlyWorkText.setTextColor(ContextCompat.getColor(mContext, R.color.color_c90b00));
        this.hourlyWorkIcon.setImageResource(R.drawable.zhaoren_diangong_lv);


        this.tileWorkerLayout.setOnClickListener(this);
        this.oilWorkerLayout.setOnClickListener(this);
        this.waterWorkerLayout.setOnClickListener(this);
        this.electricWorkerLayout.setOnClickListener(this);
        this.woodWorkerLayout.setOnClickListener(this);
        this.smallWorkerLayout.setOnClickListener(this);

        // The mode tabs and release button are wired by id through setViewClick, and their cases
        // are handled in OnViewClick.
        setViewClick(R.id.ll_billing_hourly_work);
        setViewClick(R.id.ll_billing_contractor);
        setViewClick(R.id.iv_release_order);


        //默认点工发布
        billingType = "1";

    }

    @Override
    public int getLayout() {
        return R.layout.fragment_billing_layout;
    }


    @Override
    public void onResume() {
        // Each resume pushes the current pair to both children through their static setters,
        // whatever the mode, and before any tile click the pair is null.
        super.onResume();
        //通知大包和点工fragment 当前工种
        BillingContractorFragment.setGongZhong(this.selectedWorkType, this.selectedWorkCode);
        BillingHourlyWorkerFragment.setWorkTypeStatic(this.selectedWorkType, this.selectedWorkCode);
    }

    /**
     * 提示去认证或完善资料
     */

    private void showAuthDialog() {
        // Title and positive text switch when idAuthentication is "2"; any other stored value
        // keeps the first pair.
        String title = "\u60a8\u8fd8\u672a\u8ba4\u8bc1,\u5feb\u53bb\u8ba4\u8bc1\u5427!";
        String positiveText = "\u53bb\u8ba4\u8bc1";
        //如果已认证
        if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
            title = "\u5feb\u53bb\u5b8c\u5584\u4e2a\u4eba\u8d44\u6599\u5427!";
            positiveText = "\u53bb\u5b8c\u5584";
        }
        // The positive handler opens a screen and dismisses alertTibsDialog; the negative handler
        // only dismisses it.
        createTibsPrompt(title, true, "\u4e0d\u53bb\u4e86", positiveText, false, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();

                // Read again when the button is pressed: "2" opens gzUserInfoActivity and any
                // other value opens IdentityAuthenticationActivity.
                if (TextUtils.equals("2", sp.getString("idAuthentication", ""))) {
                    intent.setClass(mContext, gzUserInfoActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(mContext, IdentityAuthenticationActivity.class);
                    startActivity(intent);
                }
                alertTibsDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertTibsDialog.dismiss();
            }
        });
    }


    /**
     * 更新提示文件
     *
     * @param content 内容
     * @param url     连接
     */
    public void setTipContent(String content, String url) {
        // The URL is stored even when content is empty, so the tip click still opens it with the
        // default notice shown.
        this.webUrl = url;
        if (!TextUtils.isEmpty(content)) {
            // API 24 and later use the overload with a mode flag, and older versions use the
            // single-argument form, which is deprecated from API 24.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tipDetailText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY));
            } else {
                tipDetailText.setText(Html.fromHtml(content));
            }
        } else {
            // Covers both null and "" content, since TextUtils.isEmpty is true for both.
            tipDetailText.setText(this.defaultNotice);
        }
    }

}
