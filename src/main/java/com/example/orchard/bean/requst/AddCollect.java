/*
 * Pairs an id with an optional category string, both mapped by Gson.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

@lombok.NoArgsConstructor
@lombok.Data
public class AddCollect {

    /**
     * Sets only id; category stays null.
     */
    public AddCollect(String id) {
        this.id=id;
    }

    @SerializedName("category")
    private String category;
    @SerializedName("id")
    private String id;
}
