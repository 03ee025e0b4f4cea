/*
 * Shows one stock's financial statement figures as a table whose column headers scroll sideways,
 * with a pinned title strip kept in step with a second copy inside the list header. Intent extras
 * supply the stock and the starting tab. initView wires the views only when code and market are
 * present, and its selectTab call makes the first request. Tab buttons, the period bar callback
 * and the merge-flag popup each change one of tabIndex, reportType or mergedFlag and call
 * loadData, which sends every current filter to the presenter; showData and showError take the
 * results. Touch and scroll listeners work out whether a drag is horizontal and pass it to the
 * pinned strip.
 */
package com.dx168.efsmobile.stock.finance;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.PopupWindowCompat;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.finance.adapter.HSFinanceDetailAdapter;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailIndicatorHeader;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailTabButton;
import com.dx168.efsmobile.stock.finance.view.HSFinanceDetailViewNew;
import com.dx168.efsmobile.stock.finance.view.ObserverLinkageHScrollView;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.QuoteInfoApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HSFinanceDetailActivity extends BaseActivity implements HSFinanceDetailViewNew.FinanceDetailViewCallBack {
    /**
     * Intent extra keys. TAB_INDEX picks the starting tab (0 to 3); STOCK_TYPE is not read in this
     * class.
     */
    public static final String STOCK_CODE = "STOCK_CODE";
    public static final String STOCK_NAME = "STOCK_NAME";
    public static final String STOCK_MARKET = "STOCK_MARKET";
    public static final String TAB_INDEX = "TAB_INDEX";
    public static final String STOCK_TYPE = "STOCK_TYPE";
    public NBSTraceUnit _nbs_trace;
    /**
     * topTitleHV stays pinned above the list, while lvHeaderHV lives in the list's header view and
     * scrolls away with the rows; each is given the other as its link view.
     */
    private ObserverLinkageHScrollView topTitleHV;
    private ObserverLinkageHScrollView lvHeaderHV;
    private ListView listView;
    private TextView tvTitle;
    private HSFinanceDetailTabButton tbZyzb;
    private HSFinanceDetailTabButton tbLrb;
    private HSFinanceDetailTabButton tbZcfz;
    private HSFinanceDetailTabButton tbXjllb;
    private LinearLayout llFailed;
    private LinearLayout llNoData;
    private LinearLayout llLoading;
    private LinearLayout ivBack;
    private TextView tvTongBi;
    private ImageView ivTongBi;
    private HSFinanceDetailTabButton selectedTab;
    private String stockCode;
    private String stockName;
    private String stockMarket;
    /**
     * When true, each row shows extra comparison columns. The icon and its label both toggle it,
     * and the header builder and the adapter read it.
     */
    public boolean isTongBi = false;
    private HSFinanceDetailAdapter adapter;
    private HSFinanceDetailPresenter presenter;
    private HSFinanceDetailViewNew detailViewNew;
    /**
     * Statement tab, 0 to 3. It chooses both the presenter request and the page name from
     * getAction.
     */
    private int tabIndex = 0;
    private HSFinanceDetailIndicatorHeader topIndicatorHeader;
    private HSFinanceDetailIndicatorHeader headerIndicatorHeader;
    /**
     * True while the list is touch-scrolling or flinging. While it is set, drags not judged
     * horizontal are kept from the pinned strip.
     */
    private boolean mVerticalScrolling = false;
    private TextView tvMergeFlag;
    private PopupWindow popupWindow;
    private TextView tvOneQuarter;
    private TextView tvReport;
    /**
     * Current request filters, sent together on every load. statisticType is never reassigned in
     * this class.
     */
    private QuoteInfoApi.ReportType reportType = QuoteInfoApi.ReportType.ALL;
    private QuoteInfoApi.MergedFlag mergedFlag = QuoteInfoApi.MergedFlag.REPORTING;
    private QuoteInfoApi.StatisticType statisticType = QuoteInfoApi.StatisticType.ORIGIN_YOY;

    /**
     * Rows of cells from the presenter. Row 0 alone decides the header column titles and count.
     */
    List<List<FinanceDetailContentItem>> lists = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.finance_hs_detail_layout);
        setStatusBarColor(0xFFFFFFFF, false);
        Intent intent = getIntent();
        stockCode = intent.getStringExtra(STOCK_CODE);
        stockName = intent.getStringExtra(STOCK_NAME);
        stockMarket = intent.getStringExtra(STOCK_MARKET);
        tabIndex = intent.getIntExtra(TAB_INDEX, 0);
        presenter = new HSFinanceDetailPresenter(this);
        // Without both code and market, no listener is attached and nothing is requested, so only
        // the bare layout shows.
        if (stockCode != null && stockMarket != null) {
            initView();
        }
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Maps tabIndex to an analytics page name; any value outside 0 to 3 gives an empty name.
     * onResume and onPause each read the tab current at that moment.
     */
    public String getAction(){
        String action = "";
        switch (tabIndex) {
            case 0:
                action = "stock_financial_mainpage";
                break;
            case 1:
                action = "stock_financial_profitpage";
                break;
            case 2:
                action = "stock_financial_debtpage";
                break;
            case 3:
                action = "stock_financial_cashpage";
                break;
        }
        return action;
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        SensorsAnalyticsData.sensorsPageScreenStart(this,getAction());
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsPageScreenEnd(this,getAction());
    }

    private void initView() {
        ivBack = findViewById(R.id.finance_detail_back);
        ivBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvTitle = findViewById(R.id.finance_detail_title);
        ivTongBi = findViewById(R.id.finance_detail_tongbi_ic);
        tvTongBi = findViewById(R.id.finance_detail_tongbi_tv);
        // One listener serves both the icon and its label. The icon's selected state is the toggle
        // state. refreshList redraws from the rows already held, so toggling never triggers a new
        // request.
        View.OnClickListener onClickListener = v -> {
            SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,"stock_financial_compare");
            if (ivTongBi.isSelected()) {
                isTongBi = false;
                ivTongBi.setSelected(false);
                ivTongBi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stock_finance_detail_tongbi_uncheck));
            } else {
                isTongBi = true;
                ivTongBi.setSelected(true);
                ivTongBi.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stock_finance_detail_tongbi_check1));
            }
            refreshList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        ivTongBi.setOnClickListener(onClickListener);
        tvTongBi.setOnClickListener(onClickListener);
        tvMergeFlag = findViewById(R.id.finance_detail_merge_flag);
        tvMergeFlag.setOnClickListener(v -> {
            // The popup is built on the first tap and then reused. Its option handlers read the
            // popupWindow field to dismiss it.
            if (popupWindow == null) {
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.dialog_finance_detail_merge_flag, null);
                // The focusable flag lets a tap outside close the popup. The dismiss listener
                // restores the window alpha that is dimmed to 0.5 when it shows.
                popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setTouchable(true);
                popupWindow.setOnDismissListener(() -> bgAlpha(1f));
                tvReport = view.findViewById(R.id.tv_finance_report);
                tvReport.setOnClickListener(v1 -> {
                    // Picking the flag that is already active only closes the popup, so the same
                    // data is not reloaded.
                    if (mergedFlag == QuoteInfoApi.MergedFlag.REPORTING) {
                        popupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        return;
                    }
                    mergedFlag = QuoteInfoApi.MergedFlag.REPORTING;
                    tvMergeFlag.setText("报告期");
                    loadData();
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
                tvOneQuarter = view.findViewById(R.id.tv_finance_one_quarter);
                tvOneQuarter.setOnClickListener(v1 -> {
                    if (mergedFlag == QuoteInfoApi.MergedFlag.ONE_QUARTER) {
                        popupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        return;
                    }
                    mergedFlag = QuoteInfoApi.MergedFlag.ONE_QUARTER;
                    tvMergeFlag.setText("单季度");
                    loadData();
                    popupWindow.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                });
            }
            // Recoloured on every show so the active flag is marked, because the flag may have
            // changed since the popup was built.
            if (tvReport != null && tvOneQuarter != null) {
                if (mergedFlag == QuoteInfoApi.MergedFlag.REPORTING) {
                    tvReport.setTextColor(ContextCompat.getColor(v.getContext(), R.color.finance_merge_type_selected));
                    tvOneQuarter.setTextColor(ContextCompat.getColor(v.getContext(), R.color.finance_merge_type_unselected));
                } else {
                    tvReport.setTextColor(ContextCompat.getColor(v.getContext(), R.color.finance_merge_type_unselected));
                    tvOneQuarter.setTextColor(ContextCompat.getColor(v.getContext(), R.color.finance_merge_type_selected));
                }
            }
            PopupWindowCompat.showAsDropDown(popupWindow, tvMergeFlag, 0, 0, Gravity.TOP | Gravity.START);
            bgAlpha(0.5f);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });


        detailViewNew = findViewById(R.id.finance_navigationbar);
        detailViewNew.setFinanceDetailViewCallBack(this);
        llLoading = findViewById(R.id.finance_detail_loading);
        llFailed = findViewById(R.id.finance_detail_failed);
        // Tapping the failure view retries with the current reportType and the other filters
        // unchanged.
        llFailed.setOnClickListener(v -> {
            initTab(reportType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llNoData = findViewById(R.id.finance_detail_nodata);
        topTitleHV = findViewById(R.id.hs_indicators_title_horizontal_view);
        //设置滑动同步
        topTitleHV.setFocusable(true);
        topTitleHV.setClickable(true);
        topTitleHV.setOnTouchListener(titleHVTouchListener);
        // The header view holds a second strip with the same id. It is added as a non-selectable
        // list header, so it scrolls with the rows while topTitleHV stays fixed.
        View view = LayoutInflater.from(this).inflate(R.layout.hs_finance_detail_header_view, null);
        lvHeaderHV = view.findViewById(R.id.hs_indicators_title_horizontal_view);
        //设置滑动同步
        lvHeaderHV.setFocusable(true);
        lvHeaderHV.setClickable(true);
        lvHeaderHV.setOnTouchListener(titleHVTouchListener);
        // This layout from the header view is handed to the adapter.
        LinearLayout indicatorsList = view.findViewById(R.id.hs_all_indicators_header_layout);
        topIndicatorHeader = new HSFinanceDetailIndicatorHeader(this, null);
        headerIndicatorHeader = new HSFinanceDetailIndicatorHeader(this, null);
        topTitleHV.addView(topIndicatorHeader);
        lvHeaderHV.addView(headerIndicatorHeader);
        topTitleHV.setLinkView(lvHeaderHV);
        lvHeaderHV.setLinkView(topTitleHV);
        listView = findViewById(R.id.finance_detail_listview);
        adapter = new HSFinanceDetailAdapter(this, indicatorsList);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(listViewTouchListener);
        listView.setOnScrollListener(listViewScrollListener);
        // Position 0 of the list is now this header view, which the scroll listener relies on when
        // it checks firstVisibleItem.
        listView.addHeaderView(view, null, false);
        // Order matters here. setFinanceDetailTitle calls selectTab, which needs the tab buttons
        // found, detailViewNew found, and the presenter created so it can load.
        initTabButtons();
        setFinanceDetailTitle();
        initDetailViewNew();
    }

    private void initDetailViewNew() {
        // Five period ids, one for each index 0 to 4 handled in financeDetailViewOnClicked.
        List<String> dateIds = Arrays.asList("0", "1", "2", "3", "4");
        detailViewNew.setData("", dateIds);
    }

    private void initTabButtons() {
        tbZyzb = findViewById(R.id.finance_detail_type_zyzb);
        tbLrb = findViewById(R.id.finance_detail_type_lrb);
        tbZcfz = findViewById(R.id.finance_detail_type_zcfz);
        tbXjllb = findViewById(R.id.finance_detail_type_xjllb);

        // Tapping the tab that is already selected only records the tap. A new tab goes through
        // selectTab first, so getAction reports the new tab to analytics.
        tbZyzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (selectedTab != tbZyzb) {
                    selectTab(0);
                    SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,getAction());
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tbLrb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (selectedTab != tbLrb) {
                    selectTab(1);
                    SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,getAction());
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tbZcfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (selectedTab != tbZcfz) {
                    selectTab(2);
                    SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,getAction());
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tbXjllb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                if (selectedTab != tbXjllb) {
                    selectTab(3);
                    SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,getAction());
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sends the full current filter set. Results come back through showData or showError.
     */
    private void loadData() {
        presenter.loadData(tabIndex, stockMarket, stockCode, reportType, mergedFlag, statisticType);
    }

    /**
     * Replaces the held rows and redraws. refreshList also hides the no-data view; the period bar
     * is made visible.
     */
    public void showData(List<List<FinanceDetailContentItem>> datas) {
        lists = datas;
        refreshList();
        llLoading.setVisibility(View.GONE);
        llFailed.setVisibility(View.GONE);
        detailViewNew.setVisibility(View.VISIBLE);
    }

    /**
     * Index comes from the period bar. An index outside 0 to 4 keeps the previous reportType and
     * an empty action name, but a reload still runs.
     */
    @Override
    public void financeDetailViewOnClicked(int index) {
        String action = "";
        switch (index) {
            case 0:
                reportType = QuoteInfoApi.ReportType.ALL;
                action = "stock_financial_alltab";
                break;
            case 1:
                reportType = QuoteInfoApi.ReportType.Q1;
                action = "stock_financial_firsttab";
                break;
            case 2:
                reportType = QuoteInfoApi.ReportType.S1;
                action = "stock_financial_midtab";
                break;
            case 3:
                reportType = QuoteInfoApi.ReportType.Q3;
                action = "stock_financial_thirdtab";
                break;
            case 4:
                reportType = QuoteInfoApi.ReportType.A;
                action = "stock_financial_yeartab";
        }
        SensorsAnalyticsData.sensorsCommonClick(HSFinanceDetailActivity.this,action);
        loadData();
    }

    /**
     * Used by the failure-view retry. It sets the period type and reloads without changing the
     * tab.
     */
    private void initTab(QuoteInfoApi.ReportType type) {
        reportType = type;
        loadData();
    }

    public void setFinanceDetailTitle() {
        tvTitle.setText(String.format("%s(%s)", stockName, stockCode));
        selectTab(tabIndex);
    }

    /**
     * Every tab change resets the period bar to entry 0 and reportType to ALL, then reloads.
     * isTongBi and mergedFlag carry over. An index outside 0 to 3 keeps the old button selected
     * but still stores the index.
     */
    private void selectTab(int index) {
        if (selectedTab != null) {
            selectedTab.setSelectState(false);
        }
        switch (index) {
            case 0:
                selectedTab = tbZyzb;
                break;
            case 1:
                selectedTab = tbLrb;
                break;
            case 2:
                selectedTab = tbZcfz;
                break;
            case 3:
                selectedTab = tbXjllb;
                break;
            default:
                break;
        }
        if (selectedTab != null) {
            selectedTab.setSelectState(true);
        }
        detailViewNew.select(0);
        reportType = QuoteInfoApi.ReportType.ALL;
        tabIndex = index;
        loadData();
    }

    /**
     * Hides all three status overlays. adapter is only set inside initView, so before that this
     * does nothing further.
     */
    private void refreshList() {
        llLoading.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        llFailed.setVisibility(View.GONE);
        if (adapter != null) {
            updateIndicatorHeaders();
            adapter.setDatasList(lists);
            adapter.setShowTongBi(isTongBi);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Column count comes from row 0. Example with 5 items: without comparison there are 5 columns.
     * With comparison there are 10 if the last item has a comparison, otherwise 9. Row 0 must hold
     * at least one item.
     */
    private void updateIndicatorHeaders() {
        if (lists != null && lists.size() > 0) {
            List<FinanceDetailContentItem> row = lists.get(0);
            FinanceDetailContentItem lastItem = row.get(row.size() - 1);
            int realIndex = row.size();
            if (isTongBi) {
                if (lastItem.isHasTb()) {
                    realIndex = row.size() * 2;
                } else {
                    realIndex = row.size() * 2 - 1;
                }
            }
            topIndicatorHeader.setIndexNum(realIndex);
            headerIndicatorHeader.setIndexNum(realIndex);

            // In comparison mode, item i's title goes to column 2i and the comparison label to
            // 2i+1. The first item without a comparison writes its title and stops the loop.
            // Example: in a 5-item row where only item 4 lacks one, columns 0 to 8 are filled.
            for (int i = 0; i < row.size(); i++) {
                FinanceDetailContentItem item = row.get(i);
                FinanceDetailItem titleItem = item.getDetailContent();
                if (isTongBi) {
                    if (item.isHasTb()) {
                        topIndicatorHeader.setHeaderTitle(i * 2, titleItem.getTitle());
                        headerIndicatorHeader.setHeaderTitle(i * 2, titleItem.getTitle());
                        topIndicatorHeader.setHeaderTitle(i * 2 + 1, "同比");
                        headerIndicatorHeader.setHeaderTitle(i * 2 + 1, "同比");
                    } else {
                        topIndicatorHeader.setHeaderTitle(i * 2, titleItem.getTitle());
                        headerIndicatorHeader.setHeaderTitle(i * 2, titleItem.getTitle());
                        break;
                    }
                } else {
                    topIndicatorHeader.setHeaderTitle(i, titleItem.getTitle());
                    headerIndicatorHeader.setHeaderTitle(i, titleItem.getTitle());
                }
            }
        }
    }

    /**
     * Leaves the list and the no-data view as they were, so old rows can still show under the
     * failure view.
     */
    public void showError() {
        llLoading.setVisibility(View.GONE);
        llFailed.setVisibility(View.VISIBLE);
    }

    /**
     * Passes each touch on the pinned strip to the header strip as well. Returning false lets the
     * pinned strip handle the event itself too.
     */
    private View.OnTouchListener titleHVTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            lvHeaderHV.onTouchEvent(event);
            return false;
        }
    };

    /**
     * Keeps mVerticalScrolling in step with the list's scroll state: touch scroll and fling set
     * it, idle clears it.
     */
    AbsListView.OnScrollListener listViewScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    mVerticalScrolling = true;
                    Log.d("HSFinanceDetailActivity", "SCROLL_STATE_FLING将mVerticalScrolling置为true");
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    mVerticalScrolling = false;
                    Log.d("HSFinanceDetailActivity", "SCROLL_STATE_IDLE将mVerticalScrolling置为false");
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    Log.d("HSFinanceDetailActivity", "SCROLL_STATE_TOUCH_SCROLL将mVerticalScrolling置为true");
                    mVerticalScrolling = true;
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onScroll(AbsListView view, final int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            // A first visible position of 1 or more means the header view at position 0 has left
            // the top. It is then realigned to the pinned strip's offset before it draws again.
            if (firstVisibleItem >= 1) {
                if (lvHeaderHV.getScrollX() != topTitleHV.getScrollX()) {
                    lvHeaderHV.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            ViewTreeObserver observer = lvHeaderHV.getViewTreeObserver();
                            // The listener removes itself so it runs once. Returning false cancels
                            // the current draw pass so the new offset is used.
                            observer.removeOnPreDrawListener(this);
                            lvHeaderHV.setScrollX(topTitleHV.getScrollX());
                            return false;
                        }
                    });
                }
            }

        }
    };

    /**
     * startX and startY are set on ACTION_DOWN. isMoving marks that the direction of the current
     * gesture is decided, and isHorizontalMoving holds that direction.
     */
    private float startX, startY;
    private boolean isMoving, isHorizontalMoving;

    /**
     * Decides a gesture's direction once, when one axis moves past the touch slop and further than
     * the other. Example with a slop of 16: dx 30, dy 10 is horizontal and is consumed (true), so
     * the list does not scroll. dx 5, dy 20 is vertical and returns false, so the list scrolls.
     * Equal distances decide nothing yet.
     */
    private View.OnTouchListener listViewTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            boolean result = false;
            int mScrollTouchSlop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    if (!isMoving) {
                        float endX = event.getX();
                        float endY = event.getY();
                        float disX = Math.abs(endX - startX);
                        float disY = Math.abs(endY - startY);
                        if (disX > mScrollTouchSlop && disX > disY) {
                            isHorizontalMoving = true;
                            isMoving = true;
                            result = true;
                        } else if (disY > mScrollTouchSlop && disY > disX) {
                            isHorizontalMoving = false;
                            isMoving = true;
                        }
                    } else {
                        if (isHorizontalMoving) {
                            result = true;
                        } else {
                            result = false;
                        }
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    isMoving = false;
                    isHorizontalMoving = false;
                    startX = event.getX();
                    startY = event.getY();
                    // ACTION_DOWN is consumed here, so the list's own handler does not receive it.
                    result = true;
                    break;

            }
            // Forwards to the pinned strip when the gesture is horizontal or the list is not
            // scrolling vertically. Moves made before the direction is decided reach the strip
            // only while the list is idle.
            if (!mVerticalScrolling || isHorizontalMoving) {
                topTitleHV.onTouchEvent(event);
            }
            Log.d("HSFinanceDetailActivity", "onTouch: 返回值为" + result);
            return result;
        }
    };

    /**
     * Sets the alpha of the whole activity window: 0.5 while the merge-flag popup is open, 1 after
     * it closes.
     */
    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = HSFinanceDetailActivity.this
                .getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        HSFinanceDetailActivity.this.getWindow().setAttributes(lp);
    }

    /**
     * Reports the key press to the tracing instrumentation, then keeps the default key handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The remaining lifecycle overrides only wrap the default calls with tracing hooks.
     */
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
