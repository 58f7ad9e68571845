/*
 * Holds one string, mapped by Gson to the JSON key about_me.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class AboutMe {
    @SerializedName("about_me")
    private String aboutMe;
}
