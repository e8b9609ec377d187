/*
 * Completion callback for one OSS put started by OssUploader.upload, plus an extra onUploaded hook
 * that takes a list of URLs.
 */
package com.meltabex.zaiyi.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.util.List;

/**
 * 单个文件上传的结果，以及一组文件全部上传后的地址
 */
public class UploadCallback implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
    }

    @Override
    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
    }

    /**
     * Not part of OSSCompletedCallback, so the SDK never calls it; only app code can.
     */
    public void onUploaded(List<String> urls) {
    }
}
