/*
 * Lets the user type a construction address or pick one from past entries. On start it reads
 * gongzhongid, type and address from the launching intent, fills in the edit box and focuses it,
 * then requests the address history for that type and id. When the response arrives, onResponsed
 * either fills the shared list or shows the no-record text. Tapping a history row returns that
 * row's address with its province, city and area ids and names under code 2000. The title confirm
 * returns only the typed text under code 2001, and both paths finish the activity.
 */
package com.meltabex.zaiyi.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.AddressHistoryAdapter;
import com.meltabex.zaiyi.bean.GetHistoryContent;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class AddressHistoryActivity extends BaseActivity {

    @BindView(R.id.et_address_history_address)
    EditText etAddressHistoryAddress;
    @BindView(R.id.rv_address_history)
    RecyclerView rvAddressHistory;
    @BindView(R.id.tv_address_history_no_record)
    TextView tvAddressHistoryNoRecord;
    //接收参数
    private int type;
    private String gongzhongId;
    private String address;
    private AddressHistoryAdapter adapter;
    /**
     * The adapter is given this same list instance, so rows added here appear once
     * notifyDataSetChanged is called.
     */
    private List<GetHistoryContent.DataBean> dataList = new ArrayList<>();
    private GetHistoryContent historyContent;

    @Override
    public int getLayout() {
        return R.layout.activity_address_history;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        // Fills the three @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * These codes are passed to setResult in place of RESULT_OK, so the caller can tell a picked
     * history row (2000) from confirmed typed text (2001).
     */
    private int selectResultCode = 2000;
    private int confirmResultCode = 2001;

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_layout_right:
                Intent intent = new Intent();
                //把编辑框的内容传回上一个页面
                intent.putExtra("address", etAddressHistoryAddress.getText().toString());
                setResult(confirmResultCode, intent);
                finish();
                break;
        }
    }

    @Override
    public void initView() {
        setTitle("施工地点");
        setLeftIamgeBack();
        setRightText("确认");
        setViewClick(R.id.tv_title_layout_right);
        Intent intent = getIntent();
        gongzhongId = intent.getStringExtra("gongzhongid");
        // type falls back to 0 when the extra is missing, while gongzhongId and address become
        // null.
        type = intent.getIntExtra("type", 0);
        address = intent.getStringExtra("address");
        //填充输入框
        etAddressHistoryAddress.setText(address);
        rvAddressHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AddressHistoryAdapter(mContext, dataList);
        rvAddressHistory.setAdapter(adapter);

        focusEditText(this, etAddressHistoryAddress);
        // Puts the cursor after the prefilled text; with empty text it sits at position 0.
        etAddressHistoryAddress.setSelection(etAddressHistoryAddress.getText().length());

        requestHistory();

        etAddressHistoryAddress.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes hardware Enter key events so no new line is entered. It returns false
                // otherwise, including when event is null.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        adapter.setItemClickListener(new AddressHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // position indexes dataList directly, which lines up with the adapter because both
                // use the same list.
                intent.putExtra("address", dataList.get(position).getAdr());
                intent.putExtra("province_id", dataList.get(position).getProvince_id());
                intent.putExtra("province_name", dataList.get(position).getProvince_name());
                intent.putExtra("city_id", dataList.get(position).getCity_id());
                intent.putExtra("city_name", dataList.get(position).getCity_name());
                intent.putExtra("area_id", dataList.get(position).getArea_id());
                intent.putExtra("area_name", dataList.get(position).getArea_name());
                setResult(selectResultCode, intent);
                finish();
            }
        });
    }

    @Override
    public void onResponsed(Request request) {
        // onResponsed does not check which API answered, so the cast relies on GETHISTORYADDR
        // being the only request this activity makes.
        historyContent = (GetHistoryContent) request.getData();
        // An empty result hides the list and shows the no-record text. Otherwise the rows are
        // appended rather than replacing earlier ones, so a repeated response would list them
        // twice.
        if (historyContent.getData().size() == 0) {
            rvAddressHistory.setVisibility(View.GONE);
            tvAddressHistoryNoRecord.setVisibility(View.VISIBLE);
        } else {
            dataList.addAll(historyContent.getData());
        }
        adapter.notifyDataSetChanged();
    }

    private void requestHistory() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("type", type);
        params.put("gongzhongid", gongzhongId);
        // The parameters are sent as one serialized string, and the reply comes back through
        // onResponsed.
        execApi(ApiType.GETHISTORYADDR, params.toString());
    }

    /**
     * EditText获取焦点并显示软键盘
     */
    public static void focusEditText(Activity activity, EditText editText) {
        // Making the view focusable in touch mode lets requestFocus succeed when the device is in
        // touch mode. SOFT_INPUT_STATE_ALWAYS_VISIBLE then asks the window to show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        //调用系统输入法
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
