/*
 * Holds an order-end payload: a single flag plus a list of goods, each good carrying its name,
 * image, several prices and ready-made display strings. Nothing here computes or validates
 * anything. Every getter returns the stored value or reference and every setter overwrites it, so
 * the nested GoodsListBean and SplitPriceBean objects are shared with whoever reads them. Callers
 * fill the object and then read fields for display, and any relation between the numeric prices
 * and their text or split forms must be kept by the code that fills them.
 */
package com.example.orchard.bean;

import java.util.List;

public class OrderEndBean {

    /**
     * Defaults to false when never set; the accessor pair is named isIsPlus/setIsPlus, so
     * JavaBeans introspection sees the property as isPlus.
     */
    private boolean isPlus;
    /**
     * Null until setGoodsList is called; the list is stored and returned as the same reference, so
     * changes made through either side show up in this object.
     */
    private List<GoodsListBean> goodsList;


    public boolean isIsPlus() {
        return isPlus;
    }

    public void setIsPlus(boolean isPlus) {
        this.isPlus = isPlus;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public static class GoodsListBean {
        private String primary_pic_url;
        private String goods_unit;
        /**
         * cost_price, retail_price, plus_price and price are separate doubles that default to 0.0,
         * so an unset price reads as zero rather than as missing.
         */
        private double cost_price;
        private double retail_price;
        private String name;
        private int sell_volume;
        private String goods_brief;
        private String earn_head;
        private String earn;
        private int id;
        /**
         * A boolean here, whereas PlusRecordListBean keeps its state as an int, so a value cannot
         * be copied across between the two without conversion.
         */
        private boolean state;
        /**
         * Stays null unless set, so readers of getSplitPrice must check for null before reading
         * its parts.
         */
        private SplitPriceBean splitPrice;
        private String plus_ico;//会员图标
        private String plus_tip_txt;//vip提示语句
        private double plus_price;//vip价格
        /**
         * Both price and plus_price are held for every good and nothing here chooses between them,
         * so any choice based on the outer isPlus flag is made by the code that reads the bean.
         */
        private double price;//普通用户现价
        private String price_tip_txt;//原价txt
        private String sell_volume_txt;//销量txt
        private String yuan;//￥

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


        /**
         * Holds a price already split into an integer part and a float part, both as strings;
         * nothing here splits, joins or checks them against the numeric prices, and either part
         * may be null.
         */
        public static class SplitPriceBean {

            private String price_float;
            private String price_integer;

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
    }
}
