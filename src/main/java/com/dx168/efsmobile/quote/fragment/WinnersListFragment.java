/*
 * Shows a short table for one of two dragon-tiger list views, chosen by the integer passed to
 * newInstance and read back in onCreate. stepAllViews builds the page title, the month-range chips
 * and the table headers for that type, creates the presenter and asks it for the first page. The
 * presenter answers through the IView callbacks, which switch the ProgressWidget between content,
 * empty and error states. Tapping a chip changes the month range and reloads, the table footer
 * opens the full list activity with the current range, and tapping a row opens that stock's detail
 * page.
 */
package com.dx168.efsmobile.quote.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.activity.DragonTigerStockDetailActivity;
import com.dx168.efsmobile.quote.activity.WinnerrListMoreActivity;
import com.dx168.efsmobile.quote.adapter.SingleSelectAdapter;
import com.dx168.efsmobile.quote.adapter.WinnerListSlideExcelAdapter;
import com.dx168.efsmobile.quote.entity.SingleSelectBean;
import com.dx168.efsmobile.quote.entity.WinnersSortBean;
import com.dx168.efsmobile.quote.presenter.WinnerListMorePresenter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 龙虎榜列表Fragment
 */

public class WinnersListFragment extends BaseFragment implements IView<DragonTigerStockBean> {
    /**
     * Values stored under "key_type"; initData rejects anything outside 1..2, and INVALID_VALUE is
     * the default read when the key is absent.
     */
    public static final int TYPE_INDIVIDUAL_STOCKS = 1;
    public static final int TYPE_INSTITUTIONAL_SEAT_SALES_TRACKING = 2;
    public static final int INVALID_VALUE = -1;

    @BindView(R.id.tv_page_title)
    TextView tvPageTitle;
    @BindView(R.id.rv_time_range)
    RecyclerView rvTimeRange;
    @BindView(R.id.exl_custom)
    ExcelLayout excelLayout;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    private int mType;//用于区分是哪个页面

