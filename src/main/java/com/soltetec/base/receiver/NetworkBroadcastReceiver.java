/*
 * Watches connectivity broadcasts and turns each one into an app-wide connected or disconnected
 * signal. onReceive moves the work to an IO thread through RxThreadUtil. checkNetworkState asks
 * NetworkUtils whether a network is available. When it is, it resets the quote connections and
 * posts NetworkConnectEvent, but at most once per second. When it is not, it posts
 * NetDisconnectedEvent. lastCheckTime is shared by those IO runs and is only read or written
 * inside synchronized(this).
 */
package com.soltetec.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

import com.nortevio.logutil.AppLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import app.common.RxThreadUtil;

import util.NetworkUtils;

import app.quote4.QuoteConnectionManager;

import org.greenrobot.eventbus.EventBus;

import app.event.NetDisconnectedEvent;
import app.event.NetworkConnectEvent;

/**
 * 网络广播接收器
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {
    /**
     * 最后一次处理网络可用的时间，1秒内重复的可用通知不再处理
     */
    public long lastCheckTime = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        // The check runs off the main thread, so onReceive returns at once and several checks may
        // overlap; the synchronized blocks below keep them consistent.
        RxThreadUtil.runOnIo(() -> runNetworkCheck(context));
    }

    private Unit runNetworkCheck(Context context) {
        checkNetworkState(context);
        return null;
    }

    /**
     * 检测网络状态，判断当前是可用还是不可用
     */
    public final void checkNetworkState(Context context) {
        boolean isAvailable = NetworkUtils.isNetworkAvailable(context);
        if (isAvailable) {
            final long currentTime = System.currentTimeMillis();
            boolean handle;
            synchronized (this) {
                // Example: with lastCheckTime at 5000, an available notice at 5800 is skipped and
                // one at 6200 is handled and stored. Math.abs also lets a clock that moved
                // backwards by more than a second through.
                handle = Math.abs((currentTime - lastCheckTime)) > 1000;
                if (handle) {
                    // The time is stamped inside the lock, so two overlapping checks cannot both
                    // pass the one-second test.
                    lastCheckTime = currentTime;
                }
            }
            if (handle) {
                onNetworkAvailable();
                AppLog.debug("network", "true");
            }
        } else {
            AppLog.debug("network", "false");
            synchronized (this) {
                // Resetting to 0 means the first available notice after a loss is always handled,
                // even if it arrives within a second.
                lastCheckTime = 0;
            }
            onNetworkLost();
        }
    }

    public final void onNetworkAvailable() {
        // Both quote channels are marked inactive before forceReconnect, so the reconnect starts
        // from a fully inactive state.
        QuoteConnectionManager.getInstance().setNormalActive(false);
        QuoteConnectionManager.getInstance().setLv2Active(false);
        QuoteConnectionManager.getInstance().forceReconnect();
        EventBus.getDefault().post(new NetworkConnectEvent());
    }

    public final void onNetworkLost() {
        EventBus.getDefault().post(new NetDisconnectedEvent());
    }
}
