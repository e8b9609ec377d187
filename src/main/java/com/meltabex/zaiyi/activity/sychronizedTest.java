/*
 * A test screen that adds up to five editable rows to a LinearLayout and reports what they
 * contain. Each tap on bt_test builds a row through addRow, and the row's clear icon removes it
 * again. rowCount stays at the row count plus one on both paths, which keeps the limit check in
 * OnViewClick accurate. bt_submit walks the container's children, shows a toast naming each row's
 * selected option and logs its number and name.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.protocol.Request;

import java.util.ArrayList;
import java.util.List;

public class sychronizedTest extends BaseActivity {

    private Button button;
    private LinearLayout container;
    /**
     * Starts at 1, so it always equals the number of rows on screen plus one.
     */
    private int rowCount = 1;
    private List<View> rows = new ArrayList<>();
    int maxRows = 5;
    private TextView totalView;


    @Override
    public void initView() {
        setViewClick(R.id.bt_test);
        setViewClick(R.id.bt_submit);
        container = findViewById(R.id.test_linear);
        totalView = findViewById(R.id.tv_total);

    }

    @Override
    public int getLayout() {
        return R.layout.sychronized_test;
    }

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onResponsed(Request request) {
    }


    @Override
    public void OnViewClick(View v) {
        switch (v.getId()) {
            case R.id.bt_test:
                // Trace: values 1 through 5 pass and each add raises the count, so five taps give
                // five rows and rowCount 6, and the sixth tap shows the over-limit toast. Clearing
                // a row lowers the count and frees one slot.
                if (rowCount > 5) {
                    ShowToast("超额了");
                } else {
                    container.addView(addRow());
                }
                break;
            case R.id.bt_submit:
            // Every child of test_linear must be a row built by addRow, because each lookup below
            // expects that row's ids to be present.
            for (int i=0;i<container.getChildCount();i++){
                View view = container.getChildAt(i);
                EditText name = (EditText) view.findViewById(R.id.rt_name);
                EditText number = (EditText) view.findViewById(R.id.rt_number);
                TextView t1 = (EditText) view.findViewById(R.id.tv_1);
                TextView t2 = (EditText) view.findViewById(R.id.tv_2);
                EditText t3 = (EditText) view.findViewById(R.id.tv_3);
                // t3 counts as selected whenever neither of the first two options is.
                if (t1.isSelected()){
                    ShowToast("1");
                }else if (t2.isSelected()){
                    ShowToast("2");
                }else {
                    ShowToast("3");
                }
                Log.e("devtag",""+number.getText().toString());
                Log.e("devtag",""+name.getText().toString());
            }
                break;
        }

    }

    private View addRow() {
        rowCount++;
        // Inflated with no parent, so the root's layout_ attributes are ignored and the container
        // supplies default layout params when the row is added.
        final View view = LayoutInflater.from(mContext).inflate(R.layout.layout_test, null);
        final EditText name = view.findViewById(R.id.rt_name);
        ImageView clear = view.findViewById(R.id.iv_map_clear);
        final EditText number = view.findViewById(R.id.rt_number);
        final TextView t1 = view.findViewById(R.id.tv_1);
        final TextView t2 = view.findViewById(R.id.tv_2);
        final TextView t3 = view.findViewById(R.id.tv_3);
        // The three options act as a radio group with exactly one selected from creation on. Each
        // handler returns early on the option that is already selected and otherwise selects its
        // own view and clears the other two.
        t1.setSelected(true);
        t2.setSelected(false);
        t3.setSelected(false);
        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (t1.isSelected()) {
                    return;
                }
                t1.setSelected(!t1.isSelected());
                t2.setSelected(false);
                t3.setSelected(false);
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (t2.isSelected()) {
                    return;
                }
                t2.setSelected(!t2.isSelected());
                t1.setSelected(false);
                t3.setSelected(false);
            }
        });
        t3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (t3.isSelected()) {
                    return;
                }
                t3.setSelected(!t3.isSelected());
                t2.setSelected(false);
                t1.setSelected(false);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes this row through the captured view and lowers rowCount so that another
                // row can be added.
                rowCount--;
                container.removeView(view);
            }
        });
        rows.add(view);
        return view;
    }

}
