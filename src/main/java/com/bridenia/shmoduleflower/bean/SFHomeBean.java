/*
 * Holds a parsed home-list reply as read-only data. There is one flat list of hot entries and one
 * list of groups, and each group holds its own entries. Hot and grouped entries share the nested
 * ItemsBean type: a name, a picture and an id string.
 */
package com.bridenia.shmoduleflower.bean;

import java.util.List;

/** The home list reply: the hot entries and the groups of all entries. */
public class SFHomeBean {
    /**
     * The getters return the held lists themselves, not copies, and give null for any list that
     * was never filled.
     */
    private List<ListBean.ItemsBean> hot;
    private List<ListBean> list;

    public List<ListBean.ItemsBean> getHot() {
        return hot;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String pname;
            private String plantpic;
            private String pid;

            public String getPname() {
                return pname;
            }

            public String getPlantpic() {
                return plantpic;
            }

            public String getPid() {
                return pid;
            }
        }
    }
}