    /**
     * Carries the type in the arguments Bundle rather than a field, so the value is still there
     * when the system recreates the fragment.
     */
    public static WinnersListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_type", type);
        WinnersListFragment fragment = new WinnersListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Requests always use page pageNo with pageSize rows, so this page asks for five rows at a
     * time and the footer leads to the full list.
     */
    public int pageNo = 1;
    public static final int pageSize = 5;
    int mDataType = 1; //时间范围（月数），1代表近一个月
    private WinnerListSlideExcelAdapter mExcelAdapter;
    private List<SingleSelectBean> singleSelectBeans;
    private WinnerListMorePresenter mPresenter;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_winners_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        // The presenter is created in stepAllViews, so it is released with the view rather than
        // with the fragment, and a new one is built the next time the view is created.
        mPresenter.onDestroy();
        super.onDestroyView();
    }

    /**
     * mType 由Activity传入，表明本页面内容是个股龙虎榜还是机构席位交易追踪
     */
    private void initData() {
        Bundle arguments = getArguments();

        if (arguments != null) {
            mType = arguments.getInt("key_type", INVALID_VALUE);
            // Only 1 and 2 are accepted. A missing "key_type" reads as INVALID_VALUE (-1) and
            // fails here in onCreate, before the title and sort columns are chosen from mType.
            if (mType < TYPE_INDIVIDUAL_STOCKS || mType > TYPE_INSTITUTIONAL_SEAT_SALES_TRACKING) {
                throw new IllegalArgumentException("mType=" + mType + "is not defined in WinnersListFragment,please check out");
            }
            // Chip values are month counts that become mDataType; only the first bean is built
            // pre-selected, matching mDataType's starting value of 1.
            singleSelectBeans = Arrays.asList(new SingleSelectBean(true, "近一月", 1),
                    new SingleSelectBean("近三月", 3),
                    new SingleSelectBean("近六月", 6),
                    new SingleSelectBean("近一年", 12));
        }
    }

    @Override
    protected void stepAllViews(View rootView, Bundle savedInstanceState) {
        super.stepAllViews(rootView, savedInstanceState);
        tvPageTitle.setText(mType == TYPE_INDIVIDUAL_STOCKS ? "个股龙虎榜单" : "机构席位买卖追踪");
        rvTimeRange.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        SingleSelectAdapter adapter = new SingleSelectAdapter(singleSelectBeans, 0);
        rvTimeRange.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position) -> {
            // E.g. tapping "近三月" sets mDataType to 3 and reloads with pageNo and pageSize
            // unchanged.
            mDataType = singleSelectBeans.get(position).value;
            getData();
        });
        // The excel adapter must exist before getData below, because showDatas writes results into
        // it.
        mExcelAdapter = new WinnerListSlideExcelAdapter(excelLayout, true);
        excelLayout.getContentRecycler().setNestedScrollingEnabled(false);

        // Column headers depend on mType: the individual-stock sort set for type 1, the
        // institution sort set for type 2.
        mExcelAdapter.addTopData((mType == TYPE_INDIVIDUAL_STOCKS ? WinnersSortBean.getHomeIndividualSorts() : WinnersSortBean.getHomeInstitutionSorts()), true);
        // Created after the adapter and before the first request, because getData calls into it.
        mPresenter = new WinnerListMorePresenter(this, mType);
        getData();

        mExcelAdapter.setOnFooterClickListener(v -> {
            // Passes on the first bean flagged isSelected; if none is flagged, the footer tap does
            // nothing.
            SingleSelectBean currentSelectBean = getCurrentSelectBean();
            if (currentSelectBean != null)
                WinnerrListMoreActivity.startThis(getActivity(), mType, currentSelectBean);
        });

        mExcelAdapter.setItemClickListener((itemView, start, limit) -> {
            // start is used as the row index into the adapter; a null item ends the click without
            // navigating.
            DragonTigerStockBean bean = mExcelAdapter.getItem(start);
            if (bean == null)
                return;
            // The detail page receives the stock code, trade date and name under the "tagCode",
            // "tagDate" and "tagName" extras.
            Intent intent = new Intent(activity, DragonTigerStockDetailActivity.class);
            intent.putExtra("tagCode", bean.scode);
            intent.putExtra("tagDate", bean.tdate);
            intent.putExtra("tagName", bean.sname);
            activity.startActivity(intent);
        });

        // Shared retry handler for the empty and error views; it shows the spinner itself because
        // showLoading does nothing, then repeats the current request.
        View.OnClickListener listener = v -> {
            progressWidget.showProgress();
            getData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        };
        progressWidget.setOnEmptyViewClickListener(listener, R.id.iv_empty_view);
        progressWidget.setOnErrorViewClickListener(listener, R.id.tv_refresh);

        //给内容视图之外的子视图设置底部内边距和最小高度
        int defaultPadding = DensityUtil.convertDpToPx(rootView, 10);
        int defaultMinHeight = DensityUtil.convertDpToPx(rootView, 350);
        ViewGroup viewGroup = (ViewGroup) progressWidget.getContentView().getParent();
        int childCount = viewGroup.getChildCount();
        View childView;
        // Every child of the content view's parent except the content view gets 10dp bottom
        // padding and a 350dp minimum height; setPadding also sets its other three sides to zero.
        for (int i = 0; i < childCount; i++) {
            childView = viewGroup.getChildAt(i);
            if (!childView.equals(progressWidget.getContentView())) {
                childView.setPadding(0, 0, 0, defaultPadding);
                childView.setMinimumHeight(defaultMinHeight);
            }
        }
    }

    /**
     * Linear scan that returns the first selected bean, or null when none is flagged.
     */
    private SingleSelectBean getCurrentSelectBean() {
        for (SingleSelectBean bean : singleSelectBeans) {
            if (bean.isSelected) {
                return bean;
            }
        }
        return null;
    }

    private void getData() {
        // Always requests with TYPE_LOAD_NORMAL, the fixed page and size, and the month range
        // currently held in mDataType.
        mPresenter.loadData(LoadType.TYPE_LOAD_NORMAL, pageNo, pageSize, mDataType);
    }

    @Override
    public void showLoading(MessageType messageType, LoadType loadType) {

    }

    @Override
    public void showError(MessageType messageType, LoadType loadType) {
        progressWidget.showError();
    }

    @Override
    public void showEmpty(MessageType messageType, LoadType loadType) {
        progressWidget.showEmpty();
    }

    @Override
    public void showDatas(MessageType messageType, LoadType loadType, List<DragonTigerStockBean> datas) {
        // A non-empty result switches to the table and hands the rows to the adapter; an empty
        // list shows the empty state, the same as showEmpty.
        if (datas.size() > 0) {
            progressWidget.showContent();
            mExcelAdapter.addData(datas, true);
        } else {
            progressWidget.showEmpty();
        }
    }

    @Override
    public void showData(MessageType messageType, LoadType loadType, DragonTigerStockBean dragonTigerStockBean) {

    }
}
