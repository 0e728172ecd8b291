/*
 * Wraps RxJava's SequentialSubscription behind update and the Subscription methods. Null is
 * rejected here, and a child passed after unsubscribe is unsubscribed immediately by the wrapped
 * container.
 */
package subscriptions;

import rx.Subscription;
import rx.internal.subscriptions.SequentialSubscription;

public final class MultipleAssignmentSubscription implements Subscription {

  public final SequentialSubscription subscription = new SequentialSubscription();


  public MultipleAssignmentSubscription() {
  }

  @Override
  public boolean isUnsubscribed() {
    return subscription.isUnsubscribed();
  }

  @Override
  public void unsubscribe() {
    subscription.unsubscribe();
  }

  /**
   * Throws IllegalArgumentException on null before the container is touched.
   */
  public void update(Subscription next) {
    if (next == null) {
      throw new IllegalArgumentException("Subscription can not be null");
    }
    subscription.update(next);
  }
}
