/*
 * Feedback record mapped by Gson: problem text, picture, submitting user id, read and deleted
 * flags, and creation time.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Feedback {

    /**
     * The creation time is kept as the raw JSON string and is never parsed into a date type.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("id")
    private Integer id;
    @SerializedName("isDel")
    private Integer isDel;
    @SerializedName("isRead")
    private Integer isRead;
    @SerializedName("pic")
    private String pic;
    @SerializedName("problemDescription")
    private String problemDescription;
    @SerializedName("uid")
    private Integer uid;
}
