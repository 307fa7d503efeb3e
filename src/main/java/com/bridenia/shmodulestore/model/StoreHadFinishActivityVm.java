/*
 * Lists the finished orders from the bundled shop data as display-only rows.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

/** The finished orders. */
public class StoreHadFinishActivityVm extends StoreListVm {
    public StoreHadFinishActivityVm(@NonNull Application application) {
        // Reuses the best-seller row layout and its variable id, so finished orders render exactly
        // like best-seller rows.
        super(application, BR.bsItemVm, R.layout.store_item_best_seller);
    }

    public void getData() {
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).finished) {
            items.add(new StoreItemVm(this, bean, null));
        }
    }
}
