/*
 * Keeps one process-wide store over a single private SharedPreferences file, with getters and
 * setters for a few fixed keys plus arbitrary string keys. getInstance must run before any getter
 * or setter, because the constructor fills the static preferences, editor and context that they
 * read. Each setter writes through the one shared editor and commits synchronously, and the
 * getters return an empty string when a key is unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences {

    private static Context context;

    private static SharedPreferences preferences;

    private static SharedPreferences.Editor editor;

    private static AppPreferences instance;

    private AppPreferences(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("stcc_sp", Context.MODE_PRIVATE);
        this.editor = preferences.edit();
    }

    /**
     * Only the first call's context is used, reduced to its application context; later calls
     * return the same instance whatever context they pass.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context.getApplicationContext());
                }
            }
        }
        return instance;
    }


    /* 首页链接 */
    public void setHomeUrlPage(String homeUrl) {
        editor.putString("home_url_page_key", homeUrl);
        editor.commit();
    }

    public String getHomeUrlPage() {
        return preferences.getString("home_url_page_key", "");
    }

    /* 存储UUID */
    public void setUUID(String uuid) {
        editor.putString("user_uuid", uuid);
        editor.commit();
    }

    public String getUUID() {
        return preferences.getString("user_uuid", "");
    }

    /* 存储一些通用字段 */
    public void setCommonString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public String getCommonString(String key) {
        return preferences.getString(key, "");
    }

    /* 存储首页模板，默认取 meta-data 中的 APP_TEMPLATE */
    public void setHomeTemplate(String template) {
        editor.putString("home_template_key", template);
        editor.commit();
    }

    public String getHomeTemplate() {
        // The meta-data fallback is looked up on every call, even when a stored template exists,
        // because it is evaluated before getString runs.
        return preferences.getString("home_template_key", AppInfo.getMetaDataFromApp(context, "APP_TEMPLATE"));
    }
}
