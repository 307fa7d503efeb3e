/*
 * Backs the user tab. The constructor calls loadUserData: tourists get placeholder values, while
 * signed-in users trigger loadData, which fetches their record from the server. If the reply holds
 * a record, the nickname, the certified flag and the "user_id_json" cache come from it. If it
 * holds none, uploadUserInfo creates one with only the phone. The navigation commands open the
 * credentials, info, feedback and settings screens. The five apply commands pass the index 0 to 4
 * to toApply, which sends tourists to login instead.
 */
package com.bridenia.shmodulecuohe.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmodulecuohe.R;
import com.bridenia.shmodulecuohe.activity.LoanApplyActivity;
import com.bridenia.shmodulecuohe.activity.LoanCredentialsActivity;
import com.bridenia.shmodulecuohe.activity.LoanFeedbackActivity;
import com.bridenia.shmodulecuohe.activity.LoanLoginActivity;
import com.bridenia.shmodulecuohe.activity.LoanSettingActivity;
import com.bridenia.shmodulecuohe.activity.LoanUserInfoActivity;
import com.bridenia.shmodulecuohe.bean.LoanPhoneCodeBean;
import com.bridenia.shmodulecuohe.bean.LoanUserBean;
import com.bridenia.shmodulecuohe.bean.LoanUserNetBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.Action;
import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.BindingCommand;
import unnamed.CacheKeys;
import unnamed.CacheManager;
import unnamed.LoanApiService;
import unnamed.ResultObserver;
import unnamed.ToastUtil;
import unnamed.UserManager;
import unnamed.UserSession;

/**
 * 描    述：用户页面数据类
 */
public class LoanUserViewModel extends BaseViewModel {
    public ObservableField<Drawable> avatar = new ObservableField<>();
    public ObservableField<String> avatarPath = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>("");
    /**
     * Starts false and is changed only by loadData's certification rule or by the tourist reset.
     */
    public ObservableField<Boolean> certified = new ObservableField<>(false);
    public BindingCommand credentialsCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanCredentialsActivity.startActivity(activity);
        }
    });
    public BindingCommand userInfoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanUserInfoActivity.startActivity(activity);
        }
    });
    public BindingCommand feedbackCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanFeedbackActivity.startActivity(activity);
        }
    });
    public BindingCommand settingCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanSettingActivity.startActivity(activity);
        }
    });
    public BindingCommand applyCommandZero = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            toApply(0);
        }
    });
    public BindingCommand applyCommandOne = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            toApply(1);
        }
    });
    public BindingCommand applyCommandTwo = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            toApply(2);
        }
    });
    public BindingCommand applyCommandThree = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            toApply(3);
        }
    });
    public BindingCommand applyCommandFour = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            toApply(4);
        }
    });

    public LoanUserViewModel(@NonNull Application application) {
        super(application);
        loadUserData();
    }

    /**
     * The tourist check runs at click time, so after logging in the same instance opens the apply
     * screen; i is passed to it unchanged.
     */
    private void toApply(int i) {
        if (UserSession.isTourist()) {
            LoanLoginActivity.startActivity(activity);
        } else {
            LoanApplyActivity.startActivity(activity, i);
        }
    }

    /**
     * Public so callers can run it again to refresh; in tourist mode it only resets the fields and
     * makes no network call.
     */
    public void loadUserData() {
        if (UserSession.isTourist()) {
            avatar.set(getApplication().getResources().getDrawable(R.drawable.loan_default_header));
            avatarPath.set("");
            // The placeholder nickname asks a tourist to tap to log in.
            nickname.set("点击登录");
            certified.set(false);
        } else {
            loadData();
        }
    }

    private void loadData() {
        // Switches the shared client to the bookkeeping gateway before the service is fetched.
        DomainSwitcher2.changeDomain("https://gateway.example/gateway/k8s-book-keeping-api/");
        Observable<LoanUserNetBean> observable = AppContext.httpManager().getService(LoanApiService.class).getLoanJsonInfo();
        AppContext.httpManager().commonRequest(observable, new ResultObserver<LoanUserNetBean>() {
            @Override
            public void onResult(LoanUserNetBean reply) {
                if (reply.getCode() == 1) {
                    // Avatar state comes from the device cache, not from the reply: an empty saved
                    // path shows the default drawable, otherwise avatar is cleared and avatarPath
                    // carries the path.
                    String absolutePath = CacheManager.getInstance().getString(CacheKeys.AVATAR_PATH);
                    if (TextUtils.isEmpty(absolutePath)) {
                        avatar.set(getApplication().getResources().getDrawable(R.drawable.loan_default_header));
                    } else {
                        avatar.set(null);
                    }
                    avatarPath.set(absolutePath);
                    LoanUserBean data = reply.getResult();
                    // A code-1 reply with a null result means the server holds no record for this
                    // user yet, so one is created.
                    if (data != null) {
                        nickname.set(data.getNickName());
                        // && binds tighter than ||, so this is true when isIsCertify is true, or
                        // when the basic, identity and bank flags are all true; e.g. false, true,
                        // true, false gives false.
                        certified.set(data.isIsCertify() || data.isBasicInfoCertify() && data.isIdentityInfoCertify() && data.isBankInfoCertify());
                        UserManager.getInstance().setUserNickname(data.getNickName());
                        //缓存
                        CacheManager.getInstance().put("user_id_json" , data.toString());
                    } else {
                        uploadUserInfo();
                    }
                }else{
                    // Non-1 codes show the server message; transport errors in onError are silent.
                    ToastUtil.showShort(reply.getMessage());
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

    /**
     * Creates the first server record holding only the phone. On success the nickname defaults to
     * the phone number, and the record is cached as "user_id_json" for later edits.
     */
    private void uploadUserInfo() {
        //requestBody
        Map<String, String> map = new HashMap<>();
        // A fresh bean with only the phone set; every other field keeps the LoanUserBean default.
        LoanUserBean userBean = new  LoanUserBean();
        userBean.setPhone(UserManager.getInstance().getUserPhone());
        map.put("content", userBean.toString());
        String content = new Gson().toJson(map);
        DomainSwitcher2.changeDomain("https://gateway.example/gateway/k8s-book-keeping-api/");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        Observable<LoanPhoneCodeBean> observable = AppContext.httpManager().getService(LoanApiService.class).updateLoanJsonInfoPo(body);
        AppContext.httpManager().commonRequest(observable, new ResultObserver<LoanPhoneCodeBean>() {
            @Override
            public void onResult(LoanPhoneCodeBean reply) {
                if (reply.getCode() == 1) {
                    // Success resets the avatar to the default and clears avatarPath, whatever
                    // path is saved under AVATAR_PATH.
                    avatar.set(getApplication().getResources().getDrawable(R.drawable.loan_default_header));
                    avatarPath.set("");
                    nickname.set(UserManager.getInstance().getUserPhone());
                    UserManager.getInstance().setUserNickname(nickname.get());
                    CacheManager.getInstance().put("user_id_json" , userBean.toString());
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
