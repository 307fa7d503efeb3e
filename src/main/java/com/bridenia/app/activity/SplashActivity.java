/*
 * Splash screen. It shows an image chosen by the template prefix, then fires a start-config
 * request that may overwrite the saved template and home page URL. After 2000 ms a timer opens
 * either WebActivity with the saved URL or MainActivity. The timer reads preferences only when it
 * fires, so a config response that lands within the 2 seconds shapes this launch; a later one only
 * affects the next launch.
 */
package com.bridenia.app.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.bridenia.app.base.BaseActivity;
import com.bridenia.app.bean.StartConfigBean;
import com.bridenia.lib.base.WebActivity;
import com.bridenia.lib.retrofit.support.throwable.HttpThrowable;
import com.syjc.wmpy.R;

import io.reactivex.Observable;

import java.util.HashMap;

import unnamed.StartConfigService;
import unnamed.DomainSwitcher2;
import unnamed.ResultObserver;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.AppContext;

public class SplashActivity extends BaseActivity {
    /**
     * Created on the main thread with the no-argument constructor, so the delayed navigation runs
     * on the main looper; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        ImageView splashImg = findViewById(R.id.loan_loading);
        String homeTemplate = AppPreferences.getInstance(this).getHomeTemplate();
        if (TextUtils.isEmpty(homeTemplate)) {
            homeTemplate = AppInfo.getMetaDataFromApp(this, "APP_TEMPLATE_VLAUE");
        }
        // Templates starting with DC_TMPL get the loan splash image; all others get the generic
        // one.
        if (homeTemplate.startsWith("DC_TMPL")) {
            splashImg.setImageResource(R.mipmap.loading_page_loan);
        } else {
            splashImg.setImageResource(R.mipmap.loading_page);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Stable fullscreen layout plus a transparent status bar let the splash image draw
            // behind the status bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        getStartCfg();
        handler.postDelayed(new Runnable() {
            public void run() {
                // A non-empty saved home page URL sends the user to WebActivity with the toolbar
                // hidden instead of the tab screen.
                if (!TextUtils.isEmpty(AppPreferences.getInstance(SplashActivity.this).getHomeUrlPage())) {
                    Intent intent = new Intent();
                    intent.setClass(SplashActivity.this, WebActivity.class);
                    intent.putExtra("WEB_URL", AppPreferences.getInstance(SplashActivity.this).getHomeUrlPage());
                    intent.putExtra("NEED_INSTSALL", true);
                    intent.putExtra("HIDE_TOOLBAR", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                // finish removes the splash, so pressing back on the next screen does not return
                // here.
                finish();
            }
        }, 2000);
    }

    @Override
    protected void onDestroy() {
        // Leaving within the two seconds drops the pending start of the next screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void getStartCfg() {
        HashMap<String, String> params = new HashMap<>();
        params.put("umengKey", AppInfo.getMetaDataFromApp(this, "UMENG_APPKEY"));
        params.put("umengChannel", AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        params.put("appVersion", AppInfo.getVersionCode() + "");
        // 初始化域名
        DomainSwitcher2.changeDomain("https://203.0.113.10:8082/");
        Observable<StartConfigBean> call = AppContext.httpManager()
                .getService(StartConfigService.class)
                .getStartConfig(params);

        AppContext.httpManager().commonRequest(call, new ResultObserver<StartConfigBean>() {
            @Override
            public void onResult(StartConfigBean result) {
                // Only a code of 1 updates the preferences. Any other code, or an error, leaves
                // the values saved by an earlier launch untouched.
                if (1 == result.getCode()) {
                    String homeTemplate = result.getResult().getTypeId();
                    String pageUrl = result.getResult().getLinkUrl();
                    result.getResult().getExtendParams();
                    if (!TextUtils.isEmpty(homeTemplate)) {
                        AppPreferences.getInstance(SplashActivity.this).setHomeTemplate(homeTemplate);
                    } else {
                        // An empty typeId clears the saved template, so MainActivity falls back to
                        // the manifest meta-data.
                        AppPreferences.getInstance(SplashActivity.this).setHomeTemplate("");
                    }
                    // Only a web link (http or https) is kept as the home page.
                    if (URLUtil.isNetworkUrl(pageUrl)) {
                        AppPreferences.getInstance(SplashActivity.this).setHomeUrlPage(pageUrl);
                    } else {
                        // A missing or non-web link clears the saved page, so the timer routes to
                        // MainActivity.
                        AppPreferences.getInstance(SplashActivity.this).setHomeUrlPage("");
                    }
                }
            }

            @Override
            public void onError(HttpThrowable throwable) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        }, "");
    }
}
