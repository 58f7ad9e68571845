/*
 * Gson fills expiresTime from expires_time plus a token; the expiry stays a raw string.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BindWx {
    @SerializedName("expires_time")
    private String expiresTime;
    @SerializedName("token")
    private String token;
}
