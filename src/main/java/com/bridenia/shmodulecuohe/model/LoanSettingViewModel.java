/*
 * Backs the settings screen. The constructor sets version from the package info and resolves
 * template from stored preferences, falling back to manifest meta-data. Bound commands open the
 * user info and cancel-account screens, and open WebActivity with a local privacy or agreement
 * page. Logout only signals the view through logoutEvent. visibility is fixed at construction from
 * the tourist flag.
 */
package com.bridenia.shmodulecuohe.model;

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
import com.bridenia.shmodulecuohe.activity.LoanCancelAccountActivity;
import com.bridenia.shmodulecuohe.activity.LoanUserInfoActivity;
import com.bridenia.shmodulecuohe.bean.LoanUpdateBean;

import unnamed.Action;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.BindingCommand;
import unnamed.UserSession;

/**
 * 描    述：设置页面数据类
 */
public class LoanSettingViewModel extends BaseViewModel {
    /**
     * Shows "-" until the constructor replaces it with "V" plus the version name, and stays "-" if
     * the package lookup throws.
     */
    public ObservableField<String> version = new ObservableField<>("-");
    public BindingCommand userInfoCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanUserInfoActivity.startActivity(activity);
        }
    });
    public BindingCommand placeholderCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
        }
    });
    public BindingCommand privacyCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            Intent intent=new Intent(activity, WebActivity.class);
            // PRIVACY_KEY meta-data is split on '|' into five fields, mapped in order to the
            // page's query parameters; e.g. "a|b|c|d|e" gives
            // ?cname=a&cmail=b&cphone=c&cregistaddress=d&cofficeaddress=e.
            String privacyKey = AppInfo.getMetaDataFromApp(getApplication() , "PRIVACY_KEY");
            String privacyPath = "";
            if (!TextUtils.isEmpty(privacyKey)){
                String[] split = privacyKey.split("\\|");
                privacyPath = "file:///android_asset/privacy.html?cname="+split[0]+"&cmail="+split[1]+"&cphone="+split[2]+"&cregistaddress="+split[3]+"&cofficeaddress="+split[4];
            }else{
                // With no key set, WebActivity receives an empty URL.
                privacyPath = "";
            }
            intent.putExtra("WEB_TITLE", "用户隐私政策");
            intent.putExtra("WEB_URL", privacyPath);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });
    public BindingCommand agreementCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            String agreementPath = "";
            // Templates starting with "DC_SH" get the alternate agreement asset, and every other
            // value gets the default one.
            if (template.startsWith("DC_SH")){
                agreementPath = "file:///android_asset/agree_temp.html";
            }else{
                agreementPath = "file:///android_asset/agree.html";
            }
            Intent intent=new Intent(activity, WebActivity.class);
            intent.putExtra("WEB_URL", agreementPath);
            intent.putExtra("WEB_TITLE", "用户协议");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    });
    public BindingCommand cancelAccountCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            LoanCancelAccountActivity.startActivity(activity);
        }
    });
    public BindingCommand logoutCommand = new BindingCommand<>(new Action() {
        @Override
        public void call() {
            // Posts null only to wake observers; the value carries nothing, and the view decides
            // what logging out does.
            logoutEvent.postValue(null);
        }
    });
    /**
     * Evaluated once when the view model is created, so a later login or logout shows up only in a
     * new instance.
     */
    public ObservableField<Integer> visibility = new ObservableField<>(UserSession.isTourist() ? View.GONE : View.VISIBLE);
    public MutableLiveData<LoanUpdateBean> updateBean = new MutableLiveData<>();
    public MutableLiveData logoutEvent = new MutableLiveData<>();
    private String template;

    public LoanSettingViewModel(@NonNull Application application) {
        super(application);
        try {
            version.set("V" + application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The stored preference wins; the manifest value under "APP_TEMPLATE_VLAUE" is read only
        // when it is null or empty.
        template = AppPreferences.getInstance(application).getHomeTemplate();
        if (TextUtils.isEmpty(template)) template = AppInfo.getMetaDataFromApp(application, "APP_TEMPLATE_VLAUE");
    }

    public void checkUpdate() {
    }
}
