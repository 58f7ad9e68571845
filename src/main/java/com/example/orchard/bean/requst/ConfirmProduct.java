/*
 * Holds one product's settings for confirming an order: cart quantity, product and variant ids,
 * optional bargain, combination and seckill ids, and points use. Gson maps it to and from JSON,
 * and it implements Serializable so it can also go through Java serialization. Lombok's @Data
 * fills in equals, hashCode and toString. Lombok skips any accessor whose name is already written
 * by hand, so the explicit methods below are the ones in force.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class ConfirmProduct implements Serializable {

    @SerializedName("bargainId")
    private Integer bargainId;
    @SerializedName("cartNum")
    private Integer cartNum;
    @SerializedName("combinationId")
    private Integer combinationId;
    /**
     * "new" is a Java keyword and cannot be a field name, so the field is newX and the annotation
     * keeps the JSON key as "new".
     */
    @SerializedName("new")
    private Integer newX;
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("secKillId")
    private Integer secKillId;
    @SerializedName("uniqueId")
    private String uniqueId;
    @SerializedName("useIntegral")
    private Integer useIntegral;
    /**
     * This is a primitive double, so it is 0.0 when the JSON omits it, unlike the Integer fields,
     * which stay null.
     */
    @SerializedName("pointNumber")
    private double pointNumber;

    public Integer getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Integer useIntegral) {
        this.useIntegral = useIntegral;
    }

    public double getPointNumber() {
        return pointNumber;
    }

    /**
     * The Integer argument is unboxed and then widened to double, so 3 is stored as 3.0 and a null
     * argument throws NullPointerException. Because a method of this name already exists, Lombok
     * adds no setPointNumber(double).
     */
    public void setPointNumber(Integer pointNumber) {
        this.pointNumber = pointNumber;
    }

    public Integer getBargainId() {
        return bargainId;
    }

    public void setBargainId(Integer bargainId) {
        this.bargainId = bargainId;
    }

    public Integer getCartNum() {
        return cartNum;
    }

    public void setCartNum(Integer cartNum) {
        this.cartNum = cartNum;
    }

    public Integer getCombinationId() {
        return combinationId;
    }

    public void setCombinationId(Integer combinationId) {
        this.combinationId = combinationId;
    }

    public Integer getNewX() {
        return newX;
    }

    public void setNewX(Integer newX) {
        this.newX = newX;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getSecKillId() {
        return secKillId;
    }

    public void setSecKillId(Integer secKillId) {
        this.secKillId = secKillId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
