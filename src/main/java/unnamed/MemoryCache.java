/*
 * A synchronized map from a service class to one object of that type. get returns null for a type
 * never put, and clear drops every entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The service proxies made from the current Retrofit instance. */
public class MemoryCache {
    private final Map<Class<?>, Object> services = new HashMap<>();

    /**
     * The cast is unchecked, but put only stores a service under its own class as key.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        return (T) services.get(type);
    }

    public synchronized <T> void put(Class<T> type, T service) {
        services.put(type, service);
    }

    public synchronized void clear() {
        services.clear();
    }
}
