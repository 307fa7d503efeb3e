/*
 * Loads the product list from a bundled JSON asset in the constructor and exposes it as items with
 * a row binding. The list is read once per view model.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/** The loan products, from the loan_products.json asset. */
public class LoanLocalListViewModel extends BaseViewModel {
    public List<LoanUserBean.LoanArrayBean> items = new ArrayList<>();
    /**
     * Each row binds the local recommend-item layout, with the product set under loanItemVm.
     */
    public ItemBinding<LoanUserBean.LoanArrayBean> itemBinding = ItemBinding.of(BR.loanItemVm, R.layout.loan_home_local_recommend_item);

    public LoanLocalListViewModel(@NonNull Application application) {
        super(application);
        // The asset is decoded as UTF-8 and the reader is closed by try-with-resources. If opening
        // the asset throws IOException, the error is logged and items stays empty.
        try (InputStreamReader reader = new InputStreamReader(application.getAssets().open("loan_products.json"), "UTF-8")) {
            // The TypeToken subclass carries the full List-of-LoanArrayBean type, which a plain
            // class literal would lose to erasure.
            List<LoanUserBean.LoanArrayBean> products = new Gson().fromJson(reader, new TypeToken<List<LoanUserBean.LoanArrayBean>>() {
            }.getType());
            items.addAll(products);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
