/*
 * Fills a best seller's details screen from the bundled shop data. getData finds the product by
 * code, sets banner, title and price as observable fields, and appends the product's pictures and
 * labels as rows to two nested list models with their own row layouts. It then sets the login
 * prompt from the session, and refreshLoginState can be called again whenever the login changes.
 */
package com.bridenia.shmodulestore.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulestore.BR;
import com.bridenia.shmodulestore.R;
import com.bridenia.shmodulestore.bean.StoreBannerItemBean;
import com.bridenia.shmodulestore.bean.StoreDataBean;
import com.bridenia.shmodulestore.bean.StoreItemBean;

import java.util.List;

import unnamed.UserSession;

/** A best seller: banner, name, price, labels, goods pictures, and a line that follows the login. */
public class StoreBestSellerDetailsActivityVm extends BaseViewModel {
    public final ObservableField<List<StoreBannerItemBean>> banner = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> price = new ObservableField<>();
    public final ObservableField<String> loginState = new ObservableField<>();
    public final StoreListVm pics;
    public final StoreListVm labels;

    public StoreBestSellerDetailsActivityVm(@NonNull Application application) {
        super(application);
        pics = new StoreListVm(application, BR.bsDetailsGoodsPicItemVm, R.layout.store_item_best_seller_goods_pic);
        labels = new StoreListVm(application, BR.bsDetailsLabelItemVm, R.layout.store_item_best_seller_label);
    }

    public void getData(String productCode) {
        for (StoreItemBean bean : StoreDataBean.read(getApplication()).bestSeller) {
            // TextUtils.equals treats two nulls as equal. Every matching row is applied in turn,
            // so with duplicate codes the last row's banner, title and price win, while the
            // pictures and labels of all of them are appended.
            if (TextUtils.equals(bean.productCode, productCode)) {
                banner.set(bean.banner);
                title.set(bean.title);
                // The price shown comes from the row's desc text.
                price.set(bean.desc);
                // Rows are appended, not replaced, so calling getData twice doubles the pictures
                // and labels.
                for (StoreItemBean pic : bean.pics) {
                    pics.items.add(new StoreItemVm(this, pic, null));
                }
                for (StoreItemBean label : bean.labels) {
                    labels.items.add(new StoreItemVm(this, label, null));
                }
            }
        }
        // Runs even when no product matched, so the prompt is always set.
        refreshLoginState(!UserSession.isTourist());
    }

    public void refreshLoginState(boolean loggedIn) {
        // Picks one of two fixed prompts, the logged-in or the logged-out one.
        loginState.set(loggedIn ? "已登录，可领取优惠券" : "登录后领取优惠券");
    }
}
