/*
 * Holds one parsed video-list reply: a status code, a message and a result that wraps a list of
 * videos. Each video carries image, id, name and video strings. Any part absent from the reply
 * stays null, so callers check the code and nulls before going deeper.
 */
package com.bridenia.shmodulewallpaper.bean;

import java.util.List;

/** A page of videos from the video service: code 0 is success. */
public class WPVideoBaseBean {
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
        private List<VideowpBean> videowp;

        public List<VideowpBean> getVideowp() {
            return videowp;
        }

        public static class VideowpBean {
            private String img;
            private String id;
            private String name;
            /**
             * id is kept as a string, not a number, and video holds the string exactly as sent.
             */
            private String video;

            public String getImg() {
                return img;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getVideo() {
                return video;
            }
        }
    }
}
