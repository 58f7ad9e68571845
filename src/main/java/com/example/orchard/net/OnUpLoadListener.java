/*
 * Callbacks for an upload: a Disposable when it starts, then either success with the parsed body
 * or an error message.
 */
package com.example.orchard.net;

import com.example.orchard.bean.Upimg;

import io.reactivex.disposables.Disposable;

/**
 * 图片上传的回调
 */
public interface OnUpLoadListener {
    void onSubscribe(Disposable d);

    void onSuccess(Upimg body);

    void onError(String msg);
}
