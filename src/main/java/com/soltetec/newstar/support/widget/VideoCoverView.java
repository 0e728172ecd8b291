/*
 * Overlays a video player with a play/pause button, a full-screen title and a panel for network
 * errors or mobile-data prompts. onBindPlayer attaches a state listener built in initView, and
 * onUnbindPlayer detaches it; setControlView links the control bar, whose callbacks return here.
 * Every play request goes through checkNetworkOrPlay: with no connection it shows the error panel,
 * on a non-WiFi network with the prompt switch on it asks first, and otherwise play2 starts
 * playback through CoverPlayListener or the control view. While attached, each cover is registered
 * on EventBus, and showing a panel posts NetworkHintEvent so other attached covers close theirs.
 * The static NetworkTintSwitch holds one mobile-data prompt setting for all covers.
 */
package com.soltetec.newstar.support.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.logutil.AppLog;
import com.soltetec.utils.NetworkUtils.NetworkType;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.soltetec.common.data.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sina.ggt.ytxplayer.player.BaseControlView;
import com.sina.ggt.ytxplayer.player.RecyclerPlayerManager;
import com.sina.ggt.ytxplayer.player.YtxControlViewListener;
import com.sina.ggt.ytxplayer.player.YtxPlayerView;

import timer.ControlTimer;

import app.common.ToastUtil;

import com.soltetec.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description: 视频的封面控制层
 */
public class VideoCoverView extends FrameLayout implements View.OnClickListener, YtxControlViewListener, YtxPlayerView.OnBindPlayerListener {
    /**
     * fullScreen decides whether the title shows, whether the play button starts hidden, and how
     * touches are routed.
     */
    public ImageView playButton;
    public ImageView fullScreenButton;
    public TextView titleView;

    public SimpleExoPlayer player;
    public BaseControlView controlView;
    public YtxPlayerView playerView;
    public boolean fullScreen;
    public TextView fullScreenTitle;
    public ViewGroup errorLayout;
    public TextView errorMessageView;
    public TextView errorActionView;
    public TextView cancelView;
    public PlayerStateListener playerListener;

    /**
     * An empty errorMessage or errorAction falls back to the retry and network-error resource
     * strings.
     */
    public String errorMessage = "";
    public String errorAction = "";
    public CoverPlayListener coverPlayListener;

    public VideoCoverView(@NonNull Context context, boolean fullScreen) {
        // fullScreen is assigned before initView so the play button starts hidden; the XML
        // constructors leave it false.
        super(context);
        this.fullScreen = fullScreen;
        initView(context);
    }

    public VideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoCoverView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private String getErrorActionString() {
        return TextUtils.isEmpty(errorAction) ? getContext().getResources().getString(R.string.retry) : errorAction;
    }

    private String getErrorMessage() {
        return TextUtils.isEmpty(errorMessage) ? getContext().getResources().getString(R.string.network_error_message) : errorMessage;
    }

    /**
     * 有网络和无网络校验
     */
    public final void checkNetworkOrPlay() {
        // With no connection it shows the error panel and a toast, and playback is not attempted.
        if (!NetworkUtils.isNetworkConnected(getContext())) {
            AppLog.debug("checkNetworkOrPlay  showNetworkError");
            showNetworkError();
            ToastUtil.showToast("未获取到相关信息");
            return;
        }
        // On a non-WiFi network the prompt panel appears instead of playing; its continue button
        // turns the switch off before checking again, so the second pass reaches play2.
        if (NetworkUtils.getNetworkType(getContext()) != NetworkType.TYPE_WIFI
                && NetworkTintSwitch.isEnabled()) {
            AppLog.debug("checkNetworkOrPlay  showNetworkTint");
            showNetworkTint();
            return;
        }
        play2();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // In full screen, events not consumed by this cover's children go to playerView, and
        // returning true keeps the rest of each gesture coming to this cover.
        if (!fullScreen) {
            return super.dispatchTouchEvent(ev);
        }
        if (!super.dispatchTouchEvent(ev)) {
            //子view没有消费事件时，交给playerView处理
            if (playerView != null) {
                playerView.dispatchTouchEvent(ev);
            }
        }
        return true;
    }

    public void setControlView(BaseControlView controlView) {
        // This cover becomes the control bar's listener; the bar starts hidden and any error panel
        // is cleared.
        this.controlView = controlView;
        controlView.setYtxControlViewListener(this);
        this.controlView.setVisibility(View.GONE);
        hideErrorLayout();
    }

