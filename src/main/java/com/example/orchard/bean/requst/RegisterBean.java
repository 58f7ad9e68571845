/*
 * Carries a registration request made of account, captcha, inviteCode, password and spread, each
 * under a JSON key of the same name. It can be built empty and filled by setters, or built from
 * the three-argument constructor. Setters are listed before getters, but each field has one of
 * each.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class RegisterBean {
    @SerializedName("account")
    private String account;
    @SerializedName("captcha")
    private String captcha;
    @SerializedName("inviteCode")
    private String inviteCode;
    @SerializedName("password")
    private String password;
    @SerializedName("spread")
    private String spread;

    public RegisterBean() {
    }

    /**
     * Sets only account, captcha and password; inviteCode and spread stay null until their setters
     * run. By default Gson leaves null fields out of the JSON it writes.
     */
    public RegisterBean(String account, String captcha, String password) {
        this.account = account;
        this.captcha = captcha;
        this.password = password;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public String getAccount() {
        return account;
    }

    public String getCaptcha() {
        return captcha;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getPassword() {
        return password;
    }

    public String getSpread() {
        return spread;
    }
}
