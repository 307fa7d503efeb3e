package com.bridenia.shmodulestore.bean;

import java.util.List;

/** A row of the shop data: a post, product, find, appointment, order, picture or label. */
public class StoreItemBean {
    public int id;
    public String productCode;
    public String title;
    public String desc;
    public String img;
    public List<StoreBannerItemBean> banner;
    public List<StoreItemBean> pics;
    public List<StoreItemBean> labels;
}