    public void setFullScreenCover(boolean fullScreen) {
        // Entering full screen hides the play button; leaving it does not show the button again or
        // change the title.
        this.fullScreen = fullScreen;
        if (playButton != null) {
            if (this.fullScreen) {
                playButton.setVisibility(GONE);
            }
        }
    }

    public void setCanSwitchLive(boolean canSwitchLive) {
    }

    public void setPlayerView(YtxPlayerView playerView) {
        this.playerView = playerView;
    }

    public final void initPlayerListener() {
        // Built once in initView and reused for every bound player; its callbacks read
        // controlView, so setControlView must come before playback events.
        playerListener = new PlayerStateListener() {

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                setPlayBtnState(controlView.isPlaying());
                controlView.isPlaying();
                // The screen stays on while ready or buffering and may sleep once playback ends or
                // goes idle.
                switch (playbackState) {
                    case Player.STATE_ENDED:
                        controlView.setVisibility(GONE);
                        setKeepScreenOn(false);
                        break;
                    case Player.STATE_IDLE:
                        controlView.showTitle();
                        setKeepScreenOn(false);
                        break;
                    case Player.STATE_READY:
                        setKeepScreenOn(true);
                        break;
                    case Player.STATE_BUFFERING:
                        playButton.setVisibility(GONE);
                        setKeepScreenOn(true);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                // Every playback error shows the network error panel, whatever its cause.
                showNetworkError();
            }
        };
    }

    public final void initView(Context context) {
        // The layout must contain every id looked up below, because the later calls use these
        // views without null checks.
        inflate(context, R.layout.cover_video_view, this);
        playButton = findViewById(R.id.play_button);
        RelativeLayout rlPlay = findViewById(R.id.rl_play);
        fullScreenButton = findViewById(R.id.full_screen);
        titleView = findViewById(R.id.title_tv);
        playButton.setOnClickListener(this);
        if (fullScreen) {
            playButton.setVisibility(GONE);
        }
        fullScreenTitle = findViewById(R.id.full_screen_title);
        fullScreenTitle.setOnClickListener(this);
        fullScreenButton.setOnClickListener(this);
        errorLayout = findViewById(R.id.network_error_layout);
        errorMessageView = findViewById(R.id.tv_error_message);
        errorActionView = findViewById(R.id.tv_retry);
        cancelView = findViewById(R.id.tv_cancel);
        errorActionView.setOnClickListener(this);
        cancelView.setOnClickListener(this);

        if (fullScreen) {
            fullScreenTitle.setVisibility(VISIBLE);
        } else {
            fullScreenTitle.setVisibility(GONE);
        }

        initPlayerListener();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow, so only attached covers receive
        // NetworkHintEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBindPlayer(SimpleExoPlayer exoPlayer) {
        // controlView must already be set here, because the button image is read from its playing
        // state.
        player = exoPlayer;
        player.addListener(playerListener);
        setPlayBtnState(controlView.isPlaying());
        playButton.setVisibility(GONE);

    }


