package com.sina.ggt.ytxplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;

import java.util.Locale;

/**
 * Base of the player controls drawn over a YtxPlayerView. It follows the bound player (play/pause,
 * progress once a second, end, errors), shows and auto-hides itself, and offers the playback
 * actions the subclasses and the player view use (play, stop, seek, scrub, volume).
 *
 * <p>Layout: a top bar (topLayout) and, at the bottom, the subclass's own layout
 * (initLayoutResourceId, becomes bottomLayout). Subclasses find their views in initCustomViews,
 * which runs from this constructor.
 */
public abstract class BaseControlView extends FrameLayout {

    public static final int DEFAULT_SHOW_TIMEOUT_MS = 3000;
    private static final long PROGRESS_UPDATE_INTERVAL_MS = 1000;

    /** Top bar; shown alone by showTitle. */
    public FrameLayout topLayout;
    /** The subclass's control bar. */
    public View bottomLayout;

    private SimpleExoPlayer player;
    private PlayerManager ytxPlayerManager;
    private YtxControlViewListener ytxControlViewListener;
    private final ComponentListener componentListener = new ComponentListener();

    private boolean isPip;
    private boolean isScrubbing;
    private boolean isLoading;
    private boolean isAttached;
    private final int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    private final Runnable updateProgressAction = new Runnable() {
        @Override
        public void run() {
            updateProgress();
        }
    };

    private final Runnable hideAction = new Runnable() {
        @Override
        public void run() {
            if (shouldHide()) {
                hide();
            } else {
                scheduleHide();
            }
        }
    };

    private final Runnable goneAction = new Runnable() {
        @Override
        public void run() {
            setVisibility(GONE);
        }
    };

    public BaseControlView(@NonNull Context context) {
        this(context, null);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseControlView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        topLayout = new FrameLayout(context);
        addView(topLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bottomLayout = LayoutInflater.from(context).inflate(initLayoutResourceId(), this, false);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        initCustomViews();
    }

    // ---- subclass parts -------------------------------------------------------------------

    /** Layout of the control bar. */
    public abstract int initLayoutResourceId();

    /** Finds and wires the subclass's views; runs from the constructor. */
    public abstract void initCustomViews();

    /** Seekability or timeline changed (see isSeekable). */
    public abstract void onUpdateNavigation();

    /** Position, buffered position and duration in ms, once a second while shown. */
    public abstract void onUpdateProgress(long position, long bufferedPosition, long duration);

    /** Playback is running. */
    public abstract void onPlay();

    /** Playback is paused, idle or ended. */
    public abstract void onPause();

    /** Playback reached the end. */
    public abstract void onComplete();

    /** Playback failed. */
    public abstract void onError();

    public abstract void onRepeatModeChanged(int repeatMode);

    // ---- binding --------------------------------------------------------------------------

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /** Follows this player from now on (null: none). */
    public void setPlayer(SimpleExoPlayer player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(componentListener);
        }
        updateAll();
    }

    public void setYtxPlayerManager(PlayerManager ytxPlayerManager) {
        this.ytxPlayerManager = ytxPlayerManager;
    }

    public void setYtxControlViewListener(YtxControlViewListener ytxControlViewListener) {
        this.ytxControlViewListener = ytxControlViewListener;
    }

    /** In picture-in-picture the window is too small for controls, so they are never shown. */
    public void setPip(boolean isPip) {
        this.isPip = isPip;
        if (isPip) {
            removeCallbacks(hideAction);
            setVisibility(GONE);
        }
    }

    // ---- playback actions -----------------------------------------------------------------

