/*
 * Wraps the single uni value sent under the JSON key uni; it can be built empty and set later, or
 * given the value at construction.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderTake {
    @SerializedName("uni")
    private String uni;

    public OrderTake() {
    }

    public OrderTake(String uni) {
        this.uni = uni;
    }

    public String getUni() {
        return uni;
    }

    public void setUni(String uni) {
        this.uni = uni;
    }
}
