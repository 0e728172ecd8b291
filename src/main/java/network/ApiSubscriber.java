package network;

import g1.RetrofitException;
import rx.Subscriber;

/**
 * RxJava 1 subscriber for API calls: any failure reaches {@link #onError(RetrofitException)} as a
 * RetrofitException (HTTP, network or unexpected error), so callers handle one error type.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public final void onError(Throwable e) {
        onError(e instanceof RetrofitException ? (RetrofitException) e : RetrofitException.from(e));
    }

    /** The request failed; does nothing unless overridden. */
    public void onError(RetrofitException exception) {
    }
}
