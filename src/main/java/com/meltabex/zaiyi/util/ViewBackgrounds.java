/*
 * Builds two-state StateListDrawable backgrounds for image views and buttons, from local drawable
 * resources or from two downloaded images. The resource methods apply the background at once on
 * the calling thread; the load methods fetch both images on an AsyncTask's background thread and
 * set the result in onPostExecute on the main thread.
 */
package com.meltabex.zaiyi.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 设置 view 的背景，允许动态加载网络图片
 */

public class ViewBackgrounds {

    public static void setViewSelector(Context context, int id1, int id2, ImageView view) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable normal = context.getResources().getDrawable(id1);
        Drawable pressed = context.getResources().getDrawable(id2);
        // Uses the selected state: id2 shows while the view is selected and id1 otherwise, so the
        // view must be toggled with setSelected.
        drawable.addState(new int[]{android.R.attr.state_selected}, pressed);
        drawable.addState(new int[]{-android.R.attr.state_selected}, normal);
        view.setBackgroundDrawable(drawable);
    }

    public static void setButtonSelector(Context context, int id1, int id2, Button button) {
        StateListDrawable drawable = new StateListDrawable();
        Drawable normal = context.getResources().getDrawable(id1);
        Drawable pressed = context.getResources().getDrawable(id2);
        // The pressed entry is added first because a StateListDrawable uses the first state set
        // that matches.
        drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        drawable.addState(new int[]{-android.R.attr.state_pressed}, normal);
        button.setBackgroundDrawable(drawable);
    }

    public static void loadViewSelector(Class cls, String url1, String url2, ImageView view) {
        new AsyncTask<Void, Void, Drawable>() {
            @Override
            protected Drawable doInBackground(Void... params) {
                // Both downloads run one after the other on the same background thread; the view
                // is updated only after both finish.
                StateListDrawable drawable = new StateListDrawable();
                Drawable normal = loadDrawable(cls, url1);
                Drawable pressed = loadDrawable(cls, url2);
                // Unlike setViewSelector, this variant keys on the pressed state, not selected.
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{-android.R.attr.state_pressed}, normal);
                return drawable;
            }

            @Override
            protected void onPostExecute(Drawable result) {
                super.onPostExecute(result);
                view.setBackgroundDrawable(result);
            }
        }.execute();
    }

    public static void loadButtonSelector(Class cls, String url1, String url2, Button button) {
        new AsyncTask<Void, Void, Drawable>() {
            @Override
            protected Drawable doInBackground(Void... params) {
                StateListDrawable drawable = new StateListDrawable();
                Drawable normal = loadDrawable(cls, url1);
                Drawable pressed = loadDrawable(cls, url2);
                drawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
                drawable.addState(new int[]{-android.R.attr.state_pressed}, normal);
                return drawable;
            }

            @Override
            protected void onPostExecute(Drawable result) {
                super.onPostExecute(result);
                button.setBackgroundDrawable(result);
            }
        }.execute();
    }

    /**
     * Returns null on any IOException, including a malformed URL, logging it with cls's name as
     * tag; try-with-resources closes the stream either way.
     */
    private static Drawable loadDrawable(Class cls, String netUrl) {
        Drawable drawable = null;
        try {
            URL url = new URL(netUrl);
            try (InputStream in = url.openStream()) {
                // createFromStream also returns null when the bytes cannot be decoded as an image.
                drawable = Drawable.createFromStream(in, "netUrl.jpg");
            }
        } catch (IOException e) {
            Log.e(cls.getName(), String.valueOf(e));
        }
        return drawable;
    }

}
