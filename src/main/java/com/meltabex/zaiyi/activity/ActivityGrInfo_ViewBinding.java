/*
 * Connects the personal-info screen's view fields to views in its layout, and later clears them. A
 * constructor looks up each of the eighteen fields in a source view by id and type. unbind nulls
 * the same fields and drops the target, so a binding can be cleared exactly once.
 */
package com.meltabex.zaiyi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;

/**
 * 个人信息页面
 */
public class ActivityGrInfo_ViewBinding implements Unbinder {
    /**
     * The screen whose fields are filled. It is null after unbind, and that is how a second unbind
     * is detected.
     */
    private ActivityGrInfo target;
    
    @UiThread
    public ActivityGrInfo_ViewBinding(ActivityGrInfo target) {
        // Uses the window's decor view as the search root. The activity's content must already be
        // set when this runs, or the required lookups below find nothing and throw.
        this(target, target.getWindow().getDecorView());
    }
    
    @UiThread
    public ActivityGrInfo_ViewBinding(ActivityGrInfo target, View source) {
        this.target = target;
        
        // Each lookup throws if the id is missing under source or the view is not of the given
        // class. The quoted field text only names the field in that error message.
        target.llHomeOrderDetailLive = Utils.findRequiredViewAsType(source, R.id.ll_home_order_detail_live, "field 'llHomeOrderDetailLive'",
                LinearLayout.class);
        target.ivMapNoPhoto = Utils.findRequiredViewAsType(source, R.id.iv_map_no_photo, "field 'ivMapNoPhoto'", ImageView.class);
        target.tv_gr_info_username = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_username, "field 'tv_gr_info_username'",
                TextView.class);
        target.tv_gr_info_renzheng = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_renzheng, "field" +
                " " + "'tv_gr_info_renzheng'", TextView.class);
        target.tv_gr_info_zhu_gongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_zhu_gongzhong, "field " +
                "'tv_gr_info_zhu_gongzhong'", TextView.class);
        target.tv_gr_info_ci_gongzhong = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_ci_gongzhong,
                "field 'tv_gr_info_ci_gongzhong'", TextView.class);
        target.tv_gr_info_age = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_age, "field 'tv_gr_info_age'",
                TextView.class);
        target.tv_gr_info_worker_age = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_worker_age, "field 'tv_gr_info_worker_age'",
                TextView.class);
        target.tv_gr_info_household_register = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_household_register, "field " +
                "'tv_gr_info_household_register'", TextView.class);
        target.tv_gr_info_permanent_address = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_permanent_address, "field " +
                "'tv_gr_info_permanent_address'", TextView.class);
        target.tv_gr_info_desc = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_desc, "field 'tv_gr_info_desc'",
                TextView.class);
        target.nsgv_gr_info_personal_honor = Utils.findRequiredViewAsType(source, R.id.nsgv_gr_info_personal_honor, "field " +
                "'nsgv_gr_info_personal_honor'", RecyclerView.class);
        target.tv_gr_info_prompt = Utils.findRequiredViewAsType(source, R.id.tv_gr_info_prompt, "field 'tv_gr_info_prompt'",
                TextView.class);
        target.ll_gr_info_call = Utils.findRequiredViewAsType(source, R.id.ll_gr_info_call, "field 'll_gr_info_call'",
                LinearLayout.class);
        target.iv_is_renzheng = Utils.findRequiredViewAsType(source, R.id.iv_is_renzheng, "field 'iv_is_renzheng'",
                ImageView.class);
        target.iv_gr_info_sex = Utils.findRequiredViewAsType(source, R.id.iv_gr_info_sex, "field 'iv_gr_info_sex'",
                ImageView.class);
        // Here the id and the field name differ: label_title fills mLabelsLabel, and on the next
        // line bal_list fills autoLineView, a TextAutoLineView rather than a platform widget.
        target.mLabelsLabel = Utils.findRequiredViewAsType(source, R.id.label_title, "field 'mLabelsLabel'", TextView.class);
        target.autoLineView = Utils.findRequiredViewAsType(source, R.id.bal_list, "field 'autoLineView'",
                TextAutoLineView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        ActivityGrInfo target = this.target;
        // A second unbind fails here rather than nulling the fields again. The target is copied to
        // a local first so this.target can be cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        // Nulls every field the constructor set, in the same order, so the activity keeps no view
        // references after unbinding. Any field added to the constructor needs a matching line
        // here.
        target.llHomeOrderDetailLive = null;
        target.ivMapNoPhoto = null;
        target.tv_gr_info_username = null;
        target.tv_gr_info_renzheng = null;
        target.tv_gr_info_zhu_gongzhong = null;
        target.tv_gr_info_ci_gongzhong = null;
        target.tv_gr_info_age = null;
        target.tv_gr_info_worker_age = null;
        target.tv_gr_info_household_register = null;
        target.tv_gr_info_permanent_address = null;
        target.tv_gr_info_desc = null;
        target.nsgv_gr_info_personal_honor = null;
        target.tv_gr_info_prompt = null;
        target.ll_gr_info_call = null;
        target.iv_is_renzheng = null;
        target.iv_gr_info_sex = null;
        target.mLabelsLabel = null;
        target.autoLineView = null;
    }
}
