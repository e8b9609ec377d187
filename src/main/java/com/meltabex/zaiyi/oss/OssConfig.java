/*
 * Holds the OSS bucket name as a shared constant.
 */
package com.meltabex.zaiyi.oss;

public class OssConfig {
    public static final String BUCKET_NAME = "YOUR_BUCKET_NAME";
}
