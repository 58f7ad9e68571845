/*
 * Request body carrying only the id of the address to delete.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DelAddr {

    /**
     * A primitive int defaults to 0 when left unset.
     */
    @SerializedName("id")
    private int id;

}
