/*
 * Holds one lazily built Retrofit that turns JSON into the Gson beans and lets service methods
 * return RxJava 2 types. getClass creates a service proxy from that instance.
 */
package com.example.orchard.net;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit: 接口地址 URLConstant.getBaseUrl(), 客户端 Client.getOkHttp()
 */
public class Retrofits {
    private static Retrofit retrofit;

    public Retrofits() {
        getRetrofit();
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The base URL is read
     * just once, at that build.
     */
    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(URLConstant.getBaseUrl())
                    .client(Client.getOkHttp())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <T> T getClass(Class<T> service) {
        return getRetrofit().create(service);
    }
}
