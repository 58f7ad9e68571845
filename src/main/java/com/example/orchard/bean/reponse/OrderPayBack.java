/*
 * Models a payment reply: a status and a payMsg, plus a nested result holding a key, an orderId
 * and a jsConfig object of signing fields. Gson fills each nested static class from the matching
 * JSON object.
 */
package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class OrderPayBack {
    @SerializedName("result")
    private ResultDTO result;
    @SerializedName("payMsg")
    private String payMsg;
    @SerializedName("status")
    private String status;

    /**
     * The classes are nested as static, so Gson can build them without an enclosing instance.
     */
    @Data
    public static class ResultDTO {
        @SerializedName("key")
        private String key;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("jsConfig")
        private JsConfigDTO jsConfig;

        @Data
        public static class JsConfigDTO {
            @SerializedName("package")
            private String packageX;
            @SerializedName("appid")
            private String appid;
            @SerializedName("sign")
            private String sign;
            @SerializedName("partnerid")
            private String partnerid;
            @SerializedName("prepayid")
            private String prepayid;
            @SerializedName("noncestr")
            private String noncestr;
            /**
             * Like every field here, timestamp is typed String, so its value is not parsed into a
             * number.
             */
            @SerializedName("timestamp")
            private String timestamp;
        }
    }
}
