/*
 * Drives the stock quote detail screen on top of QuoteChartFrag. It fills a custom toolbar with
 * the contract's name, code, trading status, time and price change. It hosts a ViewPager of
 * information tabs inside a pull-to-refresh layout, and wires a bottom bar to watchlist, alert,
 * share, diagnosis and VIP popups. Setup runs in the order onCreate (analytics listener),
 * stepAllViews (view lookup), then parseArgument (bus registration, tabs, click handlers, banner).
 * The base class calls the update* hooks as contract and quote data arrive, and Otto bus events
 * trigger refreshes. Bus registration, the risk request and the banner callback are released in
 * onDestroy.
 */
package com.dx168.efsmobile.stock.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.nortevio.base.base.AbsFrag;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.adapter.VipStrategyAdp;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.InstStatusDataProvider;
import com.nortevio.chart.entity.VipStrategyEntity;
import com.nortevio.chart.fragment.KlineSettingFrag;
import com.nortevio.chart.fragment.QuoteChartFrag;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.interfaces.IStatisticalAnalysisListener;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.util.ExtraUtils;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.quote.RiskCondition;
import com.nortevio.data.quote.StockInfoForRisk;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.widget.ConstituentStockFragment;
import com.dx168.efsmobile.share.ShareScreenShot;
import com.dx168.efsmobile.stock.adapter.QuoteTabPagerAdp;
import com.dx168.efsmobile.stock.adapter.TabJumper;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.ConfigUtils;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.CheckPermissionValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.warning.WarningSettingActivity;
import com.dx168.efsmobile.webview.NestedWebviewFragment;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.squareup.otto.Subscribe;
import com.alvelor.quote.DynaOuterClass;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.joda.time.DateTime;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Most behaviour lives in hooks overridden from QuoteChartFrag. They read shared inherited state
 * such as contractMarket, contractCode, contractName, isLandscape, isCommonStock, pageIndex and
 * statisticalAnalysisListener, so these must be set by the base class before the hooks run.
 */
public class QuoteDetailFrag extends QuoteChartFrag implements IExtraResponseListener {

    private SmartRefreshLayout smartRefreshLayout;
    private AppBarLayout alQuoteDetail;

    //标题
    private AppCompatImageView ivToolbarContractPre;
    private AppCompatImageView ivToolbarContractNext;
    private LinearLayout llToolbarContractTopShow;
    private LinearLayout llToolbarContractScrollShow;
    private AppCompatTextView tvToolbarContractName;
    private AppCompatTextView tvToolbarContractCode;
    private AppCompatTextView tvToolbarContractStatus;
    private AppCompatTextView tvToolbarContractTime;
    private AppCompatTextView tvToolbarContractLatestValue;
    private AppCompatTextView tvToolbarContractProfitLossValue;
    private AppCompatTextView tvToolbarContractProfitLossPercentValue;

    // tabs
    private XTabLayout tlQuoteDetail;

    private ViewPager vpQuoteDetail;
    private QuoteTabPagerAdp quoteTabPagerAdp;
    private AdBannerView adBannerView;//广告

    //底部布局
    private ViewGroup layQuoteDetailBottom;
    private AppCompatImageView ivBottomOptional;
    private AppCompatTextView tvBottomOptional;
    private LinearLayout llBottomFutureKline;
    private LinearLayout llBottomMore;
    private LinearLayout llBottomDiagnose;
    private LinearLayout llBottomWarningSetting;
    private LinearLayout llBottomShare;
    private AppCompatImageView ivVipStrategyArrow;
    private RelativeLayout rlBottomVipStrategy;

    private String tabKey; // 需要打开Tab的Key
    /**
     * Whether the app bar starts expanded. It defaults to true, is overridden by the VC_EXPAND
     * argument in parseArgument, and is then handed to alQuoteDetail.setExpanded.
     */
    private boolean expand = true;

    /**
     * Kept so onDestroy can pass this same instance to DataCenter.removeBannerCallback; it is
     * nulled afterwards so a second removal is skipped.
     */
    private DataCenter.BannerCallBack bannerCallback;

    /**
     * Created lazily in showAddCustomToast and reused, so repeated watchlist toggles change the
     * text of one toast instead of inflating a new layout each time.
     */
    private Toast optionalToast;
    // 扫雷请求
    private Subscription riskConditionSub;

