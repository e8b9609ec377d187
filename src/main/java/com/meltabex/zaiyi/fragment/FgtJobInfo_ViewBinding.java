/*
 * Wires a FgtJobInfo to the views of its layout: the constructor finds each required view by id,
 * stores it in one of the fragment's fields, and hooks six views to the fragment's OnViewClick.
 * The views that carry a listener are also kept in this object's own fields, because unbind must
 * reach them again to detach those listeners. The constructor needs every listed id present in
 * source. unbind may run only once after construction, and a second call throws. After unbind
 * every fragment field set here is null, so fragment code that touches those fields from then on
 * meets null.
 */
package com.meltabex.zaiyi.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.view.TextAutoLineView;
import com.meltabex.zaiyi.view.XYValueView;

public class FgtJobInfo_ViewBinding implements Unbinder {

    /**
     * Cleared at the start of unbind; null here marks the bindings as already released.
     */
    private com.meltabex.zaiyi.fragment.FgtJobInfo target;
    /**
     * Views holding click listeners, kept so unbind can remove each listener; the checkbox parent
     * and the order-detail tip have no field on the fragment, so their two fields here are the
     * only references this object keeps to them.
     */
    private View loseBtnView;
    private View freeTimeStartView;
    private View freeTimeEndView;
    private View ensureView;
    private View checkboxParentView;
    private View orderDetailTibsView;

