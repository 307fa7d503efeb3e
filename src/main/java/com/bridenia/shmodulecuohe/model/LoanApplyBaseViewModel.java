/*
 * Filters the cached applications once, in the constructor, into items. Type 0 keeps every entry,
 * while type 3, for example, keeps only entries with status 2. items is not refreshed afterwards.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import unnamed.LoanUtils;

/** The cached applications of one tab: type 0 all of them, type i those with status i - 1. */
public class LoanApplyBaseViewModel extends BaseViewModel {
    public List<LoanUserBean.LoanArrayBean> items = new ArrayList<>();
    /**
     * Each row binds the apply-item layout, with the entry set under loanApplyItemVm.
     */
    public ItemBinding<LoanUserBean.LoanArrayBean> itemBinding = ItemBinding.of(BR.loanApplyItemVm, R.layout.loan_item_apply);

    public LoanApplyBaseViewModel(@NonNull Application application, int type) {
        super(application);
        for (LoanUserBean.LoanArrayBean bean : LoanUtils.getApplications()) {
            if (type == 0 || bean.getStatus() == type - 1) {
                items.add(bean);
            }
        }
    }
}
