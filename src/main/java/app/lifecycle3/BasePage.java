/*
 * Base for a view-backed page that attaches to an Activity's or Fragment's root view and follows
 * that host's lifecycle. A bind call records the root and registers an observer with
 * LifecycleManager. Once onInitialized has run, loadView inflates or reattaches the content view
 * and replays start and resume from the host's current state. The page keeps its own started and
 * resumed bits in state, and unbind reverses binding by detaching the content, running pause and
 * stop as needed, and calling onUnbound. created, bound, rootView and contentView are shared
 * across these steps, and loadView does work only while the page is not bound.
 */
package app.lifecycle3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import presenter.BasePresenter2;
import com.nortevio.logutil.AppLog;
import lifecycle2.LifecycleManager;
import lifecycle2.ListenerRegistry;

public abstract class BasePage<T extends BasePresenter2> {

    /**
     * Computed once from toString() during construction and used as the log tag, so each instance
     * logs under its own identity.
     */
    public final String tag = toString();
    public Context context;
    /**
     * The Fragment or Activity the page is registered with; on rebinding it is compared with the
     * new host to decide whether the old registration must be removed.
     */
    public Object host;
    public View rootView;
    public boolean bound;
    public boolean created;
    public int state;               // 0x01 started, 0x02 resumed
    public View contentView;
    public ListenerRegistry lifecycleHandle;
    /**
     * Both observers are created up front, and only the one matching the host kind is registered.
     */
    public ActivityLifecycleObserver activityListener = new ActivityLifecycleObserver(this);
    public FragmentLifecycleObserver fragmentListener = new FragmentLifecycleObserver(this);

    public BasePage() {
        // Runs before any subclass field initializers, so an override cannot rely on subclass
        // fields yet.
        onCreatePresenter();
    }

    public T onCreatePresenter() {
        return null;
    }

    public Context getContext() {
        // Prefers the content view's context, then the root's, and caches whichever it finds in
        // the context field; with neither view it returns the last cached value, which may be
        // null.
        if (contentView != null) {
            return context = contentView.getContext();
        }
        if (rootView != null) {
            return context = rootView.getContext();
        }
        return context;
    }

    public boolean shouldUseRootAsContent() {
        return false;
    }

    public final View findViewById2(@IdRes int id) {
        // Searches only under the content view and returns null when there is none.
        return getContentView() != null ? getContentView().findViewById(id) : null;
    }

    public final View getContentView() {
        return contentView;
    }

    public final boolean isBound() {
        return bound;
    }

    public final boolean isResumed() {
        return (state & 0x02) != 0;
    }

    /**************** Pages lifecycle methods ***************/

    public boolean isLifecycleEnabled() {
        return true;
    }

