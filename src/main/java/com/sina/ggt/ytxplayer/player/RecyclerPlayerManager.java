/*
 * Keeps one shared ExoPlayer that the player views of a list take turns using, each view
 * identified by an item position. Callers set a media URI with setUriParam, attach a view with
 * bindPlayerView, then call prepare or start. prepare builds the player lazily, picks a media
 * source type from the URI or an override extension, and builds a new source when the URI changed
 * or the player is idle. The manager listens to its own player and forwards loading, state,
 * timeline and error events to one YtxPlayerListener. Turning to landscape hands the player to
 * FullScreenPlayerManager, and onAfterExitFullScreen rebinds it to the current view, while on a
 * mobile network a dialog must be confirmed before playback.
 */
package com.sina.ggt.ytxplayer.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.sina.ggt.ytxplayer.R;

import java.util.UUID;

/**
 * 播放器
 */
public class RecyclerPlayerManager implements Player.EventListener, PlayerManager, FullScreenPlayerManager.ExitFullScreenListener {

    private static final String TAG = "YtxPlayerManager";

    /**
     * Volatile so that the double-checked locking in getInstance never hands out a reference to a
     * half-constructed manager.
     */
    private static volatile RecyclerPlayerManager instance;

    private SimpleExoPlayer player;
    private UriParam uriParam;
    private String userAgent = "ExoPlayerDemo";

    private EventLogger eventLogger;
    private YtxPlayerView ytxPlayerView;
    private YtxPlayerListener ytxPlayerListener;
    private DataSource.Factory mediaDataSourceFactory;

    private Context context;
    private DefaultBandwidthMeter bandwidthMeter;
    private Uri uri;
    private Handler handler;
    /**
     * -1 means no list item owns the player; release(int) compares against this before tearing
     * anything down.
     */
    private int itemPosition = -1;
    /**
     * Set when the URI changes or after a behind-live-window error; prepare reads it to decide
     * whether to build a fresh media source, then clears it.
     */
    private boolean isMediaSourceChanged;

    private NetworkHintDialog dialog;
    /**
     * While true, prepare on a mobile network only shows the dialog instead of playing; confirming
     * the dialog clears it.
     */
    private boolean networkMobileHint = true;

    private boolean isShowErrorHint = false;
    private String errorHint = "视屏加载出错";

    private RecyclerPlayerManager(Context context) {
        handler = new Handler();
        this.eventLogger = new EventLogger();
        this.bandwidthMeter = new DefaultBandwidthMeter();
        // The application context is kept so the singleton does not hold on to an Activity;
        // anything that needs an Activity uses the bound view's context instead.
        this.context = context.getApplicationContext();
        // Built once and shared by the HLS, extractor and chunk sources, so segment downloads
        // report to bandwidthMeter, which also drives adaptive track selection.
        this.mediaDataSourceFactory = buildDataSourceFactory(bandwidthMeter);
    }

