/*
 * One element of the three-level dayGroups lists in TuanGoods, read by Gson. goods_id and group_id
 * are primitive ints, so a missing key gives 0. The price, count and number fields are strings
 * that stay null when absent and must be parsed before any arithmetic.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class DayGroupsBean implements Serializable {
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
    @SerializedName("join_count")
    private String join_count;
    @SerializedName("price")
    private String price;
}
