/*
 * Shows a paid-indicator upsell banner over a chart when the selected K-line indicator is in the
 * VIP set and the user lacks permission for it, and hides itself otherwise. A host sets the
 * listener and bar flag, then calls setOnIndexChanged whenever market, contract, line type or
 * indicator changes. That method checks its inputs, membership and permission, and on a miss calls
 * initBanner. initBanner tells the listener a banner is showing and dispatches on the indicator
 * name to one builder. Each builder inflates its own layout, sends clicks on the banner image to
 * the listener's onApplyPermission with a fixed code string, and replaces this view's children
 * with the new tree.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.interfaces.IIndexListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.util.IndexHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 申请权限
 */
public class IndexBannerView extends RelativeLayout {
    /**
     * Every banner click reports this same click type, whichever indicator banner was built.
     */
    private final ClickType clickType = ClickType.SOURCE_MARKET_IMAGE;
    private final Context context;
    /**
     * Read only by initHjbsBanner while it builds its layout, so changing it after a banner is
     * shown has no effect until the next setOnIndexChanged rebuilds it.
     */
    private boolean showBar;
    /**
     * Starts as the interface's DEFAULT instance, so initBanner and the click handlers have a
     * listener to call even if none was set.
     */
    private IIndexListener indexListener = IIndexListener.DEFAULT;

