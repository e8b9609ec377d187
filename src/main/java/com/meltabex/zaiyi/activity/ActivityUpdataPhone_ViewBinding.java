/*
 * Finds the five input and control views of the phone-change screen by id and stores them in
 * ActivityUpdataPhone's fields, then clears them again on unbind. All lookups happen in the
 * constructor, so the layout must already hold every id.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;

/**
 * activity 更改手机号界面
 */

public class ActivityUpdataPhone_ViewBinding implements Unbinder {
    private ActivityUpdataPhone target;

    /**
     * Searches the whole window through its decor view, so the content view must already be set.
     */
    @UiThread
    public ActivityUpdataPhone_ViewBinding(ActivityUpdataPhone target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityUpdataPhone_ViewBinding(ActivityUpdataPhone target, View source) {
        this.target = target;

        // A missing id or a view of another class throws right away, and the error names the
        // quoted field.
        target.etUpdataPhonePhoneNum = Utils.findRequiredViewAsType(source, R.id.et_updata_phone_phone_num, "field 'etUpdataPhonePhoneNum'", EditText.class);
        target.tvUpdataPhoneObtainVerificationCode = Utils.findRequiredViewAsType(source, R.id.tv_updata_phone_obtain_verification_code, "field 'tvUpdataPhoneObtainVerificationCode'", TextView.class);
        target.etUpdataPhoneInputVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_updata_phone_input_verification_code, "field 'etUpdataPhoneInputVerificationCode'", EditText.class);
        target.etUpdataPhoneInputPassword = Utils.findRequiredViewAsType(source, R.id.et_updata_phone_input_password, "field 'etUpdataPhoneInputPassword'", EditText.class);
        target.ivLookPasswordUpdataPhone = Utils.findRequiredViewAsType(source, R.id.iv_look_password_updata_phone, "field 'ivLookPasswordUpdataPhone'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw. The five fields are then nulled so
        // the activity stops holding the views.
        ActivityUpdataPhone target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUpdataPhonePhoneNum = null;
        target.tvUpdataPhoneObtainVerificationCode = null;
        target.etUpdataPhoneInputVerificationCode = null;
        target.etUpdataPhoneInputPassword = null;
        target.ivLookPasswordUpdataPhone = null;
    }
}
