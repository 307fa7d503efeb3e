/*
 * Static holder for the channel and app key strings read from the manifest meta-data, plus the
 * screen density. init must run first; until then the getters return empty strings and dp2px uses
 * a density of 1.
 */
package unnamed;

import android.content.Context;

/**
 * Channel values from the manifest meta-data, read once at start.
 */
public class ChannelInfo {
    private static String appStore = "";
    private static String umengKey = "";
    private static String channel = "";
    private static String subChannel = "";
    /**
     * With the default of 1, dp2px returns dp unchanged.
     */
    private static float density = 1f;

    public static void init(Context context) {
        appStore = AppInfo.getMetaDataFromApp(context, "UMENG_CHANNEL");
        umengKey = AppInfo.getMetaDataFromApp(context, "UMENG_APPKEY");
        channel = AppInfo.getMetaDataFromApp(context, "MAIN_CHANNEL");
        subChannel = AppInfo.getMetaDataFromApp(context, "SUB_CHANNEL");
        density = context.getResources().getDisplayMetrics().density;
    }

    public static String getAppStore() {
        return appStore;
    }

    public static String getUmengKey() {
        return umengKey;
    }

    public static String getChannel() {
        return channel;
    }

    public static String getSubChannel() {
        return subChannel;
    }

    public static int dp2px(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dp * density + 0.5f);
    }
}
