/*
 * Lists course permissions in one of two modes chosen by the studyStatus argument. The studying
 * mode loads the whole ongoing list in one request. The ended mode pages through expired entries
 * ten at a time, using the id of the last loaded row as the cursor. parseArgument reads the mode,
 * sets up the adapter and refresh callbacks, then runs the first load; pull-to-refresh, error
 * retry and load-more all go through fetchData. Only one request is kept live in subscribe: a new
 * fetch or destroying the view cancels the previous one.
 */
package com.dx168.efsmobile.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.PermissionBean;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.utils.DateUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的课程 进行中到期
 */
public class CourseStudyStateFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    /**
     * Mode values are stored by build under the studyStatus key; a missing key falls back to
     * TYPE_STUDYING.
     */
    public static final int TYPE_STUDYING = 0;
    public static final int TYPE_STUDY_ENDED = 1;
    /**
     * Page size for the expired list only; the ongoing request takes no size.
     */
    public static final int LIMIT = 10;
    private BaseRecyclerViewAdapter adapter;

    private int type;

    /**
     * Handle of the in-flight request, replaced on each fetch so that late results of an older
     * request cannot overwrite newer rows.
     */
    private Subscription subscribe;

    public static CourseStudyStateFragment build(int type) {
        CourseStudyStateFragment fragment = new CourseStudyStateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("studyStatus", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        super.parseArgument(bundle);
        if (bundle != null) {
            type = bundle.getInt("studyStatus", TYPE_STUDYING);
        }
        // initView runs after type is read, because the row binder and the load-more listener
        // branch on it.
        initView();
        fetchData("");
    }

    private void initView() {
        adapter = new BaseRecyclerViewAdapter<PermissionBean>(R.layout.item_course_studying) {
            @Override
            protected void convert(BaseViewHolder holder, PermissionBean bean) {
                ((TextView) holder.getView(R.id.tv_title)).setText(bean.name);
                // expireTime is in seconds and is shown as year-month-day only.
                String s = DateUtil.formatMillDate(bean.expireTime, "yyyy-MM-dd");
                ((TextView) holder.getView(R.id.tv_time)).setText(s);

                // The expiring-soon badge shows only on ongoing rows whose expiringFlag is true,
                // and it is hidden explicitly otherwise because recycled holders keep the
                // visibility left by earlier rows.
                if (CourseStudyStateFragment.this.type == TYPE_STUDYING) {
                    holder.getView(R.id.tv_soon).setVisibility(bean.expiringFlag ? View.VISIBLE : View.GONE);
                } else {
                    holder.getView(R.id.tv_soon).setVisibility(View.GONE);
                }

            }
        };
        recyclerView.setAdapter(adapter);
        progressWidget.setOnErrorViewClickListener(view -> {
            fetchData("");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, R.id.tv_refresh);

        swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh clears any no-more-data state left by an earlier load-more, so paging can
            // resume after the first page reloads.
            swipeRefreshLayout.setNoMoreData(false);
            fetchData("");
        });
        swipeRefreshLayout.setOnLoadMoreListener(view -> {
            // The ongoing list is fetched whole, so load-more ends at once with no more data.
            if (type == TYPE_STUDYING) {
                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                List<PermissionBean> list = adapter.getDatas();
                if (!ArrayUtils.isEmpty(list)) {
                    // The last row's id is the cursor: with 10 rows loaded, the next request asks
                    // for up to 10 entries after row 10's id.
                    fetchData(list.get(list.size() - 1).id);
                } else {
                    swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    private void fetchData(String lastId) {
        // Cancelling first keeps a refresh and a load-more from both delivering results to the
        // adapter.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        if (type == TYPE_STUDYING) {
            subscribe = ApiFactory.getSaasApi().getGoingPermissionList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listCommonResult -> {
                        swipeRefreshLayout.finishRefresh();
                        // A null result, a failed flag or an empty data list all show the empty
                        // state.
                        if (listCommonResult != null && listCommonResult.isSuccess() && !ArrayUtils.isEmpty(listCommonResult.data)) {
                            progressWidget.showContent();
                            adapter.setDatas(listCommonResult.data);
                        } else {
                            progressWidget.showEmpty();
                        }
                    }, throwable -> {
                        swipeRefreshLayout.finishRefresh();
                        progressWidget.showError();
                    });
        } else {
            subscribe = ApiFactory.getSaasApi().getTimeOutPermissionList(lastId, LIMIT)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(listCommonResult -> {
                        // An empty lastId marks a first-page load, so the refresh indicator is
                        // closed; otherwise it is the load-more footer.
                        if (!TextUtils.isEmpty(lastId)) {
                            swipeRefreshLayout.finishLoadMore();
                        } else {
                            swipeRefreshLayout.finishRefresh();
                        }
                        if (listCommonResult != null && listCommonResult.isSuccess() && !ArrayUtils.isEmpty(listCommonResult.data)) {
                            progressWidget.showContent();
                            if (!TextUtils.isEmpty(lastId)) {
                                // New entries are appended to the adapter's current list, and a
                                // new list is started when the adapter holds none.
                                List<PermissionBean> list = adapter.getDatas();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                list.addAll(listCommonResult.data);
                                adapter.setDatas(list);
                            } else {
                                adapter.setDatas(listCommonResult.data);
                            }
                        } else {
                            // An empty or failed page during load-more ends paging and keeps the
                            // loaded rows; on a first-page load it shows the empty state.
                            if (!TextUtils.isEmpty(lastId)) {
                                swipeRefreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                progressWidget.showEmpty();
                            }
                        }
                    }, throwable -> {
                        //error
                        if (!TextUtils.isEmpty(lastId)) {
                            // A failed load-more only closes the footer and keeps the rows, while
                            // a failed first page shows the error view, whose retry refetches from
                            // the start.
                            swipeRefreshLayout.finishLoadMore();
                        } else {
                            swipeRefreshLayout.finishRefresh();
                            progressWidget.showError();
                        }
                    });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending request so its callback does not touch the views being torn down.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_course_studying;
    }
}
