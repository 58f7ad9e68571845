/*
 * Request body for editing the user's avatar and nickname, with the same names in JSON.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class UserEdit {

    @SerializedName("avatar")
    private String avatar;
    @SerializedName("nickname")
    private String nickname;

}
