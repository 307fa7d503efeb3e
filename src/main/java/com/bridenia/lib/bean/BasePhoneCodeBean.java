/*
 * Holds a reply's code and message; subclasses add typed result fields.
 */
package com.bridenia.lib.bean;

public class BasePhoneCodeBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
