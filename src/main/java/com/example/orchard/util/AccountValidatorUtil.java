/*
 * Checks that a string is a mainland mobile number.
 */
package com.example.orchard.util;

import java.util.regex.Pattern;

/**
 * 账号校验
 */
public class AccountValidatorUtil {
    /**
     * 手机号: 1 开头的 11 位数字
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";

    public static boolean isMobile(String mobile) {
        // A null input returns false. Otherwise the whole string must be 1, then 3 to 9, then nine
        // digits. For example, 13800000000 passes and 1234 fails.
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }
}
