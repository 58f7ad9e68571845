/*
 * Update data read by Gson. The apk url, notes, title and version name are strings, and
 * versionCode is a primitive int that reads as 0 when absent.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class UpApp implements Serializable {
    @SerializedName("apkUrl")
    private String apkUrl;
    @SerializedName("upgradeNotes")
    private String upgradeNotes;
    @SerializedName("upgradeTitle")
    private String upgradeTitle;
    @SerializedName("versionCode")
    private int versionCode;
    @SerializedName("versionName")
    private String versionName;
}
