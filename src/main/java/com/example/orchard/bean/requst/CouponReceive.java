/*
 * Request body for coupon calls: a coupon id plus optional paging and search fields (current,
 * page, size, limit, keyword). The one-argument constructor sets only the coupon id and leaves
 * every other field null. A default Gson leaves null fields out of the JSON it writes.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The no-argument constructor has to be requested here, because declaring the one-argument
 * constructor removes Java's implicit default one.
 */
@Data
@NoArgsConstructor
public class CouponReceive {

    @SerializedName("couponId")
    private String couponId;
    @SerializedName("current")
    private Integer current;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("limit")
    private Integer limit;
    @SerializedName("page")
    private Integer page;
    @SerializedName("size")
    private Integer size;

    public CouponReceive(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getSize() {
        return size;
    }

    public void setSize(Integer size) {
        this.size = size;
    }
}
