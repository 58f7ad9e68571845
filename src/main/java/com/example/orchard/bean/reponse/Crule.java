/*
 * Holds eight rule texts that Gson reads from JSON. Each field is bound to its snake_case key by
 * @SerializedName, and Lombok's @Data generates the getters, setters, equals, hashCode and
 * toString.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Crule {
    /**
     * gift_card_use_rule :
     * vip_rule :
     * big_wheel_rule :
     * blind_box_rule :
     * pink_rule :
     * point_rule :
     * recharge_rule :
     * coupon_rule :
     */

    @SerializedName("gift_card_use_rule")
    private String giftCardUseRule;
    /**
     * A key missing from the JSON leaves its field null, since no field here has an initializer.
     */
    @SerializedName("vip_rule")
    private String vipRule;
    @SerializedName("big_wheel_rule")
    private String bigWheelRule;
    @SerializedName("blind_box_rule")
    private String blindBoxRule;
    @SerializedName("pink_rule")
    private String pinkRule;
    @SerializedName("point_rule")
    private String pointRule;
    @SerializedName("recharge_rule")
    private String rechargeRule;
    @SerializedName("coupon_rule")
    private String couponRule;
}
