/*
 * Wraps RxJava's SequentialSubscription behind replace and the Subscription methods. Null is
 * rejected, and a child given after unsubscribe is unsubscribed immediately by the wrapped
 * container.
 */
package subscriptions;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class SerialSubscription implements Subscription {

  public final SequentialSubscription subscription = new SequentialSubscription();

  @Override
  public boolean isUnsubscribed() {
    return subscription.isUnsubscribed();
  }

  @Override
  public void unsubscribe() {
    subscription.unsubscribe();
  }

  public void replace(Subscription child) {
    if (child == null) {
      throw new IllegalArgumentException("Subscription can not be null");
    }
    subscription.replace(child);
  }
}
