package com.example.orchard.base;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 接口返回的外层: status 200 成功, 401 未登录; msg 提示; data 数据
 */
@Data
public class BaseBean<T> {

    @SerializedName("status")
    private int status;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;
}
