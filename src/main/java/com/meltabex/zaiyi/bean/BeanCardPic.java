/*
 * Holder for one grid picture with public fields, also readable through getPic.
 */
package com.meltabex.zaiyi.bean;

/**
 * 九宫格图片，pic 为本地路径，最后一个空的为添加按钮
 */
public class BeanCardPic {

    public String pic;
    public boolean isSelected;
    public int type;

    public String getPic() {
        return pic;
    }
}
