/*
 * One message as delivered, plus two local flags for list editing. isread is the only delivered
 * field with a setter, so marking a message read changes this object in place.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 消息，edit、select 为编辑时的状态
 */
public class MyMessageBean implements Serializable {

    private String id;
    private String type;
    private String roleid;
    private String mixid;
    /**
     * order_type is an int while type is a string, so the two must be compared differently.
     */
    private int order_type;
    private String title;
    private String content;
    private String createtime;
    /**
     * Read state is a string, not a boolean, so compare its text.
     */
    private String isread;
    private Extends message_extends;
    /**
     * edit and select start false and are the only boolean fields; they change only through their
     * setters.
     */
    private boolean edit;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getMixid() {
        return mixid;
    }

    public int getOrder_type() {
        return order_type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getIsread() {
        return isread;
    }

    public void setIsread(String isread) {
        this.isread = isread;
    }

    public Extends getMessage_extends() {
        return message_extends;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
