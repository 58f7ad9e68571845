/*
 * Maps one banner object from JSON through Gson: a name, a color, a picture, an image list, three
 * link strings, a sort value and a status.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class MyBanner {
    @SerializedName("color")
    private String color;
    /**
     * A JSON array of strings; if the key is absent, the field stays null rather than becoming an
     * empty list.
     */
    @SerializedName("imageArr")
    private List<String> imageArr;
    @SerializedName("uniapp_url")
    private String uniappUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("id")
    private Integer id;
    @SerializedName("pic")
    private String pic;
    /**
     * Integer wrappers let id, sort and status stay null when omitted, so unboxing them needs a
     * null check.
     */
    @SerializedName("sort")
    private Integer sort;
    @SerializedName("url")
    private String url;
    @SerializedName("wxapp_url")
    private String wxappUrl;
    @SerializedName("status")
    private Integer status;
}
