package com.example.orchard.bean.event;

/**
 * 默认地址变了, 刷新地址列表
 */
public class EventSetAddr {
}
