package com.nortevio.appframework;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 返回键处理：先交给栈顶可见的 Fragment，再交给 Activity，都不处理时退栈或关闭页面。
 */
public class ActivityBackHelper {

    /**
     * Implemented by activities and fragments that want a say when back is pressed.
     */
    public interface OnBackPressedListener {
        /**
         * @return true when the back press was handled and nothing else should happen
         */
        boolean onHandleBack();
    }

    public final Activity activity;

    public ActivityBackHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Back key pressed on the activity. The keyboard closes first. The activity itself is asked
     * first (a landscape page turns back to portrait), then the visible fragments from the
     * innermost outwards; when none of them handles it, the top back-stack entry is popped or the
     * activity finishes.
     */
    public void handleKeyBack() {
        hideKeyboard();
        if (activity instanceof OnBackPressedListener
                && ((OnBackPressedListener) activity).onHandleBack()) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            Fragment fragment = findTopFragment(((FragmentActivity) activity).getSupportFragmentManager());
            while (fragment != null) {
                if (fragment instanceof OnBackPressedListener
                        && ((OnBackPressedListener) fragment).onHandleBack()) {
                    return;
                }
                fragment = fragment.getParentFragment();
            }
        }
        goBack(activity);
    }

    /**
     * Goes back from the given activity without asking any listener: closes the keyboard, then
     * pops the back stack or finishes.
     */
    public void handleBack(Activity target) {
        hideKeyboard();
        goBack(target);
    }

    /**
     * Pops the top back-stack entry while more than one is stacked; with one entry or none the
     * activity finishes, so it never shows an empty container. A null or finishing activity is
     * left alone.
     */
    public static void goBack(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 1 && !manager.isStateSaved()) {
                manager.popBackStack();
                return;
            }
        }
        activity.finish();
    }

    /**
     * App-wide back handling (called once by the Application): every FragmentActivity that does not
     * handle back itself (appframework BaseActivity implements {@link OnBackPressedListener} and
     * has its own helper) gets a back callback that first asks its visible fragments implementing
     * {@link OnBackPressedListener}, innermost first; when none handles it, the back press goes on
     * to the activity's usual handling.
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (!(activity instanceof FragmentActivity) || activity instanceof OnBackPressedListener) {
                    return;
                }
                final FragmentActivity host = (FragmentActivity) activity;
                host.getOnBackPressedDispatcher().addCallback(host, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Fragment fragment = findTopFragment(host.getSupportFragmentManager());
                        while (fragment != null) {
                            if (fragment instanceof OnBackPressedListener
                                    && ((OnBackPressedListener) fragment).onHandleBack()) {
                                return;
                            }
                            fragment = fragment.getParentFragment();
                        }
                        setEnabled(false);
                        host.getOnBackPressedDispatcher().onBackPressed();
                        setEnabled(true);
                    }
                });
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The innermost fragment that is added, not hidden and visible to the user, searching from
     * the last added fragment of each manager.
     */
    private static Fragment findTopFragment(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()
                    && fragment.getUserVisibleHint()) {
                Fragment child = findTopFragment(fragment.getChildFragmentManager());
                return child != null ? child : fragment;
            }
        }
        return null;
    }

    public final void hideKeyboard() {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
