/*
 * Gson-mapped record of ids, display fields, prices and sales; Lombok generates the accessors,
 * equals and hashCode.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Collect {

    @SerializedName("id")
    private Integer id;
    /**
     * uid, productId, type and createTime are typed Object, so Gson fills them with whatever JSON
     * shape arrives, for example a number becomes a Double.
     */
    @SerializedName("uid")
    private Object uid;
    @SerializedName("productId")
    private Object productId;
    @SerializedName("type")
    private Object type;
    @SerializedName("category")
    private String category;
    @SerializedName("createTime")
    private Object createTime;
    @SerializedName("image")
    private String image;
    @SerializedName("isShow")
    private Integer isShow;
    /**
     * Both prices stay strings; nothing here parses them.
     */
    @SerializedName("otPrice")
    private String otPrice;
    @SerializedName("pid")
    private Integer pid;
    @SerializedName("price")
    private String price;
    @SerializedName("sales")
    private Integer sales;
    @SerializedName("storeName")
    private String storeName;
}
