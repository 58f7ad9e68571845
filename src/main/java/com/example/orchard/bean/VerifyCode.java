/*
 * Gson-mapped pair of uuid and img strings, with Lombok accessors.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class VerifyCode {

    @SerializedName("uuid")
    private String uuid;
    @SerializedName("img")
    private String img;


}
