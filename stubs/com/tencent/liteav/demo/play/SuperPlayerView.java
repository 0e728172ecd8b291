// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tencent.liteav.demo.play.controller.BaseController;
import com.tencent.liteav.demo.play.cover.BaseCoverView;
import com.tencent.liteav.demo.play.tips.BaseTipsView;
import com.tencent.liteav.demo.play.tips.VideoTipsView;
import com.tencent.liteav.demo.play.view.TCVideoQulity;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * The player view. Layers, bottom to top: the render view, the background image, the top
 * overlay, then the cover, tips and controller views — taken from the XML children, set in code,
 * or (cover and tips) created with defaults on first use. playWithMode() plays the
 * {@link SuperPlayerModel} with a {@link VodPlayer} or, for live streams, a {@link LivePlayer};
 * the players' events become cover/tips/controller states, {@link VideoView.PlayerState}s and
 * {@link SuperPlayerViewListener} callbacks. Positions and durations are in seconds.
 */
public class SuperPlayerView extends VideoView implements IPlayer.PlayerListener {

    /** Player view events. */
    public interface SuperPlayerViewListener {
        void onStartLoading();

        void onFirstIFrameFinish();

        void onFirstFrameRender(SuperPlayerView player, boolean isRTMP);

        void onBeforeRelease(SuperPlayerView player);

        void onAfterRelease(SuperPlayerView player);

        void onPlay(SuperPlayerView player);

        void onPause(SuperPlayerView player, boolean isLive, boolean isFullScreen);

        void onResume(SuperPlayerView player, boolean isLive, boolean isFullScreen);

        void onProgressChanged(SuperPlayerView player, int position, int duration);

        void onCompletion(SuperPlayerView player, boolean isHardwareDecode);

        void onReplay(SuperPlayerView player, boolean isHardwareDecode);

        void onError(SuperPlayerView player, int errCode);

        void onPlayBegin(SuperPlayerView player, boolean isHardwareDecode);

        void onControlViewCreated(SuperPlayerView player, BaseController controller);

        void onShowNetChangeTipView(SuperPlayerView player);

        void onContinuePlay(SuperPlayerView player);
    }

    /** The render view handed to the players. */
    public static class DisplayView extends TXCloudVideoView implements IDisplayView {
        public DisplayView(Context context) {
            super(context);
        }

        @Override
        public void releaseDisplayView() {
            removeAllViews();
        }
    }

    /** Play types as BaseController.onPlayTypeChanged takes them. */
    private static final int PLAY_TYPE_VOD = 1;
    private static final int PLAY_TYPE_LIVE = 2;

    /** Players kept alive by views with setReusePlayer(true); releaseCache() releases them. */
    private static final LinkedHashSet<IPlayer> REUSED_PLAYERS = new LinkedHashSet<>();

    private final DisplayView mTXCloudVideoView;
    private final ImageView backgroundView;
    private View topOverView;
    private IPlayer player;
    private SuperPlayerModel superPlayerModel;
    private BaseController controlView;
    private BaseTipsView tipsView;
    private boolean loading;
    private BaseCoverView coverView;
    private SuperPlayerViewListener listener;
    private AudioFocusHelper audioFocusHelper;
    private Bitmap firstIFrameBitmap;

    private PlayMode playMode = PlayMode.WINDOW;
    private boolean autoPlay = true;
    private boolean reusePlayer;
    private boolean enableOnlyWifiPlay = SuperPlayerGlobalConfig.getInstance().enableOnlyWifiPlay;
    private boolean wifiStyle;
    private boolean mute;
    private boolean audioFocusEnabled = true;
    private boolean hardwareDecode = SuperPlayerGlobalConfig.getInstance().enableHWAcceleration;
    private boolean needCache;
    private int maxCacheItem;
    private String cachePath;
    private int renderMode = IPlayer.RENDER_MODE_ADJUST_RESOLUTION;
    private float playRate = 1f;
    private int playType = PLAY_TYPE_VOD;
    private long currentTime;
    private long duration;

