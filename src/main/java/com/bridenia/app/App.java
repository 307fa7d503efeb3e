/*
 * Runs once at process start. It makes sure a device UUID is stored, then sets up the shared app
 * context, channel info and analytics from manifest meta-data. Next it builds the common request
 * header map and configures the shared HTTP client through AppContext, after AppContext has been
 * given this application. The store SDK is set up last. Two separate random IDs are kept, one in
 * AppPreferences and one in CacheManager.
 */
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
        // init runs after super.onCreate so the application context it uses is already set up.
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
        HashMap<String , String> headers = new HashMap<>();
        headers.put("channelid","ANDROID");
        // The appstore and umengChannel headers both carry the UMENG_CHANNEL meta-data value.
        headers.put("appstore",AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        headers.put("umengKey",AppInfo.getMetaDataFromApp(this, "UMENG_APPKEY"));
        headers.put("appid",AppInfo.getPackageName());
        headers.put("versionname",AppInfo.getVersion());
        headers.put("appVersion",AppInfo.getVersionCode() + "");
        headers.put("umengChannel",AppInfo.getMetaDataFromApp(this, "UMENG_CHANNEL"));
        headers.put("merchantId","DC_APPSTORE");
        headers.put("deviceType","android");
        headers.put("bannerKey","xmch_lable");
        // A second random ID, prefixed with "UUID", is stored in CacheManager under
        // NATIVE_DIVICE_TDID. It is created only when absent and is sent as the deviceTDId header.
        String deviceTdId = CacheManager.getInstance().getString("NATIVE_DIVICE_TDID");
        if(TextUtils.isEmpty(deviceTdId)){
            deviceTdId = "UUID"+UUID.randomUUID();
            CacheManager.getInstance().put("NATIVE_DIVICE_TDID",deviceTdId);
        }
        headers.put("deviceTDId",deviceTdId);
        // The token header is added only if a non-empty user token exists at the moment init runs.
        if(!TextUtils.isEmpty(UserManager.getInstance().getUserToken())){
            headers.put("token", UserManager.getInstance().getUserToken());
        }
        headers.put("TIMESTAMP","1591776325870");
        // Request logging is switched on only when the FLAG_DEBUGGABLE bit is set in the
        // application flags.
        AppContext.configureHttp().setBaseUrl("https://203.0.113.10:8082/")
                .setConnectTimeout(30)
                .setMapHeader(headers)
                .setIsUseLog((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Proxy.NO_PROXY makes the OkHttp client connect directly and ignore any system proxy.
        AppContext.configureHttp().getOkHttpClientBuilder().proxy(Proxy.NO_PROXY);
        StoreModuleInitializer.initStoreSdk(this);
    }
}
