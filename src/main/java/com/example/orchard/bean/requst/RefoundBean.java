/*
 * Carries the same four keys as OrderReturn: refund_reason_wap_explain, refund_reason_wap_img,
 * text and uni, with matching field names and accessors. It declares no constructor, so Lombok's
 * @Data supplies the no-argument one; callers create it empty and fill it through the setters.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RefoundBean {
    @SerializedName("refund_reason_wap_explain")
    private String refundReasonWapExplain;
    @SerializedName("refund_reason_wap_img")
    private String refundReasonWapImg;
    @SerializedName("text")
    private String text;
    @SerializedName("uni")
    private String uni;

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
