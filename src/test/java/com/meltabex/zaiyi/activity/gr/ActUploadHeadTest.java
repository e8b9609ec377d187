/*
 * Changes the avatar of a worker whose ID card photo is served from the app.server address. The
 * avatar on the Mine page leads to the upload screen. pickAndCrop acts out the album pick and the
 * crop result, writing the picture to the file the screen reads. A plain square unlike the card is
 * refused with a retry dialog; the card image itself is accepted, stored, and answered with result
 * code 5.
 */
package com.meltabex.zaiyi.activity.gr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;
import com.meltabex.zaiyi.activity.worker.GrHomeActivity;
import com.meltabex.zaiyi.util.PhotoUtil;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A verified worker changes the avatar from the Mine page; a photo unlike the ID card is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActUploadHeadTest extends AppTest {

    @Test
    public void headMatchingTheIdCardIsUploaded() throws Exception {
        JsonObject user = signIn("13911100001", "27");
        // The card image's URL; the same URL is read again below through ImageIO.
        String idCard = System.getProperty("app.server") + "img/idcard.png";
        user.addProperty("shenfenzheng", "110101199003074578");
        user.addProperty("shenfenzheng_just", idCard);

        GrHomeActivity home = start(GrHomeActivity.class, new Intent());
        settle(1500);
        home.findViewById(R.id.ll_gz_home_my).performClick();
        settle(1500);
        home.findViewById(R.id.iv_wode_toux).performClick();
        settle(1500);
        Intent next = nextStarted(home);
        while (next != null && next.getComponent().getClassName().endsWith("ActionAlertActivity")) next = nextStarted(home);
        assertEquals(ActUploadHead.class.getName(), next.getComponent().getClassName());

        ActUploadHead upload = start(ActUploadHead.class, next);
        settle(2500);
        BufferedImage card = ImageIO.read(new URL(idCard));
        // Takes bits 8 to 15 of the top-left pixel, its green channel: for 0x80C040 that is 0xC0,
        // 192.
        int gray = (card.getRGB(0, 0) >> 8 & 255);
        BufferedImage other = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics pen = other.getGraphics();
        // The fill is black when that value is above 128 and white otherwise, so the square
        // contrasts with the card's corner; 192 gives black.
        pen.setColor(gray > 128 ? java.awt.Color.BLACK : java.awt.Color.WHITE);
        pen.fillRect(0, 0, 64, 64);

        pickAndCrop(upload, other);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("头像审核失败\n图片识别度较低，请重新上传！"));
        click(latestDialog().getWindow().getDecorView(), "重新上传");

        pickAndCrop(upload, card);
        // With the card's own image, the upload is saved.
        assertEquals("头像保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(upload.isFinishing());
        // The screen finishes with result code 5.
        assertEquals(5, shadowOf(upload).getResultCode());
        // The server user's headpic holds a /files/ path once the upload is saved.
        assertTrue(server.store.users.get(user.get("id").getAsString()).get("headpic").getAsString().contains("/files/"));
    }

    /** The user picks a picture from the album and the cropper leaves it in crop.jpg. */
    private static void pickAndCrop(ActUploadHead upload, BufferedImage picture) throws Exception {
        // The album button must start an ACTION_PICK intent.
        upload.findViewById(R.id.album).performClick();
        Intent pick = nextStarted(upload);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered with a content URI, after which the screen starts the cropper.
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = nextStarted(upload);
        // createDirs makes sure the photo dir exists before the file is written into it.
        PhotoUtil.createDirs();
        // The picture is written as crop.jpg before the crop result is delivered.
        ImageIO.write(picture, "jpg", new File(PhotoUtil.getPhotoDir(), "crop.jpg"));
        // The crop result carries an empty intent; the screen works from the file.
        shadowOf(upload).receiveResult(crop, Activity.RESULT_OK, new Intent());
        settle(2500);
    }
}
