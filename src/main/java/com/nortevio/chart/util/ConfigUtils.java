/*
 * Builds the shared list of VIP indicator display names from compile-time switches and trims it
 * per instrument. initVipIndex clears and refills IndexFactory.LIST_VIP_INDEX, so it must run
 * before removeNonExistVipIndex; a later initVipIndex call undoes that removal.
 */
package com.nortevio.chart.util;

import android.content.Context;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.index.IndexFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 在这里配置各个指标的打开关闭状态
 */
public class ConfigUtils {


    /**
     * ZSCR has no name entry in initVipIndex, so its switch does not affect the list.
     */
    public static final boolean openZscr = false;
    public static final boolean openCmfb = true;
    public static final boolean openHjbs = true;
    public static final boolean openSqjz = true;
    public static final boolean openDkqs = true;
    public static final boolean openBdw = true;
    public static final boolean openHjtd = true;

    /**
     * Tags are only checked against vipIndexList.
     */
    private static final String CONFIG_ZSCR_TAG = "ZSCR";
    private static final String CONFIG_CMFB_TAG = "CMFB";
    private static final String CONFIG_HJBS_TAG = "HJBS";
    private static final String CONFIG_SQJZ_TAG = "SQJZ";
    private static final String CONFIG_DKQS_TAG = "DKQS";
    private static final String CONFIG_BDW_TAG = "BDW";
    private static final String CONFIG_HJTD_TAG = "HJTD";

    /**
     * vipIndexList is created empty here, so every contains check is false and each name depends
     * only on its switch; with the current switches six names are added. The returned list is the
     * shared static one, not a copy.
     */
    public static List<String> initVipIndex(Context context) {
        List<String> vipIndexList = new ArrayList<>();
        List<String> vipIndexNames = new ArrayList<>();
        if (!vipIndexList.contains(CONFIG_CMFB_TAG) && openCmfb) {
            vipIndexNames.add("筹码轮盘");
        }
        if (!vipIndexList.contains(CONFIG_HJBS_TAG) && openHjbs) {
            vipIndexNames.add("星罗斗阵");
        }
        if (!vipIndexList.contains(CONFIG_SQJZ_TAG) && openSqjz) {
            vipIndexNames.add("九转点金");
        }
        if (!vipIndexList.contains(CONFIG_DKQS_TAG) && openDkqs) {
            vipIndexNames.add("趋势乾坤面");
        }
        if (!vipIndexList.contains(CONFIG_BDW_TAG) && openBdw) {
            vipIndexNames.add("缠龙趋势");
        }
        if (!vipIndexList.contains(CONFIG_HJTD_TAG) && openHjtd) {
            vipIndexNames.add("紫金财道");
        }

        // Clearing first keeps repeated calls from duplicating names.
        IndexFactory.LIST_VIP_INDEX.clear();
        if (!ArrayUtils.isEmpty(vipIndexNames))
            IndexFactory.LIST_VIP_INDEX.addAll(vipIndexNames);
        return IndexFactory.LIST_VIP_INDEX;
    }

    /**
     * Leaves an empty list alone; for anything MarketUtil does not treat as a common stock, the
     * chip indicator name is dropped.
     */
    public static void removeNonExistVipIndex(String assetId, String producttypeunion) {
        if (ArrayUtils.isEmpty(IndexFactory.LIST_VIP_INDEX)) {
            return;
        }
        // Removal is by string, so this name must match the one added in initVipIndex exactly.
        if (!MarketUtil.isCommonStock(assetId, producttypeunion)) {
            IndexFactory.LIST_VIP_INDEX.remove("筹码轮盘");
        }


    }
}
