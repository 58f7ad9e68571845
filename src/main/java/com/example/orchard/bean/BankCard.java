/*
 * Gson maps the bank_card, bank_name and bank_user JSON keys onto these three strings; any key
 * that is absent leaves its field null.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class BankCard implements Serializable {
    @SerializedName("bank_card")
    private String bank_card;
    @SerializedName("bank_name")
    private String bank_name;
    @SerializedName("bank_user")
    private String bank_user;
}
