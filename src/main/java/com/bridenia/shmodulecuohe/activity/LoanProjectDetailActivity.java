/*
 * Passes one product between screens as JSON. startActivity serializes it into the product extra,
 * and onCreate parses it back into the view model's product field before calling initData.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;
import com.bridenia.shmodulecuohe.model.LoanProjectDetailViewModel;

import unnamed.LoanActivityProjectDetailBinding;

/** Shows one loan product and applies for it. */
public class LoanProjectDetailActivity extends BaseActivity<LoanProjectDetailViewModel, LoanActivityProjectDetailBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, which creates viewModel, and product is already set by
        // the time initData runs.
        viewModel.product.set(new Gson().fromJson(getIntent().getStringExtra("product"), LoanUserBean.LoanArrayBean.class));
        viewModel.initData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_project_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.loanProjectVM;
    }

    @Override
    public LoanProjectDetailViewModel initViewModel() {
        return new LoanProjectDetailViewModel(getApplication());
    }

    public static void startActivity(Context context, LoanUserBean.LoanArrayBean product) {
        Intent intent = new Intent(context, LoanProjectDetailActivity.class);
        // Intent extras can't hold the plain bean, so it travels as a JSON string.
        intent.putExtra("product", new Gson().toJson(product));
        context.startActivity(intent);
    }
}
