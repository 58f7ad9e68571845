/*
 * Wraps the help center list that Gson reads from JSON, with each entry carrying a sort value, a
 * title, content and a display status.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class HelpData {
    /**
     * The JSON key is snake case, so this annotation is what links it to the camel-case field.
     */
    @SerializedName(value = "yshop_help_center")
    private List<YshopHelpCenterDTO> yshopHelpCenter;

    /**
     * Static nesting lets Gson build entries without an enclosing HelpData instance.
     */
    @Data
    public static class YshopHelpCenterDTO {
        /**
         * id
         */
        @SerializedName(value = "id")
        private Integer id;
        @SerializedName(value = "sort")
        private Integer sort;
        /**
         * 标题
         */
        @SerializedName(value = "title")
        private String title;
        /**
         * 内容
         */
        @SerializedName(value = "content")
        private String content;
        /**
         * 是否显示
         */
        @SerializedName(value = "status")
        private Integer status;
    }
}
