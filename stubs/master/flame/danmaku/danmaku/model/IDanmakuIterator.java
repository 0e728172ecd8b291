// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku), not served by a reachable registry: only the members this app calls.
package master.flame.danmaku.danmaku.model;

public interface IDanmakuIterator {
    BaseDanmaku next();

    boolean hasNext();

    void reset();

    void remove();
}
