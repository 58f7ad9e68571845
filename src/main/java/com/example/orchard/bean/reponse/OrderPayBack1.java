package com.example.orchard.bean.reponse;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import lombok.Data;

@Data
public class OrderPayBack1 implements Serializable {
    @SerializedName("result")
    private String result;
    /** The order's id, as pay/index takes it. */
    @SerializedName("orderId")
    private String orderId;
}
