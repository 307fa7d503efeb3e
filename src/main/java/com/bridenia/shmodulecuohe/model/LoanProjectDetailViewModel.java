/*
 * Backs the loan product detail screen. initData fills the bound text fields from the product
 * already placed in product. The two tab commands post the chosen tab index, and submitCommand
 * runs commit. commit reads the cached user JSON, puts a new order for this product at the front
 * of the user's loan list, and uploads the whole user record. Only a reply with code 1 rewrites
 * the cache, posts refresh and finish events and opens the apply-detail screen. product must be
 * set before initData or submitCommand runs, since both dereference it.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmodulecuohe.activity.LoanApplyDetailActivity;
import com.bridenia.shmodulecuohe.bean.LoanPhoneCodeBean;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.BindingCommand;
import unnamed.CacheManager;
import unnamed.FinishEvent;
import unnamed.LoanApiService;
import unnamed.LoanRefreshEvent;
import unnamed.ResultObserver;
import unnamed.ToastUtil;

/**
 * 描    述：项目详情页面数据类
 */
public class LoanProjectDetailViewModel extends BaseViewModel {
    public ObservableField<LoanUserBean.LoanArrayBean> product = new ObservableField<>();
    public ObservableField<String> description1 = new ObservableField<>();
    public ObservableField<String> description2 = new ObservableField<>();
    public ObservableField<String> description3 = new ObservableField<>();
    public ObservableField<String> loanAmount = new ObservableField<>();
    public ObservableField<String> rateFee = new ObservableField<>();
    public ObservableField<String> tag1 = new ObservableField<>();
    public ObservableField<String> tag2 = new ObservableField<>();
    public ObservableField<String> tag3 = new ObservableField<>();
    public ObservableField<String> applicationConditions = new ObservableField<>();
    /**
     * Filled with postValue, so observers get the value later on the main thread; the two commands
     * only ever post 0 or 1.
     */
    public MutableLiveData<Integer> tabSelected = new MutableLiveData<>();
    public BindingCommand tabZeroCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            tabSelected.postValue(0);
        }
    });
    public BindingCommand tabOneCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            tabSelected.postValue(1);
        }
    });
    public BindingCommand submitCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            commit();
        }
    });
    /**
     * Rebuilt from the cache on each commit and kept in a field so the success callback writes
     * back exactly the record that was uploaded.
     */
    private LoanUserBean userBean;

    public LoanProjectDetailViewModel(@NonNull Application application) {
        super(application);
    }

    private void commit() {
        // The cached "user_id_json" string is parsed on every submit, so changes cached by other
        // screens are picked up.
        String userJson = CacheManager.getInstance().getString("user_id_json");
        userBean = new Gson().fromJson(userJson , LoanUserBean.class);
        LoanUserBean.LoanArrayBean bean = new LoanUserBean.LoanArrayBean();
        bean.setProductName(product.get().getProductName());
        // Order time is epoch milliseconds at the moment of submit, and new entries always start
        // with status 0.
        bean.setOrderTime(System.currentTimeMillis());
        bean.setStatus(0);
        bean.setLoanAmount(loanAmount.get());
        bean.setRateFee(rateFee.get());
        List<LoanUserBean.LoanArrayBean> loanArray = userBean.getLoanArray();
        int sameIndex = -1;
        boolean hasSame = false;
        // Scans every entry and keeps the last index whose product name matches; TextUtils.equals
        // also counts two null names as equal.
        for (int i = 0 ; i < loanArray.size() ; i++){
            LoanUserBean.LoanArrayBean loanArrayBean = loanArray.get(i);
            if(TextUtils.equals(loanArrayBean.getProductName() ,product.get().getProductName())){
                hasSame = true;
                sameIndex = i;
            }
        }
        // Removing the old entry before inserting at index 0 moves a resubmitted product to the
        // front instead of listing it twice; e.g. [A, B, C] with B submitted becomes [B', A, C].
        if(hasSame){
            loanArray.remove(sameIndex);
        }
        loanArray.add(0,bean);
        userBean.setLoanArray(loanArray);
        //requestBody
        Map<String, String> map = new HashMap<>();
        // The server takes a JSON object whose "content" value is the user record's toString
        // output, so the body is a string nested inside JSON.
        map.put("content", userBean.toString());
        String content = new Gson().toJson(map);
        // Points the shared HTTP client at the bookkeeping gateway before the service call is
        // built, because the request goes to whatever domain is current.
        DomainSwitcher2.changeDomain("https://gateway.example/gateway/k8s-book-keeping-api/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable<LoanPhoneCodeBean> observable = AppContext.httpManager().getService(LoanApiService.class).updateLoanJsonInfoPo(body);
        AppContext.httpManager().commonRequest(observable, new ResultObserver<LoanPhoneCodeBean>() {
            @Override
            public void onResult(LoanPhoneCodeBean reply) {
                // Code 1 is the only success value; any other code shows the server message and
                // leaves the cached record as it was.
                if (reply.getCode() == 1) {
                    //缓存
                    CacheManager.getInstance().put("user_id_json" , userBean.toString());
                    EventBus.getDefault().post(new LoanRefreshEvent());
                    // Opens the detail screen for this product, finishes this screen, then posts
                    // FinishEvent so subscribers react after the new screen is launched.
                    LoanApplyDetailActivity.startActivity(activity , product.get().getProductName());
                    activity.finish();
                    EventBus.getDefault().post(new FinishEvent());
                } else {
                    ToastUtil.showShort(reply.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                ToastUtil.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        },"");
    }

    public void initData() {
        // Amount and rateFee default to the last entry of the money and time ranges; e.g.
        // ["1000","5000","10000"] picks "10000".
        loanAmount.set(product.get().getMoneyOptionalRange().get(product.get().getMoneyOptionalRange().size() - 1));
        rateFee.set(product.get().getTimeOptionalRange().get(product.get().getTimeOptionalRange().size() - 1));
        // Descriptions and tags are filled only when at least three exist. Items after the third
        // are ignored, and with fewer than three the fields keep their earlier values.
        if (product.get().getDescs().size() >= 3) {
            description1.set(product.get().getDescs().get(0));
            description2.set(product.get().getDescs().get(1));
            description3.set(product.get().getDescs().get(2));
        }
        if (product.get().getTags().size() >= 3) {
            tag1.set(product.get().getTags().get(0));
            tag2.set(product.get().getTags().get(1));
            tag3.set(product.get().getTags().get(2));
        }
        applicationConditions.set(product.get().getApplicationConditions());
    }
}
