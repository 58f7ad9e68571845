/*
 * Models an address record with contact name, phone, detail line, default flag and a nested region
 * object. Gson binds each field through its annotated key name, and Lombok supplies the accessors,
 * equals, hashCode and toString.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

@lombok.Data
public class AddAddr {
    /**
     * detail :
     * id :
     * isDefault : false
     * phone :
     * realName :
     * address : {"city":"","cityId":"","district":"","province":""}
     */

    @SerializedName("detail")
    private String detail;
    @SerializedName("id")
    private String id;
    @SerializedName("isDefault")
    private Boolean isDefault;
    @SerializedName("phone")
    private String phone;
    @SerializedName("realName")
    private String realName;
    @SerializedName("address")
    private AddressDTO address;

    /**
     * Extra accessors expose isDefault under the names getDefault and setDefault; Gson reads the
     * field directly, so the JSON key stays isDefault regardless.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    @lombok.Data
    public static class AddressDTO {
        /**
         * city :
         * cityId :
         * district :
         * province :
         */

        @SerializedName("city")
        private String city;
        /**
         * The region id is numeric, while the names beside it are strings.
         */
        @SerializedName("cityId")
        private Integer cityId;
        @SerializedName("district")
        private String district;
        @SerializedName("province")
        private String province;
    }
}
