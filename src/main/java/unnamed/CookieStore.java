/*
 * Iterable cookie collection that can take a batch of cookies or be emptied.
 */
package unnamed;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieStore extends Iterable<Cookie> {

  void addAll(Collection<Cookie> cookies);

  void clear();
}
