/*
 * Reply wrapper with a list of entries, each holding the single string work_content. data is null
 * when the reply omits it.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

/**
 * 发单的历史施工内容
 */
public class GetHistoryAddr extends ResponseResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String work_content;

        public String getWork_content() {
            return work_content;
        }
    }
}
