/*
 * Backs the personal info screen. The constructor picks between the default avatar drawable and a
 * saved path cached under CacheKeys.AVATAR_PATH, and uploadPhoto changes that path on the device
 * only. The nickname and phone come from UserManager. The two commands post a page name through
 * pageEvent so the view opens the matching editor. updateNick edits the cached user JSON and
 * uploads it; the nickname field, UserManager and cache change only after a code-1 reply, and a
 * UserInfoChangedEvent then tells other screens to reload.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.bean.LoanPhoneCodeBean;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.CacheKeys;
import unnamed.CacheManager;
import unnamed.LoanApiService;
import unnamed.ResultObserver;
import unnamed.UserInfoChangedEvent;
import unnamed.UserManager;

/**
 * 描    述：用户个人信息数据类
 */
public class LoanUserInfoViewModel extends BaseViewModel {
    /**
     * Set to the default drawable only when no path is saved; with a saved path it is null and
     * avatarPath carries the path.
     */
    public ObservableField<Drawable> avatar = new ObservableField<>();
    public ObservableField<String> avatarPath = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>(UserManager.getInstance().getUserNickname());
    public ObservableField<String> phone = new ObservableField<>(UserManager.getInstance().getUserPhone());
    /**
     * Posted with setValue, which delivers at once and must run on the main thread, as the click
     * commands do.
     */
    public MutableLiveData<String> pageEvent = new MutableLiveData<>();
    public BindingCommand profileCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            pageEvent.setValue("profile");
        }
    });
    public BindingCommand nicknameCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            pageEvent.setValue("nickname");
        }
    });
    private LoanUserBean userBean;

    public LoanUserInfoViewModel(@NonNull Application application) {
        super(application);
        String absolutePath = CacheManager.getInstance().getString(CacheKeys.AVATAR_PATH);
        if (TextUtils.isEmpty(absolutePath)) {
            avatar.set(getApplication().getResources().getDrawable(R.drawable.loan_default_header));
        } else {
            avatar.set(null);
        }
        avatarPath.set(absolutePath);
        phone.set(UserManager.getInstance().getUserPhone());
    }

    /**
     * Makes no network call: the path is shown, cached under AVATAR_PATH so the user screen reads
     * it on its next load, and announced through EventBus.
     */
    public void uploadPhoto(String path) {
        avatarPath.set(path);
        CacheManager.getInstance().put(CacheKeys.AVATAR_PATH, path);
        EventBus.getDefault().post(new UserInfoChangedEvent());
    }

    public void updateNick(String nickname) {
        //requestBody
        Map<String, String> map = new HashMap<>();
        String userJson = CacheManager.getInstance().getString("user_id_json");
        // The record comes from the cached JSON, so only nickName changes and every other field is
        // sent back as cached.
        userBean = new Gson().fromJson(userJson , LoanUserBean.class);
        userBean.setNickName(nickname);
        // Same body shape as elsewhere: a JSON object whose "content" is the record's toString
        // output.
        map.put("content", userBean.toString());
        String content = new Gson().toJson(map);
        DomainSwitcher2.changeDomain("https://gateway.example/gateway/k8s-book-keeping-api/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable<LoanPhoneCodeBean> observable = AppContext.httpManager().getService(LoanApiService.class).updateLoanJsonInfoPo(body);
        AppContext.httpManager().commonRequest(observable, new ResultObserver<LoanPhoneCodeBean>() {
            @Override
            public void onResult(LoanPhoneCodeBean reply) {
                // With any other code, or on error, nothing is changed and no message is shown.
                if (reply.getCode() == 1) {
                    // The outer-class qualifier is needed because the parameter nickname hides the
                    // ObservableField of the same name.
                    LoanUserInfoViewModel.this.nickname.set(nickname);
                    UserManager.getInstance().setUserNickname(nickname);
                    //缓存
                    CacheManager.getInstance().put("user_id_json" , userBean.toString());
                    EventBus.getDefault().post(new UserInfoChangedEvent());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        },"");
    }
}
