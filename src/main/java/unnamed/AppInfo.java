/*
 * Reads app identity from the package manager: manifest meta-data, the package name, and the
 * version name and code. Each method falls back to an empty string or 0 when the package cannot be
 * found. Every method except getMetaDataFromApp goes through AppContext, so those need
 * AppContext.init first.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

    /** The manifest meta-data value under key, or "" when absent. */
    public static String getMetaDataFromApp(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares none. A non-string value such as a
            // number comes back through String.valueOf, so 5 becomes "5".
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPackageName() {
        return AppContext.application().getPackageName();
    }

    public static String getVersion() {
        PackageInfo info = packageInfo();
        // Yields "" only when the lookup fails; a null versionName still passes through as null.
        return info == null ? "" : info.versionName;
    }

    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo packageInfo() {
        try {
            return AppContext.application().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
