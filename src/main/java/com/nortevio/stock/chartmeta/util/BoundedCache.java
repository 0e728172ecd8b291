package com.nortevio.stock.chartmeta.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 有限的缓存实现， 提供基本的FIFO数据淘汰策略
 * 
 */
public class BoundedCache<K, V> {
	public ConcurrentMap<K, V> map;
	public ArrayDeque<K> keyOrder;
	public int capacity;

	/**
	 * 清理之后保留的大小空间
	 * 
	 */
	public BoundedCache(int capacity) {
		this.capacity = capacity;
		this.map = new ConcurrentHashMap<K, V>();
		keyOrder = new ArrayDeque<K>();
	}

	public V get(K key) {
		return map.get(key);
	}

	/**
	 * 执行缓存的插入，在分配资源之前，会判断是否需要触发清理操作 采用FIFO的数据淘汰策略
	 */
	public V put(K key, V value) {
		// Before inserting, the oldest keys are evicted until the size is below capacity.
		while (map.size() >= capacity) {
			K eldestKey = keyOrder.pollFirst();
			if (eldestKey != null) {
				map.remove(eldestKey);
			}
		}
		// putIfAbsent keeps the old value, which is returned instead of the new one; only a new
		// key is queued.
		V last = map.putIfAbsent(key, value);
		if (last == null) {
			keyOrder.offerLast(key);
		}
		return last == null ? value : last;
	}

	/**
	 * 删除一个缓存的数据
	 * 
	 */
	public void remove(K key) {
		if (key != null) {
			map.remove(key);
			// ArrayDeque.remove drops only the first occurrence of the key.
			keyOrder.remove(key);
		}
	}
}
