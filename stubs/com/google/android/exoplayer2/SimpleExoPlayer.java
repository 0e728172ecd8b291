// Stand-in for ExoPlayer 2.9 (com.google.android.exoplayer2), not served by a reachable registry: only the members this app calls.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The player. This stand-in has no decoders or renderers: it keeps the state the app drives and
 * reads back (prepared source, play-when-ready, playback state, position set by seeks, playback
 * parameters, attached surfaces and listeners) and reports the state changes to the listeners.
 * prepare() goes IDLE -> BUFFERING -> READY on the player's looper; no frames are rendered, so
 * the duration stays {@link C#TIME_UNSET} and playback never reaches ENDED on its own.
 */
public class SimpleExoPlayer implements Player {

    /** Video events (deprecated alias in 2.9, still the type the app implements). */
    public interface VideoListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        default void onSurfaceSizeChanged(int width, int height) {
        }

        void onRenderedFirstFrame();
    }

    private final Handler handler;
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final RenderersFactory renderersFactory;
    private final TrackSelector trackSelector;

    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private boolean released;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private int videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;

    private VideoListener videoListener;
    private TextOutput textOutput;
    private MetadataOutput metadataOutput;
    private AudioRendererEventListener audioDebugListener;
    private VideoRendererEventListener videoDebugListener;
    private SurfaceView surfaceView;
    private TextureView textureView;

    protected SimpleExoPlayer(RenderersFactory renderersFactory, TrackSelector trackSelector) {
        this.renderersFactory = renderersFactory;
        this.trackSelector = trackSelector;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    // ---- listeners -------------------------------------------------------------------------

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void clearVideoListener(VideoListener listener) {
        if (videoListener == listener) {
            videoListener = null;
        }
    }

    public void setTextOutput(TextOutput output) {
        textOutput = output;
    }

    public void clearTextOutput(TextOutput output) {
        if (textOutput == output) {
            textOutput = null;
        }
    }

    public void setMetadataOutput(MetadataOutput output) {
        metadataOutput = output;
    }

    public void setAudioDebugListener(AudioRendererEventListener listener) {
        audioDebugListener = listener;
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoDebugListener = listener;
    }

    // ---- surfaces --------------------------------------------------------------------------

    public void setVideoSurfaceView(SurfaceView view) {
        surfaceView = view;
        textureView = null;
    }

    public void clearVideoSurfaceView(SurfaceView view) {
        if (surfaceView == view) {
            surfaceView = null;
        }
    }

    public void setVideoTextureView(TextureView view) {
        textureView = view;
        surfaceView = null;
    }

    public void clearVideoTextureView(TextureView view) {
        if (textureView == view) {
            textureView = null;
        }
    }

    public void setVideoScalingMode(int videoScalingMode) {
        // This is only stored and no renderer receives it, unlike ExoPlayer, which passes the mode
        // to its video renderers.
        this.videoScalingMode = videoScalingMode;
    }

    // ---- playback --------------------------------------------------------------------------

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        if (resetPosition) {
            positionMs = 0;
        }
        if (resetState) {
            for (EventListener l : listeners) {
                l.onTimelineChanged(Timeline.EMPTY, null, TIMELINE_CHANGE_REASON_RESET);
            }
        }
        setState(STATE_BUFFERING);
        for (EventListener l : listeners) {
            l.onLoadingChanged(true);
        }
        final MediaSource prepared = mediaSource;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A newer prepare, a stop or a release since then wins.
                if (released || SimpleExoPlayer.this.mediaSource != prepared || playbackState != STATE_BUFFERING) {
                    return;
                }
                for (EventListener l : listeners) {
                    // Reports Timeline.EMPTY with a null manifest, unlike ExoPlayer, which reports
                    // the timeline and manifest the prepared source produced.
                    l.onTimelineChanged(Timeline.EMPTY, null, TIMELINE_CHANGE_REASON_PREPARED);
                }
                for (EventListener l : listeners) {
                    l.onLoadingChanged(false);
                }
                setState(STATE_READY);
            }
        });
    }

    /** Re-prepares the last source after a failure or stop. */
    public void retry() {
        if (mediaSource != null && playbackState == STATE_IDLE) {
            prepare(mediaSource, false, false);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // windowIndex is ignored and negatives, C.TIME_UNSET included, clamp to 0, unlike
        // ExoPlayer, which throws IllegalSeekPositionException for an index outside a non-empty
        // timeline and treats C.TIME_UNSET as the window's default position.
        this.positionMs = Math.max(0, positionMs);
        for (EventListener l : listeners) {
            l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        }
        if (playbackState == STATE_ENDED) {
            setState(STATE_READY);
        }
        // onSeekProcessed fires before seekTo returns, unlike ExoPlayer, where it follows only
        // once the playback thread has handled the seek.
        for (EventListener l : listeners) {
            l.onSeekProcessed();
        }
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        PlaybackParameters p = playbackParameters != null ? playbackParameters : PlaybackParameters.DEFAULT;
        if (p.equals(this.playbackParameters)) {
            return;
        }
        this.playbackParameters = p;
        for (EventListener l : listeners) {
            l.onPlaybackParametersChanged(p);
        }
    }

    @Override
    public void stop() {
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        playbackState = STATE_IDLE;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        videoListener = null;
        textOutput = null;
        metadataOutput = null;
        audioDebugListener = null;
        videoDebugListener = null;
        surfaceView = null;
        textureView = null;
        mediaSource = null;
    }

    @Override
    public int getCurrentWindowIndex() {
        // Fixed at 0 in this stub, unlike ExoPlayer, which returns the index of the window being
        // played.
        return 0;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public long getCurrentPosition() {
        // Changes only through seekTo and a prepare that resets the position, and does not advance
        // while playing, unlike ExoPlayer.
        return positionMs;
    }

    /** Nothing is loaded ahead in this stand-in, so the buffered position is the position. */
    @Override
    public long getBufferedPosition() {
        return positionMs;
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (EventListener l : listeners) {
            l.onPlayerStateChanged(playWhenReady, state);
        }
    }
}
