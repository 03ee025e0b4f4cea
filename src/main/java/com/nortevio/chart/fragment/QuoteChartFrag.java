/*
 * Drives a quote screen that shows either an intraday chart (one day or five days) or a K-line
 * chart with a main chart, two sub charts and a side cyqView panel, in portrait or landscape.
 * Setup binds the views, configures each chart, wires the gesture listeners, index pickers and
 * buttons, and then fetches data; loaded or pushed data comes back through updateChart, which
 * redraws the chart group for the active line type. Index choices travel with a chart slot number
 * (2 and 3 for the intraday sub charts, 6 for the main K-line, 7 and 8 for the K-line sub charts)
 * through chartListener, which stores the name with setKlineIndex and tells the matching chart to
 * switch. The market, code, line type and service type fields are read by nearly every method and
 * are replaced together in rebirth when another contract is chosen. Gesture events come back as
 * Handler messages that WeakHandler dispatches.
 */
package com.nortevio.chart.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.ChartEvent;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.QuoteListAdp;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.formatter.DefaultYAxisValueFormatter;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.index.FqConfig;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexConfigType;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.interfaces.IChartListener;
import com.nortevio.chart.interfaces.IIndexChangedListener;
import com.nortevio.chart.interfaces.IIndexListener;
import com.nortevio.chart.interfaces.IPagingListener;
import com.nortevio.chart.interfaces.IStatisticalAnalysisListener;
import com.nortevio.chart.interfaces.OnIndexInfoViewListener;
import com.nortevio.chart.interfaces.OnLineTypeChangeListener;
import com.nortevio.chart.listener.ICyqListener;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.nortevio.chart.view.BaseKlineChartView;
import com.nortevio.chart.view.CyqView;
import com.nortevio.chart.view.IndexBannerView;
import com.nortevio.chart.view.LatestQuoteView;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.chart.view.QuoteGradeView;
import com.nortevio.chart.view.RiskTipDialog;
import com.nortevio.chart.view.SubKlineChartView;
import com.nortevio.chart.widget.AvgTopInfoView;
import com.nortevio.chart.widget.KlineTopInfoView;
import com.nortevio.chart.widget.indexTab.KlineDataTypeContainer;
import com.nortevio.chart.widget.indexTab.MainKlineIndexContainer;
import com.nortevio.chart.widget.indexTab.SubKlineIndexContainer;
import com.nortevio.chart.widget.lineType.LineTypeTabContainer;
import com.nortevio.chart.widget.popup.IndexListPopup;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.UserHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 行情图表界面抽象
 */
public abstract class QuoteChartFrag extends AbsQuoteChartFrag implements ICyqListener {

    /**
     * Smallest gap in pixels, set from 4dp in initData, that updateIndexLabelWidth adds after an
     * index label when the label's banner title is hidden.
     */
    private int minTitleWidth;
    private IndexBannerView mainIndexBannerView;
    private IndexBannerView subIndexBannerView1;
    private IndexBannerView subIndexBannerView2;
    private AvgChartView mainAvgChartView;
    private AvgVolumeChartView subAvgChartView5;
    private SubKlineChartView subAvgChartView1;
    private SubKlineChartView subAvgChartView2;
    private AvgChartView mainAvgChartView5;
    private MainKlineChartView mainKlineChartView;
    private SubKlineChartView subKlineChartView1;
    private SubKlineChartView subKlineChartView2;
    private LatestQuoteView latestQuoteView;
    /**
     * Side panel beside the main K-line chart; it is tied to the "筹码轮盘" index and to the ivCyqView
     * toggle, and is fed data for the bar at the visible end index or at the highlighted bar.
     */
    private CyqView cyqView;
    private AvgTopInfoView avgTopInfoView;
    private KlineTopInfoView klineTopInfoView;
    private AppCompatTextView tvSubAvgIndex1;
    private AppCompatTextView tvSubAvgIndex2;
    private AppCompatTextView tvMainKlineIndex;
    private AppCompatTextView tvSubKlineIndex1;
    private AppCompatTextView tvSubKlineIndex2;
    private AppCompatImageView ivKlineToLand1;
    private AppCompatImageView ivKlineToLand2;
    private AppCompatImageView ivAvgToLand1;
    private AppCompatImageView ivAvgToLand2;
    private AppCompatImageView ivAvgToLand5;
    private AppCompatTextView tvJumpQuoteSetting;
    private AppCompatImageView ivCyqView;
    private AppCompatImageView ivQuoteGradeView;
    private QuoteGradeView quoteGradeView;
    /**
     * Tab strip that picks the line type; its listener, set in initLineTypeTabContainer, leads to
     * onChangeLineType.
     */
    private LineTypeTabContainer lineTypeTabContainer;
    /**
     * Only one index popup is kept; showIndexListPopup dismisses the previous one before creating
     * the next.
     */
    private IndexListPopup indexListPopup;
    protected MainKlineIndexContainer mainKlineIndexContainer;
    private SubKlineIndexContainer subKlineIndexContainer;
    private KlineDataTypeContainer klineDataTypeContainer;
    private ViewGroup vgAvgContainer;
    private ViewGroup vgAvgContainer5;
    private ViewGroup vgKlineContainer;
    private AppCompatTextView tvMainKlineIndexBannerTitle;
    private AppCompatTextView tvSubKlineIndexBannerTitle1;
    private AppCompatTextView tvSubKlineIndexBannerTitle2;

    /**
     * Landscape contract list; it is set up only by initLandContractList, so in portrait
     * quoteListAdp stays null and the list code in showNext and showPre is skipped.
     */
    private RecyclerView rvContractListLand;
    private AppCompatTextView tvContractOptionalLand;
    private AppCompatTextView tvContractPreLand;
    private AppCompatTextView tvContractNextLand;
    private LinearLayoutManager rvQuoteListLinearLayoutManager;
    private QuoteListAdp quoteListAdp;
    /**
     * Maps "market.code" to a row position in the landscape contract list, so a name arriving in
     * subscribeNameListener can be written into the matching adapter row.
     */
    private final ArrayMap<String, Integer> contractIndexMap = new ArrayMap<>();

    /**
     * Handler passed to both gesture listeners; it holds the fragment only through a weak
     * reference, so a message still queued after the fragment is gone finds nothing and is
     * dropped.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    /**
     * Two listeners split the charts into groups: the first is given to every intraday chart, the
     * second to every K-line chart; the K-line one keeps the visible start and end index that
     * updateChartView and the cyqView calls read.
     */
    private final KlineChartGestureListener avgGestureListener = new KlineChartGestureListener(mHandler, true);
    private final KlineChartGestureListener klineGestureListener = new KlineChartGestureListener(mHandler, false);
    private final float klineRightOffset = 0f;
    /**
     * Starts as DEFAULT so analytics calls need no null check; a subclass may replace it.
     */
    protected IStatisticalAnalysisListener statisticalAnalysisListener = IStatisticalAnalysisListener.DEFAULT;

