/*
 * Reacts to broadcasts by checking connectivity and, while the device is online, asking
 * DomainManager to refresh if a refresh is pending, at most once per second. Each broadcast is
 * first reported to an analytics helper, then the check runs through a one-item Observable. With
 * no scheduler set, the check runs synchronously inside onReceive. lastCheckTime is the only
 * state, shared across broadcasts to the same receiver instance.
 */
package com.soltetec.brilador;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import rx.Observable;
import rx.Subscriber;

public class NetworkBroadcastReceiver extends BroadcastReceiver {

    /**
     * Wall-clock time of the last refresh. It is set to zero when offline, so the next online
     * broadcast refreshes at once.
     */
    public long lastCheckTime;

    @Override
    public void onReceive(final Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        Observable.just(1)
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Integer integer) {
                        dispatchNetworkCheck(NetworkBroadcastReceiver.this, context);
                    }
                });
    }

    public static void dispatchNetworkCheck(NetworkBroadcastReceiver origin, Context context) {
        origin.checkNetwork(context);
    }

    public final void checkNetwork(Context context) {
        if (NetworkState.isNetworkAvailable(context)) {
            long gap = System.currentTimeMillis();
            // Math.abs also lets a clock moved backwards through: with lastCheckTime 5000 and now
            // 3500, the gap is 1500 and the refresh runs.
            if (Math.abs(gap - lastCheckTime) > 1000) {
                lastCheckTime = gap;
                refreshDomain(context);
            }
        } else {
            // Zero makes the next gap huge, so the first broadcast after reconnecting always
            // refreshes.
            lastCheckTime = 0L;
            onNetworkLost();
        }
    }

    public final void onNetworkLost() {
    }

    public final void refreshDomain(Context context) {
        DomainManager.Companion.getInstance().refreshIfPending();
    }

    public static class NetworkState {
        /**
         * @param context 上下文
         * @return 当前网络状态是否可用
         */
        public static boolean isNetworkAvailable(Context context) {
            // Any exception from the system service leaves this false, so failures are treated as
            // offline.
            boolean available = false;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        // Both flags must hold; an active but still-connecting network counts as
                        // unavailable.
                        available = networkInfo.isAvailable() && networkInfo.isConnected();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return available;
        }
    }
}