    /**
     * The context is used only by the call that creates the instance; later calls ignore it.
     */
    public static RecyclerPlayerManager getInstance(Context context) {
        if (instance == null) {
            synchronized (RecyclerPlayerManager.class) {
                if (instance == null) {
                    instance = new RecyclerPlayerManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * The URI of the media set with setUriParam, or null before one was set.
     */
    public synchronized String getUriParam() {
        return uriParam == null ? null : uriParam.uri;
    }

    public synchronized void setUriParam(String uriStr) {
        // A null string is replaced by an empty one before being wrapped.
        setUriParam(UriParam.buildSample(uriStr == null ? "" : uriStr));
    }

    public synchronized void setUriParam(UriParam uriParam) {
        // Setting the same URI again is ignored, so a rebinding view does not force a reload; a
        // different URI is parsed and marks the source as changed for the next prepare.
        if (this.uriParam == null || !(this.uriParam.uri.equals(uriParam.uri))) {
            this.uriParam = uriParam;
            this.uri = Uri.parse(uriParam.uri);
            this.isMediaSourceChanged = true;
        }
    }

    public void setShowErrorHint(boolean showErrorHint) {
        this.isShowErrorHint = showErrorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    private DefaultDataSourceFactory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultDataSourceFactory(context, bandwidthMeter, buildHttpDataSourceFactory(bandwidthMeter));
    }

    private DashMediaSource buildDashMediaSource() {
        // Manifest loading uses a factory built with a null listener, so manifest downloads are
        // not reported to the bandwidth meter while chunk downloads through mediaDataSourceFactory
        // are.
        return new DashMediaSource(uri, buildDataSourceFactory(null),
                new DefaultDashChunkSource.Factory(mediaDataSourceFactory), handler, eventLogger);
    }

    private ExtractorMediaSource buildRtmpDataSource() {
        // RTMP bypasses the HTTP factory and uses its own data source, with bandwidthMeter passed
        // as its transfer listener.
        return new ExtractorMediaSource(uri,
                new RtmpDataSourceFactory(bandwidthMeter),
                new DefaultExtractorsFactory(), handler, eventLogger);
    }

    private ExtractorMediaSource buildExtractorMediaSource() {
        return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(),
                handler, eventLogger);
    }

    private SsMediaSource buildSsMediaSource() {
        return new SsMediaSource(uri, buildDataSourceFactory(null),
                new DefaultSsChunkSource.Factory(mediaDataSourceFactory), handler, eventLogger);
    }

    private HlsMediaSource buildHlsMediaSource() {
        return new HlsMediaSource(uri, mediaDataSourceFactory, handler, eventLogger);
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
    }

    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager() {
        // No scheme means clear content; the renderer factory then receives no DRM session
        // manager.
        if (uriParam.drmSchemeUuid == null) {
            return null;
        }
        String drmLicenseUrl = uriParam.drmLicenseUrl;
        String[] keyRequestPropertiesArray = uriParam.drmKeyRequestProperties;
        UUID drmSchemeUuid = uriParam.drmSchemeUuid;
        int errorStringId = R.string.error_drm_unknown;
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        // Framework DRM needs API 18; below that only the not-supported message is chosen and no
        // manager is built.
        if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            errorStringId = R.string.error_drm_not_supported;
        } else {
            try {
                drmSessionManager = buildDrmSessionManagerV18(drmSchemeUuid,
                        drmLicenseUrl, keyRequestPropertiesArray);
            } catch (UnsupportedDrmException e) {
                errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME
                        ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown;
            }
        }
        // Every failure path ends here with a toast and a null return, so the player is still
        // created, just without DRM.
        if (drmSessionManager == null) {
            Toast.makeText(context, context.getString(errorStringId), Toast.LENGTH_SHORT).show();
        }
        return drmSessionManager;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManagerV18(UUID uuid,
                                                                              String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(null));
        if (keyRequestPropertiesArray != null) {
            // The array is read as key/value pairs and stops at length - 1, so an odd trailing key
            // is dropped; for length 5, i takes 0 and 2, setting pairs (0,1) and (2,3) and
            // skipping element 4.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i],
                        keyRequestPropertiesArray[i + 1]);
            }
        }
        return new DefaultDrmSessionManager<>(uuid, FrameworkMediaDrm.newInstance(uuid), drmCallback, null, handler, eventLogger);
    }

    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        // Walks the whole cause chain, since the live-window exception may be wrapped several
        // levels deep.
        for (Throwable cause = e.getSourceException(); cause != null; cause = cause.getCause()) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断网络 如果是移动网络 则刷新dialog
     *
     * @return 判断结果
     */
    private boolean isNetworkMobileHint() {
        // All four conditions must hold; the Activity check is needed because the dialog is built
        // on the view's context.
        return networkMobileHint && ytxPlayerView != null && YtxPlayerUtil.isNetworkMobile(context) && ytxPlayerView.getContext() instanceof Activity;
    }

