/*
 * Holds one swappable Subscription in an atomic reference, with the Unsubscribed enum as a
 * terminal marker. After unsubscribe stores the marker, every replace or update call unsubscribes
 * the incoming subscription instead of storing it. The update methods unsubscribe the subscription
 * they displace while the replace methods leave it running; the plain versions retry their
 * compare-and-set until it wins, the weak ones try once.
 */
package n60;

import rx.Subscription;

import java.util.concurrent.atomic.AtomicReference;

import rx.subscriptions.Subscriptions;

/**
 * 基于 AtomicReference 的可替换订阅引用，支持原子更新和取消订阅。
 */
public final class SequentialSubscription extends AtomicReference<Subscription> implements Subscription {

    //静态字段，主要用于实现序列化功能将序列化对象的版本号。
    private static final long serialVersionUID = 995205034283130269L;

    public SequentialSubscription() {
         // 无固定初始值
    }

    public SequentialSubscription(Subscription s) {
        // The starting value is written with lazySet, an ordered store without a full memory
        // fence.
        lazySet(s);
    }

    /**
     * The Unsubscribed marker is never handed out. Once unsubscribed, Subscriptions.unsubscribed() is returned in its place.
     */
    public Subscription current() {
        Subscription u = super.get();
        if (u == Unsubscribed.INSTANCE) {
            return Subscriptions.unsubscribed();
        }
        return u;
    }

    public boolean replace(Subscription next) {
        for (;;) {
            // Re-reads and retries whenever another thread changed the value between this get and
            // the compare-and-set.
            Subscription current = get();
            if (current == Unsubscribed.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public boolean update(Subscription next) {
        for (;;) {
            Subscription current = get();
            if (current == Unsubscribed.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                // The displaced subscription is unsubscribed only after this thread's swap wins,
                // so only the winner releases it.
                if (current != null) {
                    current.unsubscribe();
                }
                return true;
            }
        }
    }

    public boolean replaceWeak(Subscription next) {
        Subscription current = get();

        if (current == Unsubscribed.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }

        boolean swapped = compareAndSet(current, next);
        if (swapped) {
            return true;
        }

        // 竞争检查
        current = get();
        // If the single attempt lost to a value other than the marker, true is returned although
        // next was neither stored nor unsubscribed.
        if (current == Unsubscribed.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        return true;
    }

    public boolean updateWeak(Subscription next) {
        Subscription current = get();

        if (current == Unsubscribed.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }

        boolean swapped = compareAndSet(current, next);
        if (swapped) {
            if (current != null) {
                current.unsubscribe();
            }
            return true;
        }

        // 竞争检查
        current = get();
        // After a lost attempt, next is unsubscribed whatever value won.
        if (next != null) {
            next.unsubscribe();
        }
        return current == Unsubscribed.INSTANCE;
    }

    @Override
    public boolean isUnsubscribed() {
        return get() == Unsubscribed.INSTANCE;
    }

    @Override
    public void unsubscribe() {
        Subscription current = get();
        if (current != Unsubscribed.INSTANCE) {
            // getAndSet hands the old value to exactly one caller, so concurrent unsubscribe calls
            // release the held subscription once; the earlier read skips the write when already
            // terminal.
            Subscription prev = getAndSet(Unsubscribed.INSTANCE);
            if (prev != null && prev != Unsubscribed.INSTANCE) {
                prev.unsubscribe();
            }
        }
    }
}
