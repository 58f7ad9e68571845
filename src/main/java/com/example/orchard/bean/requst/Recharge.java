/*
 * Carries a recharge request whose fields Gson writes under the keys from, paid_price, price and
 * rechar_id.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Recharge {
    /**
     * Starts as "app" for each instance built through a constructor, so it is sent without a
     * setFrom call.
     */
    @SerializedName("from")
    private String from = "app";
    /**
     * paidPrice is an Integer while price is a String, so the two amounts travel as a JSON number
     * and a JSON string respectively.
     */
    @SerializedName("paid_price")
    private Integer paidPrice;
    @SerializedName("price")
    private String price;
    @SerializedName("rechar_id")
    private String recharId;

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public Integer getPaidPrice() {
        return paidPrice;
    }

    public void setPaidPrice(Integer paidPrice) {
        this.paidPrice = paidPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getRecharId() {
        return recharId;
    }

    public void setRecharId(String recharId) {
        this.recharId = recharId;
    }
}
