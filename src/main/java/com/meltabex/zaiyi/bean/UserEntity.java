/*
 * Entry for an indexed list: nick supplies the text used for indexing, and the interface lets that
 * text and its pinyin be written back.
 */
package com.meltabex.zaiyi.bean;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市选择列表的一项，按 nick 排序和索引
 */
public class UserEntity implements IndexableEntity {

    private String nick;
    private String mobile;
    private String pinyin;

    public UserEntity(String nick, String mobile) {
        this.nick = nick;
        this.mobile = mobile;
    }

    public String getNick() {
        return nick;
    }

    public String getMobile() {
        return mobile;
    }

    @Override
    public String getFieldIndexBy() {
        return nick;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Overwrites nick, so getNick afterwards returns whatever index text was written.
        this.nick = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // The pinyin is only stored; this class has no getter for it.
        this.pinyin = pinyin;
    }
}
