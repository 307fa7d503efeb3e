/*
 * Dagger component contract: its Builder takes the Application, build creates the graph, inject
 * fills an AppContext, and the accessors expose the HTTP manager, client, config and application.
 */
package unnamed;

import android.app.Application;

import okhttp3.OkHttpClient;

public interface HttpComponent {

    void inject(AppContext context);

    HttpManager httpManager();

    @SuppressWarnings("unused")
    OkHttpClient okHttpClient();

    @SuppressWarnings("unused")
    HttpConfig httpConfig();

    @SuppressWarnings("unused")
    Application application();

    interface Builder {
        Builder application(Application application);

        HttpComponent build();
    }
}
