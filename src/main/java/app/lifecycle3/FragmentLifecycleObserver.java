/*
 * Relays a Fragment's lifecycle callbacks to a BasePage. onViewStateRestored does what onCreate
 * does for activities, calling onInitialized to load the view, and onDestroyView unbinds the page
 * separately from onDestroy. Start, resume, pause and stop are forwarded only when isSkipLifecycle
 * is true, and the foreground and activity-created events are ignored.
 */
package app.lifecycle3;

import android.os.Bundle;

import lifecycle2.FragmentLifecycleListener;

public class FragmentLifecycleObserver implements FragmentLifecycleListener {

    public BasePage page;

    /**
     * Same rule as the activity observer: forward when the page has lifecycle handling turned off
     * or is already bound.
     */
    public final boolean isSkipLifecycle() {
        return !page.isLifecycleEnabled() || page.isBound();
    }

    public FragmentLifecycleObserver(BasePage page) {
        this.page = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        page.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        if (isSkipLifecycle()) {
            page.onStart();
        }
    }

    @Override
    public void onResume() {
        if (isSkipLifecycle()) {
            page.onResume();
        }
    }

    @Override
    public void onPause() {
        if (isSkipLifecycle()) {
            page.onPause();
        }
    }

    @Override
    public void onStop() {
        if (isSkipLifecycle()) {
            page.onStop();
        }
    }

    @Override
    public void onDestroyView() {
        page.onDestroyView();
    }

    @Override
    public void onDestroy() {
        page.onDestroy();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        page.onInitialized(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        page.onSaveState(outState);
    }

    @Override
    public void onEnterForeground() {

    }

    @Override
    public void onLeaveForeground() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

    }
}
