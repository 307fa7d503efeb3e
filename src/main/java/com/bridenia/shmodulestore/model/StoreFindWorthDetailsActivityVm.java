/*
 * Fills a find's details screen. The head line comes straight from the caller, while the banner
 * and the text are looked up in the bundled shop data by id.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulestore.bean.StoreBannerItemBean;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import java.util.List;

/** A find: banner, head line and text. */
public class StoreFindWorthDetailsActivityVm extends BaseViewModel {
    public final ObservableField<List<StoreBannerItemBean>> banner = new ObservableField<>();
    public final ObservableField<String> head = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();

    public StoreFindWorthDetailsActivityVm(@NonNull Application application) {
        super(application);
    }

    public void getData(String id, String head) {
        this.head.set(head);
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).findWorth) {
            // The int id is compared as a decimal string: id 12 matches "12" but not "012", and a
            // null id matches nothing. With no match, banner and content keep their earlier
            // values.
            if (String.valueOf(bean.id).equals(id)) {
                banner.set(bean.banner);
                content.set(bean.desc);
            }
        }
    }
}
