/*
 * Relays each lifecycle callback of a platform fragment to two listener registries and records
 * each state it has reached as a bit in lifecycleFlags. A listener added late can then be brought
 * up to date. addLifecycleListener sends a SaveStateListener to activityRegistry and a
 * FragmentLifecycleListener to fragmentRegistry, and replayLifecycle then plays the steps it
 * missed, passing the Bundle kept from onCreate. Each override calls super, sets or clears its
 * bit, and then dispatches. onDestroy also unregisters this fragment's tag from the
 * LifecycleManager singleton.
 */
package com.nortevio.library.lifecycle;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import lifecycle2.FragmentLifecycleListener;
import lifecycle2.LifecycleDispatcher;
import lifecycle2.LifecycleListener;
import lifecycle2.LifecycleManager;
import lifecycle2.SaveStateDispatcher;
import lifecycle2.SaveStateListener;

public class LifecycleFragment extends Fragment {
    // Bits of lifecycleFlags, set while the fragment is in the matching state
    private static final int LIFECYCLE_ATTACH = 0x01;
    private static final int LIFECYCLE_CREATE = 0x02;
    private static final int LIFECYCLE_CREATE_VIEW = 0x04;
    private static final int LIFECYCLE_ACTIVITY_CREATED = 0x08;
    private static final int LIFECYCLE_START = 0x10;
    private static final int LIFECYCLE_RESUME = 0x20;

    public SaveStateDispatcher activityRegistry;
    public LifecycleDispatcher fragmentRegistry;
    /**
     * Taken from toString() once, while the instance is built, so every log line of this fragment
     * carries that same text.
     */
    public final String logTag = toString();
    /**
     * Each teardown callback clears the bit its setup step set, except ACTIVITY_CREATED, which
     * stays set once onActivityCreated has run. For example, after attach, create, view created,
     * activity created and start, the value is 0x1F.
     */
    public int lifecycleFlags = 0b000000;
    /**
     * The Bundle given to onCreate, which replayLifecycle hands to onCreate, onViewStateRestored
     * and onActivityCreated of a late listener; it is never cleared.
     */
    public Bundle savedState;
    /**
     * The key passed to LifecycleManager.unregister in onDestroy; it stays null unless setTag is
     * called.
     */
    public String tag;

    public LifecycleFragment() {
        activityRegistry = new SaveStateDispatcher();
        fragmentRegistry = new LifecycleDispatcher();
    }

    public void addLifecycleListener(LifecycleListener callback) {
        // SaveStateListener is tested first, so a callback that implements both interfaces goes
        // only to activityRegistry. A callback of neither type is not stored and gets no replay.
        boolean needCall = false;
        if (callback instanceof SaveStateListener) {
            needCall = activityRegistry.addListener(((SaveStateListener) callback));
        } else if (callback instanceof FragmentLifecycleListener) {
            needCall = fragmentRegistry.addListener(((FragmentLifecycleListener) callback));
        }

        // Replay runs only when the registry's addListener returned true.
        if (needCall) {
            replayLifecycle(callback);
        }
    }

