/*
 * Only the nested GoodsListBean carries fields: goods_brief, name and price, all strings. It is
 * distinct from the top-level GoodsListBean and the one in SeckilTime.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class VipGoods implements Serializable {

    @Data
    public static class GoodsListBean implements Serializable {
        @SerializedName("goods_brief")
        private String goods_brief;
        @SerializedName("name")
        private String name;
        @SerializedName("price")
        private String price;
    }
}
