/*
 * Holds the fixed catalogue of chart indicator names as string lists, grouped into main and sub
 * K-line lists and into VIP subsets, plus three maps: name to an R.id view id, upper-case code to
 * name, and VIP name to its VipStrategyEntity. Every list and map keys on the same display
 * strings, so a name must be spelled identically wherever it appears. All values are built once in
 * the static initializer. A duplicate key in any ImmutableMap builder makes build() throw there,
 * which fails class loading.
 */
package com.nortevio.chart.config;

import com.nortevio.chart.R;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.model.LineType;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.List;

/**
 * 描述：业务常量
 */
public class ChartConstants {

    /**
     * Twelve main-chart names. The first three are the ones ALL_MAIN_KLINE_COMMON_INDEX repeats,
     * and the other nine all belong to ALL_VIP_INDEX. Names are matched as exact strings, so the
     * hyphen in "双龙-龙抬头" must stay as written. Lists.newArrayList returns a mutable ArrayList, so
     * final fixes only the reference; each list here is shared, and any caller that adds or
     * removes changes it for every reader.
     */
    public static final List<String> ALL_MAIN_KLINE_INDEX = Lists.newArrayList("MA", "BOLL", "ENE", "筹码轮盘", "主升缠绕", "天长地久", "双龙-龙抬头", "星罗斗阵", "九转点金", "趋势乾坤面", "缠龙趋势", "紫金财道");
    /**
     * The first three entries of ALL_MAIN_KLINE_INDEX, in the same order. Each has a key in
     * INDEX_TO_INDEXID and maps to itself in AROUTER_TO_INDEX. Taking this list away from the main
     * list leaves exactly that list's nine VIP names.
     */
    public static final List<String> ALL_MAIN_KLINE_COMMON_INDEX = Lists.newArrayList("MA", "BOLL", "ENE");
    /**
     * Holds the same fifteen names that key INDEX_TO_VIPSTRATEGY and fill HAVE_DES_ARR, in another
     * order. They split with no overlap into the nine VIP names of the main list, the four of
     * ALL_SUB_VIP_INDEX and the two of ALL_TACTICS_INDEX: 9 + 4 + 2 = 15. A name added here
     * without an INDEX_TO_VIPSTRATEGY entry gets null from that map's get.
     */
    public static final List<String> ALL_VIP_INDEX = Lists.newArrayList("筹码轮盘", "主升缠绕", "星罗斗阵", "九转点金", "趋势乾坤面", "缠龙趋势", "紫金财道", "ATM战法", "天长地久", "矩阵参数", "双龙定乾坤", "双龙-龙抬头",
            "双龙-龙出水", "飞黄腾达", "八方聚宝");
    /**
     * Twelve sub-chart names: eight plain ones, each keyed in INDEX_TO_INDEXID, followed by the
     * four names of ALL_SUB_VIP_INDEX in a different order. Those four have no INDEX_TO_INDEXID
     * key; their R.id value is the second argument of their VipStrategyEntity instead.
     */
    public static final List<String> ALL_SUB_KLINE_INDEX = Lists.newArrayList("成交量", "MACD", "KDJ", "RSI", "BIAS", "CCI", "WR", "OBV", "飞黄腾达", "矩阵参数", "双龙-龙出水", "八方聚宝");
    /**
     * The two VIP names that are in neither the main nor the sub list. Each heads a group of three
     * INDEX_TO_VIPSTRATEGY entries that share its third argument and its PageDomainType: "双龙定乾坤"
     * with the two "双龙-" variants, and "ATM战法" with "天长地久" and "矩阵参数".
     */
    public static final List<String> ALL_TACTICS_INDEX = Lists.newArrayList("ATM战法", "双龙定乾坤");
    /**
     * The VIP tail of ALL_SUB_KLINE_INDEX as a set but in a different order, so code that uses an
     * index in one list must not expect the same name at that index in the other.
     */
    public static final List<String> ALL_SUB_VIP_INDEX = Lists.newArrayList("飞黄腾达", "矩阵参数", "八方聚宝", "双龙-龙出水");
    /**
     * The first five entries of ALL_SUB_KLINE_INDEX, in the same order; CCI, WR and OBV are the
     * plain sub names left out.
     */
    public static final List<String> ALL_SUB_AVG_INDEX = Lists.newArrayList("成交量", "MACD", "KDJ", "RSI", "BIAS");
    /**
     * Same fifteen names as ALL_VIP_INDEX and the INDEX_TO_VIPSTRATEGY keys, only reordered, and
     * it holds no plain indicator. A membership test on it therefore answers the same as one on
     * ALL_VIP_INDEX; the two lists must be edited together to keep that true.
     */
    public static final List<String> HAVE_DES_ARR = Lists.newArrayList("ATM战法", "天长地久", "矩阵参数", "双龙定乾坤", "双龙-龙抬头", "双龙-龙出水", "飞黄腾达", "八方聚宝", "筹码轮盘", "主升缠绕", "九转点金", "趋势乾坤面", "星罗斗阵", "缠龙趋势", "紫金财道");
    /**
     * Maps each of the eleven plain names, meaning the three common main ones plus the eight plain
     * sub ones, to an R.id view id. VIP names are absent, so get returns null for them and for any
     * misspelling, and unboxing that null into an int throws NullPointerException. ImmutableMap
     * iterates in insertion order.
     */
    public static final ImmutableMap<String, Integer> INDEX_TO_INDEXID = new ImmutableMap.Builder<String, Integer>()
            .put("MA", R.id.index_ma)
            .put("BOLL", R.id.index_boll)
            .put("ENE", R.id.index_ene)
            .put("成交量", R.id.index_volume)
            .put("MACD", R.id.index_macd)
            .put("KDJ", R.id.index_kdj)
            .put("RSI", R.id.index_rsi)
            .put("BIAS", R.id.index_bias)
            .put("CCI", R.id.index_cci)
            .put("WR", R.id.index_wr)
            .put("OBV", R.id.index_obv)
            .build();

