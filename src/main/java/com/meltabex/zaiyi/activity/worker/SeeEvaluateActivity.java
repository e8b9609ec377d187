/*
 * Shows a paged list of comments about one user and loads the next page when the user pulls up at
 * the bottom. initView reads the user and role ids from the launching Intent, wires the adapter
 * and XRefreshView, and requests page 1. onResponsed appends returned comments to commentList,
 * which backs the adapter, and turns off further loading when a page is empty or the list holds
 * fewer than three entries.
 */
package com.meltabex.zaiyi.activity.worker;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XRefreshViewFooter;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.EvaluateListAdapter;
import com.meltabex.zaiyi.bean.getCommentEmployerListInfo;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SeeEvaluateActivity extends BaseActivity {
    @BindView(R.id.rl_see_evaluate)
    RecyclerView rlSeeEvaluate;
    @BindView(R.id.evaluate_xrefresh_view)
    XRefreshView evaluateXrefreshView;
    @BindView(R.id.rl_see_evaluate_have)
    RelativeLayout rlSeeEvaluateHave;
    @BindView(R.id.tv_see_evaluate_have)
    TextView tvSeeEvaluateHave;
    private EvaluateListAdapter adapter;
    /**
     * Next page to request, starting at 1; it is incremented before each load-more request and
     * never reset.
     */
    private int page = 1;
    private String userId;
    private String roleId;
    private List<getCommentEmployerListInfo.DataBean.CommentListBean> commentList = new ArrayList<>();
    /**
     * Set by the first pull-up and never cleared, so from then on every response is handled as a
     * load-more result.
     */
    private boolean loadingMore = false;

    @Override
    public int getLayout() {
        return R.layout.activity_see_evaluate;
    }

    @Override
    public void initView() {
        setTitle("个人评价");
        setLeftIamgeBack();
        adapter = new EvaluateListAdapter(this, commentList);
        rlSeeEvaluate.setLayoutManager(new LinearLayoutManager(this));
        rlSeeEvaluate.setAdapter(adapter);
        initRefreshView();
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        roleId = intent.getStringExtra("roleid");
        // The first request is sent before the load-more listener exists and while loadingMore is
        // false, so an empty first page shows the empty view instead of only disabling pull-up.
        requestComments(userId, page, roleId);
        initRefreshListener();
    }

    private void initRefreshListener() {
        evaluateXrefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // Incrementing before the request means the first pull-up asks for page 2.
                page++;
                requestComments(userId, page, roleId);
                loadingMore = true;
            }
        });
    }

    @Override
    public void onResponsed(Request request) {
        //视图已解绑时不再处理返回结果
        if (evaluateXrefreshView == null){
            return;
        }
        getCommentEmployerListInfo data = (getCommentEmployerListInfo) request.getData();
        // A non-empty page is appended to the same list the adapter was built with, so
        // notifyDataSetChanged shows old and new entries together; the count text is taken from
        // each response.
        if (CommonUtils.isNotEmpty(data.getData().getCommentList())) {
            evaluateXrefreshView.enableEmptyView(false);
            tvSeeEvaluateHave.setText("已有" + data.getData().getCommentNum() + "人评价");
            rlSeeEvaluateHave.setVisibility(View.VISIBLE);
            commentList.addAll(((getCommentEmployerListInfo) request.getData()).getData().getCommentList());
        } else {
            // An empty page after a pull-up disables further loading, while an empty first page
            // hides the count line and shows the empty layout.
            if (loadingMore){
                evaluateXrefreshView.setPullLoadEnable(false);
            }else {
                rlSeeEvaluateHave.setVisibility(View.GONE);
                evaluateXrefreshView.enableEmptyView(true);
            }
        }
        // Ends the footer's loading state after any load-more response, whether or not it had
        // comments.
        if (loadingMore){evaluateXrefreshView.stopLoadMore();}
        adapter.notifyDataSetChanged();
        //列表总数少于3条时关闭上拉加载
        if (commentList != null && commentList.size() < 3 ){
            evaluateXrefreshView.setPullLoadEnable(false);
        }
    }

    private void requestComments(String userId, int i, String roleId) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("touserid", userId);
        params.put("roleid",roleId);
        // The page number is sent as text, so page 2 becomes "2".
        params.put("page", "" + i);
        execApi(ApiType.GETCOMMONTLIST, params.toString());
    }

    private void initRefreshView() {
        adapter.setCustomLoadMoreView(new XRefreshViewFooter(this));
        evaluateXrefreshView.setPinnedTime(1000);
        // Pull-to-refresh is off, so only pull-up adds data; layout_no_evaluate is the layout that
        // enableEmptyView(true) shows.
        evaluateXrefreshView.setPullRefreshEnable(false);
        evaluateXrefreshView.setEmptyView(R.layout.layout_no_evaluate);
        evaluateXrefreshView.setPullLoadEnable(true);
    }
}
