/*
 * Uploads local files to an OSS bucket for activities that extend this class and reports the
 * results in the same order as the input paths. uploadFiles creates the shared OssUploader on
 * first use and starts one upload per path. As each upload finishes, the base URL plus its object
 * key goes into a result list at the path's index. Once every upload has succeeded, the callback
 * receives the full list through postRun, while each failed upload reports its own failure through
 * postRun.
 */
package com.meltabex.zaiyi.oss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.meltabex.zaiyi.BaseActivity;
import com.meltabex.zaiyi.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseOssActivity extends BaseActivity {
    private OssUploader uploader;
    private OssListener listener;

    public OssUploader getUploader() {
        return uploader;
    }

    /**
     * Builds the uploader with a fixed endpoint and OssConfig.BUCKET_NAME. uploadFiles calls this
     * lazily whenever no uploader exists yet.
     */
    protected void initUploader(){
        uploader = createUploader("https://oss-cn-beijing.aliyuncs.com", OssConfig.BUCKET_NAME, listener);
    }

    private OssUploader createUploader(String endpoint, String bucket, OssListener listener) {
        OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(
                "YOUR_ACCESS_KEY_ID",
                "YOUR_ACCESS_KEY_SECRET"
        );
        // Both timeouts are 15 * 1000 = 15000 milliseconds. The client runs at most 5 requests at
        // once and retries a failed request up to 2 times.
        ClientConfiguration configuration = new ClientConfiguration();
        configuration.setConnectionTimeout(15 * 1000);
        configuration.setSocketTimeout(15 * 1000);
        configuration.setMaxConcurrentRequest(5);
        configuration.setMaxErrorRetry(2);

        OSSClient client = new OSSClient(getApplicationContext(), endpoint, provider, configuration);
        OSSLog.enableLog();
        return new OssUploader(client, bucket, listener);
    }


    protected void uploadFiles(String type, List<String>paths, UploadCallback callback) {
        // An empty path list finishes at once: the same list goes to onUploaded, with no dialog
        // and no upload.
        if(CommonUtils.isEmpty(paths)) {
            if(callback != null) {
                callback.onUploaded(paths);
            }
            return;
        }

        // The list is pre-filled with nulls so each completion can set its own slot by index,
        // which keeps results in input order even when uploads finish out of order.
        List<String> objectKeys = new ArrayList<>(Collections.nCopies(paths.size(), (String) null));
        // A one-element array serves as a counter the anonymous callback can change, since
        // captured locals must be effectively final.
        int[] finished = new int[1];

        for(int i = 0;i < paths.size();i++) {
            String path = paths.get(i);
            int index = i;
            if(getUploader() == null){
                initUploader();
            }
            showDialog();
            getUploader().upload(CommonUtils.buildObjectKey(type), path, new UploadCallback() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    super.onSuccess(request, result);
                    String objectKey = request.getObjectKey();
                    BaseOssActivity.this.log("objectKey=" +objectKey);
                    boolean done;
                    // Setting the slot and bumping the counter under one lock keeps two
                    // completions from seeing the same count. With three paths finishing in the
                    // order 2, 0, 1, the third success brings the count to 3, and only that one
                    // sees done as true.
                    synchronized (objectKeys) {
                        objectKeys.set(index, CommonUtils.getOssBaseUrl() + objectKey);
                        done = ++finished[0] == paths.size();
                    }

                    // onUploaded fires once, after the last success. If any upload fails, the
                    // count never reaches the list size and onUploaded is not called.
                    if(done) {
                        BaseOssActivity.this.postRun(new Runnable() {
                            @Override
                            public void run() {
                                if(callback != null) {
                                    callback.onUploaded(objectKeys);
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    super.onFailure(request, clientException, serviceException);
                    // Each failed upload dismisses the dialog and calls onFailure on its own, so
                    // several failures give several onFailure calls.
                    BaseOssActivity.this.postRun(new Runnable() {
                        @Override
                        public void run() {
                            disMissDialog();
                            if(callback != null) {
                                callback.onFailure(request, clientException, serviceException);
                            }
                        }
                    });
                }
            });
        }

    }
}
