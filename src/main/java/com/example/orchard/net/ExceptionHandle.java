/*
 * Maps a request failure to one ERROR constant, each of which carries a display message.
 * handleException checks the exception types in a fixed order and falls back to UNKNOWN, which it
 * also returns for null.
 */
package com.example.orchard.net;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求的异常转成 onFail 收到的 ERROR
 */
public class ExceptionHandle {

    public enum ERROR {
        NULL_ERROR("没有数据"),
        HTTP_ERROR("服务器错误"),
        PARSE_ERROR("数据解析错误"),
        NETWORK_ERROR("网络不可用"),
        TIMEOUT_ERROR("网络超时"),
        UNKNOWN("未知错误");

        private final String message;

        ERROR(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Prints the constant name and its message; for example, HTTP_ERROR gives "HTTP_ERROR:
         * 服务器错误".
         */
        @Override
        public String toString() {
            return name() + ": " + message;
        }
    }

    public static ERROR handleException(Throwable e) {
        if (e instanceof HttpException) {
            return ERROR.HTTP_ERROR;
        } else if (e instanceof JsonParseException || e instanceof IllegalStateException) {
            // Any IllegalStateException is reported as a parse error, whatever threw it.
            return ERROR.PARSE_ERROR;
        } else if (e instanceof SocketTimeoutException) {
            // Checked before the IOException branch because SocketTimeoutException is an
            // IOException; moving it below that branch would report timeouts as NETWORK_ERROR.
            return ERROR.TIMEOUT_ERROR;
        } else if (e instanceof ConnectException || e instanceof UnknownHostException || e instanceof IOException) {
            return ERROR.NETWORK_ERROR;
        }
        return ERROR.UNKNOWN;
    }
}
