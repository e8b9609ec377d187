/*
 * Walks a worker through the profile editor. The first save is refused without a work age. The
 * test then sets the age picker, the city wheel, the address, the introduction and a certificate
 * chosen from the album, and reads the saved values back from the user record. The certificate is
 * a small real JPEG written to the cache dir and returned as the album's result. The older profile
 * screen is opened last on the same data, and first() searches a view tree for the age picker.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.wheelview.WheelView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GrInfoActivityTest extends AppTest {

    /** A worker sets work age, address, introduction and a certificate; a missing work age is refused. */
    @Test
    public void workerCompletesTheProfile() throws Exception {
        JsonObject user = signIn("13911100301", "27");
        GrInfoActivity info = start(GrInfoActivity.class, new Intent());
        settle(1500);
        // The middle four digits of 13911100301 are masked, giving 139 + **** + 0301.
        assertEquals("139****0301", ((TextView) info.findViewById(R.id.user_mobile)).getText().toString());
        info.findViewById(R.id.tv_right).performClick();
        assertEquals("请输入工龄", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.rl_work_age).performClick();
        Dialog picker = latestDialog();
        // The picker's NumberPicker is found by type; the 5 set here becomes the stored gongling.
        first(picker.getWindow().getDecorView(), NumberPicker.class).setValue(5);
        picker.findViewById(R.id.tv_finish).performClick();
        info.findViewById(R.id.address).performClick();
        Dialog city = latestDialog();
        ((WheelView) city.findViewById(R.id.wv_select_city_one)).setCurrentItem(1);
        // With the first wheel moved to item 1, the stored names come out as asserted below.
        city.findViewById(R.id.tv_select_city_accomplish).performClick();
        ((EditText) info.findViewById(R.id.address_detail)).setText("人民南路1号");
        ((EditText) info.findViewById(R.id.user_content)).setText("十年木工，做吊顶");

        RecyclerView honor = info.findViewById(R.id.user_honor);
        honor.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        honor.layout(0, 0, 600, 600); // the grid sits below the fold
        // Pressing position 0 of the certificate grid opens a dialog whose photozoom entry leads
        // to the album.
        honor.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_content_view).performClick();
        latestDialog().findViewById(R.id.photozoom).performClick();
        Intent album = nextStarted(info);
        assertEquals(LocalAlbumActivity.class.getName(), album.getComponent().getClassName());
        File cert = new File(info.getCacheDir(), "cert.jpg");
        // A real 32×32 JPEG is written so that the returned path points at a decodable image.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", cert);
        // receiveResult routes the result back to the request that started the album intent.
        shadowOf(info).receiveResult(album, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("selectList", new ArrayList<>(List.of(cert.getPath()))));
        info.findViewById(R.id.tv_right).performClick();
        settle(1500);

        assertTrue(info.isFinishing());
        for (String[] kv : new String[][]{{"gongling", "5"}, {"now_province_name", "四川省"}, {"now_city_name", "成都市"},
                {"now_area_name", "锦江区"}, {"xianjuzhudi", "人民南路1号"}, {"ziwojieshao", "十年木工，做吊顶"}})
            assertEquals(kv[1], user.get(kv[0]).getAsString());
        // One certificate was added, so the array has one entry.
        assertEquals(1, user.getAsJsonArray("zizhizhengshu").size());

        // the old profile screen still opens on what was stored
        UserInfoGrActivity old = start(UserInfoGrActivity.class, new Intent());
        settle(1500);
        assertTrue(texts(old.getWindow().getDecorView()).contains("人民南路1号"));
    }

    /**
     * Depth-first, pre-order search: it returns the view itself if it matches, otherwise the first
     * match among its children in order, or null when none matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        return null;
    }
}
