/*
 * Holds one record with id, uid, people, price, stopTime, nickname, avatar and the count, h, i and
 * s values, each bound by SerializedName to a JSON key equal to its field name. Only getters and
 * setters are written out. No constructor is declared, so Lombok's @Data supplies the no-argument
 * one along with equals, hashCode and toString.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Pink {
    @SerializedName("id")
    private Integer id;
    @SerializedName("uid")
    private Integer uid;
    @SerializedName("people")
    private Integer people;
    /**
     * Boxed Double, so when the key is absent Gson leaves it null rather than zero.
     */
    @SerializedName("price")
    private Double price;
    /**
     * Boxed Long with no unit fixed by this code; it stays null when the key is missing.
     */
    @SerializedName("stopTime")
    private Long stopTime;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /**
     * count, h, i and s are Strings, not numbers, so Gson keeps whatever text the JSON holds and
     * any caller that needs a number must parse it.
     */
    @SerializedName("count")
    private String count;
    @SerializedName("h")
    private String h;
    @SerializedName("i")
    private String i;
    @SerializedName("s")
    private String s;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUid() {
        return uid;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public Integer getPeople() {
        return people;
    }

    public void setPeople(Integer people) {
        this.people = people;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Long getStopTime() {
        return stopTime;
    }

    public void setStopTime(Long stopTime) {
        this.stopTime = stopTime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getH() {
        return h;
    }

    public void setH(String h) {
        this.h = h;
    }

    public String getI() {
        return i;
    }

    public void setI(String i) {
        this.i = i;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }
}
