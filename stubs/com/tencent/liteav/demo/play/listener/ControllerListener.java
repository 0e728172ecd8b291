// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.PlayMode;

/** Events of a player controller (BaseController). */
public interface ControllerListener {
    void onControlVisibilityChanged(boolean isShowing);

    void onSpeedChanged(float speed);

    void onChangePlayMode(PlayMode playMode);

    /** Positions in seconds. */
    void onSeekComplete(long seekStartTime, long seekEndTime);
}
