/*
 * Starts asynchronous OSS uploads into the bucket given at construction; each upload call puts one
 * local file under objectKey, and the SDK reports the outcome to the given callback.
 */
package com.meltabex.zaiyi.oss;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * 上传本地文件到 OSS
 */
public class OssUploader {
    private final OSSClient client;
    private final String bucket;

    public OssUploader(OSSClient client, String bucket, OssListener listener) {
        this.client = client;
        this.bucket = bucket;
    }

    public void upload(String objectKey, String localPath, UploadCallback callback) {
        // Returns at once; the callback is invoked later, when the SDK finishes the put.
        client.asyncPutObject(new PutObjectRequest(bucket, objectKey, localPath), callback);
    }
}
