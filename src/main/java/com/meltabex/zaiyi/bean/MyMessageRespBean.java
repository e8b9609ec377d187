/*
 * Nests the message list one level down, so callers read getData().getMessageList(), which is null
 * until assigned.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 消息列表
 */
public class MyMessageRespBean extends ResponseResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MyMessageBean> messageList;

        public List<MyMessageBean> getMessageList() {
            return messageList;
        }
    }
}
