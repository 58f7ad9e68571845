package com.example.orchard.net;

import com.example.orchard.Constants;

/**
 * 接口地址: 默认 Constants.api_base_uri; 设置了系统属性 api_base_uri 时用它 (测试和启动命令把它指向本机的服务)
 */
public class URLConstant {

    public static String getBaseUrl() {
        return System.getProperty("api_base_uri", Constants.api_base_uri);
    }
}
