/*
 * Lombok gives a one-argument constructor for id, plus the accessors.
 */
package com.example.orchard.bean.event;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 切换到第 id 个页签
 */
@Data
@AllArgsConstructor
public class Eventsort {
    private int id;
}
