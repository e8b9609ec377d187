/*
 * Walks one bank card through its whole life: the empty list, the add screen opened from the title
 * button, a wrong and then a right SMS code, and the saved card in the store. It then shows the
 * card in the list once the add screen's result is passed back, and deletes it. The right code is
 * read from the server store's smsCodes, which is filled by the add screen's code request.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding a bank card with the SMS code, seeing it in the list and deleting it. */
@RunWith(RobolectricTestRunner.class)
public class SelectBankCardActivityTest extends AppTest {

    @Test
    public void addsListsAndDeletesCard() {
        JsonObject user = signIn("13915400301", "27");
        user.addProperty("name", "李四");
        SelectBankCardActivity cards = start(SelectBankCardActivity.class, new Intent());
        settle(1500);
        // With no cards, the ll_bank_no empty view is visible.
        assertEquals(View.VISIBLE, cards.findViewById(R.id.ll_bank_no).getVisibility());

        cards.findViewById(R.id.iv_title_layout_right).performClick();
        // The started intent is kept because receiveResult must later be given this same request.
        Intent addIntent = nextStarted(cards);
        // The add screen is started from a copy of that intent.
        AddCardActivity add = start(AddCardActivity.class, new Intent(addIntent));
        settle(1500);
        ((EditText) add.findViewById(R.id.ed_bank_name)).setText("李四");
        ((EditText) add.findViewById(R.id.et_bank_num)).setText("6222020200112233446");
        ((EditText) add.findViewById(R.id.et_bank_zhihang)).setText("高新支行");
        add.findViewById(R.id.tv_kaikahang).performClick();
        // The city popup is closed with its default choice; that choice gives the bank name
        // checked further down.
        latestPopup().findViewById(R.id.tv_select_city_accomplish).performClick();
        add.findViewById(R.id.tv_add_bank_card_retrieval_obtain_verification_code).performClick();
        settle(1500);
        ((EditText) add.findViewById(R.id.et_verify_code)).setText("000000".equals(code()) ? "111111" : "000000");
        add.findViewById(R.id.tv_ok).performClick();
        settle(1500);
        // The wrong code is refused, and no card is saved yet.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        ((EditText) add.findViewById(R.id.et_verify_code)).setText(code());
        add.findViewById(R.id.tv_ok).performClick();
        settle(1500);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // A card row exists for the user only after the right code; get(0) expects at least one.
        JsonObject card = server.store.list("card", "userid", user.get("id").getAsString()).get(0);
        assertEquals("中国工商银行", card.get("kaihuhang").getAsString());

        // Robolectric does not pass results between activities on its own, so the add screen's
        // result intent is handed to the list by hand.
        shadowOf(cards).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        settle(1500);
        ListView list = cards.findViewById(R.id.lv_bank_card);
        // populateItems makes the ListView build its rows, so getChildAt and texts can see them.
        shadowOf(list).populateItems();
        // The number is shown as masked groups with only the last four digits of the typed number.
        assertTrue(texts(list).contains("**** **** **** **** 3446"));

        list.getChildAt(0).findViewById(R.id.tv_bank_delete).performClick();
        // Deleting asks first, and the popup's yes button confirms.
        click(latestPopup(), "是");
        settle(1500);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // After deletion the store holds no card for the user.
        assertTrue(server.store.list("card", "userid", user.get("id").getAsString()).isEmpty());
    }

    /**
     * Returns the code stored for the signed-in phone, under the key made of the phone, a bar and
     * 6.
     */
    private static String code() {
        return server.store.smsCodes.get("13915400301|6");
    }
}
