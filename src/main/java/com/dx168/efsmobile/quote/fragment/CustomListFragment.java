/*
 * Shows the user's watchlist as a scrollable table that stays live with pushed quotes, and lets
 * the user sort, expand, pin, delete or edit rows. Rows come from the view model's LiveData. They
 * are converted to CustomStockBean, wrapped as CustomWrapper rows for CustomExcelAdapter, and each
 * one is subscribed to QuoteService. indexArr holds each row's market-plus-code key in the same
 * order as the adapter data, so pushed quotes and pin moves can find their row. Two background
 * requests then attach risk levels and K-line signal text to the wrappers and redraw the table.
 * Quote subscriptions follow fragment visibility, and the landscape toggle hides every view
 * outside this fragment, then restores each one's visibility when returning to portrait.
 */
package com.dx168.efsmobile.quote.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.CommonResult;
import com.nortevio.data.CustomStockBean;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.quote.FutureKlineResult;
import com.nortevio.data.quote.RiskCondition;
import com.nortevio.data.quote.StockInfoForRisk;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.activity.EditCustomeSharesActivity;
import com.dx168.efsmobile.quote.adapter.CustomExcelAdapter;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.entity.CustomWrapper;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.quote.viewModel.CustomQuoteViewModel;
import com.dx168.efsmobile.quote.widget.QuoteCommonDialog;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.belromex.library.provider.ApiFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CustomListFragment extends BaseFragment {
    private static final String TAG = "CustomListFragment";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.exl_custom)
    ExcelLayout exlCustomList;
    @BindView(R.id.iv_land_toggle)
    ImageView ivLandToggle;
    @BindView(R.id.iv_port_toggle)
    ImageView ivPortToggle;
    @BindView(R.id.empty_layout)
    View llCustomEmpty;
    @BindView(R.id.rl_title)
    ViewGroup rlExlTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private Unbinder unbinder;

    private AbstractQuoteListener quoteListener;
    /**
     * Keys built as marketId + stockCode, for example "sh600000", one per data row and in adapter
     * data order. An index here is a data index, not a list position; convertDataIndexToListIndex
     * maps it to the list position used for item lookups and redraws.
     */
    private ArrayList<String> indexArr;
    /**
     * Held so onDestroyView can unsubscribe a K-line request that is still running.
     */
    private Subscription futureKSub;
    private CustomExcelAdapter exlAdapter;
    private PopupWindow customEditPopup;
    /**
     * Held so onDestroyView can unsubscribe a risk-level request that is still running.
     */
    private Subscription riskConditionSub;
    /**
     * The last non-empty stock list given to feedCustomData.
     */
    private List<CustomStockBean> customStocks;
    /**
     * Created lazily on the first landscape switch. It records each hidden outer view's previous
     * visibility so the portrait switch can put it back, and it is cleared after that restore.
     */
    private ArrayMap<View, Integer> visibleMap;

    private CustomQuoteViewModel mCustomQuoteViewModel;

    /**
     * The stock whose expand row is open in portrait, kept by value rather than by index. The
     * observer uses it to reopen the row after a reload; it is cleared when that stock leaves the
     * list or the fragment becomes invisible.
     */
    private CustomStockBean mExpandCustomStockBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomListFragment", container);
        View view = inflater.inflate(R.layout.fragment_custom_list, container, false);
        // Views must be bound here, because onViewCreated then runs init(), which uses them
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        // Registration on the bus is undone in onDestroyView.
        BusProvider.getInstance().register(this);
        // The view model is scoped to this fragment; its LiveData is observed with the view
        // lifecycle owner in observeCustomStockBeanData.
        mCustomQuoteViewModel = new ViewModelProvider(this).get(CustomQuoteViewModel.class);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomListFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init();
    }

    private void init() {
        // If the view is created while the screen is not in portrait, switchOrientation(false)
        // requests portrait and restores the outer views before the table is built.
        if (!SysUtils.isPort(activity)) {
            switchOrientation(false);
        }

        // indexArr must exist before the quote listener and the LiveData observer can run, because
        // both read or rebuild it.
        indexArr = new ArrayList<>();
        exlAdapter = new CustomExcelAdapter(activity, exlCustomList);
        List<RankSortBean> topData = RankSortBean.getCustomData();
        // Header columns come from RankSortBean.getCustomData(); getSortIndex and getTopItem later
        // refer to them by index.
        exlAdapter.addTopData(topData, true);
        // A header tap arrives as position -1 with a column index. A portrait row tap arrives with
        // column -1 and toggles that row's expand view. Any other combination, including all row
        // taps in landscape, opens the stock's detail screen.
        exlAdapter.setItemClickListener((clickedView, position, topItemIndex) -> {
            Log.d(TAG, "ItemClickListener: position = " + position + ", top index = " + topItemIndex);

            if (position == -1 && topItemIndex != -1) {
                // Each column cycles through three states. For example, three taps on column 2
                // give sortIndex 2 descending, then sortIndex 2 ascending, then sortIndex -1 with
                // no sort.
                if (topItemIndex == exlAdapter.getSortIndex()) {
                    if (!exlAdapter.isSortUp()) { //降序时再点击，切换为升序
                        exlAdapter.setSortUp(true);
                    } else {//升序时再点击，取消排序
                        exlAdapter.setSortUp(false);
                        exlAdapter.setSortIndex(-1);//还原
                        topItemIndex = -1;
                    }

                } else {
                    exlAdapter.setSortIndex(topItemIndex);
                    exlAdapter.setSortUp(false);//默认降序开始
                }
                // The header is redrawn with its new arrow state before sortCustomDatas reorders
                // the rows.
                exlAdapter.notifyChangedTop();
                sortCustomDatas(topItemIndex);
            } else if (SysUtils.isPort(activity) && position != -1 && topItemIndex == -1) {
                // 竖屏情况下，添加展开视图
                int expandPosition = exlAdapter.getExpandPosition();
                // The expand view sits directly below its stock, at data index + 1. Tapping data
                // row 3 while the expand position is 4 closes it; tapping any other row moves the
                // expand view under that row.
                int dataIndex = exlAdapter.convertListIndexToDataIndex(position);
                if (expandPosition == dataIndex + 1) {
                    exlAdapter.removeExpandView();
                    mExpandCustomStockBean = null;
                } else {
                    exlAdapter.addExpandView(dataIndex + 1);
                    // The expanded stock is kept as an object, so the observer can find it again
                    // after a reload has changed its index.
                    mExpandCustomStockBean = exlAdapter.getData().get(dataIndex).customStock;
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_StockShow");
                }
            } else {
                int dataIndex = exlAdapter.convertListIndexToDataIndex(position);
                // jumpToQuoteDetail takes a data index, so the list position is converted first to
                // skip over any expand row.
                exlAdapter.jumpToQuoteDetail(dataIndex);
            }
        });
        // A long press opens the edit popup under the pressed row. It does nothing when the
        // position has no data or the row has no laid-out view holder to anchor to.
        exlAdapter.setLongClickListener(position -> {
            Log.d(TAG, "LongClickListener: position = " + position);
            CustomWrapper data = exlAdapter.getItem(position);
            if (data == null) {
                Log.w(TAG, "LongClickListener: can't find data at position " + position);
                return;
            }

            // Returns null when the row is off screen or not yet laid out; the popup has no anchor
            // in that case.
            RecyclerView.ViewHolder holder = exlCustomList.getContentRecycler().findViewHolderForAdapterPosition(position);
            if (holder == null) {
                Log.w(TAG, "LongClickListener: can't find holder at position " + position);
                return;
            }

            showCustomEditPopup(position, holder.itemView, data);
        });

        //行情推送监听
        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                // The row update is posted through UIHandler instead of running inside the
                // callback, and pushes whose data is incomplete are dropped.
                UIHandler.get().post(() -> {
                    if (!quoteWrap.isDataComplete()) return;
                    //收到行情推送时，exchangeID 对应 marketId，instrumentID 对应 stockCode
                    int position = indexArr.indexOf(quoteWrap.getExchangeID() + quoteWrap.getInstrumentID());
                    int listIndex = exlAdapter.convertDataIndexToListIndex(position);
                    CustomWrapper data = exlAdapter.getItem(listIndex);
                    // If no wrapper is found at that position, the push changes nothing.
                    if (data != null) {
                        // The whole quote is stored on the wrapper, and only that one row is
                        // redrawn.
                        data.customQuote = quoteWrap;
                        exlAdapter.notifyChangedItem(listIndex);
                    }
                });
            }
        };

        // Observation starts last, after the adapter and the quote listener exist, because the
        // observer may be called at once with the current data and uses both.
        observeCustomStockBeanData();
    }

    private void observeCustomStockBeanData() {
        // Tied to the view lifecycle, so the observer is removed in onDestroyView and added again
        // with the next view.
        mCustomQuoteViewModel.getCustomQuotesLiveData().observe(getViewLifecycleOwner(), customQuoteNews -> {
            final ArrayList<CustomStockBean> customStockBeans = new ArrayList<>();
            for (CustomQuoteNew customQuoteNew : customQuoteNews) {
                CustomStockBean customStockBean = new CustomStockBean();
                // Only "sz" and "sh" are lower-cased, so "SH" becomes "sh". Other market ids keep
                // their case, which loadFutureK relies on when it compares against "AHZSECTOR".
                if (TextUtils.equals(customQuoteNew.marketId.toLowerCase(), "sz")
                        || TextUtils.equals(customQuoteNew.marketId.toLowerCase(), "sh")) {//sz、sh 市场统一转为小写
                    customStockBean.marketId = customQuoteNew.marketId.toLowerCase();
                } else {
                    customStockBean.marketId = customQuoteNew.marketId;
                }
                customStockBean.stockName = customQuoteNew.quoteName;
                customStockBean.stockCode = QuoteUtil.getStockCodeWithouPre(customQuoteNew.stockId);
                customStockBean.addPrice = customQuoteNew.addPrice;
                customStockBean.createTime = customQuoteNew.addTime;
                customStockBean.id = customQuoteNew.id;
                customStockBeans.add(customStockBean);
            }
            // 刷新自选股列表
            if (customStockBeans.size() == 0) {
                // An empty list clears the adapter and shows the empty layout without calling
                // feedCustomData.
                llCustomEmpty.setVisibility(View.VISIBLE);
                exlCustomList.setVisibility(View.GONE);
                exlAdapter.removeExpandView();
                exlAdapter.addData(new ArrayList<>(), true);
            } else {
                llCustomEmpty.setVisibility(View.GONE);
                exlCustomList.setVisibility(View.VISIBLE);
                // The expand view is removed before the new data goes in. Its old index could
                // point at a different stock, so it is added again below at the expanded stock's
                // new position.
                exlAdapter.removeExpandView();
                feedCustomData(customStockBeans);

                // The expanded stock is found again by market and code. If it now sits at index 5,
                // the expand view goes to 6; if it is gone, the field is cleared.
                if (mExpandCustomStockBean != null) {
                    CustomStockBean match = null;
                    for (int i = 0; i < customStockBeans.size(); i++) {
                        CustomStockBean bean = customStockBeans.get(i);
                        if (TextUtils.equals(bean.marketId, mExpandCustomStockBean.marketId)
                                && TextUtils.equals(bean.stockCode, mExpandCustomStockBean.stockCode)) {
                            match = bean;
                            exlAdapter.addExpandView(i + 1);
                            break;
                        }
                    }
                    if (match == null) {
                        mExpandCustomStockBean = null;
                    }
                }
            }

        });
    }

    /**
     * 刷新自选股界面
     */
    private void feedCustomData(List<CustomStockBean> customStocksTemp) {
        // The listener is removed from every earlier subscription first, so stocks dropped from
        // the list stop sending pushes; buildListAndQueryTag then subscribes each current stock
        // again.
        QuoteService.getInstance().unSubscribe(quoteListener);

        customStocks = customStocksTemp;
        // The observer only calls this with a non-empty list, but an empty list here would still
        // show the empty layout and track the empty event.
        boolean isEmpty = customStocksTemp.size() == 0;
        updateCustomListVisible(!isEmpty);
        if (isEmpty) {
            SensorsAnalyticsData.track(getActivity(), "zx_empty");
        } else {
            SensorsAnalyticsData.track(activity
                    , "android_zx_size", new JsonObjBuilder().withParam("a_zx_size", customStocks != null ? customStocks.size() : 0).build());
            buildListAndQueryTag(customStocks);
        }

    }

    // 构造列表，订阅行情，并查询风险等级与K线信号
    private void buildListAndQueryTag(List<CustomStockBean> customStocks) {
        // indexArr is rebuilt in the same loop as the wrappers, so index i in both always refers
        // to the same stock.
        indexArr.clear();
        List<CustomWrapper> data = new ArrayList<>();

        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return 0;
            }

            @Override
            public int getNewListSize() {
                return 0;
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }
        });

        for (int i = 0; i < customStocks.size(); i++) {
            CustomStockBean customStockBean = customStocks.get(i);
            CustomWrapper customWrapper = new CustomWrapper();
            customWrapper.customStock = customStockBean;
            data.add(customWrapper);

            indexArr.add(customStockBean.marketId + customStockBean.stockCode);
            // Every stock uses the same listener, which lets a single unSubscribe(quoteListener)
            // call stop them all.
            QuoteService.getInstance().subscribe(customStockBean.marketId, customStockBean.stockCode, quoteListener);
        }
        // The adapter receives the new wrappers before the two requests below start, because their
        // results are written into exlAdapter.getData().
        exlAdapter.addData(data, true);

        // Risk levels are requested only when Util.isRiskSweepEnabled allows it, while K-line
        // signals are requested for every rebuild.
        if (Util.isRiskSweepEnabled(activity)) {
            loadRiskCondition(customStocks);
        }

        loadFutureK(customStocks);

        judgeShowLoginGuideDialog(customStocks);
    }

    private void judgeShowLoginGuideDialog(List<CustomStockBean> customStocks) {
        // The prompt needs a logged-out user, at least 10 stocks, and the saved flag still unset.
        // A list of 9 never triggers it; the first list of 10 or more does; later lists do not,
        // because the flag is saved right after.
        if (!UserHelper.getInstance().isLogin()) {
            if (!ArrayUtils.isEmpty(customStocks) && customStocks.size() >= 10) {
                boolean customListFirstContain10 = Util.getCustomListFirstContains10Items(activity);
                if (!customListFirstContain10) {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_LoginAlert_Show");
                    showLoginDialog();
                    Util.saveCustomListFirstContains10Items(activity, true);
                }
            }
        }
    }

    private void showLoginDialog() {
        // The dialog is attached to the top activity. If there is none, nothing is shown, yet the
        // caller still saves the flag.
        Activity topActivity = LifecycleCallBacks.getTopActivity();
        if (topActivity == null) {
            return;
        }
        QuoteCommonDialog dialog = QuoteCommonDialog.createDialog(topActivity).setTitle("提示").setMessage("登录后同步云端自选股，避免自选股丢失")
                .setLeftButtonInfo("取消", null)
                .setRightButtonInfo("去登录", v -> {
                    SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_LoginAlert_go");
                    // A login check and a phone-binding check are added to one interceptor and
                    // started together.
                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create())
                            .start();
                });
        // Neither back nor a touch outside closes the dialog, so the user has to pick one of the
        // two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void loadFutureK(List<CustomStockBean> customStockBeans) {
        // Builds a comma-joined id list such as "sh600000,sz000001" from market plus code and
        // skips AHZSECTOR rows.
        final StringBuilder arrays = new StringBuilder();
        for (CustomStockBean customStockBean : customStockBeans) {
            if ("AHZSECTOR".equals(customStockBean.marketId)) {
                continue;
            }
            arrays.append(customStockBean.marketId);
            arrays.append(customStockBean.stockCode);
            arrays.append(",");
        }
        // Only a non-empty builder has its trailing comma removed. With no eligible stocks, the
        // request is still sent with an empty instId.
        if (arrays.length() > 0) {
            arrays.deleteCharAt(arrays.length() - 1);
        }
        futureKSub = ApiFactory.getFutureKlineApi().queryFutureKlineByList(new HashMap<String, Object>() {
            {
                put("instId", arrays.toString());
            }
        }).subscribeOn(Schedulers.io()).map(new Func1<CommonResult<List<FutureKlineResult>>, Boolean>() {
            @Override
            public Boolean call(CommonResult<List<FutureKlineResult>> listCommonResult) {
                // This map step runs on the io scheduler and writes futureKLineMsg straight into
                // the adapter's wrappers. Returning true tells the main-thread subscriber to
                // redraw; a null data field returns false and nothing is redrawn.
                if (listCommonResult.data != null) {
                    List<CustomWrapper> data = exlAdapter.getData();
                    for (FutureKlineResult futureKlineResult : listCommonResult.data) {
                        for (CustomWrapper customWrapper : data) {
                            // A result matches when its instId equals the row's market plus code,
                            // such as "sh600000"; results with no signal detail leave the row
                            // untouched.
                            if (TextUtils.equals(customWrapper.customStock.marketId + customWrapper.customStock.stockCode, futureKlineResult.instId)) {
                                FutureKlineResult.SignalDetail signalDetail = futureKlineResult.getSignalDetail();
                                if (signalDetail == null) {
                                    continue;
                                }
                                // The message is the stock name, a space, then the signal text.
                                customWrapper.futureKLineMsg = customWrapper.customStock.stockName + " " + signalDetail.signalMsg;
                            }
                        }
                    }

                    return true;
                }
                return false;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean needUpdate) {
                // One full redraw per response that carried data. The empty error callback keeps a
                // failed request from reaching RxJava's default error handling.
                if (needUpdate && exlAdapter != null) {
                    exlAdapter.notifyChangedAll();
                }
            }
        }, throwable -> {
        });
    }

    /**
     * 查询风险等级
     */
    private void loadRiskCondition(List<CustomStockBean> customStockBeans) {
        // Only stocks that MarketUtil.isCommonStock accepts are sent; the list is serialized to a
        // JSON string for the request.
        List<StockInfoForRisk> riskStocks = new ArrayList<>();
        for (CustomStockBean customStockBean : customStockBeans) {
            if (!MarketUtil.isCommonStock(customStockBean.marketId, customStockBean.stockCode)) {
                continue;
            }
            riskStocks.add(new StockInfoForRisk(customStockBean.marketId, customStockBean.stockCode));
        }
        Gson gson = new Gson();
        String serverParams = NBSGsonInstrumentation.toJson(gson, riskStocks);
        riskConditionSub = ApiFactory.getAiStockApi().queryRiskConditionList(serverParams).subscribeOn(Schedulers.io())
                .map(commonResult -> {
                    if (commonResult.data != null) {
                        List<CustomWrapper> data = exlAdapter.getData();
                        for (RiskCondition riskCondition : commonResult.data) {
                            for (CustomWrapper customWrapper : data) {
                                // A risk result matches on both market and stock code, and its
                                // ishigh value becomes the row's riskLevel.
                                if (TextUtils.equals(customWrapper.customStock.marketId, riskCondition.market)
                                        && TextUtils.equals(customWrapper.customStock.stockCode, riskCondition.stockcode)) {
                                    customWrapper.riskLevel = riskCondition.ishigh;
                                }
                            }
                        }
                        // The redraw on the main thread follows the same pattern as loadFutureK.
                        return true;
                    }
                    return false;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(needUpdate -> {
                    if (needUpdate && exlAdapter != null) {
                        exlAdapter.notifyChangedAll();
                    }
                }, throwable -> {
                });

    }

    /**
     * Sorts a copy of the adapter data with a comparator built from the chosen header item and
     * direction. It then rebuilds indexArr in the new order and replaces the adapter data with the
     * sorted copy.
     */
    private void sortCustomDatas(int topIndex) {
        List<CustomWrapper> data = exlAdapter.getData();
        if (data == null) {
            return;
        }

        // The expand view is removed first, since its index would not follow its stock through the
        // reorder.
        exlAdapter.removeExpandView();

        List<CustomWrapper> sortData = new ArrayList<>(data);
        Collections.sort(sortData, new CustomWrapper.CustomComparator(exlAdapter.getTopItem(topIndex), exlAdapter.isSortUp()));

        // indexArr has to follow the new order, or pushed quotes would be written to whichever row
        // now holds the old index.
        indexArr.clear();
        for (int i = 0; i < sortData.size(); i++) {
            CustomStockBean customStockBean = sortData.get(i).customStock;
            indexArr.add(customStockBean.marketId + customStockBean.stockCode);
        }

        exlAdapter.addData(sortData, true);
    }

    private void updateCustomListVisible(boolean contains) {
        if (!contains) {
            llCustomEmpty.setVisibility(View.VISIBLE);
            exlCustomList.setVisibility(View.GONE);
        } else {
            llCustomEmpty.setVisibility(View.GONE);
            exlCustomList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 长按Item弹出删除、置顶、编辑窗口
     */
    private void showCustomEditPopup(final int position, final View itemView, final CustomWrapper customWrapper) {
        // An attached activity is needed to inflate the popup and to read the screen width.
        if (getActivity() == null) {
            return;
        }
        // Any earlier popup is closed first, so only one is open at a time.
        dismissCustomEditPopup();
        CustomStockBean customStockBean = customWrapper.customStock;
        try {
            View popupView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.view_pop_window_list_item_stock, null);

            // 删除
            TextView tvDelete = (TextView) popupView.findViewById(R.id.tv_pop_delete);
            // 置顶
            final TextView tvTop = (TextView) popupView.findViewById(R.id.tv_pop_top);
            final View tvTopDivider = popupView.findViewById(R.id.tv_pop_top_divider);
            // 编辑
            TextView tvEdit = (TextView) popupView.findViewById(R.id.tv_pop_edit);

            // The pin option and its divider are hidden for the row at position 0 and whenever a
            // sort column is set, that is, any sort index of 0 or more.
            int gone = (position == 0 || exlAdapter.getSortIndex() >= 0) ? View.GONE : View.VISIBLE;
            tvTop.setVisibility(gone);
            tvTopDivider.setVisibility(gone);

            // Delete asks for confirmation. On confirm, it removes the stock from QuoteRepository
            // and posts a change event; this handler does not edit the adapter.
            tvDelete.setOnClickListener(v -> {
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_Delete");
                // Each popup action runs only while this popup is still showing, so a late click
                // after dismissal does nothing.
                if (customEditPopup != null && customEditPopup.isShowing()) {
                    QuoteCommonDialog dialog = QuoteCommonDialog.createDialog(getActivity())
                            .setTitle(R.string.common_dialog_title)
                            .setMessage(R.string.dialog_delete_selected_stocks)
                            .setLeftButtonInfo("取消", null)
                            .setRightButtonInfo("确定", v1 -> {
                                CustomeQuote customeQuote = new CustomeQuote()
                                        .setStockCodeAndMaret(customStockBean.stockCode, customStockBean.marketId)
                                        .setStockName(customStockBean.stockName);
                                // The second argument is the combined key, for example marketId
                                // "sh" with stockCode "600000" gives "sh600000".
                                QuoteRepository.getInstance().deleteCustomShare(customStockBean.marketId, customStockBean.marketId + customStockBean.stockCode);
                                ToastUtil.getInstance().showToast("删除自选成功！");
                                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));
                            });
                    dialog.show();
                    // The popup closes once the dialog is up; the confirm callback uses the
                    // captured customStockBean, not the popup.
                    dismissCustomEditPopup();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tvTop.setOnClickListener(v -> {
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_Top");
                if (customEditPopup != null && customEditPopup.isShowing()) {
                    customEditPopup.dismiss();
                    // Pinning deletes the stock from the repository and saves it again, keeping
                    // its original createTime and addPrice.
                    QuoteRepository.getInstance().deleteCustomShare(customStockBean.marketId, customStockBean.marketId + customStockBean.stockCode);
                    QuoteRepository.getInstance().saveCustomShare(customStockBean.marketId + customStockBean.stockCode,
                            customStockBean.stockName, customStockBean.marketId, customStockBean.createTime,customStockBean.addPrice);

                    ToastUtil.getInstance().showToast("置顶成功！");

                    // The local state changes at once: the key moves to the front of indexArr and
                    // the wrapper moves to data index 0.
                    int oldIndex = indexArr.indexOf(customStockBean.marketId + customStockBean.stockCode);
                    indexArr.remove(oldIndex);
                    indexArr.add(0, customStockBean.marketId + customStockBean.stockCode);

                    // Example with the expand view at 5, under the stock at list index 4. Pinning
                    // index 1 sets it to 4, and the insert brings it back to 5. Pinning index 4
                    // itself moves it to 1, under the pinned stock. Pinning a row below index 4
                    // leaves it unchanged.
                    int listIndex = exlAdapter.convertDataIndexToListIndex(oldIndex);
                    int expandPosition = exlAdapter.getExpandPosition();
                    // Removing a stock above the expanded one moves its expand row up one; addData
                    // below moves it down again with the insert at 0.
                    if (listIndex < expandPosition - 1) {
                        exlAdapter.setExpandPosition(expandPosition - 1);
                    }
                    exlAdapter.getData().remove(oldIndex);
                    exlAdapter.addData(0, customWrapper);
                    if (listIndex == expandPosition - 1) {
                        exlAdapter.setExpandPosition(1);
                    }
                    BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(3));
                    dismissCustomEditPopup();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Edit opens EditCustomeSharesActivity and then closes the popup.
            tvEdit.setOnClickListener(v -> {
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_Edit");
                if (customEditPopup != null && customEditPopup.isShowing()) {
                    Intent intent = new Intent(getActivity(), EditCustomeSharesActivity.class);
                    startActivity(intent);
                    dismissCustomEditPopup();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            });

            // The final true makes the popup focusable, so it takes key and touch focus while it
            // is open.
            customEditPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            // Measuring with two zero specs, which is UNSPECIFIED, gives the content's natural
            // width, used below for centering.
            customEditPopup.getContentView().measure(0, 0);

            int popupWidth = customEditPopup.getContentView().getMeasuredWidth();
            // 横向居中
            int xOff = (DeviceUtils.getScreenPix(getActivity()).widthPixels - popupWidth) / 2;

            customEditPopup.setContentView(popupView);
            // 设置PopupWindow外部区域是否可触摸
            customEditPopup.setOutsideTouchable(true);
            // A background drawable is set along with outside touchability; on older Android
            // versions a PopupWindow without one ignores outside touches.
            customEditPopup.setBackgroundDrawable(new ColorDrawable());
            customEditPopup.setOnDismissListener(() -> itemView.setEnabled(true));

            // The row is disabled while the popup shows, and the dismiss listener re-enables it
            // however the popup closes, including through dismissCustomEditPopup.
            itemView.setEnabled(false);
            customEditPopup.showAsDropDown(itemView, xOff, 0);
        } catch (Exception e) {
            // Any failure while building or showing the popup is only logged, and no popup
            // appears.
            Log.d(TAG, "showLongPressPopupWindow Exception", e);
        }
    }

    /**
     * Does nothing once the fragment is detached; otherwise it dismisses the popup, which fires
     * its dismiss listener, and drops the reference.
     */
    private void dismissCustomEditPopup() {
        if (getActivity() == null) {
            return;
        }
        if (customEditPopup != null) {
            customEditPopup.dismiss();
        }
        customEditPopup = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled so their callbacks cannot redraw an adapter whose views
        // are being destroyed.
        if (futureKSub != null) {
            futureKSub.unsubscribe();
        }

        if (riskConditionSub != null) {
            riskConditionSub.unsubscribe();
        }

        // The quote listener, the bus registration and the view bindings are all released;
        // unbinding comes last, after nothing else needs the views.
        QuoteService.getInstance().unSubscribe(quoteListener);
        BusProvider.getInstance().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Each row with a stock is subscribed again when the fragment becomes visible. Together
        // with onFragmentInvisible, this means pushes arrive only while the list can be seen.
        List<CustomWrapper> customWrappers = exlAdapter.getData();
        if (customWrappers == null) {
            return;
        }
        for (CustomWrapper customWrapper : customWrappers) {
            if (customWrapper.customStock == null) {
                continue;
            }
            QuoteService.getInstance().subscribe(customWrapper.customStock.marketId, customWrapper.customStock.stockCode, quoteListener);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        QuoteService.getInstance().unSubscribe(quoteListener);

        // Hiding the fragment forgets the expanded stock, so the next reload does not reopen its
        // expand view.
        if (mExpandCustomStockBean != null) {
            mExpandCustomStockBean = null;
        }
    }

    @OnClick({R.id.iv_custom_empty, R.id.iv_land_toggle, R.id.iv_port_toggle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_custom_empty:
                SensorsAnalyticsData.sensorsCommonClick(getContext(), "Zx_AddNoChoose");
                Intent intent = new Intent();
                // The search screen opens on its stock tab.
                intent.putExtra("tab_index", SearchTypeEnum.Stock.getIndex());
                intent.setClass(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_land_toggle:
                switchOrientation(true);
                break;
            case R.id.iv_port_toggle:
                switchOrientation(false);
                break;
            default:
                break;
        }
    }

    /**
     * Requests the orientation and swaps the two toggle icons. Landscape also closes the expand
     * view, switches the adapter to landscape, and hides every view outside the fragment. Portrait
     * switches the adapter back first, then restores those views.
     */
    public void switchOrientation(boolean isToLand) {
        if (isToLand) {
            SensorsAnalyticsData.sensorsCommonClick(activity, "zx_landscreen");
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            ivLandToggle.setVisibility(View.GONE);
            ivPortToggle.setVisibility(View.VISIBLE);
            // Hiding records each outer view's visibility in visibleMap before changing it.
            changeOuterViewVisible(getView(), View.GONE);
            if (exlAdapter != null) {
                exlAdapter.removeExpandView();
                exlAdapter.setIsLandAndNotify(true);
            }
        } else {
            SensorsAnalyticsData.sensorsCommonClick(activity, "zx_verticalscape");
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ivLandToggle.setVisibility(View.VISIBLE);
            ivPortToggle.setVisibility(View.GONE);
            if (exlAdapter != null) {
                exlAdapter.setIsLandAndNotify(false);
            }
            changeOuterViewVisible(getView(), View.VISIBLE);
            // Cleared after the restore, so the next landscape switch records fresh values.
            if (visibleMap != null) {
                visibleMap.clear();
            }
        }
    }

    /**
     * Walks up from the fragment's view and sets every sibling at each level, stopping at the
     * android.R.id.content parent. Hiding saves each sibling's old visibility; showing restores
     * it, or uses VISIBLE for siblings that were not saved. For example, a VISIBLE toolbar and a
     * GONE tab bar are both hidden, then come back as VISIBLE and GONE.
     */
    private void changeOuterViewVisible(@Nullable View current, int visibility) {
        if (current == null) return;
        ViewParent parent = current.getParent();
        // The walk also stops at the top of the tree or at a parent that is not a ViewGroup.
        if (parent == null || !(parent instanceof ViewGroup)) return;

        ViewGroup parentGroup = (ViewGroup) parent;
        if (parentGroup.getId() != android.R.id.content) {
            for (int i = 0; i < parentGroup.getChildCount(); i++) {
                View child = parentGroup.getChildAt(i);
                if (child != current) {
                    if (visibility != View.VISIBLE) {
                        if (visibleMap == null) {
                            visibleMap = new ArrayMap<>();
                        }
                        visibleMap.put(child, child.getVisibility());
                        child.setVisibility(visibility);
                    } else {
                        // A sibling that was never saved falls back to the requested visibility,
                        // which here is VISIBLE.
                        int newVisibility = visibleMap != null && visibleMap.containsKey(child) ? visibleMap.get(child) : visibility;
                        child.setVisibility(newVisibility);
                    }
                }
            }
            // While hidden, a ViewPager at any level gets a listener that selects the page that
            // was current at hiding time whenever another page is selected. The listener is kept
            // in the pager's tag so that showing can find it and remove it.
            if (parent instanceof ViewPager) {
                ViewPager vpParent = (ViewPager) parent;
                if (visibility != View.VISIBLE) {
                    int currentItem = vpParent.getCurrentItem();
                    // 隐藏期间锁定 ViewPager 当前页
                    ViewPager.OnPageChangeListener simpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                        @Override
                        public void onPageSelected(int position) {
                            NBSActionInstrumentation.onPageSelectedEnter(position, this);
                            super.onPageSelected(position);
                            vpParent.setCurrentItem(currentItem);
                            NBSActionInstrumentation.onPageSelectedExit();
                        }
                    };
                    vpParent.setTag(R.id.view_pager_listener, simpleOnPageChangeListener);
                    vpParent.addOnPageChangeListener(simpleOnPageChangeListener);
                } else {
                    Object tag = vpParent.getTag(R.id.view_pager_listener);
                    if (tag != null && tag instanceof ViewPager.OnPageChangeListener) {
                        vpParent.removeOnPageChangeListener((ViewPager.OnPageChangeListener) tag);
                    }
                }

            }
            // Recursion moves up one level, with the parent group now treated as the current view.
            changeOuterViewVisible(parentGroup, visibility);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape clears the force-not-fullscreen flag and sets fullscreen; portrait does the
        // reverse. Any other orientation value leaves the window flags unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
        }

    }

    @Override
    public boolean handleBack() {
        // Back in landscape returns to portrait and consumes the event; only in portrait does the
        // base class handle it.
        if (!SysUtils.isPort(activity)) {
            switchOrientation(false);
            return true;
        }
        return super.handleBack();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The tracing calls here and in the later lifecycle methods bracket each super call: the
        // start call comes before super and the end call after it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.CustomListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.CustomListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
