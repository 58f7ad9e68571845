/*
 * Holds one entry of the Plus earnings list: the raw record fields as received, plus display text,
 * a last-item flag and the source user's nickname and avatar. The class only stores values.
 * Nothing here derives the text fields from the int codes, so whoever sets is_plus or item_type
 * must also set isPlusTxt and itemTypeTxt to keep them matching.
 */
package com.example.orchard.bean;

/**
 * 我的plus会员——收益明细
 *
 */
public class PlusRecordListBean {

    private int id;
    /**
     * count is a double while after_count is a String, so the two are never compared or converted
     * here, and any arithmetic on after_count needs parsing first.
     */
    private double count;
    private String after_count;
    private double go_back_money;
    private int source_user_id;
    private int state;//	返现状态
    /**
     * Held as an int flag rather than a boolean, so it reads 0 when unset; isPlusTxt is its
     * separately stored text form.
     */
    private int is_plus;// 是否plus会员
    private int item_type;//级别
    private int item_detail_type;
    private int record_id;// 订单ID
    /**
     * created_at is a String while untie_at is an int; neither is parsed or checked here.
     */
    private String created_at;
    private int untie_at;

    //展示文字和boolean值
    private String itemTypeTxt;
    private String isPlusTxt;
    /**
     * Defaults to false, and nothing here knows list position, so setIsLast must be called on the
     * final entry; the accessors are named isIsLast/setIsLast.
     */
    private boolean isLast;

    //来源用户昵称和头像
    private String source_user_nickname;
    private String source_user_avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getAfter_count() {
        return after_count;
    }

    public void setAfter_count(String after_count) {
        this.after_count = after_count;
    }

    public double getGo_back_money() {
        return go_back_money;
    }

    public void setGo_back_money(double go_back_money) {
        this.go_back_money = go_back_money;
    }

    public int getSource_user_id() {
        return source_user_id;
    }

    public void setSource_user_id(int source_user_id) {
        this.source_user_id = source_user_id;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIs_plus() {
        return is_plus;
    }

    public void setIs_plus(int is_plus) {
        this.is_plus = is_plus;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getItem_detail_type() {
        return item_detail_type;
    }

    public void setItem_detail_type(int item_detail_type) {
        this.item_detail_type = item_detail_type;
    }

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getUntie_at() {
        return untie_at;
    }

    public void setUntie_at(int untie_at) {
        this.untie_at = untie_at;
    }

    public String getItemTypeTxt() {
        return itemTypeTxt;
    }

    public void setItemTypeTxt(String itemTypeTxt) {
        this.itemTypeTxt = itemTypeTxt;
    }

    public String getIsPlusTxt() {
        return isPlusTxt;
    }

    public void setIsPlusTxt(String isPlusTxt) {
        this.isPlusTxt = isPlusTxt;
    }

    public boolean isIsLast() {
        return isLast;
    }

    public void setIsLast(boolean isLast) {
        this.isLast = isLast;
    }

    public String getSource_user_nickname() {
        return source_user_nickname;
    }

    public void setSource_user_nickname(String source_user_nickname) {
        this.source_user_nickname = source_user_nickname;
    }

    public String getSource_user_avatar() {
        return source_user_avatar;
    }

    public void setSource_user_avatar(String source_user_avatar) {
        this.source_user_avatar = source_user_avatar;
    }
}
