package com.meltabex.zaiyi.protocol;

/**
 * Function: 工种常量
 */
public class GongZhongConfigure {

    /**
     * Trade codes are strings, not ints, and the fields are not final.
     */
    public static String  MUGONG="1";  //木工

    public static String  NIGONG="4";  //泥工

    public static String  XIAOGONG="6";  //小工

    public static String  YOUGONG="3";  //油工

    public static String  SHUIGONG="5";  //水工

    public static String  DIANGONG="2";  //电工

}
