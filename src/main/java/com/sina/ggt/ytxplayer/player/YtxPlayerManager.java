/*
 * Drives a single SimpleExoPlayer for one YtxPlayerView. setUriParam records the target and flags
 * a source change. prepare/start then creates the player lazily, builds a media source by content
 * type (SmoothStreaming, DASH, HLS, RTMP or plain extractor) and prepares it only when the source
 * changed or the player is idle; otherwise it only toggles playWhenReady. On a mobile network a
 * confirm dialog can stand in for playback, and confirming turns the hint off and starts again.
 * Player events are turned into YtxPlayerListener callbacks, and falling behind a live window
 * triggers a fresh prepare.
 */
package com.sina.ggt.ytxplayer.player;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.sina.ggt.ytxplayer.R;

import java.util.UUID;

public class YtxPlayerManager implements Player.EventListener, PlayerManager {
    private static final String TAG = "YtxPlayerManager";

    private String userAgent = "ExoPlayerDemo";

    /**
     * Null until the first prepare that gets past the early returns, and null again after release.
     */
    private SimpleExoPlayer player;
    private EventLogger eventLogger;
    /**
     * One meter is shared by adaptive track selection and the metered data source factories.
     */
    private DefaultBandwidthMeter bandwidthMeter;

    private Handler handler;
    private Context context;
    private DataSource.Factory mediaDataSourceFactory;
    private Uri uri;
    /**
     * Set by setUriParam and by behind-live-window errors. Cleared once the new source has been
     * prepared.
     */
    private boolean isMediaSourceChanged;
    private YtxPlayerView ytxPlayerView;
    private YtxPlayerListener ytxPlayerListener;
    private UriParam uriParam;
    /**
     * True by default. While true, playing on a mobile network through an Activity-backed view
     * shows the confirm dialog first.
     */
    private boolean networkMobileHint;
    /**
     * False by default, so errors only reach the listener unless a toast is turned on.
     */
    private boolean isShowErrorHint;
    private String errorHint;
    /**
     * Tied to the bound view's Activity, so unBindPlayerView drops it.
     */
    private NetworkHintDialog dialog;

    public YtxPlayerManager(Context context) {
        handler = new Handler();
        eventLogger = new EventLogger();
        bandwidthMeter = new DefaultBandwidthMeter();
        networkMobileHint = true;
        isShowErrorHint = false;
        errorHint = "视屏加载出错";
        // The application context is kept so the manager holds no Activity reference, and the
        // toasts below use it.
        this.context = context.getApplicationContext();
        // Built once and reused by the HLS, extractor and chunk sources.
        mediaDataSourceFactory = buildDataSourceFactory(bandwidthMeter);
    }

    /**
     * 绑定视屏播放的view
     */
    public void bindPlayerView(YtxPlayerView ytxPlayerView) {
        // Switching to another view first detaches the old one from this manager and the player.
        // Binding the same view again skips that step.
        if (this.ytxPlayerView != ytxPlayerView) {
            unBindPlayerView();
        }
        this.ytxPlayerView = ytxPlayerView;
        ytxPlayerView.bindToPlayerManager(this);
        // If no player exists yet, prepare binds it to this view right after creating it.
        if (null != player) {
            ytxPlayerView.bindPlayer(player);
        }
    }

    /**
     * 获取播放器当前播放到的进度
     */
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    /**
     * 播放器当前是否正在播放视屏
     */
    public boolean isPlaying() {
        // playWhenReady alone is not enough: in the idle or ended state nothing plays even when
        // play was requested.
        return player != null
                && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_IDLE
                && player.getPlaybackState() != Player.STATE_ENDED;
    }


