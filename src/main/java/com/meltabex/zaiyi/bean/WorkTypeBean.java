/*
 * Serializable work type entry holding a single name field, gzname, exposed read-only.
 */
package com.meltabex.zaiyi.bean;

import java.io.Serializable;

/**
 * 工种
 */
public class WorkTypeBean implements Serializable {

    private String gzname;

    public String getGzname() {
        return gzname;
    }
}
