/*
 * Only the nested type holds data, a single name string; the outer class declares no fields of its
 * own.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class Goodscategory implements Serializable {

    @Data
    public static class BrotherCategoryBean implements Serializable {
        @SerializedName("name")
        private String name;
    }
}
