/*
 * Static factories for Subscription. empty and create return new ActionSubscriptions, while
 * unsubscribed returns one shared instance.
 */
package subscriptions;

import rx.Subscription;
import rx.functions.Action0;

public final class Subscriptions {

  /**
   * Holds a null action, so unlike unsubscribed() it starts out reporting not unsubscribed.
   */
  public static Subscription empty() {
    return ActionSubscription.empty();
  }

  public static Subscription create(Action0 unsubscribe) {
    return ActionSubscription.create(unsubscribe);
  }

  public static final UnsubscribedSubscription UNSUBSCRIBED = new UnsubscribedSubscription();

  public static Subscription unsubscribed() {
    return UNSUBSCRIBED;
  }


  /**
   * Always reports unsubscribed and ignores unsubscribe, so one instance can be shared.
   */
  public static final class UnsubscribedSubscription implements Subscription {

    @Override
    public void unsubscribe() {
      // Do nothing
    }

    @Override
    public boolean isUnsubscribed() {
      return true;
    }

  }
}
