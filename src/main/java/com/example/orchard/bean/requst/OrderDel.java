/*
 * Holds one int, set only by the constructor, with no accessors.
 */
package com.example.orchard.bean.requst;

public class OrderDel {
    private int uni;

    public OrderDel(int uni) {
        this.uni = uni;
    }
}
