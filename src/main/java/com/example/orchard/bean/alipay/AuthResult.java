/*
 * Parses a raw authorization result map into resultStatus and the result_code value taken from the
 * ampersand-separated result string. Declaring this constructor stops @Data from adding a
 * no-argument one.
 */
package com.example.orchard.bean.alipay;

import java.util.Map;

import lombok.Data;

/**
 * 支付宝授权的结果: resultStatus 9000 且 result 里的 result_code 为 200 时授权成功
 */
@Data
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // A missing result loops over nothing and leaves resultCode null; if result_code appears
        // twice, the last one wins.
        for (String pair : result == null ? new String[0] : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                resultCode = pair.substring("result_code=".length());
                if (removeBrackets) {
                    // With result_code="200" this yields 200; without the flag the quotes stay.
                    resultCode = resultCode.replace("\"", "");
                }
            }
        }
    }
}
