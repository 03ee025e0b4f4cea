/*
 * Builds and caches the warning kinds offered for a stock. Index stocks get five items: four price
 * and change items plus the N-day volume item. Every other stock also gets six more, eleven in
 * all. Each list is built once per type key, and the same list instance is returned on later
 * calls.
 */
package com.dx168.efsmobile.warning;

import com.nortevio.base.utils.MarketUtil;
import com.nortevio.data.warning.WarningItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WarningSettingsFactory {

    public static final String TYPE_INDEX = "type_index";
    public static final String TYPE_ALL = "type_all";

    private static final Map<String, List<WarningItem>> settingsCache = new HashMap<>();

    public static List<WarningItem> getSettings(String marketId, String stockCode) {
        return getSettings(MarketUtil.isIndexStock(marketId, stockCode) ? TYPE_INDEX : TYPE_ALL);
    }

    public static List<WarningItem> getSettings(String warningsType) {
        // Any key other than TYPE_INDEX gets the full list, and each distinct key has its own
        // cache entry.
        if (settingsCache.get(warningsType) != null) {
            return settingsCache.get(warningsType);
        }
        List<WarningItem> warningItems = new ArrayList<>();

        warningItems.add(WarningItem.PRICE_2_MAX);
        warningItems.add(WarningItem.PRICE_2_MIN);
        warningItems.add(WarningItem.MAX_IN_CREASE);
        warningItems.add(WarningItem.MIN_DECLINES);
        if (!TYPE_INDEX.equals(warningsType)) {
            warningItems.add(WarningItem.THREE_MINUTE_MAX_INCRE);
            warningItems.add(WarningItem.THREE_MINUTE_MIN_IDEC);
            warningItems.add(WarningItem.BUY_ONE_PRICE_MAX);
            warningItems.add(WarningItem.SELL_ONE_PRICE_MIN);
            warningItems.add(WarningItem.DAY_MAX_PRICE);
            warningItems.add(WarningItem.TURN_OVER_RATE);
        }
        // Added last in both cases, so it always ends the list.
        warningItems.add(WarningItem.N_DAY_VOLUME_MAX);
        settingsCache.put(warningsType, warningItems);
        return warningItems;
    }
}
