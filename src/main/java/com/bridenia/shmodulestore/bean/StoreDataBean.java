/*
 * Loads the whole shop data set from a bundled asset into five public lists, one per shop screen,
 * each holding StoreItemBean rows.
 */
package com.bridenia.shmodulestore.bean;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

/** The shop data shipped in assets/store_data.json. */
public class StoreDataBean {
    public List<StoreItemBean> discount;
    public List<StoreItemBean> bestSeller;
    public List<StoreItemBean> findWorth;
    public List<StoreItemBean> appointment;
    public List<StoreItemBean> finished;

    public static StoreDataBean read(Context context) {
        // Reads the asset as UTF-8 and parses it afresh on every call, with nothing cached;
        // try-with-resources closes the reader on every exit.
        try (Reader reader = new InputStreamReader(context.getAssets().open("store_data.json"), "UTF-8")) {
            return new Gson().fromJson(reader, StoreDataBean.class);
        } catch (IOException e) {
            // A missing or unreadable asset becomes an unchecked IllegalStateException that wraps
            // the IOException.
            throw new IllegalStateException(e);
        }
    }
}