    private final BaseController.PlayController playController = new PlayControllerImpl();

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTXCloudVideoView = new DisplayView(context);
        addView(mTXCloudVideoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backgroundView = new ImageView(context);
        backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(backgroundView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Picks up the cover, tips and controller views declared as children in XML, and the child
     * whose id is named "topOverView" as the top overlay.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseController && controlView == null) {
                attachController((BaseController) child);
            } else if (child instanceof BaseTipsView && tipsView == null) {
                attachTips((BaseTipsView) child);
            } else if (child instanceof BaseCoverView && coverView == null) {
                coverView = (BaseCoverView) child;
            } else if (topOverView == null && child.getId() != NO_ID && "topOverView".equals(idName(child))) {
                topOverView = child;
            }
        }
    }

    private String idName(View view) {
        try {
            return getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    // ---- child views -----------------------------------------------------------------------

    public TXCloudVideoView getmTXCloudVideoView() {
        return mTXCloudVideoView;
    }

    /** Image over the video (cover picture, or the first frame after completion). */
    public ImageView getBackgroundView() {
        return backgroundView;
    }

    /** Overlay above the video; an empty RelativeLayout unless the layout has a "topOverView" child. */
    public View getTopOverView() {
        if (topOverView == null) {
            topOverView = new RelativeLayout(getContext());
            addView(topOverView, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return topOverView;
    }

    public BaseController getControlView() {
        return controlView;
    }

    /** Uses this controller (added over the video when it has no parent yet). */
    public void setControllerView(BaseController controller) {
        if (controlView != null && controlView != controller) {
            controlView.setPlayController(null);
        }
        if (controller != null && controller.getParent() == null) {
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        attachController(controller);
    }

    private void attachController(BaseController controller) {
        controlView = controller;
        if (controller == null) {
            return;
        }
        controller.setPlayController(playController);
        controller.setPlayMode(playMode);
        controller.onPlayTypeChanged(playType);
        if (superPlayerModel != null) {
            controller.onSuperPlayerModel(superPlayerModel);
        }
        if (listener != null) {
            listener.onControlViewCreated(this, controller);
        }
    }

    /** The tips view; a VideoTipsView is created on first use when none was given. */
    public BaseTipsView getTipsView() {
        if (tipsView == null) {
            setTipView(new VideoTipsView(getContext()));
        }
        return tipsView;
    }

    /** Uses this tips view (added over the video when it has no parent yet). */
    public void setTipView(BaseTipsView tips) {
        if (tips != null && tips.getParent() == null) {
            addView(tips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        attachTips(tips);
    }

    private void attachTips(final BaseTipsView tips) {
        tipsView = tips;
        if (tips == null) {
            return;
        }
        tips.setOnTipClickListener(new BaseTipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                tips.hideAll();
                enableOnlyWifiPlay = false;
                if (listener != null) {
                    listener.onContinuePlay(SuperPlayerView.this);
                }
                playWithMode();
            }

            @Override
            public void onReplay() {
                tips.hideAll();
                if (listener != null) {
                    listener.onReplay(SuperPlayerView.this, hardwareDecode);
                }
                playWithMode();
            }

            @Override
            public void onStopPlay() {
                tips.hideAll();
                resetPlayer();
            }

            @Override
            public void onRetryPlay() {
                tips.hideAll();
                playWithMode();
            }
        });
    }

    /** The cover view; an empty cover is created on first use when none was given. */
    public BaseCoverView getCoverView() {
        if (coverView == null) {
            coverView = new BaseCoverView(getContext()) {
                @Override
                public void setBackground(String url) {
                    // The default cover has no image loader; it stays empty.
                }
            };
            int index = tipsView != null ? indexOfChild(tipsView) : getChildCount();
            addView(coverView, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return coverView;
    }

    public IPlayer getPlayer() {
        return player;
    }

    public void setListener(SuperPlayerViewListener listener) {
        this.listener = listener;
    }

    // ---- model and options -----------------------------------------------------------------

    public SuperPlayerModel getSuperPlayerModel() {
        return superPlayerModel;
    }

    public void setSuperPlayerModel(SuperPlayerModel model) {
        this.superPlayerModel = model;
        if (controlView != null && model != null) {
            controlView.onSuperPlayerModel(model);
        }
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Keep the player object between plays: resetPlayer() only stops it, and it is released by
     * {@link #releaseCache()}.
     */
    public void setReusePlayer(boolean reusePlayer) {
        this.reusePlayer = reusePlayer;
    }

    public void setEnableOnlyWifiPlay(boolean enableOnlyWifiPlay) {
        this.enableOnlyWifiPlay = enableOnlyWifiPlay;
    }

    /** Whether the network-change tip is styled for a Wi-Fi-only setting (kept for the tips). */
    public void setWifiStyle(boolean wifiStyle) {
        this.wifiStyle = wifiStyle;
    }

    /** IPlayer.RENDER_MODE_FILL_SCREEN (0) or RENDER_MODE_ADJUST_RESOLUTION (1). */
    public void setVideoRenderModel(int renderMode) {
        this.renderMode = renderMode;
        if (player != null) {
            player.setRenderMode(renderMode);
        }
    }

    /** Whether playing takes the audio focus (and pauses when it is lost). */
    public void setIsAudioFocusFlag(boolean enabled) {
        this.audioFocusEnabled = enabled;
        if (!enabled && audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
        }
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setMaxCacheItem(int maxCacheItem) {
        this.maxCacheItem = maxCacheItem;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        if (player != null) {
            player.setMute(mute);
        }
    }

    public void setPlayRate(float rate) {
        this.playRate = rate;
        if (player != null) {
            player.setRate(rate);
        }
    }

    public PlayMode getPlayMode() {
        return playMode;
    }

    // ---- playback --------------------------------------------------------------------------

    /** Plays the current model. */
    public void playWithMode() {
        if (superPlayerModel != null) {
            playWithModel(superPlayerModel);
        }
    }

    private void playWithModel(SuperPlayerModel model) {
        this.superPlayerModel = model;
        if (enableOnlyWifiPlay && isMobileNetwork()) {
            getTipsView().setNetChangeMessage(wifiStyle ? "当前为非Wi-Fi环境" : "当前为移动网络，继续播放将消耗流量");
            getTipsView().showNetChangeTipView();
            if (listener != null) {
                listener.onShowNetChangeTipView(this);
            }
            return;
        }
        boolean live = model.isLivePlay || isLiveUrl(model.videoURL);
        playType = live ? PLAY_TYPE_LIVE : PLAY_TYPE_VOD;
        if (player != null) {
            boolean reusable = reusePlayer && live == (player instanceof LivePlayer)
                    && player.getPlayerState() != IPlayer.Released;
            player.stop();
            if (!reusable) {
                player.release();
                REUSED_PLAYERS.remove(player);
                player = null;
            }
        }
        if (player == null) {
            player = live ? new LivePlayer(getContext()) : new VodPlayer(getContext(), buildParam());
            if (reusePlayer) {
                REUSED_PLAYERS.add(player);
            }
        } else {
            player.setPlayerParam(buildParam());
        }
        player.setListener(this);
        player.setDisplay(mTXCloudVideoView);
        player.setRenderMode(renderMode);
        player.setMute(mute);
        player.setLoop(false);
        DataSource dataSource = new DataSource(model.videoURL);
        dataSource.setAppid(model.appId);
        dataSource.setFileid(model.fileId);
        player.setDataSource(dataSource);
        currentTime = 0;
        duration = 0;
        firstIFrameBitmap = null;
        if (controlView != null) {
            controlView.setPlayController(playController);
            controlView.onPlayTypeChanged(playType);
            controlView.onSuperPlayerModel(model);
        }
        getCoverView().setVisibility(VISIBLE);
        getTipsView().showNetLoadingTipView();
        loading = true;
        requestFocusIfEnabled();
        player.start();
        player.setRate(playRate);
        setPlayState(autoPlay ? PlayerState.Playing : PlayerState.Paused);
        if (listener != null) {
            listener.onStartLoading();
            listener.onPlay(this);
        }
        if (controlView != null) {
            controlView.onPlayStateChanged(autoPlay);
        }
    }

    private PlayerParam buildParam() {
        PlayerParam param = new PlayerParam();
        param.setAutoPlay(autoPlay);
        param.setNeedCache(needCache);
        param.setMaxCacheItems(maxCacheItem);
        if (needCache && cachePath != null) {
            SuperPlayerGlobalConfig.getInstance().cacheFolderPath = cachePath;
        }
        return param;
    }

    /** Pauses playback. */
    public void pause() {
        if (player == null || getPlayState() == PlayerState.Released) {
            return;
        }
        player.pause();
        setPlayState(PlayerState.Paused);
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
        }
        if (controlView != null) {
            controlView.onPlayStateChanged(false);
        }
        if (listener != null) {
            listener.onPause(this, playType == PLAY_TYPE_LIVE, playMode == PlayMode.FULLSCREEN);
        }
    }

    /** Resumes paused playback. */
    public void resume() {
        if (player == null || getPlayState() == PlayerState.Released) {
            return;
        }
        requestFocusIfEnabled();
        player.resume();
        setPlayState(PlayerState.Playing);
        if (controlView != null) {
            controlView.onPlayStateChanged(true);
            controlView.onResume();
        }
        if (listener != null) {
            listener.onResume(this, playType == PLAY_TYPE_LIVE, playMode == PlayMode.FULLSCREEN);
        }
    }

    /** Host paused (e.g. Activity.onPause). */
    public void onPause() {
        pause();
    }

    /** Host resumed (e.g. Activity.onResume). */
    public void onResume() {
        if (getPlayState() == PlayerState.Paused) {
            resume();
        }
    }

    public boolean isPaused() {
        return getPlayState() == PlayerState.Paused;
    }

    public boolean isPlaying() {
        return player != null && getPlayState() == PlayerState.Playing && player.isPlaying();
    }

    /** Whether playback is running (started or resumed, not paused, completed or released). */
    public boolean isResumed() {
        return getPlayState() == PlayerState.Playing;
    }

    /** True from the start of playback or a buffering event until the first frame or the end of buffering. */
    public boolean isLoading() {
        return loading;
    }

    public boolean isComplete() {
        return getPlayState() == PlayerState.Completed;
    }

    /** Ends playback as if the video had played to its end (no listener callback). */
    public void completePlay() {
        if (isComplete()) {
            return;
        }
        if (player != null) {
            player.pause();
        }
        setPlayState(PlayerState.Completed);
        if (controlView != null) {
            controlView.onPlayStateChanged(false);
        }
        if (superPlayerModel == null || !superPlayerModel.saveCompletePlayLastFrame) {
            getCoverView().setVisibility(VISIBLE);
        }
    }

    /** The first video frame, when the player could capture it (null otherwise). */
    public Bitmap getFirstIFrameBitmap() {
        return firstIFrameBitmap;
    }

    /** Stops playback and releases the player (a reused player is only stopped); the view can play again. */
    public void resetPlayer() {
        if (listener != null) {
            listener.onBeforeRelease(this);
        }
        if (player != null) {
            player.setListener(null);
            player.stop();
            if (!reusePlayer) {
                player.release();
                player = null;
            }
        }
        if (audioFocusHelper != null) {
            audioFocusHelper.abandonAudioFocus();
        }
        setPlayState(PlayerState.Released);
        loading = false;
        currentTime = 0;
        duration = 0;
        if (controlView != null) {
            controlView.onRelease();
            controlView.onPlayStateChanged(false);
        }
        if (listener != null) {
            listener.onAfterRelease(this);
        }
    }

    /** Same as resetPlayer, and clears the render view. */
    public void release() {
        release(true);
    }

    /** Same as resetPlayer; clears the render view when clearDisplay is true. */
    public void release(boolean clearDisplay) {
        resetPlayer();
        if (clearDisplay) {
            mTXCloudVideoView.releaseDisplayView();
        }
    }

    /** Releases the players kept by views with setReusePlayer(true). */
    public static void releaseCache() {
        for (IPlayer cached : REUSED_PLAYERS) {
            cached.setListener(null);
            cached.release();
        }
        REUSED_PLAYERS.clear();
    }

    /** Seconds. */
    public void seekTo(int position) {
        if (player != null) {
            player.seekTo(position);
            currentTime = position;
        }
    }

    /** Seconds. */
    public long getCurrentTime() {
        return currentTime;
    }

    /** Seconds. */
    public long getDuration() {
        return duration;
    }

    // ---- player events ---------------------------------------------------------------------

    @Override
    public void onEvent(IPlayer player, int what, Bundle extraInfo) {
        onPlayEvent(player, what, extraInfo);
    }

    /** Handles a player event; subclasses may extend it. */
    public void onPlayEvent(IPlayer player, int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            loading = true;
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN || event == TXLiveConstants.PLAY_EVT_VOD_LOADING_END
                || event == TXLiveConstants.PLAY_EVT_PLAY_END || event < 0) {
            loading = false;
        }
        switch (event) {
            case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                if (controlView != null) {
                    controlView.onFirstIFrame();
                }
                break;
            case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                if (player instanceof Snapshotable) {
                    ((Snapshotable) player).snapshot(new Snapshotable.SnapshotListener() {
                        @Override
                        public void onSnapshot(Bitmap bitmap) {
                            firstIFrameBitmap = bitmap;
                        }
                    });
                }
                if (listener != null) {
                    listener.onFirstIFrameFinish();
                    listener.onFirstFrameRender(this, playType == PLAY_TYPE_LIVE);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                setPlayState(PlayerState.Playing);
                getTipsView().hideAll();
                getCoverView().setVisibility(GONE);
                if (controlView != null) {
                    controlView.onPlayStateChanged(true);
                }
                if (listener != null) {
                    listener.onPlayBegin(this, hardwareDecode);
                }
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                getTipsView().showNetLoadingTipView();
                if (listener != null) {
                    listener.onStartLoading();
                }
                break;
            case TXLiveConstants.PLAY_EVT_VOD_LOADING_END:
                getTipsView().hideNetLoadingTipView();
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                updateProgress(player);
                break;
            case TXLiveConstants.PLAY_EVT_PLAY_END:
                completePlay();
                getTipsView().showReplayTipView();
                if (listener != null) {
                    listener.onCompletion(this, hardwareDecode);
                }
                break;
            default:
                if (event < 0) {
                    setPlayState(PlayerState.Error);
                    if (controlView != null) {
                        controlView.onPlayStateChanged(false);
                    }
                    String message = param != null ? param.getString(TXLiveConstants.EVT_DESCRIPTION) : null;
                    getTipsView().showErrorTipView(event, message);
                    if (listener != null) {
                        listener.onError(this, event);
                    }
                }
                break;
        }
    }

    private void updateProgress(IPlayer player) {
        currentTime = player.getCurrPosition();
        duration = player.getDuration() / 1000;
        long buffer = player.getBufferDuration();
        if (controlView != null) {
            controlView.onProgressChanged(currentTime, duration, buffer);
            controlView.onSeekComplete();
        }
        if (listener != null) {
            listener.onProgressChanged(this, (int) currentTime, (int) duration);
        }
    }

    @Override
    public void onQualityChanged(IPlayer player, TCVideoQulity currentQuality, ArrayList<TCVideoQulity> videoQualities) {
        if (controlView != null) {
            controlView.onVideoQualityList(videoQualities);
            if (currentQuality != null) {
                controlView.onVideoQulityChanged(currentQuality);
            }
        }
    }

    // ---- helpers ---------------------------------------------------------------------------

    private static boolean isLiveUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        return url.startsWith("rtmp://") || ((url.startsWith("http://") || url.startsWith("https://")) && url.contains(".flv"));
    }

    private boolean isMobileNetwork() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                && !caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private void requestFocusIfEnabled() {
        if (!audioFocusEnabled) {
            return;
        }
        if (audioFocusHelper == null) {
            AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
            if (am == null) {
                return;
            }
            audioFocusHelper = new AudioFocusHelper(am);
            audioFocusHelper.setListener(new AudioFocusHelper.AudioFocusListener() {
                @Override
                public void onAudioFocus(boolean getFocus) {
                    if (!getFocus && getPlayState() == PlayerState.Playing) {
                        pause();
                    }
                }
            });
        }
        audioFocusHelper.requestAudioFocus();
    }

    /** What the controller drives. */
    private final class PlayControllerImpl implements BaseController.PlayController {
        @Override
        public void changeMirror(boolean isMirrorMode) {
            if (player != null) {
                player.setMirror(isMirrorMode);
            }
        }

        @Override
        public void requestPlayMode(PlayMode mode) {
            playMode = mode;
        }

        @Override
        public void createSnapshot() {
            if (player instanceof Snapshotable) {
                ((Snapshotable) player).snapshot(null);
            }
        }

        @Override
        public void setHWAcceleration(boolean hardwarePlay) {
            hardwareDecode = hardwarePlay;
            if (player != null) {
                player.enableHardwareDecode(hardwarePlay);
            }
        }

        @Override
        public void selectVideoQuality(TCVideoQulity videoQuality) {
            if (player != null && videoQuality != null) {
                boolean ok = player.selectVideoQuality(videoQuality);
                if (controlView != null) {
                    if (ok) {
                        controlView.onVideoQulityChanged(videoQuality);
                    } else {
                        controlView.onVideoQulityChangedError(videoQuality);
                    }
                }
            }
        }

        @Override
        public boolean isPlaying() {
            return SuperPlayerView.this.isPlaying();
        }

        @Override
        public void start(boolean playingPrepare) {
            if (player == null || getPlayState() == PlayerState.Released || getPlayState() == PlayerState.Completed
                    || getPlayState() == PlayerState.Error) {
                playWithMode();
            } else {
                resume();
            }
        }

        @Override
        public void pause() {
            SuperPlayerView.this.pause();
        }

        @Override
        public void resume() {
            SuperPlayerView.this.resume();
        }

        @Override
        public void resumeLive() {
            if (player instanceof ResumeLiveable) {
                ((ResumeLiveable) player).resumeLive();
            }
        }

        @Override
        public void seekTo(long progress) {
            SuperPlayerView.this.seekTo((int) progress);
        }

        @Override
        public long getDurationMS() {
            return duration * 1000;
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public void switchDanmuku(boolean flag) {
        }

        @Override
        public void changeSpeed(float speed) {
            setPlayRate(speed);
        }

        @Override
        public float getVideoRate() {
            return playRate;
        }

        @Override
        public void onControlVisibilityChanged(boolean visible) {
        }
    }
}
