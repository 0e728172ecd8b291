package com.sina.ggt.ytxplayer.player;

/**
 * Playback events a player manager (YtxPlayerManager, RecyclerPlayerManager) relays to its owner.
 */
public interface YtxPlayerListener {

    /** A media source was (re)built and handed to the player. */
    void onPrepare();

    /** The player started or stopped loading data. */
    void onBuffering(boolean isLoading);

    /** The player is (true) or is no longer (false) waiting for data. */
    void onLoading(boolean isLoading);

    /** Playback is running. */
    void onPlay();

    /** Playback is paused, idle or ended. */
    void onStop();

    /** Playback reached the end of the media. */
    void onComplete();

    /** Playback is running and the player is ready. */
    void onPlayStateReady();

    /** Playback failed. */
    void onError();

    /** The timeline changed; duration is the media's length in ms (C.TIME_UNSET while unknown). */
    void onTimeLineChanged(long duration);
}
