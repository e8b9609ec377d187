/*
 * Holds a handled status, a message and a HandleDate object, with pass() turning the int status
 * into a yes/no answer.
 */
package com.meltabex.zaiyi.bean;

public class JobBottomInfo {
    private int handle_status;//1 表示通过
    private String handle_message;
    private com.meltabex.zaiyi.bean.HandleDate handle_data;

    /**
     * True only for status 1; an unset status is 0, so a new instance reports false, as does every
     * other code.
     */
    public boolean pass() {
        return handle_status == 1;
    }

    public int getHandle_status() {
        return handle_status;
    }

    public void setHandle_status(int handle_status) {
        this.handle_status = handle_status;
    }

    public String getHandle_message() {
        return handle_message;
    }

    public void setHandle_message(String handle_message) {
        this.handle_message = handle_message;
    }

    public HandleDate getHandle_data() {
        return handle_data;
    }

    public void setHandle_data(HandleDate handle_data) {
        this.handle_data = handle_data;
    }
}
