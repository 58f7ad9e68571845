/*
 * Describes one attribute entry of a product, with its stock counts, prices, image and rebate
 * figures. Gson maps each JSON key named in @SerializedName to its field, and Lombok's @Data
 * generates the getters, setters, equals, hashCode and toString.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * price, pinkPrice, seckillPrice and cost are Strings while otPrice is a Double, so comparing them
 * needs parsing first.
 */
@Data
public class ProdectAttr {

    /**
     * Every field uses a boxed type, so a key absent from the JSON leaves null rather than 0;
     * unboxing stock, sales or brokerage without a null check throws NullPointerException.
     */
    @SerializedName(value = "id")
    private Integer id;

    @SerializedName(value = "productId")
    private Integer productId;

    /**
     * 商品编码
     */
    @SerializedName(value = "sku")
    private String sku;

    /**
     * 库存
     */
    @SerializedName(value = "stock")
    private Integer stock;

    /**
     * 拼团库存
     */
    @SerializedName(value = "pinkStock")
    private Integer pinkStock;

    /**
     * 秒杀库存
     */
    @SerializedName(value = "seckillStock")
    private Integer seckillStock;

    /**
     * 销量
     */
    @SerializedName(value = "sales")
    private Integer sales;

    /**
     * 售价
     */
    @SerializedName(value = "price")
    private String price;

    /**
     * 拼团价
     */
    @SerializedName(value = "pinkPrice")
    private String pinkPrice;

    /**
     * 秒杀价
     */
    @SerializedName(value = "seckillPrice")
    private String seckillPrice;

    /**
     * 图片
     */
    @SerializedName(value = "image")
    private String image;

    @SerializedName(value = "unique")
    private String unique;

    /**
     * 成本价
     */
    @SerializedName(value = "cost")
    private String cost;

    /**
     * 商品条码
     */
    @SerializedName(value = "barCode")
    private String barCode;

    /**
     * 原价
     */
    @SerializedName(value = "otPrice")
    private Double otPrice;

    /**
     * 重量
     */
    @SerializedName(value = "weight")
    private Double weight;

    /**
     * 体积
     */
    @SerializedName(value = "volume")
    private Double volume;

    /**
     * 一级返佣
     */
    @SerializedName(value = "brokerage")
    private Double brokerage;

    /**
     * 二级返佣
     */
    @SerializedName(value = "brokerageTwo")
    private Double brokerageTwo;

}
