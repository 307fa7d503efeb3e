package unnamed;

import okhttp3.CookieJar;

public interface AppCookieJar extends CookieJar {
}
