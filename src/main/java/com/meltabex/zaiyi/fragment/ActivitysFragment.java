/*
 * Shows the popup advertisement images from the global config in a banner inside
 * ActionAlertActivity. initView copies each popup's img_url into imageUrls in config order and
 * hands the list to the banner, and the adapter loads each image with a default drawable. A banner
 * tap reads the popup at the same position back from the config to open its link. The close button
 * blanks the host's content layout and finishes the activity.
 */
package com.meltabex.zaiyi.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseFragment;
import com.meltabex.zaiyi.activity.ActionAlertActivity;
import com.meltabex.zaiyi.bean.GetGlobalConfigInfoBean;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.AppConfig;
import com.meltabex.zaiyi.util.ImageLoader;
import com.meltabex.zaiyi.util.NavigationRouter;

import java.util.ArrayList;
import java.util.List;

public class ActivitysFragment extends BaseFragment {
    @BindView(R.id.banner)
    BGABanner banner;
    private List<String> imageUrls = new ArrayList<>();
    @BindView(R.id.iv_close)
    ImageView mClose;

    @Override
    public void initView() {
        // Appends one URL per popup in config order, so banner position x matches popup x; the
        // item click below relies on that order.
        for (int x = 0; x < AppConfig.getGlobalConfigInfo().data.advertisement.popup.size(); x++) {
            imageUrls.add(AppConfig.getGlobalConfigInfo().data.advertisement.popup.get(x).img_url);
        }
        // Autoplay is turned off only when there is exactly one image; any other count turns it
        // on.
        if (imageUrls.size()==1){
            banner.setAutoPlayAble(false);
        }else {
            banner.setAutoPlayAble(true);
        }

        banner.setData(imageUrls, null);
        banner.setAdapter(bannerAdapter);
    }

    @Override
    public void onResponsed(Request req) {

    }

    BGABanner.Adapter<ImageView, String> bannerAdapter = new BGABanner.Adapter<ImageView, String>() {
        @Override
        public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
            itemView.setScaleType(ImageView.ScaleType.FIT_XY);
            // FIT_XY stretches each image to fill its item. The same default drawable is passed
            // for both the placeholder and the error image.
            ImageLoader.loadImageWithRes(mContext, model, itemView, R.mipmap.ic_popu_defult_bg,R.mipmap.ic_popu_defult_bg);
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_activitys;
    }

    @Override
    public void OnActCreate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ActionAlertActivity) getActivity()).contentLayout.setAlpha(0);
                getActivity().finish();
            }
        });
        banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                //跳转到相应界面做相应处理
                GetGlobalConfigInfoBean.PopupBean mPopupBean = AppConfig.getGlobalConfigInfo().data.advertisement.popup.get(position);
                // Opens the popup's target type and address, passing along whether it needs a
                // logged-in user.
                NavigationRouter.openLink(mPopupBean.to_type, mPopupBean.to_address,mPopupBean.is_need_login);
            }
        });
    }

    @Override
    public void OnViewClick(View view) {

    }


}
