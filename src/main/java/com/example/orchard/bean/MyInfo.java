/*
 * Profile data read by Gson, with a nested object of per-status order counts. All counters are
 * primitive ints, so an absent key reads as 0 and cannot be told apart from a real zero.
 * orderStatusNum itself is null when its key is missing, so check it before reading the counts.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class MyInfo implements Serializable {
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("couponCount")
    private int couponCount;
    @SerializedName("integral")
    private int integral;
    @SerializedName("level")
    private int level;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("orderStatusNum")
    private MyInfo.OrderStatusNumDTO orderStatusNum;
    @SerializedName("phone")
    private String phone;

    @Data
    public static class OrderStatusNumDTO implements Serializable {
        @SerializedName("evaluatedCount")
        private int evaluatedCount;
        @SerializedName("receivedCount")
        private int receivedCount;
        @SerializedName("refundCount")
        private int refundCount;
        @SerializedName("unpaidCount")
        private int unpaidCount;
        @SerializedName("unshippedCount")
        private int unshippedCount;
    }
}