    @UiThread
    public FgtJobInfo_ViewBinding(final com.meltabex.zaiyi.fragment.FgtJobInfo target, View source) {
        this.target = target;

        // Reused for each view that needs both a fragment field and a listener, so one lookup
        // serves both.
        View view;
        view = butterknife.internal.Utils.findRequiredView(source, R.id.lose_btn, "field 'loseBtn' and method 'OnViewClick'");
        // loseBtn receives the plain View with no type check, unlike the typed lookups further
        // down.
        target.loseBtn = view;
        loseBtnView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind detaches it; the debouncing base filters out rapid repeat clicks before doClick
        // runs.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All six listeners call this same method, and the clicked view is its only
                // argument, so that view is what tells the sources apart.
                target.OnViewClick(v);
            }
        });
        // Views bound as plain View only need to exist; the AsType lookups also fail when the view
        // is not of the given class.
        target.loseTop = butterknife.internal.Utils.findRequiredView(source, R.id.lose_top, "field 'loseTop'");
        target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.gz_top_info = butterknife.internal.Utils.findRequiredView(source, R.id.gz_top_info, "field 'gz_top_info'");
        target.agree_parent = butterknife.internal.Utils.findRequiredView(source, R.id.agree_parent, "field 'agree_parent'");
        target.refreshLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'scrollView'", ScrollView.class);
        target.parent = butterknife.internal.Utils.findRequiredView(source, R.id.parent, "field 'parent'");
        target.userNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userNameTv'", TextView.class);
        //荣誉展示
        target.hornorGrid = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.nsgv_gr_info_personal_honor, "field 'hornorGrid'", RecyclerView.class);
        target.ivMapNoPhoto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.iv_map_no_photo, "field 'ivMapNoPhoto'", ImageView.class);
        target.personBriefTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.person_brief, "field 'personBriefTv'", TextView.class);
        target.firs_title = butterknife.internal.Utils.findRequiredView(source, R.id.first_title, "field 'firs_title'");
        target.mLabelsLabel = butterknife.internal.Utils.findRequiredView(source, R.id.label_title, "field 'mLabelsLabel'");
        target.autoLineView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bal_list, "field 'autoLineView'", TextAutoLineView.class);
        target.center_content = butterknife.internal.Utils.findRequiredView(source, R.id.center_content, "field 'center_content'");
        target.workTypeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work_type, "field 'workTypeTv'", TextView.class);
        target.dotView = butterknife.internal.Utils.findRequiredView(source, R.id.dot, "field 'dotView'");
        target.sexTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.sex, "field 'sexTv'", TextView.class);
        target.userAgeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_age, "field 'userAgeTv'", TextView.class);
        target.workerAgeTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.work_age, "field 'workerAgeTv'", TextView.class);
        target.addressTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTv'", TextView.class);
        target.addressDetailTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'addressDetailTv'", TextView.class);
        // The description names both the field and OnViewClick, so an error for a missing view
        // reports both uses.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.free_time_start, "field 'freeTimeStartTv' and method 'OnViewClick'");
        // The type check is done separately here because the untyped view is also kept for the
        // listener and for unbind.
        target.freeTimeStartTv = butterknife.internal.Utils.castView(view, R.id.free_time_start, "field 'freeTimeStartTv'", TextView.class);
        freeTimeStartView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
        target.salary_input = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.salary_input, "field 'salary_input'", EditText.class);


        view = butterknife.internal.Utils.findRequiredView(source, R.id.free_time_end, "field 'freeTimeEndTv' and method 'OnViewClick'");
        target.freeTimeEndTv = butterknife.internal.Utils.castView(view, R.id.free_time_end, "field 'freeTimeEndTv'", TextView.class);
        freeTimeEndView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
        target.salaryTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.salary, "field 'salaryTv'", TextView.class);
        target.note_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.note_title, "field 'note_title'", TextView.class);
        target.noteEt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.note, "field 'noteEt'", EditText.class);
        // ensureTv follows the same pattern: one lookup, cast for the fragment field, kept untyped
        // for the listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.ensure, "field 'ensureTv' and method 'OnViewClick'");
        target.ensureTv = butterknife.internal.Utils.castView(view, R.id.ensure, "field 'ensureTv'", TextView.class);
        ensureView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
        target.xy_value = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.xy_value, "field 'xy_value'", XYValueView.class);


        // These two views get only a listener, so the description mentions just the method; after
        // this point they are reachable only through checkboxParentView and orderDetailTibsView.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.checkbox_parent, "method 'OnViewClick'");
        checkboxParentView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_order_detail_tibs, "method 'OnViewClick'");
        orderDetailTibsView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        com.meltabex.zaiyi.fragment.FgtJobInfo target = this.target;
        // The first call nulls this.target, so this guard makes unbind single-use and any later
        // call throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the rest of the method works only on the local copy.
        this.target = null;
        // Nulling the fragment's fields lets the views be released even while the fragment object
        // itself stays alive.
        target.loseBtn = null;
        target.loseTop = null;
        target.checkBox = null;
        target.gz_top_info = null;
        target.agree_parent = null;
        target.refreshLayout = null;
        target.scrollView = null;
        target.parent = null;
        target.userNameTv = null;
        target.hornorGrid = null;
        target.ivMapNoPhoto = null;
        target.personBriefTv = null;
        target.firs_title = null;
        target.mLabelsLabel = null;
        target.autoLineView = null;
        target.center_content = null;
        target.workTypeTv = null;
        target.dotView = null;
        target.sexTv = null;
        target.userAgeTv = null;
        target.workerAgeTv = null;
        target.addressTv = null;
        target.addressDetailTv = null;
        target.freeTimeStartTv = null;
        target.salary_input = null;
        target.freeTimeEndTv = null;
        target.salaryTv = null;
        target.note_title = null;
        target.noteEt = null;
        target.ensureTv = null;
        target.xy_value = null;
        // Removing each listener breaks the link from the view back to the fragment that the
        // anonymous listener captured; the view reference is then dropped as well.
        loseBtnView.setOnClickListener(null);
        loseBtnView = null;
        freeTimeStartView.setOnClickListener(null);
        freeTimeStartView = null;
        freeTimeEndView.setOnClickListener(null);
        freeTimeEndView = null;
        ensureView.setOnClickListener(null);
        ensureView = null;
        checkboxParentView.setOnClickListener(null);
        checkboxParentView = null;
        orderDetailTibsView.setOnClickListener(null);
        orderDetailTibsView = null;
    }
}
