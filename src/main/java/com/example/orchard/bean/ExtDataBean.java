/*
 * Three string fields that Gson fills from the key, order_id and paytype JSON keys; absent keys
 * leave null.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class ExtDataBean implements Serializable {
    @SerializedName("key")
    private String key;
    @SerializedName("order_id")
    private String order_id;
    @SerializedName("paytype")
    private String paytype;
}
