/*
 * Tests the photo picker against a content provider registered under the media store authority, so
 * the activity's image queries read an in-memory SQLite table that the test fills. Three photos in
 * two buckets are inserted, and the picker opens with five photos already chosen out of six. The
 * test opens one bucket, tries to pick two photos, and checks that only one fits before reading
 * the result intent.
 */
package com.meltabex.zaiyi.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.AppTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Picking photos from the device's album, as the profile and posting forms open it. */
@RunWith(RobolectricTestRunner.class)
public class LocalAlbumActivityTest extends AppTest {

    /** The device's media store: one images table; like the platform's provider it brackets the selection. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each provider instance opens its own database in onCreate, so the rows exist only for
         * the test that registered it.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            // A null path makes SQLite open the database in memory, with nothing written to disk.
            db = SQLiteDatabase.create(null);
            // _id is an integer primary key, so it takes the row id that insert returns and that
            // the returned uri carries.
            db.execSQL("create table images(_id integer primary key, _data text, bucket_id text, bucket_display_name text, date_added integer, mini_thumb_magic integer)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The uri is ignored, so every images uri reads this one table; groupBy and having are
            // always passed as null.
            return db.query("images", columns, where == null ? null : "(" + where + ")", args, null, null, order);
        }
        /**
         * The new row id is appended to the caller's uri; delete, update and getType do nothing,
         * since the picker only reads.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, db.insert("images", null, values)); }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    public void picksPhotos() {
        // Registers the provider for the media store authority, so both the inserts below and the
        // activity's queries through the content resolver reach this table.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        String[][] photos = {{"/sdcard/DCIM/Camera/a.jpg", "1", "Camera"}, {"/sdcard/DCIM/Camera/b.jpg", "1", "Camera"}, {"/sdcard/WeiXin/c.jpg", "2", "WeiXin"}};
        for (int i = 0; i < photos.length; i++) {
            ContentValues v = new ContentValues();
            v.put("_data", photos[i][0]);
            v.put("bucket_id", photos[i][1]);
            v.put("bucket_display_name", photos[i][2]);
            // date_added runs 100, 101, 102, which fixes the photos' order by that column; the
            // grid lists b.jpg at 101 before a.jpg at 100.
            v.put("date_added", 100 + i);
            RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        }
        // the form already holds five photos of its six
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("p1", "p2", "p3", "p4", "p5"));
        // Five paths are already picked with a limit of six, so exactly one more pick fits.
        LocalAlbumActivity album = start(LocalAlbumActivity.class, LocalAlbumActivity.createIntent(RuntimeEnvironment.getApplication(), 2, picked, 6));
        // Laying out the activity turns the bucket rows into children that texts and getChildAt
        // can read.
        layout(album);
        assertTrue(texts(album.getWindow().getDecorView()).containsAll(Arrays.asList("Camera(2)", "WeiXin(1)")));
        ListView buckets = album.findViewById(R.id.album_list);
        // The Camera row is found by its label, so the test does not depend on the order in which
        // buckets are listed.
        int camera = texts(buckets).indexOf("Camera(2)");
        buckets.performItemClick(buckets.getChildAt(camera), camera, 0);
        settle(300);
        layout(album);

        GridView grid = album.findViewById(R.id.album_photos);
        assertEquals(2, grid.getChildCount());
        assertTrue(texts(album.getWindow().getDecorView()).contains("最多可上传6张"));
        // The first tap fills the sixth slot with b.jpg, the grid's first child; the second tap is
        // refused with the limit toast.
        grid.getChildAt(0).findViewById(R.id.user_photo_iv).performClick();
        grid.getChildAt(1).findViewById(R.id.user_photo_iv).performClick();
        assertEquals("图片不得超过6张", ShadowToast.getTextOfLatestToast());
        album.findViewById(R.id.select_done).performClick();

        assertEquals(1000, shadowOf(album).getResultCode());
        // The result keeps the five earlier paths first and appends the single accepted pick.
        assertEquals(Arrays.asList("p1", "p2", "p3", "p4", "p5", "/sdcard/DCIM/Camera/b.jpg"),
                shadowOf(album).getResultIntent().getStringArrayListExtra(LocalAlbumActivity.EXTRA_SELECT_LIST));
    }
}
