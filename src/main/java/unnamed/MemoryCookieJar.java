/*
 * An OkHttp CookieJar backed by a MemoryCookieStore. Every cookie from a response is added to the
 * store, and each request is sent the stored cookies that match its URL.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** Keeps the cookies the server sets for as long as the app runs. */
public class MemoryCookieJar implements CookieJar {
    private final CookieStore store = new MemoryCookieStore();

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        store.addAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> valid = new ArrayList<>();
        for (Iterator<Cookie> it = store.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            // Expired cookies are removed from the store during this read. A cookie whose expiry
            // equals the current time is kept and is sent if it matches.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        return valid;
    }
}
