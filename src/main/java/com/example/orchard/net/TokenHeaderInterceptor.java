/*
 * Adds the saved login token to each outgoing OkHttp request as the X-Nideshop-Token header.
 * Requests go out unchanged while no token is saved.
 */
package com.example.orchard.net;

import com.example.orchard.util.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求头加上登录后保存的 token
 */
public class TokenHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = (String) SharedPreferencesUtil.getData("token", "");
        Request request = chain.request();
        // An empty string is the default that getData returns, so an empty value means nobody is
        // logged in.
        if (token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header("X-Nideshop-Token", token).build());
    }
}
