package com.bridenia.app;

import android.content.pm.ApplicationInfo;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.bridenia.shmoduletaobao.StoreModuleInitializer;

import java.net.Proxy;
import java.util.HashMap;
import java.util.UUID;

import unnamed.AnalyticsInitializer;
import unnamed.AppInfo;
import unnamed.AppPreferences;
import unnamed.AppContext;
import unnamed.UserManager;
import unnamed.CacheManager;
import unnamed.ChannelInfo;

public class App extends MultiDexApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        init();
    }

    private void init() {
        //初始化设备号
        if(TextUtils.isEmpty(AppPreferences.getInstance(getApplicationContext()).getUUID())){
            String uuid = UUID.randomUUID().toString();
            AppPreferences.getInstance(getApplicationContext()).setUUID(uuid);
        }
        // 初始化各种配置
        AppContext.init(this);
        ChannelInfo.init(this);

        // 初始化统计配置
        AnalyticsInitializer.init(this, AppInfo.getMetaDataFromApp(this, "UMENG_APPKEY"), AppInfo.getMetaDataFromApp(this, "TD_KEY"), AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"),
               AppInfo.getMetaDataFromApp(this,"MAIN_CHANNEL"),AppInfo.getMetaDataFromApp(this,"SUB_CHANNEL"));
        // 公共请求头
        HashMap<String , String> heard = new HashMap<>();
        heard.put("channelid","ANDROID");
        heard.put("appstore",AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        heard.put("umengKey",AppInfo.getMetaDataFromApp(this, "UMENG_APPKEY"));
        heard.put("appid",AppInfo.getPakageName());
        heard.put("versionname",AppInfo.getVersion());
        heard.put("appVersion",AppInfo.getVersionCode() + "");
        heard.put("umengChannel",AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        heard.put("merchantId","DC_APPSTORE");
        heard.put("deviceType","android");
        heard.put("bannerKey","xmch_lable");
        String divicetd = CacheManager.getInstance().getString("NATIVE_DIVICE_TDID");
        if(TextUtils.isEmpty(divicetd)){
            String tdid = UUID.randomUUID()+"";
            divicetd = "UUID"+tdid;
            CacheManager.getInstance().put("NATIVE_DIVICE_TDID",divicetd);
        }
        heard.put("deviceTDId",divicetd);
        if(!TextUtils.isEmpty(UserManager.getInstance().getUserToken())){
            heard.put("token", UserManager.getInstance().getUserToken());
        }
        heard.put("TIMESTAMP","1591776325870");
        AppContext.configureHttp().setBaseUrl("https://203.0.113.10:8082/")
                .setConnectTimeout(30)
                .setMapHeader(heard)
                .setIsUseLog((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        AppContext.configureHttp().getOkHttpClientBuilder().proxy(Proxy.NO_PROXY);
        StoreModuleInitializer.initStoreSdk(this);
    }
}
