/*
 * Shows a paged, sortable list of quotes for one plate or market, and keeps the visible rows live
 * through quote subscriptions for each instrument. initData reads the arguments from newInstance
 * and maps some index codes to plate identifiers. requestInstrumentList then builds a protobuf
 * request for one page window, and handlePlateRankResult turns the returned "code.market" strings
 * into QuoteBean rows while seqPositionMap records each code's row index. A scroll proxy decides
 * which rows to subscribe or unsubscribe. Pushed quotes reach quoteListener, and updateView finds
 * the matching row through seqPositionMap and refreshes it on the main thread. Header clicks
 * switch the sort field or direction and reload from page one.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.listener.QuoteItemClickListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.PlateSortTypes;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.google.protobuf.ProtocolStringList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Observer;

/**涨跌榜所有股票列表接口*/
public class ConstituentStockFragment extends BaseFragment {

    /**
     * Argument keys that newInstance writes and initData reads back.
     */
    public static final String IS_TOP_THREE = "is_top_three";
    public static final String PLATE_CODE = "plate_code";
    public static final String MARKET_CODE = "market_code";
    private static final String TAG = "ConstituentStock";
    public NBSTraceUnit _nbs_trace;
    /**
     * Running count of rows added since the last sorted reload. Each new row's index is datasCount
     * - 1, so it must be reset together with quoteBeans and seqPositionMap.
     */
    int datasCount;
    private String plateCode;
    private String marketCode;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_profit_huanshou)
    TextView textViewThree;
    @BindView(R.id.layout_header)
    ConstraintLayout layoutHeader;

    private BaseRecyclerViewAdapter<QuoteBean> viewAdapter;

    Unbinder unbinder;

    /**
     * Synchronized because updateView reads it on a computation thread while the main thread
     * clears it and appends to it. The adapter is given this same list in initView, so changes
     * here are what the RecyclerView shows after a notify.
     */
    List<QuoteBean> quoteBeans = Collections.synchronizedList(new ArrayList<QuoteBean>());
    //instrument 对应的position
    Map<String, Integer> seqPositionMap = Collections.synchronizedMap(new LinkedHashMap<>());

    /**
     * Pages start at 1. The page size is 35 by default and becomes 3 in top-three mode. For
     * example, page 2 with size 35 requests IDs 35 to 69.
     */
    int currentPage = 1;
    int pageCount = 35;

    private RecyclerViewQuoteProxy proxy;
    /**
     * Stays null until initData runs; onViewClicked treats null like a click on the current field.
     */
    private PlateSortTypes mCurrentField;
    /**
     * Text of the header column whose sort arrow is never changed by resetLevelListDrawable or
     * setViewLevel.
     */
    private String unLevelString = "名称";

    /**
     * This one listener instance is passed to every subscribe and unSubscribe call. Each push is
     * logged and then handed to updateView.
     */
    IQuoteListener quoteListener=new AbstractQuoteListener(){

        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            // Any part of the wrap may be null, so only the parts that are present get logged;
            // updateView does its own null checks.
            if (quoteWrap.staticData != null) {
                Log.d(TAG, " staticDatonReceive getExchangeID=" + quoteWrap.staticData.getExchangeID()
                +", getInstrumentID"+ quoteWrap.staticData.getInstrumentID());
            }
            if (quoteWrap.dyna != null) {
                Log.d(TAG, " dyna onReceive getMaxUpInstruName()=" + quoteWrap.dyna.getSectorSortData().getMaxUpInstruName()
                +",MaxUpLastPricel="+ quoteWrap.dyna.getSectorSortData().getMaxUpLastPrice());
            }
            if (quoteWrap.statistics != null) {
                Log.d(TAG, " statistics  onReceive getPreClosePrice=" + quoteWrap.statistics.getPreClosePrice()
                +", getPreSettlementPrice"+ quoteWrap.statistics.getPreSettlementPrice());
            }
            updateView(quoteWrap);
        }
    };

    /** 当前排序列表的等级(降序/升序) */
    private int mCurrentLevel = 1;
    /**
     * Set from the arguments. It switches the page size, the meaning of the third column,
     * load-more and how rows are subscribed after a sort.
     */
    private boolean isTopThree = false;

    public ConstituentStockFragment() {
    }

    /**
     * The arguments packed here are read only once the view is created in portrait orientation.
     */
    public static ConstituentStockFragment newInstance(String marketCode, String plate, boolean isTopThree) {
        ConstituentStockFragment stockFragment = new ConstituentStockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MARKET_CODE, marketCode);
        bundle.putString(PLATE_CODE, plate);
        bundle.putBoolean(IS_TOP_THREE, isTopThree);
        stockFragment.setArguments(bundle);
        return stockFragment;
    }

    /**
     * Binds views and registers on the event bus; onDestroyView undoes both, so these calls must
     * stay paired.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment", container);
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_notscroll_quote_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        //注册eventbus
        BusProvider.getInstance().register(this);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment");
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In landscape this returns before initView, so no adapter, proxy or listeners are set up
        // and nothing is requested. viewAdapter then stays null, which handleSubscribe checks for.
        if (getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
            return;
        }
        // The order matters. initView enables load-more and initData may disable it again for
        // top-three mode, so initData must come second. loadData needs plateCode and
        // mCurrentField, which initData sets.
        initView();
        initData();
        loadData();
    }

    //请求网络数据之前需要判断当前加载的fragment是普通股还是排行榜中的数据
    private void initData() {
        // Without arguments, plateCode and marketCode stay null and the request is built with them
        // unset.
        if (getArguments() != null){
            isTopThree = getArguments().getBoolean(IS_TOP_THREE);
            if (isTopThree) {
                textViewThree.setText("涨跌");
                // Top-three mode shows a change column, asks for three rows and disables paging.
                pageCount = 3;
                smartRefreshLayout.setEnableLoadMore(false);
            }
            plateCode = getArguments().getString(PLATE_CODE);
            //如果板块类型是沪市或者深市的排行榜，告诉服务器使用全部市场的代码OWNSORTMARKET
            marketCode = getArguments().getString(MARKET_CODE);
            // MARKET_CODE must be supplied, because equalsIgnoreCase is called on it directly.
            if (marketCode.equalsIgnoreCase("sh") || marketCode.equalsIgnoreCase("sz")) {
                marketCode = "OWNSORTMARKET";
            }
            if (!TextUtils.isEmpty(plateCode)){
                Log.d(TAG, ": "+ plateCode);
                // Six index codes are replaced by the plate identifiers that the request sends as
                // its industry. For example, "399006" becomes "SHSZCYB". Any other code is sent
                // unchanged.
                List<String> globalIndexList = new ArrayList<>(Arrays.asList("000001","399001","399006","399005","000300","000016"));
                if (globalIndexList.contains(plateCode)) {
                    switch (plateCode) {
                        case "000001":
                            plateCode = "STOCK.SH";
                            break;
                        case "399001":
                            plateCode = "STOCK.SZ";
                            break;
                        case "399006":
                            plateCode = "SHSZCYB";
                            break;
                        case "399005":
                            plateCode = "SHSZZXB";
                            break;
                        case "000016":
                            plateCode = "000016.SH";
                            break;
                        case "000300":
                            plateCode = "000300.SH";
                            break;
                    }
                }
            }
        }
        //默认加载涨幅降序的列表
        mCurrentField = PlateSortTypes.ZHANGFU;
        mCurrentLevel = 1;
    }

    /**
     * currentPage is 1 on the first load and after loadPullToRefresh. isSort is true, so the list
     * is replaced rather than appended to.
     */
    private void loadData() {
        //第一次加载默认是涨幅降序
        requestInstrumentList(plateCode, currentPage, mCurrentField, true);
    }

    //初始化界面
    private void initView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        //禁用列表动画
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        (viewAdapter = new BaseRecyclerViewAdapter<QuoteBean>(R.layout.item_hs_list) {
            @Override
            protected void convert(BaseViewHolder holder, QuoteBean item) {
                // The market is upper-cased for the tag. Below, NaN values show the placeholder
                // string, and prices are rounded half-up to two places, so 10.125 becomes "10.13".
                holder.setText(R.id.tv_tag, item.market.toUpperCase());
                holder.setText(R.id.tv_code, item.code);
                holder.setText(R.id.tv_name, item.name);
                holder.setText(R.id.tv_price,
                    Double.isNaN(item.lastPrice) ? getResources().getString(R.string.place_holder)
                        : BigDecimal.valueOf(item.lastPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                // updown is stored as a fraction and multiplied by 100, so 0.01234 is shown as
                // "1.23%".
                holder.setText(R.id.text1,
                    Double.isNaN(item.updown) ? getResources().getString(R.string.place_holder)
                        : BigDecimal.valueOf(item.updown * 100.0)
                        .setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                // Colour comes from the sign of updownPrice. NaN or zero gives 0, the flat colour.
                // updownPrice is only filled in once statistics arrive in updateView.
                int varStatus = 0;
                if (!Double.isNaN(item.updownPrice) && item.updownPrice != 0) {
                    if (item.updownPrice > 0) {
                        varStatus = 1;
                    }else {
                        varStatus = -1;
                    }
                }
                // Top-three mode shows the absolute price change in the third column; otherwise it
                // shows the turnover rate as a percentage.
                if (isTopThree) {
                    holder.setText(R.id.text2,
                        Double.isNaN(item.updownPrice) ? getResources().getString(R.string.place_holder)
                            : BigDecimal.valueOf(item.updownPrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
                    setColor(varStatus, holder.itemView.findViewById(R.id.tv_price), holder.itemView.findViewById(R.id.text1), holder.itemView.findViewById(R.id.text2));
                } else {
                    holder.setText(R.id.text2,
                        Double.isNaN(item.turnoverRate) ? getResources().getString(R.string.place_holder)
                            : BigDecimal.valueOf(item.turnoverRate * 100.0)
                                .setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                    setColor(varStatus, holder.itemView.findViewById(R.id.tv_price), holder.itemView.findViewById(R.id.text1), holder.itemView.findViewById(R.id.text2));
                }
            }
        }).setOnItemClickListener(new QuoteItemClickListener<QuoteBean>());

        // The adapter holds the same list reference as quoteBeans, so rows added in
        // handlePlateRankResult appear after notifyDataSetChanged.
        viewAdapter.setDatas(quoteBeans);
        //设置订阅的回调
        proxy = new RecyclerViewQuoteProxy(recyclerView);

        // The proxy reports adapter positions. Each position is turned into a row with getItem and
        // then subscribed or unsubscribed by market and code.
        proxy.setSubscribeCallback(new RecyclerViewQuoteProxy.SubscribeCallback() {
            @Override public void subscribe(List<Integer> subscribeData, List<Integer> unSubscribeData) {
                //需要订阅
                if (subscribeData != null) {
                    Log.d("QuoteServicexxx", "subQuoteService   subscribeData" + subscribeData);
                    for (Integer integer : subscribeData
                        ) {
                        QuoteBean bean = viewAdapter.getItem(integer);
                        Log.d("QuoteService", "subQuoteService   proxy" + integer + "instrument" + bean.code);
                        subQuoteService(bean.market, bean.code);
                    }
                }
                //需要取消订阅
                if (unSubscribeData != null) {
                    Log.d("QuoteServicexxx", "subQuoteService   unSubscribeData" + unSubscribeData);
                    for (Integer integer : unSubscribeData
                        ) {
                        QuoteBean bean = viewAdapter.getItem(integer);
                        Log.d("QuoteService", "unsubQuoteService   proxy" + integer + "instrument" + bean.code);
                        unSubQuoteService(bean.market, bean.code);
                    }
                }
            }
        });
        recyclerView.setAdapter(viewAdapter);

        progressWidget.showContent();

        // Enabled here for every list; initData turns it off again for top-three mode.
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.setEnableNestedScroll(true);
        smartRefreshLayout.setEnableOverScrollDrag(false);

        // Load-more asks for currentPage, which the success handler has already advanced. isSort
        // is false, so the new rows are appended.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override public void onLoadMore(RefreshLayout refreshlayout) {
                recyclerView.stopScroll();
                requestInstrumentList(plateCode, currentPage, mCurrentField, false);
            }
        });
    }

    /**
     * 按涨跌状态设置文字颜色
     *
     * @param varStatus 大于0为涨, 0为平, 小于0为跌
     */
    private void setColor(int varStatus, TextView price, TextView ratioText, TextView upDownsText) {
        // All three views get the same colour: rising for positive, equal for zero and falling for
        // negative status.
        if (varStatus > 0) {
            price.setTextColor(ContextCompat.getColor(activity, R.color.quote_rise_textColor));
            ratioText.setTextColor(ContextCompat.getColor(activity, R.color.quote_rise_textColor));
            upDownsText.setTextColor(ContextCompat.getColor(activity, R.color.quote_rise_textColor));
        } else if (varStatus == 0) {
            price.setTextColor(ContextCompat.getColor(activity, R.color.quote_equal_textColor));
            ratioText.setTextColor(ContextCompat.getColor(activity, R.color.quote_equal_textColor));
            upDownsText.setTextColor(ContextCompat.getColor(activity, R.color.quote_equal_textColor));
        } else {
            price.setTextColor(ContextCompat.getColor(activity, R.color.quote_fall_textColor));
            ratioText.setTextColor(ContextCompat.getColor(activity, R.color.quote_fall_textColor));
            upDownsText.setTextColor(ContextCompat.getColor(activity, R.color.quote_fall_textColor));
        }
    }

    /**
     * 获取当前行情
     */

    public void requestInstrumentList(String plateCode, int tempPage, PlateSortTypes mCurrentField,
        boolean isSort) {

        Log.d(TAG, "plateCode:" + plateCode + "marketCode:" + marketCode);
        YryBaseProto.BaseHead baseHead =
            ProtocolBufferUtils.getBaseHead(0L, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);

        // The window is inclusive: page n covers IDs (n-1)*pageCount through
        // (n-1)*pageCount+pageCount-1, so page 1 of top-three mode is 0 to 2. SubNone means the
        // request subscribes to nothing; live updates come only from subQuoteService.
        Service.RequestInstrumentList requestInstrumentList = Service.RequestInstrumentList.newBuilder()
            .setMarket(marketCode)//市场
            .setIndustry(plateCode)
            .setSortField(mCurrentField.getSortField())
            .setStartID((tempPage - 1)*pageCount + 0)
            .setEndID((tempPage - 1)*pageCount + pageCount - 1)
            .setSub(Service.SubType.SubNone)
            //1:降序(从大到小),0:升序
            .setOrderBy(mCurrentLevel == 1 ? 1L : 0L)
            .build();

        // The request bytes become the message body, and the header carries the instrument-list
        // message ID.
        YryBaseProto.BaseBody baseBody = YryBaseProto.BaseBody.newBuilder()
            .setMsgData(requestInstrumentList.toByteString()).build();

        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, baseBody);

        // The call runs on the io scheduler and both handlers run on the main thread.
        ApiFactory.getQuoteAPI()
            .getInstrumentList(baseMsg, marketCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(testInstrumentList -> {
                // The view may already be destroyed when the response arrives; in that case the
                // result is dropped and the list is not touched.
                if (getView() == null
                    || smartRefreshLayout == null
                    || smartRefreshLayout.getContext() == null) {
                    return;
                }
                ProtocolStringList instrumentList = testInstrumentList.getInstrumentDataList();
                Log.d("QuoteService", "testInstrumentList.getResult():" + testInstrumentList.getResult() + testInstrumentList.getInstrumentDataCount());
                for (int i = 0; i < instrumentList.size(); i++) {
                    Log.d("QuoteService", "testInstrumentList: 第项:" + i + instrumentList.get(i) );
                }
                // The rows must be rebuilt before notifyDataSetChanged so that the adapter sees
                // the new list.
                handlePlateRankResult(instrumentList, isSort);
                viewAdapter.notifyDataSetChanged();
                // All arrows are cleared first, then the active column gets level 1 for descending
                // or level 2 for ascending.
                resetLevelListDrawable();
                int tempLevel = mCurrentLevel == 1 ? 1 : 2;
                setViewLevel(mCurrentField.getTypeName(), tempLevel);
                smartRefreshLayout.finishLoadMore(true);
                if (!isTopThree) {
                    if (isSort) {
                        //重置   分类排序时需要重置状态,否则无法触发加载更多回调
                        smartRefreshLayout.setNoMoreData(false);
                    }

                    // For example, a sorted reload that returns 35 rows with page size 35 sets
                    // currentPage to 2 and keeps load-more open. If the next load returns 20 rows,
                    // currentPage becomes 3 and no more data is flagged.
                    if ( testInstrumentList.getInstrumentDataCount()
                        > 0) {
                        if (isSort) {
                            currentPage = 2;
                        } else {
                            currentPage++;
                        }
                        //数据满一页时，可以再继续请求更多, 若数据小于一页表示当前是最后一页
                        if ( testInstrumentList.getInstrumentDataCount() < pageCount) {
                            //标记数据全部获取
                            smartRefreshLayout.setNoMoreData(true);
                        } else {
                            smartRefreshLayout.setNoMoreData(false);
                        }
                    } else if ( testInstrumentList.getInstrumentDataCount()
                        == 0) {
                        smartRefreshLayout.setNoMoreData(true);
                    }
                }

                //排序后的首页数据需要回到顶部并重新订阅
                if (isSort) {
                    if (viewAdapter.getItemCount() > 0) {
                        recyclerView.scrollToPosition(0);
                    }
                    // Top-three mode subscribes the first min(3, size) rows directly, because
                    // paging is off in this mode.
                    if (isTopThree) {
                        int intThree = 3;
                        if (instrumentList.size() < 3) {
                            intThree = instrumentList.size();
                        }
                        for (int i = 0; i < intThree; i++) {
                            QuoteBean item = viewAdapter.getItem(i);
                            subQuoteService(item.market, item.code);
                        }
                    } else {
                        // Otherwise the proxy's current subscription list decides how many rows to
                        // subscribe, counted from index 0 to match the scroll to the top above.
                        List<Integer> currentSubData = proxy.getCurrentSubscribeData(true);
                        if (!currentSubData.isEmpty()) {
                            for (int i = 0; i < currentSubData.size(); i++) {
                                QuoteBean item = viewAdapter.getItem(i);
                                subQuoteService(item.market, item.code);
                            }
                        }
                    }
                }
            }, throwable -> {
                // currentPage and the no-more-data flag stay unchanged on error, so the next
                // load-more asks for the same page again.
                if (getView() == null
                    || smartRefreshLayout == null
                    || smartRefreshLayout.getContext() == null) {
                    return;
                }
                Log.d(TAG, "hrowable:" + throwable.getMessage());
                //不能因为加载错误而出现无法获取列表的问题,
                smartRefreshLayout.finishLoadMore(true);
            });
    }

    /**
     * 先把原始数据统一设置level为0
     */
    private void resetLevelListDrawable() {
        //title是layoutHeader的第0个子视图
        for (int i = 1; i < layoutHeader.getChildCount(); i++) {
            //异常数据
            if (layoutHeader.getChildAt(i) == null) {
                return;
            }
            if (layoutHeader.getChildAt(i) instanceof TextView) {
                TextView view = (TextView) layoutHeader.getChildAt(i);
                //名称排序按钮始终不变
                if (view.getText().toString().equals(unLevelString)) {
                    continue;
                }
                //三角箭头分别有0,1,2状态
                view.getCompoundDrawables()[2].setLevel(0);
            }
        }
    }

    /**
     * Finds the first header whose text equals the sort type's name, sets its arrow level, redraws
     * it and stops. If no header matches, no arrow changes.
     */
    private void setViewLevel(String viewName, int level) {
        //title是layoutHeader的第0个子视图
        for (int i = 1; i < layoutHeader.getChildCount(); i++) {
            //异常数据
            if (layoutHeader.getChildAt(i) == null) {
                return;
            }
            if (layoutHeader.getChildAt(i) instanceof TextView) {
                TextView view = (TextView) layoutHeader.getChildAt(i);
                //名称排序按钮始终不变
                if (view.getText().toString().equals(unLevelString)) {
                    continue;
                }
                Log.d(TAG, view.getText().toString() + " setViewLevei" + viewName + ", level" + level);
                if (view.getText().toString().equals(viewName)) {
                    //三角箭头分别有0,1,2状态
                    view.getCompoundDrawables()[2].setLevel(level);
                    Log.d(TAG, " setViewLeve" + viewName + ", level" + level);
                    view.invalidate();
                    break;
                }
            }
        }
    }

    //股票排序
    private void sortStock(PlateSortTypes currentFiled, int currentLevel) {
        try {
            //排序以后从第一页开始请求数据
            requestInstrumentList(plateCode, 1, mCurrentField, true);
        } catch (Exception e) {
            Log.d(TAG, "list sort error", e);
        }
    }

    /**
     * On a sorted load, every current row is unsubscribed and the list, position map and count are
     * cleared first. Each non-empty entry is then split on the dot, so "600000.SH" gives code
     * "600000" and market "SH".
     */
    private void handlePlateRankResult(ProtocolStringList instrumentList, boolean isSort) {
        if (quoteBeans == null) {
            quoteBeans = new ArrayList<>();
        }

        if (isSort) {
            for (int i = 0; i < quoteBeans.size(); i++) {
                unSubQuoteService(quoteBeans.get(i).market, quoteBeans.get(i).code);
            }
            quoteBeans.clear();
            //重置序号
            seqPositionMap.clear();
            datasCount = 0;
        }

        for (int i = 0; i < instrumentList.size(); i++) {
            if (!TextUtils.isEmpty(instrumentList.get(i))){
                String str_filed = instrumentList.get(i);
                String[] fields = str_filed.split("\\.");
                QuoteBean quoteBean = new QuoteBean();
                quoteBean.market = fields[1];
                quoteBean.code = fields[0];

                // Codes that already have a recorded position are skipped, so an overlap between
                // pages does not add the same row twice.
                if (seqPositionMap.containsKey(quoteBean.code)) {
                    if (seqPositionMap.get(quoteBean.code) != -1) {
                        //已记录位置的代码不重复添加
                        continue;

                    }
                    Log.d("QuoteService","重复 "+instrumentList.get(i));
                }

                quoteBeans.add(quoteBean);

                //记录instrument对应的列表位置
                datasCount += 1;
                // The index matches the row's place in quoteBeans as long as both are changed
                // together; the third row added gets 2.
                seqPositionMap.put(quoteBean.code, datasCount - 1);
            }
        }
    }

    /**
     * Returns at once if the view is gone. The map step gives the row index to refresh, or -1 when
     * no row matches.
     */
    public void updateView(QuoteWrap quoteWrap) {
        if (this.getView() == null) return;
        Observable.just(quoteWrap).subscribeOn(rx.schedulers.Schedulers.computation()).map(wrap -> {
            int itemIndex = -1;
            String instrumentId = quoteWrap.staticData != null ? quoteWrap.staticData.getInstrumentID() : null;
            // An absent instrument ID, or one with no position recorded, gives null and nothing is
            // updated.
            Integer position = TextUtils.isEmpty(instrumentId) ? null : seqPositionMap.get(instrumentId);
            QuoteBean quoteBean = null;
            if (position != null) {
                // The list can be cleared on the main thread at any time, so the index is checked
                // against the current size and the row's code before use.
                synchronized (quoteBeans) {
                    if (position >= 0 && position < quoteBeans.size()) {
                        quoteBean = quoteBeans.get(position);
                    }
                }
            }
            // Checking that the codes are equal guards against a map entry that points at a row
            // already replaced by a sorted reload.
            if (quoteBean != null && instrumentId.equals(quoteBean.code)) {
                itemIndex = position;

                // Name, market and code are overwritten from the push, so later subscribe calls
                // use the pushed market and code.
                quoteBean.name = quoteWrap.getInstrumentName();
                quoteBean.market = quoteWrap.getExchangeID();
                quoteBean.code = quoteWrap.getInstrumentID();

                DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                // Dyna fields are copied only when dyna is present. The change in price also needs
                // statistics: a last price of 10.50 with a previous close of 10.00 gives 0.50.
                if (dyna != null) {
                    quoteBean.lastPrice = dyna.getLastPrice();
                    quoteBean.turnoverRate = dyna.getTurnoverRate();
                    quoteBean.sa = dyna.getSA();
                    quoteBean.updown = dyna.getUpdown();
                    quoteBean.ratio = dyna.getRatio();
                    DynaOuterClass.KindsUpdownInfo updownInfo = dyna.getKindsUpdown();
                    if (updownInfo != null) {
                        quoteBean.updownSpeed = updownInfo.getThreeMinsUpdown();
                    }
                    if (quoteWrap.statistics != null) {
                        quoteBean.updownPrice = quoteBean.lastPrice - quoteWrap.statistics.getPreClosePrice();
                    }
                }
            }
            return itemIndex;
        })
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Observer<Integer>() {
                @Override
                public void onCompleted() {

                }

                @Override public void onError(Throwable e) {
                    Log.e(TAG, "update quote error", e);
                }

                // Runs on the main thread and refreshes only the matched row, provided the view
                // still exists.
                @Override public void onNext(Integer integer) {
                    if (ConstituentStockFragment.this.getView() == null) return;
                    if (integer != -1) {
                        viewAdapter.notifyItemChanged(integer);
                    }
                }
            });
    }

    //Quote SDK 单个订阅接口
    public void subQuoteService(String market, String instrument) {
        Log.d("QuoteService", "subQuoteService " + market +"instrument"+ instrument );
        QuoteService.getInstance().subscribe(market, instrument, quoteListener);
    }

    //Quote SDK 取消订阅接口
    public void unSubQuoteService(String market, String instrument) {
        Log.d("QuoteService", "unSubQuoteService :market" +market+"instrument"+ instrument );
        QuoteService.getInstance().unSubscribe(market, instrument, quoteListener);
    }

    /**
     * Optional, so binding does not fail when any of these IDs is missing from the layout.
     * Clicking the active column, or any column before a field is set, flips the level between 1
     * and 2; clicking a new column starts at 1, which means descending. Level 2 is sent as order
     * 0, ascending.
     */
    @OnClick({R.id.tv_name, R.id.tv_profit_bar, R.id.tv_profit_huanshou})
    @Optional
    public void onViewClicked(View view) {

        TextView textView = (TextView) view;
        PlateSortTypes typeName = PlateSortTypes.getType(textView.getText().toString());
        if (mCurrentField == null || mCurrentField == typeName) {
            if (mCurrentLevel == 1) {
                mCurrentLevel = 2;
            } else {
                mCurrentLevel = 1;
            }
        } else {
            mCurrentLevel = 1;
        }

        mCurrentField = typeName;
        resetLevelListDrawable();
        // The clicked header's arrow is set right away, and the success handler sets it again
        // through setViewLevel.
        textView.getCompoundDrawables()[2].setLevel(mCurrentLevel);
        sortStock(mCurrentField, mCurrentLevel);

    }

    /**
     * Unbinds and leaves the event bus, then unsubscribes every row the adapter still holds.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();

        handleSubscribe();
    }

    private void handleSubscribe() {
        // viewAdapter is null when the view was created in landscape, because initView never ran.
        if (viewAdapter == null) {
            return;
        }
        int count = viewAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            QuoteBean item = viewAdapter.getItem(i);
            unSubQuoteService(item.market, item.code);
        }
    }

    //恢复默认涨跌排序的数据
    public void loadPullToRefresh() {
        //重置排序的状态为默认状态
        mCurrentField = PlateSortTypes.ZHANGFU;
        mCurrentLevel = 1;
        currentPage = 1;
        loadData();
    }

    /**
     * This and the lifecycle overrides below only wrap the super calls in tracing session calls
     * keyed by the class name.
     */
    @Override public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment");
    }

    @Override public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
            "com.dx168.efsmobile.quote.widget.ConstituentStockFragment");
    }

    @Override public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
