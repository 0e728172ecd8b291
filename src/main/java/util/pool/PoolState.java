package util.pool;

/**
 * State of a pooled item (ObjectPools.Poolable): flagged recycled while it sits in the pool and
 * cleared when it is acquired again.
 */
public class PoolState {
    private volatile boolean recycled;

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }

    public boolean isRecycled() {
        return recycled;
    }
}
