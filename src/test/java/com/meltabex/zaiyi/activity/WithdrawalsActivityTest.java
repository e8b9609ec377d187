/*
 * Seeds a worker with a balance, a pay password and one bank card in the store, then withdraws
 * from the withdrawal screen. Too small an amount is refused. The card is chosen on the card list
 * and handed back as that screen's result. A valid amount with the password lowers the balance and
 * writes a withdrawal row that points at the card.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Withdrawing to a chosen bank card with the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalsActivityTest extends AppTest {

    @Test
    public void withdrawsToBankCard() {
        JsonObject user = signIn("13915400401", "27");
        user.addProperty("yue", "500.00");
        user.addProperty("paypass", "135790");
        JsonObject card = new JsonObject();
        // The card's id and cardid share one value, which is also its key in the card table; the
        // withdrawal row must name it.
        for (String[] kv : new String[][]{{"id", "8801"}, {"cardid", "8801"}, {"userid", user.get("id").getAsString()},
                {"chikaren", "李四"}, {"kahao", "6222020200112233446"}, {"kahaotype", "1"}, {"kaihuhang", "中国工商银行"}})
            card.addProperty(kv[0], kv[1]);
        server.store.t("card").put("8801", card);
        // The zhifumima flag is committed before the screen starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("YzStateCode", Context.MODE_PRIVATE).edit()
                .putInt("zhifumima", 1).commit();

        WithdrawalsActivity screen = start(WithdrawalsActivity.class, new Intent().putExtra("balance", "500.00"));
        settle(1500);
        EditText money = screen.findViewById(R.id.et_money);
        // 50 is below the 100 floor named in the toast, so next is refused before any card is
        // chosen.
        money.setText("50");
        screen.findViewById(R.id.tv_next).performClick();
        assertEquals("转出金额不能低于100元", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.tv_choice_bank_card).performClick();
        Intent pick = nextStarted(screen);
        // The card list starts from a copy of the intent, and pick is kept for receiveResult.
        SelectBankCardActivity select = start(SelectBankCardActivity.class, new Intent(pick));
        settle(1500);
        ListView list = select.findViewById(R.id.lv_bank_card);
        shadowOf(list).populateItems();
        // Tapping row 0 chooses the seeded card, and the list screen's result intent is passed
        // back by hand.
        shadowOf(list).performItemClick(0);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The chosen card's bank name now shows on the withdrawal screen.
        assertTrue(texts(screen.getWindow().getDecorView()).contains("中国工商银行"));

        // The card method is selected before the valid amount is entered.
        screen.findViewById(R.id.iv_withdrawals_yinlian_select).performClick();
        money.setText("200");
        screen.findViewById(R.id.tv_next).performClick();
        // The six digits match paypass, and entering them submits the withdrawal.
        typeKeys(latestPopup().findViewById(R.id.psw_pay_pwd_input), "135790");
        settle(1500);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // 500.00 minus 200 leaves 300.00, stored with two decimals.
        assertEquals("300.00", user.get("yue").getAsString());
        assertEquals("8801", server.store.list("withdraw", "userid", user.get("id").getAsString()).get(0).get("cardid").getAsString());
    }
}
