package com.sina.ggt.ytxplayer.event;

/**
 * Posted on the EventBus when the player's playback state changes in a way others care about
 * (ExoPlayer Player.STATE_* value, e.g. STATE_ENDED when a video played to its end).
 */
public class PlayStateEvent {
    public final int playbackState;

    public PlayStateEvent(int playbackState) {
        this.playbackState = playbackState;
    }

    public int getPlaybackState() {
        return playbackState;
    }
}
