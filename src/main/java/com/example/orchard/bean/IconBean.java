/*
 * Lombok builds a two-argument constructor that takes name, then id, in field order.
 */
package com.example.orchard.bean;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 我的页面的功能图标: 名称和图标资源
 */
@Data
@AllArgsConstructor
public class IconBean {
    private String name;
    private int id;
}
