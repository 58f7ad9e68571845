/*
 * A paged response read by Gson: a nav list, one info object with a count, a list of user entries
 * and totalPages. The lists and the info object stay null when their keys are absent, while count
 * and totalPages fall back to 0. created_at is kept as a raw string.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class MyTuan implements Serializable {
    @SerializedName("navList")
    private List<MyTuan.NavListBean> navList;
    @SerializedName("plusUserInfo")
    private MyTuan.PlusUserInfoBean plusUserInfo;
    @SerializedName("plusUserList")
    private List<MyTuan.PlusUserListBean> plusUserList;
    @SerializedName("totalPages")
    private int totalPages;

    @Data
    public static class NavListBean implements Serializable {
        @SerializedName("name")
        private String name;
    }

    @Data
    public static class PlusUserInfoBean implements Serializable {
        @SerializedName("count")
        private int count;
    }

    @Data
    public static class PlusUserListBean implements Serializable {
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("created_at")
        private String created_at;
        @SerializedName("levelTxt")
        private String levelTxt;
        @SerializedName("nickname")
        private String nickname;
    }
}
