/*
 * Request body for a cart quantity update: the cart entry's id and its new count, serialized by
 * Gson as "id" and "number".
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UpdataCart {

    @SerializedName("id")
    private Integer id;
    @SerializedName("number")
    private Integer number;
}
