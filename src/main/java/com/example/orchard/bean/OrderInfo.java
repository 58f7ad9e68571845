/*
 * Wraps a single RetOrderInfoBean that holds an order's id and actual_price; the wrapper field is
 * null until set, so callers must check it before reading the id or price, which default to 0 and
 * 0.0.
 */
package com.example.orchard.bean;

public class OrderInfo {

    private RetOrderInfoBean retOrderInfo;

    public RetOrderInfoBean getRetOrderInfo() {
        return retOrderInfo;
    }

    public void setRetOrderInfo(RetOrderInfoBean retOrderInfo) {
        this.retOrderInfo = retOrderInfo;
    }

    public static class RetOrderInfoBean {

        private int id;
        private double actual_price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getActual_price() {
            return actual_price;
        }

        public void setActual_price(double actual_price) {
            this.actual_price = actual_price;
        }
    }
}
