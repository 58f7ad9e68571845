/*
 * A plain carousel page whose public fields the constructor sets; imageRes is not set there and
 * stays null until assigned directly.
 */
package com.example.orchard.bean;

/**
 * 轮播图的一页: viewType 1 图片, 2 视频 (title 是视频地址)
 */
public class DataBean {
    public Integer imageRes;
    public String imageUrl;
    public String title;
    public int viewType;

    public DataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }
}