    /**
     * Being clickable makes the view consume touches over its whole area, so taps outside the
     * banner image do not fall through to views underneath.
     */
    public IndexBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setClickable(true);
    }

    public void setIndexListener(IIndexListener indexListener) {
        // A null argument is ignored and the current listener is kept, so indexListener is never
        // null.
        if (indexListener == null) return;
        this.indexListener = indexListener;
    }

    /**
     * contractMarket, contractCode and lineType are only checked for presence and do not affect
     * which banner is chosen. Any missing argument hides the view without clearing its children.
     */
    public void setOnIndexChanged(String contractMarket, String contractCode, LineType lineType, String klineIndex) {
        if (TextUtils.isEmpty(contractMarket)) {
            setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(contractCode)) {
            setVisibility(GONE);
            return;
        }
        if (lineType == null) {
            setVisibility(GONE);
            return;
        }
        if (TextUtils.isEmpty(klineIndex)) {
            setVisibility(GONE);
            return;
        }

        // Example: an indicator outside ALL_VIP_INDEX, or one the user already has permission for,
        // hides the view; only a VIP indicator without permission reaches initBanner.
        if (ChartConstants.ALL_VIP_INDEX.contains(klineIndex)) {
            // The permission lookup is keyed on a function name mapped from the indicator's
            // display name, not on the display name itself.
            String funcNameByIndexName = IndexHelper.getFuncNameByIndexName(klineIndex);
            boolean hasPermission = UserPermissionHelper.hasPermission(context, funcNameByIndexName);
            //无权限时显示
            if (!hasPermission) {
                // The children are rebuilt before the view is made visible, so a matching
                // indicator's banner replaces the previous one before it can be seen.
                initBanner(klineIndex);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    private void initBanner(String klineIndex) {
        // Fires with id 0, an empty code and ClickType.DEFAULT before the switch, so the listener
        // hears about every banner shown, including names that no case matches.
        indexListener.onShowIndexBannerView(0, klineIndex, "", ClickType.DEFAULT);
        // There is no default branch, so a VIP name missing from these cases leaves the existing
        // children in place while the view still turns visible.
        switch (klineIndex) {
            case "\u53cc\u9f99-\u9f99\u51fa\u6c34":
                initSllcsBanner(klineIndex);
                break;
            case "\u53cc\u9f99-\u9f99\u62ac\u5934":
                initSllttBanner(klineIndex);
                break;
            case "\u8d8b\u52bf\u4e7e\u5764\u9762":
                initDkqsBanner(klineIndex);
                break;
            case "\u4e3b\u5347\u7f20\u7ed5":
                initZscrBanner(klineIndex);
                break;
            case "\u4e5d\u8f6c\u70b9\u91d1":
                initSqjzBanner(klineIndex);
                break;
            case "\u516b\u65b9\u805a\u5b9d":
                initBfjbBanner(klineIndex);
                break;
            case "\u5929\u957f\u5730\u4e45":
                initTcdjBanner(klineIndex);
                break;
            case "\u661f\u7f57\u6597\u9635":
                initHjbsBanner(klineIndex);
                break;
            case "\u77e9\u9635\u53c2\u6570":
                initJzcsBanner(klineIndex);
                break;
            case "\u7d2b\u91d1\u8d22\u9053":
                initHjtdBanner(klineIndex);
                break;
            case "\u7f20\u9f99\u8d8b\u52bf":
                initBdwBanner(klineIndex);
                break;
            case "\u98de\u9ec4\u817e\u8fbe":
                initFhtdBanner(klineIndex);
                break;
        }
    }

    /**
     * Call before setOnIndexChanged, because the flag is read only while the hjbs layout is being
     * inflated.
     */
    public void setShowBar(boolean showBar) {
        this.showBar = showBar;
    }

    //星罗斗阵
    private void initHjbsBanner(String klineIndex) {
        // Because the parent is null, layout parameters on the layout's root are not applied;
        // addView below gives the tree this RelativeLayout's default parameters instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_hjbs, null);
        View iv_hjbs_banner = inflate.findViewById(R.id.iv_hjbs_banner);
        // The tap sends the view id, the indicator name and this banner's fixed code string to
        // onApplyPermission, then records the click with the Sensors Data tracker.
        ViewUtils.setOnClickListener(iv_hjbs_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "hjbs", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        TextView tv_main_kline_index = inflate.findViewById(R.id.tv_main_kline_index);
        DataHelper.setText(tv_main_kline_index, klineIndex);

        // When no strategy entry exists for the name, resource id 0 is passed to setTextResId for
        // the title.
        VipStrategyEntity vipStrategyEntityByIndexName = IndexHelper.getVipStrategyEntityByIndexName(klineIndex);
        TextView tv_main_kline_index_banner_title = inflate.findViewById(R.id.tv_main_kline_index_banner_title);

        DataHelper.setTextResId(tv_main_kline_index_banner_title, vipStrategyEntityByIndexName == null ? 0 : vipStrategyEntityByIndexName.indexBannerTitle);

        // Both branches look up the same bar view and differ only in the visibility they apply.
        if (showBar) {
            View ll_hjbs_bar = inflate.findViewById(R.id.ll_hjbs_bar);
            ViewUtils.setVisibility(ll_hjbs_bar, View.VISIBLE);
        } else {
            View ll_hjbs_bar = inflate.findViewById(R.id.ll_hjbs_bar);
            ViewUtils.setVisibility(ll_hjbs_bar, View.GONE);
        }
        // Removing first keeps a single banner tree as the only child, since every builder
        // inflates a fresh one on each call.
        this.removeAllViews();
        this.addView(inflate);
    }

    //缠龙趋势
    private void initBdwBanner(String klineIndex) {
        // Unlike the hjbs builder, this one and those after it only wire the image click; no text
        // or bar visibility is set from code.
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_bdw, null);
        View iv_bdw_banner = inflate.findViewById(R.id.iv_bdw_banner);
        ViewUtils.setOnClickListener(iv_bdw_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "bdw", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //趋势乾坤面
    private void initDkqsBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_dkqs, null);
        View iv_dkqs_banner = inflate.findViewById(R.id.iv_dkqs_banner);
        ViewUtils.setOnClickListener(iv_dkqs_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "dkqs", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //九转点金
    private void initSqjzBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_sqjz, null);
        View iv_sqjz_banner = inflate.findViewById(R.id.iv_sqjz_banner);
        ViewUtils.setOnClickListener(iv_sqjz_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "sqjz", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //紫金财道
    private void initHjtdBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_hjtd, null);
        View iv_hjtd_banner = inflate.findViewById(R.id.iv_hjtd_banner);
        ViewUtils.setOnClickListener(iv_hjtd_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "hjtd", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //主升缠绕
    private void initZscrBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_zscr, null);
        View iv_zscr_banner = inflate.findViewById(R.id.iv_zscr_banner);
        ViewUtils.setOnClickListener(iv_zscr_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "zscr", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //飞黄腾达
    private void initFhtdBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_fhtd, null);
        View iv_fhtd_banner = inflate.findViewById(R.id.iv_fhtd_banner);
        ViewUtils.setOnClickListener(iv_fhtd_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "fhtd", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //天长地久
    private void initTcdjBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_tcdj, null);
        View iv_tcdj_banner = inflate.findViewById(R.id.iv_tcdj_banner);
        ViewUtils.setOnClickListener(iv_tcdj_banner, v -> {
            // This builder and initJzcsBanner send the same code string, so the listener can tell
            // them apart only by the indicator name argument.
            indexListener.onApplyPermission(v.getId(), klineIndex, "atmzf", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //矩阵参数
    private void initJzcsBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_jzcs, null);
        View iv_jzcs_banner = inflate.findViewById(R.id.iv_jzcs_banner);
        ViewUtils.setOnClickListener(iv_jzcs_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "atmzf", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //双龙-龙抬头
    private void initSllttBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_slltt, null);
        View iv_sl_ltt_banner = inflate.findViewById(R.id.iv_sl_ltt_banner);
        ViewUtils.setOnClickListener(iv_sl_ltt_banner, v -> {
            // This builder and initSllcsBanner share one code string and differ only in layout,
            // image id and indicator name.
            indexListener.onApplyPermission(v.getId(), klineIndex, "sldqk", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //双龙-龙出水
    private void initSllcsBanner(String klineIndex) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_sllcs, null);
        View iv_sl_lcs_banner = inflate.findViewById(R.id.iv_sl_lcs_banner);
        ViewUtils.setOnClickListener(iv_sl_lcs_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "sldqk", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

    //八方聚宝
    private void initBfjbBanner(String klineIndex) {
        // Follows the same steps as the other single-image builders: inflate, wire the click, then
        // replace the children.
        View inflate = LayoutInflater.from(context).inflate(R.layout.widget_banner_bfjb, null);
        View iv_bfjb_banner = inflate.findViewById(R.id.iv_bfjb_banner);
        ViewUtils.setOnClickListener(iv_bfjb_banner, v -> {
            indexListener.onApplyPermission(v.getId(), klineIndex, "bfjb", clickType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        this.removeAllViews();
        this.addView(inflate);
    }

}
