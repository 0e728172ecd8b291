package appmodule;

import android.app.Application;
import android.content.Context;

/**
 * Base of a module's application part. The host Application forwards its lifecycle through
 * ApplicationDelegate; onCreate runs the module's three set-up steps in order.
 */
public abstract class ModuleApplication {

    public void attachBaseContext(Context base) {
    }

    public void onPreCreate(Application app) {
    }

    public void onCreate(Application app) {
        onAppCreated(app);
        initModules(app);
        initMonitor(app);
    }

    public void onTerminate(Application app) {
    }

    /**
     * After the app has fully started (the host passes its Application, or null); modules refresh
     * what needs a started app here. Does nothing by default.
     */
    public void onLaunch(Application app) {
    }

    public void onAppCreated(Application app) {
    }

    public void initModules(Application app) {
    }

    public void initMonitor(Application app) {
    }
}
