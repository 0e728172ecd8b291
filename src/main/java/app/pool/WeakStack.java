/*
 * A bounded, thread-synchronized stack that holds its items through weak references. push refuses
 * new items once the stack is full, and pop can return null when an item has been garbage
 * collected.
 */
package app.pool;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public class WeakStack<T> {
    public WeakReference<T>[] items = null;
    /**
     * Index of the top filled slot, with -1 meaning empty. With limit 3, pushes fill slots 0, 1
     * and 2, and then push returns false.
     */
    public int top = -1;

    public WeakStack(int limit) {
        items = (WeakReference<T>[]) Array.newInstance(WeakReference.class, limit);
    }

    public synchronized T pop() {
        if (top == -1 || top > items.length) {
            return null;
        }
        // The slot is cleared and top is lowered even if the referent is already gone, in which
        // case null is returned.
        T result = items[top].get();
        items[top] = null;
        top--;
        return result;
    }

    public synchronized boolean push(T item) {
        if (top != -1 && (top >= items.length - 1)) {
            return false;
        }
        top++;
        items[top] = new WeakReference<>(item);
        return true;
    }
}
