/*
 * Lets the user write construction content or pick an earlier entry. From the intent it reads
 * gongzhongid as an int, along with type, content and title. It fills in and focuses the text box,
 * then requests the content history, and onResponsed fills the list or shows the empty text.
 * Confirm returns the typed text only when it has at least six characters, while a history tap
 * returns that row's work_content. Both return under code 2004 with the extra historyContent. The
 * back arrow and the back key open a discard dialog instead of leaving directly.
 */
package com.meltabex.zaiyi.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.HistoryAddrAdapter;
import com.meltabex.zaiyi.bean.GetHistoryAddr;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class ConstructionContentHistoryActivity extends BaseActivity {


    @BindView(R.id.rv_construction_content_history)
    RecyclerView rvConstructionContentHistory;
    @BindView(R.id.tv_construction__history_no_content_record)
    TextView tvConstructionAddressHistoryNoContentRecord;
    @BindView(R.id.et_construction_content_desc)
    EditText etConstructionContentDesc;
    //接收参数
    private int type;
    private int gongzhongId;
    private String content;
    /**
     * Starts as an empty object and is replaced by each response.
     */
    private GetHistoryAddr historyAddr = new GetHistoryAddr();
    private HistoryAddrAdapter adapter;
    private List<GetHistoryAddr.DataBean> dataList = new ArrayList<>();
    /**
     * Both the confirm path and the history-pick path use this one code with the same extra, so
     * the caller handles them alike.
     */
    private int resultCode = 2004;
    private AlertView discardDialog;

    @Override
    public int getLayout() {
        return R.layout.activity_construction_history;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_layout_back://返回键
                hintKeyboard();
                // The back arrow does not finish the activity. It hides the keyboard and shows the
                // discard dialog again, dismissing it first if it is already open.
                if (discardDialog.isShowing()) {
                    discardDialog.dismiss();
                }
                discardDialog.show();
                break;
            case R.id.tv_title_layout_right:
                // Length counts characters, spaces included. For example, "12345" (5) shows the
                // toast and keeps the page open, while any six characters pass.
                if(etConstructionContentDesc.getText().toString().length()<6){
                    ShowToast("施工内容不低于6个字");
                    return;
                }
                hintKeyboard();
                Intent intent = new Intent();
                intent.putExtra("historyContent", etConstructionContentDesc.getText().toString());
                setResult(resultCode, intent);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        showLeftImageBack();
        setRightText("确认");
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.iv_title_layout_back);

        Intent intent = getIntent();
        // Read as an int that defaults to 0, then sent as a string. AddressHistoryActivity reads
        // the same key as a String.
        gongzhongId = intent.getIntExtra("gongzhongid", 0);
        type = intent.getIntExtra("type", 0);
        content = intent.getStringExtra("content");
        //填充输入框
        etConstructionContentDesc.setText(content);
        // The title comes from the caller and is null when the extra is missing.
        setTitle(intent.getStringExtra("title"));

        adapter = new HistoryAddrAdapter(mContext, dataList);
        rvConstructionContentHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvConstructionContentHistory.setAdapter(adapter);
        //edittext 获取焦点，光标在尾部闪烁
        focusEditText(this, etConstructionContentDesc);
        etConstructionContentDesc.setSelection(etConstructionContentDesc.getText().length());

        requestHistory();

        // Hides the keyboard before returning the tapped row's content and finishing.
        adapter.setOnHistoryClickListener(new HistoryAddrAdapter.OnHistoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hintKeyboard();
                Intent intent = new Intent();
                intent.putExtra("historyContent", dataList.get(position).getWork_content());
                setResult(resultCode, intent);
                finish();
            }
        });

        //键盘监听
        etConstructionContentDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        });
        // Built last in initView, yet OnViewClick and onKeyDown both dereference it, so it has to
        // exist before any back press. AlertView reports position -1 for its cancel button,
        // labelled here with the discard text. Only that button finishes the activity, and any
        // other choice leaves editing open.
        discardDialog = new AlertView(null, "确定要放弃编辑的施工内容", "放弃编辑", new String[]{"继续编辑"}, null, this, AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == -1) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onResponsed(Request request) {
        // The cast relies on GETHISTORYCONTENT being the only request made here, with its data
        // arriving as GetHistoryAddr.
        historyAddr = (GetHistoryAddr) request.getData();
        // An empty list swaps the history list for the no-content text. Otherwise rows are
        // appended to the list the adapter shares.
        if (historyAddr.getData().size() == 0) {
            rvConstructionContentHistory.setVisibility(View.GONE);
            tvConstructionAddressHistoryNoContentRecord.setVisibility(View.VISIBLE);
        } else {
            dataList.addAll(historyAddr.getData());
        }
        adapter.notifyDataSetChanged();
    }

    private void requestHistory() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("type", type);
        // Converts the int to text, so a missing extra is sent as "0".
        params.put("gongzhongid", gongzhongId + "");
        execApi(ApiType.GETHISTORYCONTENT, params.toString());
    }

    /**
     * EditText获取焦点并显示软键盘
     */
    public static void focusEditText(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //调用系统输入法
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Hides the keyboard during teardown too, since focusEditText asked for it to stay
        // visible.
        hintKeyboard();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            //返回键
            case KeyEvent.KEYCODE_BACK:
                // Only the ACTION_DOWN event is consumed: it shows the discard dialog and returns
                // true, so back never finishes the activity directly.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (discardDialog.isShowing()) {
                        discardDialog.dismiss();
                    }
                    discardDialog.show();
                    return true;
                }
                break;
        }
        // Other keys, and back events other than ACTION_DOWN, fall through to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }
}
