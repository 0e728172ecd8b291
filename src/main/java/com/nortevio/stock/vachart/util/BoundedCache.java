/*
 * Holds at most maxSize entries and evicts the oldest inserted keys first when a new put would
 * reach the limit. keyQueue records insertion order beside the map and is the only source of
 * eviction order.
 */
package com.nortevio.stock.vachart.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class BoundedCache<K, V> {
    public int maxSize;
    public ConcurrentMap<K, V> map;
    public ArrayDeque<K> keyQueue;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
        map = new ConcurrentHashMap<>();
        keyQueue = new ArrayDeque<>();
    }

    public V get(K key) {
        return map.get(key);
    }

    public V putIfAbsent(K key, V value) {
        //如果map超过最大限制,丢弃一些旧的key
        while (map.size() >= maxSize) {
            K k = keyQueue.pollFirst();
            if (k != null) {
                map.remove(k);
            }
        }
        V oldValue = map.putIfAbsent(key, value);
        // An existing value wins; the new value is discarded and the key is not queued again.
        if (oldValue != null) {
            return oldValue;
        }
        // A key is queued only when it is newly inserted, so each live key appears once in the
        // queue.
        keyQueue.offerLast(key);
        return value;
    }
}