    /**
     * 显示网络提示
     */
    private void showNetworkHintDialog() {
        // The dialog is created once per bound view; unBindPlayerView resets it so the next view
        // gets a dialog on its own Activity.
        if (dialog == null) {
            Context context = ytxPlayerView.getContext();
            if (context instanceof Activity) {
                dialog = new NetworkHintDialog(context);
                dialog.setOnNetworkHintClickListener(new NetworkHintDialog.OnNetworkHintClickListener() {
                    @Override
                    public void onCancel() {
                        stop();
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming disables the hint before calling start, so the nested prepare
                        // skips the dialog and actually plays; cancel only pauses.
                        setNetworkMobileHint(false);
                        start();
                    }
                });
            }
        }

        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * 开始盘全屏模式
     *
     * @param activity activity
     */
    private void startFullScreen(Activity activity) {
        if (ytxPlayerView != null) {
            // The inline view lets go of the player before the full-screen window takes it;
            // onAfterExitFullScreen binds it back.
            ytxPlayerView.unbindPlayer();
        }
        FullScreenPlayerManager.getInstance().startWindowFullScreen(activity, getPlayer(), itemPosition);
        FullScreenPlayerManager.getInstance().addExitFullScreenListener(this);
    }

    public void bindPlayerView(YtxPlayerView ytxPlayerView, int itemPosition) {
        // Binding the same view at the same position is a no-op, so a list rebinding its current
        // row keeps playback running.
        if (this.itemPosition == itemPosition && this.ytxPlayerView == ytxPlayerView) {
            return;
        }

        this.itemPosition = itemPosition;

        // Unbinding first detaches the old view and drops its dialog before the new view is
        // stored.
        unBindPlayerView();

        // Set player view
        this.ytxPlayerView = ytxPlayerView;
        ytxPlayerView.bindToPlayerManager(this);

        // Release exist player
        if (player != null) {
            // A new view always gets a new player; since the new one starts idle, the next prepare
            // builds a media source even if the URI did not change.
            player.release();
            player = null;
        }
    }

    public YtxPlayerView getBindPlayerView() {
        return ytxPlayerView;
    }

    /**
     * 获取当前播放器进度
     *
     * @return progress
     */
    public long getCurrentPosition() {
        return player == null ? 0 : player.getCurrentPosition();
    }

    public SimpleExoPlayer getPlayer() {
        return this.player;
    }

    public boolean isPlaying() {
        // Buffering counts as playing here: only the wish to play plus a state other than idle or
        // ended is checked.
        return player != null && player.getPlayWhenReady() &&
                player.getPlaybackState() != Player.STATE_IDLE &&
                player.getPlaybackState() != Player.STATE_ENDED;
    }

    @Override
    public void onAfterExitFullScreen() {
        if (ytxPlayerView != null) {
            ytxPlayerView.bindPlayer(player);
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (ytxPlayerListener != null) {
            ytxPlayerListener.onBuffering(isLoading);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // Falling behind a live window marks the source as changed so the next prepare rebuilds it
        // at the live edge; if playback was wanted it restarts at once, otherwise it is reported
        // like any other error.
        if (isBehindLiveWindow(e)) {
            isMediaSourceChanged = true;
            if (player.getPlayWhenReady()) {
                start();
            } else {
                if (ytxPlayerListener != null) {
                    ytxPlayerListener.onError();
                }
                if (isShowErrorHint) {
                    Toast.makeText(context, errorHint, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (ytxPlayerListener != null) {
                ytxPlayerListener.onError();
            }
            if (isShowErrorHint) {
                Toast.makeText(context, errorHint, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (ytxPlayerListener != null) {
            // onLoading fires on every state change and is true only while buffering; onPlay or
            // onStop follows isPlaying, and an ended state additionally sends onComplete after
            // onStop.
            ytxPlayerListener.onLoading(playbackState == Player.STATE_BUFFERING);

            if (isPlaying()) {
                ytxPlayerListener.onPlay();
            } else {
                ytxPlayerListener.onStop();
            }
            if (playbackState == Player.STATE_ENDED) {
                ytxPlayerListener.onComplete();
            }
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    /**
     * 更改横竖屏参数
     *
     * @param requestedOrientation flag value
     */
    @Override
    public void onRequestedOrientation(Activity activity, int requestedOrientation) {
        // Only the landscape request switches to full screen; other orientations are ignored here.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            startFullScreen(activity);
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        if (ytxPlayerListener != null) {
            // The duration comes from the player at the time of the change and is 0 when no player
            // exists.
            ytxPlayerListener.onTimeLineChanged(player == null ? 0 : player.getDuration());
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    public synchronized void prepare(boolean autoPlay) {
        if (uriParam == null) {
            return;
        }

        // With the hint active only the dialog is shown; playback waits until the user confirms,
        // which calls start.
        if (isNetworkMobileHint()) {
            showNetworkHintDialog();
        } else {
            if (player == null) {
                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

                // The DRM manager is built from the current uriParam only when the player is
                // created, and extension renderers are enabled.
                player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(context, buildDrmSessionManager(), DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON), trackSelector);

                player.addListener(this);
                player.addListener(eventLogger);
                player.setAudioDebugListener(eventLogger);
                player.setVideoDebugListener(eventLogger);
                player.setMetadataOutput(eventLogger);

                if (ytxPlayerView != null) {
                    // The new player is attached to the bound view with gestures turned off.
                    ytxPlayerView.bindPlayer(player);
                    ytxPlayerView.setGestureEnable(false);
                }
            }

            // A fresh source is prepared when the URI changed or the player is idle, which covers
            // a just-created player; the flag is cleared first.
            if (isMediaSourceChanged || player.getPlaybackState() == SimpleExoPlayer.STATE_IDLE) {
                isMediaSourceChanged = false;
                MediaSource mediaSource = buildMediaSource(uri, uriParam.extension);
                player.setPlayWhenReady(autoPlay);
                player.prepare(mediaSource);

                if (ytxPlayerListener != null) {
                    ytxPlayerListener.onPrepare();
                }
            } else {
                // Otherwise the existing source is reused; an ended stream is rewound to 0 and the
                // controller shown, so start replays from the beginning.
                if (player.getPlaybackState() == SimpleExoPlayer.STATE_ENDED) {
                    player.seekTo(0);

                    if (ytxPlayerView != null) {
                        ytxPlayerView.maybeShowController(true);
                    }
                }
                player.setPlayWhenReady(autoPlay);
            }
        }
    }

    public void release(int itemPosition) {
        // A release request from an item that does not own the player is ignored, so a recycled
        // row cannot tear down another row's playback.
        if (this.itemPosition != itemPosition) {
            return;
        }
        release();
    }

    public void seekTo(long position) {
        if (player != null) {
            // Seeks within the current window only.
            player.seekTo(player.getCurrentWindowIndex(), position);
        }
    }

    public void setYtxPlayerListener(YtxPlayerListener ytxPlayerListener) {
        this.ytxPlayerListener = ytxPlayerListener;
    }

    @Override
    public synchronized void start() {
        prepare(true);
    }

    public void startPip() {
        PipManager.getInstance().startPip(context, uriParam, getCurrentPosition());
    }

    public void stop() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // An override extension is treated as a file suffix, for example "m3u8" becomes ".m3u8"
        // and is inferred as HLS; without one the type comes from the URI itself.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri) :
                Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                return buildDashMediaSource();
            case C.TYPE_SS:
                return buildSsMediaSource();
            case C.TYPE_HLS:
                return buildHlsMediaSource();
            case C.TYPE_OTHER:
                // An rtmp URI is inferred as TYPE_OTHER, so its scheme is checked here to route it
                // to the RTMP source.
                if ("rtmp".equalsIgnoreCase(uri.getScheme())) {
                    return buildRtmpDataSource();
                } else {
                    return buildExtractorMediaSource();
                }
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    public void setNetworkMobileHint(boolean networkMobileHint) {
        this.networkMobileHint = networkMobileHint;
    }

    public void unBindPlayerView() {
        if (ytxPlayerView != null) {
            ytxPlayerView.unBindToPlayerManager();
            ytxPlayerView.unbindPlayer();
            ytxPlayerView = null;
            // The dialog belongs to the old view's Activity, so it is dropped together with the
            // view.
            dialog = null;
        }
    }

    public void release() {
        // Clearing the position and URI means prepare returns early until a new URI is set, and
        // the next setUriParam always takes effect.
        itemPosition = -1;
        uriParam = null;

        unBindPlayerView();

        if (player != null) {
            // Listeners are removed before release so that no further callbacks reach this
            // manager.
            player.removeListener(this);
            player.removeListener(eventLogger);
            player.release();
            player = null;
        }
    }
}
