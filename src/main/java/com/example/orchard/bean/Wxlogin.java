/*
 * Carries one code string, serialized by Gson as "code"; Lombok adds accessors and both
 * constructors.
 */
package com.example.orchard.bean;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Wxlogin {

    @SerializedName("code")
    private String code;


}
