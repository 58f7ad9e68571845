/*
 * Holds one item record read from JSON by Gson, with each field bound to its JSON key through
 * SerializedName. Lombok's Data generates the getters, setters, equals, hashCode and toString, so
 * the class has no hand-written methods.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HomeDataPage {
    @SerializedName("id")
    private Integer id;
    @SerializedName("merId")
    private Integer merId;
    @SerializedName("image")
    private String image;
    /**
     * This JSON key is snake case, unlike the other keys, so the field can be renamed but the
     * annotation value must stay as it is.
     */
    @SerializedName("image_base")
    private String imageBase;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (a map, list, string
     * or Double), and callers must check the type before casting.
     */
    @SerializedName("codeBase")
    private Object codeBase;
    @SerializedName("userCollect")
    private Boolean userCollect;
    @SerializedName("userLike")
    private Boolean userLike;
    @SerializedName("sliderImage")
    private String sliderImage;
    @SerializedName("sliderImageArr")
    private List<String> sliderImageArr;
    @SerializedName("attrInfo")
    private Object attrInfo;
    @SerializedName("storeName")
    private String storeName;
    @SerializedName("storeInfo")
    private String storeInfo;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("cateId")
    private String cateId;
    /**
     * Prices are kept as strings, so arithmetic needs parsing first.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("vipPrice")
    private String vipPrice;
    @SerializedName("otPrice")
    private String otPrice;
    @SerializedName("postage")
    private String postage;
    @SerializedName("unitName")
    private String unitName;
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("sales")
    private Integer sales;
    @SerializedName("stock")
    private Integer stock;
    @SerializedName("description")
    private String description;
    /**
     * These flags are boxed Integer values, so a missing key leaves null rather than 0.
     */
    @SerializedName("isPostage")
    private Integer isPostage;
    @SerializedName("cost")
    private String cost;
    @SerializedName("isSeckill")
    private Integer isSeckill;
    @SerializedName("isBargain")
    private Object isBargain;
    @SerializedName("isGood")
    private Integer isGood;
    @SerializedName("ficti")
    private Integer ficti;
    @SerializedName("browse")
    private Integer browse;
    @SerializedName("isShow")
    private Integer isShow;
    @SerializedName("giveIntegral")
    private Double giveIntegral;
    @SerializedName("tempId")
    private Integer tempId;
    @SerializedName("isSub")
    private Integer isSub;
    @SerializedName("specType")
    private Integer specType;
}
