/*
 * String action keys and int request codes held as constants; each string's value equals its own
 * constant name.
 */
package com.meltabex.zaiyi.bean;

public class ActionCode {

    public static final String ON_LOGIN_SUCCESS = "ON_LOGIN_SUCCESS";
    public static final String UPDATE_MINE_PAGE = "UPDATE_MINE_PAGE";


    public static final String BC_UPDATE_PAGE = "BC_UPDATE_PAGE";
    public static final String BC_RELOAD_PUBLIC_PAGE = "BC_RELOAD_PUBLIC_PAGE";
    public static final String BC_UPDATE_PUBLIC_ORDER = "BC_UPDATE_PUBLIC_ORDER";
    public static final String BC_UPDATE_PUBLIC_PAGE = "BC_UPDATE_PUBLIC_PAGE";
    /**
     * The int codes run 1 through 8, one value each, so a new code needs an unused value or it
     * will match an existing one.
     */
    public static final int TYPE_PIT_PHOTO = 0X00000001;
    public static final int TAKE_PICTURE = 0X00000002;
    public static final int CROP_PICTURE = 0X00000003;
    /**
     * 选取本地的
     */
    public static final int REQUEST_LOCAL_PHOTO = 0X00000004;
    public static final int NEED_REFRESH = 0X00000005;
    public static final int NOT_JUDGE_CLICK = 0X00000006;
    public static final int COMPLAIN_SUCCESS = 0X00000007;
    public static final int PERMISSION_RESQUEST = 0X00000008;

}
