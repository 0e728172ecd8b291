/*
 * Contract for a view that hosts playback inside a given root view.
 */
package app.player2;

import android.view.View;
import android.view.ViewGroup;

/**
 * 播放器视图
 */
public interface PlayerView {
    View createView(ViewGroup rootView);

    void release();

    boolean isFullScreen();
}
