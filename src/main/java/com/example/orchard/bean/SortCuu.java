/*
 * Holds one record read from JSON by Gson, with each field bound to its JSON key through
 * @SerializedName. Lombok's @Data generates the getters, setters, equals, hashCode and toString at
 * compile time. The class has no logic of its own, so fields keep whatever values the JSON
 * supplies, or their defaults.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

/**
 * Lombok names the getters of Boolean wrapper fields with "get", so userCollect is read through
 * getUserCollect rather than isUserCollect.
 */
@Data
public class SortCuu {

    @SerializedName("id")
    private Integer id;
    @SerializedName("merId")
    private Integer merId;
    @SerializedName("image")
    private String image;
    /**
     * The JSON key "image_base" differs from the Java name, so this annotation alone binds them;
     * renaming the field is harmless, but editing the string breaks the mapping.
     */
    @SerializedName("image_base")
    private String imageBase;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON: a number arrives as
     * Double, a string as String, an object as a map; callers must check or cast.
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
     * Prices stay strings, so nothing is parsed on read and arithmetic needs an explicit
     * conversion first.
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
    /**
     * This is the only primitive number here: an absent or null key leaves 0.0, while the Integer
     * fields stay null.
     */
    @SerializedName("giveIntegral")
    private double giveIntegral;
    @SerializedName("tempId")
    private Integer tempId;
    @SerializedName("isSub")
    private Integer isSub;
    @SerializedName("specType")
    private Integer specType;
}
