/*
 * Map whose values are held through SoftValue references registered with one ReferenceQueue and
 * kept in valueRefs rather than the inherited HashMap storage. get and containsKey first drain the
 * queue to drop entries the collector has cleared; put does not drain it.
 */
package com.meltabex.zaiyi.util;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 值以软引用保存的map，被回收的值在访问时清除
 */

public class SoftValueMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;
    private HashMap<K, SoftValueMap<K, V>.SoftValue<V>> valueRefs = new HashMap<>();
    private ReferenceQueue<V> refQueue = new ReferenceQueue<V>();

    @Override
    public V get(Object key) {
        this.expungeStaleEntries();
        V result = null;
        SoftValueMap<K, V>.SoftValue<V> valueRef = valueRefs.get(key);
        if (valueRef != null) {
            result = valueRef.get();
        }
        return result;
    }

    @Override
    public boolean containsKey(Object key) {
        this.expungeStaleEntries();
        SoftValueMap<K, V>.SoftValue<V> valueRef = valueRefs.get(key);
        // A reference that has been cleared but not yet queued still counts as absent here.
        return (valueRef != null && valueRef.get() != null);
    }

    @Override
    public V put(K key, V value) {
        V result = null;
        SoftValueMap<K, V>.SoftValue<V> valueRef = new SoftValue<V>(key, value, refQueue);
        // Returns the replaced value only if it has not been collected, otherwise null.
        SoftValueMap<K, V>.SoftValue<V> oldRef = valueRefs.put(key, valueRef);
        if (oldRef != null) {
            result = oldRef.get();
        }
        return result;
    }

    private void expungeStaleEntries() {
        Reference<? extends V> sv = null;
        while ((sv = this.refQueue.poll()) != null) {
            Object key = ((SoftValueMap<K, V>.SoftValue<V>) sv).key;
            // The identity check keeps a newer put for the same key from being removed when an
            // older, replaced reference is queued.
            if (valueRefs.get(key) == sv) {
                valueRefs.remove(key);
            }
        }
    }

    private class SoftValue<T> extends SoftReference<V> {

        public SoftValue(Object key, V r, ReferenceQueue<? super V> q) {
            super(r, q);
            this.key = key;
        }

        Object key;
    }
}
