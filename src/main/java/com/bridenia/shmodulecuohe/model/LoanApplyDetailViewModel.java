/*
 * Holds one application in an observable field that stays empty until initData sets it. Because
 * the field is observable, a layout already bound to it updates when initData runs.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

/** One application: product, amount, term and status. */
public class LoanApplyDetailViewModel extends BaseViewModel {
    public ObservableField<LoanUserBean.LoanArrayBean> bean = new ObservableField<>();

    public LoanApplyDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData(LoanUserBean.LoanArrayBean bean) {
        this.bean.set(bean);
    }
}
