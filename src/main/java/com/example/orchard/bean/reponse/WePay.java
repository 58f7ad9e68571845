/*
 * Wraps the data object whose noncestr, partnerid, prepayid, sign and timestamp strings are read
 * by Gson. getData() is null if data is absent.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class WePay implements Serializable {
    @SerializedName("data")
    private WePay.DataDTO data;

    @Data
    public static class DataDTO implements Serializable {
        @SerializedName("noncestr")
        private String noncestr;
        @SerializedName("partnerid")
        private String partnerid;
        @SerializedName("prepayid")
        private String prepayid;
        @SerializedName("sign")
        private String sign;
        /**
         * Kept as a string, so no numeric conversion happens when it is read.
         */
        @SerializedName("timestamp")
        private String timestamp;
    }
}
