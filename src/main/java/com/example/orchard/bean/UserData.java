/*
 * A token plus a nested user info object with an int id. userInfo is null when absent, and an
 * absent id reads as 0.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class UserData implements Serializable {
    @SerializedName("token")
    private String token;
    @SerializedName("userInfo")
    private UserData.UserInfoBean userInfo;

    @Data
    public static class UserInfoBean implements Serializable {
        @SerializedName("id")
        private int id;
    }
}
