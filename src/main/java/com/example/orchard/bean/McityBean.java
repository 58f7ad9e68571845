/*
 * Gson model of a two-level tree. Each node has the keys v, n and pid plus a list c of CDTO
 * children, which carry the same three keys but no list of their own, so nesting stops at two
 * levels.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class McityBean {

    @SerializedName("v")
    private Integer v;
    @SerializedName("n")
    private String n;
    @SerializedName("pid")
    private Integer pid;
    @SerializedName("c")
    private List<CDTO> c;

    @Data
    public static class CDTO {

        @SerializedName("v")
        private Integer v;
        @SerializedName("n")
        private String n;
        @SerializedName("pid")
        private Integer pid;

    }
}
