/*
 * Holds an order refund request: two refund_reason_wap values, a text value and uni, each mapped
 * by SerializedName to the JSON key Gson reads or writes. The hand-written accessors stand in for
 * the ones Lombok's @Data would generate, and @Data still adds equals, hashCode and toString.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderReturn {
    @SerializedName("refund_reason_wap_explain")
    private String refundReasonWapExplain;
    @SerializedName("refund_reason_wap_img")
    private String refundReasonWapImg;
    @SerializedName("text")
    private String text;
    @SerializedName("uni")
    private String uni;

    /**
     * Takes no arguments, so callers create an empty object and fill each field through its
     * setter.
     */
    public OrderReturn() {
    }

    public String getRefundReasonWapExplain() {
        return refundReasonWapExplain;
    }

    public void setRefundReasonWapExplain(String refundReasonWapExplain) {
        this.refundReasonWapExplain = refundReasonWapExplain;
    }

    public String getRefundReasonWapImg() {
        return refundReasonWapImg;
    }

    public void setRefundReasonWapImg(String refundReasonWapImg) {
        this.refundReasonWapImg = refundReasonWapImg;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }
}
