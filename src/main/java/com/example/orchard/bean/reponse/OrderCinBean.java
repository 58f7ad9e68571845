/*
 * Combines an address, cart lines with product info and sku, integral settings, an orderKey and a
 * price group holding totalPrice, all read by Gson. The integral values are boxed as Boolean,
 * Double and Float, so each is null when absent and must be checked before unboxing. Prices are
 * strings, both the per-product price and priceGroup.totalPrice.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class OrderCinBean implements Serializable {
    @SerializedName("addressInfo")
    private OrderCinBean.AddressInfoDTO addressInfo;
    @SerializedName("cartInfo")
    private List<OrderCinBean.CartInfoDTO> cartInfo;
    /**
     * Boxed Boolean: if (getEnableIntegral()) throws NullPointerException when the key was absent,
     * while Boolean.TRUE.equals(getEnableIntegral()) does not.
     */
    @SerializedName("enableIntegral")
    private Boolean enableIntegral;
    @SerializedName("enableIntegralNum")
    private Double enableIntegralNum;
    /**
     * A Float, unlike the Double enableIntegralNum, so arithmetic combining the two widens the
     * ratio to double.
     */
    @SerializedName("integralRatio")
    private Float integralRatio;
    @SerializedName("orderKey")
    private String orderKey;
    @SerializedName("priceGroup")
    private OrderCinBean.PriceGroupDTO priceGroup;

    @Data
    public static class AddressInfoDTO implements Serializable {
        @SerializedName("city")
        private String city;
        @SerializedName("detail")
        private String detail;
        @SerializedName("district")
        private String district;
        /**
         * Primitive int, so an absent address id reads as 0.
         */
        @SerializedName("id")
        private int id;
        @SerializedName("phone")
        private String phone;
        @SerializedName("province")
        private String province;
        @SerializedName("realName")
        private String realName;
    }

    /**
     * Unlike the cart lines in Order and OrderDet, it has no truePrice; the price sits on
     * productInfo instead.
     */
    @Data
    public static class CartInfoDTO implements Serializable {
        @SerializedName("cartNum")
        private int cartNum;
        @SerializedName("productInfo")
        private OrderCinBean.CartInfoDTO.ProductInfoDTO productInfo;

        @Data
        public static class ProductInfoDTO implements Serializable {
            @SerializedName("attrInfo")
            private OrderCinBean.CartInfoDTO.ProductInfoDTO.AttrInfoDTO attrInfo;
            @SerializedName("image")
            private String image;
            @SerializedName("price")
            private String price;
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
    public static class PriceGroupDTO implements Serializable {
        @SerializedName("totalPrice")
        private String totalPrice;
    }
}
