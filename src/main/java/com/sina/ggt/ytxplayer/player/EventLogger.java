/*
 * Logs the player's events to logcat under one tag for debugging. State changes, player errors and
 * source load errors carry the seconds elapsed since this logger was built, which makes a timeline
 * of one playback session. The other callbacks log their raw values.
 */
package com.sina.ggt.ytxplayer.player;

import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;

/**
 * Logs the player's events (state, errors, loading, source load errors) for debugging; the player
 * managers register it on the player, its renderers, the DRM session and the media sources.
 */
public class EventLogger implements Player.EventListener, AudioRendererEventListener, VideoRendererEventListener,
        MetadataOutput, DefaultDrmSessionEventListener, MediaSourceEventListener, ExtractorMediaSource.EventListener {

    private static final String TAG = "EventLogger";

    /**
     * Captured once at construction and used as the zero point for every time stamp.
     * elapsedRealtime is a monotonic clock, so changing the wall clock does not skew the stamps.
     */
    private final long startTimeMs = android.os.SystemClock.elapsedRealtime();

    private String time() {
        // Elapsed milliseconds shown as seconds with two decimals, e.g. 1234 ms gives "1.23".
        // Locale.US keeps the decimal separator a dot on every device.
        long ms = android.os.SystemClock.elapsedRealtime() - startTimeMs;
        return String.format(java.util.Locale.US, "%.2f", ms / 1000f);
    }

    /**
     * Turns a Player.STATE_* constant into a readable name; any other value logs as "?".
     */
    private static String stateName(int state) {
        switch (state) {
            case Player.STATE_IDLE:
                return "IDLE";
            case Player.STATE_BUFFERING:
                return "BUFFERING";
            case Player.STATE_READY:
                return "READY";
            case Player.STATE_ENDED:
                return "ENDED";
            default:
                return "?";
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        Log.d(TAG, "state [" + time() + ", " + playWhenReady + ", " + stateName(playbackState) + "]");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.d(TAG, "repeatMode [" + repeatMode + "]");
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Log.d(TAG, "positionDiscontinuity [" + reason + "]");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, "playbackParameters [" + playbackParameters + "]");
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        // A null timeline logs zero windows instead of throwing.
        Log.d(TAG, "timelineChanged [windows=" + (timeline == null ? 0 : timeline.getWindowCount())
                + ", reason=" + reason + "]");
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // The exception goes in as the throwable argument, so logcat prints its stack trace.
        Log.e(TAG, "playerFailed [" + time() + "]", e);
    }

    @Override
    public void onLoadError(IOException error) {
        Log.e(TAG, "internalError [" + time() + ", loadError]", error);
    }
}
