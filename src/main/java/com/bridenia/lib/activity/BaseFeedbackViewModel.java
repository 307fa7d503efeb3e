/*
 * View model behind the feedback screen. It holds the typed text, the character count shown to the
 * user and the enabled state of the submit button. A property callback registered in the
 * constructor reruns btnStateChange on each change to feedbackText, and commitCommand runs
 * commitFeedback, which sends the text as JSON and then shows the result in a toast.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.Action;
import unnamed.AppContext;
import unnamed.BindingCommand;
import unnamed.DomainSwitcher2;
import unnamed.LoanService;
import unnamed.ResultObserver;
import unnamed.ToastUtil;

public class BaseFeedbackViewModel extends BaseViewModel {

    /**
     * Set through data binding from the input field; every change fires the callback added in the
     * constructor.
     */
    public ObservableField<String> feedbackText = new ObservableField<>();
    /**
     * Starts at "0" to match the empty input until the screen's watcher updates it.
     */
    public ObservableField<String> textLength = new ObservableField<>("0");
    /**
     * Stays false until feedbackText holds at least 5 characters.
     */
    public ObservableBoolean btnEnabled = new ObservableBoolean(false);
    /**
     * Bound as the submit action; it calls commitFeedback directly, without checking btnEnabled
     * again.
     */
    public BindingCommand commitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            commitFeedback();
        }
    });

    public BaseFeedbackViewModel(@NonNull Application application) {
        super(application);
        // The button state is recomputed on every change of feedbackText.
        feedbackText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                btnStateChange();
            }
        });
    }


    private void commitFeedback() {
        // The typed feedback goes as "content" in the JSON request body.
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", feedbackText.get());
        Gson gson = new Gson();
        // Produces {"content":"..."}; by default Gson leaves out null values, so with no text set
        // the body is {}.
        String json = gson.toJson(params);
        // Called before the service call is built, so the domain switch comes first in the request
        // setup.
        DomainSwitcher2.changeDomain("https://gateway.example/gateway/k8s-book-keeping-api/");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8")
                , json);
        // The body goes out through LoanService.sendPhoneData, and the reply is read as a
        // BasePhoneCodeBean with a code and a message.
        io.reactivex.Observable<BasePhoneCodeBean> observable = AppContext.httpManager().getService(LoanService.class)
                .sendPhoneData(requestBody);
        AppContext.httpManager().commonRequest(observable, new ResultObserver<BasePhoneCodeBean>() {

            @Override
            public void onResult(BasePhoneCodeBean data) {
                // On success a toast is shown and the screen closes. Otherwise the server's message
                // or the error is shown and the screen stays open.
                if (data.getCode() == 1) {
                    ToastUtil.showShort("提交成功");
                    // activity is the screen given through setActivity in initViewModel; finishing
                    // it returns to the previous screen.
                    activity.finish();
                } else {
                    ToastUtil.showShort(data.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable t) {
                ToastUtil.showShort(t.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }

    private void btnStateChange() {
        // Worked example: "abcd" has length 4 and leaves the button disabled, while "abcde"
        // reaches 5 and enables it.
        if (!TextUtils.isEmpty(feedbackText.get()) & feedbackText.get().length() >= 5) {
            btnEnabled.set(true);
        } else {
            btnEnabled.set(false);
        }
    }
}
