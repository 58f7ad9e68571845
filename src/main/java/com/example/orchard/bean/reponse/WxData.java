/*
 * A token, a uuid and a boxed firstFlag, all read by Gson; firstFlag is null, not false, when
 * absent.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class WxData implements Serializable {
    @SerializedName("firstFlag")
    private Boolean firstFlag;
    @SerializedName("token")
    private String token;
    @SerializedName("uuid")
    private String uuid;
}
