/*
 * Keeps one static instance that holds the HTTP component built from the application. init must
 * run before any other method, or those methods throw a NullPointerException. init also injects
 * the shared HttpManager into the instance.
 */
package unnamed;

import android.app.Application;

/**
 * Entry to the app-wide HTTP setup and the application itself.
 */
public class AppContext {
    private static AppContext instance;
    HttpManager httpManager;
    private HttpComponent component;

    public static void init(Application application) {
        // Calling init again replaces the instance and builds a fresh component.
        instance = new AppContext();
        instance.component = AppHttpComponent.builder().application(application).build();
        instance.component.inject(instance);
    }

    public static Application application() {
        return instance.component.application();
    }

    public static HttpConfig configureHttp() {
        return instance.component.httpConfig();
    }

    public static HttpManager httpManager() {
        return instance.httpManager;
    }
}
