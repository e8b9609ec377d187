/*
 * Shows a posted job-seeking order through an embedded job-info fragment and lets the user cancel
 * it from the title bar, or delete it once it is marked lost. initView reads jobId, uuid, workType
 * and isLose from the launching intent, picks the title and right-hand action from isLose, and
 * hosts the fragment; updateTitleForState can switch the same title bar later. Cancel and delete
 * both post the stored jobId as the id parameter through the same Rx chain, which shows a loading
 * animation on subscribe and hides it when the stream ends, then set result code 5 and close the
 * screen on success.
 */
package com.meltabex.zaiyi.activity.gr;

import android.content.Intent;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.api.ApiManager;
import com.meltabex.zaiyi.api.BaseSubscribeNew;
import com.meltabex.zaiyi.api.RxUtil;
import com.meltabex.zaiyi.api.WebApiService;
import com.meltabex.zaiyi.fragment.FgtJobInfo;
import com.meltabex.zaiyi.util.AppUtils;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import io.reactivex.disposables.Disposable;

public class ActPublicOrderDetail extends BaseActivity {
    /**
     * Both come from intent extras in initView; jobId is the id sent by cancel and delete, while
     * uuid is only handed to the fragment.
     */
    private String jobId,uuid;

    @Override
    public void initView() {
        setLeftIamgeBack();
        setViewClick(R.id.tv_title_layout_right);
       jobId=getIntent().getStringExtra("jobId");
        uuid=getIntent().getStringExtra("uuid");
        // Defaults to false, so without the extra the screen opens in order mode with the cancel
        // action shown.
        boolean isLose=getIntent().getBooleanExtra("isLose",false);
        if(!isLose) {
            setRightText("取消订单");
            setTitle("订单详情");
        } else {
            setTitle("求职详情");
        }
        // The fragment gets mode 3, the workType extra, a null third argument, the uuid and the
        // lost flag, and fills fragment_container in the layout returned by getLayout.
        changeFragment(R.id.fragment_container, FgtJobInfo.newInstance(3,getIntent().getStringExtra("workType"),null,uuid,isLose));

    }

    @Override
    public void OnViewClick(View view) {
        super.OnViewClick(view);
        if(view.getId()==R.id.tv_title_layout_right){
            // Repeated quick taps return here, so a burst of taps opens one confirmation dialog
            // instead of several.
            if (AppUtils.isFastClick()){
                return;
            }
            //取消订单
            new AlertView(null, "取消订单后，雇主将无法\n看到您的求职信息", "再想想", new String[]{"确定取消"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
                @Override
                public void onItemClick(Object dialog, int position) {
                    log("position = " + position);
                    switch (position) {
                        // Position 0 is the first entry of the button array; the cancel-slot
                        // button falls to default and only closes the dialog.
                        case 0://确定取消
                            cancelOrder();
                            break;
                        default:
                            break;
                    }
                }
            }).show();
        }
    }

    private void cancelOrder() {
        // A blank jobId means the intent carried no id, so nothing is sent and the user is asked
        // to reopen the page.
        if (CommonUtils.isBlank(jobId)) {
            ShowToast("页面信息过期，请重新进入页面");
            return;
        }
                RequestParams params = new RequestParams();
                params.put("id", jobId);
                ApiManager.apiService(WebApiService.class)
                        .cancelJobOneInfo(params.toString())
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleResult())
                        .doOnSubscribe(this::showAnimationForSubscribe)
                        .doFinally(this::dismissAnimationForFinally)
                        .subscribe(new BaseSubscribeNew<Object>() {
                            @Override
                            public void onSuccess(Object o) {
                                ShowToast("取消成功");
                                // The broadcast lets listening screens refresh, and setResult(5)
                                // tells the caller the order changed before finish closes this
                                // screen.
                                sendBroadcast(new Intent("BC_UPDATE_PUBLIC_PAGE"));
                                setResult(5);
                                finish();
                            }
                        });

    }

    /**
     * Adapter with the Disposable parameter that doOnSubscribe requires; the disposable itself is
     * not used.
     */
    private void showAnimationForSubscribe(Disposable disposable) throws Exception {
        showAnimation();
    }

    /**
     * Matches the no-argument action doFinally expects, so the animation is hidden after success,
     * error or disposal alike.
     */
    void dismissAnimationForFinally() throws Exception {
        dismissAnimation();
    }

    /**
     * The '确定' label is passed in the dialog's cancel slot, which reports position -1, so -1 is
     * the choice that deletes; '取消' is position 0 and does nothing.
     */
    public void showDeleteConfirm() {
        new AlertView(null, "是否删除订单", "确定", new String[]{"取消"}, null, getActivity(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object dialog, int position) {
                if(position==-1){
                    deleteLoseOrder();
                }
            }
        }).show();
    }


    /**
     * Unlike initView, this also hides or restores the right-hand text, so the title bar can move
     * between order mode and lost mode while the screen stays open.
     */
    public void updateTitleForState(boolean isLose) {
        if(isLose) {
            setRightTextGone(View.GONE);
            setTitle("求职详情");
        }else {
            setRightTextGone(View.VISIBLE);
            setRightText("取消订单");
            setTitle("订单详情");
        }

    }

    /**
     * Posts jobId to the delete endpoint through the same chain as cancelOrder; success sets
     * result 5 and closes the screen, with no refresh broadcast.
     */
    public void deleteLoseOrder() {
        RequestParams params = new RequestParams();
        params.put("id", jobId);
        ApiManager.apiService(WebApiService.class)
                .deleteJobLoseOrder(params.toString())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleResult())
                .doOnSubscribe(this::showAnimationForSubscribe)
                .doFinally(this::dismissAnimationForFinally)
               .subscribe(new BaseSubscribeNew<Object>() {
                   @Override
                   public void onSuccess(Object o) {
                       ShowToast("删除成功！");
                       setResult(5);
                       finish();
                   }
               });
    }


    @Override
    public int getLayout() {
        return R.layout.act_gr_info;
    }
}
