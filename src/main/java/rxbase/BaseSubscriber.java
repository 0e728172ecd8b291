package rxbase;

import rx.Subscriber;

/**
 * Common base of the app's RxJava 1 subscribers (ErrorHandlingSubscriber and the request
 * subscribers built on it). Subclasses supply onNext, onError and onCompleted; this class only
 * adds a way to drop the subscription quietly.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    /** Unsubscribes unless that already happened; safe to call more than once. */
    public void cancel() {
        if (!isUnsubscribed()) {
            unsubscribe();
        }
    }
}
