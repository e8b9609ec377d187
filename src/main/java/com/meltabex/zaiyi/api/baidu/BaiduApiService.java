/*
 * Retrofit interface for the Baidu token call. The grant type and client credentials are sent in
 * the query string of the POST path, not in a body.
 */
package com.meltabex.zaiyi.api.baidu;

import com.meltabex.zaiyi.bean.BaiduInfo;

import io.reactivex.Observable;
import retrofit2.http.POST;

public interface BaiduApiService {

    /** 获取 access_token */
    @POST("oauth/2.0/token?grant_type=client_credentials&client_id=YOUR_BAIDU_API_KEY&client_secret=YOUR_BAIDU_SECRET_KEY")
    Observable<BaiduInfo> getBaiduToken();
}
