/*
 * Uploads one image file to the server as a form part named image, using the Api upLoading call,
 * and reports the outcome to an OnUpLoadListener. The listener first receives a disposable that
 * cancels the queued call. After that, the enqueue callback reports either an error message or the
 * parsed Upimg.
 */
package com.example.orchard.net;

import com.example.orchard.base.BaseBean;
import com.example.orchard.bean.Upimg;
import com.google.gson.Gson;

import java.io.File;

import io.reactivex.disposables.Disposables;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 上传一张图片 (phone-api/comment/uploadFile), 回调里给出图片地址
 */
public class UpLoadUtil {

    public static void upLoadPic(File file, final OnUpLoadListener listener) {
        // The content type is always image/png, whatever format the file actually holds.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                .build();
        final Call<BaseBean> call = Retrofits.getClass(Api.class).upLoading(body.parts());
        listener.onSubscribe(Disposables.fromAction(call::cancel));
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // A missing body or a status other than 200 counts as failure. The message is the
                // HTTP reason when there is no body, otherwise the server's msg.
                if (response.body() == null || response.body().getStatus() != 200) {
                    listener.onError(response.body() == null ? response.message() : response.body().getMsg());
                    return;
                }
                Gson gson = new Gson();
                // Serialising the BaseBean back to JSON lets Gson fill an Upimg from it by
                // matching field names.
                listener.onSuccess(gson.fromJson(gson.toJson(response.body()), Upimg.class));
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                // ExceptionHandle turns a network or parsing failure into the message shown to the
                // user.
                listener.onError(ExceptionHandle.handleException(t).getMessage());
            }
        });
    }
}
