/*
 * Holds money figures (now_money, recharge, orderStatusSum), an is_hide string and a list of
 * records, all parsed by Gson from those keys.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class BalanceRe {
    /**
     * is_hide :
     * recharge :
     * recordList : [{"createTime":"","price":"","title":""}]
     */

    @SerializedName("is_hide")
    private String isHide;
    @SerializedName("recharge")
    private Double recharge;
    /**
     * Each element holds a title, an amount and a creation time.
     */
    @SerializedName("recordList")
    private List<RecordListDTO> recordList;
    @SerializedName("now_money")
    private Double nowMoney;
    @SerializedName("orderStatusSum")
    private Double orderStatusSum;

    @lombok.Data
    public static class RecordListDTO {
        /**
         * createTime :
         * price :
         * title :
         */

        @SerializedName("title")
        private String title;
        /**
         * The amount is held as a Double, while createTime stays a string.
         */
        @SerializedName("price")
        private Double price;
        @SerializedName("createTime")
        private String createTime;
    }
}
