/*
 * Rebuilds three global index-name lists in IndexFactory (main VIP indexes, sub VIP indexes and
 * tactics) from the tag codes returned by Util.getIndexConfig. A tag present in that list hides
 * every index name tied to it, so each list keeps only the names whose tags are absent. Each list
 * is cleared and refilled in the fixed order of the checks, so a later call replaces the earlier
 * contents.
 */
package com.dx168.efsmobile.utils;

import android.content.Context;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.index.IndexFactory;

import java.util.ArrayList;
import java.util.List;

public class ConfigUtils {
    /**
     * Tags are matched exactly against the config entries. CONFIG_ATMZF_TAG and CONFIG_SLDQK_TAG
     * each gate a name in all three lists.
     */
    private static final String CONFIG_ZSCR_TAG = "ZSCR";

    private static final String CONFIG_FHTD_TAG = "FHTD";

    private static final String CONFIG_ATMZF_TAG = "ATMZF";

    private static final String CONFIG_BFJB_TAG = "BFJB";

    private static final String CONFIG_SQJZ_TAG = "JZDJ";

    private static final String CONFIG_CMFB_TAG = "CMLP";

    private static final String CONFIG_HJBS_TAG = "XLDZ";

    private static final String CONFIG_DKQS_TAG = "QSQKM";

    private static final String CONFIG_HJTD_TAG = "ZJCD";

    private static final String CONFIG_BDW_TAG = "CLQS";

    private static final String CONFIG_SLDQK_TAG = "SLDQK";

    //默认都要开启
    public static final boolean openZscr = true;
    public static final boolean openFhtd = true;
    public static final boolean openAtmzf = true;
    public static final boolean openBfjb = true;
    public static final boolean openSqjz = true;
    public static final boolean openCmfb = true;
    public static final boolean openHjbs = true;
    public static final boolean openDkqs = true;
    public static final boolean openHjtd = true;
    public static final boolean openBdw = true;
    public static final boolean openSldqk = true;

    public static void initVipIndex(Context context) {
        // indexList must not be null, since contains is called on it directly. An empty list hides
        // nothing and fills all three lists with all fifteen names.
        List<String> indexList = Util.getIndexConfig(context);

        List<String> mainIndexList = new ArrayList<>();
        // Example: a config of ["ATMZF"] leaves out "天长地久" here, "矩阵参数" in the sub list and
        // "ATM战法" in the tactics list. The other twelve names are kept.
        if (!indexList.contains(CONFIG_CMFB_TAG)) {
            mainIndexList.add("筹码轮盘");
        }
        if (!indexList.contains(CONFIG_ZSCR_TAG)) {
            mainIndexList.add("主升缠绕");
        }
        if (!indexList.contains(CONFIG_ATMZF_TAG)) {
            mainIndexList.add("天长地久");
        }
        if (!indexList.contains(CONFIG_HJBS_TAG)) {
            mainIndexList.add("星罗斗阵");
        }
        if (!indexList.contains(CONFIG_SQJZ_TAG)) {
            mainIndexList.add("九转点金");
        }
        if (!indexList.contains(CONFIG_DKQS_TAG)) {
            mainIndexList.add("趋势乾坤面");
        }
        if (!indexList.contains(CONFIG_BDW_TAG)) {
            mainIndexList.add("缠龙趋势");
        }
        if (!indexList.contains(CONFIG_SLDQK_TAG)) {
            mainIndexList.add("双龙-龙抬头");
        }
        if (!indexList.contains(CONFIG_HJTD_TAG)) {
            mainIndexList.add("紫金财道");
        }

        // The shared list is cleared before the check below, so if every main tag is configured
        // the list ends up empty instead of keeping old names.
        IndexFactory.LIST_MAIN_VIP_INDEX.clear();
        if (!ArrayUtils.isEmpty(mainIndexList)) {
            IndexFactory.LIST_MAIN_VIP_INDEX.addAll(mainIndexList);
        }

        List<String> subIndexList = new ArrayList<>();
        if (!indexList.contains(CONFIG_FHTD_TAG)) {
            subIndexList.add("飞黄腾达");
        }
        if (!indexList.contains(CONFIG_ATMZF_TAG)) {
            subIndexList.add("矩阵参数");
        }
        if (!indexList.contains(CONFIG_BFJB_TAG)) {
            subIndexList.add("八方聚宝");
        }
        if (!indexList.contains(CONFIG_SLDQK_TAG)) {
            subIndexList.add("双龙-龙出水");
        }
        IndexFactory.LIST_SUB_VIP_INDEX.clear();
        if (!ArrayUtils.isEmpty(subIndexList)) {
            IndexFactory.LIST_SUB_VIP_INDEX.addAll(subIndexList);
        }

        List<String> tacticsList = new ArrayList<>();
        if (!indexList.contains(CONFIG_ATMZF_TAG)) {
            tacticsList.add("ATM战法");
        }
        if (!indexList.contains(CONFIG_SLDQK_TAG)) {
            tacticsList.add("双龙定乾坤");
        }
        IndexFactory.LIST_TACTICS_INDEX.clear();
        if (!ArrayUtils.isEmpty(tacticsList)) {
            IndexFactory.LIST_TACTICS_INDEX.addAll(tacticsList);
        }
    }

}
