/*
 * Holds a start-up reply: a numeric code and a nested result of three strings. Only getters exist,
 * so the private fields can only be filled reflectively, as a JSON parser does.
 */
package com.bridenia.app.bean;

public class StartConfigBean {
    private int code;
    private ResultBean result;

    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String typeId;
        private String linkUrl;
        private String extendParams;

        public String getTypeId() {
            return typeId;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getExtendParams() {
            return extendParams;
        }
    }
}
