/*
 * Covers choosing work types and their skill labels. The first test goes from the user's own
 * skills screen to the picker: an empty submit fails, two types are picked and a third is refused,
 * then it confirms. It then checks the stored list, the own screen after the result, and the
 * read-only screen given the saved user. The second test starts from a stored type with no labels,
 * which sends the own screen to the label-only picker, and ends on the screen listing every type's
 * labels.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.MyApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkillLabelsActivityTest extends AppTest {

    /** A worker picks two work types with a label each; a third is refused; others see them read-only. */
    @Test
    public void workerPicksTwoWorkTypesWithLabels() {
        JsonObject user = signIn("13911100201", "27");
        SkillLabelsActivity mine = start(SkillLabelsActivity.class, new Intent());
        settle(1500);
        mine.findViewById(R.id.rl_work_type).performClick();
        Intent pick = nextStarted(mine);
        CheckWorkerLabelsActivity check = start(CheckWorkerLabelsActivity.class, pick);
        settle(1500);

        // Submitting with nothing chosen opens a dialog, not a toast.
        check.findViewById(R.id.tv_right).performClick();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请添加工种及技能标签"));
        // This dialog is dismissed so that the next latestDialog finds the confirm dialog instead.
        latestDialog().dismiss();
        ViewGroup labels = check.findViewById(R.id.bal_list);
        // The first child of bal_list leads to choosing a type; once two types are held, the third
        // tap is refused by toast.
        labels.getChildAt(0).performClick();
        // Rows 1 and 2 become the types with ids "1" and "2" in the stored list below.
        chooseType(check, 1);
        labels.getChildAt(0).performClick();
        chooseType(check, 2);
        labels.getChildAt(0).performClick();
        assertEquals("最多选择2个工种", ShadowToast.getTextOfLatestToast());

        // The confirm dialog must be accepted before anything is saved.
        check.findViewById(R.id.tv_right).performClick();
        click(latestDialog().getWindow().getDecorView(), "我已确认");
        settle(1500);
        assertTrue(check.isFinishing());
        JsonArray stored = user.getAsJsonArray("work_type_label_list");
        // The stored list follows the order of picking, and each type carries the one label it
        // got.
        assertEquals("[{\"id\":\"1\",\"name\":\"木工\",\"label_list\":[{\"label_name\":\"吊顶\"}]},"
                + "{\"id\":\"2\",\"name\":\"电工\",\"label_list\":[{\"label_name\":\"强电布线\"}]}]", stored.toString());

        // The picker finished by itself, so its result is handed to the own screen by hand with no
        // data; the own screen must then show the saved types.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, null);
        settle(1500);
        assertTrue(texts(mine.getWindow().getDecorView()).containsAll(List.of("木工", "吊顶", "电工", "强电布线")));
        // With two types held, the row for adding types is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.rl_work_type).getVisibility());

        // ActivityGrInfo passes the worker it loaded to the read-only screen
        SkillLabelsOtherActivity other = start(SkillLabelsOtherActivity.class,
                new Intent().putExtra("user_data", MyApplication.gson.toJson(MyApplication.getUserInfo())));
        // The read-only screen shows the same four texts taken from the user_data JSON extra.
        assertTrue(texts(other.getWindow().getDecorView()).containsAll(List.of("木工", "吊顶", "电工", "强电布线")));
    }

    /** A work type chosen without labels (old profile screen) gets its labels; all types can be looked up. */
    @Test
    public void typeWithoutLabelsGetsItsLabels() {
        JsonObject user = signIn("13911100202", "27");
        // One type with an empty label_list is added; entry 0 is later read as this type, so the
        // list must be empty before this.
        user.getAsJsonArray("work_type_label_list").add(JsonParser.parseString("{\"id\":\"2\",\"name\":\"电工\",\"label_list\":[]}"));
        SkillLabelsActivity mine = start(SkillLabelsActivity.class, new Intent());
        settle(1500);
        mine.findViewById(R.id.rl_work_type).performClick();
        Intent pick = nextStarted(mine);
        // A stored type without labels sends the add row to CheckLabelsActivity instead of the
        // two-type picker.
        assertEquals(CheckLabelsActivity.class.getName(), pick.getComponent().getClassName());
        CheckLabelsActivity check = start(CheckLabelsActivity.class, pick);
        settle(1500);
        check.findViewById(R.id.next_stap).performClick();
        // Next with no label chosen is refused by toast.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        ((ViewGroup) check.findViewById(R.id.skill_label)).getChildAt(4).performClick();
        check.findViewById(R.id.next_stap).performClick();
        click(latestDialog().getWindow().getDecorView(), "我已确认");
        settle(1500);
        assertTrue(check.isFinishing());
        // Only the chosen label lands in the type's label_list, and the type itself is kept.
        assertEquals("[{\"label_name\":\"配电箱\"}]", user.getAsJsonArray("work_type_label_list").get(0).getAsJsonObject().get("label_list").toString());

        ActLookWorkTypes look = start(ActLookWorkTypes.class, new Intent());
        settle(1500);
        // Each type shows as its name with "技能" appended, followed by its labels.
        assertTrue(texts(look.getWindow().getDecorView()).containsAll(List.of("木工技能", "吊顶", "电工技能", "配电箱")));
    }

    /**
     * Builds the row view through the adapter and passes it to performItemClick, so the list's
     * item listener runs with that position as both position and id.
     */
    private static void chooseType(CheckWorkerLabelsActivity check, int position) {
        ListView types = check.findViewById(R.id.lv_work_type);
        types.performItemClick(types.getAdapter().getView(position, null, types), position, position);
    }

}