    /**
     * 绑定时创建内容视图
     */
    public abstract View createView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState);

    /**
     * 给Activity调用运行：onCreate()
     * 给Fragment调用运行：onCreate()
     */
    public void onCreate(Bundle savedInstanceState) {
        AppLog.debug(tag, "---------------------------onCreate");
    }

    /**
     * 给Activity调用运行：onSaveInstanceState()
     * 给Fragment调用运行：onSaveInstanceState()
     */
    public void onSaveState(Bundle outState) {

    }

    /**
     * 给Activity调用运行：onStart()
     * 给Fragment调用运行：onStart()
     */
    public void onStart() {
        AppLog.debug(tag, "---------------------------onStart");
        state |= 0x01; // started
    }

    /**
     * 给Activity调用运行：onResumed()
     * 给Fragment调用运行：onResume()
     */
    public void onResume() {
        AppLog.debug(tag, "---------------------------onResume");
        state |= 0x02; // resumed
    }

    /**
     * 给Activity调用运行：onPause()
     * 给Fragment调用运行：onPause()
     */
    public void onPause() {
        AppLog.debug(tag, "---------------------------onPause");
        state &= ~0x02;
    }

    /**
     * 给Activity调用运行：onStop()
     * 给Fragment调用运行：onStop()
     */
    public void onStop() {
        AppLog.debug(tag, "---------------------------onStop");
        state &= ~0x01;
    }

    /**
     * 给Activity调用运行：onDestroy()
     * 给Fragment调用运行：onDestroy()
     */
    public void onDestroy() {
        AppLog.debug(tag, "---------------------------onDestroy");
        // Drops the observer registration for the current host.
        unregisterLifecycle(host);
    }

    /**
     * 给Activity调用运行：onDestroy()
     * 给Fragment调用运行：onDestroyView()
     */
    final void onDestroyView() {
        // Clearing created means a later bind will not load the view until onInitialized runs
        // again.
        created = false;
        unbind();
    }

    /**************** View lifecycle methods ***************/

    /**
     * 运行在 createView() 创建出UI之后
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppLog.debug(tag, "---------------------------onViewCreated");
    }

    /**
     * 运行在 onViewCreated() 之后
     */
    public void onViewBound(View view, Bundle savedInstanceState) {
        AppLog.debug(tag, "---------------------------onBinded");
    }

    /**
     * 给Activity调用运行：onDestroy()
     * 给Fragment调用运行：onDestroyView()
     */
    public void onUnbound() {
        AppLog.debug(tag, "---------------------------onUnBinded");
    }

    /**
     * 调用时间点：Activity的onCreate() & Fragment的onViewStateRestored()
     */
    public final void onInitialized(Bundle savedInstanceState) {
        // Marks the page ready; if a root is already bound in, loadView inflates now, and
        // otherwise the next bindFragment or bindActivity does it.
        created = true;
        loadView(savedInstanceState);
    }

    /**************** Binding related methods ***************/

    public void bindFragment(Fragment fragment, View view) {
        // Rebinding to the same view does nothing; a new view first unbinds the old one.
        if (view != rootView) {
            unbind();
            rootView = view;
            // Pages written in Kotlin read the context field itself, so it is filled from the new root.
            getContext();
            // The old host's observer is removed only when the host itself changes.
            if (host != fragment) {
                unregisterLifecycle(host);
            }
            host = fragment;
            lifecycleHandle = LifecycleManager.getInstance().registerFragment(fragment, fragmentListener);

            // 已经初始化，但没有绑定，则可以去绑定了
            if (created && !isBound()) {
                loadView(null);
            }
        }
    }

    public void bindActivity(Context context, View view) {
        if (view != rootView) {
            unbind();
            rootView = view;
            getContext();
            if (host != context) {
                unregisterLifecycle(host);
            }
            // FragmentActivity is tested before Activity because it is a subclass and needs the
            // fragment-aware registration.
            if (context instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) context;
                host = activity;
                lifecycleHandle = LifecycleManager.getInstance().registerFragmentActivity(activity, activityListener);
            } else if (context instanceof Activity) {
                Activity activity = (Activity) context;
                host = activity;
                lifecycleHandle = LifecycleManager.getInstance().registerActivity(activity, activityListener);
            } else {
                // When this throws, the old view has already been unbound and rootView replaced,
                // but host and lifecycleHandle still hold their earlier values.
                throw new IllegalArgumentException("context must be Activity or FragmentActivity");
            }

            // 已经初始化，但没有绑定，则可以去绑定了
            if (created && !isBound()) {
                loadView(null);
            }
        }
    }

    public final void loadView(Bundle savedInstanceState) {
        if (!isBound()) {
            // Without a ViewGroup root nothing is inflated or attached, yet onViewBound still runs
            // and the page is marked bound.
            if (rootView != null && rootView instanceof ViewGroup) {
                if (contentView == null) {
                    // On first load createView builds the content and onViewCreated follows; on
                    // later binds the kept contentView is just added to the new root.
                    inflateContent(savedInstanceState);
                    onViewCreated(contentView, savedInstanceState);
                } else {
                    if (rootView != contentView) {
                        ((ViewGroup) rootView).addView(contentView);
                    }
                }
            }

            onViewBound(contentView, savedInstanceState);
            // bound is set only after start and resume are replayed, so isBound() is still false
            // while onStart and onResume run from here.
            if (isLifecycleEnabled()) {
                dispatchStartResume();
            }
            bound = true;
        }
    }

    public final void dispatchStartResume() {
        // Replays the host's state: onStart runs only if the host is started, and onResume only if
        // it is also resumed, keeping the page's bits in step with the host.
        if (lifecycleHandle != null && lifecycleHandle.isStarted()) {
            onStart();

            if (lifecycleHandle != null && lifecycleHandle.isResumed()) {
                onResume();
            }
        }
    }

    public final void unbind() {
        if (rootView != null) {
            // A separate content view is detached from the old root but kept, so the next loadView
            // can reattach it without inflating again; when the root itself was the content,
            // contentView is cleared and the next load inflates anew.
            if (contentView != null && rootView != contentView && rootView instanceof ViewGroup) {
                ((ViewGroup) rootView).removeView(contentView);
            }
            if (rootView == contentView) {
                contentView = null;
            }
            rootView = null;
        }

        if (bound) {
            // Pause and stop run before onUnbound and only for a bound page, so unbinding twice
            // does not call them twice.
            if (isLifecycleEnabled()) {
                pauseAndStop();
            }
            onUnbound();
            bound = false;
        }
    }

    /**
     * A resumed page reaches onPause, and a started page then reaches onStop. A page that is
     * started but not resumed only gets onStop.
     */
    public final void pauseAndStop() {
        // If the page is resumed, we need to pause the page
        if ((state & 0x02) != 0) {
            onPause();
        }

        // If the page is started, we need to stop the page
        if ((state & 0x01) != 0) {
            onStop();
        }
    }

    public final void inflateContent(Bundle savedInstanceState) {
        // rootView must be a non-null ViewGroup here, which loadView checks before calling.
        View inflatedView = createView(LayoutInflater.from(rootView.getContext()), (ViewGroup) rootView, savedInstanceState);

        if (inflatedView != null) {
            // A returned view other than the root is added to the root and becomes the content.
            if (inflatedView != rootView) {
                ((ViewGroup) rootView).addView(inflatedView);
                contentView = inflatedView;
            } else {
                // When createView returns the root itself, as LayoutInflater.inflate does with
                // attachToRoot true, the content is taken to be the root's last child, unless
                // shouldUseRootAsContent says to use the root as is.
                if (!shouldUseRootAsContent()) {
                    contentView = ((ViewGroup) rootView).getChildAt(((ViewGroup) rootView).getChildCount() - 1);
                } else {
                    contentView = rootView;
                }
            }
        } else {
            contentView = null;
        }
    }

    public final void unregisterLifecycle(Object host) {
        // Does nothing before any registration or without a host. Fragment is checked first, and
        // FragmentActivity before Activity, so each host is removed from the registry it was added
        // to.
        if (lifecycleHandle != null && host != null) {
            if (host instanceof Fragment) {
                LifecycleManager.getInstance().unregisterFragment((Fragment) host, fragmentListener);
            } else if (host instanceof FragmentActivity) {
                LifecycleManager.getInstance().unregisterFragmentActivity((FragmentActivity) host, activityListener);
            } else if (host instanceof Activity) {
                LifecycleManager.getInstance().unregisterActivity((Activity) host, activityListener);
            }
        }
    }
}
