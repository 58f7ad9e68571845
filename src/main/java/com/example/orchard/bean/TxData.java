/*
 * Groups one WithInfoBean with a list of BankCardListBean entries, using hand-written getters and
 * setters that do no checking or copying. Neither class carries annotations, so any name-based
 * mapper would have to match keys spelled exactly like the fields, including the snake_case names
 * in BankCardListBean.
 */
package com.example.orchard.bean;

import java.util.List;

public class TxData {

    private WithInfoBean withInfo;
    /**
     * The setter stores the caller's list reference and the getter returns that same list, so
     * outside changes show up here; the value is null until it is set.
     */
    private List<BankCardListBean> bankCardList;

    public WithInfoBean getWithInfo() {
        return withInfo;
    }

    public void setWithInfo(WithInfoBean withInfo) {
        this.withInfo = withInfo;
    }

    public List<BankCardListBean> getBankCardList() {
        return bankCardList;
    }

    public void setBankCardList(List<BankCardListBean> bankCardList) {
        this.bankCardList = bankCardList;
    }

    public static class WithInfoBean {
        /**
         * The field already begins with "is", which is why its accessor is isIsBindMobile;
         * renaming either one changes the bean property name that property-based tools derive.
         */
        private boolean isBindMobile;
        private String overMoney;
        /**
         * As a primitive, fee reads 0 when it was never set, so an absent value and a zero fee
         * look the same.
         */
        private int fee;
        private String arrivalTimeTxt;

        public boolean isIsBindMobile() {
            return isBindMobile;
        }

        public void setIsBindMobile(boolean isBindMobile) {
            this.isBindMobile = isBindMobile;
        }

        public String getOverMoney() {
            return overMoney;
        }

        public void setOverMoney(String overMoney) {
            this.overMoney = overMoney;
        }

        public int getFee() {
            return fee;
        }

        public void setFee(int fee) {
            this.fee = fee;
        }

        public String getArrivalTimeTxt() {
            return arrivalTimeTxt;
        }

        public void setArrivalTimeTxt(String arrivalTimeTxt) {
            this.arrivalTimeTxt = arrivalTimeTxt;
        }
    }

    public static class BankCardListBean {
        private int id;
        /**
         * The snake_case names carry through to the accessors, such as getBank_name, so any
         * name-based binding depends on this spelling.
         */
        private String bank_name;
        private String bank_card;
        /**
         * Both flags are primitives and default to false until they are set.
         */
        private boolean is_check;
        private boolean is_last;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_card() {
            return bank_card;
        }

        public void setBank_card(String bank_card) {
            this.bank_card = bank_card;
        }

        public boolean isIs_check() {
            return is_check;
        }

        public void setIs_check(boolean is_check) {
            this.is_check = is_check;
        }

        public boolean isIs_last() {
            return is_last;
        }

        public void setIs_last(boolean is_last) {
            this.is_last = is_last;
        }
    }
}
