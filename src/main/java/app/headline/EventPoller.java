/*
 * Runs one timer for the whole process that posts a new DefaultBoolState to the default EventBus
 * every 5 seconds on the Android main thread.
 */
package app.headline;

import resource.ui.ApiException;
import app.base.ResultSubscriber;

import app.quote.state.DefaultBoolState;

import rx.Observable;

import rx.Subscription;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

/**
 * Description: 轮询器，每 5 秒通过 EventBus 发送一次事件
 *
 */
public class EventPoller {

    /**
     * Shared by all callers; startPolling creates a new timer only when none exists or the
     * previous one was unsubscribed, so repeated calls do not stack timers.
     */
    public static Subscription subscription;

    public static void startPolling() {
        if (subscription == null || subscription.isUnsubscribed()) {
            // The first tick arrives 5 seconds after subscribing, not immediately.
            subscription = Observable.interval(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultSubscriber<Long>() {
                        @Override
                        public void onNext(Long aLong) {
                            EventBus.getDefault().post(new DefaultBoolState());
                        }

                        @Override
                        public void onError(ApiException apiException) {

                        }
                    });
        }
    }
}
