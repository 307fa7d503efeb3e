/*
 * An exception that carries a numeric code alongside its message and cause; ThrowableHandler fills
 * the code in.
 */
package com.bridenia.lib.retrofit.support.throwable;

public class HttpThrowable extends Exception {
    private final int code;

    public HttpThrowable(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
