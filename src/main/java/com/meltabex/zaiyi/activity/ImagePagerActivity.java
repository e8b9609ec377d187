/*
 * Image viewer built in code without a layout. The intent's URL list feeds an adapter that creates
 * one ImageView per page, loads the image into it and removes it when the pager drops the page.
 */
package com.meltabex.zaiyi.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.meltabex.zaiyi.util.ImageLoader;

import java.util.List;

/**
 * 左右滑动查看大图，点击图片关闭
 */
public class ImagePagerActivity extends Activity {
    public static final String EXTRA_URLS = "image_urls";
    public static final String EXTRA_POSITION = "image_position";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list must be present, since getCount reads its size directly.
        final List<String> urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // check matches a view to its key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePagerActivity.this);
                // FIT_CENTER shows the whole image scaled inside the page, letterboxed on the
                // black background.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                ImageLoader.loadImage(ImagePagerActivity.this, urls.get(position), imageView);
                // The adapter must add the view itself; ViewPager does not add it.
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Pages outside the pager's offscreen range are removed, then recreated and
                // reloaded when swiped back to.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the index is checked against the list. ViewPager clamps an
        // index past the end to the last page.
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
        setContentView(pager);
    }
}
