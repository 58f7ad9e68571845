/*
 * Mutable bean holding a payment summary of status, pay type, price and two display texts, plus a
 * list of nested PayTypeDataBean entries. All fields are private with hand-written getters and
 * setters and carry no annotations, so any mapper working by field or property name sees these
 * exact names, underscores included.
 */
package com.example.orchard.bean;

import java.util.List;

public class payData {

    /**
     * Being a primitive boolean, the getter is named isPayStatus and the value is false until set.
     */
    private boolean payStatus;
    /**
     * Defaults to 0 when never set, since it is a primitive int.
     */
    private int payType;
    /**
     * Kept as a string, so no rounding or arithmetic happens in this class.
     */
    private String actualPrice;
    private String payBtnText;
    private String bottomMsg;
    /**
     * The setter stores the given list and the getter returns that same reference, so outside
     * changes show through; it stays null until set.
     */
    private List<PayTypeDataBean> payTypeData;

    public boolean isPayStatus() {
        return payStatus;
    }

    public void setPayStatus(boolean payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPayBtnText() {
        return payBtnText;
    }

    public void setPayBtnText(String payBtnText) {
        this.payBtnText = payBtnText;
    }

    public String getBottomMsg() {
        return bottomMsg;
    }

    public void setBottomMsg(String bottomMsg) {
        this.bottomMsg = bottomMsg;
    }

    public List<PayTypeDataBean> getPayTypeData() {
        return payTypeData;
    }

    public void setPayTypeData(List<PayTypeDataBean> payTypeData) {
        this.payTypeData = payTypeData;
    }

    /**
     * Static nested, so entries can be built without any payData instance.
     */
    public static class PayTypeDataBean {

        private boolean status;
        /**
         * The boolean getter becomes isIs_check, giving the property name is_check.
         */
        private boolean is_check;
        /**
         * Separate from the outer payType; nothing here keeps the two in step.
         */
        private int payType;
        private String img_ico;
        private String name;
        private String msg_color;
        private String msg;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getImg_ico() {
            return img_ico;
        }

        public void setImg_ico(String img_ico) {
            this.img_ico = img_ico;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMsg_color() {
            return msg_color;
        }

        public void setMsg_color(String msg_color) {
            this.msg_color = msg_color;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