    // Brings a newly added listener up to the lifecycle state the fragment has already reached
    public final void replayLifecycle(LifecycleListener callback) {
        // Each check returns at the first stage not reached, so replayed calls keep the live order.
        // Only the view step is skipped rather than ending replay, since a view-less fragment
        // never reaches it.
        if ((lifecycleFlags & LIFECYCLE_ATTACH) == 0) {
            return;
        }
        // Enter-foreground, the view step and the activity-created step reach only a
        // FragmentLifecycleListener; a SaveStateListener gets only onCreate, onStart and onResume.
        if (callback instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) callback).onEnterForeground();
        }

        if ((lifecycleFlags & LIFECYCLE_CREATE) == 0) {
            return;
        }
        callback.onCreate(savedState);

        if ((lifecycleFlags & LIFECYCLE_CREATE_VIEW) != 0
                && callback instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) callback).onViewStateRestored(savedState);
        }

        // This bit is never cleared, so a stopped fragment (0x3F becomes 0x0F) replays up to
        // onActivityCreated and then stops at the START check.
        if ((lifecycleFlags & LIFECYCLE_ACTIVITY_CREATED) == 0) {
            return;
        }
        if (callback instanceof FragmentLifecycleListener) {
            ((FragmentLifecycleListener) callback).onActivityCreated(savedState);
        }

        if ((lifecycleFlags & LIFECYCLE_START) == 0) {
            return;
        }
        callback.onStart();

        if ((lifecycleFlags & LIFECYCLE_RESUME) == 0) {
            return;
        }
        callback.onResume();
    }

    public final SaveStateDispatcher getActivityRegistry() {
        return activityRegistry;
    }

    public void removeLifecycleListener(LifecycleListener callback) {
        if (callback instanceof SaveStateListener) {
            activityRegistry.removeListener(((SaveStateListener) callback));
        } else if (callback instanceof FragmentLifecycleListener) {
            fragmentRegistry.removeListener(((FragmentLifecycleListener) callback));
        }
    }
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AppLog.debug(logTag, "---------------------------onAttach");
        lifecycleFlags |= LIFECYCLE_ATTACH;
        // Attach is reported as enter-foreground, and only to fragmentRegistry.
        fragmentRegistry.dispatchEnterForeground();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLog.debug(logTag, "---------------------------onCreate");
        savedState = savedInstanceState;
        lifecycleFlags |= LIFECYCLE_CREATE;
        activityRegistry.dispatchCreate(savedInstanceState);
        fragmentRegistry.dispatchCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLog.debug(logTag, "---------------------------onActivityCreated");
        lifecycleFlags |= LIFECYCLE_ACTIVITY_CREATED;
        fragmentRegistry.dispatchActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.debug(logTag, "---------------------------onStart");
        lifecycleFlags |= LIFECYCLE_START;
        // Start notifies fragmentRegistry before activityRegistry, whereas resume below notifies
        // activityRegistry first.
        fragmentRegistry.dispatchStart();
        activityRegistry.dispatchStart();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        AppLog.debug(logTag, "---------------------------onResume");
        lifecycleFlags |= LIFECYCLE_RESUME;
        activityRegistry.dispatchResume();
        fragmentRegistry.dispatchResume();
        FragmentTrackHelper.trackFragmentResume(this);

    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        AppLog.debug(logTag, "---------------------------onPause");
        // Clearing RESUME makes replay end before onResume for listeners added while paused.
        lifecycleFlags &= (~LIFECYCLE_RESUME);
        fragmentRegistry.dispatchPause();
        activityRegistry.dispatchPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.debug(logTag, "---------------------------onStop");
        lifecycleFlags &= (~LIFECYCLE_START);
        fragmentRegistry.dispatchStop();
        activityRegistry.dispatchStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.debug(logTag, "---------------------------onDestroy");
        // With CREATE cleared, a listener added between onDestroy and onDetach gets only
        // onEnterForeground.
        lifecycleFlags &= ~LIFECYCLE_CREATE;
        fragmentRegistry.dispatchDestroy();
        activityRegistry.dispatchDestroy();
        LifecycleManager.getInstance().unregister(tag);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLog.debug(logTag, "---------------------------onDestroyView");
        // Clearing only the view bit makes replay skip onViewStateRestored, while
        // onActivityCreated can still be replayed.
        lifecycleFlags &= ~LIFECYCLE_CREATE_VIEW;
        fragmentRegistry.dispatchDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        AppLog.debug(logTag, "---------------------------onSaveInstanceState");
        // Saving state sets no bit, so it is never replayed and reaches only listeners registered
        // at that moment.
        fragmentRegistry.dispatchSaveInstanceState(outState);
        activityRegistry.dispatchSaveInstanceState(outState);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppLog.debug(logTag, "---------------------------onViewCreated");
        // The platform calls onViewCreated only for a non-null view, so a fragment without a view
        // never sets this bit.
        lifecycleFlags |= LIFECYCLE_CREATE_VIEW;
        fragmentRegistry.dispatchViewStateRestored(savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this,view,savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppLog.debug(logTag, "---------------------------onDetach");
        lifecycleFlags &= (~LIFECYCLE_ATTACH);
        // With ATTACH cleared, replay returns at its first check, so a listener added after detach
        // gets no calls.
        fragmentRegistry.dispatchLeaveForeground();
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility changes go only to the analytics helper; they change no flag and reach no
        // listener.
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
