/*
 * Holds code, phone, type and uuid, all set once by the four-argument constructor and exposed by
 * no getter or setter.
 */
package com.example.orchard.bean.requst;

public class SendBean {
    private String code;
    private String phone;
    private String type;
    private String uuid;

    public SendBean(String code, String phone, String type, String uuid) {
        this.code = code;
        this.phone = phone;
        this.type = type;
        this.uuid = uuid;
    }
}
