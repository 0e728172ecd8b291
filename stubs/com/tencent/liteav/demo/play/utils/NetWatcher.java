// Stand-in for the Tencent SuperPlayer demo module (com.tencent.liteav.demo.play), never published as an artifact: only the members this app calls.
package com.tencent.liteav.demo.play.utils;

import android.content.Context;
import android.os.SystemClock;

import com.tencent.rtmp.TXLivePlayer;

import java.util.ArrayList;

/**
 * Watches a live stream for repeated stalls: keeps the start times of the loading episodes within
 * the last {@link #WINDOW_MS} while watching.
 */
public class NetWatcher {

    private static final long WINDOW_MS = 30_000;

    private final Context context;
    private final ArrayList<Long> loadingStarts = new ArrayList<>();
    private String playUrl;
    private TXLivePlayer livePlayer;
    private boolean watching;
    private boolean loading;

    public NetWatcher(Context context) {
        this.context = context;
    }

    public void start(String playUrl, TXLivePlayer player) {
        this.playUrl = playUrl;
        this.livePlayer = player;
        loadingStarts.clear();
        loading = false;
        watching = true;
    }

    public void stop() {
        watching = false;
        loading = false;
        loadingStarts.clear();
        livePlayer = null;
    }

    public void enterLoading() {
        if (!watching || loading) {
            return;
        }
        loading = true;
        long now = SystemClock.elapsedRealtime();
        loadingStarts.add(now);
        while (!loadingStarts.isEmpty() && now - loadingStarts.get(0) > WINDOW_MS) {
            loadingStarts.remove(0);
        }
    }

    public void exitLoading() {
        loading = false;
    }
}
