/*
 * Lists every best seller from the bundled shop data as rows. A row click opens the details screen
 * and passes the row's product code as the productCode extra.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.activity.StoreBestSellerDetailsActivity;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import unnamed.BindingCommand;

/** Tab 商城爆款: the best sellers; a row opens its details. */
public class StoreBestSellerFragmentVm extends StoreListVm {
    public StoreBestSellerFragmentVm(@NonNull Application application) {
        super(application, BR.bsItemVm, R.layout.store_item_best_seller);
    }

    public void getData() {
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).bestSeller) {
            // activity is read when the row is clicked, not when the command is built, so it only
            // has to be set by the time of the click.
            items.add(new StoreItemVm(this, bean, new BindingCommand(() -> activity.startActivity(
                    new Intent(activity, StoreBestSellerDetailsActivity.class).putExtra("productCode", bean.productCode)))));
        }
    }
}
