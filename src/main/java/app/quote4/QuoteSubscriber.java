/*
 * Acts as the callback for one quote mode's request and schedules its retry. A result or a failure
 * first cancels any earlier timer and clears the mode's active flag in QuoteConnectionManager.
 * After a result, an RxJava interval on the io scheduler fires every six seconds. Once the network
 * is available, it calls connectIfIdle with forceReconnect set.
 */
package app.quote4;

import rx.Observable;
import rx.Observer;
import rx.Subscription;

import app.socket.StringCallback;

import util.NetworkUtils;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

public class QuoteSubscriber implements StringCallback {
    public Subscription subscription;

    @Override
    public void onResult(String modeType, String jsonResult) {
        unsubscribeIfActive(subscription);
        applyMode(modeType);

        // Try to connect again six seconds later.
        subscription = Observable.interval(6L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        reconnectIfOnline(modeType);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the interval is handled like a normal tick.
                        reconnectIfOnline(modeType);
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }

    @Override
    public void onFailure(String modeType) {
        unsubscribeIfActive(subscription);
        // Failure clears the flag but schedules no retry.
        applyMode(modeType);
    }

    public final void applyMode(String modeType) {
        // Mode strings other than exactly "lv2" and "normal" leave both flags untouched.
        if ("lv2".equals(modeType)) {
            QuoteConnectionManager.getInstance().setLv2Active(false);
        } else if ("normal".equals(modeType)) {
            QuoteConnectionManager.getInstance().setNormalActive(false);
        }
    }

    public final void reconnectIfOnline(String modeType) {
        // While offline the subscription stays alive, so the next tick six seconds later tries
        // again.
        if (!NetworkUtils.isNetworkAvailable(QuoteBootstrap.appContext)) {
            return;
        }
        unsubscribeIfActive(subscription);
        QuoteConnectionManager.getInstance().connectIfIdle(modeType, true);
    }

    public void cancelPending() {
        unsubscribeIfActive(subscription);
    }

    public final void unsubscribeIfActive(Subscription sub) {
        if (sub == null || sub.isUnsubscribed()) {
            return;
        }
        sub.unsubscribe();
    }
}
