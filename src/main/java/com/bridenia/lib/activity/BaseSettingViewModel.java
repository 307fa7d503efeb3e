package com.bridenia.lib.activity;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.bridenia.lib.base.BaseViewModel;
import com.bridenia.lib.base.WebActivity;

import unnamed.Action;
import unnamed.BindingCommand;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.UserManager;

/**
 * Supplies the settings screen with version text, logout visibility and commands for user info,
 * privacy policy, user agreement and logout. Its state is computed once, in the constructor. The
 * logout command only signals the hosting activity through exitLiveData, which shows the
 * confirmation.
 */
public class BaseSettingViewModel extends BaseViewModel {
    /**
     * Shows "-" until the constructor reads the package version.
     */
    public ObservableField<String> versionName = new ObservableField<>("-");

    //用户信息点击事件
    public BindingCommand userInfoCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            BaseUserInfoActivity.startActivity(activity);
        }
    });
    public BindingCommand aboutCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
        }
    });
    //用户隐私政策
    public BindingCommand privacyCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // PRIVACY_KEY must hold five '|'-separated parts, which fill the privacy page query in
            // order; an empty value opens an empty URL.
            Intent intent = new Intent(activity, WebActivity.class);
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
    //用户协议的点击事件
    public BindingCommand agreementCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // homeTemplate is set in the constructor; a value starting with "DC_SH" selects the
            // alternate agreement page.
            String agreementPath = homeTemplate.startsWith("DC_SH")
                    ? "file:///android_asset/agree_temp.html" : "file:///android_asset/agree.html";
            Intent intent = new Intent(activity, WebActivity.class);
            intent.putExtra("WEB_URL", agreementPath);
            intent.putExtra("WEB_TITLE", "用户协议");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });
    //空白的点击事件
    public BindingCommand blankCommand = new BindingCommand(new Action() {
        @Override
        public void call() {

        }
    });
    //退出登录点击事件
    public BindingCommand exitCommand = new BindingCommand(new Action() {
        @Override
        public void call() {
            // postValue may be called from any thread; observers get the change even though the
            // value is null.
            exitLiveData.postValue(null);
        }
    });
    //退出登录显示
    public ObservableField<Integer> logoutVisibility = new ObservableField<>(View.VISIBLE);
    //退出登录
    public MutableLiveData exitLiveData = new MutableLiveData();
    /**
     * Preference value, or the manifest meta-data value when no preference is stored.
     */
    private String homeTemplate;

    public BaseSettingViewModel(@NonNull Application application) {
        super(application);
        // Hidden when no token is stored, shown otherwise; the activity recomputes this on
        // LoginOutEvent.
        logoutVisibility.set(TextUtils.isEmpty(UserManager.getInstance().getUserToken())
                ? View.GONE : View.VISIBLE);
        try {
            // For example, a package versionName of "1.2.0" displays as "V1.2.0". On lookup
            // failure the "-" stays.
            versionName.set("V" + application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        homeTemplate = AppPreferences.getInstance(application).getHomeTemplate();
        // The meta-data key is read exactly as spelled here.
        if (TextUtils.isEmpty(homeTemplate)) {
            homeTemplate = AppInfo.getMetaDataFromApp(application, "APP_TEMPLATE_VLAUE");
        }
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {

    }
}
