/*
 * One coupon read by Gson. The prices and the use flag are boxed, so they are null when absent. id
 * is a primitive int that reads as 0, and endTime and status stay raw strings.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Coupon implements Serializable {
    @SerializedName("couponPrice")
    private Double couponPrice;
    @SerializedName("couponTitle")
    private String couponTitle;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("id")
    private int id;
    @SerializedName("status")
    private String status;
    @SerializedName("use")
    private Boolean use;
    @SerializedName("useMinPrice")
    private Double useMinPrice;
}
