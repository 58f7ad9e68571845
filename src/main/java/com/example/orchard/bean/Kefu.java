/*
 * The outer class has no fields; its nested HelpListBean carries one title string read by Gson.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Kefu implements Serializable {

    @Data
    public static class HelpListBean implements Serializable {
        @SerializedName("title")
        private String title;
    }
}
