/*
 * Three Gson-read lists: its own category entries, top-level GoodsListBean goods, and dayGroups.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class TuanGoods implements Serializable {
    @SerializedName("brotherCategory")
    private List<TuanGoods.BrotherCategoryBean> brotherCategory;
    /**
     * Three levels of nesting: dayGroups.get(i).get(j) is a list of DayGroupsBean, so the JSON
     * must be an array of arrays of arrays of objects.
     */
    @SerializedName("dayGroups")
    private List<List<List<DayGroupsBean>>> dayGroups;
    @SerializedName("goodsList")
    private List<GoodsListBean> goodsList;

    @Data
    public static class BrotherCategoryBean implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("name")
        private String name;
    }
}
