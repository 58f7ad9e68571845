/*
 * Wraps a data object that holds msg. getData() is null if the response lacks data, so check it
 * before calling getMsg().
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Upimage implements Serializable {
    @SerializedName("data")
    private Upimage.DataBean data;

    @Data
    public static class DataBean implements Serializable {
        @SerializedName("msg")
        private String msg;
    }
}
