/*
 * Single-method callback for running code after a permission request is granted; there is no
 * failure method.
 */
package com.example.orchard.web.permission;

public interface OnRequestCallback {
    /**
     * 权限通过回调
     */
    void requestSuccess();
}
