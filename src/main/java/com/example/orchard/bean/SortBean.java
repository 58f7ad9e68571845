/*
 * Models a category tree. Each SortBean has an id, pid, cateName and pic, plus a children list of
 * ChildrenDTO with the same fields. Gson maps these from JSON keys, and Lombok generates the
 * accessors.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SortBean {

    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "pid")
    private Integer pid;

    @SerializedName(value = "cateName")
    private String cateName;

    @SerializedName(value = "pic")
    private String pic;

    @SerializedName(value = "children")
    private List<ChildrenDTO> children;

    @Data
    public static class ChildrenDTO {

        @SerializedName(value = "id")
        private Integer id;

        @SerializedName(value = "pid")
        private Integer pid;

        @SerializedName(value = "cateName")
        private String cateName;

        @SerializedName(value = "pic")
        private String pic;

        /**
         * The element type is left unspecified, so a third level of the tree is not mapped into
         * ChildrenDTO.
         */
        @SerializedName(value = "children")
        private List<?> children;
    }
}
