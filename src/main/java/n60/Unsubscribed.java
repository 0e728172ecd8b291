package n60;

import rx.Subscription;

/**
 * A Subscription that is considered unsubscribed.
 */
public enum Unsubscribed implements Subscription {
    /**
     * SequentialSubscription stores this as its terminal marker and compares against it by identity.
     */
    INSTANCE;

    @Override
    public void unsubscribe() {}

    @Override
    public boolean isUnsubscribed() {
        return true;
    }

}
