/*
 * Hosts a video surface inside an aspect-ratio frame, an overlay of cover, error and loading
 * views, and a swappable playback controller, and connects them to a SimpleExoPlayer. The
 * constructor reads the XML attributes, inflates the layout, creates the surface and overlay
 * children, puts a controller in place of a placeholder, and builds a gesture detector. bindPlayer
 * attaches the surface and the shared ComponentListener to a player. From then on, player
 * callbacks drive the loading, cover and error views, the controller's visibility and the frame's
 * aspect ratio, and unbindPlayer reverses all of it. The controller is given the current player
 * and PlayerManager whenever either of them or the controller itself changes, so the order of
 * binding does not matter.
 */
package com.sina.ggt.ytxplayer.player;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextRenderer;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.util.Assertions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.R;
import com.sina.ggt.ytxplayer.event.PlayStateEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YtxPlayerView extends FrameLayout {

    /**
     * Guide overlay taken from the inflated layout. A click records the dismissal in PlayerConfig
     * and hides it. Each time playback reaches READY its visibility is recomputed from
     * isGestureEnable and PlayerConfig.
     */
    public FrameLayout flGuide;

    /**
     * bindPlayer calls onBindPlayer as its last step, once the surface and listeners are attached.
     * unbindPlayer calls onUnbindPlayer after the player field has been cleared.
     */
    public interface OnBindPlayerListener {
        void onBindPlayer(SimpleExoPlayer player);

        void onUnbindPlayer();
    }

    private static final String TAG = "YtxPlayerView";

    /**
     * Values of the ytx_surface_type attribute. 0 creates no surface, 2 creates a TextureView, and
     * any other value, including the default 1, creates a SurfaceView.
     */
    private static final int SURFACE_TYPE_NONE = 0;
    private static final int SURFACE_TYPE_SURFACE_VIEW = 1;
    private static final int SURFACE_TYPE_TEXTURE_VIEW = 2;

    /**
     * One instance serves as video, text and event listener for every bound player, so the same
     * object must be passed to the remove and clear calls when detaching.
     */
    private final ComponentListener componentListener;
    private final AspectRatioFrameLayout contentFrame;

    private GestureDetector gestureDetector;

    /**
     * An explicit ratio override, where 0 means none. originalAspectRatio holds the ratio computed
     * from the last reported video size and is used whenever no override is set.
     */
    private float aspectRatio;
    private float originalAspectRatio;
    private boolean isLive;
    private boolean isPip;
    private boolean isBindToManager;

    private View surfaceView;
    private FrameLayout overlayView;
    private View coverView;
    private View loadingView;
    private View errorView;
    private BaseControlView controller;

    private boolean isGestureEnable = true;// 是否手势显示，含触摸亮度和音量
    private PlayerManager ytxPlayerManager;
    private SimpleExoPlayer player;

    private boolean mIsPlayOnGestureProgress = true;// 拖动进度时是否直接跳转播放，默认是
    private boolean mIsGestureProgress = false;// 是否在拖动进度
    private long mGestureProgress = 0;// 拖动进度的时间记录值

    /**
     * Retry budget: retry() lowers retryLimit by one per call, and isRetryEnable returns false
     * once it reaches 0.
     */
    private int MAX_RETRY_LIMIT = 2;
    private int retryLimit = MAX_RETRY_LIMIT;

    // Controller
    private boolean controllerHideOnTouch;
    private boolean controllerAutoShow;

    public YtxPlayerView(@NonNull Context context) {
        this(context, null);
    }

    public YtxPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * In edit mode the final fields are set to null and nothing is inflated, so a layout preview
     * shows an empty frame. Otherwise the steps run in order: attributes, layout inflation,
     * surface, overlay children, controller, gesture detector, guide click handler.
     */
    public YtxPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) {
            contentFrame = null;
            surfaceView = null;
            controller = null;
            componentListener = null;
            return;
        }
        // Attributes
        boolean useController = true;
        int surfaceType = SURFACE_TYPE_SURFACE_VIEW;
        int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;
        boolean controllerHideOnTouch = true;
        boolean controllerAutoShow = true;
        int loadingViewResid = 0;
        int errorViewResid = 0;
        int coverViewResid = 0;

        // Without XML attributes every local default above stays in effect: controller on,
        // SurfaceView, fit resize mode, auto show and hide on touch on, and no custom cover, error
        // or loading layout.
        if (attrs != null) {
            TypedArray a = context
                    .getTheme()
                    .obtainStyledAttributes(attrs, R.styleable.YtxPlayerView, defStyleAttr, 0);
            try {
                useController = a.getBoolean(R.styleable.YtxPlayerView_ytx_use_controller, useController);
                surfaceType = a.getInt(R.styleable.YtxPlayerView_ytx_surface_type, surfaceType);
                resizeMode = a.getInt(R.styleable.YtxPlayerView_ytx_resize_mode, resizeMode);
                controllerHideOnTouch = a.getBoolean(R.styleable.YtxPlayerView_ytx_hide_on_touch, true);
                controllerAutoShow = a.getBoolean(R.styleable.YtxPlayerView_ytx_auto_show, true);
                loadingViewResid = a.getResourceId(R.styleable.YtxPlayerView_ytx_loading_view, loadingViewResid);
                errorViewResid = a.getResourceId(R.styleable.YtxPlayerView_ytx_error_view, errorViewResid);
                coverViewResid = a.getResourceId(R.styleable.YtxPlayerView_ytx_cover_view, coverViewResid);
                isLive = a.getBoolean(R.styleable.YtxPlayerView_ytx_is_live, isLive);
                isPip = a.getBoolean(R.styleable.YtxPlayerView_ytx_is_pip, isPip);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }

        LayoutInflater.from(context).inflate(R.layout.widget_ytx_simple_player_view, this);
        componentListener = new ComponentListener();

        contentFrame = findViewById(R.id.ytx_player_content_frame);
        // setResizeMode asserts that contentFrame exists, so it is only called when the layout
        // supplies the frame.
        if (contentFrame != null) {
            setResizeMode(resizeMode);
        }

        // Content frame
        if (contentFrame != null && surfaceType != SURFACE_TYPE_NONE) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            surfaceView = surfaceType == SURFACE_TYPE_TEXTURE_VIEW
                    ? new TextureView(context) : new SurfaceView(context);
            surfaceView.setLayoutParams(params);
            if (surfaceView instanceof SurfaceView) {
                SurfaceView sv = (SurfaceView) surfaceView;
                SurfaceHolder holder = sv.getHolder();
                holder.setFormat(PixelFormat.TRANSPARENT);
            }
            // Added at index 0 so the video surface sits beneath any other children of the content
            // frame.
            contentFrame.addView(surfaceView, 0);
        } else {
            surfaceView = null;
        }

        // Overlay frame layout.
        overlayView = findViewById(R.id.ytx_player_overlay);
        if (overlayView != null) {
            // A cover view is always created when the overlay exists: it is either inflated from
            // the given resource or a FIT_XY ImageView built with the same attrs. Error and
            // loading views exist only when a resource is given, so they may stay null, and the
            // show/hide methods check for that.
            if (coverViewResid > 0) {
                // Inflating with the overlay as parent but without attaching gives the view its
                // layout params from the overlay before addView.
                coverView = LayoutInflater.from(context).inflate(coverViewResid, overlayView, false);
                overlayView.addView(coverView);
            } else {
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                coverView = new ImageView(context, attrs);
                coverView.setLayoutParams(params);
                ((ImageView) coverView).setScaleType(ImageView.ScaleType.FIT_XY);
                overlayView.addView(coverView);
            }

            if (errorViewResid > 0) {
                errorView = LayoutInflater.from(context).inflate(errorViewResid, overlayView, false);
                errorView.setVisibility(View.GONE);
                overlayView.addView(errorView);
            }

            if (loadingViewResid > 0) {
                loadingView = LayoutInflater.from(context).inflate(loadingViewResid, overlayView, false);
                loadingView.setVisibility(View.GONE);
                overlayView.addView(loadingView);
            }
        }

        // A YtxControlView already present in the layout takes priority. Otherwise, if a
        // placeholder exists and the controller is enabled, a live or standard controller is
        // created according to ytx_is_live. It is inserted at the placeholder's index with the
        // placeholder's layout params, so it takes that slot in both stacking order and layout.
        YtxControlView ytxController = findViewById(R.id.ytx_controller);
        View placeholder = findViewById(R.id.ytx_player_controller_placeholder);
        if (ytxController != null) {
            this.controller = ytxController;
        } else if (placeholder != null && useController) {
            if (isLive) {
                controller = new YtxLiveControlView(context, attrs);
            } else {
                controller = new YtxControlView(context, attrs);
            }
            controller.setPip(isPip);
            controller.setLayoutParams(placeholder.getLayoutParams());
            ViewGroup parent = ((ViewGroup) placeholder.getParent());
            int index = parent.indexOfChild(placeholder);
            parent.addView(controller, index);
        } else {
            this.controller = null;
        }
        this.controllerHideOnTouch = controllerHideOnTouch;
        this.controllerAutoShow = controllerAutoShow;

        // The callbacks below are invoked by YtxPlayerViewGestureListener, and the booleans they
        // return are handed back to it.
        gestureDetector = new GestureDetector(getContext(), new YtxPlayerViewGestureListener(this, new YtxPlayerViewGestureListener.ActionListener() {
            @Override
            public boolean onShowOrHide() {
                // Nothing toggles while no player is bound or the player is IDLE. A hidden
                // controller is shown with force, and a visible one is hidden only when
                // controllerHideOnTouch is set.
                if (controller != null && player != null && player.getPlaybackState() != Player.STATE_IDLE) {
                    if (!controller.isVisible()) {
                        maybeShowController(true);
                    } else if (getControllerHideOnTouch()) {
                        controller.hide();
                    }
                }
                return false;
            }

            @Override
            public boolean onPlayOrPause() {
                if (controller == null) {
                    return false;
                }
                // Resuming is refused without a network connection. A finished video is rewound to
                // 0 before play so that a tap restarts it instead of doing nothing at the end.
                if (controller.isPlaying()) {
                    controller.stop();
                } else {
                    if (!YtxPlayerUtil.isNetworkAvailable(getContext())) {
                        return false;
                    }
                    if (controller.isPlayEnd()) {
                        controller.seekTo(0);
                    }
                    controller.play();
                }
                return false;
            }

            @Override
            public boolean onVolumeAdjust(float percent) {
                // With gestures disabled this returns true, while onLightAdjust returns false in
                // the same case.
                if (!isGestureEnable) {
                    return true;
                }
                return controller != null && controller.adjustVolume(percent);
            }

            @Override
            public boolean onLightAdjust(float percent) {
                if (!isGestureEnable) {
                    return false;
                }
                int oldBrightness = ScreenBrightnessUtils.getScreenBrightness(getContext());
                // percent is scaled by the utility's maximum brightness and added to the current
                // level, with no clamping here. For example, if the maximum were 255, a level of
                // 100 and a percent of 0.1 would give 100 + 25.5, truncated to 125.
                int newBrightness = (int) (oldBrightness + ScreenBrightnessUtils.getBrightnessMax() * percent);
                ScreenBrightnessUtils.saveBrightness(getContext(), newBrightness);
                return false;
            }

            @Override
            public boolean onProgressAdjust(float percent) {
                if (getPlayer() == null || controller == null) {
                    return false;
                }

                // The offset is the given fraction of the total duration. For example, a 600000 ms
                // video and a percent of 0.01 give 6000 ms, so seeking directly from 120000 lands
                // on 126000, with no clamping in this branch.
                long curDuration = getPlayer().getDuration();
                long offset = (long) (curDuration * percent);
                if (mIsPlayOnGestureProgress) {
                    long progress = getPlayer().getCurrentPosition() + offset;
                    controller.seekTo(progress);
                } else {
                    // In deferred mode the first call only records the starting position and
                    // notifies the controller, and its offset is discarded. Later calls add their
                    // offset to the running value, which is stored back each time, so successive
                    // percents accumulate.
                    if (!mIsGestureProgress) {
                        mIsGestureProgress = true;
                        mGestureProgress = getPlayer().getCurrentPosition();
                        controller.onGestureProgressStart();
                    } else {
                        long progress = mGestureProgress + offset;
                        // Clamped to [0, duration] so the previewed position passed to the
                        // controller never leaves the media.
                        if (progress > curDuration) {
                            progress = curDuration;
                        }
                        if (progress < 0) {
                            progress = 0;
                        }

                        controller.onGestureProgressChange(progress);
                        mGestureProgress = progress;
                    }
                }
                return false;
            }
        }));

        flGuide = findViewById(R.id.fl_controller_guide);
        // Dismissal is stored through PlayerConfig, so isGuideVisible can report it the next time
        // playback becomes READY.
        flGuide.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PlayerConfig.getInstance().setGuideDismissed(getContext());
                flGuide.setVisibility(GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait restores the default brightness and landscape saves it. Any other orientation
        // leaves brightness alone.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ScreenBrightnessUtils.restoreDefaultBrightness(getContext());
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ScreenBrightnessUtils.saveDefaultBrightness(getContext());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event != null) {
            // On finger lift, a deferred progress drag ends: its last accumulated position goes to
            // onGestureProgressStop and the state resets. This happens before the event reaches
            // the detector, so the next drag starts fresh.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (mIsGestureProgress) {
                    controller.onGestureProgressStop(mGestureProgress);
                    mGestureProgress = 0;
                }
                mIsGestureProgress = false;
            }
        }
        return gestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        // Show the controller on trackball interaction.
        if (controller != null && player != null) {
            maybeShowController(true);
        }
        return false;
    }

    /**
     * With no player this is true. Otherwise it is true only when auto show is on and the player
     * is idle, ended or not set to play when ready, for example when paused.
     */
    private boolean shouldShowControllerIndefinitely() {
        if (player == null) {
            return true;
        }
        int playbackState = player.getPlaybackState();
        return controllerAutoShow && (playbackState == Player.STATE_IDLE
                || playbackState == Player.STATE_ENDED
                || !player.getPlayWhenReady());
    }

    private void showController(boolean showIndefinitely) {
        if (controller == null) {
            return;
        }
        controller.show();
    }

    /**
     * Shows the controller when forced, when it is already visible with a timeout of 0 or less, or
     * when shouldShowControllerIndefinitely holds. bindPlayer and state changes pass false, so for
     * them only the latter two cases apply.
     */
    public void maybeShowController(boolean isForced) {
        if (controller == null) {
            return;
        }
        boolean wasShowingIndefinitely = controller.isVisible() && controller.getShowTimeoutMs() <= 0;
        boolean shouldShowIndefinitely = shouldShowControllerIndefinitely();
        if (isForced || wasShowingIndefinitely || shouldShowIndefinitely) {
            showController(shouldShowIndefinitely);
        }
    }

    public BaseControlView getController() {
        return controller;
    }

    public void controlLoading() {
        // With no player bound this evaluates to false, so calling it after unbinding hides the
        // loading view.
        boolean isBuffering = player != null && player.getPlaybackState() == Player.STATE_BUFFERING;
        showOrHideLoading(isBuffering);
    }

    public void hideController() {
        if (controller != null) {
            controller.hide();
        }
    }

    public void setControllerAutoShow(boolean controllerAutoShow) {
        this.controllerAutoShow = controllerAutoShow;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public boolean getControllerAutoShow() {
        return controllerAutoShow;
    }

    public boolean getControllerHideOnTouch() {
        return controllerHideOnTouch;
    }

    public void setCoverView(View coverView) {
        this.coverView = coverView;
    }

    public void setErrorView(View errorView) {
        this.errorView = errorView;
    }

    public void setLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public void addCoverLayout(View cover) {
        // Index 0 places the new cover behind every other overlay child. The previous cover stays
        // in the overlay, but only the new one is toggled from now on.
        overlayView.addView(cover, 0);
        setCoverView(cover);
    }

    public void setOnBindPlayerListener(OnBindPlayerListener onBindPlayerListener) {
        this.onBindPlayerListener = onBindPlayerListener;
    }

    public OnBindPlayerListener getOnBindPlayerListener() {
        return onBindPlayerListener;
    }

    public void setBindToManager(boolean isBindToManager) {
        this.isBindToManager = isBindToManager;
    }

    public void setGestureEnable(boolean isGestureEnable) {
        this.isGestureEnable = isGestureEnable;
    }

    public void setPlayOnGestureProgress(boolean mIsPlayOnGestureProgress) {
        this.mIsPlayOnGestureProgress = mIsPlayOnGestureProgress;
    }

    /**
     * Passing the controller already in use does nothing. The old controller is detached and
     * hidden before the field is reassigned, because hideController acts on this.controller. The
     * new controller receives the current player and manager, but it is not added to the view
     * hierarchy here.
     */
    public void setController(BaseControlView controller) {
        if (this.controller == controller) {
            return;
        }
        if (this.controller != null) {
            this.controller.setPlayer(null);
            this.controller.setYtxPlayerManager(null);
            hideController();
        }
        this.controller = controller;
        if (controller != null) {
            controller.setPlayer(player);
            this.controller.setYtxPlayerManager(ytxPlayerManager);
            maybeShowController(true);
        }
    }

    public void setResizeMode(int resizeMode) {
        // checkState throws IllegalStateException when the layout has no content frame, and the
        // same holds for the two aspect-ratio methods below.
        Assertions.checkState(contentFrame != null);
        contentFrame.setResizeMode(resizeMode);
    }

    public void setVideoAspectRatio(float aspectRatio) {
        Assertions.checkState(contentFrame != null);
        // The override is stored as well as applied, so onVideoSizeChanged keeps using it instead
        // of the video's own ratio.
        this.aspectRatio = aspectRatio;
        contentFrame.setAspectRatio(aspectRatio);
    }

    public void resetVideoAspectRatio() {
        Assertions.checkState(contentFrame != null);
        aspectRatio = 0;
        // Until a video size has been reported, originalAspectRatio is 0 and the frame keeps its
        // current ratio until the next size change.
        if (originalAspectRatio != 0) {
            contentFrame.setAspectRatio(originalAspectRatio);
        }
    }

    /**
     * 获取当前的播放器
     *
     * @return SimpleExoPlayer
     */
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * 绑定播放器
     */
    public void bindPlayer(@NonNull SimpleExoPlayer player) {
        // Binding the same player again is a no-op. A previous player is first detached from the
        // shared listener and the surface, so it stops rendering into this view.
        if (player == null || this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            this.player.clearTextOutput(componentListener);
            this.player.clearVideoListener(componentListener);
            if (surfaceView instanceof TextureView) {
                this.player.clearVideoTextureView((TextureView) surfaceView);
            } else if (surfaceView instanceof SurfaceView) {
                this.player.clearVideoSurfaceView((SurfaceView) surfaceView);
            }
        }
        // The cover stays up until the new player reports its first rendered frame, and loading is
        // set from the new player's current state.
        showOrHideCover(true);
        showOrHideLoading(player.getPlaybackState() == Player.STATE_BUFFERING);

        this.player = player;
        if (controller != null) {
            // The controller is updated only after this.player is assigned, so the controller and
            // this view refer to the same player.
            controller.setPlayer(player);
            controller.setYtxPlayerManager(ytxPlayerManager);
        }
        if (surfaceView instanceof TextureView) {
            player.setVideoTextureView((TextureView) surfaceView);
        } else if (surfaceView instanceof SurfaceView) {
            player.setVideoSurfaceView((SurfaceView) surfaceView);
        }
        // Listeners are registered last. Callbacks arriving from this point act on a fully wired
        // view.
        player.setVideoListener(componentListener);
        player.setTextOutput(componentListener);
        player.addListener(componentListener);

        maybeShowController(false);

        if (onBindPlayerListener != null) {
            onBindPlayerListener.onBindPlayer(this.player);
        }
    }

    /**
     * 取消绑定播放器
     */
    public void unbindPlayer() {
        // Releases the player from the surface and listeners in the same way bindPlayer detaches a
        // previous one, and shows the cover over the blank surface.
        if (this.player == null) {
            return;
        }
        player.removeListener(componentListener);
        player.clearTextOutput(componentListener);
        player.clearVideoListener(componentListener);
        if (surfaceView instanceof TextureView) {
            player.clearVideoTextureView((TextureView) surfaceView);
        } else if (surfaceView instanceof SurfaceView) {
            player.clearVideoSurfaceView((SurfaceView) surfaceView);
        }
        showOrHideCover(true);

        // Cleared before the controller reset and before controlLoading, so the loading check sees
        // no player and hides the loading view.
        player = null;
        if (controller != null) {
            controller.setPlayer(null);
            controller.setYtxPlayerManager(null);
            controller.resetStatus();
        }
        hideController();
        if (onBindPlayerListener != null) {
            onBindPlayerListener.onUnbindPlayer();
        }

        controlLoading();
    }

    private OnBindPlayerListener onBindPlayerListener;

    /**
     * Does nothing when no error view exists, which is the case when no ytx_error_view resource
     * was given and setErrorView was not called.
     */
    public void showOrHideError(boolean show) {
        if (errorView != null) {
            errorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The controller is notified even when there is no loading view, so it can reflect buffering
     * itself.
     */
    public void showOrHideLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (controller != null) {
            controller.onLoadingVisibleChange(show);
        }
    }

    public void showOrHideCover(boolean show) {
        if (coverView != null) {
            coverView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (overlayView != null) {
            // When the bound player has ENDED, the overlay background is left as it is. Otherwise
            // it becomes black while the cover is shown and transparent while it is hidden.
            if (player != null && player.getPlaybackState() == Player.STATE_ENDED) {

            } else {
                overlayView.setBackgroundColor(show ? Color.parseColor("#000000") : getContext().getResources().getColor(android.R.color.transparent));
            }
        }
    }

    public View getCoverView() {
        return coverView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    /**
     * 绑定到PlayerManager
     *
     * @param ytxPlayerManager
     *            ytxPlayerManager
     */
    public final void bindToPlayerManager(PlayerManager ytxPlayerManager) {
        this.ytxPlayerManager = ytxPlayerManager;
        if (controller != null) {
            controller.setYtxPlayerManager(ytxPlayerManager);
        }
        isBindToManager = true;
    }

    /**
     * 从PlayerManager解绑
     */
    public final void unBindToPlayerManager() {
        this.ytxPlayerManager = null;
        isBindToManager = false;
        if (controller != null) {
            controller.setYtxPlayerManager(null);
        }
    }

    /**
     * Only four callbacks act: player errors, state changes, video size changes and the first
     * rendered frame. The rest are empty.
     */
    public final class ComponentListener implements SimpleExoPlayer.VideoListener, TextRenderer.Output,
            Player.EventListener {

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // Only shows the error view. Hiding it again is left to showOrHideError(false).
            showOrHideError(true);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Loading tracks BUFFERING on every state change, and the controller may be shown for
            // any state except IDLE.
            showOrHideLoading(playbackState == Player.STATE_BUFFERING);
            if (playbackState != Player.STATE_IDLE) {
                maybeShowController(false);
            }
            //播放完毕
            if (playbackState == Player.STATE_ENDED) {
                showOrHideCover(true);
                // The event is posted only when playback ended while set to play, so no event is
                // posted for an ENDED state reached with playWhenReady false.
                if (playWhenReady) {
                    EventBus.getDefault().post(new PlayStateEvent(playbackState));
                }
            }
            //开始播放
            if (playbackState == Player.STATE_READY) {
                if (flGuide != null) {
                    // The guide appears only when gestures are enabled and PlayerConfig still
                    // reports it as visible, which stops being true after a click on it.
                    boolean isShow = isGestureEnable && PlayerConfig.getInstance().isGuideVisible(getContext());
                    flGuide.setVisibility(isShow ? VISIBLE : GONE);
                }
            }
        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        /**
         * 时间轴发生改变，比如时长变化等
         */
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
        }

        @Override
        public void onSeekProcessed() {
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                       float pixelWidthHeightRatio) {
            if (contentFrame != null) {
                // Ratio of display width to height. For example, 1920x1080 with a pixel ratio of 1
                // gives about 1.78. A height of 0 yields 1 instead of a division by zero, and a
                // nonzero override still takes precedence.
                originalAspectRatio = height == 0 ? 1 : (width * pixelWidthHeightRatio) / height;
                if (aspectRatio != 0) {
                    contentFrame.setAspectRatio(aspectRatio);
                } else {
                    contentFrame.setAspectRatio(originalAspectRatio);
                }
            }
        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {
        }

        @Override
        public void onRenderedFirstFrame() {
            // Hides the cover and makes the overlay background transparent once video is actually
            // on screen.
            showOrHideCover(false);
        }

        @Override
        public void onCues(List<Cue> cues) {

        }

    }

    public void setLive(boolean isLive, int current, int total) {
        // Live counters are pushed to an existing live controller even when the mode does not
        // change.
        if (controller != null && controller instanceof YtxLiveControlView) {
            YtxLiveControlView liveControlView = (YtxLiveControlView) controller;
            liveControlView.setCurrentLive(current);
            liveControlView.setTotalLive(total);
        }
        if (this.isLive == isLive) {
            return;
        }
        this.isLive = isLive;
        // Switching modes detaches the old controller from the player and manager and removes it
        // from its parent. isLive is already updated even if the placeholder lookup below fails.
        if (controller != null) {
            controller.setPlayer(null);
            controller.setYtxPlayerManager(null);
        }
        if (controller != null && controller.getParent() != null) {
            ((ViewGroup) controller.getParent()).removeView(controller);
        }
        View placeholder = findViewById(R.id.ytx_player_controller_placeholder);
        if (placeholder == null) {
            return;
        }

        if (isLive) {
            // Built from the context only, without the XML attrs the constructor passes, and then
            // wired to the current pip flag, player and manager before being inserted at the
            // placeholder's index.
            controller = new YtxLiveControlView(getContext());
            ((YtxLiveControlView) controller).setCurrentLive(current);
            ((YtxLiveControlView) controller).setTotalLive(total);
        } else {
            controller = new YtxControlView(getContext());
        }

        controller.setPip(isPip);
        controller.setPlayer(player);
        controller.setYtxPlayerManager(ytxPlayerManager);
        controller.setLayoutParams(placeholder.getLayoutParams());
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        int index = parent.indexOfChild(placeholder);
        parent.addView(controller, index);
    }

    /**
     * 是否某个支持已直播的控件
     */
    public boolean isLiveController() {
        return controller != null && (controller instanceof YtxLiveControlView);
    }

    /**
     * 当前是否可以进行重连播放
     */
    public boolean isRetryEnable() {
        // Retry is allowed only while the budget lasts and a bound player is in any state other
        // than READY.
        return retryLimit > 0 && (player != null && player.getPlaybackState() != Player.STATE_READY);
    }

    /**
     * Synchronized so concurrent calls cannot both pass the check on the last unit of the budget.
     * Starting from 2, two calls use it up and later calls do nothing.
     */
    public synchronized void retry() {
        if (isRetryEnable()) {
            retryLimit--;
            player.retry();
        }
    }
}
