/*
 * Gson model for a payload whose "yshop_home_roll_news" key holds a list of entries, each read
 * into a YshopHomeRollNewsDTO. Lombok's @Data writes the accessors, equals, hashCode and toString,
 * and each @SerializedName ties a camelCase field to its JSON key.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data

public class HomeNotic {

    /**
     * Stays null when the key is missing from the JSON, so callers must check it before iterating.
     */
    @SerializedName("yshop_home_roll_news")
    private List<YshopHomeRollNewsDTO> yshopHomeRollNews;

    /**
     * Same keys as HomeNoticDet.DetailDTO but a separate type, so a change to one does not carry over.
     */
    @Data
    public static class YshopHomeRollNewsDTO {

        @SerializedName("createTime")
        private String createTime;
        @SerializedName("uniapp_url")
        private String uniappUrl;
        @SerializedName("id")
        private Integer id;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("content")
        private String content;
        @SerializedName("introduction")
        private String introduction;
        @SerializedName("url")
        private String url;
        @SerializedName("info")
        private String info;
        @SerializedName("wxapp_url")
        private String wxappUrl;
        @SerializedName("status")
        private Integer status;

    }
}
