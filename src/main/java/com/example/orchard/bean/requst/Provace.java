/*
 * Holds two text values read from the JSON keys user_register_agreement and user_agreement,
 * exposed through plain getters and setters, with equals, hashCode and toString added by Lombok's
 * @Data.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Provace {
    @SerializedName("user_register_agreement")
    private String userRegisterAgreement;
    @SerializedName("user_agreement")
    private String userAgreement;

    public String getUserRegisterAgreement() {
        return userRegisterAgreement;
    }

    public void setUserRegisterAgreement(String userRegisterAgreement) {
        this.userRegisterAgreement = userRegisterAgreement;
    }

    public String getUserAgreement() {
        return userAgreement;
    }

    public void setUserAgreement(String userAgreement) {
        this.userAgreement = userAgreement;
    }
}
