// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Live player. There is no decoder here: the player keeps the state the app drives and reads back
 * (URL and play type, playing / paused / stopped, mute, rate, render settings) and reports events
 * on the main thread like the SDK does: startPlay and resume -> PLAY_EVT_PLAY_BEGIN (when
 * auto-play is on). Nothing is rendered.
 */
public class TXLivePlayer {

    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    public interface ITXSnapshotListener {
        void onSnapshot(Bitmap bmp);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TXLivePlayConfig config;
    private ITXLivePlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private int playType;
    private boolean autoPlay = true;
    private boolean mute;
    private boolean hardwareDecode;
    private float rate = 1f;
    private int renderMode;
    private int renderRotation;
    private boolean playing;
    private String liveSeekDomain;
    private int liveSeekBizId;
    private int seekSeconds;
    private int playGeneration;

    public TXLivePlayer(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public void setRenderRotation(int rotation) {
        this.renderRotation = rotation;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    /** @return 0 on success, -1 for an empty URL. */
    public int startPlay(String playUrl, int type) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playType = type;
        seekSeconds = 0;
        playing = autoPlay;
        int generation = ++playGeneration;
        if (autoPlay) {
            post(generation, TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        }
        return 0;
    }

    /** @return 0 */
    public int stopPlay(boolean clearLastFrame) {
        playGeneration++;
        playing = false;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url == null || playing) {
            return;
        }
        playing = true;
        post(playGeneration, TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
    }

    /** Returns from time-shift to the live edge. @return 0, or -1 when nothing is playing. */
    public int resumeLive() {
        if (url == null) {
            return -1;
        }
        seekSeconds = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Time-shift seek, in seconds. */
    public int seek(int seconds) {
        if (url == null) {
            return -1;
        }
        seekSeconds = Math.max(0, seconds);
        return 0;
    }

    /** @return 0 on success, -1 for an empty URL or when nothing is playing. */
    public int switchStream(String playUrl) {
        if (url == null || playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        return 0;
    }

    /** Enables time-shift for the stream. @return 0 */
    public int prepareLiveSeek(String domain, int bizId) {
        this.liveSeekDomain = domain;
        this.liveSeekBizId = bizId;
        return 0;
    }

    /** No frame is ever rendered, so the snapshot arrives as null. */
    public void snapshot(final ITXSnapshotListener snapshotListener) {
        if (snapshotListener == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                snapshotListener.onSnapshot(null);
            }
        });
    }

    private void post(final int generation, final int event) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXLivePlayListener l = listener;
                if (l != null && generation == playGeneration) {
                    l.onPlayEvent(event, new Bundle());
                }
            }
        });
    }
}
