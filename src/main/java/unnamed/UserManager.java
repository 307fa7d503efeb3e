/*
 * Every access goes through the single INSTANCE. Each getter returns an empty string when its key
 * is absent, and clearUser removes every key in the file, not just these three.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user: token, phone and nickname, kept in SharedPreferences.
 */
public class UserManager {
    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up again on each call from the application context, so the instance holds no state of
     * its own.
     */
    private SharedPreferences prefs() {
        return AppContext.application().getSharedPreferences("user_info", Context.MODE_PRIVATE);
    }

    public String getUserToken() {
        return prefs().getString("token", "");
    }

    public void setUserToken(String token) {
        // commit() writes synchronously and waits until the value is saved, so a read straight
        // after sees the new token.
        prefs().edit().putString("token", token).commit();
    }

    public String getUserPhone() {
        return prefs().getString("phone", "");
    }

    public void setUserPhone(String phone) {
        prefs().edit().putString("phone", phone).commit();
    }

    public String getUserNickname() {
        return prefs().getString("nickname", "");
    }

    public void setUserNickname(String nickname) {
        prefs().edit().putString("nickname", nickname).commit();
    }

    public void clearUser() {
        prefs().edit().clear().commit();
    }
}
