/*
 * Carries a login reply's token and expires_time, both kept as strings.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class LoginBack {
    @SerializedName("expires_time")
    private String expiresTime;
    @SerializedName("token")
    private String token;
}
