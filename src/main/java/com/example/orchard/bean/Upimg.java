/*
 * Gson maps a JSON reply onto these fields, and Lombok generates the accessors.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Upimg {


    @SerializedName("errno")
    private Integer errno;

    /**
     * A link can arrive nested here or at top level, so read both.
     */
    @SerializedName("data")
    private DataDTO data;

    @SerializedName("link")
    private String link;

    @SerializedName("status")
    private Integer status;

    @Data
    public static class DataDTO {
        @SerializedName("link")
        private String link;
    }
}
