/*
 * Shows the current user's warning entries in a list, loaded from the warning API, with refresh,
 * edit and delete. onCreateView binds the views, registers on the event bus, and initView reads
 * the user name, wires the retry button and pull-to-refresh to onRefresh, builds the list and
 * starts the first load. Each load cancels the earlier query, runs the request on an IO thread and
 * handles the reply on the main thread, where showContent or showError switches the ProgressWidget
 * state. A delete goes through a confirmation dialog, and a successful reply removes the row.
 * onDestroyView unregisters from the bus and cancels pending requests before unbinding the views.
 */
package com.dx168.efsmobile.warning.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.warning.QueryWarningResult;
import com.nortevio.data.warning.WarningResult;
import com.nortevio.data.warning.WarninigParam;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.warning.WarningEvent;
import com.dx168.efsmobile.warning.adapter.MyWarningsAdapter;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.belromex.library.provider.ApiFactory;

import java.util.List;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWarningFragment extends BaseFragment implements MyWarningsAdapter.FunctionClickedListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Bound by ButterKnife.bind in onCreateView and set back to null by unbinder.unbind in
     * onDestroyView, so they are valid only between those two calls.
     */
    @BindView(R.id.rc_warnings)
    RecyclerView rcWarnings;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.swipe_container_empty_view)
    SmartRefreshLayout swipeRefreshLayoutEmptyView;

    private MyWarningsAdapter adapter;
    private Unbinder unbinder;
    /**
     * Username read once in initView and sent as userId with both the query and the delete
     * request.
     */
    private String userId;
    /**
     * Kept so a new load can cancel the previous query and onDestroyView can cancel whichever
     * request is still pending.
     */
    private Subscription queryWarningSub;
    private Subscription deleteWarningSub;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The NBS begin and end calls bracket the whole view creation, so the end call must stay
        // just before the return.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment", container);
        View view = inflater.inflate(R.layout.fragment_my_warning, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView; while registered, a SwitchMyWarningEvent
        // reloads the list.
        BusProvider.getInstance().register(this);
        // Must run after ButterKnife.bind, because every step inside it uses the bound view
        // fields.
        initView();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment");
        return view;
    }

    private void initView() {
        userId = UserHelper.getInstance().getUserInfo().getUsername();
        initProgressWidget();
        initRcView();
        loadData();
    }

    private void initProgressWidget() {
        // The tv_refresh button inside the progress widget shows the spinner and reloads, and the
        // click is also reported to the Sensors analytics helper.
        progressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            progressWidget.showProgress();
            onRefresh();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Pulling the empty view also reloads; its animation is stopped later by setRefreshing.
        swipeRefreshLayoutEmptyView.setOnRefreshListener(refreshLayout -> onRefresh());
    }

    private void initRcView() {
        adapter = new MyWarningsAdapter(activity);
        adapter.setFunctionClickedListener(this);
        // Draws a divider 10 dp high, converted to pixels for the device density, in the title
        // background colour.
        rcWarnings.addItemDecoration(new RecyclerViewDivider(activity, 0,
                (int) DensityUtil.dp2px(activity.getResources(), 10), activity.getResources().getColor(R.color.common_top_title_bg_color)));
        rcWarnings.setLayoutManager(new LinearLayoutManager(activity));
        rcWarnings.setAdapter(adapter);
    }

    private void loadData() {
        WarninigParam.AllWarning param = new WarninigParam.AllWarning();
        param.userId = userId;
        param.serverId = Server.VARIANT.serverId;
        // Cancelling the previous query means only the latest reply reaches showContent or
        // showError, so a slow older reply cannot overwrite newer data.
        if (queryWarningSub != null) {
            queryWarningSub.unsubscribe();
        }
        queryWarningSub = ApiFactory.getWarningApi().queryAllWarnings(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // A server-reported failure shows the server's message, while a thrown error
                    // shows a generic try-later message.
                    if (result.isSuccess()) {
                        showContent(result.datas);
                    } else {
                        showError("查询失败：" + result.errorMsg);
                    }
                }, throwable -> showError("查询失败，请稍后再试"));
    }

    /**
     * position is the adapter position taken when delete was tapped, and dialog stays open while
     * the request runs until onCompleted or onError dismisses it.
     */
    private void deleteItem(String inst, String market, int position, Dialog dialog) {
        WarninigParam.DeleteWarning param = new WarninigParam.DeleteWarning();
        param.inst = inst;
        param.market = market;
        param.userId = userId;
        param.serverId = Server.VARIANT.serverId;
        deleteWarningSub = ApiFactory.getWarningApi().deleteWarning(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WarningResult>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.getInstance().showToast("删除失败，请稍候再试");
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(WarningResult result) {
                        if (result.isSuccess()) {
                            // removeItem returns the rows left. For example, deleting the only row
                            // leaves 0, so the empty state replaces the list.
                            int itemCount = adapter.removeItem(position);
                            if (itemCount == 0) {
                                progressWidget.showEmpty();
                            }
                        } else {
                            // On a server-side failure the row stays, and onCompleted still closes
                            // the dialog.
                            ToastUtil.getInstance().showToast("删除失败: " + result.errorMsg);
                        }
                    }
                });
    }

    /**
     * Otto delivers this only while the fragment is registered, that is between onCreateView and
     * onDestroyView.
     */
    @Subscribe
    public void onRefreshEvent(WarningEvent.SwitchMyWarningEvent event) {
        onRefresh();
    }


    private void showError(String error) {
        setRefreshing(false);
        progressWidget.setErrorText(error, R.id.tv_progress_error_text);
        progressWidget.showError();
    }

    private void showContent(List<QueryWarningResult> datas) {
        setRefreshing(false);
        // For a null or empty list the adapter is cleared too, so old rows are not kept behind the
        // empty view.
        if (datas == null || datas.isEmpty()) {
            progressWidget.showEmpty();
            adapter.clearData();
            return;
        }
        progressWidget.showContent();
        adapter.setData(datas);
    }

    /**
     * Public entry point that the retry button, pull-to-refresh and the bus event all share.
     */
    public void onRefresh() {
        loadData();
    }

    private void setRefreshing(boolean refreshing) {
        // The 500 ms delay lets the state switch that follows this call, such as showEmpty in
        // showContent, take effect before the check. The null check covers a view unbound within
        // that delay.
        getView().postDelayed(() -> {

                    // Stop the empty view's pull-to-refresh animation once the empty view is shown
                    if (progressWidget != null && progressWidget.isEmptyViewDisplayed()) {
                        swipeRefreshLayoutEmptyView.finishRefresh();
                    }

                }
                , 500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Stops the quote subscriptions the adapter holds for its rows.
        adapter.unSubscribeQuote();
        if (queryWarningSub != null) {
            queryWarningSub.unsubscribe();
        }
        if (deleteWarningSub != null) {
            deleteWarningSub.unsubscribe();
        }
        // Unbinding comes last, after both requests are cancelled, because their callbacks use the
        // bound views.
        unbinder.unbind();
    }

    @Override
    public void onEditClicked(QueryWarningResult result) {
        // Passes the chosen entry on the bus, where a subscriber can open it for editing.
        BusProvider.getInstance().post(new WarningEvent.EditWarningEvent(result));
    }

    @Override
    public void onDeleteClicked(String stockName, QueryWarningResult warningResult, int adapterPosition) {
        // The prompt uses the stock name, or the inst code when the name is empty. Confirming
        // hands the dialog to deleteItem, which closes it when the request ends.
        new FuturesBaseDialog.Builder(activity)
                .setContent(String.format("确认删除“%s”的全部预警条件？", TextUtils.isEmpty(stockName) ? warningResult.inst : stockName))
                .setLeftButton("取消", (dialog, which) -> dialog.dismiss())
                .setRightButton("确定", (dialog, which) -> deleteItem(warningResult.inst, warningResult.market, adapterPosition, dialog))
                .create().show(getChildFragmentManager(), "DeleteDialog");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override below wraps its super call in NBS session calls, keeping the
        // begin, super, end order.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.warning.fragment.MyWarningFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
