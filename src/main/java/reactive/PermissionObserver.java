package reactive;

import rx.Subscriber;

/**
 * Subscriber for requests whose callers only care about the values: onNext is the one method to
 * implement. Completion is ignored and an error only ends the stream (it is logged, not thrown),
 * so a denied permission or a failed request leaves the screen as it is.
 */
public abstract class PermissionObserver<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
