/*
 * Shows a panorama of the user's watch-list stocks: an index quote bar, a chart fed with one quote
 * per stock, and a stack of swipeable stock cards below the chart. Each time the fragment becomes
 * visible it reads common stocks from local watch-list storage on an io thread, or falls back to
 * up to three hot stocks from DataCenter, and hands the list to feedStockDatas. That method
 * records each stock's slot in indexMap, subscribes quoteListener for every stock and starts a
 * timer. feedChartData draws the chart either when every slot has a complete quote or when the
 * timer fires, whichever comes first.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.data.BriefStockBean;
import com.nortevio.data.quote.IStockInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UIHandler;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.CustomSceneChart;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.adapter.StockSceneCardAdapter;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;
import com.dx168.efsmobile.widgets.quote.SqvCustomizeElementImpl;
import com.dx168.efsmobile.widgets.quote.SqvSnapTimeElement;
import com.dx168.efsmobile.widgets.swipecards.SwipeCardCallBack;
import com.dx168.efsmobile.widgets.swipecards.SwipeCardConfig;
import com.dx168.efsmobile.widgets.swipecards.SwipeCardLayoutManger;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 自选股全景
 */
public class CustomSceneFragment extends BaseFragment {

  /**
   * Milliseconds after which the quotes received so far are drawn, even if some stocks never
   * answered.
   */
  private static final int CHART_TIME_OUT = 5000;//图表超时时间
  /**
   * Milliseconds the first-use guide stays up before it hides itself; hiding it also stores the
   * flag that keeps it from showing again.
   */
  private static final int GUIDE_SHOW_TIME = 3200;//首次引导过渡画面显示时间

  public NBSTraceUnit _nbs_trace;

  @BindView(R.id.line_chart)
  CustomSceneChart customSceneChart;
  @BindView(R.id.pb_chart)
  ProgressBar pbChart;
  @BindView(R.id.sqv_index)
  SimpleQuoteView sqvIndex;
  @BindView(R.id.rv_cards)
  RecyclerView rvCards;
  @BindView(R.id.tv_add_custom_hint)
  TextView tvHint;
  @BindView(R.id.ll_guide)
  LinearLayout llGuide;

  /**
   * 无自选股时的空页面
   */
  @BindView(R.id.iv_custom_empty)
  ImageView ivCustomEmpty;

  private Timer timer;
  /**
   * One slot per stock, in the same order as the current list; a slot stays null until that
   * stock's first complete quote arrives.
   */
  private QuoteWrap[] quoteArr;
  /**
   * Maps market id plus stock code, e.g. "sh" + "600000" to "sh600000", onto the stock's slot in
   * quoteArr. Entries are removed as quotes arrive, so an empty map means every slot is filled.
   * The listener builds its key from exchange id plus instrument id, so a quote only matches when
   * those give the same string.
   */
  private ArrayMap<String, Integer> indexMap;
  private AbstractQuoteListener quoteListener;
  private StockSceneCardAdapter cardAdapter;
  private Unbinder bind;
  /**
   * Stocks currently shown; when it is null or empty, the next fetch shows the progress bar.
   */
  private ArrayList<IStockInfo> stockDatas;

  /**
   * Reset in init and set by fetchCustomData.
   */
  private boolean isDataFetched;//本次打开页面是否获取过自选股数据


