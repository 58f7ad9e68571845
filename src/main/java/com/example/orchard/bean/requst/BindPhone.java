/*
 * Carries account, captcha, password and uuid strings, each mapped by Gson to an identically named
 * JSON key.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class BindPhone {
    /**
     * account :
     * captcha :
     * password :
     * uuid :
     */

    @SerializedName("account")
    private String account;
    @SerializedName("captcha")
    private String captcha;
    @SerializedName("password")
    private String password;
    @SerializedName("uuid")
    private String uuid;
}
