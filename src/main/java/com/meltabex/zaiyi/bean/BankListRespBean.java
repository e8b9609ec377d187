/*
 * Reply wrapper whose data holds the list of BankBean entries.
 */
package com.meltabex.zaiyi.bean;

import java.util.List;

public class BankListRespBean extends ResponseResult {

    private List<BankBean> data;

    public List<BankBean> getData() {
        return data;
    }
}
