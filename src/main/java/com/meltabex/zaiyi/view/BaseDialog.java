/*
 * Base for the app's dialogs. The constructor drops the title bar, clears the window background,
 * inflates the layout a subclass returns from getLayoutId and binds its ButterKnife fields, so
 * views exist as soon as the subclass constructor runs. The first show triggers onCreate, which
 * calls setupWindow, initView and setupViews in that order. The dialog is the click listener for
 * its own views; onClick does nothing here and subclasses override it.
 */
package com.meltabex.zaiyi.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * 弹窗基类：构造时填入子类的布局并绑定 View，第一次 show 时再调用子类的初始化方法
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    /**
     * 按钮点击回调，参数是被点击的 View id
     */
    public interface ButtonClickListener {
        /**
         * Each hook is a no-op by default, so a listener overrides only what it needs.
         */
        default void onButtonClick(int viewId) {
        }

        /**
         * 身份选择弹窗的选择
         */
        default void onIdentitySelected(int viewId) {
        }

        default void onCancel(int type) {
        }

        /**
         * Forwards the id to both onButtonClick and onIdentitySelected.
         */
        default void onViewClick(int viewId) {
            onButtonClick(viewId);
            onIdentitySelected(viewId);
        }
    }

    private Context context;
    private String content;
    private ButtonClickListener buttonClickListener;

    public BaseDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs inside the constructor, so a subclass's getLayoutId cannot rely on that subclass's
        // own fields; subclasses override it because the base returns 0.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        initView();
        setupViews();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void setupWindow() {
    }

    public void setWidth(int width) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    public Activity getActivity() {
        // Assumes the dialog was constructed with an Activity; any other Context makes this cast
        // throw.
        return (Activity) context;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ButtonClickListener getOnViewClickListener() {
        return buttonClickListener;
    }

    public void setButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /**
     * 子类的点击先走这里，再自己处理
     */
    @Override
    public void onClick(View v) {
    }
}
