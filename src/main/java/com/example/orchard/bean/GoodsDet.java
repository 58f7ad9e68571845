/*
 * Holds a product-detail response as plain data with no logic of its own. Lombok @Data generates
 * the getters, setters, equals, hashCode and toString. Gson binds JSON keys to fields of the same
 * name, except where @SerializedName gives the key. The nested types hold the attribute options
 * and the product record.
 */
package com.example.orchard.bean;

import com.example.orchard.bean.requst.Pink;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GoodsDet {

    /**
     * With a wildcard element type, Gson builds elements as generic maps, lists, strings or
     * numbers, so callers must cast them.
     */
    private List<?> goodList;
    private Integer merId;
    private String priceName;
    private List<ProductAttrDTO> productAttr;
    /**
     * Kept as a raw Gson JsonObject, so its entries are read by key at runtime instead of being
     * bound to a typed class.
     */
    private JsonObject productValue;
    private Object reply;
    private String replyChance;
    private Integer replyCount;
    private List<?> similarity;
    private StoreInfoDTO storeInfo;
    private String mapKey;
    private Object systemStore;
    private Integer uid;
    private String tempName;
    /**
     * The JSON key stays "pink" even if this field is renamed.
     */
    @SerializedName("pink")
    private List<Pink> pinkList;
    /**
     * Separate from StoreInfoDTO.userCollect; both are bound independently.
     */
    private Boolean userCollect;


    @Data
    public static class ProductAttrDTO {

        private Integer id;
        private Integer productId;
        private String attrName;
        private String attrValues;
        private List<AttrValueDTO> attrValue;
        private List<String> attrValueArr;

        @Data
        public static class AttrValueDTO {

            private String attr;
            private Boolean check;

        }
    }

    @Data
    public static class StoreInfoDTO {

        private Integer id;
        private Integer productId;
        private Integer merId;
        private String image;
        /**
         * Bound from the snake_case key "image_base".
         */
        @SerializedName("image_base")
        private String imageBase;
        private Object codeBase;
        private Boolean userCollect;
        private Boolean userLike;
        private String sliderImage;
        private List<String> sliderImageArr;
        private Object attrInfo;
        private String storeName;
        private String storeInfo;
        private String keyword;
        private String cateId;
        /**
         * Prices are strings, so they must be parsed before any arithmetic.
         */
        private String price;
        private String vipPrice;
        private String otPrice;
        private String postage;
        private String unitName;
        private Integer sort;
        private Integer sales;
        private Integer stock;
        private String description;
        private Integer isPostage;
        private String cost;
        private String stopTime;
        private Integer isSeckill;
        private Object isBargain;
        private Integer isGood;
        private Integer ficti;
        private Integer browse;
        private Integer isShow;
        private Double giveIntegral;
        private Integer tempId;
        private Integer isSub;
        private Integer specType;
        private String title;
        private String serviceName;
    }
}
