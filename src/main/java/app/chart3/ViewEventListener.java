/*
 * Receives named events of a given type from a View; EMPTY is a do-nothing default.
 */
package app.chart3;

import android.view.View;

public interface ViewEventListener {


    /**
     * 监听View的事件
     */
    void onViewEvent(View view, String event, String type);

    ViewEventListener EMPTY = new ViewEventListener() {
        @Override
        public void onViewEvent(View view, String event, String type) {
        }
    };
}
