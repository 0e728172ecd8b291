/*
 * Subscription that runs a given Action0 at most once, on unsubscribe. The action sits in an
 * AtomicReference; unsubscribe swaps in the shared EMPTY_ACTION marker with getAndSet, so when
 * threads race only the caller that receives the original action runs it.
 */
package subscriptions;

import rx.Subscription;
import rx.functions.Action0;

import java.util.concurrent.atomic.AtomicReference;

public final class ActionSubscription implements Subscription {
  /**
   * Marker compared by identity; once stored, the subscription counts as unsubscribed.
   */
  public static final Action0 EMPTY_ACTION = new Action0() {
    @Override
    public void call() {
    }
  };

  public final AtomicReference<Action0> action;

  /**
   * Holds null, so isUnsubscribed stays false until unsubscribe, which then runs nothing.
   */
  public ActionSubscription() {
    action = new AtomicReference<Action0>();
  }

  public ActionSubscription(Action0 action) {
    this.action = new AtomicReference<Action0>(action);
  }

  public static ActionSubscription empty() {
    return new ActionSubscription();
  }

  public static ActionSubscription create(Action0 action) {
    return new ActionSubscription(action);
  }

  @Override
  public boolean isUnsubscribed() {
    return action.get() == EMPTY_ACTION;
  }

  @Override
  public void unsubscribe() {
    if (action.get() != EMPTY_ACTION) {
      Action0 oldAction = action.getAndSet(EMPTY_ACTION);
      if (oldAction != null && oldAction != EMPTY_ACTION) {
        oldAction.call();
      }
    }
  }
}
