/*
 * Holds the web page addresses of the shop's H5 front end as static strings, each pointing to a
 * hash-routed page. Eight of the nine end with accessToken= so callers append the token string
 * directly; wlindex ends with a bare ? and needs its own query parameters.
 */
package com.example.orchard.web.permission;

/**
 * The fields are public and not final, so any code can reassign one, and the new address then
 * applies to every later reader.
 */
public class UrlHelper {
    //体验券url
    public  static  String hdindex="https://shop.example/h5/index.html#/pages/goods/events/index?accessToken=";
    //礼品兑换url
    public static String jfindex="https://shop.example/h5/index.html#/pages/user/points/index?accessToken=";
    //网络预约url
    public static String scilindex="https://shop.example/h5/index.html#/pages/goods/booking/index?accessToken=";
    //限时抢购url
    public static String XSLBURL="https://shop.example/h5/index.html#/pages/goods/limit/index?accessToken=";
    //幸运大抽奖url
    public static  String zpindex="https://shop.example/h5/index.html#/pagesB/lucky/index?accessToken=";
    //物流信息url
    public static String wlindex="https://shop.example/h5/index.html#/pages/user/wl/index?";
    //会员充值url
    public static String vipindex="https://shop.example/h5/index.html#/pages/goods/vip/index?accessToken=";
    //会员中心
    public  static String vipcenterindex="https://shop.example/h5/index.html#/pagesA/vip/index?accessToken=";
    //盲盒游乐url
    public static String mhindex="https://shop.example/h5/index.html#/pagesB/blind/index?accessToken=";
}
