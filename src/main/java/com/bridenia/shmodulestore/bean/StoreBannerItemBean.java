/*
 * Holds one banner picture's image address, exposed read-only through getImgUrl.
 */
package com.bridenia.shmodulestore.bean;

/** One banner picture. */
public class StoreBannerItemBean {
    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }
}
