/*
 * Confirmation dialog built on the dialog_ensure_cancel layout. The constructor looks up three
 * title lines plus the left, right and close views, and makes the dialog their click listener, so
 * the chainable setters below can be called before show. The first show sets the width in
 * initView. Any of the three clickable views dismisses the dialog and then reports its id through
 * onViewClick.
 */
package com.meltabex.zaiyi.view;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.CommonUtils;

/**
 * 三行文字加左右两个按钮的确认弹窗。点击按钮先关闭弹窗，再把按钮 id 交给 ButtonClickListener。
 * 数值参数传 -1 表示保持布局里的设置。
 */
public class OperateDialog extends BaseDialog {

    private TextView[] titles;
    private TextView leftTv;
    private TextView rightTv;

    public OperateDialog(Activity activity) {
        super(activity);
        // The views exist here because the base constructor has already set the content view.
        titles = new TextView[]{(TextView) findViewById(R.id.title_one), (TextView) findViewById(R.id.title_tow),
                (TextView) findViewById(R.id.title_three)};
        leftTv = (TextView) findViewById(R.id.left);
        rightTv = (TextView) findViewById(R.id.right);
        leftTv.setOnClickListener(this);
        rightTv.setOnClickListener(this);
        // Close goes through the same onClick as the buttons, so the listener also receives
        // R.id.close.
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ensure_cancel;
    }

    @Override
    public void initView() {
        // The width is the screen width minus twice CommonUtils.dpToPx(activity, 30), leaving one
        // margin on each side.
        setWidth(CommonUtils.getScreenWidth(getActivity()) - CommonUtils.dpToPx(getActivity(), 30) * 2);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The dialog closes before the listener runs, and it closes even when no listener is set.
        dismiss();
        if (getOnViewClickListener() != null) {
            getOnViewClickListener().onViewClick(v.getId());
        }
    }

    /**
     * 三行文字，为 null 的一行隐藏
     */
    public OperateDialog setTitleTexts(String one, String two, String three) {
        String[] texts = {one, two, three};
        for (int i = 0; i < titles.length; i++) {
            // The texts array lines up with title_one, title_tow and title_three; null hides a
            // line and leaves its previous text in place.
            titles[i].setVisibility(texts[i] == null ? View.GONE : View.VISIBLE);
            if (texts[i] != null) {
                titles[i].setText(texts[i]);
            }
        }
        return this;
    }

    /**
     * 左右按钮文字，为 null 的保持不变
     */
    public OperateDialog setLeftRightText(String left, String right) {
        if (left != null) {
            leftTv.setText(left);
        }
        if (right != null) {
            rightTv.setText(right);
        }
        return this;
    }

    /**
     * 三行文字的颜色资源
     */
    public OperateDialog setTitleResources(int one, int two, int three) {
        int[] colors = {one, two, three};
        for (int i = 0; i < titles.length; i++) {
            if (colors[i] != -1) {
                // Each argument is a color resource id resolved here; -1 keeps the layout's color.
                titles[i].setTextColor(ContextCompat.getColor(getContext(), colors[i]));
            }
        }
        return this;
    }

    /**
     * 第一行文字大小(sp)
     */
    public OperateDialog setTitleOneColor(int size) {
        titles[0].setTextSize(size);
        return this;
    }

    /**
     * 第三行文字大小(sp)
     */
    public OperateDialog setTitleThreeColor(int size) {
        titles[2].setTextSize(size);
        return this;
    }

    public OperateDialog setContentCenter(boolean center) {
        // Only the first line changes; when not centered, it aligns to the start and stays
        // vertically centered.
        titles[0].setGravity(center ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL);
        return this;
    }

    public OperateDialog setButtonTextSize(int size) {
        // Unlike the other setters, -1 is not skipped here; both buttons take the size in sp.
        leftTv.setTextSize(size);
        rightTv.setTextSize(size);
        return this;
    }

    /**
     * 左右按钮文字的对齐方式
     */
    public OperateDialog setLeftRightColors(int leftGravity, int rightGravity) {
        if (leftGravity != -1) {
            // The arguments are Gravity values; -1 keeps the layout's alignment.
            leftTv.setGravity(leftGravity);
        }
        if (rightGravity != -1) {
            rightTv.setGravity(rightGravity);
        }
        return this;
    }

    /**
     * 左右按钮文字的颜色资源
     */
    public OperateDialog setLeftRightRes(int left, int right) {
        if (left != -1) {
            leftTv.setTextColor(ContextCompat.getColor(getContext(), left));
        }
        if (right != -1) {
            rightTv.setTextColor(ContextCompat.getColor(getContext(), right));
        }
        return this;
    }

    /**
     * 只留右边一个按钮
     */
    public OperateDialog setRightOnlyMode(boolean rightOnly) {
        // Only the left button is hidden; passing false shows it again.
        leftTv.setVisibility(rightOnly ? View.GONE : View.VISIBLE);
        return this;
    }

    public OperateDialog setOutsideCancelable(boolean cancelable) {
        // Chainable wrapper over Dialog.setCanceledOnTouchOutside.
        setCanceledOnTouchOutside(cancelable);
        return this;
    }
}
