/*
 * Shows a paged table of ranking statistics, either per stock (type 1) or per institution (type
 * 2), for a chosen span of months. `onCreate` checks the type argument and creates a
 * `WinnerListMorePresenter`. `stepAllViews` sets up the table, its header columns and the retry
 * handlers, then starts the first refresh. Pull-to-refresh and load-more go to the presenter with
 * `pageNo`, `pageSize` and `mDataType`; the presenter answers through `showDatas` or `showError`,
 * which end the gesture and advance `pageNo`. The time popup changes `mDataType` and starts a
 * fresh refresh.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import com.dx168.efsmobile.quote.adapter.PopListAdapter;
import com.dx168.efsmobile.quote.adapter.WinnerListSlideExcelAdapter;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;
import com.dx168.efsmobile.quote.entity.WinnersSortBean;
import com.dx168.efsmobile.quote.presenter.WinnerListMorePresenter;
import com.dx168.efsmobile.quote.widget.MaxHeightRecyclerView;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.widgets.PopwindowHelper;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

public class WinnerListMoreFragment extends BaseFragment implements IView<DragonTigerStockBean>, OnRefreshLoadMoreListener {

    /**
     * Row cap for the time popup: with this many options or more, the popup is sized to exactly
     * this many rows.
     */
    public static final int MAX_SHOW_NUM = 7;
    private WinnerListMorePresenter mPresenter;
    /**
     * Rows asked for per request; a load-more that returns fewer rows than this marks the end of
     * the data.
     */
    public static final int pageSize = 20;
    /**
     * Next page to request. `onRefresh` resets it to 1, and each page delivered to `showDatas`
     * moves it up by one.
     */
    public int pageNo = 1;
    @BindView(R.id.tv_page_title)
    TextView tvTitle;
    @BindView(R.id.exl_custom)
    ExcelLayout excelLayout;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    private WinnerListSlideExcelAdapter mExcelAdapter;
    private int mType;
    /**
     * Month span sent with every request. It starts at 1 and is replaced by the passed-in
     * selection or the popup choice.
     */
    int mDataType = 1;
    private SingleSelectBean singleSelectBean;
    /**
     * The popup options, with the first one checked. Each value is the month count the label
     * names: 1, 3, 6 or 12.
     */
    List<SingleSelectBean> singleSelectBeans = Arrays.asList(new SingleSelectBean(true, "近一月", 1),
            new SingleSelectBean("近三月", 3),
            new SingleSelectBean("近六月", 6),
            new SingleSelectBean("近一年", 12));


    private PopListAdapter popListAdapter;
    private PopwindowHelper popWindowHelper;
    /**
     * Built on the first popup opening and reused afterwards, so the popup's size is worked out
     * only once.
     */
    private PopwindowHelper.Builder builder;

    /**
     * `type` must be 1 or 2, or `onCreate` throws. `data` sets the starting month span and its
     * label.
     */
    public static WinnerListMoreFragment newInstance(int type, SingleSelectBean data) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        bundle.putParcelable("key_data", data);
        WinnerListMoreFragment f = new WinnerListMoreFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key gives -1 and so fails the range check. If there are no arguments at
            // all, the check is skipped and `mType` stays 0.
            mType = arguments.getInt("key_type", -1);
            // only 1 (individual stocks) and 2 (institutions) are supported
            if (mType > 2 || mType < 1) {
                throw new IllegalArgumentException("type=" + mType + "can not be handled ,please check out");
            }
            singleSelectBean = arguments.getParcelable("key_data");
            if (singleSelectBean != null) {
                mDataType = singleSelectBean.value;
            }
        }
        // The presenter is given the type, so it knows which ranking to load.
        mPresenter = new WinnerListMorePresenter(this, mType);
    }

    @Override
    public void onDestroyView() {
        // The presenter is torn down here, together with the view it reports to.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_winners_list_more;
    }

    @Override
    protected void stepAllViews(View root, Bundle savedInstanceState) {
        super.stepAllViews(root, savedInstanceState);

        tvTitle.setText(mType == 1 ? "个股上榜统计" : "机构席位追踪");
        if (singleSelectBean != null) {
            tvTime.setText(singleSelectBean.label);
        }

        mExcelAdapter = new WinnerListSlideExcelAdapter(excelLayout, false);
        // The header columns match the type: individual-stock sorts for type 1, institution sorts
        // otherwise.
        mExcelAdapter.addTopData(mType == 1 ? WinnersSortBean.getIndividualListSorts()
                : WinnersSortBean.getInstitutionListSorts(), true);
        // Tapping the empty view shows progress and starts again from page 1.
        progressWidget.setOnEmptyViewClickListener(v -> {
            progressWidget.showProgress();
            onRefresh(smartRefreshLayout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.iv_empty_view);
        // Retries with the current pageNo. pageNo only advances on success, so the failed page is
        // requested again, as a refresh when it is page 1.
        progressWidget.setOnErrorViewClickListener(v -> {
            progressWidget.showProgress();
            if (pageNo == 1) {
                onRefresh(smartRefreshLayout);
            } else {
                onLoadMore(smartRefreshLayout);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.tv_refresh);
        // `xIndex` is used as the row index into the adapter. A row with no item is ignored;
        // otherwise the detail screen gets that row's code, date and name.
        mExcelAdapter.setItemClickListener((itemView, xIndex, yIndex) -> {
            DragonTigerStockBean itemData = mExcelAdapter.getItem(xIndex);
            if (itemData == null) {
                return;
            }
            Intent intent = new Intent(activity, DragonTigerStockDetailActivity.class);
            intent.putExtra("tagCode", itemData.scode);
            intent.putExtra("tagDate", itemData.tdate);
            intent.putExtra("tagName", itemData.sname);
            activity.startActivity(intent);
        });
        excelLayout.getContentRecycler().setHasFixedSize(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // First load; the result arrives later through `showDatas` or `showError`.
        onRefresh(smartRefreshLayout);
    }

    @OnClick({R.id.ll_time})
    public void onViewClicked(View view) {
        showTimePop(view);
    }

    private void showTimePop(View view) {

        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity == null) {
            return;
        }
        // While the popup is already showing, a second tap does nothing.
        if (popWindowHelper != null && popWindowHelper.isShowing()) {
            return;
        }
        int popWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, getResources().getDisplayMetrics());
        // The popup list may take at most half the screen height.
        int maxHeight = (int) (DeviceUtils.getScreenPix(getActivity()).heightPixels * 0.5);
        if (builder == null) {
            popListAdapter = new PopListAdapter(R.layout.item_recycler_dialog);
            popListAdapter.setDatas(singleSelectBeans);
            // Picking an option closes the popup, stores its month count, updates the label, and
            // reloads from page 1 with the new span.
            popListAdapter.setOnItemClickListener((adapter, v, position) -> {
                popWindowHelper.dismiss();
                SingleSelectBean singleSelectBean = singleSelectBeans.get(position);
                mDataType = singleSelectBean.value;
                tvTime.setText(singleSelectBean.label);
                onRefresh(smartRefreshLayout);
            });
            MaxHeightRecyclerView contentView = new MaxHeightRecyclerView(getActivity());
            contentView.setPadding(0, 20, 0, 20);
            contentView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            contentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            contentView.setMaxHeight(maxHeight);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragmentActivity, LinearLayoutManager.VERTICAL, false);
            contentView.setLayoutManager(linearLayoutManager);
            contentView.setAdapter(popListAdapter);
            // Measuring with unspecified sizes gives the list's natural height, which is used when
            // there are fewer than `MAX_SHOW_NUM` options.
            contentView.measure(0, 0);
            int height = contentView.getMeasuredHeight();
            // The height of one row is read from the first row's layout params.
            int singleHeight = popListAdapter.getItemCount() > 0 ? linearLayoutManager.findViewByPosition(0).getLayoutParams().height : 0;
            int dp10 = DensityUtil.convertDpToPx(getActivity(), 10);
            // With the current 4 options the measured height is used. With 7 or more, the height
            // would be 7 times the row height.
            height = popListAdapter.getItemCount() >= MAX_SHOW_NUM ? (singleHeight * MAX_SHOW_NUM) : height;
            // 10dp is added to the content height. The window is dimmed to half alpha just before
            // showing and set back to full alpha on dismiss.
            builder = new PopwindowHelper.Builder()
                    .setWidth(popWidth)
                    .setHeight(height + dp10)
                    .setContentView(contentView)
                    .setBackGroundDrawable(ContextCompat.getDrawable(fragmentActivity, R.drawable.pop_up_right))
                    .setOnDismissListener(() -> SysUtils.setWindowsAlpha(fragmentActivity, 1.0f))
                    .setBeforeShow(() -> SysUtils.setWindowsAlpha(fragmentActivity, 0.5f));

        }
        if (popListAdapter != null) {
            // Marks as checked the option whose label matches the text now shown in `tvTime`.
            popListAdapter.setCheckedData(tvTime.getText().toString());
        }
        // The x offset lines up the popup's right edge with the anchor's right edge. For example,
        // a 300px anchor and a 336px popup give -36.
        popWindowHelper = builder.show(view, -popWidth + view.getWidth(), 0);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for page `pageNo`, which `showDatas` has already moved past the last page received.
        mPresenter.loadData(LoadType.TYPE_LOAD_MORE, pageNo, pageSize, mDataType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clearing the no-more-data flag lets load-more work again after an earlier short page.
        pageNo = 1;
        smartRefreshLayout.setNoMoreData(false);
        mPresenter.loadData(LoadType.TYPE_LOAD_REFRESH, pageNo, pageSize, mDataType);
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {
        // The error view replaces the content, and only the gesture that matches `loadType` is
        // ended.
        progressWidget.showError();
        if (loadType == LoadType.TYPE_LOAD_REFRESH) {
            smartRefreshLayout.finishRefresh();
        } else {
            smartRefreshLayout.finishLoadMore();
        }

    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, DragonTigerStockBean data) {

    }

    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<DragonTigerStockBean> data) {
        switch (loadType) {
            case TYPE_LOAD_REFRESH: {
                smartRefreshLayout.finishRefresh();
                if (data.size() == 0) {
                    progressWidget.showEmpty();
                } else {
                    progressWidget.showContent();
                }
                break;
            }
            case TYPE_LOAD_MORE: {
                // For example, 12 rows against a page size of 20 ends the paging and blocks
                // further load-more.
                if (data.size() < pageSize) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
                // A load-more result brings back the content view if an earlier error or empty
                // state had replaced it.
                if (!progressWidget.isContentDisplayed()) {
                    progressWidget.showContent();
                }
                break;
            }
        }
        // The page number moves up after every delivered page, even an empty one.
        pageNo++;
        // The second argument is true only for refresh loads.
        mExcelAdapter.addData(data, loadType == LoadType.TYPE_LOAD_REFRESH);
    }

}
