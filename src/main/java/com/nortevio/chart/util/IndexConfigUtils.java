/*
 * Prunes the shared VIP main-index list in IndexFactory according to the market and contract.
 */
package com.nortevio.chart.util;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.index.IndexFactory;

/**
 * @description 专门为 index 处理数据的工具类
 */

public class IndexConfigUtils {

    /**
     * 移除不存在的精确指标 仅在 list_main_vip_index 中有
     */
    public static void removeNonExistVipIndex(String market, String contractCode) {
        if (ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX)) {
            return;
        }
        if (!MarketUtil.isCommonStock(market, contractCode)) {
            // Removes "筹码轮盘" in place for anything MarketUtil does not class as a common stock.
            // The removal persists in the shared static list.
            IndexFactory.LIST_MAIN_VIP_INDEX.remove("筹码轮盘");
        }
    }

}
