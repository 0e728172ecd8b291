package framework;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.config2.AppInfo;

/**
 * Settings of the page framework (com.nortevio.appframework): the binder class registered for a
 * fragment class, the login state the fragments compare on resume, whether fragments register
 * with EventBus automatically, and the callback that receives the framework pages' events.
 */
public class FrameworkHelper {

    /** Receives events of the framework pages, e.g. "enter_network_error_descriptionpage". */
    public interface ResultCallback {
        void onResult(String event, @Nullable Map<String, Object> params);
    }

    private static final FrameworkHelper INSTANCE = new FrameworkHelper();

    private final Map<String, Class<? extends FragmentBinder>> binders = new HashMap<>();
    private boolean autoRegisterEventBus = false;
    @Nullable
    private ResultCallback resultCallback;

    private FrameworkHelper() {
    }

    public static FrameworkHelper getInstance() {
        return INSTANCE;
    }

    /** Attaches binders of {@code binderClass} to fragments of the class named {@code fragmentClassName}. */
    public synchronized void registerBinder(String fragmentClassName, Class<? extends FragmentBinder> binderClass) {
        binders.put(fragmentClassName, binderClass);
    }

    /** The binder class registered for the fragment class name, or null. */
    @Nullable
    public synchronized Class<? extends FragmentBinder> getBinderClass(String fragmentClassName) {
        return fragmentClassName == null ? null : binders.get(fragmentClassName);
    }

    /** Whether a user is signed in to the app. */
    public boolean isLogin() {
        return AppInfo.isLoggedIn();
    }

    /**
     * Off by default: EventBus rejects a subscriber without @Subscribe methods, so fragments that
     * listen register themselves.
     */
    public boolean isAutoRegisterEventBus() {
        return autoRegisterEventBus;
    }

    public void setAutoRegisterEventBus(boolean autoRegisterEventBus) {
        this.autoRegisterEventBus = autoRegisterEventBus;
    }

    @Nullable
    public ResultCallback getResultCallback() {
        return resultCallback;
    }

    public void setResultCallback(@Nullable ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }
}
