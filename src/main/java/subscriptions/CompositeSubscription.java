/*
 * Groups subscriptions so they can be cancelled together. add, remove and clear take the object
 * lock, while the volatile unsubscribed flag allows an early return without locking. Each path
 * checks the flag again under the lock. Children are unsubscribed outside the lock from a detached
 * set.
 */
package subscriptions;

import rx.Subscription;
import rx.exceptions.Exceptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class CompositeSubscription implements Subscription {

  public Set<Subscription> subscriptions;
  public volatile boolean unsubscribed;

  public CompositeSubscription() {
  }

  /**
   * Unsubscribes every child even after failures, collects the errors and rethrows them at the end
   * through Exceptions.throwIfAny.
   */
  public static void unsubscribeAll(Collection<Subscription> subscriptions) {
    if (subscriptions == null) return;
    List<Throwable> es = null;
    for (Subscription s : subscriptions)
      try {
        s.unsubscribe();
      } catch (Throwable e) {
        if (es == null) es = new ArrayList<Throwable>();
        es.add(e);
      }
    Exceptions.throwIfAny(es);
  }

  public void add(Subscription s) {
    if (s.isUnsubscribed()) return;
    if (!unsubscribed) {

      synchronized (this) {
        if (!unsubscribed) {
          if (subscriptions == null) {
            // Created lazily on the first add, with a small initial capacity.
            subscriptions = new HashSet<Subscription>(4);
          }
          subscriptions.add(s);
          return;
        }
      }
    }

    // Reached only when the composite is already unsubscribed, so a late add cancels the new
    // subscription at once.
    s.unsubscribe();
  }

  /**
   * Unlike unsubscribe, clear leaves the composite usable for later adds.
   */
  public void clear() {
    if (unsubscribed) return;
    Set<Subscription> unsub = null;
    synchronized (this) {
      if (unsubscribed || subscriptions == null) {
        return;
      } else {
        unsub = subscriptions;
        subscriptions = null;
      }
    }
    unsubscribeAll(unsub);
  }

  public void remove(Subscription s) {
    if (unsubscribed) return;
    boolean unsubscribe = false;
    synchronized (this) {
      if (unsubscribed || subscriptions == null) {
        return;
      }
      // Only a subscription actually found in the set is unsubscribed.
      unsubscribe = subscriptions.remove(s);
    }
    if (unsubscribe) {
      s.unsubscribe();
    }
  }

  @Override
  public boolean isUnsubscribed() {
    return unsubscribed;
  }

  @Override
  public void unsubscribe() {
    if (unsubscribed) {
      return;
    }
    Set<Subscription> subs;
    synchronized (this) {
      if (unsubscribed) {
        return;
      }
      unsubscribed = true;
      subs = subscriptions;
      subscriptions = null;
    }
    unsubscribeAll(subs);
  }
}
