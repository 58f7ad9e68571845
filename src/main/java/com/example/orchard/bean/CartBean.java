/*
 * Models a cart response that Gson splits into valid and invalid lists of the same line type. Each
 * line nests product info, which in turn nests attribute info holding the sku. Lombok generates
 * the accessors, so getValid().get(0).getProductInfo().getAttrInfo().getSku() reaches a sku, and
 * any level missing from the JSON comes back null.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;
import lombok.Data;

@Data
public class CartBean implements Serializable {
    @SerializedName("invalid")
    private List<CartBean.ValidDTO> invalid;
    @SerializedName("valid")
    private List<CartBean.ValidDTO> valid;

    @Data
    public static class ValidDTO implements Serializable {
        @SerializedName("cartNum")
        private int cartNum;
        @SerializedName("id")
        private int id;
        @SerializedName("productInfo")
        private CartBean.ValidDTO.ProductInfoDTO productInfo;
        @SerializedName("truePrice")
        private Double truePrice;
        /**
         * Primitive boolean, so an absent key reads as false rather than null; cartNum and id
         * likewise fall back to 0.
         */
        @SerializedName("check")
        private boolean check;

        @Data
        public static class ProductInfoDTO implements Serializable {
            @SerializedName("attrInfo")
            private CartBean.ValidDTO.ProductInfoDTO.AttrInfoDTO attrInfo;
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
}
