// Stand-in for Tencent LiteAV SDK Player (com.tencent.rtmp / com.tencent.liteav / com.tencent.ijk), not served by a reachable registry: only the members this app calls.
package com.tencent.ijk.media.player;

import android.os.Handler;
import android.os.Looper;

/**
 * Audio/video player. There is no decoder here: the player follows the MediaPlayer state
 * sequence (idle -> initialized -> preparing -> prepared -> started / paused / stopped) for the
 * data source the app sets, calls onPrepared on the main thread after prepareAsync, and keeps the
 * volume. No sound is produced, so playback does not complete by itself.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, STOPPED = 6, END = 7;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private String dataSource;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public IjkMediaPlayer() {
    }

    @Override
    public void setDataSource(String path) {
        if (state != IDLE) {
            throw new IllegalStateException("setDataSource in state " + state);
        }
        dataSource = path;
        state = INITIALIZED;
    }

    @Override
    public void prepareAsync() {
        if (state != INITIALIZED && state != STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = PREPARING;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARING) {
                    return;
                }
                state = PREPARED;
                OnPreparedListener l = onPreparedListener;
                if (l != null) {
                    l.onPrepared(IjkMediaPlayer.this);
                }
            }
        });
    }

    @Override
    public void start() {
        if (state == PREPARED || state == PAUSED || state == STARTED) {
            state = STARTED;
        }
    }

    @Override
    public void pause() {
        if (state == STARTED) {
            state = PAUSED;
        }
    }

    @Override
    public void stop() {
        if (state == PREPARED || state == STARTED || state == PAUSED || state == PREPARING) {
            state = STOPPED;
        }
    }

    @Override
    public void reset() {
        if (state != END) {
            state = IDLE;
            dataSource = null;
        }
    }

    @Override
    public void release() {
        state = END;
        dataSource = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onErrorListener = null;
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
