/*
 * Lists the user's bank cards from MY_BANK_CARD_LIST and lets them return one to the caller, add a
 * card, or delete one after confirming. initView wires the list and adapter, reads the caller's
 * chosen card and starts the first load. onResponsed then fills cardList, pre-checks the card with
 * that cardid, and switches between the list and the empty layout. A successful delete or a
 * RESULT_OK return from AddCardActivity both trigger a fresh load. A pick is returned under the
 * "select" extra with RESULT_OK.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.adapter.BankCardAdapter;
import com.meltabex.zaiyi.bean.LastTiXianCardInfoBean;
import com.meltabex.zaiyi.bean.MyBankCardBean;
import com.meltabex.zaiyi.bean.MyBankCardListRespBean;
import com.meltabex.zaiyi.protocol.ApiType;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.LogUtils;
import com.meltabex.zaiyi.util.PopupUtil;
import com.meltabex.zaiyi.util.RequestParams;
import com.meltabex.zaiyi.adapter.DeleteConfirmListener;

import java.util.List;

public class SelectBankCardActivity extends BaseActivity implements
        AdapterView.OnItemClickListener, BankCardAdapter.OnCardDeleteListener, DeleteConfirmListener {

    /**
     * Used for AddCardActivity. onActivityResult reloads only when this code comes back with
     * RESULT_OK.
     */
    private static final int REQUEST_CODE_ADD_CARD = 1;
    private ListView listView;
    private BankCardAdapter adapter;
    private LinearLayout emptyLayout;
    /**
     * This is the last list from the server and is null until the first MY_BANK_CARD_LIST
     * response. The click handlers index into it by row position.
     */
    private List<MyBankCardBean> cardList;
    /**
     * Read from the "entity" extra. Only its cardid is used, to pre-check the matching card after
     * each load.
     */
    private LastTiXianCardInfoBean lastCardInfo; //当前选中的卡
    /**
     * The confirmation window is created once and reused, but its content view is inflated again
     * on every showDeleteDialog call.
     */
    private View popupView;
    private PopupWindow popupWindow;


    @Override
    public int getLayout() {
        return R.layout.activity_select_bank_card_list;
    }

    @Override
    public void initView() {
        setTitle("选择银行卡");
        setLeftIamgeBack();
        setRightImage(R.mipmap.wode_tianjiaka_jiahao);
        emptyLayout = (LinearLayout) findViewById(R.id.ll_bank_no);
        listView = (ListView) findViewById(R.id.lv_bank_card);
        listView.setOnItemClickListener(this);
        adapter = new BankCardAdapter(this);
        adapter.setListener(this);
        listView.setAdapter(adapter);
        // Read before loadBankCards so the chosen card is known when the list response arrives.
        if (getIntent() != null && getIntent().getExtras() != null) {
            lastCardInfo = (LastTiXianCardInfoBean) getIntent().getExtras().get("entity");
        }
        // A long press opens the same delete confirmation as the adapter's delete action.
        // Returning true consumes the press, so onItemClick does not also fire.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                showDeleteDialog(cardList.get(position).getCardid());
                return true;
            }
        });
        loadBankCards();
    }

    /**
     * 显示删除提示框
     */
    private void showDeleteDialog(final String cardid) {
        showScreenDark();
        popupView = View.inflate(mContext, R.layout.pop_earnest_prompt_layout, null);
        TextView tvYes = (TextView) popupView.findViewById(R.id.tv_earnest_yes);
        TextView tvNo = (TextView) popupView.findViewById(R.id.tv_earnest_no);

        TextView tvPromptContent = (TextView) popupView.findViewById(R.id.tv_prompt_content);
        tvPromptContent.setText("是否删除此卡");

        tvNo.setText("否");
        tvYes.setText("是");

        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Confirming only sends the delete request. The list is reloaded when the
        // delUserYinHangOneInfo response arrives.
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteBankCard(cardid);
                popupWindow.dismiss();
            }
        });

        showScreenDark();
        // The first call builds and shows the window through PopupUtil. Later calls swap in the
        // new content and show it again, centred over a freshly inflated anchor layout.
        if (popupWindow == null) {
            popupWindow = PopupUtil.showPopupWindow(popupView, R.layout.fragment_billing_contractor_layout,
                    mContext, this, true);
        } else {
            popupWindow.setContentView(popupView);
            popupWindow.showAtLocation(LayoutInflater.from(mContext).inflate
                    (R.layout.fragment_billing_contractor_layout, null), Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                showScreenLight();
            }
        });

    }

    /**
     * Only the session token is sent; the cards arrive in onResponsed.
     */
    private void loadBankCards() {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        execApi(ApiType.MY_BANK_CARD_LIST, params.toString());
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {
        setViewClick(R.id.iv_title_layout_right);
    }

    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_layout_right:
                Intent intent = new Intent();
                intent.setClass(mContext, AddCardActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ADD_CARD);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so a cancelled AddCardActivity leaves the list as it is.
        if (resultCode == -1 && requestCode == REQUEST_CODE_ADD_CARD) {
            loadBankCards();
        }
    }

    @Override
    public void onResponsed(Request request) {
        switch (request.getApi()) {
            case MY_BANK_CARD_LIST:
                cardList = ((MyBankCardListRespBean) request.getData()).getData();
                // For a null or empty list the ListView is hidden and the empty layout shown. The
                // adapter keeps its old rows, but they are not visible.
                if (cardList != null && cardList.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    listView.setVisibility(View.VISIBLE);
                    // Example: if lastCardInfo has cardid "7" and the cards are "3" and "7", only
                    // the second is checked. Nothing is unchecked here.
                    if (lastCardInfo != null) {
                        for (int i = 0; i < cardList.size(); i++) {
                            if (cardList.get(i).getCardid().equals(lastCardInfo.getCardid())) {
                                cardList.get(i).setCheck(true);
                            }
                        }
                    }
                    adapter.setCards(cardList);
                    adapter.notifyDataSetChanged();
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.GONE);
                }
                break;
            // Reloading after a delete also reapplies the lastCardInfo pre-check.
            case delUserYinHangOneInfo:
                ShowToast("删除成功");
                loadBankCards();
                break;
        }
    }

    /**
     * 删除绑定的银行卡
     */
    private void deleteBankCard(String cardid) {
        RequestParams params = new RequestParams();
        params.put("token", getToken());
        params.put("cardid", cardid);
        execApi(ApiType.delUserYinHangOneInfo, params.toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the tapped card is set checked. The launching intent is reused as the result,
        // carrying the card under "select" with RESULT_OK, and the screen closes.
        if (cardList != null) {
            cardList.get(position).setCheck(true);
            adapter.setCards(cardList);
            adapter.notifyDataSetChanged();
            Intent intent = getIntent();
            intent.setClass(mContext, WithdrawalsActivity.class);
            intent.putExtra("select", cardList.get(position));
            setResult(-1, intent);
            finish();
        } else {
            LogUtils.log("selectBankCardActivity", "dataList 为空");
        }
    }

    /**
     * This is the adapter callback. It checks exactly the card whose cardid matches and clears the
     * rest, so tapping B among A, B, C leaves only B checked. The result is set but the screen
     * stays open, so it is delivered when the activity finishes.
     */
    @Override
    public void onCardChecked(MyBankCardBean bankCard) {
        for (int i = 0; i < cardList.size(); i++) {
            if (cardList.get(i).getCardid().equals(bankCard.getCardid())) {
                cardList.get(i).setCheck(true);
            } else {
                cardList.get(i).setCheck(false);
            }
        }
        adapter.setCards(cardList);
        adapter.notifyDataSetChanged();
        Intent intent = getIntent();
        intent.putExtra("select", bankCard);
        setResult(-1, intent);
    }

    @Override
    public void onDelete(String cardId) {
        showDeleteDialog(cardId);
    }
}
