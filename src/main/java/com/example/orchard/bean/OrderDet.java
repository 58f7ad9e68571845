/*
 * Detail of one order, read by Gson. It repeats the cart line and price fields of Order and adds
 * mark, realName, userPhone, userAddress, totalNum and totalPrice. Its StatusDTO differs from the
 * one in Order: it carries msg, paytype and type instead of title and type, so the two are not
 * interchangeable.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class OrderDet implements Serializable {
    @SerializedName("cartInfo")
    private List<OrderDet.CartInfoDTO> cartInfo;
    @SerializedName("combinationId")
    private int combinationId;
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("deliveryId")
    private String deliveryId;
    @SerializedName("mark")
    private String mark;
    @SerializedName("orderId")
    private String orderId;
    @SerializedName("payPrice")
    private String payPrice;
    @SerializedName("payType")
    private String payType;
    @SerializedName("realName")
    private String realName;
    @SerializedName("status")
    private OrderDet.StatusDTO status;
    /**
     * Primitive int, 0 when absent; the totalPrice beside it is a string.
     */
    @SerializedName("totalNum")
    private int totalNum;
    @SerializedName("totalPrice")
    private String totalPrice;
    @SerializedName("unique")
    private String unique;
    /**
     * Boxed Double, so it is null when absent, and unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("useIntegral")
    private Double useIntegral;
    @SerializedName("userAddress")
    private String userAddress;
    @SerializedName("userPhone")
    private String userPhone;

    /**
     * Same shape as Order.CartInfoDTO but a separate type, so values cannot pass between the two
     * without copying.
     */
    @Data
    public static class CartInfoDTO implements Serializable {
        @SerializedName("cartNum")
        private int cartNum;
        @SerializedName("productInfo")
        private OrderDet.CartInfoDTO.ProductInfoDTO productInfo;
        @SerializedName("truePrice")
        private String truePrice;

        @Data
        public static class ProductInfoDTO implements Serializable {
            @SerializedName("attrInfo")
            private OrderDet.CartInfoDTO.ProductInfoDTO.AttrInfoDTO attrInfo;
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

    /**
     * paytype here is a string inside status, apart from the top-level payType field.
     */
    @Data
    public static class StatusDTO implements Serializable {
        @SerializedName("msg")
        private String msg;
        @SerializedName("paytype")
        private String paytype;
        @SerializedName("type")
        private String type;
    }
}
