/*
 * Maps indicator names to factories for their configuration objects and computed lines, and builds
 * the ordered indicator lists a K-line chart offers for a numeric chart type. getIndexList takes
 * the list from getAllIndexList and removes the names from getCloseKlineIndex. getAllIndexList
 * merges the saved order in preferences with a built-in list through getKlineIndex, then drops VIP
 * entries missing from the static LIST_* lists. getDefaultIndexName uses the same closed list to
 * pick the indicator shown at a position. The static VIP lists are shared mutable state and must
 * be filled before lists are built, or most VIP entries are filtered out.
 */
package com.nortevio.chart.index;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.adapter.DragSortAdapter;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.util.PreferencesUtil;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class IndexFactory {

    //指标配置参数
    public static final String INDEX_EMPTY = "EMPTY";
    public static final String INDEX_FQ = "复权";
    public static final String INDEX_BFJB = "八方聚宝";
    public static final String INDEX_SL_LCS = "双龙-龙出水";
    public static final String INDEX_SL_LTT = "双龙-龙抬头";
    public static final String INDEX_DKQS = "趋势乾坤面";
    public static final String INDEX_JZCS = "矩阵参数";
    public static final String INDEX_QFQ = "前复权";
    public static final String INDEX_BFQ = "不复权";
    public static final String INDEX_BDGDJ = "波段高低价";
    public static final String INDEX_FHTD = "飞黄腾达";
    public static final String INDEX_HJTD = "紫金财道";
    public static final String INDEX_TCDJ = "天长地久";
    public static final String INDEX_ZSCR = "主升缠绕";
    public static final String INDEX_HOLD_VOLUME = "持仓量";
    public static final String INDEX_MA = "MA";
    public static final String INDEX_SQJZ = "九转点金";
    public static final String INDEX_BDW = "缠龙趋势";
    public static final String INDEX_ATMZF = "ATM战法";
    public static final String INDEX_HJBS = "星罗斗阵";
    public static final String INDEX_SLDQK = "双龙定乾坤";
    public static final String INDEX_BOLL = "BOLL";
    public static final String INDEX_ENE = "ENE";
    public static final String INDEX_VOLUME = "成交量";
    public static final String INDEX_MACD = "MACD";
    public static final String INDEX_KDJ = "KDJ";
    public static final String INDEX_RSI = "RSI";
    public static final String INDEX_BIAS = "BIAS";
    public static final String INDEX_CCI = "CCI";
    public static final String INDEX_WR = "WR";
    public static final String INDEX_OBV = "OBV";
    public static final String INDEX_DWMX = "档位明细";
    public static final String INDEX_CMFB = "筹码轮盘";

    public static final String AROUTER_BFJB = "BFJB";
    public static final String AROUTER_ZJCD = "ZJCD";
    public static final String AROUTER_TCDJ = "TCDJ";
    public static final String AROUTER_CLQS = "CLQS";
    public static final String AROUTER_CMLP = "CMLP";
    public static final String AROUTER_SLLTT = "SLLTT";
    public static final String AROUTER_QSQKM = "QSQKM";

    public static final String AROUTER_FHTD = "FHTD";
    public static final String AROUTER_ZSCR = "ZSCR";
    public static final String AROUTER_ATMZF = "ATMZF";
    public static final String AROUTER_JZDJ = "JZDJ";
    public static final String AROUTER_SLDQK = "SLDQK";
    public static final String AROUTER_XLDZ = "XLDZ";
    public static final String AROUTER_BOLL = "BOLL";
    public static final String AROUTER_ENE = "ENE";
    public static final String AROUTER_MA = "MA";

    /**
     * getAllIndexList keeps an entry of ChartConstants.ALL_VIP_INDEX only if it appears in the
     * matching list here: the main list for type 6, the sub list for types 7 and 8, and the
     * tactics list for type 9. They are public, static and mutable, so every caller shares them.
     */
    public static List<String> LIST_MAIN_VIP_INDEX = new ArrayList<>();
    public static List<String> LIST_SUB_VIP_INDEX = new ArrayList<>();
    public static List<String> LIST_TACTICS_INDEX = new ArrayList<>();
    /** VIP indexes switched on, filled by chart.util.ConfigUtils. */
    public static List<String> LIST_VIP_INDEX = new ArrayList<>();

    public static final boolean DEF_BDGDJ = true;  //默认开启波段高低价

    /**
     * Only names registered here have a configuration, so getIndexConfig returns null for others
     * such as INDEX_BFJB. Guava's builder rejects duplicate keys when build() runs, so registering
     * a name twice fails during class initialization.
     */
    private static final ImmutableMap<String, ConfigConstructor> indexConfigs = new ImmutableMap.Builder<String, ConfigConstructor>()
            .put(INDEX_FQ, FqConfig::getInstance)
            .put(INDEX_BDGDJ, BdgdjConfig::getInstance)
            .put(INDEX_MA, MaConfig::getInstance)
            .put(INDEX_BOLL, BollConfig::getInstance)
            .put(INDEX_ENE, EneConfig::getInstance)
            .put(INDEX_VOLUME, VolumeConfig::getInstance)
            .put(INDEX_MACD, MacdConfig::getInstance)
            .put(INDEX_KDJ, KdjConfig::getInstance)
            .put(INDEX_RSI, RsiConfig::getInstance)
            .put(INDEX_BIAS, BiasConfig::getInstance)
            .put(INDEX_CCI, CciConfig::getInstance)
            .put(INDEX_WR, WrConfig::getInstance)
            .put(INDEX_OBV, ObvConfig::getInstance)
            .build();

    /**
     * INDEX_DKQS is bound to MA's factory, so it yields the same line type as INDEX_MA.
     * ImmutableMap keeps insertion order, and getLineIndexNames iterates in that order.
     */
    private static final ImmutableMap<String, LineConstructor> indexLines = new ImmutableMap.Builder<String, LineConstructor>()
            .put(INDEX_MA, MA::getInstance)
            .put(INDEX_SL_LTT, SLLTT::getInstance)
            .put(INDEX_SL_LCS, SLLCS::getInstance)
            .put(INDEX_BFJB, BFJB::getInstance)
            .put(INDEX_DKQS, MA::getInstance)
            .put(INDEX_ZSCR, ZSCR::getInstance)
            .put(INDEX_BOLL, BOLL::getInstance)
            .put(INDEX_ENE, ENE::getInstance)
            .put(INDEX_VOLUME, VOLUME::getInstance)
            .put(INDEX_MACD, MACD::getInstance)
            .put(INDEX_KDJ, KDJ::getInstance)
            .put(INDEX_RSI, RSI::getInstance)
            .put(INDEX_BIAS, BIAS::getInstance)
            .put(INDEX_CCI, CCI::getInstance)
            .put(INDEX_WR, WR::getInstance)
            .put(INDEX_OBV, OBV::getInstance)
            .put(INDEX_HJTD, HJTD::getInstance)
            .put(INDEX_TCDJ, TCDJ::getInstance)
            .put(INDEX_FHTD, FHTD::getInstance)
            .put(INDEX_JZCS, JZCS::getInstance)
            .put(INDEX_EMPTY, EmptyIndexLine::getInstance)
            .build();

    /**
     * getIndexAlias falls back to the name itself for any name not listed here.
     */
    private static final ImmutableMap<String, String> indexAlias = new ImmutableMap.Builder<String, String>()
            .put("MA", "均线")
            .put("复权", "复权类型")
            .build();

    /**
     * 获取指标配置
     *
     * @param indexName 指标名称
     * @param type      指标配置类型，主图或副图
     */
    public static IndexConfig getIndexConfig(String indexName, IndexConfigType type) {
        ConfigConstructor constructor = indexConfigs.get(indexName);
        // An unregistered or null name yields null rather than an exception, so callers must check
        // the result.
        return constructor == null ? null : constructor.getInstance(type);
    }

    /**
     * 获取指标配置
     *
     * @param indexName 指标名称
     * @param type      K线图大周期对应的的指标配置类型，主图或副图
     */
    public static IndexConfig getIndexConfig(String indexName, LineType type) {
        ConfigConstructor constructor = indexConfigs.get(indexName);
        // The chart's LineType is first mapped to an IndexConfigType by
        // LineType.getIndexConfigType, and that type picks the config instance.
        return constructor == null ? null : constructor.getInstance(LineType.getIndexConfigType(type));
    }

    /**
     * 获取指标
     */
    public static IndexLine getIndexLine(String indexName, LineType type) {
        LineConstructor constructor = indexLines.get(indexName);
        // Returns null for names missing from indexLines; the factory receives the config type
        // derived from the line type, as in getIndexConfig.
        return constructor == null ? null : constructor.getInstance(LineType.getIndexConfigType(type));
    }

    /**
     * 检测指标配置是否存在
     *
     * @param indexName 指标名称
     */
    public static boolean isValidIndexConfig(String indexName) {
        return indexConfigs.containsKey(indexName);
    }

    /**
     * 检测指标是否存在
     *
     * @param indexName 指标名称
     */
    public static boolean isValidIndexLine(String indexName) {
        return indexLines.containsKey(indexName);
    }

    /**
     * 获取所有注册的指标
     */
    public static Set<String> getLineIndexNames() {
        // The returned key set is immutable, so callers cannot register or remove names through
        // it.
        return indexLines.keySet();
    }

    /**
     * 获取指标别名
     */
    public static String getIndexAlias(String indexName) {
        // Example: "MA" returns its alias, while "BOLL" comes back unchanged.
        return indexAlias.containsKey(indexName) ? indexAlias.get(indexName) : indexName;
    }

    /**
     * These are single-method interfaces, so each map entry can be a method reference such as
     * FqConfig::getInstance.
     */
    private interface ConfigConstructor {
        IndexConfig getInstance(IndexConfigType type);
    }

    private interface LineConstructor {
        BaseIndexLine getInstance(IndexConfigType type);
    }

    /**
     * 获取K线图所要显示的主副指标列表
     */
    public static List<String> getIndexList(int type, String contractMarket, String contractCode, LineType lineType, Context context) {
        // getAllIndexList returns a new ArrayList on every path, so removing closed names here
        // leaves the ChartConstants lists untouched.
        List<String> temp = getAllIndexList(type, contractMarket, contractCode, lineType, context);
        List<String> closeIndex = getCloseKlineIndex(type, context);
        if (!ArrayUtils.isEmpty(closeIndex)) {
            // removeAll drops every occurrence of each closed name.
            temp.removeAll(closeIndex);
        }
        return temp;
    }

    /**
     * 获取K线图的所有主副指标列表
     */
    public static synchronized List<String> getAllIndexList(int type, String contractMarket, String contractCode, LineType lineType, Context context) {
        // The method is synchronized, so concurrent callers build lists one at a time. Type 6 uses
        // the main K-line list, 7 and 8 the sub K-line list, 2 and 3 the sub average list, and 9
        // the tactics list; any other type gets an empty list.
        switch (type) {
            case 6:
                List<String> mainList = getKlineIndex(context, "main_kline_index_list", ChartConstants.ALL_MAIN_KLINE_INDEX);
                // INDEX_HJBS stays when lineType is null or k1d; any other period drops it.
                if (lineType != null && lineType != LineType.k1d)
                    mainList.remove(INDEX_HJBS);  //只有日K线才支持"星罗斗阵"
                //只有正股支持筹码轮盘指标
                if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)
                        && !MarketUtil.isCommonStock(contractMarket, contractCode)) {
                    // INDEX_CMFB is removed only when both market and code are given and
                    // MarketUtil reports a non-common stock; if either is missing, it survives
                    // this step.
                    mainList.remove(INDEX_CMFB);
                }
                if (!ArrayUtils.isEmpty(mainList)) {
                    // Removals are collected first and applied after the loop, because removing
                    // from mainList while iterating over it would throw
                    // ConcurrentModificationException.
                    List<String> removeList = new ArrayList<>();
                    for (String vipItem : mainList) {
                        // This is the one exception to the VIP filter: INDEX_CMFB is kept even
                        // when it is absent from LIST_MAIN_VIP_INDEX, but only when both market
                        // and code are empty.
                        if (ChartConstants.ALL_VIP_INDEX.contains(vipItem)
                                && !LIST_MAIN_VIP_INDEX.contains(vipItem)
                                && TextUtils.isEmpty(contractMarket)
                                && TextUtils.isEmpty(contractCode)
                                && TextUtils.equals(INDEX_CMFB, vipItem)) {
                            continue;
                        }
                        // Any other VIP name missing from LIST_MAIN_VIP_INDEX is dropped. For
                        // example, with that list empty, every VIP entry is removed except the
                        // case above.
                        if (ChartConstants.ALL_VIP_INDEX.contains(vipItem) && !LIST_MAIN_VIP_INDEX.contains(vipItem)) {
                            removeList.add(vipItem);
                        }
                    }
                    if (!ArrayUtils.isEmpty(removeList))
                        mainList.removeAll(removeList);
                }
                return mainList;
            case 7:
            case 8:
                List<String> subList = getKlineIndex(context, "sub_kline_index_list", ChartConstants.ALL_SUB_KLINE_INDEX);
                if (!ArrayUtils.isEmpty(subList)) {
                    List<String> removeList = new ArrayList<>();
                    for (String vipItem : subList) {
                        // Same filter against LIST_SUB_VIP_INDEX, with no exceptions.
                        if (ChartConstants.ALL_VIP_INDEX.contains(vipItem) && !LIST_SUB_VIP_INDEX.contains(vipItem)) {
                            removeList.add(vipItem);
                        }
                    }
                    if (!ArrayUtils.isEmpty(removeList))
                        subList.removeAll(removeList);
                }
                return subList;
            case 2:
            case 3:
                // Types 2 and 3 return the merged order without VIP filtering.
                return getKlineIndex(context, "sub_avg_index_list", ChartConstants.ALL_SUB_AVG_INDEX);
            case 9:
                List<String> tacticsListPortrait = getKlineIndex(context, "tactics_index_list", ChartConstants.ALL_TACTICS_INDEX);
                if (!ArrayUtils.isEmpty(tacticsListPortrait)) {
                    List<String> removeList = new ArrayList<>();
                    for (String vipItem : tacticsListPortrait) {
                        if (ChartConstants.ALL_VIP_INDEX.contains(vipItem) && !LIST_TACTICS_INDEX.contains(vipItem)) {
                            removeList.add(vipItem);
                        }
                    }
                    if (!ArrayUtils.isEmpty(removeList))
                        tacticsListPortrait.removeAll(removeList);
                }
                return tacticsListPortrait;
            default:
                return new ArrayList<>();
        }
    }

    /**
     * 获取隐藏起来的指标
     */
    public static List<String> getCloseKlineIndex(int type, Context context) {
        // Types 1, 2 and 3 share one closed list, 6, 7 and 8 share another, and 9 has a third. Any
        // other type reads nothing.
        var arrays = switch (type) {
            case 1, 2, 3 -> PreferencesUtil.getStringArray(context, "close_avg_index_list");
            case 6, 7, 8 -> PreferencesUtil.getStringArray(context, "close_kline_index_list");
            case 9 -> PreferencesUtil.getStringArray(context, "key_close_tactics_list");
            default -> null;
        };
        // Returns a new mutable list on every path, empty when nothing is stored, so callers can
        // use contains or removeAll without null checks.
        List<String> temp = new ArrayList<>();
        if (!ArrayUtils.isEmpty(arrays)) {
            Collections.addAll(temp, arrays);
        }
        return temp;
    }

    private static List<String> getKlineIndex(Context context, String spKey, List<String> allIndex) {
        // Without a context or key, or with nothing saved, the result is a copy of allIndex, or an
        // empty list when allIndex is null.
        if (context == null || TextUtils.isEmpty(spKey)) {
            return allIndex == null ? new ArrayList<>() : new ArrayList<>(allIndex);
        }
        String[] array = PreferencesUtil.getStringArray(context, spKey);
        if (ArrayUtils.isEmpty(array)) {
            return allIndex == null ? new ArrayList<>() : new ArrayList<>(allIndex);
        }
        // Saved names come first in their saved order, but only those still in allIndex; names no
        // longer offered are dropped.
        List<String> temp = new ArrayList<>();
        for (String value : array) {
            if (allIndex.contains(value))
                temp.add(value);
        }
        List<String> items = Arrays.asList(array);
        // Built-in names missing from the saved order are appended in allIndex order. Example:
        // allIndex [A, B, C] and saved [C, X, A] give [C, A, B].
        for (String item : allIndex) {
            if (!items.contains(item))
                temp.add(item);
        }
        return temp;
    }

    /**
     * 获取SharedPrefrence默认指标，当position=0时
     */
    public static String getDefaultIndexName(Context context, String index, boolean filterVolume, int type) {
        // Shorthand that picks the first open entry when index is not shown.
        return getDefaultIndexName(0, context, index, filterVolume, type);
    }

    /**
     * 获取SharedPrefrence默认指标
     *
     * @param position     当前要显示的指标在默认指标列表中的位置
     * @param index        默认配置的默认指标
     * @param filterVolume 是否过滤成交量
     */
    public static String getDefaultIndexName(int position, Context context, String index, boolean filterVolume, int type) {
        List<String> closeIndexList = IndexFactory.getCloseKlineIndex(type, context);
        // isShow is true only when index is non-empty and is not among this type's closed
        // indicators; otherwise a fallback is taken from the built-in list.
        boolean isShow = (closeIndexList.contains(index) || TextUtils.isEmpty(index)) ? false : true;
        switch (type) {
            case 2:
            case 3:
                // Closed names are removed from a copy of the built-in list, so position counts
                // only indicators that are still open.
                List<String> subAvgIndexList = new ArrayList<>(ChartConstants.ALL_SUB_AVG_INDEX);
                subAvgIndexList.removeAll(closeIndexList);
                String subTemp = isShow ? index : ArrayUtils.getItem(subAvgIndexList, position);
                // When volume must be skipped and the chosen name is in
                // DragSortAdapter.NEED_VOLUME_LIST, the entry at position + 1 is taken instead.
                // This replaces an explicitly passed index as well.
                if (filterVolume && DragSortAdapter.NEED_VOLUME_LIST.contains(subTemp)) {
                    subTemp = ArrayUtils.getItem(subAvgIndexList, position + 1);
                }
                if (!TextUtils.isEmpty(subTemp)) {
                    return subTemp;
                }
                // If no name was found, a fixed label is returned, and which label depends on
                // filterVolume.
                return filterVolume ? "无指标设置" : "成交量";
            case 7:
            case 8:
                // Same selection as for types 2 and 3, drawn from the built-in sub K-line list.
                List<String> landKlineSubIndexList = new ArrayList<>(ChartConstants.ALL_SUB_KLINE_INDEX);
                landKlineSubIndexList.removeAll(closeIndexList);
                String subKlineTemp = isShow ? index : ArrayUtils.getItem(landKlineSubIndexList, position);
                if (filterVolume && DragSortAdapter.NEED_VOLUME_LIST.contains(subKlineTemp)) {
                    subKlineTemp = ArrayUtils.getItem(landKlineSubIndexList, position + 1);
                }
                if (!TextUtils.isEmpty(subKlineTemp)) {
                    return subKlineTemp;
                }
                return filterVolume ? "无指标设置" : "成交量";
            case 6:
                // Type 6 draws from ALL_MAIN_KLINE_COMMON_INDEX rather than ALL_MAIN_KLINE_INDEX,
                // and applies neither the volume skip nor the fallback label.
                List<String> mainKlineIndexList = new ArrayList<>(ChartConstants.ALL_MAIN_KLINE_COMMON_INDEX);
                mainKlineIndexList.removeAll(closeIndexList);
                return isShow ? index : ArrayUtils.getItem(mainKlineIndexList, position);
            default:
                // Other types return index unchanged, even when it is closed or empty.
                return index;
        }
    }
}
