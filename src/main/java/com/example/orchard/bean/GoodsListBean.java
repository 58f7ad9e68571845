/*
 * A goods entry read by Gson and used as-is in the TuanGoods and listCategory lists. Ints default
 * to 0 and strings to null when their keys are absent.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class GoodsListBean implements Serializable {
    @SerializedName("goods_brief")
    private String goods_brief;
    @SerializedName("goods_id")
    private int goods_id;
    @SerializedName("goods_image")
    private String goods_image;
    @SerializedName("goods_name")
    private String goods_name;
    @SerializedName("group_id")
    private int group_id;
    @SerializedName("group_num")
    private String group_num;
    @SerializedName("hua_price")
    private String hua_price;
    @SerializedName("join_info")
    private GoodsListBean.JoinInfoBean join_info;
    @SerializedName("price")
    private String price;

    @Data
    public static class JoinInfoBean implements Serializable {
        /**
         * A list of lists of strings, so each JSON element under avatar must itself be an array,
         * as in [["a","b"]]; a flat array of strings fails to parse.
         */
        @SerializedName("avatar")
        private List<List<String>> avatar;
        @SerializedName("join_count")
        private String join_count;
    }
}
