/*
 * Shows the signed-in user's profile on a user screen through bound fields, and starts the login,
 * user-info, feedback and settings screens. On construction, loadUserData checks UserManager for a
 * stored token. With no token, the fields get the default avatar and a login prompt. With a token,
 * loadData fetches the user record over the network, writes the phone and nickname into
 * UserManager, and then reads the nickname back into the bound field. Click commands read the
 * token again at click time rather than reading isLoggedIn.
 */
package com.bridenia.shmodulewallpaper.model;

import android.app.Application;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bridenia.lib.activity.BaseFeedBackActivity;
import com.bridenia.lib.activity.BaseLoginActivity;
import com.bridenia.lib.activity.BaseSettingActivity;
import com.bridenia.lib.activity.BaseUserInfoActivity;
import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.bean.BaseUserNetBean;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.bridenia.shmodulewallpaper.R;

import io.reactivex.Observable;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.ResultObserver;
import unnamed.LoanService;
import unnamed.AvatarKeys;
import unnamed.DomainSwitcher2;
import unnamed.AppContext;
import unnamed.UserManager;
import unnamed.CacheManager;
import unnamed.ToastUtil;

public class WPUserViewModel extends BaseViewModel {

    /**
     * Holds the default icon only when no avatar URL is cached, and null otherwise, so the view
     * must use avatarUrl in that case.
     */
    public ObservableField<Drawable> avatar = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<Boolean> isLoggedIn = new ObservableField<>(false);

    public WPUserViewModel(@NonNull Application application) {
        super(application);
        // Runs before any view binds to this model, so the fields start in a defined logged-out or
        // loading state. loadData finishes asynchronously and fills the fields later.
        loadUserData();
    }

    public void loadUserData() {
        // An empty or null token counts as logged out, and no request is sent.
        if(TextUtils.isEmpty(UserManager.getInstance().getUserToken())){
            avatar.set(getApplication().getResources().getDrawable(R.drawable.icon_user_default));
            avatarUrl.set("");
            // Fixed prompt text that replaces the nickname while nobody is logged in.
            nickname.set("点击登录");
            isLoggedIn.set(false);
        } else {
            loadData();
        }
    }


    public void loadData() {
        // Switches the shared base domain before getService builds the request.
        // WPVideoBaseViewModel also switches it, so each request sets the domain it needs first.
        DomainSwitcher2.changeDomain("https://privilege-getway.example/gateway/k8s-book-keeping-api/");
        Observable<BaseUserNetBean> request = AppContext.httpManager().getService(LoanService.class).getLoanJsonInfo();
        AppContext.httpManager().commonRequest(request, new ResultObserver<BaseUserNetBean>() {
            @Override
            public void onResult(final BaseUserNetBean dataBean) {
                // This API reports success as code 1, unlike the video API, which uses 0.
                if (dataBean.getCode() == 1) {
                    // The avatar URL comes from the local cache, not from the response, so a fresh
                    // login shows the default icon until something caches a URL.
                    String url = CacheManager.getInstance().getString(AvatarKeys.avatarKey());
                    if(TextUtils.isEmpty(url)){
                        avatar.set(getApplication().getResources().getDrawable(R.drawable.icon_user_default));
                    } else {
                        avatar.set(null);
                    }
                    avatarUrl.set(url);
                    UserManager.getInstance().setUserPhone(dataBean.getResult().getPhone());
                    // Falls back to the phone number when the server nickname is empty, so the
                    // field never shows a blank name for a logged-in user.
                    UserManager.getInstance().setUserNickname(TextUtils.isEmpty(dataBean.getResult().getNickName())?dataBean.getResult().getPhone():dataBean.getResult().getNickName());
                    nickname.set(UserManager.getInstance().getUserNickname());
                    isLoggedIn.set(true);
                } else {
                    // On a non-success code only a toast appears, and the fields and isLoggedIn
                    // keep whatever values they already had.
                    ToastUtil.showShort(dataBean.getMessage());
                }
            }

            @Override
            public void onError(HttpThrowable httpThrowable) {
                // Network failures also leave every field untouched and only show the error
                // message.
                ToastUtil.showShort(httpThrowable.getMessage());
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }

    /**
     * Chooses the target at click time from the stored token: with no token it opens login,
     * otherwise it opens the user-info screen.
     */
    public BindingCommand userInfoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {

            if(TextUtils.isEmpty(UserManager.getInstance().getUserToken())){
                BaseLoginActivity.startActivity(activity);
            } else {
                BaseUserInfoActivity.startActivity(activity);
            }

        }
    });


    /**
     * Opens feedback whether or not a user is logged in.
     */
    public BindingCommand feedbackCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            BaseFeedBackActivity.startActivity(activity);
        }
    });

    public BindingCommand settingCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            BaseSettingActivity.startActivity(activity);
        }
    });
}
