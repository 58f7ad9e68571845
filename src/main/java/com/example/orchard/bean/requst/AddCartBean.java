/*
 * Bundles a product id, cart quantity, a uniqueId string and optional bargain, combination and
 * secKill ids, each mapped by Gson to its annotated key.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class AddCartBean {

    /**
     * bargainId :
     * cartNum :
     * combinationId :
     * new :
     * productId :
     * secKillId :
     * uniqueId :
     */

    @SerializedName("bargainId")
    private Integer bargainId;
    @SerializedName("cartNum")
    private Integer cartNum;
    @SerializedName("combinationId")
    private Integer combinationId;
    /**
     * Named newX because new is a Java keyword; the annotation keeps the JSON key as new.
     */
    @SerializedName("new")
    private Integer newX;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("secKillId")
    private Integer secKillId;
    @SerializedName("uniqueId")
    private String uniqueId;
}
