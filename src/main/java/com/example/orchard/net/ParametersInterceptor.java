/*
 * An OkHttp interceptor that forwards each request unchanged and returns the response it receives.
 */
package com.example.orchard.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 公共参数: 目前没有, 请求原样发出
 */
public class ParametersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
