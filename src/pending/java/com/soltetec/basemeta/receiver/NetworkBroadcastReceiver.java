/*
 * Reacts to network-change broadcasts by checking connectivity off the broadcast thread and
 * posting a connected or disconnected event to the default EventBus. onReceive hands the work to
 * TaskExecutor, and checkNetwork reads NetworkUtil.isConnected. The shared lastCheckTime, guarded
 * by the receiver's own lock, drops connected results that arrive within one second of the
 * previous handled one.
 */
package com.soltetec.basemeta.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.nortevio.logutil.AppLog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import kotlin.Unit;

import network.NetworkUtil;


import org.greenrobot.eventbus.EventBus;

import connection.ConnectionManager;

import executor.TaskExecutor;
import event.NetworkConnectedEvent;
import event.NetworkDisconnectedEvent;

/**
 * 监听网络变化，并通过 EventBus 发送网络连接状态事件
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Time in milliseconds of the last connected result acted on, reset to 0 after a disconnect.
     * For example, if a result is handled at 5000, one at 5800 differs by 800 and is skipped. One
     * at 6100 is handled and stores 6100.
     */
    public long lastCheckTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        TaskExecutor.INSTANCE.execute(() -> runNetworkCheck(context));
    }

    /**
     * Wraps the void checkNetwork so the lambda passed to execute has a Unit-typed result.
     */
    private Unit runNetworkCheck(Context context) {
        checkNetwork(context);
        return null;
    }

    public final void checkNetwork(Context context) {
        if (NetworkUtil.isConnected(context)) {
            long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                // 1 秒内重复的连接通知只处理一次
                if (Math.abs(currentTimeMillis - lastCheckTime) <= 1000) {
                    return;
                }
                lastCheckTime = currentTimeMillis;
            }
            onNetworkConnected();
            AppLog.debug("network", "true");
        } else {
            AppLog.debug("network", "false");
            synchronized (this) {
                // Clearing the timestamp lets the next connected result pass the one-second check
                // even if it comes right after the previous one.
                lastCheckTime = 0;
            }
            onNetworkDisconnected();
        }
    }

    public final void onNetworkConnected() {
        // ConnectionManager is told before the event is posted; a disconnection notifies only
        // EventBus.
        ConnectionManager.getInstance().onNetworkAvailable();
        EventBus.getDefault().post(new NetworkConnectedEvent());
    }

    public final void onNetworkDisconnected() {
        EventBus.getDefault().post(new NetworkDisconnectedEvent());
    }

}
