/*
 * Looks up index metadata in the static ChartConstants tables, mainly INDEX_TO_VIPSTRATEGY, which
 * is keyed by index name. Lookups by name read that map directly, while the lookup by period type
 * scans its values. INDEX_TO_INDEXID and AROUTER_TO_INDEX serve the id and router-tag lookups.
 * Every miss is written to the debug log and answered with null, 0 or an empty list rather than an
 * exception.
 */
package com.nortevio.chart.util;

import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.model.LineType;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexHelper {

    /**
     * 根据精准指标类型获取名称
     *
     * @param periodType 周期类型标签
     * @return 指标名称
     */
    public static String getIndexNameByPeriodType(String periodType) {
        // Scans the values in the map's iteration order and returns the first whose periodType
        // matches. TextUtils.equals treats two nulls as equal.
        for (VipStrategyEntity value : ChartConstants.INDEX_TO_VIPSTRATEGY.values()) {
            if (TextUtils.equals(value.periodType, periodType)) {
                return value.indexName;
            }
        }
        LogHelper.d(periodType + " getIndexNameByPeriodType not find indexName !!!");
        return null;
    }

    /**
     * @param indexName 指标名称
     * @return 指标id
     */
    public static int getIndexIdByIndexName(String indexName) {

        // The plain id table is tried first; only names absent from it fall back to the VIP
        // strategies' indexId.
        Integer index = ChartConstants.INDEX_TO_INDEXID.get(indexName);
        if (index != null) {
            return index;
        }
        for (VipStrategyEntity value : ChartConstants.INDEX_TO_VIPSTRATEGY.values()) {
            if (TextUtils.equals(value.indexName, indexName)) {
                return value.indexId;
            }
        }
        LogHelper.d(indexName + " getIndexIdByIndexName index config error !!!");
        // A result of 0 means no id was found.
        return 0;
    }

    /**
     * 根据ARouter标签获取指标名字
     *
     * @param arouter 指标url中带的arouter标签
     * @return 指标名字
     */
    public static String getIndexNameByArouterTag(String arouter) {
        String indexName = ChartConstants.AROUTER_TO_INDEX.get(arouter);
        if (indexName == null) {
            LogHelper.d(arouter + " getIndexNameByArouterTag not find indexName !!!");
        }
        return indexName;
    }

    /**
     * @param indexName 指标名称
     * @return 指标 Banner 标题
     */
    public static int getIndexBannerTitleByIndexName(String indexName) {
        // The title is an int, and it is 0 when the name has no strategy.
        VipStrategyEntity vipStrategyEntity = ChartConstants.INDEX_TO_VIPSTRATEGY.get(indexName);
        if (vipStrategyEntity == null) {
            LogHelper.d(indexName + " getIndexBannerTitleByIndexName not find indexBannerTitle !!!");
            return 0;
        }
        return vipStrategyEntity.indexBannerTitle;
    }

    /**
     * @param indexName 指标名称
     * @return 页面域类型
     */
    public static PageDomainType getPageDomainTypeByIndexName(String indexName) {
        VipStrategyEntity vipStrategyEntity = ChartConstants.INDEX_TO_VIPSTRATEGY.get(indexName);
        if (vipStrategyEntity == null) {
            LogHelper.d(indexName + " getPageDomainTypeByIndexName not find PageDomainType !!!");
            return null;
        }
        return vipStrategyEntity.pageDomainType;
    }

    /**
     * @param indexName 指标名称
     * @return 支持周期
     */
    public static List<LineType> getLineTypeByIndexName(String indexName) {
        VipStrategyEntity vipStrategyEntity = ChartConstants.INDEX_TO_VIPSTRATEGY.get(indexName);
        // A missing strategy and an empty lineTypes array both give a new, mutable empty list.
        if (vipStrategyEntity == null || ArrayUtils.isEmpty(vipStrategyEntity.lineTypes)) {
            LogHelper.d(indexName + " getLineTypeByIndexName not find LineType !!!");
            return new ArrayList<>();
        }
        // Otherwise the result is a fixed-size view over the entity's own array. set writes into
        // the shared config, and add or remove throw.
        return Arrays.asList(vipStrategyEntity.lineTypes);
    }

    /**
     * @param indexName 指标名称
     * @return 指标策略配置
     */
    public static VipStrategyEntity getVipStrategyEntityByIndexName(String indexName) {
        // Returns the shared instance held in the table, not a copy.
        VipStrategyEntity vipStrategyEntity = ChartConstants.INDEX_TO_VIPSTRATEGY.get(indexName);
        if (vipStrategyEntity == null) {
            LogHelper.d(indexName + " getVipStrategyEntityByIndexName not find VipStrategyEntity !!!");
            return null;
        }
        return vipStrategyEntity;
    }

    /**
     * @param indexName 指标名称
     * @return 功能名称
     */
    public static String getFuncNameByIndexName(String indexName) {
        VipStrategyEntity vipStrategyEntity = ChartConstants.INDEX_TO_VIPSTRATEGY.get(indexName);
        if (vipStrategyEntity == null) {
            LogHelper.d(indexName + " getFuncNameByIndexName not find funcName !!!");
            return null;
        }
        return vipStrategyEntity.funcName;
    }
}
