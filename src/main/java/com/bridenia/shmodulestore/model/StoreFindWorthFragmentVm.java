/*
 * Lists every find from the bundled shop data as rows. A row click opens the find's details screen
 * with the row's id under the extra key id and its title under head.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.activity.StoreFindWorthDetailsActivity;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import unnamed.BindingCommand;

/** Tab 发现好物: the finds; a row opens its details with its id and head line. */
public class StoreFindWorthFragmentVm extends StoreListVm {
    public StoreFindWorthFragmentVm(@NonNull Application application) {
        super(application, BR.fwItemVm, R.layout.store_item_find_worth);
    }

    public void getData() {
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).findWorth) {
            items.add(new StoreItemVm(this, bean, new BindingCommand(() -> activity.startActivity(
                    new Intent(activity, StoreFindWorthDetailsActivity.class).putExtra("id", bean.id).putExtra("head", bean.title)))));
        }
    }
}
