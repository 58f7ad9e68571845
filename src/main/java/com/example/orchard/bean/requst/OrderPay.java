/*
 * Carries the fields of an order payment request, which Gson writes under the key named in each
 * SerializedName annotation.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderPay {
    @SerializedName("from")
    private String from = "app";
    @SerializedName("paytype")
    private String paytype;
    @SerializedName("uni")
    private String uni;

    public OrderPay(String paytype, String uni) {
        this.paytype = paytype;
        this.uni = uni;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }
}
