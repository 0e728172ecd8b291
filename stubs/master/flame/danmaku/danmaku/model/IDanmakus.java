// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku), not served by a reachable registry: only the members this app calls.
package master.flame.danmaku.danmaku.model;

/** A collection of danmaku items. */
public interface IDanmakus {
    boolean addItem(BaseDanmaku item);

    boolean removeItem(BaseDanmaku item);

    int size();

    void clear();

    boolean isEmpty();

    boolean contains(BaseDanmaku item);

    BaseDanmaku first();

    BaseDanmaku last();

    IDanmakuIterator iterator();
}
