/*
 * Serializable address entry that Gson fills from JSON through the SerializedName keys, with
 * getters and setters generated by Lombok's @Data.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class AddressList implements Serializable {
    @SerializedName("city")
    private String city;
    @SerializedName("cityId")
    private String cityId;
    @SerializedName("detail")
    private String detail;
    @SerializedName("district")
    private String district;
    @SerializedName("id")
    private int id;
    /**
     * An int flag, not a boolean; its values come from the server.
     */
    @SerializedName("isDefault")
    private int isDefault;
    @SerializedName("phone")
    private String phone;
    @SerializedName("province")
    private String province;
    @SerializedName("realName")
    private String realName;
}
