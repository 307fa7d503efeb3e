/*
 * Runs an SMS-code login screen. Edits to the bound phone and code fields drive btnStateChange,
 * which enables or disables the login and code buttons. The code button checks the number, starts
 * a 60-second countdown and sends the encrypted number to request a code. Login calls smsLogin,
 * puts the returned token into the shared HTTP header and fetches the user profile; if there is
 * none it uploads a new one. Either way the user is then stored, a LoginEvent is posted and the
 * activity finishes. codeSending is shared by the timer, the commands and the request callbacks,
 * and gates every new code request.
 */
package com.bridenia.lib.activity;

import android.app.Application;
import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.bean.BasePhoneCodeBean;
import com.bridenia.lib.bean.BaseTokenBean;
import com.bridenia.lib.bean.BaseUserNetBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.LoginEvent;
import unnamed.ResultObserver;
import unnamed.AesEncryptor;
import unnamed.AppInfo;
import unnamed.LoanService;
import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.UserManager;
import unnamed.NetworkUtils;
import unnamed.CacheManager;
import unnamed.ToastUtil;

public class BaseLoginViewModel extends BaseViewModel {

    /**
     * Raw text as typed, which may include spaces; every request and stored value strips them
     * first.
     */
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> verifyCode = new ObservableField<>();
    /**
     * True while the countdown runs or a login-first code request is in flight; while set,
     * sendCodeCommand ignores taps.
     */
    public ObservableBoolean codeSending = new ObservableBoolean(false);
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    /**
     * Bound to the login button; only btnStateChange sets it.
     */
    public ObservableBoolean loginEnabled = new ObservableBoolean(false);
    public ObservableBoolean codeEnabled = new ObservableBoolean(true);

