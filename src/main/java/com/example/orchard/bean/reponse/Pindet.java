/*
 * Gson target for one JSON response: Pindet holds the top-level keys, and its nested static
 * classes hold the objects inside it. Those nested objects are product attributes with their
 * values, a user profile, offer details, and one single object plus a list of objects that share
 * the same record fields (PinkTDTO, PinkAllDTO). Gson fills fields by reflection using each
 * @SerializedName key. A key absent from the JSON leaves its field null, and extra JSON keys are
 * ignored. Lombok generates accessors, equals, hashCode and toString, and the nested classes also
 * get a no-argument constructor.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
public class Pindet {
    @SerializedName("count")
    private Integer count;
    @SerializedName("currentPinkOrder")
    private String currentPinkOrder;
    /**
     * isOk, pinkBool and userBool are Integer, not Boolean, so a JSON true or false in these keys
     * makes parsing fail, and so does a fractional number. A missing key gives null, which throws
     * NullPointerException if a caller unboxes it to int.
     */
    @SerializedName("isOk")
    private Integer isOk;
    @SerializedName("pinkAll")
    private List<PinkAllDTO> pinkAll;
    @SerializedName("pinkBool")
    private Integer pinkBool;
    @SerializedName("pinkT")
    private PinkTDTO pinkT;
    @SerializedName("storeCombination")
    private StoreCombinationDTO storeCombination;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON value: objects become
     * LinkedTreeMap, arrays ArrayList, numbers Double and strings String. Callers must check the
     * type before casting.
     */
    @SerializedName("storeCombinationHost")
    private Object storeCombinationHost;
    @SerializedName("userBool")
    private Integer userBool;
    @SerializedName("userInfo")
    private UserInfoDTO userInfo;
    @SerializedName("uniqueId")
    private String uniqueId;

    /**
     * Returns the list instance Gson stored in the field, so changes made through it alter this
     * object.
     */
    public List<ProductAttrDTO> getProductAttr() {
        return productAttr;
    }

    public void setProductAttr(List<ProductAttrDTO> productAttr) {
        this.productAttr = productAttr;
    }

    /**
     * Declared after its accessors, which Java allows. Gson sets the field directly through
     * reflection, not through these methods.
     */
    @SerializedName("productAttr")
    private List<ProductAttrDTO> productAttr;
    @NoArgsConstructor
    @Data
    @ToString
    public static class ProductAttrDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("attrName")
        private String attrName;
        @SerializedName("attrValues")
        private String attrValues;
        /**
         * attrValues, attrValue and attrValueArr are three separate keys filled independently.
         * Nothing here derives one from another, so each may be null on its own.
         */
        @SerializedName("attrValue")
        private List<AttrValueDTO> attrValue;
        @SerializedName("attrValueArr")
        private List<String> attrValueArr;
        /**
         * Element type of attrValue. check is a boxed Boolean, so Lombok names its getter
         * getCheck, and a missing key yields null rather than false.
         */
        @NoArgsConstructor
        @Data
        @ToString
        public static class AttrValueDTO {
            @SerializedName("attr")
            private String attr;
            @SerializedName("check")
            private Boolean check;
        }
    }


    @NoArgsConstructor
    @Data
    @ToString
    public static class UserInfoDTO {
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("username")
        private String username;
        /**
         * Object-typed fields in this class take whatever JSON shape arrives; an integer such as 3
         * comes back as the Double 3.0.
         */
        @SerializedName("account")
        private Object account;
        @SerializedName("couponCount")
        private Integer couponCount;
        @SerializedName("orderStatusNum")
        private Object orderStatusNum;
        @SerializedName("statu")
        private Object statu;
        @SerializedName("sumSignDay")
        private Object sumSignDay;
        @SerializedName("isDaySign")
        private Object isDaySign;
        @SerializedName("isYesterDaySign")
        private Object isYesterDaySign;
        @SerializedName("checkStatus")
        private Object checkStatus;
        @SerializedName("realName")
        private String realName;
        /**
         * birthday is Integer, so a date string or a fractional number under this key makes Gson
         * fail the whole parse.
         */
        @SerializedName("birthday")
        private Integer birthday;
        @SerializedName("mark")
        private String mark;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("phone")
        private String phone;
        @SerializedName("addIp")
        private String addIp;
        @SerializedName("lastIp")
        private String lastIp;
        /**
         * nowMoney, brokeragePrice and integral are Double, so a decimal such as 0.1 is held as a
         * binary approximation. BigDecimal.valueOf keeps the printed digits when exact sums
         * matter.
         */
        @SerializedName("nowMoney")
        private Double nowMoney;
        @SerializedName("brokeragePrice")
        private Double brokeragePrice;
        @SerializedName("integral")
        private Double integral;
        @SerializedName("signNum")
        private Integer signNum;
        @SerializedName("status")
        private Boolean status;
        @SerializedName("level")
        private Integer level;
        @SerializedName("spreadUid")
        private Integer spreadUid;
        @SerializedName("userType")
        private String userType;
        @SerializedName("isPromoter")
        private Integer isPromoter;
        @SerializedName("payCount")
        private Integer payCount;
        @SerializedName("spreadCount")
        private Integer spreadCount;
        @SerializedName("addres")
        private String addres;
        @SerializedName("adminid")
        private Integer adminid;
        @SerializedName("loginType")
        private String loginType;
        @SerializedName("vip")
        private Object vip;
        @SerializedName("vipId")
        private Object vipId;
        @SerializedName("vipIcon")
        private Object vipIcon;
        @SerializedName("vipName")
        private Object vipName;
    }

    /**
     * Unlike the Double prices in PinkTDTO and PinkAllDTO, price and productPrice here are String,
     * so callers must parse them before doing arithmetic.
     */
    @NoArgsConstructor
    @Data
    @ToString
    public static class StoreCombinationDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("productId")
        private Integer productId;
        @SerializedName("merId")
        private Object merId;
        @SerializedName("image")
        private String image;
        @SerializedName("images")
        private String images;
        /**
         * sliderImageArr arrives as a JSON array while images is a single string; each is stored
         * exactly as sent.
         */
        @SerializedName("sliderImageArr")
        private List<String> sliderImageArr;
        @SerializedName("title")
        private String title;
        @SerializedName("people")
        private Integer people;
        @SerializedName("info")
        private String info;
        @SerializedName("price")
        private String price;
        @SerializedName("productPrice")
        private String productPrice;
        @SerializedName("sales")
        private Integer sales;
        @SerializedName("stock")
        private Integer stock;
        @SerializedName("combination")
        private Object combination;
        @SerializedName("countPeopleAll")
        private Object countPeopleAll;
        @SerializedName("isPostage")
        private Object isPostage;
        @SerializedName("postage")
        private Object postage;
        @SerializedName("description")
        private String description;
        @SerializedName("effectiveTime")
        private Integer effectiveTime;
        @SerializedName("browse")
        private Integer browse;
        @SerializedName("unitName")
        private String unitName;
        /**
         * The only field whose JSON key differs from its Java name: Gson reads "is_sub" into
         * isSub, and Lombok generates getIsSub and setIsSub.
         */
        @SerializedName("is_sub")
        private Object isSub;
    }

    /**
     * Carries the same keys as each PinkAllDTO entry, but the two are distinct types, so one
     * cannot be assigned to the other without copying fields.
     */
    @NoArgsConstructor
    @Data
    @ToString
    public static class PinkTDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderIdKey")
        private Integer orderIdKey;
        @SerializedName("totalNum")
        private Integer totalNum;
        @SerializedName("totalPrice")
        private Double totalPrice;
        @SerializedName("cid")
        private Integer cid;
        @SerializedName("pid")
        private Integer pid;
        @SerializedName("people")
        private Integer people;
        @SerializedName("price")
        private Double price;
        /**
         * createTime and stopTime are Long, so values beyond the int range still parse. A missing
         * key leaves them null.
         */
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("stopTime")
        private Long stopTime;  //结束倒计时
        @SerializedName("status")
        private Integer status;
        @SerializedName("kid")
        private Integer kid;
    }

    /**
     * Element type of pinkAll. An empty JSON array gives an empty list, while a missing or null
     * key leaves pinkAll null, so check for null before iterating.
     */
    @NoArgsConstructor
    @Data
    @ToString
    public static class PinkAllDTO {
        @SerializedName("id")
        private Integer id;
        @SerializedName("uid")
        private Integer uid;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderIdKey")
        private Integer orderIdKey;
        @SerializedName("totalNum")
        private Integer totalNum;
        @SerializedName("totalPrice")
        private Double totalPrice;
        @SerializedName("cid")
        private Integer cid;
        @SerializedName("pid")
        private Integer pid;
        @SerializedName("people")
        private Integer people;
        @SerializedName("price")
        private Double price;
        @SerializedName("createTime")
        private Long createTime;
        @SerializedName("stopTime")
        private Long stopTime; //结束倒计时
        @SerializedName("status")
        private Integer status;
        @SerializedName("kid")
        private Integer kid;
    }
}
