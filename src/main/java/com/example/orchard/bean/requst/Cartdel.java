/*
 * Wraps a list of string ids sent under the JSON key ids.
 */
package com.example.orchard.bean.requst;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@lombok.Data
public class Cartdel {
    /**
     * ids : ["","",""]
     */

    @SerializedName("ids")
    private List<String> ids;
}