    private void showNetworkHintDialog() {
        // The dialog is built only for an Activity context. Either way prepare returns without
        // playing.
        if (dialog == null) {
            Context context = ytxPlayerView.getContext();
            if (context instanceof Activity) {
                dialog = new NetworkHintDialog(context);
                dialog.setOnNetworkHintClickListener(new NetworkHintDialog.OnNetworkHintClickListener() {
                    @Override
                    public void onCancel() {
                        // Cancel only pauses. networkMobileHint stays true, so the next start asks
                        // again.
                        stop();
                    }

                    @Override
                    public void onConfirm() {
                        // Turning the hint off first lets the start() below get past the network
                        // check instead of showing the dialog again.
                        setNetworkMobileHint(false);
                        start();
                    }
                });
            }
        }
        if (dialog != null) dialog.show();
    }

    private boolean isNetworkMobileHint() {
        // All four conditions must hold. With no bound view, or a non-Activity context, playback
        // starts without asking.
        return networkMobileHint && ytxPlayerView != null && YtxPlayerUtil.isNetworkMobile(context) && ytxPlayerView.getContext() instanceof Activity;
    }

    public synchronized void prepare(boolean playWhenReady) {
        // Nothing to play until setUriParam has been called.
        if (uri == null) {
            return;
        }
        if (isNetworkMobileHint()) {
            showNetworkHintDialog();
            return;
        }
        if (player == null) {
            // The player is created on first use. The DRM session manager is built from the
            // uriParam current at that moment, so later DRM settings do not reach an existing
            // player.
            DefaultTrackSelector trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory(bandwidthMeter));
            player = ExoPlayerFactory.newSimpleInstance(
                    new DefaultRenderersFactory(context, buildDrmSessionManager(), DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON),
                    trackSelector);
            player.setVideoScalingMode(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.addListener(this);
            player.addListener(eventLogger);
            player.setAudioDebugListener(eventLogger);
            player.setVideoDebugListener(eventLogger);
            player.setMetadataOutput(eventLogger);
            if (null != ytxPlayerView) {
                ytxPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                // Attaches the new player to the already bound view. Since it is the same view, no
                // unbind happens.
                bindPlayerView(ytxPlayerView);
            }
        }
        // Example: after setUriParam with a new uri the flag is true, so a new source is built and
        // prepared. Calling start again on the same uri only sets playWhenReady. An idle player,
        // such as one after an error, is also re-prepared.
        boolean isContentPause = isMediaSourceChanged || player.getPlaybackState() == Player.STATE_IDLE;
        if (isContentPause) {
            MediaSource mediaSource = buildMediaSource(uri, uriParam.extension);
            // Set before prepare so playback starts as soon as the source is ready.
            player.setPlayWhenReady(playWhenReady);
            // Position and state are reset only for a changed source. Re-preparing an idle player
            // on the same source keeps its position.
            player.prepare(mediaSource, isMediaSourceChanged, isMediaSourceChanged);
            if (null != ytxPlayerListener) {
                ytxPlayerListener.onPrepare();
            }
            // Cleared only after prepare, so later calls just toggle play and pause.
            isMediaSourceChanged = false;
        } else {
            player.setPlayWhenReady(playWhenReady);
        }
    }

    @Override
    public synchronized void start() {
        prepare(true);
    }

    public void stop() {
        if (player != null) {
            // Only pauses: the player and its source are kept, so start resumes without preparing
            // again.
            player.setPlayWhenReady(false);
        }
    }

