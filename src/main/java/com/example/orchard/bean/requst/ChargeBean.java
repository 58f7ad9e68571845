/*
 * Describes the recharge price options, mapped by Gson from JSON to a list of option objects, each
 * carrying its price inside a nested value object.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/*
 *充值类
 */
@Data
public class ChargeBean {

    /**
     * The JSON key is snake_case while the field is camelCase, so this annotation is what links
     * them; without it Gson would look for "rechargePriceWays".
     */
    @SerializedName("recharge_price_ways")
    private List<RechargePriceWaysDTO> rechargePriceWays;

    @NoArgsConstructor
    @Data
    public static class RechargePriceWaysDTO {

        @SerializedName("id")
        private Integer id;
        @SerializedName("groupName")
        private String groupName;
        /**
         * The price sits one level down, under a "value" object, and stays a String; nothing here
         * parses it into a number.
         */
        @SerializedName("value")
        private ValueDTO value;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("status")
        private Integer status;

        @NoArgsConstructor
        @Data
        public static class ValueDTO {

            @SerializedName("price")
            private String price;
        }
    }
}
