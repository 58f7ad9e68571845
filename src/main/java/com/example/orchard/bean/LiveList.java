/*
 * Two outer levels with no fields wrap DataBean, the only type here that has fields, so code names
 * it LiveList.LiveRecordBean.DataBean. It is distinct from the top-level DataBean.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class LiveList implements Serializable {

    @Data
    public static class LiveRecordBean implements Serializable {

        @Data
        public static class DataBean implements Serializable {
            @SerializedName("link_picture")
            private String link_picture;
            @SerializedName("live_title")
            private String live_title;
            /**
             * Primitive int, so an absent status reads as 0; status_txt is a separate string
             * field.
             */
            @SerializedName("status")
            private int status;
            @SerializedName("status_txt")
            private String status_txt;
        }
    }
}
