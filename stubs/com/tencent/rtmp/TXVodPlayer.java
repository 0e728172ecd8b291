// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;

/**
 * On-demand player. There is no decoder here: the player keeps the state the app drives and reads
 * back (URL, playing / paused / stopped, loop, mute, rate, render settings, the position set by
 * setStartTime/seek) and reports events on the main thread like the SDK does:
 * startPlay -> PLAY_EVT_VOD_PLAY_PREPARED, then PLAY_EVT_PLAY_BEGIN when auto-play is on;
 * resume -> PLAY_EVT_PLAY_BEGIN; seek -> PLAY_EVT_PLAY_PROGRESS. Nothing is rendered and the
 * duration is unknown (0), so playback does not end by itself.
 */
public class TXVodPlayer {

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TXVodPlayConfig config;
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private String url;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean mirror;
    private boolean hardwareDecode;
    private float rate = 1f;
    private int renderMode;
    private int bitrateIndex = -1;
    private float startTime;
    private float currentTime;
    private boolean playing;
    /** Incremented on every startPlay/stopPlay so events of an earlier play are dropped. */
    private int playGeneration;

    public TXVodPlayer(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    public boolean enableHardwareDecode(boolean enable) {
        this.hardwareDecode = enable;
        return true;
    }

    /** Position in seconds at which the next startPlay begins. */
    public void setStartTime(float seconds) {
        this.startTime = Math.max(0f, seconds);
    }

    /** @return 0 on success, -1 for an empty URL. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        currentTime = startTime;
        startTime = 0f;
        playing = autoPlay;
        final int generation = ++playGeneration;
        post(generation, TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED, new Bundle());
        if (autoPlay) {
            post(generation, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
        }
        return 0;
    }

    /** @return 0 */
    public int stopPlay(boolean clearLastFrame) {
        playGeneration++;
        playing = false;
        currentTime = 0f;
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
        post(playGeneration, TXLiveConstants.PLAY_EVT_PLAY_BEGIN, new Bundle());
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seek(int seconds) {
        seek((float) seconds);
    }

    public void seek(float seconds) {
        if (url == null) {
            return;
        }
        currentTime = Math.max(0f, seconds);
        Bundle progress = new Bundle();
        progress.putFloat(TXLiveConstants.EVT_PLAY_PROGRESS, currentTime);
        progress.putFloat(TXLiveConstants.EVT_PLAY_DURATION, getDuration());
        progress.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) (currentTime * 1000));
        progress.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) (getDuration() * 1000));
        post(playGeneration, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, progress);
    }

    /** Seconds. */
    public float getCurrentPlaybackTime() {
        return currentTime;
    }

    /** Seconds; 0 while unknown (always, as nothing is decoded). */
    public float getDuration() {
        return 0f;
    }

    /** Seconds of buffered media. */
    public float getBufferDuration() {
        return currentTime;
    }

    public void setBitrateIndex(int index) {
        this.bitrateIndex = index;
    }

    /** Bitrates of the current stream; empty, as no stream is parsed. */
    public ArrayList<TXBitrateItem> getSupportedBitrates() {
        return new ArrayList<>();
    }

    /** No frame is ever rendered, so the snapshot arrives as null. */
    public void snapshot(final TXLivePlayer.ITXSnapshotListener snapshotListener) {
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

    private void post(final int generation, final int event, final Bundle param) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ITXVodPlayListener l = listener;
                if (l != null && generation == playGeneration) {
                    l.onPlayEvent(TXVodPlayer.this, event, param);
                }
            }
        });
    }
}
