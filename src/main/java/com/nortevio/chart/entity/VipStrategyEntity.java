/*
 * Describes one VIP indicator: its name and id, routing and page settings, text and icon resource
 * ids, and the line types it draws. The two-argument constructor sets only indexName and indexId,
 * so references stay null, ints zero and booleans false. The full constructor sets every field.
 */
package com.nortevio.chart.entity;

import com.nortevio.chart.model.LineType;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class VipStrategyEntity {
    public String indexName;
    public LineType lineType;
    public int indexId;
    public String funcName;
    public String arouterTag;
    public String periodType;
    public PageDomainType pageDomainType;
    public boolean showDescriptionPage;
    public String ext;
    /**
     * 指标标题(非图表)
     */
    public int indexTitle;
    /**
     * 指标banner标题（列表页）
     */
    public int indexBannerTitle;
    /**
     * 风险提示（限期货/非期货）
     */
    public int riskTipContent;
    public String statisticsTag;
    /**
     * 全天独有
     */
    public int leftDrawableSelectedResIdA;
    public int leftDrawableUnselectResIdA;
    /**
     * 特定品种独有
     */
    public int leftDrawableSelectedResIdB;
    public int leftDrawableUnselectResIdB;
    /**
     * 是否有营销图
     */
    public boolean hasMarketingImage;
    /**
     * Null after the two-argument constructor, so callers must check it before use.
     */
    public LineType[] lineTypes;



    //分时vip指标接口特化构造
    public VipStrategyEntity(String indexName, int indexId) {
        this.indexName = indexName;
        this.indexId = indexId;
    }

    /**
     * Because lineTypes is varargs, a call listing no line types stores an empty array, not null.
     * A caller that passes its own array shares that array with this object.
     */
    public VipStrategyEntity(String indexName, int indexId, String funcName, String arouterTag, String periodType, PageDomainType pageDomainType,
                             boolean showDescriptionPage, String ext, int indexTitle, int indexBannerTitle, int riskTipContent, String statisticsTag,
                             int leftDrawableSelectedResIdA, int leftDrawableUnselectResIdA,
                             int leftDrawableSelectedResIdB, int leftDrawableUnselectResIdB,
                             boolean hasMarketingImage, LineType... lineTypes) {
        this.indexId = indexId;
        this.indexName = indexName;
        this.funcName = funcName;
        this.arouterTag = arouterTag;
        this.periodType = periodType;
        this.pageDomainType = pageDomainType;
        this.showDescriptionPage = showDescriptionPage;
        this.ext = ext;
        this.indexTitle = indexTitle;
        this.indexBannerTitle = indexBannerTitle;
        this.riskTipContent = riskTipContent;
        this.statisticsTag = statisticsTag;
        this.leftDrawableSelectedResIdA = leftDrawableSelectedResIdA;
        this.leftDrawableUnselectResIdA = leftDrawableUnselectResIdA;
        this.leftDrawableSelectedResIdB = leftDrawableSelectedResIdB;
        this.leftDrawableUnselectResIdB = leftDrawableUnselectResIdB;
        this.hasMarketingImage = hasMarketingImage;
        this.lineTypes = lineTypes;
    }
}
