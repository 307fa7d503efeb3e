/*
 * Shows one loan product's application detail. onCreate registers with EventBus, looks up the
 * product bean named by the "productName" extra through LoanUtils, and passes it to the view
 * model's initData. A FinishEvent closes the screen. Registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.bridenia.shmodulecuohe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridenia.lib.base.BaseActivity;
import com.bridenia.shmodulecuohe.BR;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;
import com.bridenia.shmodulecuohe.model.LoanApplyDetailViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LoanActivityApplyDetailBinding;
import unnamed.FinishEvent;
import unnamed.LoanUtils;

public class LoanApplyDetailActivity extends BaseActivity<LoanApplyDetailViewModel, LoanActivityApplyDetailBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is needed for onFinishEvent to receive events.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        String productName = intent.getStringExtra("productName");
        LoanUserBean.LoanArrayBean bean = LoanUtils.getLoanArrayBeanByProductName(productName);
        viewModel.initData(bean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.loan_activity_apply_detail;
    }

    @Override
    protected int getVariableId() {
        return BR.loanApplyDetailVM;
    }

    @Override
    public LoanApplyDetailViewModel initViewModel() {
        LoanApplyDetailViewModel model = new LoanApplyDetailViewModel(this.getApplication());
        model.setActivity(this);
        return model;
    }

    public static void startActivity(Context context, String productName) {
        Intent intent = new Intent(context, LoanApplyDetailActivity.class);
        intent.putExtra("productName", productName);
        // FLAG_ACTIVITY_NEW_TASK lets the caller start this from a non-Activity Context, such as
        // an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * MAIN mode delivers the event on the main thread, so finish() runs there whichever thread
     * posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate, so EventBus stops holding and calling this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
