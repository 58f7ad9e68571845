/*
 * Gson model for a payload whose "detail" key holds one entry with the same keys as a home roll
 * news item. Lombok's @Data writes the accessors, equals, hashCode and toString.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class HomeNoticDet {

    /**
     * A single object rather than a list, and null when the key is missing.
     */
    @SerializedName("detail")
    private DetailDTO detail;

    @Data
    public static class DetailDTO {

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
