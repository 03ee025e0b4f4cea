package com.nortevio.base.utils;

import java.util.HashMap;

/**
 * 避免重复快速点击
 * 避免太快
 */
public class AvoidTooFastUtil {
    private static final int DEFAULT_INTERVAL = 1000;

    /**
     * Static map shared by all callers; not synchronized, and entries are never removed. Tags
     * match by equals and hashCode.
     */
    private static final HashMap<Object, Long> timeMap = new HashMap<>();

    /**
     * 如果1000毫秒内重复点击无效, 可使用{@link AvoidTooFastUtil#isTooFast(Object)} 将tag设为相关事件标志
     */
    public static boolean isTooFast() {
        // All callers of this overload share one tag.
        return isTooFast(AvoidTooFastUtil.class.getSimpleName());
    }

    /**
     * 同{@link AvoidTooFastUtil#isTooFast()}
     *
     * @param tag 每个事件的标志
     * @return 是否太快
     */
    public static boolean isTooFast(final Object tag) {
        return isTooFast(tag, DEFAULT_INTERVAL);
    }

    /**
     * 同{@link AvoidTooFastUtil#isTooFast()}
     *
     * @param tag      每个事件的标志
     * @param interval 间隔
     * @return 是否太快
     */
    public static boolean isTooFast(final Object tag, final long interval) {
        final long now = System.currentTimeMillis();
        // An unseen tag counts as time 0, so its first call is never too fast.
        long lastTime = timeMap.containsKey(tag) && (timeMap.get(tag) != null)
                ? timeMap.get(tag)
                : 0;
        if (now - lastTime < interval) {
            return true;
        }
        // Time is stored only on accepted calls. Example with 1000ms: calls at 0, 600, 1100 give
        // accepted, rejected, accepted.
        timeMap.put(tag, now);
        return false;
    }
}
