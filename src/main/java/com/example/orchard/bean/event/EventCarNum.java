package com.example.orchard.bean.event;

/**
 * 购物车数量变了, 刷新角标
 */
public class EventCarNum {
}
