/*
 * Response whose data is itself a ProtocolState. isEditing is true only when ment_edit_is equals
 * 1, so 0 or any other value means editing is off.
 */
package com.meltabex.zaiyi.bean;

// 服务协议状态
public class ProtocolState extends ResponseResult {

    private ProtocolState data;
    private int ment_edit_is;

    public ProtocolState getData() {
        return data;
    }

    public void setData(ProtocolState data) {
        this.data = data;
    }

    /**
     * 是否开启编辑权限
     */
    public boolean isEditing() {
        return ment_edit_is == 1;
    }

    public void setMent_edit_is(int ment_edit_is) {
        this.ment_edit_is = ment_edit_is;
    }

}
