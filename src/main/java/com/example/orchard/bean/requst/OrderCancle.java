/*
 * Sends one order id as JSON for a cancel request.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class OrderCancle {

    /**
     * The id is a string, so Gson writes it quoted.
     */
    @SerializedName(value = "id")
    private String id;
}