    /** Playing: playback requested and the player neither idle nor ended. */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
    }

    public boolean isPlayEnd() {
        return player != null && player.getPlaybackState() == Player.STATE_ENDED;
    }

    /**
     * Starts playback. Without a prepared player (none bound, or idle after a stop or an error) the
     * manager prepares the media.
     */
    public void play() {
        if ((player == null || player.getPlaybackState() == Player.STATE_IDLE) && ytxPlayerManager != null) {
            ytxPlayerManager.start();
        } else if (player != null) {
            player.setPlayWhenReady(true);
        }
        if (ytxControlViewListener != null) {
            ytxControlViewListener.onPlayClick(true);
        }
        scheduleHide();
    }

    /** Pauses playback. */
    public void stop() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        if (ytxControlViewListener != null) {
            ytxControlViewListener.onPlayClick(false);
        }
    }

    public void seekTo(long positionMs) {
        if (player == null) {
            return;
        }
        long duration = player.getDuration();
        long target = Math.max(0, positionMs);
        if (duration != C.TIME_UNSET && duration > 0) {
            target = Math.min(target, duration);
        }
        player.seekTo(player.getCurrentWindowIndex(), target);
        updateProgress();
    }

    /** A seek bar can be used: a player with a known duration. */
    public boolean isSeekable() {
        if (player == null) {
            return false;
        }
        long duration = player.getDuration();
        return duration != C.TIME_UNSET && duration > 0;
    }

    public boolean isScrubbing() {
        return isScrubbing;
    }

    /** The user started dragging the progress; progress updates stop moving it. */
    public void scrubStart() {
        isScrubbing = true;
        removeCallbacks(hideAction);
    }

    /** The user let go of the progress at positionMs. */
    public void scrubStop(long positionMs) {
        isScrubbing = false;
        seekTo(positionMs);
        scheduleHide();
    }

    /** A horizontal drag over the video began (the player view seeks only when it ends). */
    public void onGestureProgressStart() {
        show();
        scrubStart();
    }

    /** The drag over the video is at positionMs. */
    public void onGestureProgressChange(long positionMs) {
        long duration = player == null ? 0 : Math.max(0, player.getDuration());
        onUpdateProgress(positionMs, positionMs, duration);
    }

    /** The drag over the video ended at positionMs. */
    public void onGestureProgressStop(long positionMs) {
        scrubStop(positionMs);
    }

    /**
     * Changes the media volume by percent of its range (0.1 = a tenth up, -0.1 down).
     *
     * @return true when the volume changed
     */
    public boolean adjustVolume(float percent) {
        AudioManager audioManager = (AudioManager) getContext().getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int target = Math.max(0, Math.min(max, Math.round(current + max * percent)));
        if (target == current) {
            return false;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, target, 0);
        return true;
    }

    // ---- visibility -----------------------------------------------------------------------

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    /** How long the controls stay up after being shown; 0 or less: until hidden explicitly. */
    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    /** Shows the controls (not in picture-in-picture) and restarts the auto-hide countdown. */
    public void show() {
        if (isPip) {
            return;
        }
        removeCallbacks(goneAction);
        boolean wasVisible = isVisible() && bottomLayout.getVisibility() == VISIBLE;
        setVisibility(VISIBLE);
        topLayout.setVisibility(VISIBLE);
        if (!wasVisible) {
            bottomLayout.setVisibility(VISIBLE);
            startShowAnimation();
            if (ytxControlViewListener != null) {
                ytxControlViewListener.onShowOrHide(true);
            }
        }
        updateAll();
        scheduleHide();
    }

    /** Shows only the top bar (e.g. while nothing plays), without auto-hide. */
    public void showTitle() {
        if (isPip) {
            return;
        }
        removeCallbacks(goneAction);
        removeCallbacks(hideAction);
        setVisibility(VISIBLE);
        topLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(GONE);
    }

    /** Hides the controls (slide-out, then GONE). */
    public void hide() {
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
        if (!isVisible()) {
            return;
        }
        startHideAnimation();
        removeCallbacks(goneAction);
        postDelayed(goneAction, ControllerAnimationUtils.DURATION_MS);
        if (ytxControlViewListener != null) {
            ytxControlViewListener.onShowOrHide(false);
        }
    }

    /** Whether auto-hide may hide the controls now: only while playing and not dragging. */
    public boolean shouldHide() {
        return isPlaying() && !isScrubbing && !isLoading;
    }

    public void startShowAnimation() {
        if (getHeight() == 0) {
            return;
        }
        ControllerAnimationUtils.startTopAnimation(topLayout, true);
        ControllerAnimationUtils.startBottomAnimation(bottomLayout, true);
    }

    public void startHideAnimation() {
        if (getHeight() == 0) {
            return;
        }
        ControllerAnimationUtils.startTopAnimation(topLayout, false);
        ControllerAnimationUtils.startBottomAnimation(bottomLayout, false);
    }

    /** The player view's loading indicator came up or went away; controls stay while loading. */
    public void onLoadingVisibleChange(boolean isLoading) {
        this.isLoading = isLoading;
        if (isLoading) {
            removeCallbacks(hideAction);
        } else {
            scheduleHide();
        }
    }

    /** Back to the state of a fresh control: no drag, progress at zero, paused. */
    public void resetStatus() {
        isScrubbing = false;
        isLoading = false;
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
        onUpdateProgress(0, 0, 0);
        onPause();
    }

    /** ms as m:ss-style text: "05:07", or "1:02:03" from an hour up; unknown or negative is "00:00". */
    public String formatProgress(long timeMs) {
        if (timeMs == C.TIME_UNSET || timeMs < 0) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** The activity that hosts this view, or null. */
    @Nullable
    protected Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Asks the player's manager for another orientation (e.g. landscape = full screen). */
    protected void requestOrientation(int requestedOrientation) {
        if (ytxControlViewListener != null) {
            ytxControlViewListener.onOrientationClick(requestedOrientation);
        }
        Activity activity = getActivity();
        if (ytxPlayerManager != null && activity != null) {
            ytxPlayerManager.onRequestedOrientation(activity, requestedOrientation);
        }
    }

    // ---- internals ------------------------------------------------------------------------

    private void scheduleHide() {
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0 && isAttached && isVisible()) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    private void updateAll() {
        updatePlayPause();
        onUpdateNavigation();
        updateProgress();
    }

    private void updatePlayPause() {
        if (isPlaying()) {
            onPlay();
        } else {
            onPause();
        }
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (player == null) {
            onUpdateProgress(0, 0, 0);
            return;
        }
        long duration = player.getDuration();
        if (duration == C.TIME_UNSET || duration < 0) {
            duration = 0;
        }
        long position = Math.max(0, player.getCurrentPosition());
        onUpdateProgress(position, Math.max(0, player.getBufferedPosition()), duration);
        if (isAttached && isVisible() && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        isAttached = true;
        if (isVisible()) {
            updateAll();
            scheduleHide();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttached = false;
        removeCallbacks(updateProgressAction);
        removeCallbacks(hideAction);
        removeCallbacks(goneAction);
    }

    private final class ComponentListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updatePlayPause();
            updateProgress();
            if (playbackState == Player.STATE_ENDED) {
                onComplete();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
            onError();
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
            BaseControlView.this.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            onUpdateNavigation();
            updateProgress();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            onUpdateNavigation();
            updateProgress();
        }
    }
}
