/*
 * Holds cookies in memory in a hash set keyed by IdentifiableCookie, so at most one cookie is kept
 * for each combination of name, domain, path and flags. Iteration unwraps them back to plain
 * cookies in no set order.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

public class MemoryCookieStore implements CookieStore {

  private Set<IdentifiableCookie> cookies;

  public MemoryCookieStore() {
    cookies = new HashSet<>();
  }

  @Override
  public void addAll(Collection<Cookie> newCookies) {
    for (IdentifiableCookie cookie: IdentifiableCookie.wrap(newCookies)) {
      // 先移除再添加，用新的cookie替换相同标识的旧cookie
      cookies.remove(cookie);
      // The remove is needed because adding to a HashSet keeps the existing equal element and
      // discards the new one.
      cookies.add(cookie);
    }
  }

  @Override
  public Iterator<Cookie> iterator() {
    return new CookieIterator();
  }

  @Override
  public void clear() {
    cookies.clear();
  }

  private class CookieIterator implements Iterator<Cookie> {

    private Iterator<IdentifiableCookie> delegate = cookies.iterator();

    @Override
    public boolean hasNext() {
      return delegate.hasNext();
    }

    @Override
    public Cookie next() {
      return delegate.next().getCookie();
    }

    @Override
    public void remove() {
      delegate.remove();
    }
  }
}
