/*
 * Displays one message passed as a MyMessageBean in the intent extra "message", showing its title,
 * creation time and content. The tv_to_order button, for message types "1" and "2", opens
 * SelectIdentityActivity when the message's role differs from the current identity. For any other
 * type, or a matching role, the tap does nothing. No request is sent from this screen, so
 * OnActCreate and onResponsed are empty.
 */
package com.meltabex.zaiyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.hdzs.workzp.R;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.bean.MyMessageBean;
import com.meltabex.zaiyi.protocol.Request;
import com.meltabex.zaiyi.util.LogUtils;

public class MessageInfoActivity extends BaseActivity {

    private MyMessageBean message;

    @Override
    public void OnActCreate(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        setViewClick(R.id.tv_to_order);
        setTitle("消息详情");
        setLeftIamgeBack();
        TextView messageTitle = (TextView) findViewById(R.id.tv_message_title);
        TextView messageTime = (TextView) findViewById(R.id.tv_message_time);
        TextView messageContent = (TextView) findViewById(R.id.tv_message_info_content);
        TextView btnToOrder = (TextView) findViewById(R.id.tv_to_order);
        setViewClick(R.id.tv_to_order);
        // Without extras only a log line is written and message stays null.
        if (getIntent().getExtras() != null) {
            message = (MyMessageBean) getIntent().getExtras().get("message");
            // Prefixing "" turns each value into a String, so a null field shows as the text null.
            messageTitle.setText("" + message.getTitle());
            messageTime.setText("" + message.getCreatetime());
            messageContent.setText("" + message.getContent());
        } else {
            LogUtils.log("MessageInfoActivity", "消息实体为空");
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_message_info_layout;
    }

    @Override
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_to_order:
                Intent intent = new Intent();
                // Types 1 and 2 apply the same check against the identity current at the time of
                // the tap.
                switch (message.getType()) {
                    case "1":
                        if (!message.getRoleid().equals(getIdentity())) {
                            //切换身份跳到选择身份去
                            intent.setClass(mContext, SelectIdentityActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case "2":
                        if (!message.getRoleid().equals(getIdentity())) {
                            //切换身份跳到选择身份去
                            intent.setClass(mContext, SelectIdentityActivity.class);
                            startActivity(intent);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onResponsed(Request request) {

    }

}
