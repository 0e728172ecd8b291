// Stand-in for DanmakuFlameMaster 0.9.x (master.flame.danmaku), not served by a reachable registry: only the members this app calls.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakuIterator;
import master.flame.danmaku.danmaku.model.IDanmakus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** IDanmakus backed by a list, in insertion order. */
public class Danmakus implements IDanmakus {

    private final List<BaseDanmaku> items = new ArrayList<>();

    /**
     * Items stay in the order they were added, so first() and last() give the earliest and latest
     * added, unlike the library's default Danmakus, which keeps items sorted by time.
     */
    public Danmakus() {
    }

    @Override
    public boolean addItem(BaseDanmaku item) {
        return item != null && items.add(item);
    }

    @Override
    public boolean removeItem(BaseDanmaku item) {
        return items.remove(item);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void clear() {
        items.clear();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean contains(BaseDanmaku item) {
        return items.contains(item);
    }

    @Override
    public BaseDanmaku first() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public BaseDanmaku last() {
        return items.isEmpty() ? null : items.get(items.size() - 1);
    }

    @Override
    public IDanmakuIterator iterator() {
        return new IDanmakuIterator() {
            private Iterator<BaseDanmaku> it = items.iterator();

            @Override
            public BaseDanmaku next() {
                return it.next();
            }

            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public void reset() {
                it = items.iterator();
            }

            @Override
            public void remove() {
                it.remove();
            }
        };
    }
}
