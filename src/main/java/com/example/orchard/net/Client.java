/*
 * Lazily builds one OkHttpClient and returns that same instance on every later call to getOkHttp.
 * It reads MyApplication.getContext(), so the first call needs that context to be ready.
 */
package com.example.orchard.net;

import com.example.orchard.MyApplication;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * description: 配置客户端
 */
public class Client {
    private static OkHttpClient mOkHttpClient;

    public static OkHttpClient getOkHttp () {
        if (mOkHttpClient == null) {
            // The second null check inside the lock stops two racing first calls from building two
            // clients.
            synchronized (OkHttpClient.class) {
                if (mOkHttpClient == null) {
                    // The cache is 10 * 1024 * 1024 = 10,485,760 bytes, in the app's cache
                    // directory.
                    Cache cache = new Cache(MyApplication.getContext().getCacheDir(), 10 * 1024 * 1024);
                    // The network interceptors run in order, Token before Parameters, and OkHttp
                    // skips them for responses served from the cache.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .addNetworkInterceptor(new TokenHeaderInterceptor())// 网络请求拦截器--添加头部信息
                            .addNetworkInterceptor(new ParametersInterceptor())
                            .retryOnConnectionFailure(true)
                            .cache(cache)
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return mOkHttpClient;
    }
}
