/*
 * Builds a watchlist screen with several parts: a header quote for one of three main indices, a
 * drop-down popup of per-index mini charts, an ad banner, a hot-stock area, shortcut buttons and a
 * child list fragment below. Hot stocks are fetched once from DataCenter. Once they arrive, the
 * view model's watchlist LiveData chooses between a compact marquee and an expanded three-card
 * view: compact when the watchlist has entries, expanded when it is empty. That choice stops once
 * the user touches the area. Quote views start when the fragment becomes visible, stop when it is
 * hidden, and are released in onDestroyView together with the banner callback, bus registration
 * and view bindings.
 */
package com.dx168.efsmobile.quote.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.data.BriefStockBean;
import com.nortevio.data.CustomStockBean;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.quote.IStockInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.application.MainEvent;
import com.dx168.efsmobile.chart.MiniAvgVolumeChart;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.viewModel.CustomQuoteViewModel;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.GlobalRequest;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.dx168.efsmobile.widgets.MarqueeView;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.dx168.efsmobile.widgets.quote.SqvHotCustomElement;
import com.dx168.efsmobile.widgets.quote.SqvTradeStatusViewElement;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.weex.data.WeexArgs;
import com.obnoria.weex.view.WxActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CustomQuoteWrapperFragment extends BaseFragment {
    /**
     * Child list fragment created in init and pushed into fl_fragment_container below the header
     * areas.
     */
    private CustomListFragment customListFragment;

    /**
     * These three arrays are parallel: one index gives one entry's name, code and market.
     * currentPopupSelect, the pager positions and the chart positions all index into them, so they
     * must keep the same length and order.
     */
    private static final String[] MAIN_PLATES_STOCKNAME = new String[]{"上证指数", "深证成指", "创业板指"};
    private static final String[] MAIN_PLATES_STOCKCODE = new String[]{"000001", "399001", "399006"};
    private static final String[] MAIN_PLATES_MARKET = new String[]{"sh", "sz", "sz"};

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.fl_fragment_container)
    FrameLayout flFragmentContainer;

    private CustomQuoteViewModel mCustomQuoteViewModel;

    @BindView(R.id.sqv_index)
    SimpleQuoteView sqvIndex;
    /**
     * Index into the three parallel arrays for the index shown in the header quote view. It starts
     * at 0 and changes only when the popup pager selects a page.
     */
    private int currentPopupSelect;
    /**
     * One mini chart per main index, in array order, built when the popup is first created. It
     * stays null until the user first taps the header quote.
     */
    private ArrayList<MiniAvgVolumeChart> viewList;

    @BindView(R.id.v_divider_banner)
    View dividerView;
    @BindView(R.id.ad_banner)
    AdBannerView adBanner;
    /**
     * Kept as a field so onDestroyView can remove the exact instance that initBanner registered
     * with DataCenter.
     */
    private DataCenter.BannerCallBack bannerCallback;

    @BindView(R.id.mv_hot_stock)
    MarqueeView<BriefStockBean> mvHotStock;

    @BindView(R.id.rl_hot_stock_expand)
    RelativeLayout rlHotStockExpand;
    @BindView(R.id.sqv_hot_1)
    SimpleQuoteView sqvHot1;
    @BindView(R.id.sqv_hot_2)
    SimpleQuoteView sqvHot2;
    @BindView(R.id.sqv_hot_3)
    SimpleQuoteView sqvHot3;
    @BindView(R.id.tv_hot_switch)
    TextView tvHotSwitch;
    @BindView(R.id.rl_hot_stock_shrink)
    RelativeLayout rlHotStockShrink;
    @BindView(R.id.iv_hot_expand_toggle)
    ImageView ivHotExpandToggle;
    @BindView(R.id.iv_hot_shrink_toggle)
    ImageView ivHotShrinkToggle;

    /**
     * Hot-stock list from DataCenter. It is null until the fetch succeeds, and every hot-stock
     * method treats null or empty as "hide both areas".
     */
    private List<BriefStockBean> hotStocks;
    /**
     * Quote views for the compact marquee, built lazily from the first three hot stocks and reused
     * each time the compact area is shown. onDestroyView sets it back to null so the next view
     * builds fresh ones.
     */
    private List<SimpleQuoteView> marqueeSqvs;
    /**
     * Zero-based page of three hot stocks shown in the expanded area. Page p covers positions 3p
     * to 3p+2.
     */
    private int currentStocksPage;

    /**
     * Created on the first tap of the header quote, then reused. Later taps only recompute its
     * height.
     */
    private PopupWindow indexPopup;
    /**
     * Arrow icon inside the header quote view. It is flipped between up and down as the popup
     * opens and closes.
     */
    private ImageView ivIndexPopupToggle;

    private Unbinder bind;
    private LiveData<List<CustomQuoteNew>> mLifeCycleCustomQuotes;
    /**
     * Beans backing the marquee, in the same order as marqueeSqvs. Position i in one matches
     * position i in the other.
     */
    private ArrayList<BriefStockBean> mMarqueeStocks;
    private boolean mHasSetData;

    /**
     * Once true, the watchlist observer no longer switches between the compact and expanded areas,
     * so the user's last choice stays. It is set by every hot-stock click and by some bus events.
     */
    private boolean mIsUserTouchedHotStocks = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment",container);
        View inflate = inflater.inflate(R.layout.fragment_quote_custom_wrapper, container, false);
        // Bindings are released in onDestroyView. Every @BindView field is usable only between
        // these two points.
        bind = ButterKnife.bind(this, inflate);
        // Paired with unregister in onDestroyView. It is needed for onHotStockCustomAdded to
        // receive events.
        BusProvider.getInstance().register(this);

        // Scoped to this fragment, so the same view model survives configuration changes while the
        // fragment lives.
        mCustomQuoteViewModel = new ViewModelProvider(this).get(CustomQuoteViewModel.class);

        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment");
        return inflate;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs after views are bound. Each step below needs the bound views, and the header quote must
     * get its extension element before it is fed data.
     */
    private void init() {
        currentPopupSelect = 0;

        sqvIndex.addExtensionElements(new SqvTradeStatusViewElement());
        // Looked up once here, because the popup code toggles this arrow without going back
        // through the header view.
        ivIndexPopupToggle = sqvIndex.findViewById(R.id.iv_toggle);
        feedIndexQuoteData();

        // Both hot-stock areas stay hidden until hot-stock data arrives. On fetch failure they are
        // never shown.
        rlHotStockExpand.setVisibility(View.GONE);
        rlHotStockShrink.setVisibility(View.GONE);

        sqvHot1.addExtensionElements(new SqvHotCustomElement());
        sqvHot2.addExtensionElements(new SqvHotCustomElement());
        sqvHot3.addExtensionElements(new SqvHotCustomElement());

        DataCenter.getInstance().fetchHotStockData(new DataCenter.HotStockCallBack() {
            @Override
            public void onSuccess(List<BriefStockBean> data) {
                hotStocks = data;
                try {
                    // The one-off check runs first so the right area shows immediately. The
                    // observer then keeps it updated as the watchlist changes. The catch keeps an
                    // exception in either step from escaping the callback.
                    onHotStockUpdate();
                    observeCustomQuotes2RefreshHotStock();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Does nothing, so the hot-stock areas stay hidden and the watchlist observer is never
            // registered.
            @Override
            public void onFailure() {

            }
        });

        customListFragment = new CustomListFragment();
        pushFragment(customListFragment, R.id.fl_fragment_container);

        initBanner();
    }

    /**
     * Registers a callback that shows or hides the banner. The data itself is requested in
     * onFragmentVisible through GlobalRequest, so the callback may fire each time the fragment
     * becomes visible.
     */
    private void initBanner() {
        adBanner.setRatio(0.27733332f);
        adBanner.setFromTag("zx_banner");
        bannerCallback = new DataCenter.BannerCallBack() {
            @Override
            public BannerType getType() {
                return BannerType.ZX_BANNER;
            }

            @Override
            public void call(List<AdBanner> datas) {
                // An empty list or landscape orientation hides the banner and shows the divider in
                // its place. The two views are always set to opposite visibility.
                if (datas == null || datas.size() == 0 || isLandscape()) {
                    adBanner.setVisibility(View.GONE);
                    dividerView.setVisibility(View.VISIBLE);
                } else {
                    adBanner.setVisibility(View.VISIBLE);
                    dividerView.setVisibility(View.GONE);
                    adBanner.setData(datas);
                    adBanner.start();
                }
            }
        };
        DataCenter.getInstance().addBannerCallback(bannerCallback);
    }

    /**
     * Registered only after hot stocks arrive. It is tied to the view lifecycle owner, so it stops
     * with the view and a new view registers a new one.
     */
    private void observeCustomQuotes2RefreshHotStock() {
        mCustomQuoteViewModel.getCustomQuotesLiveData().observe(getViewLifecycleOwner(), customQuoteNews -> {
            // Refreshes the expanded cards on every watchlist change, even after the user has
            // touched the area.
            updateExpandAreaSqvs();

            if (mIsUserTouchedHotStocks) {
                return;
            }

            // Same three-way rule as onHotStockUpdate: no hot stocks hides both areas, a non-empty
            // watchlist shows the compact one, an empty watchlist shows the expanded one.
            if (hotStocks == null || hotStocks.isEmpty()) {
                changeShrinkAreaVisibility(false);
                changeExpandAreaVisibility(false);
            } else if (customQuoteNews.size() > 0) {
                changeShrinkAreaVisibility(true);
                changeExpandAreaVisibility(false);
            } else {
                changeShrinkAreaVisibility(false);
                changeExpandAreaVisibility(true);
            }
        });
    }

    /**
     * Feeds the header quote with the entry at currentPopupSelect. For example, 1 takes element 1
     * of each array.
     */
    private void feedIndexQuoteData() {
        sqvIndex.feedData(MAIN_PLATES_STOCKNAME[currentPopupSelect], MAIN_PLATES_MARKET[currentPopupSelect], MAIN_PLATES_STOCKCODE[currentPopupSelect]);
    }

    @OnClick(R.id.sqv_index)
    public void onIndexQuoteViewClicked() {
        SensorsAnalyticsData.sensorsCommonClick(getActivity(), "zx_price");
        if (indexPopup == null) {
            initViewPagerPop();
        } else {
            // The header's on-screen position can change between taps, so the height is recomputed
            // before each toggle.
            resetPopupHeight();
        }

        if (!indexPopup.isShowing()) {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_IndexShow");
            indexPopup.showAsDropDown(sqvIndex);
            ivIndexPopupToggle.setImageResource(R.drawable.ic_custom_list_arrow_up);
            handleMarketChart(currentPopupSelect);
        } else {
            ivIndexPopupToggle.setImageResource(R.drawable.ic_custom_list_arrow_down);
            if (indexPopup.isShowing()) indexPopup.dismiss();
        }
    }

    private void initViewPagerPop() {
        // Inflated without a parent because the root is handed to the PopupWindow, not to a view
        // hierarchy.
        @SuppressLint("InflateParams") final View v = getLayoutInflater().inflate
                (R.layout.pop_quote_viewpager, null);

        // Tapping the filled area below the pager closes the popup. The dismiss listener then
        // destroys the charts and resets the arrow.
        ViewUtils.setOnClickListener(v.findViewById(R.id.view_fill_background), view -> {
            if (indexPopup != null) {
                indexPopup.dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        indexPopup = new PopupWindow(getActivity());

        // Outside-touchable, focusable and given a background drawable so that touches outside and
        // the back key dismiss it. The background is needed on some platform versions for outside
        // touches to work.
        indexPopup.setOutsideTouchable(true);
        indexPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Must run after the PopupWindow exists, because it reads and sets the popup's height.
        resetPopupHeight();
        ViewPager vpQuotesCustome = v.findViewById(R.id.vp_quotes_custome);
        XTabLayout xTab = v.findViewById(R.id.tabs);
        indexPopup.setContentView(v);
        indexPopup.setBackgroundDrawable(new BitmapDrawable(null, ""));
        indexPopup.setFocusable(true);
        viewList = new ArrayList<>();
        for (int i = 0; i < MAIN_PLATES_STOCKCODE.length; i++) {
            // Copied into an effectively final local so each chart's click lambda keeps its own
            // position.
            final int contractPosition = i;
            MiniAvgVolumeChart miniAvgVolumeChart = new MiniAvgVolumeChart(getActivity());
            // Every chart gets the full three-index list; contractPosition only picks which entry
            // the detail page opens at.
            List<QuoteBean> list = new ArrayList<QuoteBean>() {
                {
                    add(new QuoteBean(MAIN_PLATES_MARKET[0], MAIN_PLATES_STOCKCODE[0], MAIN_PLATES_STOCKNAME[0]));
                    add(new QuoteBean(MAIN_PLATES_MARKET[1], MAIN_PLATES_STOCKCODE[1], MAIN_PLATES_STOCKNAME[1]));
                    add(new QuoteBean(MAIN_PLATES_MARKET[2], MAIN_PLATES_STOCKCODE[2], MAIN_PLATES_STOCKNAME[2]));
                }
            };
            // Opening the detail page passes the whole three-index list plus this chart's
            // position. The detail page can then start at this index and still page to the others.
            miniAvgVolumeChart.setListener(view -> {
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_Index_TimeSharingplan");
                NavHelper.launchFrag(activity, QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_LIST", list, "CONTRACT_POSITION", contractPosition));
                return true;
            });
            viewList.add(miniAvgVolumeChart);
        }

        // Pages are the prebuilt chart views themselves. instantiateItem adds the view and returns
        // it as the page key, which is why isViewFromObject compares by identity.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Stops the chart before removing it from the container, so a removed page does
                // not keep loading data.
                viewList.get(position).destroy();
                container.removeView(viewList.get(position));
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(viewList.get(position));
                return viewList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Supplies the tab labels, because setupWithViewPager reads titles from this
                // adapter.
                return MAIN_PLATES_STOCKNAME[position];
            }
        };
        // The limit of 3 covers every page, so all three charts stay attached while the user
        // swipes.
        vpQuotesCustome.setOffscreenPageLimit(3);
        vpQuotesCustome.setAdapter(mPagerAdapter);
        xTab.setupWithViewPager(vpQuotesCustome);

        vpQuotesCustome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                currentPopupSelect = position;
                feedIndexQuoteData();
                handleMarketChart(position);
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Destroys every chart when the popup closes. Reopening then restarts only the current
        // chart through handleMarketChart.
        indexPopup.setOnDismissListener(() -> {
            if (!ArrayUtils.isEmpty(viewList))
                for (MiniAvgVolumeChart miniAvgVolumeChart : viewList) {
                    miniAvgVolumeChart.destroy();
                }
            ivIndexPopupToggle.setImageResource(R.drawable.ic_custom_list_arrow_down);
        });
    }

    /**
     * Sizes the popup to fill from the bottom edge of the header quote down to the top of the
     * host's bottom tab, or to the screen height when there is no tab. For example, a header at
     * y=300 with height 120 and a tab at y=1800 gives 1800 - 420 = 1380.
     */
    private void resetPopupHeight() {
        int[] location = new int[2];
        sqvIndex.getLocationInWindow(location);
        // Despite the name, this is the header's bottom edge in window coordinates, not a window
        // height.
        int windowHeight = location[1] + sqvIndex.getHeight();

        View bottomTab = null;
        if (getActivity() instanceof MainActivity) {
            bottomTab = ((MainActivity) getActivity()).getBottomTab();
        }

        int popHeight;
        if (bottomTab != null) {
            int[] windowPos = new int[2];
            bottomTab.getLocationInWindow(windowPos);
            popHeight = windowPos[1];
        } else {
            popHeight = SysUtils.getHeight(getContext());
        }

        int finalHeight = popHeight - windowHeight;
        // Sets the height only when it changed, to avoid resizing the popup on every tap.
        if (indexPopup.getHeight() != finalHeight) {
            indexPopup.setHeight(finalHeight);
        }
    }

    /**
     * The bounds check covers a null viewList and a position past the chart list. The chart at the
     * given position is started with the array entry at currentPopupSelect. Both callers pass a
     * position equal to currentPopupSelect.
     */
    private void handleMarketChart(int position) {
        if (viewList != null && viewList.size() > position) {
            MiniAvgVolumeChart miniAvgVolumeChart = viewList.get(position);
            miniAvgVolumeChart.start(MAIN_PLATES_MARKET[currentPopupSelect], MAIN_PLATES_STOCKCODE[currentPopupSelect]);
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();

        subscribeQuote();

        GlobalRequest.queryAdBanners(BannerType.ZX_BANNER);
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();

        unSubscribeQuote();
    }

    @OnClick({R.id.tv_abnormal, R.id.tv_news, R.id.tv_fund, R.id.tv_scene})
    public void onShortCutClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_abnormal:
                SensorsAnalyticsData.sensorsCommonClick(activity, "zx_yd");
                StockAbnormalActivity.startStockAbnormal(activity, 1, 2);
                break;
            case R.id.tv_news:
                SensorsAnalyticsData.track(activity, "zx_news");

                Map<String, Object> args = new HashMap<String, Object>() {
                    {
                        put("firstIndex", "zixuan");
                        put("secondIndex", "kandian");
                    }
                };
                BusProvider.getInstance().post(new MainEvent.NavigateEvent(MainActivity.NavigateType.HOME, args));
                break;
            case R.id.tv_fund:
                SensorsAnalyticsData.track(activity, "zx_funds");

                startActivity(new Intent(activity, CapitalFlowsActivity.class));
                break;
            case R.id.tv_scene:
                SensorsAnalyticsData.sensorsCommonClick(activity, "Zx_qj");
                // The emitted value is unused and only triggers the map step. The watchlist query
                // runs on the io scheduler, and the result is handled on the main thread.
                Observable.just("")
                        .subscribeOn(Schedulers.io())
                        .map(a -> {
                            // Keeps only watchlist entries that MarketUtil counts as common
                            // stocks.
                            return QuoteUtil.queryCustomStocks(activity, stock -> MarketUtil.isCommonStock(stock.marketId, stock.stockCode));
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(customStocks -> {
                            // Opens the overview page for the first qualifying watchlist stock.
                            // With none, it falls back to the first hot stock. With no hot stocks
                            // either, nothing opens, and the error consumer also does nothing.
                            if (customStocks != null && customStocks.size() != 0) {
                                WxActivity.startWithId(activity, "over_page", "", new WeexArgs().setStockMarket(customStocks.get(0).getMarketId()).setStockCode(customStocks.get(0).getStockCode()).setPageType("OverViewDetail"));
                            } else {
                                DataCenter dataCenter = DataCenter.getInstance();
                                dataCenter.fetchHotStockData(new DataCenter.HotStockCallBack() {
                                    @Override
                                    public void onSuccess(List<BriefStockBean> data) {
                                        ArrayList<IStockInfo> tempList = new ArrayList();
                                        // Takes at most the first three hot stocks. For example, a
                                        // list of 2 gives subList(0, 2). Only the first of those
                                        // is used below.
                                        if (data != null) tempList.addAll(data.subList(0, Math.min(3, data.size())));
                                        if (tempList.isEmpty()) {
                                            return;
                                        }

                                        //3.总览页面
                                        WxActivity.startWithId(activity, "over_page", "", new WeexArgs().setStockMarket(tempList.get(0).getMarketId()).setStockCode(tempList.get(0).getStockCode()).setPageType("OverViewDetail"));
                                    }

                                    @Override
                                    public void onFailure() {

                                    }
                                });
                            }
                        }, throwable -> {
                        });
                break;
        }
    }

    /**
     * One-off version of the observer's visibility rule. It reads the watchlist directly through
     * QuoteUtil instead of waiting for LiveData.
     */
    private void onHotStockUpdate() {
        if (hotStocks == null || hotStocks.isEmpty()) {
            changeShrinkAreaVisibility(false);
            changeExpandAreaVisibility(false);
            return;
        }

        List<CustomStockBean> customLs = QuoteUtil.queryCustomStocks(activity);
        if (customLs.size() > 0) {
            changeShrinkAreaVisibility(true);
            changeExpandAreaVisibility(false);
        } else {
            changeShrinkAreaVisibility(false);
            changeExpandAreaVisibility(true);
        }
    }

    /**
     * Showing lazily builds the marquee views once from up to three hot stocks and starts the
     * marquee with them. Hiding stops every marquee view, clears the marquee and hides the row.
     * Exceptions are caught and printed.
     */
    private void changeShrinkAreaVisibility(boolean visible) {
        try {
            if (visible) {
                if (hotStocks == null || hotStocks.isEmpty()) {
                    return;
                }
                // Built only once per view. Later calls reuse the same views and beans, even if
                // hotStocks has changed since.
                if (marqueeSqvs == null) {
                    marqueeSqvs = new ArrayList<>();
                    mMarqueeStocks = new ArrayList<BriefStockBean>();
                    // With 5 hot stocks this builds 3 views, and with 2 it builds 2.
                    for (int i = 0; i < Math.min(3, hotStocks.size()); i++) {
                        final BriefStockBean stock = hotStocks.get(i);
                        mMarqueeStocks.add(stock);

                        SimpleQuoteView smv = new SimpleQuoteView(activity);
                        smv.setLayoutResId(R.layout.item_sqv_custom_marquee);
                        smv.setColorEffectMode(1);
                        smv.feedData(stock.stockName, stock.marketType, stock.stockCode);
                        smv.setClickable(false);

                        marqueeSqvs.add(smv);
                    }
                }
                // The item factory returns the prebuilt view at each position, so marquee position
                // i maps to marqueeSqvs entry i.
                mvHotStock.startWithCustomDatas(mMarqueeStocks, (v, position, obj) -> marqueeSqvs.get(position));
                rlHotStockShrink.setVisibility(View.VISIBLE);
            } else {
                if (marqueeSqvs != null && !marqueeSqvs.isEmpty()) {
                    for (SimpleQuoteView smv : marqueeSqvs) {
                        smv.stop();
                    }
                }
                mvHotStock.clearCustomDatas();
                rlHotStockShrink.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Showing refreshes the three cards for the current page before making the row visible. Hiding
     * also stops all three cards so they do not keep updating while hidden.
     */
    private void changeExpandAreaVisibility(boolean visible) {
        if (visible) {
            if (hotStocks == null || hotStocks.isEmpty()) {
                return;
            }

            updateExpandAreaSqvs();

            rlHotStockExpand.setVisibility(View.VISIBLE);
        } else {
            rlHotStockExpand.setVisibility(View.GONE);
            sqvHot1.stop();
            sqvHot2.stop();
            sqvHot3.stop();
        }
    }

    /**
     * Maps the current page to three consecutive hot-stock positions. For example, page 1 feeds
     * positions 3, 4 and 5.
     */
    private void updateExpandAreaSqvs() {
        if (hotStocks == null || hotStocks.isEmpty()) {
            return;
        }
        updateExpandAreaSqv(sqvHot1, currentStocksPage * 3);
        updateExpandAreaSqv(sqvHot2, currentStocksPage * 3 + 1);
        updateExpandAreaSqv(sqvHot3, currentStocksPage * 3 + 2);
    }

    private void updateExpandAreaSqv(SimpleQuoteView sqv, int position) {
        if (hotStocks == null || hotStocks.isEmpty()) {
            return;
        }
        // Positions past the end hide the card and stop it. With 7 stocks on page 2, positions 7
        // and 8 hide the second and third cards.
        if (position < hotStocks.size()) {
            BriefStockBean stock = hotStocks.get(position);
            sqv.feedData(stock.stockName, stock.marketType, stock.stockCode);
            sqv.setVisibility(View.VISIBLE);
        } else {
            sqv.setVisibility(View.GONE);
            sqv.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Removed and nulled, so DataCenter no longer calls back into views that are being
        // destroyed.
        if (bannerCallback != null) {
            DataCenter.getInstance().removeBannerCallback(bannerCallback);
            bannerCallback = null;
        }
        changeShrinkAreaVisibility(false);
        changeExpandAreaVisibility(false);
        if (sqvIndex != null) {
            sqvIndex.release();
        }
        if (sqvHot1 != null) {
            sqvHot1.release();
        }
        if (sqvHot2 != null) {
            sqvHot2.release();
        }
        if (sqvHot3 != null) {
            sqvHot3.release();
        }
        if (marqueeSqvs != null) {
            for (SimpleQuoteView smv : marqueeSqvs) {
                smv.release();
            }
            marqueeSqvs = null;
        }
        // Dismissing also runs the popup's dismiss listener, which destroys the charts.
        if (indexPopup != null && indexPopup.isShowing()) {
            indexPopup.dismiss();
        }

        BusProvider.getInstance().unregister(this);
        bind.unbind();
    }

    @OnClick({R.id.rl_hot_stock_shrink, R.id.iv_hot_expand_toggle, R.id.iv_hot_shrink_toggle, R.id.tv_hot_switch})
    public void onHotStockAreaClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_hot_stock_shrink:
            case R.id.iv_hot_expand_toggle:
                mIsUserTouchedHotStocks = true;
                SensorsAnalyticsData.sensorsCommonClick(activity, "zx_hotsearch_open");

                changeShrinkAreaVisibility(false);
                changeExpandAreaVisibility(true);
                break;
            case R.id.iv_hot_shrink_toggle:
                mIsUserTouchedHotStocks = true;
                SensorsAnalyticsData.sensorsCommonClick(activity, "zx_hotsearch_close");

                changeShrinkAreaVisibility(true);
                changeExpandAreaVisibility(false);
                break;
            case R.id.tv_hot_switch:
                mIsUserTouchedHotStocks = true;
                SensorsAnalyticsData.sensorsCommonClick(activity, "zx_hotsearch_change");

                // Page count rounds up. For example, 7 stocks give ceil(7/3) = 3 pages, so the
                // page goes 0, 1, 2, then back to 0.
                final int pageCount = (int) Math.ceil(hotStocks.size() / 3f);
                currentStocksPage = currentStocksPage < pageCount - 1 ? currentStocksPage + 1 : 0;

                updateExpandAreaSqvs();
                break;
        }
    }

    @OnClick({R.id.sqv_hot_1, R.id.sqv_hot_2, R.id.sqv_hot_3})
    public void onHotSearchClicked(View view) {
        switch (view.getId()) {
            case R.id.sqv_hot_1:
            case R.id.sqv_hot_2:
            case R.id.sqv_hot_3:
                mIsUserTouchedHotStocks = true;
                handleHotSearchSqvClick(view);
                break;
        }
    }

    /**
     * Delegates to the card's own default click behaviour, then logs the analytics event.
     */
    private void handleHotSearchSqvClick(View view) {
        if (view instanceof SimpleQuoteView) {
            ((SimpleQuoteView) view).getDefaultOnClickListener().onClick(view);
            SensorsAnalyticsData.sensorsCommonClick(activity, "zx_hotsearch_stock");
        }
    }

    /**
     * Starts each bound quote view and any built marquee views. The null checks cover views that
     * are not bound and a marquee that was never built.
     */
    private void subscribeQuote() {
        if (sqvIndex != null) {
            sqvIndex.start();
        }
        if (sqvHot1 != null) {
            sqvHot1.start();
        }
        if (sqvHot2 != null) {
            sqvHot2.start();
        }
        if (sqvHot3 != null) {
            sqvHot3.start();
        }
        if (marqueeSqvs != null) {
            for (SimpleQuoteView smv : marqueeSqvs) {
                smv.start();
            }
        }
    }

    /**
     * Mirror of subscribeQuote. It stops the same set of views without releasing them.
     */
    private void unSubscribeQuote() {
        if (sqvIndex != null) {
            sqvIndex.stop();
        }
        if (sqvHot1 != null) {
            sqvHot1.stop();
        }
        if (sqvHot2 != null) {
            sqvHot2.stop();
        }
        if (sqvHot3 != null) {
            sqvHot3.stop();
        }
        if (marqueeSqvs != null) {
            for (SimpleQuoteView smv : marqueeSqvs) {
                smv.stop();
            }
        }
    }

    @Subscribe
    public void onHotStockCustomAdded(Event.CustomCategoriesChangeEvent event) {
        if (event == null) return;

        if (event.type == 5) {
            mIsUserTouchedHotStocks = true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(),isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),"com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),"com.dx168.efsmobile.quote.fragment.CustomQuoteWrapperFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint( isVisibleToUser,getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
