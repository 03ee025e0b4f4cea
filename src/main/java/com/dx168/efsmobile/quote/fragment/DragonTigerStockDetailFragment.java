/*
 * Shows one stock's ranking-list detail for a single trading date: a header with close price,
 * volume, turnover and change rate, followed by a flattened list of explanation, buy, sell and
 * total rows. onViewCreated reads the stock code and name from the arguments and calls initView,
 * which builds the views and calls requestmrlhbDateList. That request loads the available dates,
 * fills the date choices and, once currentDate is known, calls requestSHSZRankData for that date's
 * detail. Tapping the date row opens a popup of the loaded dates, and picking one sets currentDate
 * and reloads the detail. Pull-to-refresh reruns the date request, and requests are held in
 * compositeSubscription, which onDestroy disposes.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.information.DragonTigerStockDetail;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.adapter.NewHeaderFooterRecyclerAdapter;
import com.dx168.efsmobile.quote.adapter.DragonTigerStockDetailAdapter;
import com.dx168.efsmobile.quote.adapter.PopListAdapter;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;
import com.dx168.efsmobile.quote.widget.MaxHeightRecyclerView;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.widgets.PopwindowHelper;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DragonTigerStockDetailFragment extends BaseFragment {


    @BindView(R.id.sh_title)
    TextView titleView;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * Once the date popup holds this many entries or more, its height is capped at this many rows
     * instead of the list's measured height.
     */
    public static final int MAX_SHOW_NUM = 7;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.tv_time)
    TextView tvTimeView;

    private static final String TAG = "DragonTigerStockDetailFragment";
    @BindView(R.id.swipe_container_view)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_search)
    RecyclerView recyclerView;
    private PopListAdapter popListAdapter;
    private PopwindowHelper popWindowHelper;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    Unbinder unbinder;
    /**
     * Bundle keys; TAG_CODE and TAG_NAME are read in onViewCreated.
     */
    public static final String TAG_CODE = "tagCode";
    public static final String TAG_NAME = "tagName";
    public static final String TAG_DATE = "tagDate";
    public NBSTraceUnit _nbs_trace;
    /**
     * Handle of the latest detail request. cancelLastRequest disposes it before a new one starts,
     * so only the newest date's response reaches the list.
     */
    protected Disposable subscription;
    private String code;
    private String name;
    /**
     * Selected trading date. It is empty until the first date-list response fills it with that
     * list's first entry, and the popup changes it afterwards.
     */
    private String currentDate="";
    /**
     * Flattened rows handed to the adapter; every successful detail response clears and rebuilds
     * it.
     */
    private ArrayList<DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean> list = new ArrayList<>();
    /**
     * Holds every date-list request and, through subscribe, each detail request, so unsubscribe
     * can dispose them together.
     */
    private CompositeDisposable compositeSubscription = new CompositeDisposable();
    /**
     * Header cells, looked up in the inflated header view rather than bound by ButterKnife;
     * requestSHSZRankData fills them.
     */
    TextView closePrice;
    TextView chengJiaoLiang;
    TextView zhangDieFu;
    TextView chengJiaoE;
    private DragonTigerStockDetailAdapter adapter;
    /**
     * Built on the first popup and reused, so later popups keep the same list view, adapter and
     * size.
     */
    private PopwindowHelper.Builder builder;
    /**
     * Date choices for the popup, refilled in server order from each non-empty date-list response.
     */
    private ArrayList<SingleSelectBean> mSingleSelectBeans = new ArrayList<>();
    View header;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers on the event bus; onDestroy unregisters.
        BusProvider.getInstance().register(this);
        // Without arguments, code and name stay null, and the title then begins with the text
        // "null" and gets no color span.
        if (getArguments() != null) {
            code = getArguments().getString(TAG_CODE);
            name = getArguments().getString(TAG_NAME);
        }

        // initView needs the views bound in onCreateView and the name read above.
        initView();
    }

    private NewHeaderFooterRecyclerAdapter mHeaderFooterRecyclerViewAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Performance-tracing session hooks wrap the inflation; they do not change the returned
        // view.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment", container);
        View view = inflater.inflate(R.layout.fragment_dragon_tiger_stock_detail, container, false);
        // Binds the @BindView fields and the ll_time click handler; the returned Unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment");
        return view;
    }

    private void initView() {
        titleView.setText(name + "\u9f99\u864e\u699c\u660e\u7ec6");

        // Colors only the name prefix. For a four-character name the span covers indices 0 to 4,
        // and the fixed suffix keeps its default color.
        SpannableString spannableString = new SpannableString(name +
                "\u9f99\u864e\u699c\u660e\u7ec6");

        if (name!=null && name.length()>0) {
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.common_quote_red)), 0,
                    name.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        titleView.setText(spannableString,TextView.BufferType.SPANNABLE);
        tvEmptyView.setText("\u6682\u65e0\u6570\u636e");
        tvTimeView.setText(currentDate);
        list = new ArrayList<>();
        // The content view is passed only so the header gets layout params (attach is false); the
        // header is then added to the list as its header.
        header = LayoutInflater.from(getActivity()).inflate(R.layout.header_dragon_tiger_stock_detail, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
        closePrice = header.findViewById(R.id.close_price);
        chengJiaoLiang = header.findViewById(R.id.cheng_jiao_liang);
        zhangDieFu = header.findViewById(R.id.zhang_die_fu);
        chengJiaoE = header.findViewById(R.id.cheng_jiao_e);

        adapter = new DragonTigerStockDetailAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The wrapper puts the header above the detail rows, and it is the adapter the
        // RecyclerView ends up showing.
        mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(adapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
        mHeaderFooterRecyclerViewAdapter.addHeaderView(header);
        //获取日期列表
        requestmrlhbDateList();
        progressWidget.showContent();
        // Tapping refresh switches the widget to its progress state, and the tracking helper
        // records the click.
        progressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            progressWidget.showProgress();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pull-to-refresh reruns the date request, which then reloads the detail. The indicator
        // closes after a 2000 ms delay, whether or not the request has finished.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestmrlhbDateList();
                // Skips closing the indicator when the views are unbound or the fragment is
                // detached.
                if (smartRefreshLayout == null || getContext() == null)
                    return;
                smartRefreshLayout.finishRefresh(2000);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views, disposes every request in the composite and leaves the event
        // bus.
        unbinder.unbind();
        unsubscribe();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Disposing the previous detail request keeps its result from reaching the UI after a newer
     * date has been chosen.
     */
    public void cancelLastRequest() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * Adds the current detail request to the composite so unsubscribe disposes it too; a null
     * handle is skipped.
     */
    public void subscribe() {
        if (subscription != null) {
            compositeSubscription.add(subscription);
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added to it later right away, so requests
     * made after this never run their callbacks.
     */
    public void unsubscribe() {
        if (!compositeSubscription.isDisposed()) {
            compositeSubscription.dispose();
        }
    }


    /**
     * Fetches the dates that have ranking data for code. A failed, null or empty response leaves
     * the choices and currentDate as they were, and errors are ignored.
     */
    public void requestmrlhbDateList() {
        compositeSubscription.add(ApiFactory.getDragonTigerApi().lhbStockDetailDateList(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getActivity() == null) return;
                    if (!result.isSuccess() || result.data == null || result.data.isEmpty()) {
                        return;
                    }
                    // A date already picked in the popup survives a refresh; only the first load
                    // takes entry 0. For example, dates [d1, d2] set currentDate to d1.
                    if (TextUtils.isEmpty(currentDate)) {
                        currentDate = result.data.get(0);
                    }
                    // Clears the old choices before the refill so entries from earlier responses
                    // are not duplicated.
                    if (mSingleSelectBeans != null) {
                        mSingleSelectBeans.clear();
                    }
                    for (int i = 0; i < result.data.size(); i++) {
                        SingleSelectBean singleSelectBean = new SingleSelectBean(result.data.get(i), "");
                        mSingleSelectBeans.add(singleSelectBean);
                    }
                    tvTimeView.setText(currentDate);
                    // The detail is requested only after a date is known, because
                    // requestSHSZRankData sends currentDate.
                    requestSHSZRankData();
                }, throwable -> {
                    if (getView() == null)
                        return;
                }));
    }


    /**
     * Loads the detail for code on currentDate and fills the header cells. Each rank group is then
     * flattened into rows: an optional explanation row (type 2), the buy departments, the sell
     * departments, and a totals row (type 3).
     */
    public void requestSHSZRankData() {
        cancelLastRequest();
        subscription = ApiFactory.getDragonTigerApi().lhbStockDetail(code, currentDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (getActivity() == null) return;
                    // A failed response or null data leaves the header and rows showing the
                    // previous date.
                    if (!result.isSuccess() || result.data == null) {
                        return;
                    }
                    DataHelper.setNum(closePrice, result.data.getClosePrice(), 0.0, false);
                    DataHelper.setFormatBigNumWithStock(chengJiaoLiang, result.data.getAccumVolume());
                    DataHelper.setMoney(chengJiaoE, result.data.getAccumAmount());
                    DataHelper.setRate(zhangDieFu, result.data.getChangeRate(), 0.0, true);
                    // For example, one group with an explanation, 2 buyers and 3 sellers adds 1 +
                    // 2 + 3 + 1 = 7 rows. A null group adds none, and a missing rank list leaves
                    // the list empty.
                    list.clear();
                    if (result.data.getStockTradeRankList() != null && !result.data.getStockTradeRankList().isEmpty()) {
                        for (int i = 0; i < result.data.getStockTradeRankList().size(); i++) {
                            if (result.data.getStockTradeRankList().get(i) != null &&
                                    !TextUtils.isEmpty(result.data.getStockTradeRankList().get(i).getExplanation())) {
                                DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean departmentListBean = new DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean();
                                departmentListBean.setDataType(2);
                                departmentListBean.setExplanation(result.data.getStockTradeRankList().get(i).getExplanation());
                                list.add(departmentListBean);
                            }

                            if (result.data.getStockTradeRankList().get(i) != null &&
                                    result.data.getStockTradeRankList().get(i).getBuyDepartmentList() != null &&
                                    !result.data.getStockTradeRankList().get(i).getBuyDepartmentList().isEmpty()) {
                                // Changes the response objects in place: the group's first buyer
                                // gets type 1, and every buyer is flagged as the buy side before
                                // all of them are appended.
                                result.data.getStockTradeRankList().get(i).getBuyDepartmentList().get(0).setDataType(1);
                                for (DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean buyDepartmentListBean : result.data.getStockTradeRankList().get(i).getBuyDepartmentList()) {
                                    buyDepartmentListBean.setBuyType(true);
                                }
                                list.addAll(result.data.getStockTradeRankList().get(i).getBuyDepartmentList());
                            }

                            if (result.data.getStockTradeRankList().get(i) != null &&
                                    result.data.getStockTradeRankList().get(i).getSellDepartmentList() != null &&
                                    !result.data.getStockTradeRankList().get(i).getSellDepartmentList().isEmpty()) {
                                // Same handling for sellers: the first seller gets type 1, and
                                // every seller is flagged as not the buy side before they follow
                                // the buyers.
                                result.data.getStockTradeRankList().get(i).getSellDepartmentList().get(0).setDataType(1);
                                for (DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean sellDepartmentListBean : result.data.getStockTradeRankList().get(i).getSellDepartmentList()) {
                                    sellDepartmentListBean.setBuyType(false);
                                }
                                list.addAll(result.data.getStockTradeRankList().get(i).getSellDepartmentList());
                            }

                            // The totals row carries the group's buy, sell and net totals and is
                            // added for every non-null group, even one without departments.
                            if (result.data.getStockTradeRankList().get(i) != null) {
                                DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean departmentListBean = new DragonTigerStockDetail.StockTradeRankListBean.DepartmentListBean();
                                departmentListBean.setDataType(3);
                                departmentListBean.setTotalBuy(result.data.getStockTradeRankList().get(i).getTotalBuy());
                                departmentListBean.setTotalSell(result.data.getStockTradeRankList().get(i).getTotalSell());
                                departmentListBean.setTotalNet(result.data.getStockTradeRankList().get(i).getTotalNet());
                                list.add(departmentListBean);
                            }
                        }
                    }

                    // The adapter gets the new rows, and the header wrapper is notified because it
                    // is the adapter attached to the RecyclerView.
                    adapter.refreshData(list);
                    mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
                    // Scrolls back to the top only when there are rows to show.
                    if (list.size() > 0) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                }, throwable -> {
                    Log.d("xxxxxx", ": xx" + throwable.getMessage());
                    if (getView() == null)
                        return;
                });
        // Registers this request in the composite so onDestroy disposes it as well.
        subscribe();
    }

    /**
     * Taps are ignored while the popup is showing. With no date loaded yet, the dates are
     * requested again instead of opening an empty popup.
     */
    @OnClick(R.id.ll_time)
    public void onClick() {
        if (popWindowHelper != null && popWindowHelper.isShowing()) {
            return;
        }
        if(TextUtils.isEmpty(currentDate)){
            requestmrlhbDateList();
        }else{
            showPopup();
        }
    }

    private void showPopup() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        if (popWindowHelper != null && popWindowHelper.isShowing())
            return;
        // Holds one row's layout height, taken from the first laid-out row; it stays 0 when there
        // are no dates.
        int height = 0;
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                112,
                getResources().getDisplayMetrics());
        // The popup list may grow to half the screen height, for example 960 px on a 1920 px tall
        // screen.
        int maxHeight = (int) (DeviceUtils.getScreenPix(getActivity()).heightPixels * 0.5);
        if (builder == null) {
            popListAdapter = new PopListAdapter(R.layout.item_recycler_dialog_din);
            // Picks the bean by position in mSingleSelectBeans, which is the list given to the
            // adapter, then loads that date's detail.
            popListAdapter.setOnItemClickListener((adapter, view, position) -> {
                popWindowHelper.dismiss();
                SingleSelectBean singleSelectBean = mSingleSelectBeans.get(position);
                tvTimeView.setText(singleSelectBean.label);
                currentDate = singleSelectBean.label;
                requestSHSZRankData();
            });
            MaxHeightRecyclerView recyclerView = new MaxHeightRecyclerView(getActivity());
            recyclerView.setPadding(0, 20, 0, 20);
            recyclerView.setMaxHeight(maxHeight);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(popListAdapter);
            popListAdapter.setDatas(mSingleSelectBeans);

            // Measuring with unspecified specs gives the list's natural height. With 7 or more
            // dates the height becomes the first row's height times 7 (for example, 40 px rows
            // give 280 px), and 10 dp of padding is added.
            recyclerView.measure(0, 0);
            int measuredHeight = recyclerView.getMeasuredHeight();
            if (popListAdapter.getItemCount() > 0) {
                height = layoutManager.findViewByPosition(0).getLayoutParams().height;
            }

            int padding = DensityUtil.convertDpToPx(getActivity(), 10);
            if (popListAdapter.getItemCount() >= MAX_SHOW_NUM) {
                measuredHeight = height * MAX_SHOW_NUM;
            }
            // Dims the window to half alpha just before showing and restores full alpha on
            // dismiss.
            builder = new PopwindowHelper.Builder()
                    .setContentView(recyclerView)
                    .setHeight(measuredHeight + padding)
                    .setWidth(width)
                    .setFocusable(true)
                    .setTouchable(true)
                    .setBackGroundDrawable(ContextCompat.getDrawable(activity, R.drawable.pop_up_right))
                    .setOnDismissListener(()-> SysUtils.setWindowsAlpha(requireActivity(), 1.0f))
                    .setBeforeShow(()-> SysUtils.setWindowsAlpha(requireActivity(), 0.5f));

        }
        // Marks the entry whose label matches the date shown in the date row.
        if (popListAdapter != null) {
            popListAdapter.setCheckedData(tvTimeView.getText().toString());
        }
        // The x offset is the row width minus the popup width. For example, a 300 px row and a 112
        // dp popup at density 3 (336 px) give -36, which puts the popup's right end at the row's
        // right edge when measured from the row's left.
        popWindowHelper = builder.show(llTime, -width + llTime.getWidth(), 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * This and the lifecycle overrides that follow wrap the superclass call with
     * performance-tracing session hooks and add no other behavior.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.DragonTigerStockDetailFragment");
    }

    /**
     * Reports the visibility change to the tracing session before passing it to the superclass.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
