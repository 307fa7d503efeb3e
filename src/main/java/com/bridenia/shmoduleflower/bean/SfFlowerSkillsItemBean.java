/*
 * Holds one parsed skills entry as read-only fields: a picture name, a title, a category name, an
 * int click count and an id kept as a string.
 */
package com.bridenia.shmoduleflower.bean;

/** One entry of the flower-skills list. */
public class SfFlowerSkillsItemBean {
    private String picname;
    private String title;
    private String cat_name;
    private int clicksum;
    private String id;

    public String getPicname() {
        return picname;
    }

    public String getTitle() {
        return title;
    }

    public String getCat_name() {
        return cat_name;
    }

    public int getClicksum() {
        return clicksum;
    }

    public String getId() {
        return id;
    }
}
