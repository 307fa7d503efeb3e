/*
 * Wraps an OkHttp cookie so that sets and maps treat two cookies as the same when name, domain,
 * path, secure flag and host-only flag all match, ignoring value and expiry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * 可区分的cookie
 */
class IdentifiableCookie {

  static List<IdentifiableCookie> wrap(Collection<Cookie> cookies) {
    List<IdentifiableCookie> list = new ArrayList<>(cookies.size());
    for (Cookie cookie:cookies) {
      list.add(new IdentifiableCookie(cookie));
    }
    return list;
  }


  private Cookie cookie;

  IdentifiableCookie(Cookie cookie) {
    this.cookie = cookie;
  }

  Cookie getCookie() {
    return cookie;
  }

  @Override
  public boolean equals(Object other) {
    if(!(other instanceof IdentifiableCookie)) return false;
    IdentifiableCookie that = (IdentifiableCookie) other;
    // Example: two cookies named sid with the same domain, path and flags that differ only in
    // value are equal, which lets the newer one replace the older.
    return that.cookie.name().equals(this.cookie.name())
        && that.cookie.domain().equals(this.cookie.domain())
        && that.cookie.path().equals(this.cookie.path())
        && that.cookie.secure() == this.cookie.secure()
        && that.cookie.hostOnly() == this.cookie.hostOnly();
  }

  @Override
  public int hashCode() {
    int hash = 17;
    hash = 31 * hash + cookie.name().hashCode();
    hash = 31 * hash + cookie.domain().hashCode();
    hash = 31 * hash + cookie.path().hashCode();
    // The flags map true to 0 and false to 1; what matters is that equal cookies hash alike.
    hash = 31 * hash + (cookie.secure() ? 0 : 1);
    hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
    return hash;
  }

}
