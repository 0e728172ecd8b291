package lifecycle2;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nortevio.library.lifecycle.LifecycleFragment;
import com.nortevio.library.lifecycle.SupportLifecycleFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows the lifecycle of an Activity, FragmentActivity or Fragment through a headless fragment
 * added to it (LifecycleFragment for a plain Activity, SupportLifecycleFragment otherwise). Each
 * host gets one such fragment; listeners registered on it are brought up to the host's current
 * state at once and then receive every later lifecycle step. The returned registry tells whether
 * the host is started or resumed.
 * <p>
 * A headless fragment that was added but is not attached yet is remembered here, so that several
 * registrations before the transaction runs share it; it is forgotten when it is destroyed
 * ({@link #unregister}).
 */
public class LifecycleManager {

    static final String FRAGMENT_TAG = "lifecycle2.LifecycleManager";

    private static volatile LifecycleManager instance;

    private final Map<String, LifecycleFragment> pendingFrameworkFragments = new HashMap<>();
    private final Map<String, SupportLifecycleFragment> pendingSupportFragments = new HashMap<>();

    public static LifecycleManager getInstance() {
        if (instance == null) {
            synchronized (LifecycleManager.class) {
                if (instance == null) {
                    instance = new LifecycleManager();
                }
            }
        }
        return instance;
    }

    /**************** registration ***************/

    public ListenerRegistry registerActivity(Activity activity, SaveStateListener listener) {
        LifecycleFragment fragment = frameworkFragment(activity.getFragmentManager(), true);
        fragment.addLifecycleListener(listener);
        return fragment.getActivityRegistry();
    }

    public ListenerRegistry registerFragmentActivity(FragmentActivity activity, SaveStateListener listener) {
        SupportLifecycleFragment fragment = supportFragment(activity.getSupportFragmentManager(), true);
        fragment.addLifecycleListener(listener);
        return fragment.getActivityRegistry();
    }

    public ListenerRegistry registerFragment(Fragment host, FragmentLifecycleListener listener) {
        SupportLifecycleFragment fragment = supportFragment(host.getChildFragmentManager(), true);
        fragment.addLifecycleListener(listener);
        return fragment.getFragmentRegistry();
    }

    public void unregisterActivity(Activity activity, SaveStateListener listener) {
        LifecycleFragment fragment = frameworkFragment(activity.getFragmentManager(), false);
        if (fragment != null) {
            fragment.removeLifecycleListener(listener);
        }
    }

    public void unregisterFragmentActivity(FragmentActivity activity, SaveStateListener listener) {
        SupportLifecycleFragment fragment = supportFragment(activity.getSupportFragmentManager(), false);
        if (fragment != null) {
            fragment.removeLifecycleListener(listener);
        }
    }

    public void unregisterFragment(Fragment host, FragmentLifecycleListener listener) {
        // A host that is no longer added has no child fragment manager to look in.
        if (!host.isAdded()) {
            return;
        }
        SupportLifecycleFragment fragment = supportFragment(host.getChildFragmentManager(), false);
        if (fragment != null) {
            fragment.removeLifecycleListener(listener);
        }
    }

    /**
     * Called by a headless fragment when it is destroyed; its tag is the key it was remembered
     * under.
     */
    public synchronized void unregister(String tag) {
        if (tag == null) {
            return;
        }
        pendingFrameworkFragments.remove(tag);
        pendingSupportFragments.remove(tag);
    }

    /**************** headless fragments ***************/

    private synchronized LifecycleFragment frameworkFragment(android.app.FragmentManager fm, boolean create) {
        android.app.Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof LifecycleFragment) {
            return (LifecycleFragment) found;
        }
        String key = keyOf(fm);
        LifecycleFragment pending = pendingFrameworkFragments.get(key);
        if (pending != null || !create) {
            return pending;
        }
        LifecycleFragment fragment = new LifecycleFragment();
        fragment.setTag(key);
        pendingFrameworkFragments.put(key, fragment);
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        return fragment;
    }

    private synchronized SupportLifecycleFragment supportFragment(FragmentManager fm, boolean create) {
        Fragment found = fm.findFragmentByTag(FRAGMENT_TAG);
        if (found instanceof SupportLifecycleFragment) {
            return (SupportLifecycleFragment) found;
        }
        String key = keyOf(fm);
        SupportLifecycleFragment pending = pendingSupportFragments.get(key);
        if (pending != null || !create) {
            return pending;
        }
        SupportLifecycleFragment fragment = new SupportLifecycleFragment();
        fragment.setTag(key);
        pendingSupportFragments.put(key, fragment);
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
        return fragment;
    }

    private static String keyOf(Object fragmentManager) {
        return FRAGMENT_TAG + "@" + Integer.toHexString(System.identityHashCode(fragmentManager));
    }
}
