/*
 * Object exposed to WebView JavaScript. The annotated methods return app version, package and
 * channel values from AppInfo and ChannelInfo, and the page actions forward to the PageController
 * given at construction. Methods without the annotation are not callable from the page.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * js交互类
 */
public class JsBridge {


    private PageController pageController;

    public JsBridge(PageController pageController) {
        this.pageController = pageController;
    }

    @JavascriptInterface
    public String jsGetAppVersionCode() {
        // Concatenating with an empty string turns the version value into the String these getters
        // hand back to the page.
        return "" + AppInfo.getVersionCode();
    }

    @JavascriptInterface
    public String jsGetAppVersionName() {
        return "" + AppInfo.getVersion();
    }

    @JavascriptInterface
    public String jsGetAppPkgName() {
        return AppInfo.getPackageName();
    }

    @JavascriptInterface
    public String jsAppStore() {
        return ChannelInfo.getAppStore();
    }

    @JavascriptInterface
    public String jsUmengKey() {
        return ChannelInfo.getUmengKey();
    }

    @JavascriptInterface
    public String jsChannel() {
        return ChannelInfo.getChannel();
    }

    @JavascriptInterface
    public String jsSubChannel() {
        return ChannelInfo.getSubChannel();
    }

    @JavascriptInterface
    public void jsCallReload() {
        // WebView calls bridge methods on its own background thread, so PageController
        // implementations receive these calls off the UI thread.
        pageController.reload();
    }

    @JavascriptInterface
    public void jsCallClose() {
        pageController.finishPage();
    }

    @JavascriptInterface
    public void jsCallGoBack() {
        pageController.goBack();
    }

    public interface PageController {

        /**
         * 页面重加载
         */
        void reload();

        /**
         * 关闭页面
         */
        void finishPage();

        /**
         * 页面回退
         */
        void goBack();
    }

}
