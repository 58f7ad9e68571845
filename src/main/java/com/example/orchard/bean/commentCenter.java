/*
 * A response read by Gson, with a nav list of counts and a goodsList object that wraps the actual
 * entries under data. The entries are reached as getGoodsList().getData(), and either level may be
 * null when its key is absent. In each entry goods_id, id and order_id are ints that default to 0,
 * while list_pic_url is a string.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class commentCenter implements Serializable {
    @SerializedName("goodsList")
    private commentCenter.GoodsListBean goodsList;
    @SerializedName("navList")
    private List<commentCenter.NavListBean> navList;

    @Data
    public static class GoodsListBean implements Serializable {
        @SerializedName("data")
        private List<commentCenter.GoodsListBean.DataBean> data;

        @Data
        public static class DataBean implements Serializable {
            @SerializedName("goods_id")
            private int goods_id;
            @SerializedName("goods_name")
            private String goods_name;
            @SerializedName("id")
            private int id;
            @SerializedName("list_pic_url")
            private String list_pic_url;
            @SerializedName("order_id")
            private int order_id;
        }
    }

    @Data
    public static class NavListBean implements Serializable {
        @SerializedName("num")
        private int num;
    }
}
