/*
 * Collects the fields of an order creation request for Gson to write as JSON; Lombok's @Data
 * supplies accessors, and every field starts null until it is set.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderCreate {
    /**
     * Ids, flags and types are all strings here, so Gson writes them quoted.
     */
    @SerializedName(value = "addressId")
    private String addressId;
    @SerializedName(value = "bargainId")
    private String bargainId;
    @SerializedName(value = "combinationId")
    private String combinationId;
    @SerializedName(value = "couponId")
    private String couponId;
    @SerializedName(value = "from")
    private String from;
    @SerializedName(value = "isChannel")
    private String isChannel;
    @SerializedName(value = "mark")
    private String mark;
    @SerializedName(value = "payType")
    private String payType;
    @SerializedName(value = "phone")
    private String phone;
    @SerializedName(value = "pinkId")
    private String pinkId;
    @SerializedName(value = "realName")
    private String realName;
    @SerializedName(value = "seckillId")
    private String seckillId;
    @SerializedName(value = "shippingType")
    private String shippingType;
    @SerializedName(value = "storeId")
    private String storeId;
    @SerializedName(value = "useIntegral")
    private String useIntegral;
    /**
     * The only numeric field, so Gson writes it as a JSON number, unlike the string useIntegral.
     */
    @SerializedName(value = "usedIntegral")
    private Double usedIntegral;
}
