/*
 * A response read by Gson that holds two lists: goods entries and time blocks. Its nested
 * GoodsListBean is distinct from the top-level GoodsListBean; it carries goods_number_desc and no
 * group fields.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class SeckilTime implements Serializable {
    @SerializedName("goodsList")
    private List<SeckilTime.GoodsListBean> goodsList;
    @SerializedName("timeBlock")
    private List<SeckilTime.TimeBlockBean> timeBlock;

    @Data
    public static class GoodsListBean implements Serializable {
        @SerializedName("goods_id")
        private int goods_id;
        @SerializedName("goods_image")
        private String goods_image;
        @SerializedName("goods_name")
        private String goods_name;
        @SerializedName("goods_number_desc")
        private String goods_number_desc;
        @SerializedName("hua_price")
        private String hua_price;
        @SerializedName("price")
        private String price;
    }

    @Data
    public static class TimeBlockBean implements Serializable {
        /**
         * Primitive int, so an absent queryH reads as 0; start_desc and time are kept as raw
         * strings.
         */
        @SerializedName("queryH")
        private int queryH;
        @SerializedName("start_desc")
        private String start_desc;
        @SerializedName("time")
        private String time;
    }
}