    /**
     * Maps upper-case codes to names used elsewhere in this class. Every value is in
     * ALL_MAIN_KLINE_INDEX, but "筹码轮盘" and "双龙-龙抬头" have no code here. For the seven VIP values
     * the key equals the fourth constructor argument of that name's VipStrategyEntity; for
     * example, "TCDJ" appears both here and in the "天长地久" entry, so renaming a code means changing
     * both places. An unknown code returns null.
     */
    public static final ImmutableMap<String, String> AROUTER_TO_INDEX = new ImmutableMap.Builder<String, String>()
            .put("MA", "MA")
            .put("BOLL", "BOLL")
            .put("ENE", "ENE")
            .put("TCDJ", "天长地久")
            .put("ZSCR", "主升缠绕")
            .put("XLDZ", "星罗斗阵")
            .put("JZDJ", "九转点金")
            .put("QSQKM", "趋势乾坤面")
            .put("CLQS", "缠龙趋势")
            .put("ZJCD", "紫金财道")
            .build();

    /**
     * vip策略
     */
    //双龙定乾坤
    public static final String stock_viptactics_sldqk = "sldqk";
    //双龙龙抬头
    public static final String stock_viptactics_sl_ltt = "sldqkz";
    //双龙龙出水
    public static final String stock_viptactics_sl_lcs = "sldqkf";

    //ATM战法
    public static final String stock_viptactics_atmzf = "atmzf";
    //天长地久
    public static final String stock_viptactics_tcdj = "tcdj";
    //矩阵参数
    public static final String stock_viptactics_jzcs = "jzcs";
    //飞黄腾达
    public static final String stock_viptactics_fhtd = "fhtd";
    //八方聚宝
    public static final String stock_viptactics_bfjb = "bfjb";
    //筹码轮盘
    public static final String stock_viptactics_cmfb = "cmlp";
    //主升缠绕
    public static final String stock_viptactics_zscr = "zscr";
    //星罗斗阵
    public static final String stock_viptactics_hjbs = "xldz";
    //九转点金
    public static final String stock_viptactics_sqjz = "jzdj";
    //趋势乾坤面
    public static final String stock_viptactics_dkqs = "qsqkm";
    //缠龙趋势
    public static final String stock_viptactics_bdw = "clqs";
    //紫金财道
    public static final String stock_viptactics_hjtd = "zjcd";

