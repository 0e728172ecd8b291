package com.sina.ggt.ytxplayer.player;

/**
 * Told by a BaseControlView what the user did with the controls.
 */
public interface YtxControlViewListener {

    /** The user asked for another screen orientation (an ActivityInfo.SCREEN_ORIENTATION_* value). */
    void onOrientationClick(int screenType);

    /** The user started (true) or paused (false) playback from the controls. */
    void onPlayClick(boolean play);

    /** The controls were shown (true) or hidden (false). */
    void onShowOrHide(boolean isShow);
}