    public void release() {
        // The view is unbound first so it lets go of the player before that player is released.
        unBindPlayerView();
        if (null != player) {
            player.removeListener(this);
            player.removeListener(eventLogger);
            player.release();
            // Nulling the field makes the next prepare build a fresh player.
            player = null;
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (null != ytxPlayerListener) {
            ytxPlayerListener.onBuffering(isLoading);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        // When playing, the source is flagged and re-prepared with a reset position, which
        // restarts the live stream. When paused, the flag stays set so the next start re-prepares,
        // and the error is reported now.
        if (isBehindLiveWindow(e)) {
            isMediaSourceChanged = true;
            if (player.getPlayWhenReady()) {
                start();
            } else {
                if (null != ytxPlayerListener) {
                    ytxPlayerListener.onError();
                }
                if (isShowErrorHint) {
                    Toast.makeText(context, errorHint, Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            if (null != ytxPlayerListener) {
                ytxPlayerListener.onError();
            }
            if (isShowErrorHint) {
                Toast.makeText(context, errorHint, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (null == ytxPlayerListener) {
            return;
        }
        // Loading is reported only for STATE_BUFFERING, on every state change.
        ytxPlayerListener.onLoading(playbackState == Player.STATE_BUFFERING);
        // isPlaying() reads the player's state directly instead of using these arguments.
        if (isPlaying()) {
            ytxPlayerListener.onPlay();
        } else {
            ytxPlayerListener.onStop();
        }
        if (playbackState == Player.STATE_ENDED) {
            ytxPlayerListener.onComplete();
        } else if (isPlaying() && playbackState == Player.STATE_READY) {
            ytxPlayerListener.onPlayStateReady();
        }
    }

    @Override
    public void onRequestedOrientation(Activity activity, int requestedOrientation) {
        activity.setRequestedOrientation(requestedOrientation);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
        if (null != ytxPlayerListener) {
            // The duration can be C.TIME_UNSET while the timeline does not know it yet.
            ytxPlayerListener.onTimeLineChanged(player == null ? 0 : player.getDuration());
        }
    }

    public void startPip() {
        // Hands the current source parameters and position in milliseconds to PipManager.
        PipManager.getInstance().startPip(context, uriParam, getCurrentPosition());
    }

    public synchronized void setUriParam(String uriString) {
        setUriParam(UriParam.buildSample(uriString));
    }

    public synchronized void setUriParam(UriParam uriParam) {
        // Example: passing the same uri string again is ignored entirely, so its other fields such
        // as the extension or DRM data are not applied and nothing is re-prepared.
        if (this.uriParam != null && this.uriParam.uri.equals(uriParam.uri)) {
            return;
        }
        this.uriParam = uriParam;
        this.uri = Uri.parse(uriParam.uri);
        // Takes effect on the next prepare or start, which rebuilds the media source.
        isMediaSourceChanged = true;
    }

    public void setYtxPlayerListener(YtxPlayerListener ytxPlayerListener) {
        this.ytxPlayerListener = ytxPlayerListener;
    }

    public void setNetworkMobileHint(boolean networkMobileHint) {
        this.networkMobileHint = networkMobileHint;
    }

    public void setShowErrorHint(boolean showErrorHint) {
        isShowErrorHint = showErrorHint;
    }

    public void setErrorHint(String errorHint) {
        this.errorHint = errorHint;
    }

    public void seekTo(long seekTo) {
        if (player == null) return;
        // The position is in milliseconds within the current window.
        player.seekTo(player.getCurrentWindowIndex(), seekTo);
    }

    public void unBindPlayerView() {
        if (ytxPlayerView == null) return;
        ytxPlayerView.unBindToPlayerManager();
        ytxPlayerView.unbindPlayer();
        ytxPlayerView = null;
        // The dialog belongs to the old view's Activity, so the next prompt builds a new one from
        // the next bound view.
        dialog = null;
    }

    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter listener) {
        // DefaultDataSourceFactory serves local and content URIs itself and passes http(s) to the
        // HTTP factory. A non-null meter receives the transfer events.
        return new DefaultDataSourceFactory(context, listener, buildHttpDataSourceFactory(listener));
    }

    private HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter listener) {
        return new DefaultHttpDataSourceFactory(userAgent, listener);
    }

    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager() {
        // No DRM scheme means no DRM session manager: the renderers get null and play clear
        // content.
        if (uriParam.drmSchemeUuid == null) {
            return null;
        }

        String drmLicenseUrl = uriParam.drmLicenseUrl;
        String[] keyRequestPropertiesArray = uriParam.drmKeyRequestProperties;
        int errorStringId = R.string.error_drm_unknown;
        // Framework DRM needs API 18. Below that, a not-supported toast is shown and null is
        // returned.
        if (Util.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            errorStringId = R.string.error_drm_not_supported;
        } else {
            try {
                return buildDrmSessionManagerV18(uriParam.drmSchemeUuid, drmLicenseUrl, keyRequestPropertiesArray);
            } catch (UnsupportedDrmException e) {
                // An unsupported scheme gets its own message, and any other reason gets the
                // generic one.
                errorStringId = e.reason == UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME ? R.string.error_drm_unsupported_scheme : R.string.error_drm_unknown;
            }
        }
        // Reached only on a DRM failure. The player is still built, with no DRM session manager.
        Toast.makeText(context, context.getString(errorStringId), Toast.LENGTH_SHORT).show();
        return null;
    }

    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManagerV18(UUID uuid,
                                                                             String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
        // License requests use an HTTP factory with no bandwidth meter.
        HttpMediaDrmCallback drmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory(null));
        if (keyRequestPropertiesArray != null) {
            // Reads key/value pairs; a trailing odd element is skipped. Example: a 3-element array
            // sets only the pair at indices 0 and 1.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                drmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        return new DefaultDrmSessionManager<>(uuid,
                FrameworkMediaDrm.newInstance(uuid), drmCallback, null, handler, eventLogger);
    }

    private MediaSource buildMediaSource(Uri uri, String extension) {
        // An explicit extension overrides URI inference. Example: extension "m3u8" gives
        // inferContentType(".m3u8"), which is HLS.
        int type = TextUtils.isEmpty(extension) ? Util.inferContentType(uri) : Util.inferContentType("." + extension);
        switch (type) {
            case C.TYPE_SS:
                return buildSsMediaSource();
            case C.TYPE_DASH:
                return buildDashMediaSource();
            case C.TYPE_HLS:
                return buildHlsMediaSource();
            case C.TYPE_OTHER:
                // URIs with no recognised type go to the RTMP data source when their scheme is
                // rtmp, and to the generic extractor otherwise.
                if ("rtmp".equalsIgnoreCase(uri.getScheme())) {
                    return buildRtmpDataSource();
                } else {
                    return buildExtractorMediaSource();
                }
            default:
                // This exception propagates out of prepare to the caller.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private HlsMediaSource buildHlsMediaSource() {
        return new HlsMediaSource(uri, mediaDataSourceFactory, handler, eventLogger);
    }

    private ExtractorMediaSource buildExtractorMediaSource() {
        return new ExtractorMediaSource(uri, mediaDataSourceFactory, new DefaultExtractorsFactory(), handler, eventLogger);
    }

    private DashMediaSource buildDashMediaSource() {
        // The manifest is loaded through an unmetered factory, while media chunks use the shared
        // metered factory.
        return new DashMediaSource(uri, buildDataSourceFactory(null),
                new DefaultDashChunkSource.Factory(mediaDataSourceFactory), handler, eventLogger);
    }

    private SsMediaSource buildSsMediaSource() {
        // Follows the same split as DASH: an unmetered manifest factory and metered chunk loading.
        return new SsMediaSource(uri, buildDataSourceFactory(null),
                new DefaultSsChunkSource.Factory(mediaDataSourceFactory), handler, eventLogger);
    }

    private ExtractorMediaSource buildRtmpDataSource() {
        // Uses its own RTMP data source factory with the shared meter instead of
        // mediaDataSourceFactory.
        return new ExtractorMediaSource(uri, new RtmpDataSourceFactory(bandwidthMeter), new DefaultExtractorsFactory(),
                handler, eventLogger);
    }


    private static boolean isBehindLiveWindow(ExoPlaybackException e) {
        // Only source errors can be caused by falling behind the live window.
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false;
        }
        Throwable cause = e.getSourceException();
        // Walks the whole cause chain because the BehindLiveWindowException can be wrapped in
        // other exceptions.
        while (cause != null) {
            if (cause instanceof BehindLiveWindowException) {
                return true;
            }
            cause = cause.getCause();
        }
        return false;
    }

    /**
     * Player.EventListener requires these callbacks, and none of them affects playback here.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // ignore
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        // ignore
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // ignore
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // ignore
    }

}
