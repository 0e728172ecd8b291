package n60;

import f60.l_2;

import java.util.concurrent.atomic.AtomicReference;

import subscriptions.e_2;

/**
 * 基于 AtomicReference 的可替换订阅引用，支持原子更新和取消订阅。
 */
public final class a_2 extends AtomicReference<l_2> implements l_2 {

    //静态字段，主要用于实现序列化功能将序列化对象的版本号。
    private static final long serialVersionUID = 995205034283130269L;

    public a_2() {
         // 无固定初始值
    }

    /**
     * The reference may start as null. lazySet stores the initial value without a full barrier.
     */
    public a_2(l_2 s) {
        lazySet(s);
    }

    /**
     * The b_2 marker is never handed out. Once unsubscribed, e_2.c() is returned in its place.
     */
    public l_2 current() {
        l_2 u = super.get();
        if (u == b_2.INSTANCE) {
            return e_2.c();
        }
        return u;
    }

    /**
     * Retries until the swap succeeds. The displaced value is not unsubscribed, but after
     * unsubscribe next is unsubscribed at once and false is returned.
     */
    public boolean replace(l_2 next) {
        for (;;) {
            l_2 current = get();
            if (current == b_2.INSTANCE) {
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

    /**
     * Like replace, but the displaced value is unsubscribed, only after a successful swap.
     */
    public boolean update(l_2 next) {
        for (;;) {
            l_2 current = get();
            if (current == b_2.INSTANCE) {
                if (next != null) {
                    next.unsubscribe();
                }
                return false;
            }
            if (compareAndSet(current, next)) {
                if (current != null) {
                    current.unsubscribe();
                }
                return true;
            }
        }
    }

    /**
     * Makes a single swap attempt. If it loses a race, next is not stored, and true is still
     * returned unless the holder was unsubscribed in between.
     */
    public boolean replaceWeak(l_2 next) {
        l_2 current = get();

        if (current == b_2.INSTANCE) {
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
        if (current == b_2.INSTANCE) {
            if (next != null) {
                next.unsubscribe();
            }
            return false;
        }
        return true;
    }

    public boolean updateWeak(l_2 next) {
        l_2 current = get();

        if (current == b_2.INSTANCE) {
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
        if (next != null) {
            next.unsubscribe();
        }
        return current == b_2.INSTANCE;
    }

    @Override
    public boolean isUnsubscribed() {
        return get() == b_2.INSTANCE;
    }

    @Override
    public void unsubscribe() {
        // getAndSet lets exactly one concurrent caller receive the previous value and unsubscribe
        // it.
        l_2 current = get();
        if (current != b_2.INSTANCE) {
            l_2 prev = getAndSet(b_2.INSTANCE);
            if (prev != null && prev != b_2.INSTANCE) {
                prev.unsubscribe();
            }
        }
    }
}
