/*
 * Extends the code-and-message reply with a result that holds one token string.
 */
package com.bridenia.lib.bean;

public class BaseTokenBean extends BasePhoneCodeBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
