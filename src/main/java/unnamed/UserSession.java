package unnamed;

import android.text.TextUtils;

public class UserSession {
    /** A user without a token is a tourist. */
    public static boolean isTourist() {
        return TextUtils.isEmpty(UserManager.getInstance().getUserToken());
    }
}
