/*
 * Stores the running Application in a static field when the process starts, then passes itself to
 * RxHttpConfig.initRxHttp.
 */
package tang.ping.qi;

import android.app.Application;

import tang.ping.qi.d.RxHttpConfig;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        RxHttpConfig.initRxHttp(this);
    }
}
