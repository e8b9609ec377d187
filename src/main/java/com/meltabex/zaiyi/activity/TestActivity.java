/*
 * Test screen with a DrawerLayout that holds left and right drawers, opened and closed by two
 * buttons, while a third button flips the swapped flag. A drawer listener reads that flag. During
 * a slide it shifts the first child of the drawer layout by the drawer's width times the slide
 * offset. Once a drawer is fully open it adds a half-transparent mask to rlMain on one side, and
 * removes it again when the drawer closes. Screen width and the single reused mask view are set up
 * in initView.
 */
package com.meltabex.zaiyi.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.Request;

public class TestActivity extends BaseActivity {

  @BindView(R.id.main_content_frame_parent)
  RelativeLayout mainContentFrameParent;
  @BindView(R.id.main_left_drawer_layout)
  RelativeLayout mainLeftDrawerLayout;
  @BindView(R.id.main_right_drawer_layout)
  RelativeLayout mainRightDrawerLayout;
  @BindView(R.id.main_drawer_layout)
  DrawerLayout mainDrawerLayout;
  @BindView(R.id.rl_main)
  RelativeLayout rlMain;

  /**
   * Flipped by bt_genghuan and read by the slide handler and by onDrawerOpened, which uses it to
   * choose the side the mask is anchored to.
   */
  private boolean swapped = false;

  // RelativeLayout rule that places the mask beside the open drawer
  private int anchorRule;
  private RelativeLayout maskLayout;
  private int screenWidth;
  /**
   * Width given to the mask: screen width minus the left drawer's current width, recomputed on
   * each open.
   */
  private int contentWidth;


  @Override
  public void initView() {
    setViewClick(R.id.bt_left);
    setViewClick(R.id.bt_right);
    setViewClick(R.id.bt_genghuan);

    // The listener dereferences mainDrawerLayout, so the ButterKnife binding must already have run
    // when initView is called.
    setupDrawerListener();
    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics outMetrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(outMetrics);
    screenWidth = outMetrics.widthPixels;
    maskLayout = new RelativeLayout(mContext);
  }

  @Override
  public void OnActCreate(Bundle savedInstanceState) {
    ButterKnife.bind(this);
  }

  @Override
  public int getLayout() {
    return R.layout.activity_test;
  }


  @Override
  public void onResponsed(Request request) {

  }


// ---------------------------------------------OnViewClick--------------------------------------------------------------

  @Override
  public void OnViewClick(View v) {
    switch (v.getId()) {
      case R.id.bt_genghuan:
        swapped = !swapped;
        break;

      case R.id.bt_left:
        toggleLeftDrawer();
        break;

      case R.id.bt_right:
        toggleRightDrawer();
        break;
    }


  }

  private void toggleLeftDrawer() {
    if (mainDrawerLayout.isDrawerOpen(mainLeftDrawerLayout)) {
      mainDrawerLayout.closeDrawer(mainLeftDrawerLayout);
    } else {
      mainDrawerLayout.openDrawer(mainLeftDrawerLayout);
    }
  }

  private void toggleRightDrawer() {
    if (mainDrawerLayout.isDrawerOpen(mainRightDrawerLayout)) {
      mainDrawerLayout.closeDrawer(mainRightDrawerLayout);
    } else {
      mainDrawerLayout.openDrawer(mainRightDrawerLayout);
    }
  }

  private void setupDrawerListener() {
    mainDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // when swapped, the content view is shifted along with the sliding drawer
        if (swapped) {
          View content = mainDrawerLayout.getChildAt(0);

          // Worked example: with a 300 px drawer at slideOffset 0.4, scale is 0.6, so a left
          // drawer moves the content +120 px and a right drawer moves it -120 px.
          float scale = 1 - slideOffset;
          Log.e("haiyang", "" + drawerView.getTag());
          if (mainDrawerLayout.isDrawerVisible(Gravity.LEFT)) {
            content.setTranslationX(drawerView.getMeasuredWidth() * (1 - scale));
          } else {
            content.setTranslationX(drawerView.getMeasuredWidth() * (scale - 1));
          }
        }
      }

      @Override
      public void onDrawerOpened(View drawerView) {
        if (mainDrawerLayout.isDrawerVisible(Gravity.LEFT)) {
          if (swapped) {
            anchorRule = RelativeLayout.ALIGN_PARENT_LEFT;
          } else {
            anchorRule = RelativeLayout.ALIGN_PARENT_RIGHT;
          }
        } else {
          if (swapped) {
            anchorRule = RelativeLayout.ALIGN_PARENT_RIGHT;
          } else {
            anchorRule = RelativeLayout.ALIGN_PARENT_LEFT;
          }

        }
        // The left drawer's width is used for both drawers; for example, a 1080 px screen and a
        // 720 px drawer give a 360 px wide mask.
        contentWidth = screenWidth - mainLeftDrawerLayout.getWidth();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(contentWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(anchorRule);
        maskLayout.setAlpha(0.5f);
        rlMain.addView(maskLayout, params);
      }

      @Override
      public void onDrawerClosed(View drawerView) {
        // Undoes the addView from onDrawerOpened so the next open can add the same mask view
        // again.
        rlMain.removeView(maskLayout);
      }

      @Override
      public void onDrawerStateChanged(int newState) {

      }
    });
  }


}