    /**
     * Builds one VipStrategyEntity per VIP name, and the first argument always repeats the key.
     * The twelfth argument is a literal equal to one stock_viptactics_* value, each value used
     * once; for example, "cmlp" for "筹码轮盘" matches stock_viptactics_cmfb, so changing a constant
     * leaves it untouched. The third argument uses a constant in nine entries and literals such as
     * "cmfb" or "hjbs" in six. Fourteen entries list the same eleven LineType periods, while
     * "星罗斗阵" lists only k1d. Each entry allocates its own array.
     */
    public static final ImmutableMap<String, VipStrategyEntity> INDEX_TO_VIPSTRATEGY = new ImmutableMap.Builder<String, VipStrategyEntity>()
            .put("双龙定乾坤", new VipStrategyEntity(
                    "双龙定乾坤",
                    R.id.index_sldqk,
                    stock_viptactics_sldqk,
                    "",
                    "SLDQK",
                    PageDomainType.SLDQK_INFO,
                    true,
                    "",
                    R.string.index_sldqk_title,
                    R.string.index_sldqk_banner_title,
                    R.string.index_sldqk_risk,
                    "sldqk",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("双龙-龙抬头", new VipStrategyEntity(
                    "双龙-龙抬头",
                    R.id.index_sl_ltt,
                    stock_viptactics_sldqk,
                    "SLLTT",
                    "TODO",
                    PageDomainType.SLDQK_INFO,
                    true,
                    "",
                    R.string.index_sl_ltt_title,
                    R.string.index_sl_ltt_banner_title,
                    R.string.index_sl_ltt_risk,
                    "sldqkz",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("双龙-龙出水", new VipStrategyEntity(
                    "双龙-龙出水",
                    R.id.index_sl_lcs,
                    stock_viptactics_sldqk,
                    "",
                    "TODO",
                    PageDomainType.SLDQK_INFO,
                    true,
                    "",
                    R.string.index_sl_lcs_title,
                    R.string.index_sl_lcs_banner_title,
                    R.string.index_sl_lcs_risk,
                    "sldqkf",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("ATM战法", new VipStrategyEntity(
                    "ATM战法",
                    R.id.index_atmzf,
                    stock_viptactics_atmzf,
                    "",
                    "ATMZF",
                    PageDomainType.ATMZF_INFO,
                    true,
                    "",
                    R.string.index_atmzf_title,
                    R.string.index_atmzf_banner_title,
                    R.string.index_atmzf_risk,
                    "atmzf",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("天长地久", new VipStrategyEntity(
                    "天长地久",
                    R.id.index_tcdj,
                    stock_viptactics_atmzf,
                    "TCDJ",
                    "TCDJ",
                    PageDomainType.ATMZF_INFO,
                    true,
                    "",
                    R.string.index_tcdj_title,
                    R.string.index_tcdj_banner_title,
                    R.string.index_tcdj_risk,
                    "tcdj",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("矩阵参数", new VipStrategyEntity(
                    "矩阵参数",
                    R.id.index_jzcs,
                    stock_viptactics_atmzf,
                    "",
                    "JZCS",
                    PageDomainType.ATMZF_INFO,
                    true,
                    "",
                    R.string.index_jzcs_title,
                    R.string.index_jzcs_banner_title,
                    R.string.index_jzcs_risk,
                    "jzcs",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("飞黄腾达", new VipStrategyEntity(
                    "飞黄腾达",
                    R.id.index_fhtd,
                    stock_viptactics_fhtd,
                    "",
                    "FHTD",
                    PageDomainType.FHTD_INFO,
                    true,
                    "",
                    R.string.index_fhtd_title,
                    R.string.index_fhtd_banner_title,
                    R.string.index_fhtd_risk,
                    "fhtd",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("八方聚宝", new VipStrategyEntity(
                    "八方聚宝",
                    R.id.index_bfjb,
                    stock_viptactics_bfjb,
                    "",
                    "BFJB",
                    PageDomainType.BFJB_INFO,
                    true,
                    "",
                    R.string.index_bfjb_title,
                    R.string.index_bfjb_banner_title,
                    R.string.index_bfjb_risk,
                    "bfjb",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("筹码轮盘", new VipStrategyEntity(
                    "筹码轮盘",
                    R.id.index_cmfb,
                    "cmfb",
                    "",
                    "CYQ",
                    PageDomainType.CMFB_INFO,
                    true,
                    "",
                    R.string.index_cmfb_title,
                    R.string.index_cmfb_banner_title,
                    R.string.index_cmfb_risk,
                    "cmlp",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("主升缠绕", new VipStrategyEntity(
                    "主升缠绕",
                    R.id.index_zscr,
                    stock_viptactics_zscr,
                    "ZSCR",
                    "ZSCR",
                    PageDomainType.ZSCR_INFO,
                    true,
                    "",
                    R.string.index_zscr_title,
                    R.string.index_zscr_banner_title,
                    R.string.index_zscr_risk,
                    "zscr",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("星罗斗阵", new VipStrategyEntity(
                    "星罗斗阵",
                    R.id.index_hjbs,
                    "hjbs",
                    "XLDZ",
                    "BS",
                    PageDomainType.HJBS_INFO,
                    true,
                    "",
                    R.string.index_hjbs_title,
                    R.string.index_hjbs_banner_title,
                    R.string.index_hjbs_risk,
                    "xldz",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1d}))
            .put("九转点金", new VipStrategyEntity(
                    "九转点金",
                    R.id.index_sqjz,
                    "sqjz",
                    "JZDJ",
                    "SQJZ",
                    PageDomainType.SQJZ_INFO,
                    true,
                    "",
                    R.string.index_sqjz_title,
                    R.string.index_sqjz_banner_title,
                    R.string.index_sqjz_risk,
                    "jzdj",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("趋势乾坤面", new VipStrategyEntity(
                    "趋势乾坤面",
                    R.id.index_dkqs,
                    "dkqs",
                    "QSQKM",
                    "DKQS",
                    PageDomainType.DKQS_INFO,
                    true,
                    "",
                    R.string.index_dkqs_title,
                    R.string.index_dkqs_banner_title,
                    R.string.index_dkqs_risk,
                    "qsqkm",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("缠龙趋势", new VipStrategyEntity(
                    "缠龙趋势",
                    R.id.index_bdw,
                    "bdw",
                    "CLQS",
                    "BDW",
                    PageDomainType.BDW_INFO,
                    true,
                    "",
                    R.string.index_bdw_title,
                    R.string.index_bdw_banner_title,
                    R.string.index_bdw_risk,
                    "clqs",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .put("紫金财道", new VipStrategyEntity(
                    "紫金财道",
                    R.id.index_hjtd,
                    "hjtd",
                    "ZJCD",
                    "HJTD",
                    PageDomainType.HJTD_INFO,
                    true,
                    "",
                    R.string.index_hjtd_title,
                    R.string.index_hjtd_banner_title,
                    R.string.index_hjtd_risk,
                    "zjcd",
                    0,
                    0,
                    0,
                    0,
                    true,
                    new LineType[]{LineType.k1m, LineType.k5m, LineType.k15m, LineType.k30m, LineType.k60m, LineType.k120m, LineType.k1d, LineType.k1w, LineType.k1M, LineType.k3M, LineType.k1y}))
            .build();

}
