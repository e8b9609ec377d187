/*
 * Pairs a map search PoiItem with a marker string that flags the selected entry.
 */
package com.meltabex.zaiyi.bean;

import com.amap.api.services.core.PoiItem;

/**
 * 地图搜索到的地点，invisibleSelect 不为空表示选中
 */
public class LocationAddress {

    private PoiItem poiItem;
    /**
     * Setting it back to null deselects the entry.
     */
    private String invisibleSelect;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public String getInvisibleSelect() {
        return invisibleSelect;
    }

    public void setInvisibleSelect(String invisibleSelect) {
        this.invisibleSelect = invisibleSelect;
    }
}
