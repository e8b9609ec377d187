package com.meltabex.zaiyi.oss;

/**
 * 上传监听（创建 OssUploader 时传入）
 */
public interface OssListener {
}
