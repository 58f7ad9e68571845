/*
 * Wraps one goodsList of top-level GoodsListBean entries; it is null when the key is absent.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class listCategory implements Serializable {
    @SerializedName("goodsList")
    private List<GoodsListBean> goodsList;
}
