/*
 * A notice read by Gson, with an int id and four string fields; an absent id reads as 0 and absent
 * strings as null.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Notic implements Serializable {
    @SerializedName("addTime")
    private String addTime;
    @SerializedName("author")
    private String author;
    @SerializedName("content")
    private String content;
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
}