    /**
     * A single shared instance, so updateTabAdapter can remove it before adding it again. A fresh
     * listener on each rebuild would stack duplicates and report every page switch several times.
     */
    private final ViewPager.SimpleOnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Stores the selection in the inherited pageIndex, so the fallback in
            // onSaveInstanceState and later adapter rebuilds reopen this page.
            pageIndex = position;
            XTabLayout.Tab tab = tlQuoteDetail.getTabAt(position);
            // Null when the tab or its text is missing. onSwitchQuoteTabPager returns early on an
            // empty title, so such a switch is not tracked.
            String title = tab == null ? null : tab.getText() == null ? null : tab.getText().toString();
            statisticalAnalysisListener.onSwitchQuoteTabPager(title);
        }
    };


    /**
     * Assigns the inherited statisticalAnalysisListener an anonymous implementation that logs each
     * event and sends it through SensorsAnalyticsData. It must run before any click handler or
     * page listener fires, because they call the listener without a null check; onCreate calls it
     * first.
     */
    private void statisticalAnalysis() {
        statisticalAnalysisListener = new IStatisticalAnalysisListener() {

            // Evaluated on every event, so the value follows the current isLandscape rather than
            // the orientation at creation time.
            private String getScreenType() {
                return isLandscape ? "across" : "vertical";
            }

            // The plate check comes first, so a plate contract is reported as bk even if the index
            // check would also match. Otherwise an index gives zs and anything else gp.
            private String getPageType() {
                return MarketUtil.isPlateStock(contractMarket) ? "bk" : MarketUtil.isIndexStock(contractMarket, contractCode) ? "zs" : "gp";
            }

            @Override
            public void onOpenContractDetail() {
                LogHelper.d("打开合约详情" + isRestore + "\n" + "---------------------");
                // Skipped while isRestore is set, so recreating the fragment from saved state does
                // not count as a second page open.
                if (!isRestore) {
                    SensorsAnalyticsData.track(mContext, "stock_page", new JsonObjBuilder().withParam("marketType", getPageType()).build());
                }
            }

            @Override
            public void onSwitchOrientation(boolean isLandscape) {
                LogHelper.d("切换方向" + isRestore + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_switch_screen", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .withParam("stockpage_type", getScreenType())
                        .build());
            }

            @Override
            public void onJumpContractSearch() {
                LogHelper.d("合约搜索" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_search", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onJumpQuoteSetting() {
                LogHelper.d("行情设置" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_index_set", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onJumpContractAizg() {
                boolean hasPermission = UserPermissionHelper.hasPermission(mContext, "aizg");
                LogHelper.d("跳转Ai诊股 : " + hasPermission + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_diag", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .withParam("authtype", String.valueOf(hasPermission))
                        .build());
            }

            @Override
            public void onJumpContractWarning() {
                LogHelper.d("行情预警" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_warning", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onSwitchTradeTab(int selectIndex) {
                LogHelper.d("切换档位明细Tab : " + selectIndex + "\n" + "---------------------");
                // Only tab indexes 0 and 1 send an event; any other index is logged but not
                // tracked.
                switch (selectIndex) {
                    case 0:
                        // 明细
                        SensorsAnalyticsData.track(mContext, "stock_tsvol_detail");
                        break;
                    case 1:
                        // 统计
                        SensorsAnalyticsData.track(mContext, "stock_tsvol_total");
                        break;
                }
            }

            @Override
            public void onSwitchQuoteTabPager(String selectTitle) {
                // The title comes from the pager tab text, and a null or empty title ends the
                // method here.
                if (TextUtils.isEmpty(selectTitle)) {
                    return;
                }
                LogHelper.d("切换行情Tab : " + selectTitle + "\n" + "---------------------");
                // Matches the literal tab titles that QuoteTabPagerAdp supplies. A title not
                // listed here sends no event, so a new adapter tab needs a matching case here
                // before it is tracked.
                switch (selectTitle) {
                    case "简况":
                        SensorsAnalyticsData.track(mContext, "stock_brief");
                        break;
                    case "资金":
                        SensorsAnalyticsData.track(mContext, "stock_capital");
                        break;
                    case "公告":
                        SensorsAnalyticsData.track(mContext, "stock_announce");
                        break;
                    case "研报":
                        SensorsAnalyticsData.track(mContext, "stock_report");
                        break;
                    case "看点":
                        SensorsAnalyticsData.track(mContext, "stock_news");
                        break;
                    case "财务":
                        SensorsAnalyticsData.track(mContext, "stock_finance");
                        break;
                    case "评论":
                        SensorsAnalyticsData.track(mContext, "stock_comment");
                        break;
                    case "扫雷":
                        SensorsAnalyticsData.track(mContext, "stock_sl");
                        break;
                    case "成分股":
                        SensorsAnalyticsData.track(mContext, "sectorindex_ingredient");
                        break;
                    case "板块分析":
                        SensorsAnalyticsData.track(mContext, "sectorindex_analysis");
                        break;
                }
            }

            @Override
            public void onJumpMore() {
                LogHelper.d("更多弹框" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_morefunction");
            }

            @Override
            public void onSwitchViewVisibility(String indexName, boolean visibilityFlag) {
                LogHelper.d("onSwitchViewVisibility : " + indexName + (visibilityFlag ? "展开" : "隐藏") + "\n" + "---------------------");
            }

            @Override
            public void onApplyPermission(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("onApplyPermission : " + indexName + "   " + clickType.description + "\n" + "---------------------");
                // Index names with no VipStrategyEntity produce no event, so only VIP strategies
                // are tracked here.
                VipStrategyEntity vipStrategyEntity = IndexHelper.getVipStrategyEntityByIndexName(indexName);
                if (vipStrategyEntity == null) {
                    return;
                }
                boolean hasPermission = UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(indexName));
                // The area parameter is zt when the index is in ALL_MAIN_KLINE_INDEX and ft
                // otherwise. authtype is the permission for the function mapped from the index
                // name.
                SensorsAnalyticsData.track(mContext, "stock_viptactics_activation", new JsonObjBuilder()
                        .withParam("tactics", vipStrategyEntity.statisticsTag)
                        .withParam("stockpage_type", getScreenType())
                        .withParam("authtype", String.valueOf(hasPermission))
                        .withParam("area", ChartConstants.ALL_MAIN_KLINE_INDEX.contains(indexName) ? "zt" : "ft")
                        .build());
            }

            @Override
            public void onShowIndexBannerView(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("onShowIndexBannerView : " + indexName + "   " + clickType.description + "\n" + "---------------------");
                VipStrategyEntity vipStrategyEntity = IndexHelper.getVipStrategyEntityByIndexName(indexName);
                if (vipStrategyEntity == null) {
                    return;
                }
                boolean hasPermission = UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(indexName));
                // Same parameters as the activation event above, under the picture event name,
                // sent when an index banner is shown.
                SensorsAnalyticsData.track(mContext, "stock_viptactics_picture", new JsonObjBuilder()
                        .withParam("tactics", vipStrategyEntity.statisticsTag)
                        .withParam("stockpage_type", getScreenType())
                        .withParam("authtype", String.valueOf(hasPermission))
                        .withParam("area", ChartConstants.ALL_MAIN_KLINE_INDEX.contains(indexName) ? "zt" : "ft")
                        .build());
            }

            @Override
            public void onSwitchLineType(LineType lineType) {
                // A null line type returns before the log line, which would otherwise dereference
                // lineType.name.
                if (lineType == null) {
                    return;
                }
                LogHelper.d("切换LineType : " + lineType.name + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_period", new JsonObjBuilder()
                        .withParam("period", lineType.statisticsTag)
                        .withParam("stockpage_type", getScreenType())
                        .build());
            }

            @Override
            public void onJumpTradeDetail() {
                LogHelper.d("跳转成交明细" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_tsvol_detailclick");
            }

            @Override
            public void onJumpMoreLatestQuote() {
                LogHelper.d("展开盘口" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_expand", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onJumpTradeStatistics() {
                LogHelper.d("跳转交易统计" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_tsvol_totalclick");
            }

            @Override
            public void onJumpWlkx() {
                LogHelper.d("跳转未来K线" + "\n" + "---------------------");
                boolean hasPermission = UserPermissionHelper.hasPermission(mContext, "wlkx");
                SensorsAnalyticsData.track(mContext, "stock_wlkx", new JsonObjBuilder()
                        .withParam("authtype", String.valueOf(hasPermission))
                        .build());
            }

            @Override
            public void onJumpContractShare() {
                LogHelper.d("跳转合约分享" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_share", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onShowVipPopup() {
                SensorsAnalyticsData.track(mContext, "stock_viptactics", new JsonObjBuilder()
                        .withParam("stockpage_type", getScreenType())
                        .build());
            }

            @Override
            public void onJumpVipIndex(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("切换 VIP : " + indexName + "   " + clickType.description + "\n" + "---------------------");
                VipStrategyEntity vipStrategyEntity = IndexHelper.getVipStrategyEntityByIndexName(indexName);
                if (vipStrategyEntity == null) {
                    return;
                }
                // 1: 主图或战法, 0: 副图
                int area = ChartConstants.ALL_MAIN_KLINE_INDEX.contains(indexName) || ChartConstants.ALL_TACTICS_INDEX.contains(indexName) ? 1 : 0;
                boolean hasPermission = UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(indexName));
                // Unlike the activation and picture events, tactics indexes also count as zt here,
                // through the area flag computed above.
                SensorsAnalyticsData.track(mContext, "stock_viptactics_click", new JsonObjBuilder()
                        .withParam("tactics", vipStrategyEntity.statisticsTag)
                        .withParam("stockpage_type", getScreenType())
                        .withParam("authtype", String.valueOf(hasPermission))
                        .withParam("area", area != 0 ? "zt" : "ft")
                        .build());
            }

            @Override
            public void onJumpMainKlineIndex(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("切换 K主 : " + indexName + "   " + clickType.description + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_mainindex_change", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onJumpSubKlineIndex(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("切换 K副 : " + indexName + "   " + clickType.description + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_viceindex_change", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onJumpSubAvgIndex(int indexId, String indexName, String funcName, ClickType clickType) {
                LogHelper.d("切换 分副 : " + indexName + "   " + clickType.description + "\n" + "---------------------");
            }

            @Override
            public void onSwitchOptional(boolean needDelete) {
                LogHelper.d("切换自选状态" + "\n" + "---------------------");
                // needDelete is the watchlist state before the toggle, so true sends stock_delete
                // and false sends stock_add.
                SensorsAnalyticsData.track(mContext, needDelete ? "stock_delete" : "stock_add", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }

            @Override
            public void onSwitchContract() {
                LogHelper.d("切换合约" + "\n" + "---------------------");
                SensorsAnalyticsData.track(mContext, "stock_change", new JsonObjBuilder()
                        .withParam("marketType", getPageType())
                        .build());
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener is built right after super.onCreate because the open event is sent through
        // it on the next line.
        super.onCreate(savedInstanceState);
        statisticalAnalysis();
        statisticalAnalysisListener.onOpenContractDetail();
    }

    @Override
    protected void prepareData() {
        // Loads the VIP index configuration before the views are built. showVipPopup and the jump
        // handlers later read lists that IndexFactory exposes.
        ConfigUtils.initVipIndex(mContext);
    }

    @Override
    protected void stepAllViews(View contentView, Bundle savedInstanceState) {
        // super.stepAllViews runs first. initToolbar then inflates the toolbar and hands it to
        // setToolbarCustomView, and the body views are looked up after that.
        super.stepAllViews(contentView, savedInstanceState);
        initToolbar();
        // Any of these lookups may return null if the layout lacks the id. Most later uses go
        // through ViewUtils or null checks, but updateTabAdapter dereferences vpQuoteDetail,
        // tlQuoteDetail and smartRefreshLayout directly, so the layout must contain them.
        smartRefreshLayout = contentView.findViewById(R.id.smartRefreshLayout);
        alQuoteDetail = contentView.findViewById(R.id.appbar_layout);
        tlQuoteDetail = contentView.findViewById(R.id.tablay_main);
        vpQuoteDetail = contentView.findViewById(R.id.vp_main);
        adBannerView = contentView.findViewById(R.id.ad_banner);

        // 底部
        ivBottomOptional = contentView.findViewById(R.id.iv_bottom_optional);
        tvBottomOptional = contentView.findViewById(R.id.tv_bottom_optional);
        llBottomFutureKline = contentView.findViewById(R.id.ll_bottom_future_kline);
        llBottomMore = contentView.findViewById(R.id.ll_bottom_more);
        llBottomDiagnose = contentView.findViewById(R.id.ll_bottom_diagnose);
        llBottomWarningSetting = contentView.findViewById(R.id.ll_bottom_warning_setting);
        llBottomShare = contentView.findViewById(R.id.ll_bottom_share);
        ivVipStrategyArrow = contentView.findViewById(R.id.iv_vip_strategy_arrow);
        rlBottomVipStrategy = contentView.findViewById(R.id.rl_bottom_vip_strategy);
        layQuoteDetailBottom = contentView.findViewById(R.id.lay_quote_detail_bottom);
    }

    @Override
    protected void parseArgument(Bundle arguments) {
        // Registered here and unregistered in onDestroy. The @Subscribe methods below receive bus
        // events only between these two points.
        BusProvider.getInstance().register(this);

        // On restore the page index is read before super.parseArgument, under the same STOCK_PAGE
        // key that onSaveInstanceState writes. It is read from the arguments bundle, not from a
        // saved-state bundle.
        if (isRestore && arguments != null) { // 内存重启时获取打开的Page Index
            pageIndex = arguments.getInt("STOCK_PAGE");
        }

        super.parseArgument(arguments);

        // Read after super.parseArgument. updateTabAdapter consumes tabKey once, and expand is
        // applied to the app bar further down.
        if (arguments != null) {
            tabKey = arguments.getString("VC_TAB_NAME_ALIAS");
            expand = arguments.getBoolean("VC_EXPAND", true);
        }

        // Builds the tab pager right away. updateTabAdapter returns early by itself if the
        // fragment is not added or the screen is in landscape.
        updateTabAdapter(false);

        ViewUtils.setOnClickListener(rlBottomVipStrategy, v -> showVipPopup(v));
        // Reports the click, then passes market and code joined into one string. For example,
        // market sh and code 600000 become sh600000.
        ViewUtils.setOnClickListener(llBottomFutureKline, v -> {
            statisticalAnalysisListener.onJumpWlkx();
            NavigateUtil.jumpToFutureKline(mContext, contractMarket + contractCode, contractName);
        });
        // Reports the diagnosis click with the current permission state, then opens the AI detail
        // page built for the same joined market and code.
        ViewUtils.setOnClickListener(llBottomDiagnose, v -> {
            statisticalAnalysisListener.onJumpContractAizg();
            startActivity(WebViewActivity.buildIntent(
                    mContext,
                    WebViewActivity.buildAiDetailUrl(contractMarket + contractCode)));
        });
        ViewUtils.setOnClickListener(llBottomMore, v -> {
            showMorePopup();
        });
        ViewUtils.setOnClickListener(llBottomShare, v -> {
            // Computes the screen y of the bottom bar's lower edge. getLocationOnScreen puts the
            // bar's top in location[1], and the value ViewUtils reports for its height is added to
            // it. If the bar is null, location stays at {0, 0}.
            int[] location = new int[2];
            if (layQuoteDetailBottom != null) {
                layQuoteDetailBottom.getLocationOnScreen(location);
            }
            jumpContractShare(location[1] + ViewUtils.getMeasuredHeightGoneZero(layQuoteDetailBottom));
        });
        ViewUtils.setOnClickListener(llBottomWarningSetting, v -> {
            jumpWarningSetting();
        });
        // Looked up from rootView rather than contentView, unlike the other bottom items.
        final View llBottomSwitchOptional = rootView.findViewById(R.id.ll_bottom_optional);
        ViewUtils.setOnClickListener(llBottomSwitchOptional, v -> {
            switchContractOptional();
        });


        if (adBannerView != null) {
            adBannerView.setRatio(0.14666666F);
            // Tracks each banner click with adtype banner for image banners and wzl for the other
            // kind, then returns true.
            adBannerView.setOnBannerClickListener((context, ad, isImageBanner) -> {
                SensorsAnalyticsData.track(context, "stock_banner", new JsonObjBuilder()
                        .withParam("adtype", isImageBanner ? "banner" : "wzl")
                        .build());
                return true;
            });
        }

        if (smartRefreshLayout != null) {
            // finishRefresh(2000) closes the SmartRefreshLayout header after a 2000 ms delay,
            // whether or not the reloads below have finished. refreshUI(true) then reloads the
            // chart side, and requestRefreshData reloads the current tab.
            smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
                if (smartRefreshLayout != null) {
                    smartRefreshLayout.finishRefresh(2000);
                }

                refreshUI(true);
                requestRefreshData();
            });
        }

        if (alQuoteDetail != null) {
            alQuoteDetail.setExpanded(expand);
            // Runs on every app bar offset change. getLocalVisibleRect returns false once the
            // reference view is fully scrolled out, and that switches the toolbar to the compact
            // scroll row. A null reference view keeps the top row.
            alQuoteDetail.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
                View referenceView = getReferenceView();
                boolean referenceViewVisible = referenceView == null || (referenceView.getLocalVisibleRect(new Rect()));
                switchToolbarLayout(referenceViewVisible);
            });
        }

        // Passes the topmost activity from LifecycleCallBacks, not this fragment's own activity,
        // to the quote risk dialog helper.
        Util.showQuoteRiskDialog(LifecycleCallBacks.getTopActivity());

        // Registers the banner callback with DataCenter; the callback is removed again in
        // onDestroy.
        queryBanner();
    }


    private void initToolbar() {
        // Inflated without a parent, so the root's layout_ attributes are ignored until
        // setToolbarCustomView attaches the view.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_quote_detail, null);
        ivToolbarContractPre = contentView.findViewById(R.id.iv_toolbar_contract_pre);
        ivToolbarContractNext = contentView.findViewById(R.id.iv_toolbar_contract_next);
        llToolbarContractTopShow = contentView.findViewById(R.id.ll_toolbar_contract_top_show);
        llToolbarContractScrollShow = contentView.findViewById(R.id.ll_toolbar_contract_scroll_show);
        tvToolbarContractName = contentView.findViewById(R.id.tv_toolbar_contract_name);
        tvToolbarContractCode = contentView.findViewById(R.id.tv_toolbar_contract_code);
        tvToolbarContractStatus = contentView.findViewById(R.id.tv_toolbar_contract_status);
        tvToolbarContractTime = contentView.findViewById(R.id.tv_toolbar_contract_time);
        tvToolbarContractLatestValue = contentView.findViewById(R.id.tv_toolbar_contract_latest_value);
        tvToolbarContractProfitLossValue = contentView.findViewById(R.id.tv_toolbar_contract_profit_loss_value);
        tvToolbarContractProfitLossPercentValue = contentView.findViewById(R.id.tv_toolbar_contract_profit_loss_percent_value);

        // Prev and next go through the inherited showPre and showNext; updateBaseInstData hides
        // both arrows when there is nothing to step to.
        ViewUtils.setOnClickListener(ivToolbarContractPre, v -> showPre());
        ViewUtils.setOnClickListener(ivToolbarContractNext, v -> showNext());
        ViewUtils.setOnClickListener(contentView.findViewById(R.id.iv_toolbar_contract_back), v -> finishActivity());
        ViewUtils.setOnClickListener(contentView.findViewById(R.id.iv_toolbar_contract_search), v -> {
            // Reports the search jump before starting SearchActivity.
            statisticalAnalysisListener.onJumpContractSearch();
            startActivity(new Intent(mContext, SearchActivity.class));
        });

        setToolbarCustomView(contentView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Falls back to pageIndex when the pager is gone; otherwise the pager's current item is
        // saved, since it reflects the latest user swipe.
        outState.putInt("STOCK_PAGE", vpQuoteDetail == null ? pageIndex :
                vpQuoteDetail.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        // Releases what parseArgument and updateTabAdapter acquired, before super.onDestroy runs:
        // the bus registration, a pending risk-condition request and the DataCenter banner
        // callback.
        BusProvider.getInstance().unregister(this);
        if (null != riskConditionSub && !riskConditionSub.isUnsubscribed()) {
            riskConditionSub.unsubscribe();
        }
        if (bannerCallback != null) {
            DataCenter.getInstance().removeBannerCallback(bannerCallback);
            bannerCallback = null;
        }
        super.onDestroy();
    }

    //设置广告和底部的显隐
    @Override
    public void updatePortView() {
        // Portrait only. In landscape these views keep whatever visibility they last had.
        if (isLandscape) {
            return;
        }
        // The ad banner needs a common stock and banner data already loaded into the view.
        ViewUtils.setVisibility(adBannerView, isCommonStock && adBannerView != null && adBannerView.hasData() ? View.VISIBLE : View.GONE);
        // The index container hides only when both the main and sub VIP strategy lists are flagged
        // empty.
        ViewUtils.setVisibility(mainKlineIndexContainer, !isLandscape && vipStrategyMainShowEmpty && vipStrategySubShowEmpty ?
                View.GONE : View.VISIBLE);
        // For a common stock the bar shows future K-line, diagnose and more, and hides alert and
        // share, which stay reachable through the more popup. Other contracts show share, and show
        // alert unless the market is a plate.
        ViewUtils.setVisibility(llBottomFutureKline, isCommonStock ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(llBottomDiagnose, isCommonStock ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(llBottomMore, isCommonStock ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(llBottomWarningSetting, !isCommonStock && !MarketUtil.isPlateStock(contractMarket) ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(llBottomShare, isCommonStock ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void updatePortOptional() {
        // Like updatePortView, this only touches the portrait bottom bar; updateLandOptional
        // covers landscape.
        if (isLandscape) {
            return;
        }
        // Reads the watchlist state from QuoteRepository on each call. It marks both icon and
        // label activated when the contract is in the watchlist and switches the label between
        // delete and add.
        boolean optional = isOptional();
        ViewUtils.setActivated(ivBottomOptional, optional);
        ViewUtils.setActivated(tvBottomOptional, optional);
        DataHelper.setText(tvBottomOptional, optional ? "删自选" : "加自选");
    }


    protected void switchToolbarLayout(boolean showTopLayout) {
        // Exactly one of the two toolbar rows is visible: the full top row while the reference
        // view is on screen, the compact scrolled row otherwise.
        ViewUtils.setVisibility(llToolbarContractTopShow, showTopLayout ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(llToolbarContractScrollShow, showTopLayout ? View.GONE : View.VISIBLE);
    }

    private void noPermissionAction(String indexName) {
        // Calls NavigateUtil.goWechatDialog whichever index was tapped.
        NavigateUtil.goWechatDialog();
    }

    @Override
    protected void jumpQuoteSetting() {
        // Tracked directly instead of through the listener. The settings fragment receives market
        // and code under CONTRACT_MARKET and CONTRACT_CODE.
        SensorsAnalyticsData.track(mContext, "contract_hqset");
        Bundle bundle = NavHelper.obtainArg("",
                "CONTRACT_MARKET", contractMarket,
                "CONTRACT_CODE", contractCode);
        NavHelper.launchFrag(mContext, QuoteSettingFrag.class.getName(), bundle);
    }

    protected void jumpKlineSetting() {
        // Reached from the empty-state links and buttons in the VIP popup. It passes the same
        // contract keys as jumpQuoteSetting but opens KlineSettingFrag.
        SensorsAnalyticsData.track(mContext, "hqset_kxsz");
        Bundle bundle = NavHelper.obtainArg("",
                "CONTRACT_MARKET", contractMarket,
                "CONTRACT_CODE", contractCode);
        NavHelper.launchFrag(mContext, KlineSettingFrag.class.getName(), bundle);
    }


    /**
     * Built on the first showMorePopup and reused afterwards, so its height stays fixed at the
     * bottom bar position measured at that first show.
     */
    private PopupWindow morePopup = null;

    private void showMorePopup() {
        statisticalAnalysisListener.onJumpMore();
        if (morePopup == null) {
            int[] location = new int[2];
            if (layQuoteDetailBottom != null) {
                layQuoteDetailBottom.getLocationOnScreen(location);
            }
            // popY is the bottom bar's lower edge on screen. Shown at (0, 0) with that height, the
            // full-width popup covers everything from the top of the screen down to and including
            // the bar.
            int popY = location[1] + ViewUtils.getMeasuredHeightGoneZero(layQuoteDetailBottom);
            morePopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, popY);

            View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_more, null);
            ViewUtils.setOnClickListener(contentView.findViewById(R.id.ll_bottom_warning_setting), v -> {
                jumpWarningSetting();
            });
            ViewUtils.setOnClickListener(contentView.findViewById(R.id.ll_bottom_share), v -> {
                // Shares with the same popY that sized the popup, so the screenshot boundary
                // matches the bar's position.
                jumpContractShare(popY);
            });
            ViewUtils.setOnClickListener(contentView.findViewById(R.id.tv_more_cancel), v -> {
                ViewUtils.popDismiss(morePopup);
            });
            // Tapping the transparent outer area dismisses the popup, just like the cancel item.
            ViewUtils.setOnClickListener(contentView.findViewById(R.id.v_out), v -> {
                ViewUtils.popDismiss(morePopup);
            });
            morePopup.setContentView(contentView);
            // With clipping disabled the window may extend past the screen bounds. The transparent
            // background together with outside-touchable and focusable lets a tap outside or the
            // back key dismiss it.
            morePopup.setClippingEnabled(false);
            morePopup.setBackgroundDrawable(new ColorDrawable(0x0000000));
            morePopup.setOutsideTouchable(true);
            morePopup.setFocusable(true);
        }
        // Guards against showing the cached window a second time while it is already up.
        if (morePopup.isShowing()) {
            return;
        }
        morePopup.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
    }


    /**
     * Rebuilt on every showVipPopup. It is kept in a field so applyPermission, jumpVipIndex and
     * the K-line settings links can dismiss it.
     */
    private PopupWindow vipStrategyPopup = null;

    protected void showVipPopup(@Nullable View anchor) {
        if (anchor == null) {
            return;
        }
        if (isLandscape) { // 横屏屏蔽VIP战法
            return;
        }

        statisticalAnalysisListener.onShowVipPopup();
        // Any previous popup is dismissed before a new one is built, so at most one is on screen.
        ViewUtils.popDismiss(vipStrategyPopup);

        if (ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX)
                && ArrayUtils.isEmpty(IndexFactory.LIST_SUB_VIP_INDEX)
                && ArrayUtils.isEmpty(IndexFactory.LIST_TACTICS_INDEX)) {
            //无vip指标和vip战法
            return;
        }
        // Keeps, in configured order, each main-chart index from list type 6 that is non-empty, in
        // LIST_MAIN_VIP_INDEX, not closed by the user and mapped to a VipStrategyEntity. For
        // example, configured [A, X, Y] with VIP set {X, Y} and Y closed yields only X's entity.
        List<VipStrategyEntity> listMainShowStrategy = new ArrayList<>();
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX)) {
            List<String> listMain = IndexFactory.getIndexList(6, contractMarket, contractCode, null, mContext);
            List<String> listUserCloseMainVipIndex = IndexFactory.getCloseKlineIndex(6, mContext);
            for (String indexMain : listMain) {
                if (TextUtils.isEmpty(indexMain)
                        || !IndexFactory.LIST_MAIN_VIP_INDEX.contains(indexMain)
                        || listUserCloseMainVipIndex.contains(indexMain)) {
                    continue;
                }
                VipStrategyEntity entity = IndexHelper.getVipStrategyEntityByIndexName(indexMain);
                if (entity != null) {
                    listMainShowStrategy.add(entity);
                }
            }
        }

        // The same filter for sub-chart indexes, fetched as list type 8 and checked against
        // LIST_SUB_VIP_INDEX.
        List<VipStrategyEntity> listSubShowStrategy = new ArrayList<>();
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_SUB_VIP_INDEX)) {
            List<String> listSub = IndexFactory.getIndexList(8, contractMarket, contractCode, null, mContext);
            List<String> listUserCloseSubVipIndex = IndexFactory.getCloseKlineIndex(6, mContext);
            for (String indexSub : listSub) {
                if (TextUtils.isEmpty(indexSub)
                        || !IndexFactory.LIST_SUB_VIP_INDEX.contains(indexSub)
                        || listUserCloseSubVipIndex.contains(indexSub)) {
                    continue;
                }
                VipStrategyEntity entity = IndexHelper.getVipStrategyEntityByIndexName(indexSub);
                if (entity != null) {
                    listSubShowStrategy.add(entity);
                }
            }
        }

        // The same filter for tactics, using type 9 for both the configured list and the
        // user-closed list.
        List<VipStrategyEntity> listTacticsShowStrategy = new ArrayList<>();
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_TACTICS_INDEX)) {
            List<String> listTactics = IndexFactory.getIndexList(9, contractMarket, contractCode, null, mContext);
            List<String> listUserCloseTacticsVipIndex = IndexFactory.getCloseKlineIndex(9, mContext);
            for (String indexTactics : listTactics) {
                if (TextUtils.isEmpty(indexTactics)
                        || !IndexFactory.LIST_TACTICS_INDEX.contains(indexTactics)
                        || listUserCloseTacticsVipIndex.contains(indexTactics)) {
                    continue;
                }
                VipStrategyEntity entity = IndexHelper.getVipStrategyEntityByIndexName(indexTactics);
                if (entity != null) {
                    listTacticsShowStrategy.add(entity);
                }
            }
        }

        // The arrow points down while the popup is open; the dismiss listener set further down
        // turns it back up.
        ViewUtils.setImageResource(ivVipStrategyArrow, R.drawable.ic_vip_strategy_arrow_down);

        vipStrategyPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popup_vip_list, null);

        final ViewAnimator parentViewAnimator = contentView.findViewById(R.id.parentViewAnimator);
        final XTabLayout tlPopupVip = contentView.findViewById(R.id.tablay_popup_vip);
        // Outer tabs exist only for groups that have entries: VIP指标 for main or sub indexes, VIP战法
        // for tactics. The tab mode is fixed whenever the tactics tab is added and scrollable
        // otherwise.
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX) || !ArrayUtils.isEmpty(IndexFactory.LIST_SUB_VIP_INDEX)) {
            tlPopupVip.addTab(tlPopupVip.newTab().setText("VIP指标"));
        }
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_TACTICS_INDEX)) {
            tlPopupVip.addTab(tlPopupVip.newTab().setText("VIP战法"));
            tlPopupVip.setTabMode(XTabLayout.MODE_FIXED);
        } else {
            tlPopupVip.setTabMode(XTabLayout.MODE_SCROLLABLE);
        }
        // Finds the TextView holding each tab's title and stretches it to fill its parent, so the
        // selected background covers the whole tab. A missing tab yields null and is skipped.
        final View vipIndex = findViewInTablayout(tlPopupVip, "VIP指标");
        final View vipTactics = findViewInTablayout(tlPopupVip, "VIP战法");
        ViewGroup.LayoutParams lpVipIndex = vipIndex == null ? null : vipIndex.getLayoutParams();
        ViewGroup.LayoutParams lpVipTactics = vipTactics == null ? null : vipTactics.getLayoutParams();
        if (lpVipIndex != null) {
            lpVipIndex.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpVipIndex.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (lpVipTactics != null) {
            lpVipTactics.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lpVipTactics.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // Starts with the indicator tab drawn as selected, matching the first child shown by
        // parentViewAnimator.
        ViewUtils.setBackgroundResource(vipIndex, R.drawable.bg_vip_popup_left_selected);
        ViewUtils.setBackgroundResource(vipTactics, 0);
        tlPopupVip.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 shows the first animator child with the left-selected background;
                // position 1 shows the second child with the right-selected background.
                switch (tab.getPosition()) {
                    case 0:
                        parentViewAnimator.setDisplayedChild(0);
                        ViewUtils.setBackgroundResource(vipIndex, R.drawable.bg_vip_popup_left_selected);
                        ViewUtils.setBackgroundResource(vipTactics, 0);
                        break;
                    case 1:
                        parentViewAnimator.setDisplayedChild(1);
                        ViewUtils.setBackgroundResource(vipIndex, 0);
                        ViewUtils.setBackgroundResource(vipTactics, R.drawable.bg_vip_popup_right_selected);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // The 主图 and 副图 tabs are added only when their VIP list exists. Positions 0 and 1 pick the
        // matching child of childViewAnimator.
        XTabLayout tlPopupVipStrategy = contentView.findViewById(R.id.tablay_popup_vip_strategy);
        final ViewAnimator childViewAnimator = contentView.findViewById(R.id.childViewAnimator);
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX)) {
            tlPopupVipStrategy.addTab(tlPopupVipStrategy.newTab().setText("主图"));
        }
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_SUB_VIP_INDEX)) {
            tlPopupVipStrategy.addTab(tlPopupVipStrategy.newTab().setText("副图"));
        }
        tlPopupVipStrategy.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        childViewAnimator.setDisplayedChild(0);
                        break;
                    case 1:
                        childViewAnimator.setDisplayedChild(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });

        // A single divider instance is shared by all three lists below.
        int themeColor = DataHelper.getColor(mContext, R.color.common_brand_theme);
        RecyclerViewDivider divider = new RecyclerViewDivider(activity, LinearLayoutManager.HORIZONTAL, 1,
                getResources().getColor(R.color.common_divider_line));

        // 主图VIP指标
        RecyclerView rvVipStrategyMain = (RecyclerView) contentView.findViewById(R.id.rv_vip_strategy_main);
        rvVipStrategyMain.addItemDecoration(divider);
        VipStrategyAdp mainVipStrategyAdp = new VipStrategyAdp(mContext);
        mainVipStrategyAdp.setIndexListener(indexListener);
        rvVipStrategyMain.setAdapter(mainVipStrategyAdp);
        // vipStrategyMainShowEmpty is inherited state. When it is true, the list is swapped for an
        // empty panel whose link and button open K-line settings.
        ViewUtils.setVisibility(contentView.findViewById(R.id.rl_no_vip_strategy_main), vipStrategyMainShowEmpty ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(rvVipStrategyMain, vipStrategyMainShowEmpty ? View.GONE : View.VISIBLE);
        // Counting from 0, 您 is character 0 and K is character 20. Offsets 20 and 24 therefore
        // bracket the four characters K线设置, and only that phrase becomes the underlined link.
        HyperlinkHelper.from("您已关闭所有VIP主图指标展示，点击进入K线设置开启")
                .setColor(themeColor)
                .showUnderline(true)
                .addItem(20, 24, v -> {
                    ViewUtils.popDismiss(vipStrategyPopup);
                    jumpKlineSetting();
                }).into((TextView) contentView.findViewById(R.id.tv_no_vip_strategy_main_des));
        ViewUtils.setOnClickListener(contentView.findViewById(R.id.tv_open_vip_strategy_main), v -> {
            ViewUtils.popDismiss(vipStrategyPopup);
            jumpKlineSetting();
        });
        mainVipStrategyAdp.setItems(listMainShowStrategy, true);

        // 副图VIP指标
        RecyclerView rvVipStrategySub = (RecyclerView) contentView.findViewById(R.id.rv_vip_strategy_sub);
        rvVipStrategySub.addItemDecoration(divider);
        VipStrategyAdp subVipStrategyAdp = new VipStrategyAdp(mContext);
        subVipStrategyAdp.setIndexListener(indexListener);
        rvVipStrategySub.setAdapter(subVipStrategyAdp);
        ViewUtils.setVisibility(contentView.findViewById(R.id.rl_no_vip_strategy_sub), vipStrategySubShowEmpty ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(rvVipStrategySub, vipStrategySubShowEmpty ? View.GONE : View.VISIBLE);
        // Same sentence shape as the main-chart text, so offsets 20 to 24 again cover K线设置.
        HyperlinkHelper.from("您已关闭所有VIP副图指标展示，点击进入K线设置开启")
                .setColor(themeColor)
                .showUnderline(true)
                .addItem(20, 24, v -> {
                    ViewUtils.popDismiss(vipStrategyPopup);
                    jumpKlineSetting();
                }).into((TextView) contentView.findViewById(R.id.tv_no_vip_strategy_sub_des));
        ViewUtils.setOnClickListener(contentView.findViewById(R.id.tv_open_vip_strategy_sub), v -> {
            ViewUtils.popDismiss(vipStrategyPopup);
            jumpKlineSetting();
        });
        subVipStrategyAdp.setItems(listSubShowStrategy, true);

        // 战法列表
        RecyclerView rvVipTactics = (RecyclerView) contentView.findViewById(R.id.rv_vip_tactics);
        rvVipTactics.addItemDecoration(divider);
        VipStrategyAdp tacticsStrategyAdp = new VipStrategyAdp(mContext);
        tacticsStrategyAdp.setIndexListener(indexListener);
        rvVipTactics.setAdapter(tacticsStrategyAdp);
        ViewUtils.setVisibility(contentView.findViewById(R.id.rl_no_vip_tactics), vipTacticsShowEmpty ? View.VISIBLE : View.GONE);
        ViewUtils.setVisibility(rvVipTactics, vipTacticsShowEmpty ? View.GONE : View.VISIBLE);
        // Here 战法 replaces the four characters 主图指标 before the link, so the phrase starts two
        // characters earlier and the offsets become 18 and 22.
        HyperlinkHelper.from("您已关闭所有VIP战法展示，点击进入K线设置开启")
                .setColor(themeColor)
                .showUnderline(true)
                .addItem(18, 22, v -> {
                    ViewUtils.popDismiss(vipStrategyPopup);
                    jumpKlineSetting();
                }).into((TextView) contentView.findViewById(R.id.tv_no_vip_tactics_des));
        ViewUtils.setOnClickListener(contentView.findViewById(R.id.tv_open_vip_tactics), v -> {
            ViewUtils.popDismiss(vipStrategyPopup);
            jumpKlineSetting();
        });
        tacticsStrategyAdp.setItems(listTacticsShowStrategy, true);


        // Turns the arrow back up however the popup closes: outside tap, back key or a popDismiss
        // call.
        ViewUtils.setOnDismissListener(vipStrategyPopup, () -> ViewUtils.setImageResource(ivVipStrategyArrow, R.drawable.ic_vip_strategy_arrow_up));
        vipStrategyPopup.setContentView(contentView);
        vipStrategyPopup.setOutsideTouchable(true);
        vipStrategyPopup.setFocusable(true);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Measures the content with UNSPECIFIED specs to get its height before showing. The
        // popup's left edge goes at the anchor's x and its bottom one pixel above the anchor: y =
        // anchorTop − height − 1. For example, anchor top 1800 and height 600 give y 1199.
        vipStrategyPopup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        vipStrategyPopup.showAtLocation(anchor,
                Gravity.NO_GRAVITY,
                location[0] - 0,
                location[1] - vipStrategyPopup.getContentView().getMeasuredHeight() - 1
        );
    }

    private void jumpContractShare(int popY) {
        // Throttled by AvoidTooFastUtil so rapid taps share once. Any exception from
        // ShareScreenShot.Share is printed and swallowed, so the screen stays up.
        if (AvoidTooFastUtil.isTooFast()) {
            return;
        }
        statisticalAnalysisListener.onJumpContractShare();
        try {
            ShareScreenShot.Share(getActivity(), popY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpWarningSetting() {
        // Tracked before the validators run, so the event is sent even if login or phone binding
        // is abandoned. The activity start is handed to VerifyInterceptor with the login and
        // phone-binding validators added in that order.
        statisticalAnalysisListener.onJumpContractWarning();
        VerifyInterceptor.create()
                .addValidator(LoginValidator.create())
                .addValidator(BindPhoneValidator.create())
                .start(() -> startActivity(new Intent(mContext, WarningSettingActivity.class) {{
                    Bundle bundle = new Bundle();
                    bundle.putString("key_stock_code", contractCode);
                    bundle.putString("key_stock_name", contractName);
                    bundle.putString("key_market_id", contractMarket);
                    putExtras(bundle);
                }}));
    }

    @Override
    protected void applyPermission(int indexId, String indexName, String funcName, ClickType clickType) {
        statisticalAnalysisListener.onApplyPermission(indexId, indexName, funcName, clickType);
        // The popup is dismissed before verification starts, so a login screen opened by a
        // validator is not covered by it.
        ViewUtils.popDismiss(vipStrategyPopup);

        VerifyInterceptor.create()
                .addValidator(LoginValidator.create())
                .addValidator(BindPhoneValidator.create())
                .addValidator(CheckPermissionValidator.create())
                .start(() -> {
                    // Permission is checked again for the function mapped from the index name.
                    // Lacking it leads to noPermissionAction; having it refreshes the main K-line
                    // index labels.
                    if (!UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(indexName))) {
                        noPermissionAction(indexName);
                    } else {
                        refreshMainKlineViewIndexLabel();
                    }
                });
    }

    @Override
    protected void showIndexBannerView(int indexId, String indexName, String funcName, ClickType clickType) {
        // Only reports the banner impression; nothing on screen changes here.
        statisticalAnalysisListener.onShowIndexBannerView(indexId, indexName, funcName, clickType);
    }

    @Override
    protected void jumpVipIndex(int indexId, String indexName, String funcName, ClickType clickType) {
        // The popup closes for every name. Non-VIP names then stop without tracking, and VIP names
        // are tracked and forwarded to the single-argument jumpVipIndex overload.
        ViewUtils.popDismiss(vipStrategyPopup);
        boolean isVipIndex = ChartConstants.ALL_VIP_INDEX.contains(indexName);
        if (!isVipIndex) { // 只处理VIP指标
            return;
        }
        statisticalAnalysisListener.onJumpVipIndex(indexId, indexName, funcName, clickType);
        jumpVipIndex(indexName);
    }


    @Override
    protected void jumpVipIndexDetail(int indexId, String indexName, String funcName, ClickType clickType) {
        if (TextUtils.isEmpty(indexName)) {
            return;
        }
        // Only two index names have detail pages and any other name does nothing. 九转点金 dismisses
        // the popup and opens MagicSignalWarnFrag when funcName is permitted, otherwise
        // noPermissionAction. 筹码轮盘 opens CyqDetailFrag for this contract without a permission
        // check or dismissal.
        switch (indexName) {
            case "九转点金":
                ViewUtils.popDismiss(vipStrategyPopup);
                if (UserPermissionHelper.hasPermission(mContext, funcName)) {
                    NavHelper.launchFrag(mContext, MagicSignalWarnFrag.class.getName(), null);
                } else {
                    noPermissionAction(indexName);
                }
                break;
            case "筹码轮盘":
                NavHelper.launchFrag(mContext, CyqDetailFrag.class.getName(),
                        NavHelper.obtainArg("",
                                "CONTRACT_MARKET", contractMarket,
                                "CONTRACT_CODE", contractCode));
                break;
            default:
                break;
        }
    }

    @Override
    protected void jumpVipIndexDescriptionPage(PageDomainType pageDomainType) {
        ViewUtils.popDismiss(vipStrategyPopup);

        // For a non-common contract on the HJBS_INFO page, empty market and code go into
        // buildVipUrl, so the URL is not tied to this contract. Every other case passes the
        // current contract.
        boolean isIndexCurrencyStock = !isCommonStock && PageDomainType.HJBS_INFO == pageDomainType;
        String vipUrl = WebViewActivity.buildVipUrl(isIndexCurrencyStock ? "" : contractMarket,
                isIndexCurrencyStock ? "" : contractCode, pageDomainType);

        // The URL is built before this check, and a null context or empty URL opens nothing.
        if (mContext == null || TextUtils.isEmpty(vipUrl)) {
            return;
        }
        mContext.startActivity(WebViewActivity.buildIntent(mContext, vipUrl));
    }

    @Override
    protected void updateBaseInstData() {
        // The name is set before the market check, so it appears even when the market is empty.
        // The code, arrows and status all need the market.
        DataHelper.setText(tvToolbarContractName, contractName);
        if (TextUtils.isEmpty(contractMarket)) {
            return;
        }
        // The comparison upper-cases the market, so any case of AHZSECTOR shows the code alone.
        // Others append the upper-cased market, for example code 600000 on market sh shows
        // (600000.SH).
        if (TextUtils.equals("AHZSECTOR", contractMarket.toUpperCase())) {
            DataHelper.setText(tvToolbarContractCode, "(" + contractCode + ")");
        } else {
            DataHelper.setText(tvToolbarContractCode, "(" + contractCode + "." + contractMarket.toUpperCase() + ")");
        }
        // Both arrows hide when ArrayUtils.isLessN reports fewer than 2 entries in contractList.
        boolean onlyOneStock = ArrayUtils.isLessN(contractList, 2); // 只有一个合约
        ViewUtils.setVisibility(ivToolbarContractPre, onlyOneStock ? View.GONE : View.VISIBLE);
        ViewUtils.setVisibility(ivToolbarContractNext, onlyOneStock ? View.GONE : View.VISIBLE);


        // The provider is cast to InstStatusDataProvider. Its current data becomes typeInstStatus,
        // and the status label is refreshed from it.
        InstStatusDataProvider dataProvider = (InstStatusDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.INSTSTATUS);
        typeInstStatus = dataProvider.getData();
        updateTypeInstStatusData();
    }


    @Override
    protected void updateTypeInstStatusData() {
        // Deferred through post. The status text changes only when ExtraUtils returns a non-empty
        // description, so an empty result leaves the previous status in place.
        post(() -> {
            String tradeStatusDes = ExtraUtils.getTradeStatusDes(quoteWrap, typeInstStatus);
            if (!TextUtils.isEmpty(tradeStatusDes)) {
                DataHelper.setText(tvToolbarContractStatus, tradeStatusDes);
            }
        });
    }

    @Override
    protected void updateDynaData() {
        // Returns until quoteWrap reports complete data, so partial quotes leave the toolbar
        // unchanged.
        if (quoteWrap == null || !quoteWrap.isDataComplete()) {
            return;
        }
        DynaOuterClass.Dyna dyna = quoteWrap.dyna;
        double latest = quoteWrap.getLastPrice();
        // A name already set, for example from arguments, wins; the quote's instrument name only
        // fills an empty one.
        contractName = TextUtils.isEmpty(contractName) ? quoteWrap.getInstrumentName() : contractName;
        DataHelper.setText(tvToolbarContractName, contractName);

        // dyna.getTime is multiplied by 1000L, treating it as seconds, because DateTime takes
        // milliseconds; the long literal keeps the product in long. Without a time the label is
        // blank. The last argument is -1 when ExtraUtils.isQuoteOut flags the quote and 1
        // otherwise.
        DataHelper.setText(tvToolbarContractTime, dyna.hasTime() ? new DateTime(dyna.getTime() * 1000L).toString("MM-dd HH:mm:ss")
                : "", ExtraUtils.isQuoteOut(quoteWrap) ? -1 : 1);

        // Latest price, change and change percent are all measured against the inherited prePrice.
        DataHelper.setValueNum(tvToolbarContractLatestValue, latest, prePrice, true);
        DataHelper.setProfitLoss(tvToolbarContractProfitLossValue, latest, prePrice, 0.0, true);
        DataHelper.setProfitLossPercent(tvToolbarContractProfitLossPercentValue, latest, prePrice, 0.0, true);
        // Refreshes the status together with each quote, because the description depends on
        // quoteWrap as well as typeInstStatus.
        updateTypeInstStatusData();
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_detail;
    }

    @Override
    protected void updateTabAdapter(boolean preloadOtherTabIfNeed) {
        // Rebuilds the tab pager from scratch on each call. It is skipped when the fragment is not
        // added, since getChildFragmentManager needs an attached fragment, and in landscape.
        if (!isAdded()) {
            return;
        }
        if (isLandscape) {
            return;
        }
        // Cancels a risk request from an earlier build, whose callback would decorate a tab view
        // the new adapter replaces.
        if (null != riskConditionSub && !riskConditionSub.isUnsubscribed()) {
            riskConditionSub.unsubscribe();
        }

        quoteTabPagerAdp = new QuoteTabPagerAdp(getChildFragmentManager(), mContext, contractMarket, contractCode);

        String[] titlesName = quoteTabPagerAdp.getTitles();
        int pageSize = titlesName.length;
        // A pending tabKey is mapped to a title by TabJumper and looked up in the new titles; an
        // unknown title keeps the current pageIndex. tabKey is then cleared, so later rebuilds
        // keep the user's page instead of jumping again.
        if (!TextUtils.isEmpty(tabKey)) {
            String tabTitle = TabJumper.getJumperTitle(tabKey);
            int jumpIndex = Arrays.asList(titlesName).indexOf(tabTitle);
            pageIndex = jumpIndex == -1 ? pageIndex : jumpIndex;
            tabKey = null;
        }


        vpQuoteDetail.setAdapter(quoteTabPagerAdp);
        // Clamps pageIndex into [0, pageSize − 1]. With 5 tabs a saved 7 becomes 4 and a negative
        // value becomes 0. Index 0 skips setCurrentItem and leaves the pager on its first page.
        if (pageIndex <= 0) {
            pageIndex = 0;
        } else {
            pageIndex = Math.min(pageSize - 1, pageIndex);
            vpQuoteDetail.setCurrentItem(pageIndex);
        }
        // Removing the shared listener before adding it keeps exactly one registration across
        // rebuilds.
        vpQuoteDetail.removeOnPageChangeListener(simpleOnPageChangeListener);
        vpQuoteDetail.addOnPageChangeListener(simpleOnPageChangeListener);
        // Common stocks have more tabs, so those scroll; other contracts spread fixed tabs across
        // the width.
        tlQuoteDetail.setTabMode(isCommonStock ? XTabLayout.MODE_SCROLLABLE : XTabLayout.MODE_FIXED);
        tlQuoteDetail.setupWithViewPager(vpQuoteDetail);
        // Pull to refresh is enabled and load-more is turned off, so only the header gesture
        // reaches the refresh listener set in parseArgument.
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        if (isCommonStock) { // 普通股票
            // For common stocks, finds the 扫雷 tab text; without it the risk request is skipped.
            TextView tvRiskTreeTab = findRiskTreeTextViewInTablayout(tlQuoteDetail);
            if (null != tvRiskTreeTab) {
                List<StockInfoForRisk> stockInfoForRisks = new ArrayList<>();
                stockInfoForRisks.add(new StockInfoForRisk(contractMarket, contractCode));
                // Sends this single contract as a one-element JSON list of StockInfoForRisk. The
                // call runs on the io scheduler, and the result is reduced to whether the first
                // entry's ishigh is non-zero. True puts bomb icons on both sides of the tab, false
                // clears them. Errors, including an empty data list failing at get(0), reach the
                // empty error handler and leave the tab unchanged.
                riskConditionSub = ApiFactory.getAiStockApi().queryRiskConditionList(new Gson().toJson(stockInfoForRisks))
                        .subscribeOn(Schedulers.io())
                        .map(rc -> {
                            if (rc.data != null) {
                                RiskCondition riskCondition = rc.data.get(0);
                                return riskCondition.ishigh != 0;
                            } else {
                                return false;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(needUpdate -> {
                            tvRiskTreeTab.setCompoundDrawablesWithIntrinsicBounds(
                                    needUpdate ? R.drawable.ic_risk_bomb_left : 0,
                                    0,
                                    needUpdate ? R.drawable.ic_risk_bomb : 0,
                                    0);
                        }, throwable -> {
                        });
            }
        }
    }

    //请求刷新事件
    public void requestRefreshData() {
        // Asks QuoteTabPagerAdp for the fragment at the pager's current position and calls
        // loadPullToRefresh if it is one of the three known types. Other fragment types are not
        // refreshed, and nothing happens before the adapter exists.
        if (quoteTabPagerAdp == null) return;
        Fragment item = quoteTabPagerAdp.getItem(vpQuoteDetail.getCurrentItem());
        if (item instanceof AbsFrag) {
            ((AbsFrag) item).loadPullToRefresh();
        } else if (item instanceof ConstituentStockFragment) {
            ((ConstituentStockFragment) item).loadPullToRefresh();
        } else if (item instanceof NestedWebviewFragment) {
            ((NestedWebviewFragment) item).loadPullToRefresh();
        }
    }

    private void queryBanner() {
        // The callback declares the Quote_Detail banner type, so DataCenter passes it that type's
        // banners.
        bannerCallback = new DataCenter.BannerCallBack() {
            @Override
            public BannerType getType() {
                return BannerType.Quote_Detail;
            }

            @Override
            public void call(List<AdBanner> adBannerList) {
                if (adBannerView == null) {
                    return;
                }
                // Copies the incoming list, then the iterator loop removes every element of the
                // copy. The empty branch runs and the banner view is hidden, while the list passed
                // in is left untouched.
                List<AdBanner> localAdBannerList = new ArrayList<>(adBannerList);
                // 移除全部广告
                Iterator<AdBanner> it = localAdBannerList.iterator();
                while (it.hasNext()) {
                    it.next();
                    it.remove();
                }
                if (ArrayUtils.isEmpty(localAdBannerList)) {
                    ViewUtils.setVisibility(adBannerView, View.GONE);
                } else {
                    ViewUtils.setVisibility(adBannerView, View.VISIBLE);
                    adBannerView.setData(localAdBannerList);
                }
            }
        };
        // Registered once per parseArgument; the instance is saved in bannerCallback so onDestroy
        // can remove it.
        DataCenter.getInstance().addBannerCallback(bannerCallback);
    }

    @Subscribe
    public void refreshKlineIndexContainerChangedEvent(ChartEvent.RefreshKlineIndexContainerEvent refreshKlineIndexContainerEvent) {
        // Forwards the event's klineType to the inherited container refresh.
        refreshKlineIndexContainer(refreshKlineIndexContainerEvent.klineType);
    }

    @Subscribe
    public void refreshLineTypeChangedEvent(ChartEvent.RefreshLineTypeTabContainerEvent refreshLineTypeTabContainerEvent) {
        // A line-type tab change redraws with refreshUI(false), unlike the login and
        // pull-to-refresh paths, which pass true.
        refreshUI(false);
    }

    @Subscribe
    public void refreshFqChangedEvent(ChartEvent.RefreshFqEvent refreshFqEvent) {
        // Delegates to the inherited handler for the fq change event.
        refreshFqEvent();
    }

    @Subscribe
    public void jumpIndexDesEvent(ChartEvent.JumpIndexDesEvent jumpIndexDesEvent) {
        // Bus events reach every registered detail fragment, so events for another market or code
        // are dropped here. AvoidTooFastUtil then throttles repeats before the index name is
        // mapped to a page type.
        if (null == jumpIndexDesEvent || !TextUtils.equals(contractMarket, jumpIndexDesEvent.contractMarket) || !TextUtils.equals(contractCode, jumpIndexDesEvent.contractCode)) {
            return;
        }
        if (AvoidTooFastUtil.isTooFast()) {
            return;
        }
        String indexName = jumpIndexDesEvent.indexName;
        if (TextUtils.isEmpty(indexName)) {
            return;
        }
        PageDomainType pageDomainType = IndexHelper.getPageDomainTypeByIndexName(indexName);
        jumpVipIndexDescriptionPage(pageDomainType);

    }


    @Subscribe
    public void refreshLoginChangeEvent(MeEvent.LoginEvent loginEvent) {
        // A login change can alter permissions, so the whole UI is refreshed with refreshUI(true).
        refreshUI(true);
    }


    private TextView findRiskTreeTextViewInTablayout(ViewGroup viewGroup) {
        // Depth-first search that scans children from last to first and returns the first TextView
        // whose text equals 扫雷, at any depth. It returns null when no such tab exists, which skips
        // the risk request.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TextView) {
                TextView tab = (TextView) view;
                if (TextUtils.equals("扫雷", tab.getText())) {
                    return tab;
                }
            }
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                TextView tv = findRiskTreeTextViewInTablayout(vg);
                if (null != tv) {
                    return tv;
                }
            }
        }
        return null;
    }

    private View findViewInTablayout(ViewGroup viewGroup, String text) {
        // The same reverse depth-first search for any title text. showVipPopup uses it to reach
        // each popup tab's TextView.
        for (int i = viewGroup.getChildCount() - 1; i >= 0; i--) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof TextView && TextUtils.equals(text, ((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) view;
                View tv = findViewInTablayout(vg, text);
                if (null != tv) {
                    return tv;
                }
            }
        }
        return null;
    }


    @Subscribe
    public void refreshOptionalChangedEvent(Event.CustomCategoriesChangeEvent customCategoriesChangeEvent) {
        // Fires for watchlist changes from anywhere, including this fragment's own sendBroadcast,
        // and refreshes the bottom-bar state of the current orientation.
        if (isLandscape) { // 横屏底部自选状态
            updateLandOptional();
        } else { // 竖屏底部自选状态
            updatePortOptional();
        }

    }

    @Override
    protected boolean isOptional() {
        // The watchlist key is market followed by code, for example sh plus 600000 gives sh600000,
        // checked together with the market.
        return QuoteRepository.getInstance().haveCustomShare(contractMarket + contractCode, contractMarket);
    }

    @Override
    protected void switchContractOptional() {
        // Reads the state fresh from QuoteRepository and tracks it before changing anything.
        // haveCustomShare and saveCustomShare take the joined key first, while deleteCustomShare
        // takes the market first.
        boolean isOptional = QuoteRepository.getInstance().haveCustomShare(contractMarket + contractCode, contractMarket);
        statisticalAnalysisListener.onSwitchOptional(isOptional);
        if (isOptional) {
            //删除自选
            boolean successDelete = QuoteRepository.getInstance().deleteCustomShare(contractMarket, contractMarket + contractCode);
            // The toast, bus broadcast and custom_changed flag happen only when the repository
            // reports success; a failed change shows nothing.
            if (successDelete) {
                showAddCustomToast(false);
                sendBroadcast(false);
                // 自选已经修改
                SharedPreferenceUtil.saveBoolean(mContext, "custom_changed", true);
            }
        } else {
            //添加自选
            boolean successAddCustom = QuoteRepository.getInstance().saveCustomShare(contractMarket + contractCode, contractName, contractMarket, Double.NaN);
            // Saved with contractName as it stands, which updateDynaData may have filled from the
            // quote.
            if (successAddCustom) {
                showAddCustomToast(true);
                sendBroadcast(true);
                // 自选已经修改
                SharedPreferenceUtil.saveBoolean(mContext, "custom_changed", true);
            }
        }
    }

    private void showAddCustomToast(boolean isAdd) {
        AppCompatTextView tvAddSuccess;
        // The first call inflates the custom layout and configures a centred short toast. Later
        // calls find the text view again inside the toast's view and only change its text.
        if (optionalToast == null) {
            optionalToast = new Toast(getContext());
            View view = View.inflate(getContext(), R.layout.toast_add_custom, null);
            tvAddSuccess = view.findViewById(R.id.tv_add_success);
            optionalToast.setGravity(Gravity.CENTER, 0, 0);
            optionalToast.setDuration(Toast.LENGTH_SHORT);
            optionalToast.setView(view);
        } else {
            tvAddSuccess = optionalToast.getView().findViewById(R.id.tv_add_success);
        }
        tvAddSuccess.setText(isAdd ? "添加自选成功" : "删除自选成功");
        optionalToast.show();
    }


    public void sendBroadcast(boolean isOptional) {
        // The event carries a CustomeQuote built from this contract with 2 decimal digits. This
        // fragment's own refreshOptionalChangedEvent also receives it and updates the bottom bar.
        CustomeQuote customeQuote = new CustomeQuote();
        customeQuote.setStockName(contractName);
        customeQuote.setStockCodeAndMaret(contractCode, contractMarket);
        customeQuote.setDecimalDigits(2);
        BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(isOptional, customeQuote));
        List<Activity> activityList = LifecycleCallBacks.getActivityStack();

        // Walks the activity stack from the last entry down and marks only the first
        // WebViewActivity found for reload; the break leaves any further web screens unflagged.
        for (int i = activityList.size() - 1; i >= 0; i--) {
            boolean isH5Activity = activityList.get(i) instanceof WebViewActivity;
            if (isH5Activity) {
                WebViewActivity activity = (WebViewActivity) activityList.get(i);
                activity.setNeedReload(true);
                break;
            }
        }
    }

}
