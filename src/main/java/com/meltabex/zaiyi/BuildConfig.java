package com.meltabex.zaiyi;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hdzs.workzp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.0";
  public static final int PATCH_LEVEL = 1;
  public static final String BUILD_TIME = "2021/07/23 22:54:37";
}
