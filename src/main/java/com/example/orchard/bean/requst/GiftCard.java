/*
 * Holds one gift card record that Gson maps to and from JSON under each @SerializedName key, while
 * Lombok's @Data generates the accessors, equals, hashCode and toString.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

/**
 * createTime is typed Object, so Gson fills it with whatever JSON shape arrives (number, string or
 * nested object) rather than one fixed type.
 */
@Data
public class GiftCard implements Serializable  {

    /**
     * id
     */
    @SerializedName(value = "id")
    private Integer id;

    /**
     * 券名称
     */
    @SerializedName(value = "giftCardName")
    private String giftCardName;

    /**
     * 封面图
     */
    @SerializedName(value = "pic")
    private String pic;

    /**
     * 券有效期开始时间
     */
    @SerializedName(value = "startTime")
    private Long startTime;

    /**
     * 券有效期结束时间
     */
    @SerializedName(value = "endTime")
    private Long endTime;

    /**
     * 使用规则
     */
    @SerializedName(value = "useRule")
    private String useRule;

    /**
     * 创建时间
     */
    @SerializedName(value = "createTime")
    private Object createTime;

    /**
     * 是否删除
     */
    @SerializedName(value = "isDel")
    private Integer isDel;

}
