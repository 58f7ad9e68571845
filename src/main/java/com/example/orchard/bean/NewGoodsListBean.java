/*
 * Plain bean for one goods entry, with hand-written accessors over names, a picture and text
 * strings, several double prices, sales figures and a nested SplitPriceBean. No accessor derives
 * one value from another: each setter stores its argument as given. Price, plus_price, splitPrice
 * and the matching *_txt strings therefore stay consistent only if the caller sets them together.
 */
package com.example.orchard.bean;

public class NewGoodsListBean {

    private String primary_pic_url;
    private String name;
    private String plus_tip_txt;
    private String goods_unit;
    private String plus_ico;
    private String sell_volume_txt;
    /**
     * Primitive numeric fields such as this one read 0.0 or 0 when never set, so an absent value
     * cannot be told apart from a real zero.
     */
    private double plus_price;
    private String earn_head;
    private double price;
    private int id;
    private double cost_price;
    private double retail_price;
    private String price_tip_txt;
    /**
     * Kept as a String alongside the numeric prices, and nothing here formats it from them.
     */
    private String yuan;
    /**
     * sell_volume and sell_volume_txt are stored separately, so changing the count does not update
     * the text.
     */
    private int sell_volume;
    private String goods_brief;
    /**
     * Null until setSplitPrice is called, so callers of getSplitPrice must check it before reading
     * its parts.
     */
    private SplitPriceBean splitPrice;
    private double earn;
    /**
     * Defaults to false. Its getter is isState(), which JavaBean introspection reads as the
     * boolean property "state".
     */
    private boolean state;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoods_brief() {
        return goods_brief;
    }

    public void setGoods_brief(String goods_brief) {
        this.goods_brief = goods_brief;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public int getSell_volume() {
        return sell_volume;
    }

    public void setSell_volume(int sell_volume) {
        this.sell_volume = sell_volume;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrimary_pic_url() {
        return primary_pic_url;
    }

    public void setPrimary_pic_url(String primary_pic_url) {
        this.primary_pic_url = primary_pic_url;
    }

    public double getCost_price() {
        return cost_price;
    }

    public void setCost_price(double cost_price) {
        this.cost_price = cost_price;
    }

    public double getRetail_price() {
        return retail_price;
    }

    public void setRetail_price(double retail_price) {
        this.retail_price = retail_price;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getEarn_head() {
        return earn_head;
    }

    public void setEarn_head(String earn_head) {
        this.earn_head = earn_head;
    }

    public double getEarn() {
        return earn;
    }

    public void setEarn(double earn) {
        this.earn = earn;
    }

    /**
     * Returns the stored reference, so edits to the returned object change this bean's split
     * price.
     */
    public SplitPriceBean getSplitPrice() {
        return splitPrice;
    }

    public void setSplitPrice(SplitPriceBean splitPrice) {
        this.splitPrice = splitPrice;
    }

    public String getPlus_ico() {
        return plus_ico;
    }

    public void setPlus_ico(String plus_ico) {
        this.plus_ico = plus_ico;
    }

    public String getPlus_tip_txt() {
        return plus_tip_txt;
    }

    public void setPlus_tip_txt(String plus_tip_txt) {
        this.plus_tip_txt = plus_tip_txt;
    }

    public double getPlus_price() {
        return plus_price;
    }

    public void setPlus_price(double plus_price) {
        this.plus_price = plus_price;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPrice_tip_txt() {
        return price_tip_txt;
    }

    public void setPrice_tip_txt(String price_tip_txt) {
        this.price_tip_txt = price_tip_txt;
    }

    public String getSell_volume_txt() {
        return sell_volume_txt;
    }

    public void setSell_volume_txt(String sell_volume_txt) {
        this.sell_volume_txt = sell_volume_txt;
    }


    public String getYuan() {
        return yuan;
    }

    public void setYuan(String yuan) {
        this.yuan = yuan;
    }


    /**
     * Holds two price parts as strings, and nothing in the class fills them from price or any
     * other numeric field.
     */
    public static class SplitPriceBean {

        private String price_integer;
        private String price_float;

        public String getPrice_integer() {
            return price_integer;
        }

        public void setPrice_integer(String price_integer) {
            this.price_integer = price_integer;
        }

        public String getPrice_float() {
            return price_float;
        }

        public void setPrice_float(String price_float) {
            this.price_float = price_float;
        }
    }

}
