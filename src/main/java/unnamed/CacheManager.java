/*
 * One shared instance reads and writes string values in the private "cache" preferences file,
 * which it fetches again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cached strings such as the user JSON, kept in SharedPreferences.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.application().getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A key that was never stored reads as an empty string.
        return prefs().getString(key, "");
    }

    public void put(String key, String value) {
        // commit writes synchronously, so the value has been saved by the time put returns.
        prefs().edit().putString(key, value).commit();
    }

    public void clear() {
        // Removes every key in this preferences file, not only the ones named in CacheKeys.
        prefs().edit().clear().commit();
    }
}
