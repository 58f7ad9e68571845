package com.example.orchard.util;

import android.widget.Toast;

import com.example.orchard.MyApplication;

/**
 * 单例模式实现 Toast 共享
 * 第一次调用，创建并弹出， 再次调用， 就只去修改 message
 */

public class ToastUtils {
    /**
     * One shared Toast, so repeated calls replace the shown text instead of queueing another toast
     * each time.
     */
    private static Toast mToast;

    // 私有化构造，禁止使用 new
    private ToastUtils() {

    }

    // 使用的时候，直接调用这个方法就行
    public static void show(String message) {
        if (mToast == null) {
            // 如果是第一次调用，就用 MyApplication.getContext() 获取 Application 的 Context 创建 Toast
            // LENGTH_SHORT 表示短时间显示
            mToast = Toast.makeText(MyApplication.getContext(), message, Toast.LENGTH_SHORT);
        } else {
            // 再次调用就去修改 Toast 中的 message
            mToast.setText(message);
        }

        mToast.show();
    }
}
