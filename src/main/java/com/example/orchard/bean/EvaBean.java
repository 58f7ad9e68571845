/*
 * One review entry read by Gson, with its pictures as a list of objects that each hold one pic_url
 * string.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class EvaBean implements Serializable {
    @SerializedName("add_time")
    private String add_time;
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("content")
    private String content;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("pic_list")
    private List<EvaBean.PicListBean> pic_list;
    /**
     * A primitive float, so an absent score reads as 0.0, not null.
     */
    @SerializedName("score")
    private float score;

    @Data
    public static class PicListBean implements Serializable {
        @SerializedName("pic_url")
        private String pic_url;
    }
}
