/*
 * Builds one shared OkHttp client and Retrofit instance, and hands out cached API service proxies.
 * The constructor sets up the client with logging, timeouts, a header-stripping network
 * interceptor, a Stetho interceptor and a one-retry authenticator, then binds WebApiService to the
 * resulting Retrofit. Callers reach it through apiService or getApiManager, which create the
 * singleton on first use. getService then creates each service proxy once and reuses it from
 * cachedApis.
 */
package com.meltabex.zaiyi.api;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.meltabex.zaiyi.MyApplication;
import com.meltabex.zaiyi.util.AppUtils;

import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    private static ApiManager apiManager;

    static {
        MediaType.parse("UTF-8");
    }

    public static final MediaType JSON = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    public ApiManager() {
        // Logs full bodies under the "life_http" tag, with output switched by
        // MyApplication.isDebuggable().
        LogInterceptor interceptor = new LogInterceptor(true, "life_http", MyApplication.isDebuggable());
        interceptor.setLevel(LogInterceptor.LogLevel.BODY);
        interceptor.setLogLevel(Level.SEVERE);
        // Java runs instance field initializers before the constructor body, so mAuthenticator,
        // REWRITE_CACHE_CONTROL_INTERCEPTOR and SERVICE_RETROFIT_BIND, though declared further
        // down, are already set here. Connects may take 30 s, reads only 3 s and writes up to 5
        // min. Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory is consulted before Gson.
        OkHttpClient build = new OkHttpClient.Builder().
                //debug日志
                                addInterceptor(interceptor)
                //设置是否开启错误重连
                                .retryOnConnectionFailure(true)
                //设置连接超时时间
                                .connectTimeout(30 * 1000, TimeUnit.MILLISECONDS)
                //设置读取超时时间
                                .readTimeout(3 * 1000, TimeUnit.MILLISECONDS)
                //设置写数据超时时间
                                .writeTimeout(5 * 60 * 1000, TimeUnit.MILLISECONDS)
                //添加～缓存拦截器
                                .addNetworkInterceptor(REWRITE_CACHE_CONTROL_INTERCEPTOR)
                                .addNetworkInterceptor(new StethoInterceptor())
                                .authenticator(mAuthenticator)
                                .build();

        // 初始化
        retrofit_webapi = new Retrofit.Builder()
                .baseUrl(UrlConfig.getLifeUrl())
                .client(build)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        //绑定
        SERVICE_RETROFIT_BIND.put(WebApiService.class, retrofit_webapi);
    }

    /**
     * OkHttp calls this when a response asks for authentication. Returning a request retries the
     * call with the app headers added; returning null gives up and passes the response on.
     */
    Authenticator mAuthenticator = new Authenticator() {
        @Override
        public Request authenticate(Route route, Response response) throws IOException {
            // priorResponse is set once this response itself came from a retry, so this check
            // allows one retry per call instead of looping.
            if (response.priorResponse() != null) {
                return null;
            }
            return response.request().newBuilder()
                    .header("app_type", "android")
                    .header("app_version", "V55")
                    .header("app_version_code", AppUtils.getVersionCode() + "")
                    .build();
        }
    };

    /**
     * The first call builds the client and Retrofit; later calls return the same instance.
     */
    public static ApiManager getApiManager() {
        if (null == apiManager) {
            synchronized (ApiManager.class) {
                if (null == apiManager) {
                    apiManager = new ApiManager();
                }
            }
        }
        return apiManager;
    }

    public static <T> T apiService(Class<T> service) {
        return getApiManager().getService(service);
    }

    private HashMap<Class, Retrofit> SERVICE_RETROFIT_BIND = new HashMap<>();
    private ConcurrentHashMap<Class, Object> cachedApis = new ConcurrentHashMap<>();

    private Retrofit retrofit_webapi;

    /**
     * Returns the cached proxy when there is one; otherwise it creates the proxy from the Retrofit
     * bound to cls and caches it. The constructor binds only WebApiService, so any other class
     * returns null and is not cached.
     */
    public <T extends Object> T getService(Class<T> cls) {
        Object service = cachedApis.get(cls);
        if (service != null) {
            return (T) service;
        }
        Retrofit retrofit = SERVICE_RETROFIT_BIND.get(cls);
        if (retrofit != null) {
            service = retrofit.create(cls);
            cachedApis.put(cls, service);
            return (T) service;
        }
        return null;
    }

    /**
     * Serialises the map to a JSON string with the app-wide Gson instance.
     */
    public static String getJsonParams(Map<String, Object> params) {
        return MyApplication.gson.toJson(params);
    }

    //使用拦截器，此拦截器用于 okhttp 自定义 Request 和 Response
    Interceptor REWRITE_CACHE_CONTROL_INTERCEPTOR = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request()).newBuilder()
                    .removeHeader("Pragma")//清除头信息
                    .removeHeader("Cache-Control")
                    .build();
            return originalResponse;
        }
    };
}
