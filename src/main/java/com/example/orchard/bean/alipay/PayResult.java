/*
 * Copies resultStatus, result and memo from a raw result map. A null map leaves all three null,
 * and so does any missing key.
 */
package com.example.orchard.bean.alipay;

import java.util.Map;

import lombok.Data;

/**
 * 支付宝 PayTask.payV2 的结果: resultStatus 9000 为支付成功
 */
@Data
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
