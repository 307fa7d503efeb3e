/*
 * Holds one parsed category-list reply: a status code, a message and a result that wraps a list of
 * categories, each with a cover, an id and a name string. Any part absent from the reply stays
 * null, so callers check the code and nulls first.
 */
package com.bridenia.shmodulewallpaper.bean;

import java.util.List;

/** A page of video categories from the video service: code 0 is success. */
public class WPVideoClassifyBean {
    private int code;
    private String msg;
    private ResBean res;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ResBean getRes() {
        return res;
    }

    public static class ResBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public static class CategoryBean {
            private String cover;
            private String id;
            private String name;

            public String getCover() {
                return cover;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
