/*
 * Carries login credentials plus an optional spread value for Gson to serialize.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginBean {
    @SerializedName(value = "password")
    private String password;
    @SerializedName(value = "spread")
    private String spread;
    @SerializedName(value = "username")
    private String username;

    /**
     * Empty constructor for Gson and for callers that set fields later.
     */
    public LoginBean() {}

    /**
     * spread stays null here.
     */
    public LoginBean(String password, String username) {
        this.password = password;
        this.username = username;
    }
}
