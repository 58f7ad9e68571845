/*
 * The outer class is empty; TracesBean holds the content and datetime of one entry, both kept as
 * raw strings.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Wuliu implements Serializable {

    @Data
    public static class TracesBean implements Serializable {
        @SerializedName("content")
        private String content;
        @SerializedName("datetime")
        private String datetime;
    }
}
