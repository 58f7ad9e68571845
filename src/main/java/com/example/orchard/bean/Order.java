/*
 * One order from a list response, read by Gson. It nests cart lines, each with product info and a
 * sku, and a status object with title and type. Money fields differ in type: payPrice and
 * truePrice are strings, while useIntegral is a boxed Double that stays null when absent.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class Order implements Serializable {
    /**
     * Null when the key is absent. CartInfoDTO here is separate from OrderDet.CartInfoDTO and
     * CartBean.ValidDTO, even though their shapes overlap.
     */
    @SerializedName("cartInfo")
    private List<Order.CartInfoDTO> cartInfo;
    /**
     * Primitive ints such as this and pinkId read as 0 when the key is absent.
     */
    @SerializedName("combinationId")
    private int combinationId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("deliveryId")
    private String deliveryId;
    @SerializedName("id")
    private int id;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("payPrice")
    private String payPrice;
    @SerializedName("payType")
    private String payType;
    @SerializedName("pinkId")
    private int pinkId;
    @SerializedName("status")
    private Order.StatusDTO status;
    @SerializedName("unique")
    private String unique;
    @SerializedName("useIntegral")
    private Double useIntegral;

    @Data
    public static class CartInfoDTO implements Serializable {
        @SerializedName("cartNum")
        private int cartNum;
        @SerializedName("productInfo")
        private Order.CartInfoDTO.ProductInfoDTO productInfo;
        /**
         * A string here, unlike the Double truePrice in CartBean.ValidDTO, so it must be parsed
         * before summing.
         */
        @SerializedName("truePrice")
        private String truePrice;

        @Data
        public static class ProductInfoDTO implements Serializable {
            @SerializedName("attrInfo")
            private Order.CartInfoDTO.ProductInfoDTO.AttrInfoDTO attrInfo;
            @SerializedName("image")
            private String image;
            @SerializedName("storeName")
            private String storeName;

            @Data
            public static class AttrInfoDTO implements Serializable {
                @SerializedName("sku")
                private String sku;
            }
        }
    }

    @Data
    public static class StatusDTO implements Serializable {
        @SerializedName("title")
        private String title;
        @SerializedName("type")
        private String type;
    }
}
