/*
 * Wraps each screen's own content in a shared action bar layout. onCreate installs the base layout
 * and caches the title, left, right and bar views. The overridden setContentView then inflates a
 * subclass layout into the content frame, so it does not replace the whole window. The setters
 * switch visibility between paired widgets: the left icon and left text button are never both
 * shown by these setters, and the right icon hides the right text. Subclasses should call
 * super.onCreate before setContentView or any setter, because the cached views are null until
 * then.
 */
package com.meltabex.zaiyi.activity.weidget;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.CommonUtils;

public class BaseActionBarActivity extends BaseActivity {

    protected TextView titleView;
    private FrameLayout contentFrame;
    protected ImageView leftIconView;
    protected TextView leftTextButton;
    protected ImageView rightIconView;
    public RelativeLayout actionBarLayout;
    protected TextView rightTextView;

    @Override
    public void setContentView(int layoutResID) {

        // Inflates into contentFrame and attaches the result there, so the action bar around it
        // stays in place. contentFrame is only set in onCreate, so an earlier call passes a null
        // root and the inflated view is not attached to anything.
        getLayoutInflater().inflate(layoutResID, contentFrame);

    }


    @Override
    public void setTitle(String slogin) {
        // Shows the title view along with the text, so this call alone reveals the title whatever
        // its earlier visibility.
        titleView.setText(slogin);
        titleView.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Calls the superclass version directly because this class's own setContentView would
        // inflate into contentFrame, which is still null here. The base layout must be in place
        // before the findViewById lookups below.
        super.setContentView(R.layout.activity_base_actionbar);
        contentFrame = (FrameLayout) findViewById(R.id.fl_content);
        titleView = (TextView) findViewById(R.id.tv_center);
        CommonUtils.setBoldText(titleView);
        leftIconView = (ImageView) findViewById(R.id.iv_left);
        rightIconView = (ImageView) findViewById(R.id.iv_right);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        leftTextButton=(TextView)findViewById(R.id.bt_left);
        actionBarLayout=(RelativeLayout)findViewById(R.id.rl_actionbar);
    }


    @Override
    public void initView() {
        // Repeats the lookups from onCreate, so a call rebinds the fields to the views the window
        // holds now and applies the bold title style again.
        contentFrame = (FrameLayout) findViewById(R.id.fl_content);
        titleView = (TextView) findViewById(R.id.tv_center);
        CommonUtils.setBoldText(titleView);
        leftIconView = (ImageView) findViewById(R.id.iv_left);
        rightIconView = (ImageView) findViewById(R.id.iv_right);
        rightTextView = (TextView) findViewById(R.id.tv_right);
        leftTextButton=(TextView)findViewById(R.id.bt_left);
        actionBarLayout=(RelativeLayout)findViewById(R.id.rl_actionbar);

    }

    /**
     * Takes a color value that is already resolved, unlike setRightTextAction, which resolves a
     * color resource id. Leaves any existing click listener and the right icon's visibility
     * unchanged.
     */
    public void setRightText22(String text, int color) {
        rightTextView.setText(text);
        rightTextView.setTextColor(color);
        rightTextView.setVisibility(View.VISIBLE);

    }

    /**
     * The left icon and the left text button are alternatives: this method shows the icon and
     * hides the text, and setLeftText does the reverse.
     */
    public void setLeftIcon(int res, View.OnClickListener listener) {
        leftIconView.setImageResource(res);
        leftIconView.setOnClickListener(listener);
        leftIconView.setVisibility(View.VISIBLE);
        leftTextButton.setVisibility(View.GONE);
    }

    public void setLeftText(String slogin, View.OnClickListener listener) {
        leftTextButton.setText(slogin);
        leftTextButton.setOnClickListener(listener);
        leftTextButton.setVisibility(View.VISIBLE);
        leftIconView.setVisibility(View.GONE);
    }

    /**
     * Wires the left icon to onBackPressed, so any back handling the activity defines also runs
     * for the on-screen arrow.
     */
    public void showBackButton() {
        setLeftIcon(R.mipmap.left, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    public void setRightTextAction(String text, int color,View.OnClickListener listener) {
        rightTextView.setText(text);
        // color must be a color resource id, because it goes through getResources().getColor; an
        // already resolved value, as passed to setRightText22, would not be found as a resource.
        rightTextView.setTextColor(mContext.getResources().getColor(color));
        rightTextView.setOnClickListener(listener);
        rightTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Only replaces the listener; the text view's content and visibility stay as they are.
     */
    public void setRightClickListener(View.OnClickListener listener) {
        rightTextView.setOnClickListener(listener);
    }

    public void setRightText3(String text) {
        rightTextView.setText(text);
        rightTextView.setVisibility(View.VISIBLE);

    }

    public void hideRightText(){
        rightTextView.setVisibility(View.GONE);

    }
    /**
     * Hides the whole bar row, including the title and both sides; the content frame is not
     * affected.
     */
    public void hideActionBar(){
        actionBarLayout.setVisibility(View.GONE);
    }



    /**
     * Hides the right text so the icon and text do not overlap, but the right-text setters do not
     * hide the icon in turn.
     */
    public void setRightIcon(int res, View.OnClickListener listener) {
        rightIconView.setImageResource(res);
        rightIconView.setOnClickListener(listener);
        rightIconView.setVisibility(View.VISIBLE);
        rightTextView.setVisibility(View.GONE);
    }

    /**
     * These hooks do nothing here; subclasses override the ones they use.
     */
    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void OnViewClick(View v) {

    }

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    public void onResponsed(Request r) {

    }
}
