/*
 * Screen that shows the activity_app_open_layout layout with a back button and a fixed title. A
 * separate static main passes three hex strings to CryptoUtil.decrypt and prints the returned text
 * to standard output.
 */
package com.meltabex.zaiyi.activity;

import android.os.Bundle;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.activity.weidget.BaseActionBarActivity;

import com.meltabex.zaiyi.util.CryptoUtil;

public class TestAAActivity extends BaseActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_open_layout);
        showBackButton();
        setTitle("测试标题");
    }

    public static void main(String[] args) {
        String aa = CryptoUtil.decrypt("975B481439F787D02DB894EA1728F5AA7BA7B2800E74F7CED11EB983D825EE7C5FB7FB30564C1D7767B6C324B579E9A1911D2DBD506A4320EA693CAB30A82C5E","3772BAEC454BC6ED","2801D0D8690F5A81");
        System.out.println(aa);
    }
}
