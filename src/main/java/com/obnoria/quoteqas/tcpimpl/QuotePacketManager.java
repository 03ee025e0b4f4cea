/*
 * Process-wide registry that links request keys to numeric request ids and holds, per key, the
 * handle that receives the reply and, per id, the decoded request. The id-key map is a BiMap, so
 * lookups work in both directions. Every method is synchronized on the single instance, which is
 * created lazily by double-checked locking on a volatile field. ApiMethod fills the registry
 * before sending, and listeners read and remove entries when replies arrive.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class QuotePacketManager {

    private static volatile QuotePacketManager instance;

    /**
     * Starts at 1000, so the first id handed out is 1001.
     */
    private AtomicLong requestId = new AtomicLong(1000);

    private BiMap<Long, String> requestIdMap = HashBiMap.create();

    private Map<String, PacketHandle> packetHandlerMap = new HashMap<>();

    private Map<Long, Object> requestMap = new HashMap<>();

    private QuotePacketManager() {

    }

    public static QuotePacketManager getInstance() {
        if (instance == null) {
            synchronized (QuotePacketManager.class) {
                if (instance == null) {
                    instance = new QuotePacketManager();
                }
            }
        }
        return instance;
    }

    public synchronized Long getRequestId(String key) {
        Long result = requestIdMap.inverse().get(key);
        if (result == null) {
            // Once the counter goes negative it is reset to 1000, so later ids start again from
            // 1001.
            if (requestId.get() < 0) {
                result = requestId.getAndSet(1000);
            } else {
                result = requestId.incrementAndGet();
            }
            // forcePut drops any earlier key bound to this id, e.g. when ids repeat after the
            // counter restarts.
            requestIdMap.forcePut(result, key);
        }
        return result;
    }

    public synchronized void removeRequestId(String key) {
        Long result = requestIdMap.inverse().get(key);
        if (result != null) {
            requestIdMap.remove(result);
        }
    }

    /**
     * Removing an id that is not present does nothing.
     */
    public synchronized void removeRequestId(Long requestId) {
        try {
            requestIdMap.remove(requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the id has no key or the key has no handle.
     */
    public synchronized PacketHandle getPacketHandle(long requestId) {
        String key = requestIdMap.get(requestId);
        if (key == null) {
            return null;
        }
        return packetHandlerMap.get(key);
    }

    public synchronized void putHandle(String key, PacketHandle packetHandle) {
        packetHandlerMap.put(key, packetHandle);
    }

    /**
     * The key is looked up before the id mapping is removed because it is needed to find the
     * handle.
     */
    public synchronized void remove(long requestId) {
        String key = requestIdMap.get(requestId);
        if (key != null && !key.isEmpty()) {
            packetHandlerMap.remove(key);
        }
        requestIdMap.remove(requestId);
    }

    public synchronized void putRequestInfo(Long requestId, Object object) {
        requestMap.put(requestId, object);
    }

    public synchronized Object getRequestInfo(Long requestId) {
        return requestMap.get(requestId);
    }
}
