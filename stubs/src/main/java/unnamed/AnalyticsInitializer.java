// Stand-in for the analytics SDKs (UMeng, TalkingData) that App starts: it only keeps the keys and
// channels the app hands over, so the start runs without them.
package unnamed;

import android.content.Context;

public class AnalyticsInitializer {
    private static String[] config;

    public static void init(Context context, String umengKey, String tdKey, String channel, String mainChannel, String subChannel) {
        config = new String[]{umengKey, tdKey, channel, mainChannel, subChannel};
    }
}
