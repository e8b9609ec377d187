/*
 * Screen for entering a work-content description, with past entries from the server as one-tap
 * choices. initView reads the launch extras, fills the editor, wires the adapter to historyList
 * and fires loadHistory; onResponsed later fills that same list. Both exits hand the text back
 * under "historyContent" with resultCode: confirming a typed text of at least 20 non-whitespace
 * characters, or tapping a history row. The back button finishes with no result set.
 */
package com.meltabex.zaiyi.activity.history;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.HistoryAddrAdapter;
import com.meltabex.zaiyi.bean.GetHistoryAddr;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class SiteDescriptionHistoryActivity extends BaseActivity {

    private int gongzhongId;
    private int type;
    private String initialDesc;
    private String hintText;
    private String referenceTips;

    @BindView(R.id.et_content_desc)
    EditText etContentDesc;
    @BindView(R.id.tv_billing_contractor_cknr)
    TextView tvBillingContractorCknr;
    @BindView(R.id.tv_billing_desc_number)
    TextView tvBillingDescNumber;
    @BindView(R.id.rl_worker_desc_bottom)
    RelativeLayout rlWorkerDescBottom;
    @BindView(R.id.tv_contractor_tibs)
    TextView tvContractorTibs;

    @BindView(R.id.rv_content_history)
    RecyclerView rvContentHistory;

    @BindView(R.id.tv_address_history_no_content_record)
    TextView tvAddressHistoryNoContentRecord;
    private HistoryAddrAdapter historyAdapter;

    private PopupWindow popupWindow;
    private View anchorView;
    private GetHistoryAddr historyAddr = new GetHistoryAddr();
    private List<GetHistoryAddr.DataBean> historyList = new ArrayList<>();
    /**
     * Result code used by both exits, the history tap and the confirm button.
     */
    private int resultCode = 2003;

    @Override
    public int getLayout() {
        return R.layout.activity_content_history;
    }

    @Override
    public void initView() {
        showLeftImageBack();
        setRightText("确认");
        setViewClick(R.id.tv_title_layout_right);
        setViewClick(R.id.tv_billing_contractor_cknr);
        setViewClick(R.id.iv_title_layout_back);

        Intent intent = getIntent();
        // Missing int extras fall back to 0 and missing string extras to null, so a blank launch
        // still sends type 0 and gongzhongid 0 to the server.
        gongzhongId = intent.getIntExtra("gongzhongid", 0);
        type = intent.getIntExtra("type", 0);
        initialDesc = intent.getStringExtra("desc");
        hintText = intent.getStringExtra("hint");
        referenceTips = intent.getStringExtra("reference_tips");
        etContentDesc.setText(initialDesc);
        tvContractorTibs.setText(referenceTips);

        setTitle(intent.getStringExtra("title"));

        // The adapter is given historyList itself, which onResponsed later fills.
        historyAdapter = new HistoryAddrAdapter(mContext, historyList);
        rvContentHistory.setLayoutManager(new LinearLayoutManager(mContext));
        rvContentHistory.setAdapter(historyAdapter);

        addTextWatcher();
        focusAndShowKeyboard(this, etContentDesc);
        // Puts the cursor after any text preloaded from the "desc" extra.
        etContentDesc.setSelection(etContentDesc.getText().length());

        loadHistory();
        historyAdapter.setOnHistoryClickListener(new HistoryAddrAdapter.OnHistoryClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                closeKeyboard(etContentDesc);
                Intent intent = new Intent();
                // Returns the tapped row's stored work content as-is, skipping the 20-character
                // check that the confirm button applies.
                intent.putExtra("historyContent", historyList.get(position).getWork_content());
                setResult(resultCode, intent);
                finish();
            }
        });

        // Swallow the Enter key so the description stays on one line
        etContentDesc.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        // Initial counter uses the trimmed length, so a preloaded "  ab " shows (2/100), while the
        // watcher's later updates count every character.
        tvBillingDescNumber.setText("(" + etContentDesc.getText().toString().trim().length() + "/100)");
        etContentDesc.setHint(hintText);
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_layout_back:
                closeKeyboard(etContentDesc);
                finish();
                break;
            case R.id.tv_title_layout_right:

                // All whitespace, line breaks included, is stripped before counting, so "a b c"
                // counts as 3 and is rejected.
                if (etContentDesc.getText().toString().replaceAll("\\s*","").length() < 20) {
                    ShowToast("施工内容最少需要20个字,不算空格");
                    return;
                }
                hintKeyboard();
                String s = etContentDesc.getText().toString();
                // Line breaks are removed from the returned text, but ordinary spaces are kept.
                s = s.replaceAll("(\r\n|\r|\n|\n\r)", "");
                Intent intent1 = new Intent();
                intent1.putExtra("historyContent", s);
                setResult(resultCode, intent1);
                finish();
                break;
        }
    }

    /**
     * Handles the only request this screen sends, the history load; the result is not checked for
     * its API type.
     */
    @Override
    public void onResponsed(Request request) {
        historyAddr = (GetHistoryAddr) request.getData();
        // An empty list swaps the recycler view for the "no record" label; otherwise rows are
        // appended to what the adapter already shows.
        if (historyAddr.getData().size() == 0) {
            rvContentHistory.setVisibility(View.GONE);
            tvAddressHistoryNoContentRecord.setVisibility(View.VISIBLE);
        } else {
            historyList.addAll(historyAddr.getData());
        }
        historyAdapter.notifyDataSetChanged();
    }

    private void loadHistory() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("type", type);
        params.put("gongzhongid", gongzhongId);
        execApi(ApiType.GETHISTORYCONTENT, params.toString());
    }

    /**
     * Keeps the "(n/100)" counter in step with the editor and warns once the length reaches 100;
     * this watcher does not itself truncate the text.
     */
    private void addTextWatcher() {
        etContentDesc.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Stores the sequence passed in, which afterTextChanged then measures for the
                // counter and the warning.
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (temp.length() >= 100) {
                    ShowToast("最多可输入100个字");
                }
                tvBillingDescNumber.setText("(" + temp.length() + "/100)");
            }
        });
    }

    /**
     * Static helper: makes the field focusable in touch mode, focuses it and asks the window to
     * keep the soft keyboard visible.
     */
    public static void focusAndShowKeyboard(Activity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
