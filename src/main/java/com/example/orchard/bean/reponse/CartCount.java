/*
 * Holds one boxed count from JSON, null if the key is absent.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CartCount {

    @SerializedName("count")
    private Integer count;
}
