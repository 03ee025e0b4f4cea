/*
 * Shows a paged table of dragon-tiger list stocks for one trading date and one market filter, with
 * a horizontal market selector above it and a date picker popup. The market and date come from the
 * fragment arguments, and a missing date falls back to today's date in yyyy-MM-dd form. The
 * fragment hands itself to DailyWinnersPresenter as the IView callback. onRefresh resets pageNo to
 * 1 and requests page 1, while onLoadMore requests the current pageNo. showDatas then advances
 * pageNo and passes the rows to the table adapter, and showError ends whichever spinner is
 * running. The date list for the popup is fetched once, cached in mSingleSelectBeans, and picking
 * a date sets mDate and reloads from page 1.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.CommonResult;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import com.dx168.efsmobile.quote.adapter.PopListAdapter;
import com.dx168.efsmobile.quote.adapter.SingleSelectAdapter;
import com.dx168.efsmobile.quote.adapter.WinnerListSlideExcelAdapter;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;
import com.dx168.efsmobile.quote.entity.WinnersSortBean;
import com.dx168.efsmobile.quote.presenter.DailyWinnersPresenter;
import com.dx168.efsmobile.quote.widget.MaxHeightRecyclerView;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.widgets.PopwindowHelper;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DailyWinnerListFragment extends BaseFragment implements OnRefreshLoadMoreListener,
        IView<DragonTigerStockBean> {
    private static final String TAG = "DailyWinnerListFragment";
    public static final String MARKET_SH = "sh";
    public static final String MARKET_SZ = "sz";
    public static final int MARKET_ALL = 0;
    /**
     * Number of the next page to request. onRefresh resets it to 1, and showDatas adds one after
     * each delivered page.
     */
    public int pageNo = 1;
    /**
     * Rows requested per page. A load-more page with fewer rows than this marks the list as ended.
     */
    public static final int pageSize = 20;
    private DailyWinnersPresenter mPresenter;
    @BindView(R.id.exl_custom)
    ExcelLayout excelLayout;
    @BindView(R.id.rv_time_range)
    RecyclerView rvMarketsSelecter;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.ll_time)
    LinearLayout llTime;

    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Market code sent to the presenter: "" for all markets, or MARKET_SH or MARKET_SZ.
     */
    private String mMarketType;
    /**
     * Date sent to the presenter. It is replaced by the label of the entry picked in the popup.
     */
    private String mDate;
    private WinnerListSlideExcelAdapter mExcelAdapter;
    ArrayList<String> dateList = new ArrayList<>();


    /**
     * onCreate reads the arguments back under these exact keys, including the "ket_date" spelling.
     * Renaming a key on only one side loses that value.
     */
    public static DailyWinnerListFragment newInstance(String market, String date) {
        Bundle bundle = new Bundle();
        bundle.putString("key_market_type", market);
        bundle.putString("ket_date", date);
        DailyWinnerListFragment fragment = new DailyWinnerListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMarketType = bundle.getString("key_market_type");
            mDate = bundle.getString("ket_date");
            // A null or empty date is replaced by the device's current date, formatted with the
            // same yyyy-MM-dd pattern the popup labels are compared against.
            if (TextUtils.isEmpty(mDate)) {
                mDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
            }
        }
        // The presenter is created once per fragment instance, and onDestroyView releases it.
        mPresenter = new DailyWinnersPresenter(this);
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_daily_winners_list;
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        super.stepAllViews(rootView, savedInstanceState);
        // The popup later reads this text to decide which date entry to mark as checked.
        tvTime.setText(mDate);
        // Position 0 is "all markets" with an empty code. Positions 1 and 2 start checked when the
        // argument equals sh or sz.
        List<SingleSelectBean> singleQuotes = Arrays.asList(
                new SingleSelectBean("全部", ""),
                new SingleSelectBean(mMarketType.equals(MARKET_SH), "沪市", MARKET_SH),
                new SingleSelectBean(mMarketType.equals(MARKET_SZ), "深市", MARKET_SZ));
        rvMarketsSelecter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        SingleSelectAdapter marketsMoreAdapter = new SingleSelectAdapter(singleQuotes, 1);
        rvMarketsSelecter.setAdapter(marketsMoreAdapter);
        // Tapping a market replaces mMarketType with that entry's code and reloads from page 1,
        // keeping the current date.
        marketsMoreAdapter.setOnItemClickListener((view, position) -> {
            mMarketType = singleQuotes.get(position).market;
            onRefresh(smartRefreshLayout);
        });
        mExcelAdapter = new WinnerListSlideExcelAdapter(excelLayout, false);
        excelLayout.getContentRecycler().setNestedScrollingEnabled(false);
        mExcelAdapter.addTopData(WinnersSortBean.getDailyWinnersSorts(), true);
        // The row is looked up by its left-column index, and a null item ends the tap without
        // opening anything.
        mExcelAdapter.setItemClickListener((view, leftIndex, rightIndex) -> {
            DragonTigerStockBean stock = mExcelAdapter.getItem(leftIndex);
            if (stock == null) {
                return;
            }
            // The detail screen receives the stock's code, trade date and name under the tagCode,
            // tagDate and tagName extras.
            Intent intent = new Intent(activity, DragonTigerStockDetailActivity.class);
            intent.putExtra("tagCode", stock.scode);
            intent.putExtra("tagDate", stock.tdate);
            intent.putExtra("tagName", stock.sname);
            activity.startActivity(intent);
        }); 
        // This fragment handles both pull-to-refresh and load-more callbacks through onRefresh and
        // onLoadMore.
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // An empty-view tap restarts from page 1. An error-view tap retries a failed refresh as a
        // refresh, and otherwise retries through load more with the current pageNo. pageNo only
        // advances in showDatas, so a failed page is requested again under the same number.
        progressWidget.setOnEmptyViewClickListener((v) -> {
            progressWidget.showProgress();
            onRefresh(smartRefreshLayout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.iv_empty_view);
        progressWidget.setOnErrorViewClickListener((v) -> {
            progressWidget.showProgress();
            if (pageNo == 1) {
                onRefresh(smartRefreshLayout);
            } else {
                onLoadMore(smartRefreshLayout);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.tv_refresh);
        excelLayout.getContentRecycler().setHasFixedSize(true);
        // The first page is requested only after the adapter and listeners exist, because
        // showDatas writes into mExcelAdapter.
        onRefresh(smartRefreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is not reset here, so the request continues after the rows already shown. For
        // example, after one refresh page it asks for page 2.
        mPresenter.loadData(LoadType.TYPE_LOAD_MORE, pageNo, pageSize, mDate, mMarketType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting the page to 1 and clearing the no-more-data flag lets load more work again after
        // a market or date change ended the previous list.
        pageNo = 1;
        smartRefreshLayout.setNoMoreData(false);
        mPresenter.loadData(LoadType.TYPE_LOAD_REFRESH, pageNo, pageSize, mDate, mMarketType);
    }

    @OnClick(R.id.ll_time)
    public void onClick() {
        // A tap while the popup is already open is ignored.
        if (popWindowHelper != null && popWindowHelper.isShowing()) {
            return;
        }
        // The first tap fetches the date list, and later taps reuse the cached list without
        // another request.
        if (mSingleSelectBeans == null) {
            requestmrlhbDateList();
        } else {
            showPopup();
        }
    }

    public void requestmrlhbDateList() {
        // A non-success result is dropped by filter and then turned into an error, so the cache
        // stays null and the next tap fetches again. Each date becomes an unchecked bean whose
        // label is the date.
        mPresenter.add(ApiFactory.getDragonTigerApi().mrlhbDateList()
                .subscribeOn(Schedulers.io())
                .filter(CommonResult::isSuccess)
                .switchIfEmpty(Observable.error(new IllegalStateException("date list request failed")))
                .flatMap(stringCommonResult -> Observable.fromIterable(stringCommonResult.data))
                .collect(ArrayList<SingleSelectBean>::new, (singleSelectBeans, date) -> {
                    singleSelectBeans.add(new SingleSelectBean(date, ""));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The list is cached before the popup opens, so any later tap skips the
                    // request.
                    mSingleSelectBeans = result;
                    showPopup();
                }, throwable -> {
                    // Network errors also end here. Only a log line is written, so the user sees
                    // no popup and can tap again.
                    Log.e(TAG, "requestmrlhbDateList: " + throwable.getMessage());
                }));
    }

    /**
     * Cached date entries. The field is null until the first successful fetch.
     */
    private ArrayList<SingleSelectBean> mSingleSelectBeans;
    private PopListAdapter popListAdapter;
    private PopwindowHelper popWindowHelper;
    /**
     * Built on the first popup only. Later popups reuse its content view, size and list adapter.
     */
    private PopwindowHelper.Builder builder;

    private void showPopup() {
        // The fetch can finish after the fragment has left its activity, and in that case no popup
        // is shown.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        if (popWindowHelper != null && popWindowHelper.isShowing()) {
            return;
        }
        // The popup width is 112dp in pixels. On a screen with density 3.0 that is 336 px.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, getResources().getDisplayMetrics());
        // The list is limited to half the screen height. For example, a 1920 px tall screen gives
        // 960.
        int height = (int) (DeviceUtils.getScreenPix(getActivity()).heightPixels * 0.5);
        if (builder == null) {
            popListAdapter = new PopListAdapter(R.layout.item_recycler_dialog);
            popListAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The popup is dismissed first. Then the chosen label becomes both the shown text
                // and mDate, and the list reloads from page 1.
                popWindowHelper.dismiss();
                SingleSelectBean bean = mSingleSelectBeans.get(position);
                tvTime.setText(bean.label);
                mDate = bean.label;
                onRefresh(smartRefreshLayout);
            });
            MaxHeightRecyclerView recyclerView = new MaxHeightRecyclerView(getActivity());
            recyclerView.setMaxHeight(height);
            recyclerView.setPadding(0, 20, 0, 20);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(popListAdapter);
            popListAdapter.setDatas(mSingleSelectBeans);
            // Measuring with zero specs (UNSPECIFIED) gives the list's height before the row cap
            // below is applied.
            recyclerView.measure(0, 0);
            int realHeight = recyclerView.getMeasuredHeight();
            int childHeight = 0;
            if (popListAdapter.getItemCount() > 0) {
                View childView = layoutManager.findViewByPosition(0);
                // The row height is taken from the first row's layout params, so the cap assumes
                // every row has the same height.
                childHeight = childView.getLayoutParams().height;
            }
            int padding = DensityUtil.convertDpToPx(getActivity(), 20);
            // Cap the popup at MAX_SHOW_NUM rows
            if (popListAdapter.getItemCount() >= MAX_SHOW_NUM) {
                // With 7 or more dates and rows of 120 px, the height becomes 7 × 120 = 840 px.
                realHeight = childHeight * MAX_SHOW_NUM;
            }
            // 20dp is added for padding. At density 3.0 that is 60 px, so 840 becomes 900.
            realHeight = realHeight + padding;
            builder = new PopwindowHelper.Builder()
                    .setContentView(recyclerView)
                    .setHeight(realHeight)
                    .setWidth(width)
                    .setFocusable(true)
                    .setTouchable(true)
                    .setBackGroundDrawable(ContextCompat.getDrawable(activity, R.drawable.pop_up_right))
                    .setOnDismissListener(() -> SysUtils.setWindowsAlpha(requireActivity(), 1f))
                    .setBeforeShow(() -> SysUtils.setWindowsAlpha(requireActivity(), 0.5f));
        }
        if (popListAdapter != null) {
            // The entry whose label equals the date shown in tvTime is marked checked each time
            // the popup opens.
            popListAdapter.setCheckedData(tvTime.getText().toString());
        }
        // The x offset is the anchor width minus the popup width. For a 200 px anchor and a 336 px
        // popup that is -136.
        popWindowHelper = builder.show(llTime, -width + llTime.getWidth(), 0);
    }

    @Override
    public void showLoading(MessageType type, LoadType loadType) {
    }

    @Override
    public void showError(MessageType type, LoadType loadType) {
        // The error view is shown for both load types, and only the spinner that matches the load
        // type is finished.
        progressWidget.showError();
        if (loadType == LoadType.TYPE_LOAD_REFRESH) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty(MessageType type, LoadType loadType) {
    }

    @Override
    public void showData(MessageType type, LoadType loadType, DragonTigerStockBean dragonTigerStockBean) {

    }

    @Override
    public void showDatas(MessageType type, LoadType loadType, List<DragonTigerStockBean> datas) {
        // A refresh shows the empty view for zero rows. Load more ends the list when a page is
        // short: 13 rows stop it, while 20 leave it open.
        switch (loadType) {
            default:
                break;
            case TYPE_LOAD_REFRESH: {
                smartRefreshLayout.finishRefresh();
                if (datas.size() == 0) {
                    progressWidget.showEmpty();
                } else {
                    progressWidget.showContent();
                }
            }
            break;
            case TYPE_LOAD_MORE: {
                if (datas.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // A retry from the error view leaves the content hidden until a later page
                // arrives, so the content is shown again here.
                if (!progressWidget.isContentDisplayed()) {
                    progressWidget.showContent();
                }
            }
            break;
        }
        // pageNo advances for every delivered page, including an empty refresh.
        pageNo++;
        // The flag is true only for refresh results and false for load-more results.
        mExcelAdapter.addData(datas, LoadType.TYPE_LOAD_REFRESH != loadType ? false : true);
    }

    /**
     * The date popup stops growing once it reaches this many rows.
     */
    public static final int MAX_SHOW_NUM = 7;
}
