/*
 * Gson beans for evaluations: the outer class declares no fields itself, and DataBean holds one
 * review with its time, text, score, pictures and reviewer avatar and nickname. The fields keep
 * the snake_case JSON names, so the Lombok accessors follow them, as in getAdd_time.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class AllEva implements Serializable {

    @Data
    public static class DataBean implements Serializable {
        @SerializedName("add_time")
        private String add_time;
        @SerializedName("content")
        private String content;
        @SerializedName("pic_list")
        private List<AllEva.DataBean.PicListBean> pic_list;
        /**
         * A float, so fractional scores such as 4.5 parse without loss.
         */
        @SerializedName("score")
        private float score;
        @SerializedName("user_info")
        private AllEva.DataBean.UserInfoBean user_info;

        @Data
        public static class PicListBean implements Serializable {
            @SerializedName("pic_url")
            private String pic_url;
        }

        @Data
        public static class UserInfoBean implements Serializable {
            @SerializedName("avatar")
            private String avatar;
            @SerializedName("nickname")
            private String nickname;
        }
    }
}
