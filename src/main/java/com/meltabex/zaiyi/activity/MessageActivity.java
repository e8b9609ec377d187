/*
 * Shows the user's paged message list with pull-to-refresh and load-more. It also lets the user
 * enter an edit mode to select and delete messages, mark messages read one by one or all at once,
 * and clear the list, and it opens a detail screen chosen by message type and role. Every server
 * call goes through execApi, and its result arrives in onResponsed keyed by ApiType. Delete, clear
 * and read-all set pageIndex to 1 and isRefresh to true before sending, so the list reload issued
 * from their responses replaces the list rather than appending to it. The two title-bar buttons
 * are driven by rightOneMode and rightTwoMode, which change only through their setters so each
 * label stays in step; the same modes decide whether pages loaded while editing arrive already
 * editable or selected. initView registers with EventBus and onDestroy unregisters.
 */
package com.meltabex.zaiyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.meltabex.zaiyi.adapter.ItemListeners.ItemSelectListener;
import com.meltabex.zaiyi.adapter.ItemListeners.MessageCheckListener;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.activity.gr.ActJobCommonOrderDetail;
import com.meltabex.zaiyi.activity.gr.ActPublicOrderDetail;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoBgActivityNew;
import com.meltabex.zaiyi.activity.gz.GzOrderInfoDgActivityNew;
import com.meltabex.zaiyi.activity.worker.ActBGAndDGOrderDetail;
import com.meltabex.zaiyi.activity.worker.HomeOrderDetailActivity;
import com.meltabex.zaiyi.adapter.MessageAdapter;
import com.meltabex.zaiyi.bean.Extends;
import com.meltabex.zaiyi.bean.MyMessageBean;
import com.meltabex.zaiyi.bean.MyMessageRespBean;
import com.meltabex.zaiyi.bean.OrderEvent;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.MessageStatus;
import com.meltabex.zaiyi.protocol.NetWorkUtil;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.PreferenceUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.util.ToastUtils;
import com.meltabex.zaiyi.view.BaseDialog;
import com.meltabex.zaiyi.view.IdChangeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The adapter reports checkbox changes through onCheckChanged and row taps through onItemSelected,
 * both implemented here.
 */
public class MessageActivity extends BaseActivity implements MessageCheckListener, ItemSelectListener {
    private ListView listView;
    IdChangeDialog identityDialog;
    private MessageAdapter messageAdapter;
    /**
     * Holds every page loaded so far, in display order; it is cleared for a refresh reload and
     * appended to for load-more, and onCheckChanged indexes it with the position the adapter
     * reports.
     */
    private List<MyMessageBean> messages = new ArrayList<>();
    private AlertDialog clearDialog;
    TextView emptyButton;   //清空按钮

    /**
     * true是刷新，false是加载
     */
    private boolean isRefresh = false;
    private SmartRefreshLayout refreshLayout;
    private LoadingLayout loadingLayout;

    private String orderId;
    private int orderType;

    /**
     * 1-based page number sent with each list request; load-more increments it before sending,
     * while refresh, delete, clear and read-all reset it to 1.
     */
    private int pageIndex = 1;
    private TextView rightTextView;
    private TextView rightTwoTextView;

    /**
     * Ids are joined with a trailing comma, e.g. unread ids 4 and 7 give "4,7,"; it is emptied
     * only when the read response arrives.
     */
    private String unreadIds = "";//消息未读id
    /**
     * Built the same comma-terminated way from checked messages and emptied only when a delete
     * response arrives.
     */
    private String selectedIds = "";//选中的消息 ID
    /**
     * Read by the read response to choose between reloading the whole list and updating only
     * currentMessage.
     */
    private int readMode = 1;//1表示一键已读。2表示单个都读
    private TextView readAllButton;
    private MessageStatus messageStatus;

    /**
     * Modes of the first title button: normal shows 编辑, delete appears once any message is
     * checked, cancel leaves edit mode while nothing is checked.
     */
    private final int modeNormal = 1;
    private final int modeDelete = 2;
    private final int modeCancel = 3;

    /**
     * Modes of the second title button; select-all is shown while not every message is checked.
     */
    private final int modeSelectAll = 4;
    private final int modeDeselectAll = 5;

