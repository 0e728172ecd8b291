package n60;

import f60.l_2;

/**
 * A Subscription that is considered unsubscribed.
 */
public enum b_2 implements l_2 {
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
