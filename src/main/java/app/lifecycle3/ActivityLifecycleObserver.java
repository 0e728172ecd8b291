/*
 * Relays an Activity's lifecycle callbacks to a BasePage. Creation runs onCreate and then
 * onInitialized, which loads the page's view, and destroy unbinds through onDestroyView before
 * onDestroy. Start, resume, pause and stop reach the page only when isSkipLifecycle is true.
 */
package app.lifecycle3;

import android.os.Bundle;

import lifecycle2.SaveStateListener;

public class ActivityLifecycleObserver implements SaveStateListener {

    public BasePage page;

    /**
     * True when the page opts out of lifecycle handling or is already bound. An unbound page with
     * lifecycle enabled instead gets start and resume from BasePage.dispatchStartResume when it
     * binds.
     */
    public final boolean isSkipLifecycle() {
        return !page.isLifecycleEnabled() || page.isBound();
    }

    public ActivityLifecycleObserver(BasePage page) {
        this.page = page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        page.onCreate(savedInstanceState);
        page.onInitialized(savedInstanceState);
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
    public void onDestroy() {
        page.onDestroyView();
        page.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        page.onSaveState(outState);
    }
}