    private int rightTwoMode = modeSelectAll;
    private int rightOneMode = modeNormal;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so onMoonEvent can fire while the screen
        // exists.
        EventBus.getDefault().register(this);
        readAllButton = (TextView) findViewById(R.id.tv_message_bj_yd);
        listView = (ListView) findViewById(R.id.lv_message);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.xr_message_refresh);
        loadingLayout = (LoadingLayout) findViewById(R.id.loading_layout);
        messageStatus = new MessageStatus();
        messages = new ArrayList<>();
        setTitle("消息通知");
        setLeftIamgeBack();
        emptyButton = (TextView) findViewById(R.id.tv_message_emptying);
        rightTextView = (TextView) findViewById(R.id.tv_title_layout_right);
        rightTwoTextView = (TextView) findViewById(R.id.tv_title_layout_right2);
        rightTextView.setText("编辑");
        setViewClick(R.id.tv_title_layout_right2);
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.tv_message_emptying);
        setViewClick(R.id.tv_message_bj_yd);
        // A pull-down restarts at page 1 and flags the load as a refresh, so the response replaces
        // the list and finishRefresh stops the refresh indicator.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                isRefresh = true;
                loadMessages();
            }
        });
        // Load-more asks for the next page; with isRefresh false the response appends and
        // finishRefresh stops the load-more indicator.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                isRefresh = false;
                loadMessages();
            }
        });
        setupLayouts();
        // First load uses page 1 with isRefresh false; an empty first page is still treated as
        // empty because the response also checks pageIndex == 1.
        loadMessages();
    }

    /**
     * Requests the page in pageIndex with the user token; the reply is handled under
     * MY_MESSAGE_LIST in onResponsed, where isRefresh decides whether it replaces or extends
     * messages.
     */
    private void loadMessages() {
        RequestParams param = new RequestParams();
        param.put("token", getToken());
        param.put("page", pageIndex);
        execApi(ApiType.MY_MESSAGE_LIST, param.toString());
    }

    private void setupLayouts() {
        // Auto load-more lets the layout ask for the next page when the list is scrolled to its
        // end, and the loading layout swaps in layout_no_message when showEmpty is called.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        loadingLayout.setEmpty(R.layout.layout_no_message);
        loadingLayout.setLoading(R.layout.view_empty);
    }

    /**
     * Stops whichever indicator the current request started; reloads after delete, clear or
     * read-all count as refreshes because those calls set isRefresh.
     */
    private void finishRefresh() {
        if (refreshLayout != null) {
            if (isRefresh) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_layout;
    }


    @Override
    public void OnViewClick(View view) {
        int i = 0;
        switch (view.getId()) {
            // Read-all collects only unread ("0") messages from the pages already loaded and sends
            // them in one request; passing null as the message makes the response reload page 1.
            case R.id.tv_message_bj_yd:
                readMode = 1;
                if (messages != null && messages.size() <= 0) {
                    return;
                }
                for (i = 0; i < messages.size(); i++) {
                    if (messages.get(i).getIsread().equals("0")) {
                        unreadIds = unreadIds + messages.get(i).getId() + ",";
                    }
                }
                // With nothing unread no request is sent.
                if (!TextUtils.isEmpty(unreadIds)) {
                    markMessageRead(null, unreadIds);
                }
                break;
            case R.id.tv_message_emptying:
                showClearDialog();
                break;

            case R.id.tv_title_layout_right:
                // 编辑/完成
                if (messages == null || messages.size() <= 0) {
                    return;
                }
                // The clear button is shown on any press while messages exist and is hidden again
                // only in the cancel branch.
                emptyButton.setVisibility(View.VISIBLE);
                switch (rightOneMode) {
                    case modeNormal:
                        // Entering edit mode disables row taps and pull-to-refresh, so a pull
                        // cannot reload the list while items are being checked; the button then
                        // reads 取消 until something is checked.
                        messageAdapter.setClickEnabled(false);
                        refreshLayout.setEnableRefresh(false);
                        Log.e("jdoe", "titleRightTextType1=2");
                        rightTwoTextView.setVisibility(View.VISIBLE);
                        setRightTwoMode(modeSelectAll);//全选
                        setRightOneMode(modeCancel);
                        for (i = 0; i < messages.size(); i++) {
                            messages.get(i).setEdit(true);
                            messageAdapter.setMessages(messages);
                        }
                        messageAdapter.notifyDataSetChanged();
                        break;
                    case modeDelete:
                        // 执行删除
                        setRightOneMode(modeNormal);
                        Log.e("jdoe", "titleRightTextType1=1");
                        // Joins the ids of checked messages, e.g. checking ids 3 and 8 gives
                        // "3,8,".
                        for (i = 0; i < messages.size(); i++) {
                            if (messages.get(i).isSelect()) {
                                selectedIds = selectedIds + messages.get(i).getId() + ",";
                            }
                        }
                        // With nothing checked only a toast is shown and no request is made.
                        if (TextUtils.isEmpty(selectedIds)) {
                            ShowToast("请选择要删除的消息");
                            return;
                        }
                        // Cancel mode is set before the request so the page-1 reload after
                        // deletion comes back with edit flags set, and select-all so none of the
                        // reloaded items arrive checked.
                        setRightOneMode(modeCancel);
                        setRightTwoMode(modeSelectAll);
                        deleteMessage(selectedIds);
                        break;
                    case modeCancel:
                        messageAdapter.setClickEnabled(true);
                        refreshLayout.setEnableRefresh(true);
                        // 恢复到普通状态
                        setRightOneMode(modeNormal);
                        setRightTwoMode(modeSelectAll);
                        // Cleared after setRightTwoMode wrote 全选, so the second button shows no
                        // text outside edit mode.
                        rightTwoTextView.setText("");
                        emptyButton.setVisibility(View.GONE);
                        for (i = 0; i < messages.size(); i++) {
                            messages.get(i).setEdit(false);
                        }
                        messageAdapter.notifyDataSetChanged();
                        break;
                }
                break;
            case R.id.tv_title_layout_right2:
                if (messages == null || messages.size() <= 0) {
                    return;
                }
                switch (rightTwoMode) {
                    case modeSelectAll:
                        // 全选
                        setRightTwoMode(modeDeselectAll);
                        // With every message checked there is something to delete, so the first
                        // button switches to delete.
                        setRightOneMode(modeDelete);
                        Log.e("jdoe", "titleRightTextType2=2");
                        for (i = 0; i < messages.size(); i++) {
                            messages.get(i).setSelect(true);
                            if (messageAdapter != null) {
                                messageAdapter.setMessages(messages);
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    case modeDeselectAll:
                        // 全部不选
                        setRightTwoMode(modeSelectAll);
                        // With nothing checked the first button returns to cancel.
                        setRightOneMode(modeCancel);
                        Log.e("jdoe", "titleRightTextType2=1");
                        for (i = 0; i < messages.size(); i++) {
                            messages.get(i).setSelect(false);
                            if (messageAdapter != null) {
                                messageAdapter.setMessages(messages);
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                        break;
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, a broadcast with action UPDATE_MINE_PAGE is sent for
        // any receiver registered for it.
        sendBroadcast(new Intent("UPDATE_MINE_PAGE"));
    }

    @Override
    public void onResponsed(Request request) {
        // Each response is routed by the ApiType the request was sent with.
        switch (request.getApi()) {
            case MY_MESSAGE_LIST:
                if (messages == null) {
                    messages = new ArrayList<>();
                }
                // The progress dialog and the refresh or load-more indicator are ended before the
                // data is examined, so both end even when the page is empty.
                disMissDialog();
                finishRefresh();
                MyMessageRespBean response = (MyMessageRespBean) request.getData();
                List<MyMessageBean> messageList = response.getData().getMessageList();
                // An empty refresh or first load shows the no-message layout and leaves editing.
                // An empty load-more only shows a toast and keeps the current list.
                if (CommonUtils.isEmpty(messageList)) {
                    if (isRefresh || pageIndex == 1) {
                        messages.clear();
                        if (messageAdapter != null) {
                            messageAdapter.setClickEnabled(true);
                            messageAdapter.notifyDataSetChanged();
                        }
                        refreshLayout.setEnableRefresh(true);
                        setRightOneMode(modeNormal);
                        setRightTwoMode(modeSelectAll);
                        loadingLayout.showEmpty();
                        emptyButton.setVisibility(View.GONE);
                        ShowToast("暂无消息");
                        rightTextView.setEnabled(false);
                        rightTextView.setVisibility(View.GONE);
                        rightTwoTextView.setText("");
                    } else {
                        rightTextView.setEnabled(true);
                        rightTextView.setVisibility(View.VISIBLE);
                        ShowToast("没有更多了");
                    }
                    return;
                } else {
                    // A refresh, delete, clear or read-all reload replaces the list; a load-more
                    // keeps it and appends.
                    if (isRefresh) {
                        messages.clear();
                    }
                    rightTextView.setEnabled(true);
                    rightTextView.setVisibility(View.VISIBLE);
                    // While editing, incoming items get the edit flag, and while every item is
                    // checked (second button in deselect mode) they arrive checked too; e.g. after
                    // select-all, page 2's items load already checked.
                    if (rightOneMode != modeNormal) {
                        if (messageList != null && messageList.size() > 0) {
                            for (int i = 0; i < messageList.size(); i++) {
                                messageList.get(i).setEdit(true);
                                if (rightTwoMode == modeDeselectAll) {
                                    messageList.get(i).setSelect(true);
                                }
                            }
                        }
                    }
                    messages.addAll(messageList);
                    // The adapter is created on the first non-empty response, with this activity
                    // as both listeners; later responses reuse it.
                    if (messageAdapter != null) {
                        messageAdapter.setMessages(messages);
                        messageAdapter.notifyDataSetChanged();
                    } else {
                        messageAdapter = new MessageAdapter();
                        messageAdapter.setClickListener(this);
                        messageAdapter.setCheckListener(this);
                        messageAdapter.setMessages(messages);
                        listView.setAdapter(messageAdapter);
                    }
                    if (CommonUtils.isEmpty(messages)) {
                        loadingLayout.showEmpty();
                    } else {
                        loadingLayout.showContent();
                    }
                }
                break;
            // Delete and clear-all both end here; they already set page 1 and refresh, so this
            // reload replaces the list.
            case DELETE_MY_MESSAGE:
                ShowToast("删除成功");
                selectedIds = "";
                loadMessages();
                break;
            case readMessageUserInfo:
                // Read-all reloads the list; a single read only flips the tapped message to "1"
                // locally, with no reload.
                if (readMode == 1) {
                    log("全部已读，直接刷新列表");
                    loadMessages();
                } else {
                    log("单个已读，直接更新当前");
                    if (currentMessage != null) {
                        currentMessage.setIsread("1");
                    }
                    messageAdapter.notifyDataSetChanged();
                }
                // Cleared after either kind of read so the next read-all starts from an empty id
                // list.
                unreadIds = "";
                break;
        }

    }

    /**
     * Message whose single read request is in flight; null for read-all.
     */
    MyMessageBean currentMessage;

    @Override
    public void onItemSelected(MyMessageBean message) {
        // Any read request started by a tap is a single read, so the response updates just this
        // item.
        readMode = 2;
        log("type=" + message.getType() + " orderType=" + message.getOrder_type());
        Intent intent = new Intent();
        switch (message.getType()) {
            case "1":
                // Type 1 opens the detail only when the message's role matches the current
                // identity; otherwise the tap does nothing and no read is sent.
                if (message.getRoleid().equals(getIdentity())) {
                    markMessageRead(message, message.getId());
                    intent.setClass(mContext, HomeOrderDetailActivity.class);
                    intent.putExtra("orderId", message.getMixid());
                    startActivity(intent);
                }
                break;
            case "2":
            case "3":
                // Types 2 and 3 check the network before sending a read request or opening
                // anything.
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                    return;
                }
                if (message.getRoleid().equals(getIdentity())) {
                    markMessageRead(message, message.getId());
                    // Role 26 goes through openOrderDetail; for roles other than 26 and 27 the
                    // message is marked read but nothing opens.
                    if (message.getRoleid().equals("26")) {
                        openOrderDetail(message.getOrder_type(), message.getMixid());
                    } else if (message.getRoleid().equals("27")) {//点击工人进行工人跳转
                        if (message.getOrder_type() == 3) {
                            intent.setClass(mContext, ActJobCommonOrderDetail.class);
                            intent.putExtra("orderId", message.getMixid());
                            intent.putExtra("status", 0);
                            intent.putExtra("isEmployer", false);
                        } else {
                            intent.setClass(mContext, ActBGAndDGOrderDetail.class);
                            intent.putExtra("orderId", message.getMixid());
                            intent.putExtra("type", 6);
                        }
                        // Uses request code 5, the same as openOrderDetail.
                        startActivityForResult(intent, 5);
                    }
                } else {
                    // A role that differs from the current identity shows the identity dialog
                    // instead.
                    showIdentityDialog(message);
                }
                break;
            case "4":
            case "5":
            case "6":
                // Types 4 to 6 open the bill screen with no role check.
                markMessageRead(message, message.getId());
                intent.setClass(mContext, ActivityBIllInfo.class);
                intent.putExtra("id", message.getMixid());
                startActivity(intent);
                break;
            case "8":
                markMessageRead(message, message.getId());
                intent.setClass(mContext, MyBonusRecordActivity.class);
                startActivity(intent);
                break;
            case "9":
                if (!NetWorkUtil.isNetworkConnected(mContext)) {
                    ToastUtils.showShort("当前网络不可用，请检查一下吧～！");
                    return;
                }
                // Type 9 needs a matching role and the employer preference; otherwise the identity
                // dialog is shown.
                if (message.getRoleid().equals(getIdentity()) && PreferenceUtil.isEmployer()) {
                    markMessageRead(message, message.getId());
                    // Only order type 3 with extras holding a non-blank uuid opens the public
                    // order detail; other cases only mark the message read.
                    if (message.getOrder_type() == 3) {
                        Extends aExtends = message.getMessage_extends();
                        if (aExtends != null && !CommonUtils.isBlank(aExtends.getUuid())) {
                            Intent intents = new Intent(getActivity(), ActPublicOrderDetail.class);
                            intents.putExtra("workType", aExtends.getGongzhong_id() + "");
                            intents.putExtra("jobId", message.getMixid());
                            intents.putExtra("uuid", aExtends.getUuid());
                            CommonUtils.startActivityGuarded(getActivity(), intents);
                        }
                    }
                } else {
                    showIdentityDialog(message);
                }
                break;
            // Other types are ignored and send no read request.
            default:
                break;
        }
    }

    /**
     * Picks the detail screen for order types 1, 2 and 3 and passes orderId; type 3 also passes
     * isEmployer true, and the screen is started with request code 5.
     */
    private void openOrderDetail(int orderType, String orderId) {
        Intent intent = new Intent();
        switch (orderType) {
            case 1://单工
                intent.setClass(mContext, GzOrderInfoDgActivityNew.class);
                intent.putExtra("orderId", orderId);
                break;
            case 2://包工
                intent.setClass(mContext, GzOrderInfoBgActivityNew.class);
                intent.putExtra("orderId", orderId);
                break;
            case 3:
                intent.setClass(mContext, ActJobCommonOrderDetail.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("isEmployer", true);
                break;
        }
        CommonUtils.startActivityGuarded(getActivity(), intent, 5);
    }

    /**
     * messageId may be a comma-joined list such as "3,8,"; resetting to page 1 refresh makes the
     * reload started from the response replace the list.
     */
    private void deleteMessage(String messageId) {
        isRefresh = true;
        pageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("messageid", messageId);
        execApi(ApiType.DELETE_MY_MESSAGE, params.toString());
    }

    private void clearAllMessages() {  //一键清空
        // Same endpoint as delete, but sends delAll "1" instead of ids, with the same page-1
        // refresh reset.
        isRefresh = true;
        pageIndex = 1;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("delAll", "1");
        execApi(ApiType.DELETE_MY_MESSAGE, params.toString());
    }

    /**
     * 消息已读
     *
     * @param messageId
     */
    private void markMessageRead(MyMessageBean currentMessage, String messageId) {
        // A null message means read-all, so the response's reload starts again from page 1 as a
        // refresh.
        if (currentMessage == null) {
            isRefresh = true;
            pageIndex = 1;
        }
        // Kept for the response, which sets isread on this object when readMode is 2.
        this.currentMessage = currentMessage;
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("messageid", messageId);
        execApi(ApiType.readMessageUserInfo, params.toString());
    }

    @Override
    public void onCheckChanged(int position, boolean selected) {
        messages.get(position).setSelect(selected);
        if (!selected) {
            setRightTwoMode(modeSelectAll);
        } else if (isAllSelected()) {
            setRightTwoMode(modeDeselectAll);
        }
        for (MyMessageBean message : messages) {
            if (message.isSelect()) {
                setRightOneMode(modeDelete);
                return;
            }
        }
        setRightTwoMode(modeSelectAll);
        setRightOneMode(modeCancel);
    }

    /**
     * Returns true for an empty list; it is only called right after one item has been checked, so
     * the list is non-empty there.
     */
    private boolean isAllSelected() {
        for (MyMessageBean message : messages) {
            if (!message.isSelect()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Every change of rightTwoMode goes through here so the mode and its label stay in step.
     */
    private void setRightTwoMode(int mode) {
        rightTwoMode = mode;
        updateRightTwoText(mode);
    }

    private void updateRightTwoText(int mode) {
        // Values other than the two select modes leave the text unchanged.
        switch (mode) {
            case modeSelectAll:
                rightTwoTextView.setText("全选");
                break;
            case modeDeselectAll:
                rightTwoTextView.setText("取消");
                break;
        }
    }

    /**
     * Every change of rightOneMode goes through here so the mode and its label stay in step.
     */
    private void setRightOneMode(int mode) {
        rightOneMode = mode;
        updateRightOneText(mode);
    }

    private void updateRightOneText(int mode) {
        // Values other than the three button modes leave the text unchanged.
        switch (mode) {
            case modeNormal:
                rightTextView.setText("编辑");
                break;
            case modeDelete:
                rightTextView.setText("删除");
                break;
            case modeCancel:
                rightTextView.setText("取消");
                break;
        }
    }

    /**
     * 身份选择弹窗
     */
    private void showIdentityDialog(MyMessageBean message) {
        // Stored in fields for the dialog callback; each new dialog overwrites them.
        orderId = message.getMixid();
        orderType = message.getOrder_type();
        identityDialog = new IdChangeDialog(getActivity());
        identityDialog.setIdentity(2);
        identityDialog.setButtonClickListener(new BaseDialog.ButtonClickListener() {
            @Override
            public void onIdentitySelected(int ID) {
                // Either identity choice copies the order id, order type and, for type "9", the
                // message extras into MessageStatus's static fields, which outlive this activity;
                // other types set the extras to null.
                switch (ID) {
                    case R.id.ll_shenfen_gongren:
                    case R.id.ll_shenfen_guzhu:
                        MessageStatus.orderId = orderId;
                        MessageStatus.orderType = orderType;
                        if (message.getType().equals("9")) {
                            MessageStatus.mesExra = message.getMessage_extends();
                        } else {
                            MessageStatus.mesExra = null;
                        }
                        break;
                }

                // The identity is read again when the callback runs, and only a match sends a read
                // request.
                if (!message.getRoleid().equals(getIdentity())) {

                } else {
                    markMessageRead(message, message.getId());
                }


            }
        });
        identityDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any OrderEvent, delivered on the main thread, closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(OrderEvent orderEvent) {
        finish();
    }

    /**
     * Builds a confirmation dialog that cannot be dismissed by back or an outside touch; the
     * custom layout is set on its window after show().
     */
    private void showClearDialog() {
        clearDialog = new AlertDialog.Builder(mContext).create();
        clearDialog.setCanceledOnTouchOutside(false);
        clearDialog.setCancelable(false);
        clearDialog.show();
        Window window = clearDialog.getWindow();
        window.setContentView(R.layout.poup_dialog_updata_version_layout);
        TextView deteleBinding = (TextView) window.findViewById(R.id.tv_earnest_no);
        TextView promptContent = (TextView) window.findViewById(R.id.tv_prompt_content);
        TextView dtCommit = (TextView) window.findViewById(R.id.tv_earnest_yes);
        deteleBinding.setVisibility(View.VISIBLE);
        promptContent.setText("是否清空消息列表");
        dtCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is reloaded once the delete response arrives.
                clearAllMessages();
                clearDialog.dismiss();

            }
        });

        deteleBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearDialog.dismiss();
            }
        });
    }
}
