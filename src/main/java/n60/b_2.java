package n60;

import rx.Subscription;

/**
 * A Subscription that is considered unsubscribed.
 */
public enum b_2 implements Subscription {
    /**
     * a_2 stores this as its terminal marker and compares against it by identity.
     */
    INSTANCE;

    @Override
    public void unsubscribe() {}

    @Override
    public boolean isUnsubscribed() {
        return true;
    }

}
