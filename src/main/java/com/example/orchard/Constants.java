/*
 * Shared constants: the API base address, integer result codes named for bank and address screens,
 * payment and authorization flags, app identifiers and a thumbnail size.
 */
package com.example.orchard;

public class Constants {
    public static final String api_base_uri="https://api.orchard.example/";

    public static final Integer RESULT_BANK_ADD = 1000;
    public static final Integer RESULT_ADDRESS_ADD = 1001;
    public static final Integer RESULT_ADDRESS_SELECT = 1002;


    public static final int ALIPAY_SDK_PAY_FLAG = 1;
    public static final int ALIPAY_SDK_AUTH_FLAG = 2;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String APPLET_ID = "YOUR_WECHAT_APPLET_ID";
    public static final int WEIXINPAY_STATUS = 3;
    public static final int WX_THUMB_SIZE = 150;
}
