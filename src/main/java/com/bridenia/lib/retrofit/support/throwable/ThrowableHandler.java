/*
 * Classifies a failure with instanceof checks in a fixed order and wraps it with a code and a
 * fixed message, keeping the original as the cause. Anything unmatched gets code 1000.
 */
package com.bridenia.lib.retrofit.support.throwable;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Maps what a request threw to an HttpThrowable with a code and a message for the user.
 */
public class ThrowableHandler {

    public static HttpThrowable handleThrowable(Throwable e) {
        // Already-wrapped errors pass through unchanged, so handling an error twice keeps the
        // first code.
        if (e instanceof HttpThrowable) {
            return (HttpThrowable) e;
        }
        if (e instanceof HttpException) {
            // HTTP errors keep the server's status, so a 404 reply becomes code 404. The other
            // branches use fixed codes, such as 1004 for a timeout.
            return new HttpThrowable(((HttpException) e).code(), "网络错误", e);
        }
        if (e instanceof SocketTimeoutException) {
            return new HttpThrowable(1004, "连接超时", e);
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new HttpThrowable(1002, "网络连接失败", e);
        }
        if (e instanceof JsonParseException) {
            return new HttpThrowable(1001, "解析错误", e);
        }
        return new HttpThrowable(1000, "未知错误", e);
    }
}