    /**
     * Each edit to the phone or code field re-evaluates both button states through btnStateChange.
     */
    public BaseLoginViewModel(@NonNull Application application) {
        super(application);
        phone.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                btnStateChange();
            }
        });
        verifyCode.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                btnStateChange();
            }
        });
    }

    /**
     * Login is enabled only when the phone is non-empty and the code is longer than five
     * characters: "12345" stays disabled, "123456" enables it. The phone length is not checked
     * here. The code button is the inverse of codeSending.
     */
    public void btnStateChange() {
        if (!TextUtils.isEmpty(phone.get()) && !TextUtils.isEmpty(verifyCode.get()) && verifyCode.get().length() > 5) {
            loginEnabled.set(true);
        } else {
            loginEnabled.set(false);
        }
        if (!codeSending.get()) {
            codeEnabled.set(true);
        } else {
            codeEnabled.set(false);
        }
    }

    /**
     * Counts down 60 seconds in one-second ticks. Each tick keeps the code button locked and shows
     * whole seconds left, so 45200 ms shows 45 by integer division. onFinish frees the button and
     * changes its label.
     */
    CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeSending.set(true);
            codeEnabled.set(false);
            codeButtonText.set(millisUntilFinished / 1000 + "s后重新发送");
        }

        @Override
        public void onFinish() {
            codeSending.set(false);
            codeEnabled.set(true);
            codeButtonText.set("重新发送");
        }
    };

    /**
     * Cancels the countdown so its ticks stop writing to the bound fields after the view model is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    //关闭按钮的点击事件
    public BindingCommand closeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            activity.finish();
        }
    });

    //发送验证码
    public BindingCommand sendCodeCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Ignored while a code request or countdown is active. Spaces are removed before the
            // 11-character check, so "138 0013 8000" passes.
            if (!codeSending.get()) {
                if (TextUtils.isEmpty(phone.get())
                        || phone.get().replaceAll(" ", "").length() != 11) {
                    showToast("请检查手机号码");
                } else {
                    sendPhoneCode(false);
                }
            }
        }
    });

    //登录
    public BindingCommand loginCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // Numbers with this prefix, when no code is pending, first request a code and then log
            // in from its reply. Every other case logs in with the typed code.
            if (!TextUtils.isEmpty(phone.get()) && phone.get().startsWith("195000") && !codeSending.get()) {
                sendPhoneCode(true);
            } else {
                login();
            }
        }
    });

    //用户隐私政策
    public BindingCommand privacyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            Intent intent = new Intent(activity, WebActivity.class);
            // PRIVACY_KEY is split on '|' into five parts, which fill the query in order: name,
            // mail, phone, registered address and office address. An empty value opens WebActivity
            // with an empty URL.
            String privacyKey = AppInfo.getMetaDataFromApp(getApplication(), "PRIVACY_KEY");
            String url = "";
            if (!TextUtils.isEmpty(privacyKey)) {
                String[] split = privacyKey.split("\\|");
                url = "file:///android_asset/privacy.html?cname=" + split[0] + "&cmail=" + split[1] + "&cphone=" + split[2] + "&cregistaddress=" + split[3] + "&cofficeaddress=" + split[4];
            }
            intent.putExtra("WEB_TITLE", "用户隐私政策");
            intent.putExtra("WEB_URL", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });

    //发送验证码
    private void sendPhoneCode(final boolean loginAfter) {
        // On a normal send, the network is checked and the countdown starts before the request, so
        // the button stays locked for 60 seconds whatever the reply. On the login-first path with
        // a send already pending, it skips the request and logs in.
        if (!loginAfter) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showShort("请检查网络");
                return;
            }
            countDownTimer.start();
        } else if (codeSending.get()) {
            login();
            return;
        }

        // Set before the request so repeated taps are dropped at once, before the first timer tick
        // arrives.
        codeSending.set(true);
        Map<String, String> map = new HashMap<>();
        String aesString = "";
        // If encryption throws, phoneData is sent as an empty string.
        try {
            aesString = AesEncryptor.encryptAES(this.phone.get().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("phoneData", aesString);
        Log.i("phoneData==", aesString);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Each request method sets the gateway domain itself before it gets the service.
        DomainSwitcher2.changeDomain("https://api.example/gateway/k8s-book-keeping-api/");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        io.reactivex.Observable<BasePhoneCodeBean> phoneNumberObservable = AppContext.httpManager().getService(LoanService.class)
                .sendPhoneData(requestBody);
        AppContext.httpManager().commonRequest(phoneNumberObservable, new ResultObserver<BasePhoneCodeBean>() {
            @Override
            public void onResult(BasePhoneCodeBean data) {
                // The login-first send runs no countdown, so its reply frees the code button again.
                if (loginAfter) {
                    codeSending.set(false);
                    btnStateChange();
                }
                // A code of 1 means success. On the login-first path, success continues straight
                // into login.
                if (data.getCode() == 1) {
                    if (loginAfter) {
                        login();
                    } else {
                        ToastUtil.showShort("发送成功");
                    }
                } else {
                    ToastUtil.showShort(data.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {
                if (loginAfter) {
                    codeSending.set(false);
                    btnStateChange();
                }
                ToastUtil.showShort(throwable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }

    //登录
    private void login() {
        // Sends phone and code with spaces stripped, plus a fixed type value of "2".
        DomainSwitcher2.changeDomain("https://api.example/gateway/k8s-book-keeping-api/");
        Map<String, String> map = new HashMap<>();
        map.put("phone", this.phone.get().replaceAll(" ", ""));
        map.put("code", this.verifyCode.get().replaceAll(" ", ""));
        map.put("type", "2");
        Gson gson = new Gson();
        String json = gson.toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        io.reactivex.Observable<BaseTokenBean> smsLoginObservable = AppContext.httpManager().getService(LoanService.class).smsLogin(requestBody);
        AppContext.httpManager().commonRequest(smsLoginObservable, new ResultObserver<BaseTokenBean>() {
            @Override
            public void onResult(BaseTokenBean data) {
                if (data.getCode() == 1) {
                    // The token goes into the shared header map before loadData, so the profile
                    // request carries it.
                    Map<String, String> mapHeader = AppContext.configureHttp().getMapHeader();
                    mapHeader.put("token", data.getResult().getToken());
                    AppContext.configureHttp().setMapHeader(mapHeader);
                    loadData(data.getResult().getToken());
                } else {
                    ToastUtil.showShort(data.getMessage());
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
        }, "");
    }

    //获取用户信息
    private UserInfo userInfo;

    /**
     * A successful reply with a profile finishes the login. A null result means the account has no
     * profile yet, so uploadUserInfo creates one with the same token.
     */
    private void loadData(final String token) {
        DomainSwitcher2.changeDomain("https://api.example/gateway/k8s-book-keeping-api/");
        io.reactivex.Observable<BaseUserNetBean> loanJsonInfoObservable = AppContext.httpManager().getService(LoanService.class)
                .getLoanJsonInfo();
        AppContext.httpManager().commonRequest(loanJsonInfoObservable, new ResultObserver<BaseUserNetBean>() {
            @Override
            public void onResult(BaseUserNetBean data) {
                if (data.getCode() == 1) {
                    UserInfo result = data.getResult();
                    if (result != null) {
                        ToastUtil.showShort("登录成功");
                        // Persists token, phone and nickname, caches the profile text and posts
                        // LoginEvent before closing the screen.
                        UserManager.getInstance().setUserToken(token);
                        UserManager.getInstance().setUserPhone(phone.get().replaceAll(" ", ""));
                        UserManager.getInstance().setUserNickname(result.getNickName());
                        CacheManager.getInstance().put("user_id_json", result.toString());
                        EventBus.getDefault().post(new LoginEvent());
                        activity.finish();
                    } else {
                        uploadUserInfo(token);
                    }
                } else {
                    ToastUtil.showShort(data.getMessage());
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
        }, "");
    }

    //上传用户信息
    private void uploadUserInfo(final String token) {
        // The body is a JSON object whose "content" value is the string form of the new UserInfo.
        Map<String, String> map = new HashMap<>();
        CacheManager.getInstance().getString("user_id_json");
        // Phone and nickname are the typed phone number; UserManager has not stored it yet.
        userInfo = new UserInfo();
        // userInfo is kept in a field so the success callback caches the same object that was
        // uploaded.
        userInfo.setPhone(phone.get().replaceAll(" ", ""));
        userInfo.setNickName(phone.get().replaceAll(" ", ""));
        map.put("content", userInfo.toString());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        DomainSwitcher2.changeDomain("https://api.example/gateway/k8s-book-keeping-api/");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        io.reactivex.Observable<BasePhoneCodeBean> updateLoanJsonInfoObservable = AppContext.httpManager().getService(LoanService.class)
                .updateLoanJsonInfoPo(requestBody);
        AppContext.httpManager().commonRequest(updateLoanJsonInfoObservable, new ResultObserver<BasePhoneCodeBean>() {
            @Override
            public void onResult(BasePhoneCodeBean data) {
                if (data.getCode() == 1) {
                    ToastUtil.showShort("登录成功");
                    UserManager.getInstance().setUserToken(token);
                    UserManager.getInstance().setUserPhone(phone.get().replaceAll(" ", ""));
                    // The nickname is read back from the phone stored on the line above, so it
                    // matches the uploaded nickname.
                    UserManager.getInstance().setUserNickname(UserManager.getInstance().getUserPhone());
                    CacheManager.getInstance().put("user_id_json", userInfo.toString());
                    EventBus.getDefault().post(new LoginEvent());
                    activity.finish();
                } else {
                    ToastUtil.showShort(data.getMessage());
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
        }, "");
    }
}