  @Override public void onCreate(Bundle savedInstanceState) {
    NBSTraceEngine.startTracingInFragment(getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
        "com.dx168.efsmobile.quote.fragment.CustomSceneFragment", container);
    View view = inflater.inflate(R.layout.fragment_quote_custom_scene, container, false);
    bind = ButterKnife.bind(this, view);
    BusProvider.getInstance().register(this);
    NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
        "com.dx168.efsmobile.quote.fragment.CustomSceneFragment");
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    init();
  }

  /**
   * initCustomDatas must run before any fetch, since fetchCustomData and feedStockDatas use
   * indexMap and quoteListener without null checks.
   */
  private void init() {
    isDataFetched = false;
    initChart();
    initSqv();
    initCustomDatas();
    initCardsList();
  }

  private void initChart() {
    Utils.init(activity);
    customSceneChart.setDragEnabled(true);
    customSceneChart.setScaleEnabled(false);
    customSceneChart.setDrawBorders(true);
    customSceneChart.setMinOffset(0);
  }

  private void initSqv() {
    //快照时间元素
    SqvSnapTimeElement snapTimeElement = new SqvSnapTimeElement("yyyy/MM/dd HH:mm");
    //自定义元素，把指数涨跌同步到图表
    SqvCustomizeElementImpl extensionElement = new SqvCustomizeElementImpl() {
      @Override
      public void onQuoteUpdate(QuoteWrap quoteWrap) {
        super.onQuoteUpdate(quoteWrap);
        // Only quotes that carry a change value are passed to the chart; the chart field is null
        // after the view is unbound.
        if (quoteWrap != null && quoteWrap.dyna != null && quoteWrap.dyna.hasUpdown()) {
          if (customSceneChart != null) {
            customSceneChart.setIndexUpdown((float) quoteWrap.dyna.getUpdown());
          }
        }
      }
    };
    sqvIndex.addExtensionElements(snapTimeElement, extensionElement);
    //对指数数据进行订阅
    sqvIndex.feedData("上证", "sh", "000001");
  }

  private void initCustomDatas() {
    indexMap = new ArrayMap<>();
    quoteListener = new AbstractQuoteListener() {
      @Override public void onReceive(QuoteWrap wrap) {
        // The quote work is posted through UIHandler, the same handler the timer uses to call
        // feedChartData.
        UIHandler.get().post(
                () -> {
                  // Incomplete snapshots are ignored, as is anything arriving before the first
                  // list has created quoteArr.
                  if (wrap.isDataComplete() && quoteArr != null) {
                    String key = wrap.getExchangeID() + wrap.getInstrumentID();
                    // The key is removed once its slot is filled, so later quotes for that stock,
                    // or quotes for stocks not in the current list, are dropped and each slot is
                    // written once per list.
                    if (!indexMap.containsKey(key)) return;
                    int index = indexMap.get(key);
                    // Guards against an index that does not fit the current array.
                    if (index > quoteArr.length - 1) return;
                    indexMap.remove(key);
                    quoteArr[index] = wrap.clone();
                    // When the last missing slot is filled, the chart is drawn right away without
                    // waiting for the timer.
                    if (indexMap.isEmpty()) {
                      feedChartData();
                    }
                  }
                }
        );
      }
    };
  }

  private void initCardsList() {
    SwipeCardConfig customSceneCardConfig = SwipeCardConfig.buildCustomSceneCardConfig();
    rvCards.setLayoutManager(new SwipeCardLayoutManger(customSceneCardConfig));
    cardAdapter = new StockSceneCardAdapter(getChildFragmentManager());
    // Extends the swipe callback only to report each swipe as an analytics event.
    SwipeCardCallBack swipeCardCallBack = new SwipeCardCallBack(customSceneCardConfig, cardAdapter) {
      @Override public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        super.onSwiped(viewHolder, direction);
        SensorsAnalyticsData.track(activity, "Zxqj_slidecard");
      }
    };
    ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCardCallBack);
    touchHelper.attachToRecyclerView(rvCards);
    rvCards.setAdapter(cardAdapter);
    //高度改变更新卡片列表的Padding
    customSceneChart.getViewTreeObserver()
        .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
          // Starts at 0, so the first layout with a nonzero chart bottom updates the padding;
          // after that, only a moved bottom does.
          int preBottom;

          @Override public void onGlobalLayout() {
            if (customSceneChart != null &&
                customSceneChart.getBottom() != preBottom) {
              updateCardListPadding();
              preBottom = customSceneChart.getBottom();
            }
          }
        });
  }

  /**
   * 根据图表的bottom更新卡片列表的Padding
   */
  private void updateCardListPadding() {
    if (rvCards == null) {
      return;
    }

    // Example: chart bottom 600px, 28dp as 84px at a density of 3, and a visible hint 120px tall
    // give a top padding of 804px, so the cards start below both the chart and the hint.
    int paddingTop = customSceneChart.getBottom() + DensityUtil.convertDpToPx(activity, 28)
        + (tvHint.getVisibility() == View.VISIBLE ? tvHint.getHeight() : 0);
    rvCards.setPadding(
        rvCards.getPaddingLeft(),
        paddingTop,
        rvCards.getPaddingRight(),
        rvCards.getPaddingBottom());
  }

  /**
   * 拉取用户自选股列表
   */
  private void fetchCustomData(boolean isInit) {
    // The spinner appears only when nothing is on screen yet; a refresh over an existing list
    // keeps the old cards without it.
    if (stockDatas == null || stockDatas.isEmpty()) {
      pbChart.setVisibility(View.VISIBLE);
    }

    isDataFetched = true;
    // Clearing the map makes quotes for the previous list drop out until feedStockDatas builds the
    // new one.
    indexMap.clear();
    stockDatas = new ArrayList<>();

    //如果本地数据库有数据，优先用自选股，没有自选股则显示DataCenter获取的最热个股数据
    Observable.just("")
        .subscribeOn(Schedulers.io())
        .map(o -> QuoteUtil.queryCustomStocks(activity, customStock ->
            MarketUtil.isCommonStock(customStock.marketId, customStock.stockCode)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(customStocks -> {
          // The query keeps only stocks that pass MarketUtil.isCommonStock; a non-empty result is
          // treated as the user's own data, so the hint is hidden.
          if (customStocks != null && !customStocks.isEmpty()) {
            feedStockDatas(new ArrayList<>(customStocks), true);
          } else {
            DataCenter.getInstance().fetchHotStockData(
                new DataCenter.HotStockCallBack() {
                  @Override public void onSuccess(List<BriefStockBean> recommendStocks) {
                    ArrayList<IStockInfo> briefStockList = new ArrayList<>();
                    // Takes subList(0, min(3, size)): ten hot stocks give three, two give two, and
                    // an empty list adds nothing.
                    if (recommendStocks != null) {
                      //取最热个股的前3条数据
                      briefStockList.addAll(
                        recommendStocks.subList(0,Math.min(3,recommendStocks.size()))
                      );
                    }
                    feedStockDatas(briefStockList, false);
                  }

                  @Override public void onFailure() {
                    // A failure is treated as an empty list: the empty image shows and the chart
                    // and cards are cleared.
                    feedStockDatas(null, false);
                  }
                }
            );
          }
        }, throwable -> {
          // An error in the local query is handled like an empty result.
          feedStockDatas(null, false);
        });
  }

  /**
   * Reached from the listener when every slot is filled, or from the timer. Cancelling the timer
   * keeps the chart from being fed a second time. Slots for stocks that never answered are still
   * null in the array handed to the chart. The listener is then unsubscribed, so the quotes are a
   * one-time snapshot.
   */
  public void feedChartData() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    pbChart.setVisibility(View.GONE);
    customSceneChart.setQuoteDatas(quoteArr);
    QuoteService.getInstance().unSubscribe(quoteListener);
  }

  /**
   * @param isCustomData 用于判断是自选股数据还是个股数据
   */
  final void feedStockDatas(List<IStockInfo> list, boolean isCustomData) {
    // Views are unbound once the view is destroyed; late results are dropped.
    if (tvHint == null) {
      return;
    }
    if (list == null) {
      list = new ArrayList<>();
    }

    //提示用户添加自选股
    if (ivCustomEmpty != null) {
      // The empty-state image shows only when there are no stocks at all.
      ivCustomEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }
    // The hint and its link appear only for a non-empty fallback hot list.
    if (!list.isEmpty() && !isCustomData) {
      tvHint.setVisibility(View.VISIBLE);
      String hint = "由于您还没有添加“自选股”，我们为您展示今日“最热个股”全景数据，%s后，您即可查看自己的自选股全景";
      String addCustomText = "添加自选股>>";
      HyperlinkHelper.from(String.format(hint, addCustomText))
          .showUnderline(true)
          .setColor(ContextCompat.getColor(activity, R.color.common_quote_red))
          .addItem(addCustomText, view -> startActivity(new Intent(activity, SearchActivity.class)))
          .into(tvHint);

      // Posted so that the padding is measured after the hint has been laid out and its height is
      // known.
      rvCards.post(this::updateCardListPadding);
    } else {
      tvHint.setVisibility(View.GONE);
      rvCards.post(this::updateCardListPadding);
    }
    stockDatas.addAll(list);
    // A fresh array sized to the new list; quotes from the previous list are discarded.
    quoteArr = new QuoteWrap[list.size()];

    //记录每只股票在行情数组中的位置
    for (int i = 0; i < list.size(); i++) {
      IStockInfo stockInfo = list.get(i);
      // If a stock appears twice, only its last index is kept here.
      indexMap.put(stockInfo.getMarketId() + stockInfo.getStockCode(), i);
    }
    if (list.isEmpty()) {
      if (customSceneChart != null) {
        customSceneChart.clear();
      }
      cardAdapter.clear();
    } else {
      cardAdapter.setDatas(list);
    }

    // Detaches the listener before it is subscribed again for the new list.
    QuoteService.getInstance().unSubscribe(quoteListener);
    // One subscription per stock, made on a computation thread; the results and errors of this
    // chain are ignored.
    Observable.from(list)
        .subscribeOn(Schedulers.computation())
        .map(stockInfo -> {
          QuoteService.getInstance()
              .subscribe(stockInfo.getMarketId(), stockInfo.getStockCode(), quoteListener);
          return stockInfo;
        }).observeOn(AndroidSchedulers.mainThread())
        .subscribe(stockInfo -> { }, throwable -> { });

    //5s之后展示已获取到的分时数据
    if (timer != null) timer.cancel();
    // TimerTask runs on the timer's own thread, so it posts feedChartData back through UIHandler.
    timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override public void run() {
        UIHandler.get().post(() -> feedChartData());
      }
    }, CHART_TIME_OUT);

    //Guide
    boolean isGuideShown =
        SharedPreferenceUtil.getBoolean(activity, "key_custom_scene_card_show", false);
    // The guide shows until hideGuide stores the flag, either on a tap or after GUIDE_SHOW_TIME.
    if (!isGuideShown) {
      llGuide.setOnClickListener(view -> {
        hideGuide();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      // Places the guide 50dp above the card list's current top padding, so the overlay sits over
      // the cards.
      llGuide.setPadding(
          llGuide.getPaddingLeft(),
          rvCards.getPaddingTop() - DensityUtil.convertDpToPx(activity, 50),
          rvCards.getPaddingRight(),
          rvCards.getPaddingBottom());
      llGuide.setVisibility(View.VISIBLE);
      UIHandler.get().postDelayed(this::hideGuide, GUIDE_SHOW_TIME);
    } else {
      llGuide.setVisibility(View.GONE);
    }
  }

  private void hideGuide() {
    // Checked because the delayed hide can run after the views have been unbound.
    if (llGuide != null) {
      llGuide.setVisibility(View.GONE);
      SharedPreferenceUtil.saveBoolean(activity, "key_custom_scene_card_show", true);
    }
  }

  @Override protected void onFragmentVisible() {
    super.onFragmentVisible();
    customSceneChart.setShouldUpdateIndexUpdown(true);
    sqvIndex.start();

    // The list is fetched again every time the fragment becomes visible; the argument is true only
    // before the first fetch since the view was created.
    fetchCustomData(!isDataFetched);
  }

  @Override protected void onFragmentInvisible() {
    super.onFragmentInvisible();
    sqvIndex.stop();
  }

  /**
   * Releases the index bar, cancels the timer and detaches the listener and bus before unbinding.
   * After that the view fields are null, and the null checks in the callbacks rely on this.
   */
  @Override public void onDestroyView() {
    super.onDestroyView();
    sqvIndex.release();
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    QuoteService.getInstance().unSubscribe(quoteListener);
    BusProvider.getInstance().unregister(this);
    bind.unbind();
  }

  @OnClick(R.id.iv_custom_empty)
  public void onAddCustomClicked() {
    Intent intent = new Intent();
    // Opens search on its stock tab.
    intent.putExtra("tab_index", SearchTypeEnum.Stock.getIndex());
    intent.setClass(getActivity(), SearchActivity.class);
    startActivity(intent);
  }

  @Override public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
    super.onPause();
  }

  @Override public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
        "com.dx168.efsmobile.quote.fragment.CustomSceneFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
        "com.dx168.efsmobile.quote.fragment.CustomSceneFragment");
  }

  @Override public void onStart() {
    NBSFragmentSession.getInstance()
        .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomSceneFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(getClass().getName(),
        "com.dx168.efsmobile.quote.fragment.CustomSceneFragment");
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
    super.setUserVisibleHint(isVisibleToUser);
  }
}
