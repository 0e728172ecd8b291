package com.sina.ggt.ytxplayer.player;

import android.app.Activity;

/**
 * Owner of the player a YtxPlayerView shows; the view's controls drive it through this.
 */
public interface PlayerManager {

    /** Prepares the current media if needed and starts playback. */
    void start();

    /**
     * The controls ask for another orientation (an ActivityInfo.SCREEN_ORIENTATION_* value) of
     * the activity that hosts the player.
     */
    void onRequestedOrientation(Activity activity, int requestedOrientation);
}
