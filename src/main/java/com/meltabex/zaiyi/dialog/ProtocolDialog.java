/*
 * Shows a consent dialog that the user cannot cancel. Its body text carries two tappable titles,
 * one for the user agreement and one for the privacy policy, and the user's choice is reported
 * through a ProtocolListener. Each constructor inflates the layout and wires the views through
 * initViews, so the listener can only be attached afterwards with setListener. Taps on the agree
 * and disagree buttons go to onProtocolResult, and taps on the two titles go to
 * onProtocolLinkClick with type 1 or 5. The dialog never dismisses itself, so closing it is left
 * to the listener's owner.
 */
package com.meltabex.zaiyi.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.util.CommonUtils;
import com.meltabex.zaiyi.util.LogUtils;

public class ProtocolDialog extends Dialog implements View.OnClickListener {
    private ProtocolListener listener;

    public ProtocolDialog(@NonNull Context context) {
        this(context, R.style.my_dialog);
    }

    public ProtocolDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
        initViews(context);
    }

    protected ProtocolDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initViews(context);

    }


    private void initViews(Context context) {
        setContentView(getLayoutInflater().inflate(R.layout.protocol_dialog, null));
        // The context is cast to Activity, so building this dialog from any other kind of Context
        // throws ClassCastException. The width leaves a 53dp margin on each side: if 53dp comes to
        // 159px on a 1080px screen, the dialog is 1080 - 318 = 762px wide.
        getWindow().getAttributes().width = CommonUtils.getScreenWidth((Activity) context) - CommonUtils.dpToPx(getContext(), 53.0F) * 2;
        // Together with the next line this blocks both outside taps and the back key, so the user
        // can only leave through one of the two buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        findViewById(R.id.ensureId).setOnClickListener(
            this);
        findViewById(R.id.dont_agree).setOnClickListener(this);
        setupAgreementText();
    }

    private void setupAgreementText() {
        TextView agree = findViewById(R.id.agreement);
        // Returns quietly if the layout has no agreement view, leaving the text unset and no links
        // attached.
        if (agree == null) {
            return;
        }
        // A transparent highlight keeps a pressed link from drawing a colored background behind
        // the text.
        agree.setHighlightColor(CommonUtils.getColorSafe(getContext(), android.R.color.transparent));

        String content = "　　欢迎使用易招工宝，请您仔细阅读"
                + "《用户协议》" + "和"
                + "《隐私政策》"
                + "。点击“同意”即代表您已阅读并同意全部条款，易招工宝"
                + "将严格按"
                + "照《隐私政策》向您提供服务；如点击“不同意”，您可能无"
                + "法使用我们的产品和服务。";

        SpannableStringBuilder ssb = new SpannableStringBuilder(content);


        // 点击事件不会生效 需要设置LinkMovementMethod
        agree.setMovementMethod(LinkMovementMethod.getInstance());
        // The offsets index into content. The two full-width spaces and the greeting fill indices
        // 0 to 16, so the six-character user-agreement title spans 17 to 23 (end exclusive). One
        // connecting character sits at 23, and the privacy-policy title spans 24 to 30. Only this
        // first privacy-policy title is linked, not the later one. Editing the leading text shifts
        // these indices, and they must be changed to match.
        ssb.setSpan(new ProtocolSpan(1), 17, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ProtocolSpan(5), 24, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agree.setText(ssb);

    }

    @Override
    public void onClick(View v) {
        // Both buttons only report the choice to the listener; with no listener set, a tap does
        // nothing visible.
        switch (v.getId()) {
            case R.id.ensureId:
                if (listener != null) {
                    listener.onProtocolResult(true);
                }
                break;
            case R.id.dont_agree:
                if (listener != null) {
                    listener.onProtocolResult(false);
                }
                break;
        }
    }

    public void setListener(
            ProtocolListener listener) {
        this.listener = listener;
    }

    public interface ProtocolListener {
        void onProtocolLinkClick(int type);

        void onProtocolResult(boolean isAgree);
    }

    /**
     * Supplies the link style and click handling for both titles; spanType is the value the
     * listener receives, 1 for the user agreement and 5 for the privacy policy per the field's
     * notes.
     */
    private class ProtocolSpan extends ClickableSpan {
        // 1: 代表 用户协议
        // 5: 代表 隐私政策
        private int spanType = 0;

        public ProtocolSpan(int type) {
            super();
            spanType = type;
        }

        @Override
        public void onClick(@NonNull View widget) {
            LogUtils.debug("PrivateProtocol 点击了");

            if (listener != null) {
                listener.onProtocolLinkClick(spanType);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            super.updateDrawState(ds);
            // Replaces the inherited link color with the app's main color and drops the default
            // underline.
            ds.setColor(ContextCompat.getColor(getContext(), R.color.main_color));
            ds.setUnderlineText(false);
        }
    }


}
