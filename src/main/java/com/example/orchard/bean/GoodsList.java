/*
 * Plain data holder for a goods list: the outer object wraps a list of item records, each item
 * carries text, numeric and flag fields plus a nested split-price record, and every field is
 * reached only through its getter and setter. Nothing here validates, converts or links fields;
 * price, plus_price and the split-price strings, for example, are stored independently, so keeping
 * them consistent is up to whoever fills them in.
 */
package com.example.orchard.bean;

import java.util.List;

public class GoodsList {


    /**
     * Null until setGoodsList is called; the getter hands out the stored list itself, so changes
     * made through it affect this object.
     */
    private List<GoodsListBean> goodsList;

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * Static nested, so an item can be created without an outer GoodsList instance.
     */
    public static class GoodsListBean {

        /**
         * Numeric fields are primitives, so a value that was never set reads 0 or 0.0 rather than
         * null, and callers cannot tell a missing value from zero.
         */
        private int id;
        private String goods_brief;
        private String goods_unit;
        private int sell_volume;
        private String name;
        private String primary_pic_url;
        /**
         * Prices are binary doubles, so values such as 0.1 are not stored exactly; display code
         * needs rounding.
         */
        private double cost_price;
        private double retail_price;
        /**
         * Defaults to false; its getter follows the boolean naming isState rather than getState.
         */
        private boolean state;
        private String earn_head;
        private String earn;

        /**
         * A reference field, null until set; check it before reading its parts.
         */
        private SplitPriceBean splitPrice;
        private String plus_tip_txt;
        private double plus_price;
        private double price;
        private String price_tip_txt;
        private String plus_ico;
        /**
         * A text form kept beside the int sell_volume; neither is derived from the other here.
         */
        private String sell_volume_txt;
        private String yuan;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Accessor names keep the underscored field names, such as getGoods_brief for goods_brief,
         * so renaming a field means renaming its pair of methods too.
         */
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

        public String getEarn() {
            return earn;
        }

        public void setEarn(String earn) {
            this.earn = earn;
        }

        public SplitPriceBean getSplitPrice() {
            return splitPrice;
        }

        public void setSplitPrice(SplitPriceBean splitPrice) {
            this.splitPrice = splitPrice;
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

        public String getPlus_ico() {
            return plus_ico;
        }

        public void setPlus_ico(String plus_ico) {
            this.plus_ico = plus_ico;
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
         * Holds a price as two separate strings, an integer part and a fraction part, such as "12"
         * and "50"; nothing here joins, parses or checks them against the numeric price fields.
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
}
