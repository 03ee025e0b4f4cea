/*
 * A map capped at a given size that evicts the oldest inserted keys first. A ConcurrentHashMap
 * holds the values, and an ArrayDeque keeps keys in insertion order for eviction.
 */
package com.nortevio.chart.util;

import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * @description 有大小限制的缓存
 */

public class FixedSizeCache<K, V> {
    private final int MAXIMUM_SIZE;
    private final ConcurrentMap<K, V> cache;
    private final ArrayDeque<K> keyQueue;

    public FixedSizeCache(int maxSize) {
        MAXIMUM_SIZE = maxSize;
        cache = new ConcurrentHashMap<>();
        keyQueue = new ArrayDeque<>();
    }

    public V get(K key) {
        return cache.get(key);
    }

    public V put(K key, V value) {
        // Before each insert, keys are removed from the front of the queue until the map is below
        // the limit. A key put twice is queued twice.
        while (cache.size() >= MAXIMUM_SIZE) {
            K first = keyQueue.pollFirst();
            if (first != null) {
                cache.remove(first);
            }
        }
        keyQueue.offerLast(key);
        // An existing value is kept, not replaced, and is returned; otherwise the new value is
        // returned.
        V top = cache.putIfAbsent(key, value);
        return top == null ? value : top;
    }

    public void clear() {
        if (cache != null) {
            cache.clear();
        }
        if (keyQueue != null) {
            keyQueue.clear();
        }
    }
}
