/*
 * Lists the discount posts from the bundled shop data as rows with no click command, so these rows
 * only display.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

/** Tab 优惠圈: the discount posts. */
public class StoreDiscountCircleFragmentVm extends StoreListVm {
    public StoreDiscountCircleFragmentVm(@NonNull Application application) {
        super(application, BR.dcItemVm, R.layout.store_item_discount_circle);
    }

    public void getData() {
        // Each call re-reads the asset and appends rows, so repeated calls duplicate the list.
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).discount) {
            items.add(new StoreItemVm(this, bean, null));
        }
    }
}
