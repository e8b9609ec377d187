/*
 * Lists work types, each given a fixed int code and a display text through its constructor.
 */
package com.meltabex.zaiyi.bean;

/**
 * 工种类型
 */

public enum WorkType {

    MUGONG(1, "木工"),
    DIANGONG(2, "电工"),
    YOUGONG(3, "油工"),
    WAGONG(4, "瓦工"),
    SHUIGONG(5, "水工"),
    XIAOGONG(6, "小工"),
    NONE(0, "");

    private final int type;
    private final String des;

    WorkType(int type, String des) {
        this.type = type;
        this.des = des;
    }

    /**
     * Returns the fixed code, which does not follow ordinal(): NONE is declared last yet has code
     * 0.
     */
    public int getType() {
        return this.type;
    }

    public String getDes() {
        return this.des;
    }
}