    /**
     * Central handler for index changes; the index containers, the popup, the handler messages and
     * updateLineTypeView all end here with a slot number.
     */
    private final IChartListener chartListener = new IChartListener() {
        public void onIndexSwitched(int klineType, String preIndexName, String newIndexName, ClickType clickType) {
            if (!isInit()) return;
            // VIP indexes are handed to onVipIndexSwitched, which refetches data and stores the
            // name; only the matching container is then marked, slots 7 and 8 sharing the sub
            // container, and the return skips the plain-index path below.
            if (ChartConstants.ALL_VIP_INDEX.contains(newIndexName)) {
                statisticalAnalysisListener.onJumpVipIndex(0, newIndexName, IndexHelper.getFuncNameByIndexName(newIndexName), clickType);
                onVipIndexSwitched(klineType, preIndexName, newIndexName);
                switch (klineType) {
                    case 6:
                        if (mainKlineIndexContainer != null) {
                            mainKlineIndexContainer.setCurrentIndexSelected(newIndexName);
                        }
                        break;
                    case 7:
                    case 8:
                        if (subKlineIndexContainer != null) {
                            subKlineIndexContainer.setCurrentIndexSelected(newIndexName);
                        }
                        break;
                }
                return;
            }
            // The name is stored and the label redrawn first, then the label widths remeasured,
            // then saved parameters loaded into the index configs, so the chart that switches
            // below computes with the right settings.
            setKlineIndex(newIndexName, klineType);
            updateIndexLabelWidth();
            updateIndexSettingStatus();

            // Slot 7 leaves subKlineIndexContainer untouched because that container follows sub
            // chart 2 only; updateLineTypeView and refreshKlineIndexContainer also select
            // subKlineIndex2 in it.
            switch (klineType) {
                case 2://分时界面切换到分时指标
                    statisticalAnalysisListener.onJumpSubAvgIndex(0, newIndexName, "", clickType);
                    if (subAvgChartView1 != null) {
                        subAvgChartView1.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    break;
                case 3://分时界面切换到分时指标
                    statisticalAnalysisListener.onJumpSubAvgIndex(0, newIndexName, "", clickType);
                    if (subAvgChartView2 != null) {
                        subAvgChartView2.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    break;
                case 6://K线界面切换到主图指标
                    statisticalAnalysisListener.onJumpMainKlineIndex(0, newIndexName, "", clickType);
                    if (mainIndexBannerView != null) {
                        mainIndexBannerView.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    if (mainKlineChartView != null) {
                        mainKlineChartView.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    if (mainKlineIndexContainer != null) {
                        mainKlineIndexContainer.setCurrentIndexSelected(newIndexName);
                    }
                    break;
                case 7://K线界面切换到副图1指标
                    statisticalAnalysisListener.onJumpSubKlineIndex(0, newIndexName, "", clickType);
                    if (subIndexBannerView1 != null) {
                        subIndexBannerView1.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    if (subKlineChartView1 != null) {
                        subKlineChartView1.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }

                    break;
                case 8://K线界面切换到副图2指标
                    statisticalAnalysisListener.onJumpSubKlineIndex(0, newIndexName, "", clickType);
                    if (subIndexBannerView2 != null) {
                        subIndexBannerView2.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    if (subKlineChartView2 != null) {
                        subKlineChartView2.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    if (subKlineIndexContainer != null) {
                        subKlineIndexContainer.setCurrentIndexSelected(newIndexName);
                    }
                    break;
            }

        }

        // A data type change (for example "前复权") is not an index on a chart; switchKlineDataType
        // saves it and refetches all data.
        public void onKlineDataTypeSwitched(String preDataType, String dataType) {
            switchKlineDataType(dataType);
        }

        // Applies a VIP index to one K-line slot; it is also called directly by updateLineTypeView
        // and jumpVipIndex to re-run a VIP index already selected.
        public void onVipIndexSwitched(int klineType, String preIndexName, String newIndexName) {
            if (!isInit()) return;
            //筹码轮盘指标
            if ("筹码轮盘".equals(newIndexName)) {
                // The banner statistic is reported only when the panel is being opened (it is gone
                // now) and the user lacks the "cmfb" permission; in every case the panel is opened
                // and nothing is drawn on a chart.
                if (ViewUtils.isGone(cyqView) && !UserPermissionHelper.hasPermission(mContext, "cmfb")) {
                    statisticalAnalysisListener.onShowIndexBannerView(0, "筹码轮盘", "cmfb", ClickType.DEFAULT);
                }
                switchViewVisibility(newIndexName, true);
                return;
            }
            //K线界面切换到其他图表指标
            klineGestureListener.hideHighlight();
            avgGestureListener.hideHighlight();
            switchQuoteDataCenter();
            fetchNormal();

            setKlineIndex(newIndexName, klineType);
            updateIndexLabelWidth();
            updateIndexSettingStatus();

            switch (klineType) {
                case 6:
                    if (mainKlineChartView != null) {
                        mainKlineChartView.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    if (mainIndexBannerView != null) {
                        mainIndexBannerView.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    break;
                case 7:
                    if (subKlineChartView1 != null) {
                        subKlineChartView1.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    if (subIndexBannerView1 != null) {
                        subIndexBannerView1.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    break;
                case 8:
                    if (subKlineChartView2 != null) {
                        subKlineChartView2.switchIndex(contractMarket, contractCode, lineType, 2, klineServiceType, newIndexName);
                    }
                    if (subIndexBannerView2 != null) {
                        subIndexBannerView2.setOnIndexChanged(contractMarket, contractCode, lineType, newIndexName);
                    }
                    break;
            }
        }

        // Pushes a changed parameter set to the chart that shows that index; VIP indexes are
        // ignored here, and slot numbers outside 2, 3, 6, 7 and 8 do nothing.
        public void onIndexSettingChanged(int klineType, LineType lineType, String indexName) {
            if (!isInit()) return;
            if (ChartConstants.ALL_VIP_INDEX.contains(indexName)) return;
            switch (klineType) {
                case 2:
                    if (subAvgChartView1 != null) {
                        subAvgChartView1.notifyIndexSettingChanged(indexName);
                    }
                    break;
                case 3:
                    if (subAvgChartView2 != null) {
                        subAvgChartView2.notifyIndexSettingChanged(indexName);
                    }
                    break;
                case 6:
                    mainKlineChartView.notifyIndexSettingChanged(indexName);
                    break;
                case 7:
                    if (subKlineChartView1 != null) {
                        subKlineChartView1.notifyIndexSettingChanged(indexName);
                    }
                    break;
                case 8:
                    if (subKlineChartView2 != null) {
                        subKlineChartView2.notifyIndexSettingChanged(indexName);
                    }
                    break;
            }
        }
    };


    /**
     * Forwards VIP actions raised by the banner views and cyqView to the abstract methods a
     * subclass implements.
     */
    protected final IIndexListener indexListener = new IIndexListener() {
        @Override
        public void onJumpVipIndexDetail(int klineType, String indexName, String funcNo, ClickType clickType) {
            QuoteChartFrag.this.jumpVipIndexDetail(klineType, indexName, funcNo, clickType);
        }

        @Override
        public void onJumpVipIndexDescriptionPage(PageDomainType domainType) {
            QuoteChartFrag.this.jumpVipIndexDescriptionPage(domainType);
        }

        @Override
        public void onJumpVipIndex(int klineType, String indexName, String funcNo, ClickType clickType) {
            QuoteChartFrag.this.jumpVipIndex(klineType, indexName, funcNo, clickType);
        }

        @Override
        public void onApplyPermission(int klineType, String indexName, String funcNo, ClickType clickType) {
            QuoteChartFrag.this.applyPermission(klineType, indexName, funcNo, clickType);
        }

        @Override
        public void onShowIndexBannerView(int klineType, String indexName, String funcNo, ClickType clickType) {
            QuoteChartFrag.this.showIndexBannerView(klineType, indexName, funcNo, clickType);
        }
    };

    @Override
    protected void stepAllViews(View root, Bundle savedInstanceState) {
        // Each view is looked up once; a view that the inflated layout lacks comes back null from
        // findViewById, which is why many of these fields are null-checked before use.
        super.stepAllViews(root, savedInstanceState);
        latestQuoteView = root.findViewById(R.id.latestQuoteView);
        quoteGradeView = root.findViewById(R.id.quoteGradeView);
        cyqView = root.findViewById(R.id.cyqView);
        mainIndexBannerView = root.findViewById(R.id.mainIndexBannerView);
        subIndexBannerView1 = root.findViewById(R.id.subIndexBannerView1);
        subIndexBannerView2 = root.findViewById(R.id.subIndexBannerView2);
        lineTypeTabContainer = root.findViewById(R.id.lineTypeTabContainer);
        avgTopInfoView = root.findViewById(R.id.avgTopInfoView);
        klineTopInfoView = root.findViewById(R.id.klineTopInfoView);
        klineDataTypeContainer = root.findViewById(R.id.klineDataTypeContainer);
        mainKlineIndexContainer = root.findViewById(R.id.mainKlineIndexContainer);
        subKlineIndexContainer = root.findViewById(R.id.subKlineIndexContainer);
        vgAvgContainer = root.findViewById(R.id.vgAvgContainer);
        vgAvgContainer5 = root.findViewById(R.id.vgAvgContainer5);
        vgKlineContainer = root.findViewById(R.id.vgKlineContainer);
        mainAvgChartView = root.findViewById(R.id.mainAvgChartView);
        subAvgChartView1 = root.findViewById(R.id.subAvgChartView1);
        subAvgChartView2 = root.findViewById(R.id.subAvgChartView2);
        mainAvgChartView5 = root.findViewById(R.id.avgChartView5);
        subAvgChartView5 = root.findViewById(R.id.subAvgChartView5);
        mainKlineChartView = root.findViewById(R.id.mainKlineChartView);
        subKlineChartView1 = root.findViewById(R.id.subKlineChartView1);
        subKlineChartView2 = root.findViewById(R.id.subKlineChartView2);
        tvSubAvgIndex1 = root.findViewById(R.id.tv_sub_avg_index_1);
        tvSubAvgIndex2 = root.findViewById(R.id.tv_sub_avg_index_2);
        ivAvgToLand1 = root.findViewById(R.id.iv_avg_to_land_1);
        ivAvgToLand5 = root.findViewById(R.id.iv_avg_to_land_5);
        ivAvgToLand2 = root.findViewById(R.id.iv_avg_to_land_2);
        tvMainKlineIndex = root.findViewById(R.id.tv_main_kline_index);
        tvMainKlineIndexBannerTitle = root.findViewById(R.id.tv_main_kline_index_banner_title);
        tvSubKlineIndexBannerTitle1 = root.findViewById(R.id.tv_sub_kline_index_banner_title_1);
        tvSubKlineIndexBannerTitle2 = root.findViewById(R.id.tv_sub_kline_index_banner_title_2);
        tvSubKlineIndex1 = root.findViewById(R.id.tv_sub_kline_index_1);
        tvSubKlineIndex2 = root.findViewById(R.id.tv_sub_kline_index_2);
        ivKlineToLand1 = root.findViewById(R.id.iv_kline_to_land_1);
        ivKlineToLand2 = root.findViewById(R.id.iv_kline_to_land_2);
        tvJumpQuoteSetting = root.findViewById(R.id.tv_jump_quote_setting);
        ivCyqView = root.findViewById(R.id.iv_cyqView);
        ivQuoteGradeView = root.findViewById(R.id.iv_quoteGradeView);

        rvContractListLand = root.findViewById(R.id.rv_contract_list_land);
        tvContractOptionalLand = root.findViewById(R.id.tv_contract_optional_land);
        tvContractPreLand = root.findViewById(R.id.tv_contract_pre_land);
        tvContractNextLand = root.findViewById(R.id.tv_contract_next_land);

    }

    @Override
    protected void parseArgument(Bundle inState) {
        // Setup order matters: initData writes index names into label views that must already be
        // bound, initListener registers the charts with the gesture listeners, bindView then links
        // sub charts to their main chart, and the charts are configured before refreshUI and the
        // update calls show the current line type and contract state.
        super.parseArgument(inState);

        initData();
        initView();
        initListener();
        bindView();
        initAvgChartView(mainAvgChartView);
        initSubAvgChartView();
        initAvgChartView(mainAvgChartView5);
        initSubAvgChartView5(subAvgChartView5);
        initMainKlineChartView();
        initSubKlineChartView();
        initLandContractList();

        refreshUI(true);
        updateLineTypeView();
        refreshFqEvent();
        updatePortView();
        updateLandView();
        updatePortOptional();
        updateLandOptional();
    }

    @Override
    public void onResume() {
        super.onResume();
        // updateIndexLabelWidth posts its work, so on each resume the charts get label widths
        // measured after the next layout.
        updateIndexLabelWidth();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only whether cyqView is showing is saved, under "VC_CYQ_SHOW".
        outState.putBoolean("VC_CYQ_SHOW", ViewUtils.isVisible(cyqView));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes every registerObserver made in initListener and drops the paging listener, so the
        // gesture listeners, which are fields of the fragment and outlive its views, keep no
        // reference to destroyed views.
        avgGestureListener.unregisterObserver(mainAvgChartView);
        avgGestureListener.unregisterObserver(subAvgChartView1);
        avgGestureListener.unregisterObserver(subAvgChartView2);
        avgGestureListener.unregisterObserver(mainAvgChartView5);
        avgGestureListener.unregisterObserver(subAvgChartView5);

        klineGestureListener.unregisterObserver(mainKlineChartView);
        klineGestureListener.unregisterObserver(subKlineChartView1);
        klineGestureListener.unregisterObserver(subKlineChartView2);
        klineGestureListener.removePagingListener();
    }

    /**
     * 初始化标题宽度、分时图设置及各图表指标
     */
    private void initData() {
        // dp2px turns 4dp into pixels for this screen, e.g. 8 pixels at density 2.
        minTitleWidth = (int) SysUtils.dp2px(mContext, 4f);
        if (mainAvgChartView != null) {
            mainAvgChartView.setDrawMagicTdData(true);
            // Only the one-day main intraday chart draws the extra data flagged by
            // setDrawMagicTdData; both main intraday charts learn whether the contract is a common
            // stock.
            mainAvgChartView.setCommonStock(isCommonStock);
        }
        if (mainAvgChartView5 != null) {
            mainAvgChartView5.setCommonStock(isCommonStock);
        }

        // Re-applies the five stored index names to their slots so every label, arrow and banner
        // title matches the field; rebirth runs this again for a new contract.
        setKlineIndex(subAvgIndex1, 2);
        setKlineIndex(subAvgIndex2, 3);
        setKlineIndex(mainKlineIndex, 6);
        setKlineIndex(subKlineIndex1, 7);
        setKlineIndex(subKlineIndex2, 8);
    }

    /**
     * 初始化布局
     */
    private void initView() {
        if (mainKlineIndexContainer != null) {
            mainKlineIndexContainer.init(contractMarket, contractCode);
        }
        if (subKlineIndexContainer != null) {
            subKlineIndexContainer.init(contractMarket, contractCode);
        }
        if (latestQuoteView != null) {
            latestQuoteView.init(contractMarket, contractCode, avgGestureListener, klineGestureListener);
        }
        if (quoteGradeView != null) {
            quoteGradeView.init(statisticalAnalysisListener, contractMarket, contractCode);
        }
        // Applies the saved sub-chart count first for the intraday layout (true) and then for the
        // K-line layout (false).
        refreshSubChartNumEvent(new ChartEvent.RefreshSubChartNumEvent(true));
        refreshSubChartNumEvent(new ChartEvent.RefreshSubChartNumEvent(false));
    }

    /**
     * 初始化监听器
     */
    private void initListener() {
        // When the K-line gesture listener asks for older bars, a request is made only if a data
        // center exists and it allows another history fetch; the progress bar is shown and the
        // result returns as a HISTORY update. onQueryFuture does nothing, so newer bars arrive
        // only through FUTURE pushes.
        klineGestureListener.setPagingListener(new IPagingListener() {
            @Override
            public void onQueryHistory() {
                if (quoteDataCenter == null) return;
                if (!quoteDataCenter.canFetchHistory()) return;
                processProgressBar(true);
                quoteDataCenter.fetchHistory();
            }

            @Override
            public void onQueryFuture() {
            }
        });

        // Each chart is both registered as an observer of its group's listener and given that
        // listener for its own touch events; onDestroyView removes the same registrations.
        avgGestureListener.registerObserver(mainAvgChartView);
        mainAvgChartView.setOnChartGestureListener(avgGestureListener);

        avgGestureListener.registerObserver(subAvgChartView1);
        if (subAvgChartView1 != null) {
            subAvgChartView1.setOnChartGestureListener(avgGestureListener);
        }

        avgGestureListener.registerObserver(subAvgChartView2);
        if (subAvgChartView2 != null) {
            subAvgChartView2.setOnChartGestureListener(avgGestureListener);
        }

        avgGestureListener.registerObserver(mainAvgChartView5);
        mainAvgChartView5.setOnChartGestureListener(avgGestureListener);

        avgGestureListener.registerObserver(subAvgChartView5);
        subAvgChartView5.setOnChartGestureListener(avgGestureListener);

        klineGestureListener.registerObserver(mainKlineChartView);
        mainKlineChartView.setOnChartGestureListener(klineGestureListener);

        klineGestureListener.registerObserver(subKlineChartView1);
        cyqView.setIndexListener(indexListener);
        if (subKlineChartView1 != null) {
            subKlineChartView1.setOnChartGestureListener(klineGestureListener);
        }

        klineGestureListener.registerObserver(subKlineChartView2);
        if (subKlineChartView2 != null) {
            subKlineChartView2.setOnChartGestureListener(klineGestureListener);
        }

        latestQuoteView.setOnIndexInfoViewListener(new OnIndexInfoViewListener() {
            @Override
            public void toClose() {
                // With screenOrientationIntValue 0 the close button finishes the activity,
                // otherwise it returns to portrait; updateLandView gives the button a matching
                // label.
                if (screenOrientationIntValue == 0) {
                    finishActivity();
                } else {
                    switchOrientation(true);
                }
            }

            @Override
            public void toMore() {
                statisticalAnalysisListener.onJumpMoreLatestQuote();
            }
        });

        mainIndexBannerView.setIndexListener(indexListener);
        if (subIndexBannerView1 != null) {
            subIndexBannerView1.setIndexListener(indexListener);
        }
        subIndexBannerView2.setIndexListener(indexListener);

        // Toggles the "档位明细" panel: if it is gone it opens, otherwise it closes, and the statistic
        // carries the same flag.
        ViewUtils.setOnClickListener(ivQuoteGradeView, v -> {
            boolean isGone = ViewUtils.isGone(quoteGradeView);
            statisticalAnalysisListener.onSwitchViewVisibility("档位明细", isGone);
            switchViewVisibility("档位明细", isGone);
        });

        ViewUtils.setOnClickListener(tvJumpQuoteSetting, v -> {
            statisticalAnalysisListener.onJumpQuoteSetting();
            jumpQuoteSetting();
        });

        ViewUtils.setOnClickListener(tvSubAvgIndex1, v -> showIndexListPopup(2, tvSubAvgIndex1, subAvgIndex1));

        ViewUtils.setOnClickListener(tvSubAvgIndex2, v -> showIndexListPopup(3, tvSubAvgIndex2, subAvgIndex2));

        ViewUtils.setOnClickListener(tvMainKlineIndex, v -> showIndexListPopup(6, tvMainKlineIndex, mainKlineIndex));

        // The title carries a tag only when setKlineIndex found that the user holds the permission
        // for the main VIP index, so the risk tip dialog opens only in that case.
        ViewUtils.setOnClickListener(tvMainKlineIndexBannerTitle, v -> {
            Object tag = ViewUtils.getTag(tvMainKlineIndexBannerTitle);
            if (tag == null) return;
            new RiskTipDialog(mContext, mainKlineIndex).show();
        });

        ViewUtils.setOnClickListener(tvSubKlineIndex1, v -> showIndexListPopup(7, tvSubKlineIndex1, subKlineIndex1));

        ViewUtils.setOnClickListener(tvSubKlineIndex2, v -> showIndexListPopup(8, tvSubKlineIndex2, subKlineIndex2));

        ViewUtils.setOnClickListener(ivAvgToLand1, view -> switchOrientation(false));

        ViewUtils.setOnClickListener(ivAvgToLand2, view -> switchOrientation(false));

        ViewUtils.setOnClickListener(ivAvgToLand5, view -> switchOrientation(false));

        ViewUtils.setOnClickListener(ivKlineToLand1, view -> switchOrientation(false));

        ViewUtils.setOnClickListener(ivKlineToLand2, view -> switchOrientation(false));

        // Opening cyqView without the "cmfb" permission reports two analytics events first, but
        // the panel is opened either way.
        ViewUtils.setOnClickListener(ivCyqView, v -> {
            boolean isGone = ViewUtils.isGone(cyqView);
            if (isGone && !UserPermissionHelper.hasPermission(mContext, "cmfb")) {
                statisticalAnalysisListener.onJumpVipIndex(0, "筹码轮盘", "cmfb", ClickType.DEFAULT);
                statisticalAnalysisListener.onShowIndexBannerView(0, "筹码轮盘", "cmfb", ClickType.DEFAULT);
            }
            switchViewVisibility("筹码轮盘", isGone);
        });

        initLatestQuoteListener();

        // Every user info change with a phone number on the account re-requests the index banners.
        UserHelper.getInstance().observeUserInfo(this, (user) -> {
            if (UserHelper.getInstance().hasPhone()) {
                refreshIndexBannerView();
            }
        });

        if (klineDataTypeContainer != null) {
            klineDataTypeContainer.setOnIndexChangedListener(new IIndexChangedListener() {
                @Override
                public void onIndexSwitched(String preIndexName, String newIndexName, ClickType clickType) {
                    chartListener.onKlineDataTypeSwitched(preIndexName, newIndexName);
                }

                @Override
                public void onIndexSettingChanged(String indexName) {
                }
            });
        }

        if (mainKlineIndexContainer != null) {
            mainKlineIndexContainer.setOnIndexChangedListener(new IIndexChangedListener() {
                @Override
                public void onIndexSwitched(String preIndexName, String newIndexName, ClickType clickType) {
                    // Indexes in LIST_SUB_VIP_INDEX, although picked in the main container, are
                    // sent to sub slot 7; every other name goes to main slot 6. Settings changes
                    // follow the same rule.
                    int klineChartType = IndexFactory.LIST_SUB_VIP_INDEX.contains(newIndexName) ? 7 : 6;
                    chartListener.onIndexSwitched(klineChartType, preIndexName, newIndexName, clickType);
                }

                @Override
                public void onIndexSettingChanged(String indexName) {
                    int klineChartType = IndexFactory.LIST_SUB_VIP_INDEX.contains(indexName) ? 7 : 6;
                    chartListener.onIndexSettingChanged(klineChartType, lineType, indexName);
                }
            });
        }

        if (subKlineIndexContainer != null) {
            subKlineIndexContainer.setOnIndexChangedListener(new IIndexChangedListener() {
                @Override
                public void onIndexSwitched(String preIndexName, String newIndexName, ClickType clickType) {
                    // The sub container always addresses slot 8, never slot 7.
                    chartListener.onIndexSwitched(8, preIndexName, newIndexName, clickType);
                }

                @Override
                public void onIndexSettingChanged(String indexName) {
                    chartListener.onIndexSettingChanged(8, lineType, indexName);
                }
            });
        }

        ViewUtils.setOnClickListener(tvContractOptionalLand, (v) -> switchContractOptional());

        ViewUtils.setOnClickListener(tvContractPreLand, (v) -> showPre());

        ViewUtils.setOnClickListener(tvContractNextLand, (v) -> showNext());
    }

    /**
     * 设置视图绑定关系
     */
    protected void bindView() {
        // Links each sub chart to its group's main chart and gives the charts latestQuoteView; the
        // main intraday and main K-line views are used without null checks here and in
        // initListener.
        if (subAvgChartView1 != null) {
            subAvgChartView1.setMainAvgChartView(mainAvgChartView);
        }
        if (subAvgChartView2 != null) {
            subAvgChartView2.setMainAvgChartView(mainAvgChartView);
        }
        if (subKlineChartView1 != null) {
            subKlineChartView1.setMainKlineChartView(mainKlineChartView);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.setMainKlineChartView(mainKlineChartView);
        }

        mainAvgChartView.setLatestQuoteView(latestQuoteView);
        mainAvgChartView5.setLatestQuoteView(latestQuoteView);
        mainKlineChartView.setLatestQuoteView(latestQuoteView);
        if (subKlineChartView1 != null) {
            subKlineChartView1.setLatestQuoteView(latestQuoteView);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.setLatestQuoteView(latestQuoteView);
        }
    }

    /**
     * 初始化分时图（当日、5日）
     */
    private void initAvgChartView(AvgChartView avgChartView) {
        ThemeConfig.Kline conf = ThemeConfig.themeConfig.kline;
        avgChartView.setBackgroundColor(conf.background);
        avgChartView.setDrawMarkerViews(true);
        avgChartView.setBorderColor(conf.border_color);
        avgChartView.setGridColor(conf.grid_color);
        avgChartView.setHighLightColor(conf.high_light_color);
        avgChartView.setDrawBottomLabels(false);
        // The top offset, taken from a dimension, leaves space above the plot while the other
        // edges get none.
        avgChartView.setViewPortOffsets(0, getResources().getDimension(R.dimen.quote_top_offset), 0, 0);

        avgChartView.setAvgTopInfoView(avgTopInfoView);
        // latestQuoteView is handed over only in landscape; in portrait the chart gets null.
        avgChartView.setLatestQuoteView(isLandscape ? latestQuoteView : null);
    }

    /**
     * 初始化分时副图1/2
     */
    private void initSubAvgChartView() {
        initBaseChartView(subAvgChartView1);
        initBaseChartView(subAvgChartView2);
        // Only sub chart 1 hides its X labels; sub chart 2 keeps them.
        if (subAvgChartView1 != null) {
            subAvgChartView1.getXAxis().setDrawLabels(false);
        }
    }


    /**
     * 初始化5日分时成交量图
     */
    private void initSubAvgChartView5(AvgVolumeChartView avgVolumeChartView) {
        ThemeConfig.Kline conf = ThemeConfig.themeConfig.kline;
        avgVolumeChartView.setDrawBottomLabels(true);
        avgVolumeChartView.setHighLightColor(conf.high_light_color);
        // The five-day volume chart draws bottom labels and reserves top and bottom space from two
        // dimensions.
        avgVolumeChartView.setViewPortOffsets(0, getResources().getDimension(R.dimen.quote_avg_top_bar_height),
                0,
                getResources().getDimension(R.dimen.quote_avg_bottom_bar_height));
    }


    /**
     * 初始化主K线图
     */
    private void initMainKlineChartView() {
        ThemeConfig.Kline conf = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setBackgroundColor(conf.background);
        mainKlineChartView.setDrawBdgdj(false);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setDrawKlineEndTime(false);
        mainKlineChartView.setClipHighLightToContent(true);
        mainKlineChartView.setBorderColor(conf.border_color);
        mainKlineChartView.setDescription(null);
        // no value printed over each bar, as on the other K-line charts: the shown window holds fewer bars than 100
        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setViewPortOffsets(0, getResources().getDimension(R.dimen.quote_main_kline_top_bar_height), 0, 0);

        // Only the left axis is used, with labels drawn inside the plot, and no legend or latest
        // price arrow is shown.
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);
        mainKlineChartView.setDrawLatestPriceArrow(false, 0f);
        mainKlineChartView.setKlineTopInfoView(klineTopInfoView);
        mainKlineChartView.setLatestQuoteView(isLandscape ? latestQuoteView : null);
        mainKlineChartView.setCyqListener(this);
        // Recomputes the visible bar range whenever the main K-line chart's width changes.
        // preChartWidth starts at 0, so the first layout with a non-zero width triggers it and
        // later layouts with the same width do not: widths 1080 then 1080 run it once, a change to
        // 2340 runs it again.
        mainKlineChartView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            int preChartWidth;

            @Override
            public void onGlobalLayout() {
                if (mainKlineChartView == null) return;
                if (preChartWidth == mainKlineChartView.getWidth()) return;
                klineGestureListener.onChartWidthChanged(mainKlineChartView);
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                        mainKlineIndex, lineType, contractMarket, contractCode, 2, klineServiceType);
                preChartWidth = mainKlineChartView.getWidth();
            }
        });

        XAxis xAxis = mainKlineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth(0.5f);
        xAxis.setGridColor(conf.grid_color);
        xAxis.setTextColor(conf.bottom_axis_label_color);
        xAxis.setTextSize(conf.bottom_axis_label_size);
        xAxis.setAxisLineColor(conf.bottom_axis_line_color);
        xAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(0.5f);

        YAxis leftAxis = mainKlineChartView.getAxisLeft();
        leftAxis.setSpaceTop(5f);
        leftAxis.setSpaceBottom(5f);
        leftAxis.setLabelCount(5);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setStartAtZero(false);
        // Y values are printed with 2 decimals, the same on every sub chart.
        leftAxis.setValueFormatter(new DefaultYAxisValueFormatter(2));
        leftAxis.setGridColor(conf.grid_color);
        leftAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        leftAxis.setTextColor(conf.axis_label_color);
        leftAxis.setTextSize(conf.axis_label_size);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
    }

    /**
     * 初始化次图表1/2
     */
    private void initSubKlineChartView() {
        // initBaseChartView returns at once for a null chart, so this works when the layout has
        // fewer sub charts.
        initBaseChartView(subKlineChartView1);
        initBaseChartView(subKlineChartView2);
        if (subKlineChartView1 != null) {
            // Both sub charts hide the latest price arrow; sub chart 1 hides its X labels while
            // sub chart 2 draws a high label at the bottom.
            subKlineChartView1.setDrawLatestPriceArrow(false, 0f);
            subKlineChartView1.getXAxis().setDrawLabels(false);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.setDrawLatestPriceArrow(false, 0f);
            subKlineChartView2.setDrawBottomHighLabel(true);
        }
    }

    /**
     * Shared setup for K-line and intraday sub charts: no legend or right axis, and a left axis
     * that shows only the min and max labels with no padding above or below the data.
     */
    private void initBaseChartView(BaseKlineChartView chartView) {
        if (chartView == null) return;
        ThemeConfig.Kline conf = ThemeConfig.themeConfig.kline;
        chartView.setBackgroundColor(conf.background);
        chartView.setDrawBorders(true);
        chartView.setBorderWidth(0.5f);
        chartView.setBorderColor(conf.border_color);
        chartView.setDescription(null);
        chartView.setViewPortOffsets(0, getResources().getDimension(R.dimen.quote_sub_kline_top_bar_height), 0, 0);
        chartView.getLegend().setEnabled(false);

        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(conf.grid_color);
        xAxis.setTextColor(conf.bottom_axis_label_color);
        xAxis.setTextSize(conf.bottom_axis_label_size);
        xAxis.setDrawAxisLine(false);
        xAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setGridLineWidth(0.5f);

        YAxis leftAxis = chartView.getAxisLeft();
        leftAxis.setTextColor(conf.axis_label_color);
        leftAxis.setSpaceTop(0f);
        leftAxis.setSpaceBottom(0f);
        leftAxis.setLabelCount(3);
        leftAxis.setShowOnlyMinMax(true);
        leftAxis.setStartAtZero(false);
        leftAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        leftAxis.setValueFormatter(new DefaultYAxisValueFormatter(2));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        leftAxis.setGridColor(conf.grid_color);
        leftAxis.setGridLineWidth(0.5f);
        leftAxis.setDrawAxisLine(false);

        chartView.getAxisRight().setEnabled(false);
    }


    /**
     * 更新竖屏界面
     */
    protected abstract void updatePortView();


    /**
     * 切换K线复权类型
     */
    public void switchKlineDataType(String dataType) {
        // Only the exact text "前复权" picks value 0; any other text, null included, picks 1. The
        // value is saved and then read back by refreshFqEvent, which sets klineServiceType before
        // the data center is switched and refetched, so the new load uses the new type.
        boolean isFq = TextUtils.equals("前复权", dataType);
        IndexConfig fqIndex = IndexFactory.getIndexConfig("复权", IndexConfigType.KLINE);
        if (fqIndex == null) return;

        IndexSetting[] indexValues = new IndexSetting[1];
        indexValues[0] = new IndexSetting(isFq ? 0 : 1);
        fqIndex.setIndexValues(indexValues);
        PreferencesUtil.saveKlineIndexSetting(mContext, "复权", indexValues);

        refreshFqEvent();
        // A failure while reconnecting or fetching is printed and swallowed; the new setting stays
        // saved.
        try {
            switchQuoteDataCenter();
            fetchNormal();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void updateTabAdapter(boolean sort);

    /**
     * 更新横屏界面自选状态
     */
    protected void updateLandOptional() {
        // The landscape button offers removal when the contract is already a favourite and adding
        // otherwise.
        DataHelper.setText(tvContractOptionalLand, isOptional() ? "删自选" : "加自选");
    }

    /**
     * 更新竖屏界面自选状态
     */
    protected abstract void updatePortOptional();

    /**
     * 判断品种是否添加自选
     *
     * @return true 已加自选，false未加自选
     */
    protected abstract boolean isOptional();

    /**
     * 切换品种自选/删除自选
     */
    protected abstract void switchContractOptional();

    /**
     * 跳转到行情设置
     */
    protected abstract void jumpQuoteSetting();

    /**
     * 横屏初始化品种列表
     */
    private void initLandContractList() {
        // Runs only in landscape after init. With fewer than two contracts the previous and next
        // buttons are hidden and the method stops, leaving quoteListAdp null.
        if (!isInit() || !isLandscape) {
            return;
        }
        if (ArrayUtils.isLessN(contractList, 2)) {
            ViewUtils.setVisibility(tvContractPreLand, View.GONE);
            ViewUtils.setVisibility(tvContractNextLand, View.GONE);
            return;
        }

        ViewUtils.setVisibility(tvContractPreLand, View.VISIBLE);
        ViewUtils.setVisibility(tvContractNextLand, View.VISIBLE);
        rvQuoteListLinearLayoutManager = (LinearLayoutManager) rvContractListLand.getLayoutManager();
        quoteListAdp = new QuoteListAdp(mContext);
        // A row tap stores the position, scrolls only if that row is not fully visible, reports
        // the switch and loads the contract through rebirth.
        quoteListAdp.setListener((quote, position) -> {
            this.contractPosition = position;
            int firstVisItemPos = rvQuoteListLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisItemPos = rvQuoteListLinearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (position < firstVisItemPos || position > lastVisItemPos) {
                rvContractListLand.scrollToPosition(position);
            }
            statisticalAnalysisListener.onSwitchContract();
            rebirth(quote);
        });
        rvContractListLand.setAdapter(quoteListAdp);
        quoteListAdp.setItems(contractList, false);

        // The first row for each key wins and gets the count of distinct keys seen so far, so
        // values equal row positions when no key repeats, e.g. rows A, B, C give 0, 1, 2. A null
        // row ends both the loop and the method.
        contractIndexMap.clear();
        for (QuoteBean bean : contractList) {
            if (bean == null) return;
            String code = bean.market + "." + bean.code;
            if (contractIndexMap.get(code) == null) {
                contractIndexMap.put(code, contractIndexMap.size());
            }
        }

        // The proxy reports position lists to subscribe and to unsubscribe; only rows that still
        // have no name and are not the contract on screen are subscribed, and
        // subscribeNameListener writes the received name into the row.
        RecyclerViewQuoteProxy recyclerViewQuoteProxy = new RecyclerViewQuoteProxy(rvContractListLand);
        recyclerViewQuoteProxy.setSubscribeCallback((subscribeData, unSubscribeData) -> {
            if (subscribeData != null) {
                for (Integer i : subscribeData) {
                    int position = i;
                    QuoteBean obj = quoteListAdp.getItem(position);
                    if (obj != null && TextUtils.isEmpty(obj.name) && !TextUtils.equals(contractMarket + contractCode, obj.market + obj.code)) {
                        QuoteService.getInstance().subscribe(obj.market, obj.code, subscribeNameListener);
                    }
                }
            }
            if (unSubscribeData != null) {
                for (Integer i : unSubscribeData) {
                    int position = i;
                    QuoteBean obj = quoteListAdp.getItem(position);
                    if (obj != null && TextUtils.isEmpty(obj.name) && !TextUtils.equals(contractMarket + contractCode, obj.market + obj.code)) {
                        QuoteService.getInstance().unSubscribe(obj.market, obj.code, subscribeNameListener);
                    }
                }
            }
        });
    }

    /**
     * 展开/收起档位明细或筹码轮盘
     */
    protected void switchViewVisibility(String indexName, boolean isExpand) {
        // An empty name does nothing. Each panel flag is stored first so refreshUI and
        // updateLineTypeView read it later, and the icon is updated before the early return, which
        // skips repeat work when asked to open a panel already visible.
        if (TextUtils.isEmpty(indexName)) return;
        if (indexName.equals("档位明细")) {
            showQuoteGradeView = isExpand;
            ViewUtils.setImageResource(ivQuoteGradeView, isExpand ? R.drawable.ic_right_collapse : R.drawable.ic_left_expand);
            if (ViewUtils.isVisible(quoteGradeView) && isExpand) return;
            ViewUtils.setVisibility(quoteGradeView, isExpand ? View.VISIBLE : View.GONE);
            // Sub intraday charts are reset after the grade panel changes only once a timer axis
            // exists.
            if (timerAxis == null) return;
            if (subAvgChartView1 != null) {
                subAvgChartView1.resetChartView();
            }
            if (subAvgChartView2 != null) {
                subAvgChartView2.resetChartView();
            }
        } else if (indexName.equals("筹码轮盘")) {
            showCyqView = isExpand;
            // The main chart learns of the expansion before refreshKlineView recomputes its bar
            // range.
            mainKlineChartView.setExpand(isExpand);
            ViewUtils.setImageResource(ivCyqView, isExpand ? R.drawable.ic_right_collapse : R.drawable.ic_left_expand);
            if (mainKlineIndexContainer != null) {
                if (isExpand) {
                    mainKlineIndexContainer.setCurrentIndexSelected(indexName);
                } else {
                    mainKlineIndexContainer.clearIndexSelected(indexName);
                }
            }
            if (ViewUtils.isVisible(cyqView) && isExpand) return;
            ViewUtils.setVisibility(cyqView, isExpand ? View.VISIBLE : View.GONE);
            refreshKlineView(isExpand);
        }
    }

    /**
     * 筹码轮盘展开/收起后按可见宽度重新计算K线
     */
    public void refreshKlineView(boolean isExpand) {
        // Changes the number of visible bars by the panel width so bar spacing stays the same when
        // cyqView covers or frees space: width over bar gap, rounded up, e.g. 150px over 12px
        // gives 12.5 and 13 bars. Nothing happens when there is no data; then all three K-line
        // charts and the panel redraw for the new range.
        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (dataProvider.isEmpty()) return;
        float xDistance = mainKlineChartView.getRenderer().xDistanceBetweenData();
        float cyqWidth = getResources().getDimension(R.dimen.cyq_view_width);
        klineGestureListener.fixExpandDataSize(isExpand, (int) Math.ceil(cyqWidth / xDistance));
        if (mainKlineChartView != null) {
            mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                    mainKlineIndex, lineType, contractMarket, contractCode, 2, klineServiceType);
        }
        if (subKlineChartView1 != null) {
            subKlineChartView1.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                    subKlineIndex1, lineType, contractMarket, contractCode, 2, klineServiceType);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                    subKlineIndex2, lineType, contractMarket, contractCode, 2, klineServiceType);
        }
        if (cyqView != null) {
            cyqView.updateChartView(dataProvider.getCyqData(klineGestureListener.getEndIndex()), mainKlineChartView, klineShowHighlight());
        }
    }

    /**
     * 品种名称点击展开/收起横屏品种列表
     */
    protected void initLatestQuoteListener() {
        // Tapping the contract name opens or closes the landscape list; with fewer than two
        // contracts the tap does nothing, and opening marks the current contract.
        ViewUtils.setOnClickListener(latestQuoteView.getContractTag(), v -> {
            if (ArrayUtils.isLessN(contractList, 2)) return;
            if (ViewUtils.isGone(rvContractListLand)) {
                quoteListAdp.setSelect(contractMarket, contractCode);
                ViewUtils.setVisibility(rvContractListLand, View.VISIBLE);
                ViewUtils.setSideCompoundDrawables(latestQuoteView.getContractName(), R.drawable.ic_list_arrow_up, false);
            } else {
                ViewUtils.setVisibility(rvContractListLand, View.GONE);
                ViewUtils.setSideCompoundDrawables(latestQuoteView.getContractName(), R.drawable.ic_list_arrow_down, false);
            }
        });
        // The first arrow shown is none for fewer than two contracts, otherwise down or up by
        // whether the list is gone.
        ViewUtils.setSideCompoundDrawables(latestQuoteView.getContractName(),
                ArrayUtils.isLessN(contractList, 2) ? 0
                        : ViewUtils.isGone(rvContractListLand) ? R.drawable.ic_quote_arrow_down : R.drawable.ic_quote_arrow_up,
                false);
    }

    /**
     * Switches the screen to another contract. Null means the contract at contractPosition, which
     * showNext and showPre set first; a missing one stops here. Requests, subscriptions and charts
     * are cleared while the old market and code are still in the fields, then the fields are
     * replaced and the screen rebuilt and restarted much as in parseArgument.
     */
    public void rebirth(QuoteBean quoteBean) {
        if (null == quoteBean) {
            quoteBean = ArrayUtils.getItem(contractList, contractPosition);
        }
        if (null == quoteBean) return;
        stopRequestQuote();
        unSubscribeQuote();
        resetChartView();
        resetParams();
        contractMarket = quoteBean.getMarketId();
        contractCode = quoteBean.getContractCode();
        initBaseData(null);
        initParams();

        initData();
        initView();
        initLatestQuoteListener();
        subscribeQuote();
        refreshUI(true);
        updateTabAdapter(false);
        updatePortView();
        updateLandView();
        updatePortOptional();
        updateLandOptional();
        updateLineTypeView();
        startRequestQuote();
    }

    /**
     * Shows the container for the current line type; a null line type leaves the layout unchanged.
     */
    private void updateLineTypeView() {
        int visibility = View.VISIBLE;
        if (lineType == null) return;
        switch (lineType) {
            case avg:
                updateIndexLabelWidth();
                //设置分时图展示
                ViewUtils.setVisibility(vgAvgContainer, View.VISIBLE);
                ViewUtils.setVisibility(vgAvgContainer5, View.GONE);
                ViewUtils.setVisibility(vgKlineContainer, View.GONE);
                // The grade panel button appears only for common stocks, and the panel itself also
                // needs showQuoteGradeView; visibility is VISIBLE here.
                ViewUtils.setVisibility(ivQuoteGradeView, isCommonStock ? View.VISIBLE : View.GONE);
                ViewUtils.setVisibility(quoteGradeView, (!isCommonStock || !showQuoteGradeView) ? View.GONE : visibility);
                break;
            case avg5d:
                ViewUtils.setVisibility(vgAvgContainer, View.GONE);
                ViewUtils.setVisibility(vgAvgContainer5, View.VISIBLE);
                ViewUtils.setVisibility(vgKlineContainer, View.GONE);
                break;
            default:
                //VIP指标不支持当前周期时切回默认指标
                if (ChartConstants.ALL_VIP_INDEX.contains(mainKlineIndex)) {
                    // A still supported VIP index is re-run through onVipIndexSwitched so its data
                    // is refetched for the new period; otherwise main slot 6 falls back to "MA"
                    // and sub slots 7 and 8 to "成交量".
                    if (!IndexHelper.getLineTypeByIndexName(mainKlineIndex).contains(lineType)) {
                        chartListener.onIndexSwitched(6, mainKlineIndex, "MA", ClickType.DEFAULT);
                    } else {
                        chartListener.onVipIndexSwitched(6, mainKlineIndex, mainKlineIndex);
                    }
                }
                if (ChartConstants.ALL_VIP_INDEX.contains(subKlineIndex1)) {
                    if (!IndexHelper.getLineTypeByIndexName(subKlineIndex1).contains(lineType)) {
                        chartListener.onIndexSwitched(7, subKlineIndex1, "成交量", ClickType.DEFAULT);
                    } else {
                        chartListener.onVipIndexSwitched(7, subKlineIndex1, subKlineIndex1);
                    }
                }
                if (ChartConstants.ALL_VIP_INDEX.contains(subKlineIndex2)) {
                    if (!IndexHelper.getLineTypeByIndexName(subKlineIndex2).contains(lineType)) {
                        chartListener.onIndexSwitched(8, subKlineIndex2, "成交量", ClickType.DEFAULT);
                    } else {
                        chartListener.onVipIndexSwitched(8, subKlineIndex2, subKlineIndex2);
                    }
                }
                // Containers are resynced, the sub container with slot 8.
                if (mainKlineIndexContainer != null) {
                    mainKlineIndexContainer.setCurrentIndexSelected(mainKlineIndex);
                }
                if (subKlineIndexContainer != null) {
                    subKlineIndexContainer.setCurrentIndexSelected(subKlineIndex2);
                }

                updateIndexLabelWidth();
                ViewUtils.setVisibility(vgAvgContainer, View.GONE);
                ViewUtils.setVisibility(vgAvgContainer5, View.GONE);
                ViewUtils.setVisibility(vgKlineContainer, View.VISIBLE);
                // The cyq button is hidden for non-common stocks or when "筹码轮盘" is among the
                // closed indexes; the panel also needs showCyqView.
                ViewUtils.setVisibility(ivCyqView, (isCommonStock && !closeIndexContains("筹码轮盘")) ? View.VISIBLE : View.GONE);
                ViewUtils.setVisibility(cyqView, (!isCommonStock || !showCyqView || closeIndexContains("筹码轮盘")) ? View.GONE : visibility);
                break;
        }
    }

    /**
     * Reconnects the data center, fetches a NORMAL load, then loads the saved index parameters.
     */
    public void startRequestQuote() {
        switchQuoteDataCenter();
        fetchNormal();
        updateIndexSettingStatus();
    }

    /**
     * Does nothing before init; otherwise drops both highlights and clears every chart and the two
     * quote views.
     */
    protected void resetChartView() {
        if (!isInit()) return;
        avgGestureListener.hideHighlight();
        klineGestureListener.hideHighlight();
        quoteGradeView.clear();
        latestQuoteView.clear();
        mainAvgChartView.clear();
        if (subAvgChartView1 != null) {
            subAvgChartView1.clear();
        }
        if (subAvgChartView2 != null) {
            subAvgChartView2.clear();
        }
        mainAvgChartView5.clear();
        subAvgChartView5.clear();
        mainKlineChartView.clear();
        if (subKlineChartView1 != null) {
            subKlineChartView1.clear();
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.clear();
        }
    }

    /**
     * For each of the three K-line indexes with a valid config, loads the saved parameters, or the
     * config defaults when none are saved, into the config for the current line type. The intraday
     * sub indexes are not covered here.
     */
    private void updateIndexSettingStatus() {
        if (!isInit()) return;
        String[] klineIndexes = new String[]{mainKlineIndex, subKlineIndex1, subKlineIndex2};

        for (String index : klineIndexes) {
            if (!IndexFactory.isValidIndexConfig(index)) continue;
            IndexSetting[] indexSetting = PreferencesUtil.getKlineIndexSetting(mContext, index);
            IndexConfig config = IndexFactory.getIndexConfig(index, lineType);
            if (config != null) {
                if (indexSetting == null) {
                    indexSetting = config.getDefaultIndexValues();
                }
                config.setIndexValues(indexSetting);
            }
        }
    }

    /**
     * 切换到指标列表中的下一个指标
     *
     * @param klineType 指标类型
     * @param indexName 索引名称
     * @param isHead    是否切换到头部
     */
    private void switchNextIndex(int klineType, String indexName, boolean isHead, ClickType clickType) {
        // "筹码轮盘" is removed so cycling never lands on the panel index. The next position wraps:
        // list [A, B, C] with C gives (2 + 1) % 3 = 0, so A; a name not in the list gives (-1 + 1)
        // % 3 = 0; isHead also gives 0.
        List<String> indexList = IndexFactory.getIndexList(klineType, contractMarket, contractCode, lineType, mContext);
        if (!ArrayUtils.isEmpty(indexList)) {
            indexList.remove("筹码轮盘");
        }
        int size = indexList.size();
        if (0 == size) return;
        int nextPos = isHead ? 0 : (indexList.indexOf(indexName) + 1) % size;
        String newIndex = indexList.get(nextPos);
        // For slot 8 the choice is handed to subKlineIndexContainer when it exists; otherwise, and
        // for every other slot, chartListener switches directly.
        if (klineType == 8) {
            if (subKlineIndexContainer != null) {
                subKlineIndexContainer.setCurrentIndex(newIndex);
            } else {
                chartListener.onIndexSwitched(klineType, indexName, newIndex, clickType);
            }
        } else {
            chartListener.onIndexSwitched(klineType, indexName, newIndex, clickType);
            if (mainKlineIndexContainer != null) {
                mainKlineIndexContainer.setCurrentIndexSelected(newIndex);
            }
        }
    }

    /**
     * Works only after init and in portrait, which is also why the labels show a down arrow only
     * in portrait. Popup changes return through chartListener with the same slot, and a popup that
     * lists no index is not shown.
     */
    public void showIndexListPopup(int klineType, AppCompatTextView tv, String oldIndex) {
        if (!isInit()) return;
        if (isLandscape) return;
        ViewUtils.popDismiss(indexListPopup);
        indexListPopup = new IndexListPopup(mContext, klineType, contractMarket, contractCode, lineType, tv);
        indexListPopup.setIndex(oldIndex);
        indexListPopup.setIndexChangedListener(new IIndexChangedListener() {
            @Override
            public void onIndexSwitched(String preIndexName, String newIndexName, ClickType clickType) {
                chartListener.onIndexSwitched(klineType, preIndexName, newIndexName, clickType);
            }

            @Override
            public void onIndexSettingChanged(String indexName) {
                chartListener.onIndexSettingChanged(klineType, lineType, indexName);
            }
        });
        if (indexListPopup.getIndexCount() <= 0) return;
        indexListPopup.showAtLocation(tv);
    }

    @Override
    protected synchronized void updateChart(String marketId, String contractCode, LineType lineType, QueryType queryType,
                                            KlineServiceType klineServiceType) {

        //当前行情已经改变
        if (!isCurrentQuote(marketId, contractCode, lineType, klineServiceType)) return;

        if (LineType.isAvg(lineType)) {
            //更新分时
            updateAvgChart(queryType);
        } else {
            //更新K线
            updateKlineChart(queryType);
        }
    }

    private void updateKlineChart(QueryType queryType) {
        // Both the main chart and sub chart 2 are checked before drawing; if either is missing the
        // update is skipped and logged.
        if (mainKlineChartView == null || subKlineChartView2 == null) {
            LogHelper.d("updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }
        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (dataProvider.isEmpty()) {
            // An empty provider clears the charts only for a NORMAL load.
            resetKlineChartView(queryType);
            return;
        }

        if (queryType == QueryType.NORMAL) {
            // A NORMAL load sizes the visible range from the full data count, then each chart is
            // reset and redrawn for that range.
            klineGestureListener.initDataSize(dataProvider.getDataSize());
            int startIndex = klineGestureListener.getStartIndex();
            int endIndex = klineGestureListener.getEndIndex();

            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(startIndex, endIndex, mainKlineIndex, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (subKlineChartView1 != null) {
                subKlineChartView1.resetChartView();
                subKlineChartView1.updateChartView(startIndex, endIndex, subKlineIndex1, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (subKlineChartView2 != null) {
                subKlineChartView2.resetChartView();
                subKlineChartView2.updateChartView(startIndex, endIndex, subKlineIndex2, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (cyqView != null) {
                cyqView.updateChartView(dataProvider.getCyqData(klineGestureListener.getEndIndex()), mainKlineChartView, klineShowHighlight());
            }
        } else if (queryType == QueryType.FUTURE) {
            // The old count is read before fixDataSizeForFuture changes it, so each chart can
            // compare counts, e.g. 300 before and 301 after for one new bar.
            int preDataSize = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(dataProvider.getDataSize());
            //推新的一条, 条数已经加了，需要通知更新
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(preDataSize, contractMarket, contractCode, lineType,
                        klineServiceType);
            }
            if (subKlineChartView1 != null) {
                subKlineChartView1.notifyHasLatestData(preDataSize, contractMarket, contractCode, lineType,
                        klineServiceType);
            }
            if (subKlineChartView2 != null) {
                subKlineChartView2.notifyHasLatestData(preDataSize, contractMarket, contractCode, lineType,
                        klineServiceType);
            }
            if (cyqView != null) {
                cyqView.updateChartView(dataProvider.getCyqData(klineGestureListener.getEndIndex()), mainKlineChartView, klineShowHighlight());
            }
        } else if (queryType == QueryType.HISTORY) {
            // A HISTORY load recomputes the range from the larger count and redraws without
            // resetting the charts.
            klineGestureListener.fixDataSizeForHistory(dataProvider.getDataSize());

            int startIndex = klineGestureListener.getStartIndex();
            int endIndex = klineGestureListener.getEndIndex();

            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(startIndex, endIndex, mainKlineIndex, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (subKlineChartView1 != null) {
                subKlineChartView1.updateChartView(startIndex, endIndex, subKlineIndex1, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (subKlineChartView2 != null) {
                subKlineChartView2.updateChartView(startIndex, endIndex, subKlineIndex2, lineType,
                        contractMarket, contractCode, 2, klineServiceType);
            }
            if (cyqView != null) {
                cyqView.updateChartView(dataProvider.getCyqData(klineGestureListener.getEndIndex()), mainKlineChartView, klineShowHighlight());
            }
        }
    }

    /**
     * True while the K-line gesture listener shows a highlight; cyqView uses it to choose what to
     * show.
     */
    public boolean klineShowHighlight() {
        return klineGestureListener.isShowingHighlight();
    }

    private void resetAvgChartView(QueryType queryType) {
        // Only a NORMAL load clears the main intraday charts; an empty FUTURE or HISTORY result
        // leaves them.
        if (queryType != QueryType.NORMAL) {
            return;
        }
        mainAvgChartView.clear();
        mainAvgChartView5.clear();
    }

    private void updateAvgChart(QueryType queryType) {
        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (dataProvider.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }
        // Without a timer axis the one-day layout cannot be built, so the update is logged and
        // skipped; this also covers the five-day branch.
        if (timerAxis == null) {
            LogHelper.d("QuoteChartFrag updateAvgChart timerAxis == null ");
            return;
        }
        if (LineType.avg5d == lineType) {

            // The five-day charts use the provider's previous price.
            float prePrice = dataProvider.getPrePrice();
            mainAvgChartView5.setPrePrice(prePrice);
            mainAvgChartView5.setData(buildAvg5dChartData(dataProvider));
            subAvgChartView5.setPrePrice(prePrice);
            subAvgChartView5.setData(build5dVolumeChartData(dataProvider));
        } else {
            // The intraday range ends at the last minute index: totalMinutes 240 gives
            // initEndSize(n, 239).
            int totalMinutes = timerAxis.calculateTotalMinutes();
            AxisX xAxis = createBottomAxis(dataProvider);

            // The fragment's prePrice is copied into the provider before the chart data is built.
            dataProvider.setPrePrice(prePrice);

            mainAvgChartView.setData(buildAvgChartData(dataProvider));

            avgGestureListener.initEndSize(dataProvider.getDataSize(), totalMinutes - 1);

            if (subAvgChartView1 != null) {
                // Each sub intraday chart gets the same timer axis, bottom axis and minute count
                // on both transformers as the main chart, then is reset and redrawn for the
                // intraday gesture range.
                subAvgChartView1.setTimerAxis(timerAxis, totalMinutes);
                subAvgChartView1.setAxisXBottom(xAxis);
                subAvgChartView1.getTransformer(YAxis.AxisDependency.LEFT).setDataNumber(totalMinutes);
                subAvgChartView1.getTransformer(YAxis.AxisDependency.RIGHT).setDataNumber(totalMinutes);

                subAvgChartView1.resetChartView();
                subAvgChartView1.updateChartView(avgGestureListener.getStartIndex(), avgGestureListener.getEndIndex(),
                        subAvgIndex1, lineType, contractMarket, contractCode, 2, klineServiceType);
            }

            if (subAvgChartView2 != null) {
                subAvgChartView2.setTimerAxis(timerAxis, totalMinutes);
                subAvgChartView2.setAxisXBottom(xAxis);
                subAvgChartView2.getTransformer(YAxis.AxisDependency.LEFT).setDataNumber(totalMinutes);
                subAvgChartView2.getTransformer(YAxis.AxisDependency.RIGHT).setDataNumber(totalMinutes);

                subAvgChartView2.resetChartView();
                subAvgChartView2.updateChartView(avgGestureListener.getStartIndex(), avgGestureListener.getEndIndex(),
                        subAvgIndex2, lineType, contractMarket, contractCode, 2, klineServiceType);
            }
        }
    }

    /**
     * Protected, as is the volume builder below, so a subclass can replace how the five-day data
     * is built.
     */
    protected AvgLineChartData<DataEntry> buildAvg5dChartData(QuoteDataProvider dataProvider) {
        AvgLineChartData<DataEntry> avgLineChartData = ChartUtil.createAvgLineData(dataProvider.getQuoteDataList(),
                2, dataProvider.getPrePrice());
        avgLineChartData.setTimerAxis(timerAxis);
        avgLineChartData.setAxisXBottom(createBottomAxis(dataProvider));
        return avgLineChartData;
    }

    protected VolumeChartData build5dVolumeChartData(QuoteDataProvider dataProvider) {
        VolumeChartData volumeChartData = ChartUtil.createVolumeLineData5(dataProvider.getQuoteDataList());
        volumeChartData.setTimerAxis(timerAxis);
        volumeChartData.setAxisXBottom(createBottomAxis(dataProvider));
        return volumeChartData;
    }

    private AvgLineChartData<DataEntry> buildAvgChartData(QuoteDataProvider dataProvider) {
        List<QuoteData> quoteDataList = dataProvider.getQuoteDataList();
        // Unlike the five-day builder, this uses the fragment's prePrice.
        AvgLineChartData<DataEntry> avgLineChartData = ChartUtil.createAvgLineData(quoteDataList, 2, prePrice);
        avgLineChartData.setQuoteDataList(quoteDataList);
        avgLineChartData.setTimerAxis(timerAxis);
        avgLineChartData.setAxisXBottom(createBottomAxis(dataProvider));
        return avgLineChartData;
    }

    /**
     * Returns an axis only for avg and avg5d; any K-line line type gives null.
     */
    private AxisX createBottomAxis(QuoteDataProvider dataProvider) {
        switch (lineType) {
            case avg:
                return ChartUtil.createBottomAxisOfAvg(timerAxis, false);
            case avg5d:
                return ChartUtil.createBottomAxisOfAvg5d(dataProvider.getTradingDays());
        }
        return null;
    }

    private void resetKlineChartView(QueryType queryType) {
        // Only a NORMAL load clears the K-line charts and the cached index lines, so lines
        // computed from earlier data are not reused.
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
            if (subKlineChartView1 != null) {
                subKlineChartView1.clear();
            }

            if (subKlineChartView2 != null) {
                subKlineChartView2.clear();
            }
            clearIndexLineData();
        }
    }

    /**
     * 清除已经计算的指数缓存数据
     */
    private void clearIndexLineData() {
        // Clears the cached line of every line index for the current line type; an index with no
        // line is skipped.
        for (String indexName : IndexFactory.getLineIndexNames()) {
            IndexLine indexLine = IndexFactory.getIndexLine(indexName, lineType);
            if (indexLine == null) continue;
            indexLine.clear();
        }
    }

    /**
     * 更换行情类型(刷新UI，刷新参数，重新连接dataCenter，获取数据)
     */
    protected void onChangeLineType(LineType preLineType, LineType lineType) {
        // The container learns the new line type first and highlights are dropped; the field is
        // set before the calls below because each of them reads lineType.
        if (mainKlineIndexContainer != null) {
            mainKlineIndexContainer.setLineType(lineType);
        }
        avgGestureListener.hideHighlight();
        klineGestureListener.hideHighlight();
        this.lineType = lineType;
        updateLineTypeView();
        updateIndexSettingStatus();
        switchQuoteDataCenter();
        fetchNormal();
    }

    protected void refreshFqEvent() {
        // Saved "复权" settings are used when present, otherwise the config defaults; the values are
        // then read back from the config so the check uses what was applied. The result picks
        // klineServiceType and the setting button's text.
        IndexSetting[] indexSetting = PreferencesUtil.getKlineIndexSetting(mContext, "复权");
        IndexConfig fqIndex = IndexFactory.getIndexConfig("复权", IndexConfigType.KLINE);
        if (fqIndex == null) return;
        fqIndex.setIndexValues(indexSetting == null ? fqIndex.getDefaultIndexValues() : indexSetting);
        indexSetting = fqIndex.getIndexValues();
        boolean isFq = (indexSetting[0].value == FqConfig.QFQ_VALUE);
        klineServiceType = (isFq) ? KlineServiceType.KLINEB : KlineServiceType.KLINE;
        DataHelper.setText(tvJumpQuoteSetting, isFq ? "前复权" : "不复权");

        if (klineDataTypeContainer != null) {
            klineDataTypeContainer.initIndexes();
        }
    }

    protected void showNext() {
        // The switch statistic is reported even when there are fewer than two contracts and
        // nothing else happens.
        statisticalAnalysisListener.onSwitchContract();
        if (ArrayUtils.isLessN(contractList, 2)) {
            return;
        }
        // The position wraps: with 5 contracts, 4 becomes 0.
        if (contractPosition >= contractList.size() - 1) {
            //循环加载
            contractPosition = 0;
        } else {
            contractPosition++;
        }

        rebirth(null);
        //横屏需要处理SelectedPos
        if (quoteListAdp != null) {
            int firstVisItemPos = rvQuoteListLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisItemPos = rvQuoteListLinearLayoutManager.findLastCompletelyVisibleItemPosition();
            if (contractPosition < firstVisItemPos || contractPosition > lastVisItemPos) {
                rvContractListLand.scrollToPosition(contractPosition);
            }
            quoteListAdp.setSelect(contractMarket, contractCode);
        }
    }

    protected void showPre() {
        statisticalAnalysisListener.onSwitchContract();
        if (ArrayUtils.isLessN(contractList, 2)) {
            return;
        }
        // The position wraps: with 5 contracts, 0 becomes 4.
        if (contractPosition < 1) {
            //循环加载
            contractPosition = contractList.size() - 1;
        } else {
            contractPosition--;
        }
        rebirth(null);
        //横屏需要处理SelectedPos
        if (quoteListAdp == null) {
            return;
        }

        // After rebirth the list is scrolled only if the new row is not fully visible, and the new
        // contract is marked.
        int firstVisItemPos = rvQuoteListLinearLayoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisItemPos = rvQuoteListLinearLayoutManager.findLastCompletelyVisibleItemPosition();
        if (contractPosition < firstVisItemPos || contractPosition > lastVisItemPos) {
            rvContractListLand.scrollToPosition(contractPosition);
        }
        quoteListAdp.setSelect(contractMarket, contractCode);
    }

    protected View getReferenceView() {
        return latestQuoteView.getLatestQuoteView();
    }

    protected void updateIndexLabelWidth() {
        // Posted so the label widths are measured after layout; a gone view counts as 0. Main
        // label 60px with its title gone and minTitleWidth 8 gives 68; the main chart also gets
        // the setting button width as its second value.
        post(() -> {
            if (subAvgChartView1 != null) {
                subAvgChartView1.setLabelView(minTitleWidth + ViewUtils.getMeasuredWidthGoneZero(tvSubAvgIndex1), 0);
            }

            if (subAvgChartView2 != null) {
                subAvgChartView2.setLabelView(minTitleWidth + ViewUtils.getMeasuredWidthGoneZero(tvSubAvgIndex2), 0);
            }

            if (mainKlineChartView != null) {
                mainKlineChartView.setLabelView(ViewUtils.getMeasuredWidthGoneZero(tvMainKlineIndex)
                        + (ViewUtils.isGone(tvMainKlineIndexBannerTitle) ? minTitleWidth : ViewUtils.getMeasuredWidthGoneZero(tvMainKlineIndexBannerTitle)), ViewUtils.getMeasuredWidthGoneZero(tvJumpQuoteSetting));
            }

            if (subKlineChartView1 != null) {
                subKlineChartView1.setLabelView(ViewUtils.getMeasuredWidthGoneZero(tvSubKlineIndex1)
                        + (ViewUtils.isGone(tvSubKlineIndexBannerTitle1) ? minTitleWidth : ViewUtils.getMeasuredWidthGoneZero(tvSubKlineIndexBannerTitle1)), 0);
            }
            if (subKlineChartView2 != null) {
                subKlineChartView2.setLabelView(ViewUtils.getMeasuredWidthGoneZero(tvSubKlineIndex2)
                        + (ViewUtils.isGone(tvSubKlineIndexBannerTitle2) ? minTitleWidth : ViewUtils.getMeasuredWidthGoneZero(tvSubKlineIndexBannerTitle2)), 0);
            }
        });
    }

    /**
     * Re-applies the three K-line names so banner titles reflect the current permissions, then
     * remeasures the labels.
     */
    public void refreshMainKlineViewIndexLabel() {
        setKlineIndex(mainKlineIndex, 6);
        setKlineIndex(subKlineIndex1, 7);
        setKlineIndex(subKlineIndex2, 8);
        updateIndexLabelWidth();
    }

    public void setKlineIndex(String newIndex, int klineType) {
        // Every slot gets the same padding and background; the down arrow is shown only in
        // portrait, where the index popup can open.
        int padding = (int) getResources().getDimension(R.dimen.quote_kline_btn_padding);
        switch (klineType) {
            case 2:
                subAvgIndex1 = newIndex;
                DataHelper.setText(tvSubAvgIndex1, subAvgIndex1);
                ViewUtils.setPadding(tvSubAvgIndex1, padding, 0, padding, 0);
                ViewUtils.setSideCompoundDrawables(tvSubAvgIndex1, isLandscape ? 0 : R.drawable.ic_quote_arrow_down, false);
                ViewUtils.setBackgroundDrawableResId(tvSubAvgIndex1, R.drawable.bg_mini_btn_frame_text);
                break;
            case 3:
                subAvgIndex2 = newIndex;
                DataHelper.setText(tvSubAvgIndex2, subAvgIndex2);
                ViewUtils.setPadding(tvSubAvgIndex2, padding, 0, padding, 0);
                ViewUtils.setSideCompoundDrawables(tvSubAvgIndex2, isLandscape ? 0 : R.drawable.ic_quote_arrow_down, false);
                ViewUtils.setBackgroundDrawableResId(tvSubAvgIndex2, R.drawable.bg_mini_btn_frame_text);
                break;
            case 6:
                mainKlineIndex = newIndex;
                DataHelper.setText(tvMainKlineIndex, mainKlineIndex);
                ViewUtils.setPadding(tvMainKlineIndex, padding, 0, padding, 0);
                ViewUtils.setSideCompoundDrawables(tvMainKlineIndex, isLandscape ? 0 : R.drawable.ic_quote_arrow_down, false);
                ViewUtils.setBackgroundDrawableResId(tvMainKlineIndex, R.drawable.bg_mini_btn_frame_text);

                //处理VIP指标
                if (ChartConstants.ALL_VIP_INDEX.contains(mainKlineIndex)) {
                    // With the permission the title is tagged "true", which lets its click
                    // listener open the risk tip dialog, and shows a help icon; without it the tag
                    // is cleared, the text set from a resource and the title hidden. A non-VIP
                    // index also hides the title.
                    if (UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(mainKlineIndex))) {
                        ViewUtils.setTag(tvMainKlineIndexBannerTitle, String.valueOf(true));
                        ViewUtils.setSideCompoundDrawables(tvMainKlineIndexBannerTitle, R.drawable.ic_mini_help, true);
                        DataHelper.setText(tvMainKlineIndexBannerTitle, "", 0);
                    } else {
                        ViewUtils.setTag(tvMainKlineIndexBannerTitle, null);
                        ViewUtils.setSideCompoundDrawables(tvMainKlineIndexBannerTitle, 0, true);
                        DataHelper.setTextResId(tvMainKlineIndexBannerTitle, IndexHelper.getIndexBannerTitleByIndexName(mainKlineIndex));
                        ViewUtils.setVisibility(tvMainKlineIndexBannerTitle, View.GONE);
                    }
                } else {
                    ViewUtils.setVisibility(tvMainKlineIndexBannerTitle, View.GONE);
                }
                break;
            case 7:
                subKlineIndex1 = newIndex;
                DataHelper.setText(tvSubKlineIndex1, subKlineIndex1);
                ViewUtils.setPadding(tvSubKlineIndex1, padding, 0, padding, 0);
                ViewUtils.setSideCompoundDrawables(tvSubKlineIndex1, isLandscape ? 0 : R.drawable.ic_quote_arrow_down, false);
                ViewUtils.setBackgroundDrawableResId(tvSubKlineIndex1, R.drawable.bg_mini_btn_frame_text);
                if (ChartConstants.ALL_VIP_INDEX.contains(subKlineIndex1)) {
                    // Sub slots follow the main slot's rule but never show the help icon, and
                    // their titles have no click listener here.
                    if (UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(subKlineIndex1))) {
                        ViewUtils.setTag(tvSubKlineIndexBannerTitle1, String.valueOf(true));
                        ViewUtils.setSideCompoundDrawables(tvSubKlineIndexBannerTitle1, 0, true);
                        DataHelper.setText(tvSubKlineIndexBannerTitle1, "", 0);
                    } else {
                        ViewUtils.setTag(tvSubKlineIndexBannerTitle1, null);
                        ViewUtils.setSideCompoundDrawables(tvSubKlineIndexBannerTitle1, 0, true);
                        DataHelper.setTextResId(tvSubKlineIndexBannerTitle1, IndexHelper.getIndexBannerTitleByIndexName(subKlineIndex1));
                        ViewUtils.setVisibility(tvSubKlineIndexBannerTitle1, View.GONE);
                    }
                } else {
                    ViewUtils.setVisibility(tvSubKlineIndexBannerTitle1, View.GONE);
                }
                break;
            case 8:
                subKlineIndex2 = newIndex;
                DataHelper.setText(tvSubKlineIndex2, subKlineIndex2);
                ViewUtils.setPadding(tvSubKlineIndex2, padding, 0, padding, 0);
                ViewUtils.setSideCompoundDrawables(tvSubKlineIndex2, isLandscape ? 0 : R.drawable.ic_quote_arrow_down, false);
                ViewUtils.setBackgroundDrawableResId(tvSubKlineIndex2, R.drawable.bg_mini_btn_frame_text);
                if (ChartConstants.ALL_VIP_INDEX.contains(subKlineIndex2)) {
                    if (UserPermissionHelper.hasPermission(mContext, IndexHelper.getFuncNameByIndexName(subKlineIndex2))) {
                        ViewUtils.setTag(tvSubKlineIndexBannerTitle2, String.valueOf(true));
                        ViewUtils.setSideCompoundDrawables(tvSubKlineIndexBannerTitle2, 0, true);
                        DataHelper.setText(tvSubKlineIndexBannerTitle2, "", 0);
                    } else {
                        ViewUtils.setTag(tvSubKlineIndexBannerTitle2, null);
                        ViewUtils.setSideCompoundDrawables(tvSubKlineIndexBannerTitle2, 0, true);
                        DataHelper.setTextResId(tvSubKlineIndexBannerTitle2, IndexHelper.getIndexBannerTitleByIndexName(subKlineIndex2));
                        ViewUtils.setVisibility(tvSubKlineIndexBannerTitle2, View.GONE);
                    }
                } else {
                    ViewUtils.setVisibility(tvSubKlineIndexBannerTitle2, View.GONE);
                }
                break;
        }
    }

    /**
     * 跳转到VIP指标指定的详情页
     */
    protected abstract void jumpVipIndex(int klineChartType, String indexName, String funcNo, ClickType clickType);

    /**
     * These abstract hooks are reached through indexListener; a subclass decides what each VIP
     * action opens.
     */
    protected abstract void jumpVipIndexDetail(int klineChartType, String indexName, String indexType, ClickType clickType);

    protected abstract void applyPermission(int klineChartType, String indexName, String funcNo, ClickType clickType);

    protected abstract void showIndexBannerView(int klineChartType, String indexName, String funcNo, ClickType clickType);

    protected abstract void jumpVipIndexDescriptionPage(PageDomainType domainType);

    /**
     * 切换到指定的VIP指标
     */
    protected void jumpVipIndex(String indexName) {
        // An empty name does nothing. The daily tab is shown first, then composite names set two
        // slots at once.
        if (TextUtils.isEmpty(indexName)) {
            return;
        }
        lineTypeTabContainer.show(LineType.k1d);
        //双龙信息需要触发两个指标查询
        if (TextUtils.equals("双龙定乾坤", indexName)) {
            chartListener.onVipIndexSwitched(6, mainKlineIndex, "双龙-龙抬头");
            // The sub index goes to slot 8 in landscape or when sub chart 1 is hidden, otherwise
            // to slot 7; the same rule holds for every sub VIP index below.
            if (isLandscape || ViewUtils.isGone(subKlineChartView1)) {
                chartListener.onVipIndexSwitched(8, subKlineIndex2, "双龙-龙出水");
            } else {
                chartListener.onVipIndexSwitched(7, subKlineIndex1, "双龙-龙出水");
            }
        } else if (TextUtils.equals("ATM战法", indexName)) {
            chartListener.onVipIndexSwitched(6, mainKlineIndex, "天长地久");
            if (isLandscape || ViewUtils.isGone(subKlineChartView1)) {
                chartListener.onVipIndexSwitched(8, subKlineIndex2, "矩阵参数");
            } else {
                chartListener.onVipIndexSwitched(7, subKlineIndex1, "矩阵参数");
            }
        } else if (ChartConstants.ALL_SUB_VIP_INDEX.contains(indexName)) {
            if (isLandscape || ViewUtils.isGone(subKlineChartView1)) {
                chartListener.onVipIndexSwitched(8, subKlineIndex2, indexName);
            } else {
                chartListener.onVipIndexSwitched(7, subKlineIndex1, indexName);
            }
        } else if (TextUtils.equals("双龙-龙抬头", indexName)) {
            chartListener.onVipIndexSwitched(6, mainKlineIndex, "双龙-龙抬头");
        } else if (TextUtils.equals("天长地久", indexName)) {
            chartListener.onVipIndexSwitched(6, mainKlineIndex, "天长地久");
        } else {
            chartListener.onVipIndexSwitched(6, mainKlineIndex, indexName);
        }
        // Afterwards the main container marks whatever index slot 6 now holds.
        if (mainKlineIndexContainer != null) {
            mainKlineIndexContainer.setCurrentIndexSelected(mainKlineIndex);
        }
    }

    protected void refreshSubChartNumEvent(ChartEvent.RefreshSubChartNumEvent eventParams) {
        // Highlights are dropped first because the container heights change below.
        avgGestureListener.hideHighlight();
        klineGestureListener.hideHighlight();
        if (eventParams.isAvg) {
            // Only a stored 2 means two sub charts; any other value, e.g. 3, means 1. The intraday
            // default is 1 and the K-line default 2.
            int showSubAvgChartNum = 2 == PreferencesUtil.getInt(mContext, "show_sub_avg_num", 1) ? 2 : 1;
            ViewUtils.setVisibility(rootView.findViewById(R.id.rlSubAvgChartView1), showSubAvgChartNum == 2 ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(ivAvgToLand1, showSubAvgChartNum == 2 ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(ivAvgToLand2, showSubAvgChartNum == 2 ? View.GONE : View.VISIBLE);
            // The container height comes from one of two dimensions by the chart count, and the
            // grade panel then resets its height to match.
            vgAvgContainer.getLayoutParams().height = (int) getResources().getDimension(showSubAvgChartNum == 2 ? R.dimen.avg_container_height_port1 : R.dimen.avg_container_height_port2);
            if (quoteGradeView != null) {
                quoteGradeView.resetHeight();
            }
        } else {
            int showSubKlineNum = 2 == PreferencesUtil.getInt(mContext, "show_sub_kline_num", 2) ? 2 : 1;
            ViewUtils.setVisibility(subKlineChartView1, showSubKlineNum == 2 ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(tvSubKlineIndex1, showSubKlineNum == 2 ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(ivKlineToLand1, showSubKlineNum == 2 ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(ivKlineToLand2, showSubKlineNum == 2 ? View.GONE : View.VISIBLE);
            vgKlineContainer.getLayoutParams().height = (int) getResources().getDimension(showSubKlineNum == 2 ? R.dimen.kline_container_height_port1 : R.dimen.kline_container_height_port2);
        }

    }

    private void switchOrientation(boolean portrait) {
        // Reports the change, then asks the activity for a fixed portrait or landscape
        // orientation.
        statisticalAnalysisListener.onSwitchOrientation(portrait);
        ViewUtils.setRequestedOrientation(activity, portrait ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void refreshUI(boolean needRefreshView) {
        // Rebuilds the line type tabs and main container and re-applies both panel flags;
        // permissions are reloaded, and with needRefreshView the banners are refreshed once
        // loading finishes, whether or not it succeeded.
        if (lineTypeTabContainer != null) {
            initLineTypeTabContainer();
            lineTypeTabContainer.show(lineType);
        }
        if (mainKlineIndexContainer != null) {
            mainKlineIndexContainer.initIndexes();
            mainKlineIndexContainer.setCurrentIndexSelected(mainKlineIndex);
        }
        switchViewVisibility("档位明细", showQuoteGradeView);
        switchViewVisibility("筹码轮盘", showCyqView);
        UserPermissionHelper.loadUserPermission(mContext,
                needRefreshView ? (isSuccess -> refreshIndexBannerView()) : null);
    }

    public void initLineTypeTabContainer() {
        // A tab change reports the new type, then passes the old and new types to
        // onChangeLineType.
        lineTypeTabContainer.init(contractMarket, contractCode, new OnLineTypeChangeListener() {
            @Override
            public void onLineTypeChanged(LineType lineType) {
                statisticalAnalysisListener.onSwitchLineType(lineType);
                onChangeLineType(QuoteChartFrag.this.lineType, lineType);
            }

            @Override
            public void onLineTypeDescriptionClick(LineType lineType) {
            }
        });
    }

    protected void refreshIndexBannerView() {
        // Re-requests each banner for its slot's current index and refreshes cyqView.
        if (mainIndexBannerView != null) {
            mainIndexBannerView.setOnIndexChanged(contractMarket, contractCode, lineType, mainKlineIndex);
        }
        if (cyqView != null) {
            cyqView.setOnIndexChanged();
        }
        if (subIndexBannerView1 != null) {
            subIndexBannerView1.setOnIndexChanged(contractMarket, contractCode, lineType, subKlineIndex1);
        }
        if (subIndexBannerView2 != null) {
            subIndexBannerView2.setOnIndexChanged(contractMarket, contractCode, lineType, subKlineIndex2);
        }
    }

    protected void updateLandView() {
        // Landscape only: full screen, no toolbar, and the close button labelled to match its
        // action in toClose.
        if (!isInit() || !isLandscape) {
            return;
        }
        ViewUtils.setFullScreenFlags(activity);
        ViewUtils.setVisibility(getToolbar(), View.GONE);
        DataHelper.setText((TextView) latestQuoteView.findViewById(R.id.tv_close), screenOrientationIntValue == 0 ? "关闭详情" : "切换竖屏");
    }

    @Override
    protected void updateDynaData() {
        // Needs live dynamic data; only its time is passed to the main chart.
        if (quoteWrap == null || quoteWrap.dyna == null) {
            return;
        }
        mainKlineChartView.setLatestTradeTime(quoteWrap.dyna.getTime());
    }

    @Override
    protected void updateStaticData() {
        if (!isInit()) return;
        // Every chart gets 2 price decimals.
        mainAvgChartView.setPriceDecimalBitNum(2);
        if (subAvgChartView1 != null) {
            subAvgChartView1.setPriceDecimalBitNum(2);
        }
        if (subAvgChartView2 != null) {
            subAvgChartView2.setPriceDecimalBitNum(2);
        }
        mainKlineChartView.setPriceDecimalBitNum(2);
        if (subKlineChartView1 != null) {
            subKlineChartView1.setPriceDecimalBitNum(2);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.setPriceDecimalBitNum(2);
        }
    }

    @Override
    protected void updateStatisticsData() {
        if (!isInit()) return;

        // Every chart gets the fragment's previous price; the five-day charts take theirs from the
        // provider in updateAvgChart.
        mainAvgChartView.setPrePrice(prePrice);
        if (subAvgChartView1 != null) {
            subAvgChartView1.setPrePrice(prePrice);
        }
        if (subAvgChartView2 != null) {
            subAvgChartView2.setPrePrice(prePrice);
        }
        mainKlineChartView.setPrePrice(prePrice);
        if (subKlineChartView1 != null) {
            subKlineChartView1.setPrePrice(prePrice);
        }
        if (subKlineChartView2 != null) {
            subKlineChartView2.setPrePrice(prePrice);
        }
    }

    public void refreshKlineIndexContainer(int klineType) {
        ClickType clickType = ClickType.DEFAULT;
        // Types 1, 2 and 3 check the intraday closed list; sub intraday slot 2 is checked only in
        // portrait. Any other type checks the K-line side. A closed current index jumps to the
        // first index in its list.
        if (klineType == 1 || klineType == 2 || klineType == 3) {
            //判断分时图是否有指标关闭
            List<String> closeIndex = IndexFactory.getCloseKlineIndex(1, mContext);
            //关闭的指标是当前选中的指标
            if (!isLandscape && closeIndex.contains(subAvgIndex1)) {
                switchNextIndex(2, subAvgIndex1, true, clickType);
            }
            if (closeIndex.contains(subAvgIndex2)) {
                switchNextIndex(3, subAvgIndex2, true, clickType);
            }
        } else {
            //判断k线图是否有指标关闭
            vipStrategyMainShowEmpty = vipStrategyMainShowIsEmpty();
            vipStrategySubShowEmpty = vipStrategySubShowIsEmpty();
            vipTacticsShowEmpty = vipTacticsShowIsEmpty();
            List<String> closeIndex = IndexFactory.getCloseKlineIndex(6, mContext);
            //关闭的指标是当前选中的指标，不判断类型，从头开始切换
            boolean closedCyq = closeIndexContains("筹码轮盘");
            boolean gone;
            //-----CyqView---START--
            if (closedCyq) {
                ViewUtils.setImageResource(ivCyqView, R.drawable.ic_right_collapse);
            }
            ViewUtils.setVisibility(ivCyqView, (isCommonStock && !closedCyq) ? View.VISIBLE : View.GONE);
            ViewUtils.setVisibility(cyqView, (isCommonStock && showCyqView && !closedCyq) ? View.VISIBLE : View.GONE);
            //-----CyqView---END---
            gone = !isLandscape && vipStrategyMainShowEmpty && vipStrategySubShowEmpty;
            //-----IndexBanner---START--
            ViewUtils.setVisibility(mainKlineIndexContainer, gone ? View.GONE : View.VISIBLE);
            // The main index is switched before the container is rebuilt, so the rebuilt container
            // marks the new index.
            if (closeIndex.contains(mainKlineIndex)) {
                switchNextIndex(6, mainKlineIndex, true, clickType);
            }
            //-----IndexBanner---END---
            if (mainKlineIndexContainer != null) {
                mainKlineIndexContainer.initIndexes();
                mainKlineIndexContainer.setCurrentIndexSelected(mainKlineIndex);
            }
            //-----KlineIndexBanner---START--
            if (!isLandscape && closeIndex.contains(subKlineIndex1)) {
                switchNextIndex(7, subKlineIndex1, true, clickType);
            }
            if (closeIndex.contains(subKlineIndex2)) {
                switchNextIndex(8, subKlineIndex2, true, clickType);
            }
            //-----KlineIndexBanner---END---

            if (subKlineIndexContainer != null) {
                subKlineIndexContainer.initIndexes();
                subKlineIndexContainer.setCurrentIndexSelected(subKlineIndex2);
            }
        }
    }

    /**
     * Called by the main K-line chart through ICyqListener; the panel shows data for the
     * highlighted bar index.
     */
    @Override
    public void showHighlight(int index) {
        //显示高亮位置的筹码数据
        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (cyqView != null) {
            cyqView.setData(dataProvider.getCyqData(index), mainKlineChartView);
        }
    }

    /**
     * After a drag the panel shows data for the last visible bar.
     */
    @Override
    public void dragMainKlineView() {
        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (cyqView != null) {
            cyqView.updateChartView(dataProvider.getCyqData(klineGestureListener.getEndIndex()), mainKlineChartView, klineShowHighlight());
        }
    }

    /**
     * Dispatches gesture messages on the thread of the Looper it was created on; the fragment is
     * read through a weak reference and messages are ignored once it is gone or not initialised.
     */
    static class WeakHandler extends Handler {

        WeakReference<QuoteChartFrag> weakReference;

        WeakHandler(QuoteChartFrag chartFrag) {
            this.weakReference = new WeakReference<>(chartFrag);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteChartFrag frag = weakReference.get();
            if (frag == null || !frag.isInit())
                return;
            switch (msg.what) {
                // 102 and 110 leave drag mode for the K-line and intraday groups. 104 and 105
                // cycle slots 2 and 3; 106, 107 and 108 cycle slots 6, 7 and 8, each from the
                // current index.
                case 102:
                    //退出拖动模式
                    ViewUtils.setVisibility(frag.klineTopInfoView, View.GONE);
                    if (frag.cyqView != null) {
                        frag.cyqView.resetCyqData(frag.mainKlineChartView, frag.klineShowHighlight());
                    }
                    break;
                case 104://分时界面切换到分时指标
                    frag.switchNextIndex(2, frag.subAvgIndex1, false, ClickType.SOURCE_CHART);
                    break;
                case 105://分时界面切换到分时指标
                    frag.switchNextIndex(3, frag.subAvgIndex2, false, ClickType.SOURCE_CHART);
                    break;
                case 106://K线界面切换到主图指标
                    frag.switchNextIndex(6, frag.mainKlineIndex, false, ClickType.SOURCE_CHART);
                    break;
                case 107://K线界面切换到副图1指标
                    frag.switchNextIndex(7, frag.subKlineIndex1, false, ClickType.SOURCE_CHART);
                    break;
                case 108://K线界面切换到副图2指标
                    frag.switchNextIndex(8, frag.subKlineIndex2, false, ClickType.SOURCE_CHART);
                    break;
                case 110:
                    //退出拖动模式
                    ViewUtils.setVisibility(frag.avgTopInfoView, View.GONE);
                    QuoteWrap quoteWrap = frag.quoteWrap;
                    if (frag.latestQuoteView != null && quoteWrap != null) {
                        frag.latestQuoteView.updateQuoteWrap(quoteWrap);
                    }
                    break;
                case 112:
                    // Only when the main chart shows history average data; the event goes through
                    // message 113 with no delay.
                    if (!frag.mainKlineChartView.isShowHistoryAvgData()) return;
                    long tradeDay = frag.mainKlineChartView.getTradeDayShort();
                    frag.refreshHistoryAvgByContractEvent(new ChartEvent.RefreshHistoryAvgByContractDataEvent(frag.contractMarket, frag.contractCode, tradeDay), 0);
                    break;
                case 113:
                    // Message 113 carries the event object and posts it on the bus.
                    BusProvider.getInstance().post(msg.obj);
                    break;
                default:
                    break;
            }
        }
    }

    protected void refreshHistoryAvgByContractEvent(ChartEvent.RefreshHistoryAvgByContractDataEvent eventParams, long delay) {
        // Any pending 113 is removed first, so calls within the delay collapse into one post
        // carrying the latest event.
        if (mHandler.hasMessages(113)) {
            mHandler.removeMessages(113);
        }
        Message msg = Message.obtain(mHandler, 113, eventParams);
        mHandler.sendMessageDelayed(msg, delay);
    }

    private final AbstractQuoteListener subscribeNameListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            // Each push is handled through post; pushes without static data or for the contract on
            // screen are ignored, and a row's name is filled only while it is still empty.
            post(() -> {
                if (quoteWrap.staticData == null) return;
                if (TextUtils.equals(contractMarket + contractCode, quoteWrap.getExchangeID() + quoteWrap.getInstrumentID())) {
                    return;
                }
                // The key is built with a dot, matching contractIndexMap.
                Integer posInteger = contractIndexMap.get(quoteWrap.getExchangeID() + "." + quoteWrap.getInstrumentID());
                if (posInteger == null || quoteListAdp == null) return;
                QuoteBean obj = quoteListAdp.getItem(posInteger);
                if (obj == null) return;
                if (TextUtils.isEmpty(obj.name)) {
                    obj.name = quoteWrap.getInstrumentName();
                    quoteListAdp.notifyItemChanged(posInteger);
                }
            });
        }
    };

    private boolean closeIndexContains(String indexName) {
        // False for an empty name or an empty closed list; otherwise checks the K-line closed
        // list.
        if (TextUtils.isEmpty(indexName))
            return false;
        List<String> closeIndex = IndexFactory.getCloseKlineIndex(6, mContext);
        if (ArrayUtils.isEmpty(closeIndex))
            return false;
        return closeIndex.contains(indexName);
    }

    @Override
    protected void onFragmentVisible() {
        // The grade panel and the latest quote view subscribe to quotes while the fragment is
        // visible and unsubscribe when it is hidden.
        super.onFragmentVisible();
        if (quoteGradeView != null) {
            quoteGradeView.subscribeQuote();
        }
        if (latestQuoteView != null) {
            latestQuoteView.subscribeQuote();
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        if (quoteGradeView != null) {
            quoteGradeView.unSubscribeQuote();
        }
        if (latestQuoteView != null) {
            latestQuoteView.unSubscribeQuote();
        }
    }
}
