/*
 * Plain bean with hand-written accessors that groups a flag, a day count and three lists, with
 * DateRecordBean as the element type of one of them. Field and accessor names keep their
 * underscores, so the property names that JavaBean tools derive, such as "continuous_day", carry
 * them too.
 */
package com.example.orchard.bean;

import java.util.List;

public class JfBean {
    private boolean isPlus;

    /**
     * With this name, JavaBean introspection derives the property "isPlus", matching the field and
     * setIsPlus; a getter named isPlus() would yield a property called "plus" instead.
     */
    public boolean isIsPlus() {
        return isPlus;
    }

    public void setIsPlus(boolean isPlus) {
        this.isPlus = isPlus;
    }

    /**
     * Primitive, so it reads 0 rather than null when it was never set.
     */
    private int continuous_day;
    /**
     * The three lists start null, and each getter hands back the stored reference, so changes made
     * through a returned list alter this bean.
     */
    private List<NewGoodsListBean> goodsList;
    private List<PlusRecordList> plusRecordList;
    private List<DateRecordBean> dateRecord;


    public int getContinuous_day() {
        return continuous_day;
    }

    public void setContinuous_day(int continuous_day) {
        this.continuous_day = continuous_day;
    }

    public List<NewGoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NewGoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<PlusRecordList> getPlusRecordList() {
        return plusRecordList;
    }

    public void setPlusRecordList(List<PlusRecordList> plusRecordList) {
        this.plusRecordList = plusRecordList;
    }

    public List<DateRecordBean> getDateRecord() {
        return dateRecord;
    }

    public void setDateRecord(List<DateRecordBean> dateRecord) {
        this.dateRecord = dateRecord;
    }

    /**
     * One element of dateRecord; its int fields default to 0 and its strings to null until they
     * are set.
     */
    public static class DateRecordBean {

        private int id;

        private String income_date_txt;
        private String income_date;

        private int count;
        private String start;
        private String end;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIncome_date_txt() {
            return income_date_txt;
        }

        public void setIncome_date_txt(String income_date_txt) {
            this.income_date_txt = income_date_txt;
        }

        public String getIncome_date() {
            return income_date;
        }

        public void setIncome_date(String income_date) {
            this.income_date = income_date;
        }


        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }

}
