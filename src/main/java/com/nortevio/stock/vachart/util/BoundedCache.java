package com.nortevio.stock.vachart.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Evicts keys in the order they were queued (first in, first out).
 */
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
        // The key is queued even when already present, so it can sit in the queue more than once.
        keyQueue.offerLast(key);
        V oldValue = map.putIfAbsent(key, value);
        // An existing value wins; the new value is discarded.
        if (oldValue != null) {
            return oldValue;
        }
        return value;
    }
}
