package util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory methods for various {@link Pools.Pool} implementations.
 *
 */
public final class ObjectPools {

    /**
     * Wraps the given pool and allows it to have a new instance created if needed by creating it with the
     * given factory.
     *
     * @param <T> The type of object
     * @param pool The pool itself
     * @param factory The factory to use to create a new instance if needed
     * @return A new pool which will introduce a new item if the original pool is empty. The new object
     *         is processed by the no-op resetter.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> withDefaultResetter(@NonNull Pools.Pool<T> pool,
            @NonNull ObjectFactory<T> factory) {

        // Released objects are handed back unchanged. Only the Poolable recycled flag changes.
        return wrapPool(pool, factory, getNoOpResetter());
    }

    /**
     * Wraps the given pool and allows it to have a new instance created if needed by creating it with the
     * given factory.
     *
     * @param <T> The type of object
     * @param pool The pool itself
     * @param factory The factory to use to create a new instance if needed
     * @param resetter The resetter to use to reset objects which are released
     * @return A new pool which will introduce a new item if the original pool is empty.
     */
    @NonNull
    public static <T> Pools.Pool<T> wrapPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory,
            @NonNull Resetter<T> resetter) {

        // acquire falls back to the factory, so it returns null only if the factory does.
        return new FactoryPool<>(pool, factory, resetter);
    }

    /**
     * @param <T> The type of object
     * @return A no-op resetter.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> getNoOpResetter() {
        // One shared instance serves every type. The unchecked cast holds because reset never
        // touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    /**
     * Creates a new pool which will allow the user to acquire objects from the given pool. If no object is available
     * (e.g. the pool is empty) it will ask the factory to create a new instance.
     *
     * @param maxItems The maximum number of items in the pool
     * @param factory The factory to use to create a new instance if needed
     * @param <T> The type of {@link Poolable} to use
     * @return A new pool instance using the provided set up.
     */
    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(int maxItems, @NonNull ObjectFactory<T> factory) {
        // SynchronizedPool locks every acquire and release. maxItems must be positive or
        // SynchronizedPool throws IllegalArgumentException. It caps how many released objects are
        // kept, not how many can be created.
        return withDefaultResetter(new Pools.SynchronizedPool<>(maxItems), factory);
    }

    /**
     * Creates a new pool for lists which have a maximum of 20 list items cached.
     *
     * @see #createListPool(int)
     *
     * @param <T> The type of item in a list.
     * @return A new pool which can be used to acquire a new list.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20);
    }

    /**
     * Creates a pool for lists. The number of lists can be limited by setting <code>maxItems</code> to
     * a specified value. It will create a new {@link ArrayList} if no items are left in the pool.
     *
     * @param maxItems The maximum number of items available in the pool
     * @param <T> The type of item in the list
     * @return A new pool which can be used to acquire a new list.
     */
    @NonNull
    public static <T> Pools.Pool<List<T>> createListPool(int maxItems) {

        // Lists are cleared on release, so the next acquire gets an empty list. Elements are
        // dropped, not recycled.
        return wrapPool(new Pools.SynchronizedPool<>(maxItems), new ObjectFactory<List<T>>() {
            @NonNull
            @Override
            public List<T> create() {
                return new ArrayList<>();
            }
        }, new Resetter<List<T>>() {
            @Override
            public void reset(@NonNull List<T> list) {
                list.clear();
            }
        });
    }

    /**
     * {@link Pools.Pool} implementation which will use the given {@link ObjectFactory} to create a new instance of the
     * pooled object if the pool is empty.
     *
     * @param <T> The type of object
     */
    public static final class FactoryPool<T> implements Pools.Pool<T> {

        public final ObjectFactory<T> factory;

        public final Pools.Pool<T> pool;

        public final Resetter<T> resetter;

        /**
         * Instantiates the pool.
         *
         * @param pool The pool (might be empty).
         * @param factory The factory to use if the pool is empty when the user requests an item
         * @param resetter The resetter to reset the object
         */
        public FactoryPool(@NonNull Pools.Pool<T> pool, @NonNull ObjectFactory<T> factory, @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The stored pool is tried first. The factory is used only when nothing is stored.
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    new StringBuilder().append("Created new ").append(result.getClass());
                }
            }
            // The recycled flag is cleared on every acquire, whether the object is new or reused.
            if (result instanceof Poolable) {
                ((Poolable)result).getPoolState().setRecycled(false);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T object) {
            // The order is flag, then reset, then hand back. The object is reset even when a full
            // pool drops it, in which case release returns false. With a SimplePool-based pool,
            // releasing the same object twice throws IllegalStateException.
            if (object instanceof Poolable) {
                ((Poolable)object).getPoolState().setRecycled(true);
            }
            resetter.reset(object);
            return pool.release(object);
        }
    }

    /**
     * No-op resetter. It does not reset any state of the released object.
     */
    public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        // Leaves the released object unchanged, so pooled objects keep whatever state they had.
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    /**
     * Used to instantiate new pooled object instances.
     *
     * @param <T> The type of object to create
     */
    public interface ObjectFactory<T> {
        /**
         * @return A new pooled object
         */
        T create();
    }

    /**
     * Used to clear the state of a pooled object instance before it is put back into the pool.
     *
     * @param <T> The type of object
     */
    public interface Resetter<T> {
        /**
         * Clears the state of the object in preparation of re-adding the object to the pool.
         *
         * @param object The object to clear
         */
        void reset(@NonNull T object);
    }

    /**
     * Items in a pool. Exposes a state object which is flagged when the item is acquired or released.
     */
    public interface Poolable {
        /**
         * @return The pool state of this item
         */
        @NonNull
        PoolState getPoolState();
    }
}
