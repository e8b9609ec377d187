/*
 * Plain activity that only shows the pop_earnest_prompt_layout layout as its content, with no data
 * or logic.
 */
package com.meltabex.zaiyi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hdzs.workzp.R;

public class MessageDialogActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_earnest_prompt_layout);
    }
}