    public final void play2() {
        //如果外面没有指定播放逻辑，则使用默认的逻辑
        if (coverPlayListener == null) {
            if (controlView != null) {
                controlView.play();
            }
        } else {
            coverPlayListener.play();
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // Any click restarts the auto-hide timer so the controls stay up during interaction.
        ControlTimer.getInstance().resetHideTimer();
        switch (view.getId()) {
            case R.id.play_button:
            // Both ids share one toggle: stop when playing, otherwise start through the network
            // check.
            case R.id.right_icon_img:
                if (controlView != null && controlView.isPlaying()) {
                    controlView.stop();
                } else {
                    checkNetworkOrPlay();
                }
                break;
            case R.id.tv_retry:
                hideErrorLayout();
                // Passing false only changes the switch when the panel shows the mobile-data
                // prompt, so accepting it silences later prompts.
                updateNetworkTintSwitch(false);
                checkNetworkOrPlay();
                break;

            case R.id.tv_cancel:
                if (controlView != null && controlView.isPlaying()) {
                    controlView.stop();
                }
                hideErrorLayout();
                // Cancelling a mobile-data prompt re-enables the switch, so the next non-WiFi play
                // asks again.
                updateNetworkTintSwitch(true);
                break;
            case R.id.full_screen_title:
                if (coverPlayListener != null) {
                    coverPlayListener.onFullScreenClick();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AppLog.debug("onDetachedFromWindow");
        EventBus.getDefault().unregister(this);
        hideErrorLayout();
        RecyclerPlayerManager manager = RecyclerPlayerManager.getInstance(getContext());
        // The shared manager is stopped only if it is still bound to this cover's player view; if
        // another item has taken it over, playback goes on.
        if (manager.getBindPlayerView() == playerView) {
            manager.stop();
        }
    }

    @Override
    public void onOrientationClick(int screenType) {

    }

    @Override
    public void onPlayClick(boolean play) {
        setKeepScreenOn(play);
    }

    public void setPlayBtnState(boolean isPlaying) {
        ControlTimer timer = ControlTimer.getInstance();
        timer.resetHideTimer();
        if (isPlaying) {
            // The button shows the stop image while playing and the play image otherwise.
            playButton.setImageResource(R.drawable.player_stop);
        } else {
            playButton.setImageResource(R.drawable.player_play);
        }
    }

    /**
     * 显示和隐藏控制栏
     */
    @Override
    public void onShowOrHide(boolean isShow) {
        AppLog.debug("onShowOrHide");
        // The title follows the controls only in full screen; outside it stays hidden.
        int visible = isShow ? VISIBLE : GONE;
        playButton.setVisibility(visible);
        if (fullScreen) {
            fullScreenTitle.setVisibility(visible);
        }
        if (coverPlayListener != null) {
            coverPlayListener.onShowOrHide(isShow);
        }
    }

    @Override
    public void onUnbindPlayer() {
        AppLog.debug("onUnbindPlayer");
        hideErrorLayout();
        playButton.setImageResource(R.drawable.player_play);
        if (player != null) {
            // Removing the listener stops an unbound player's later events from reaching this
            // cover.
            player.removeListener(playerListener);
            player = null;
        }
    }

    public final void showNetworkError() {
        AppLog.debug("showNetworkError");

        errorMessageView.setText(getErrorMessage());
        errorActionView.setText(getErrorActionString());
        // The error panel offers one action, so cancel is hidden; the mobile-data prompt shows it.
        cancelView.setVisibility(GONE);
        showErrorLayout();
    }

    public final void showNetworkTint() {
        errorMessageView.setText(R.string.network_tint);
        errorActionView.setText(R.string.keep_play);
        cancelView.setVisibility(VISIBLE);
        showErrorLayout();
    }

    public final void updateNetworkTintSwitch(boolean isEnabled) {
        // Compares the displayed text with the prompt string, so the retry button on the
        // network-error panel leaves the switch unchanged.
        if (errorMessageView.getText().equals(getContext().getString(R.string.network_tint))) {
            NetworkTintSwitch.setEnabled(isEnabled);
        }
    }

    public void setCoverPlayListener(CoverPlayListener coverPlayListener) {
        this.coverPlayListener = coverPlayListener;
    }

    public void setErrorMessageString(String errorMessageString) {
        this.errorMessage = errorMessageString;
    }

    public void setErrorActionString(String errorActionString) {
        this.errorAction = errorActionString;
    }

    public void setFullScreenTitle(String title) {
        this.fullScreenTitle.setText(title);
    }

    /**
     * Carries no data; receiving it means another cover opened a panel.
     */
    public static class NetworkHintEvent {
    }

    /**
     * 非WiFi网络下是否提示，用户选择继续播放后不再提示
     */
    public static class NetworkTintSwitch {
        /**
         * Static and shared by every cover; true means a mobile-data prompt appears before
         * playing.
         */
        public static boolean enabled = true;

        public static boolean isEnabled() {
            return enabled;
        }

        public static void setEnabled(boolean enabled) {
            NetworkTintSwitch.enabled = enabled;
        }
    }

    public void hideErrorLayout() {
        AppLog.debug("hideErrorLayout");
        errorLayout.setVisibility(GONE);
        // Closing the panel always makes the play button visible again, in full screen too.
        playButton.setVisibility(VISIBLE);
    }

    public final void showErrorLayout() {
        // EventBus delivers on the posting thread by default, so every attached cover, this one
        // included, hides its panel before this line returns; making the panel visible afterwards
        // leaves only this cover's panel open.
        EventBus.getDefault().post(new NetworkHintEvent());
        errorLayout.setVisibility(VISIBLE);
        hideControls();
    }

    public final void hideControls() {
        // Each view is null-checked, so this also works before a control view is set.
        if (controlView != null) {
            controlView.hide();
        }
        if (playButton != null) {
            playButton.setVisibility(GONE);
        }
    }

    @Subscribe
    public void onHideNetworkHint(NetworkHintEvent hint) {
        hideErrorLayout();
    }

    /**
     * play replaces the default playback start, onShowOrHide follows the control bar's visibility,
     * and onFullScreenClick answers taps on the full-screen title.
     */
    public interface CoverPlayListener {
        void onFullScreenClick();

        void onShowOrHide(boolean isShow);

        void play();
    }
}
