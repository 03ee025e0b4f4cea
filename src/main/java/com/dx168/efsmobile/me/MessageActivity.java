/*
 * Shows the user's message categories from a server query in a list, with pull-to-refresh, a
 * progress/error/empty widget, an ad banner appended as the list footer, and a prompt that appears
 * while app notifications are turned off. onCreate binds the views, sets up the list, banner
 * callback, retry button and refresh listener, then runs the first query. queryData runs on the io
 * scheduler, keeps only entries whose type handles red dots, and on the main thread calls
 * showContent or showError, both of which end any pull-to-refresh in progress. Tapping a row
 * clears its unread count and opens the detail page. onDestroy undoes the setup: it cancels
 * pending work, unregisters the banner callback, detaches the footer and unbinds the views.
 */
package com.dx168.efsmobile.me;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.MessageBean;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UIHandler;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.me.adapter.MessageAdapter;
import com.dx168.efsmobile.me.detail.MessageDetailActivity;
import com.dx168.efsmobile.notification.RedDotHelper;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.DataCenter;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.widgets.AdBannerView;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class MessageActivity extends BaseActivity implements OnRefreshListener{
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rc_list)
    RecyclerView rcList;
    @BindView(R.id.view_closed_notification)
    RelativeLayout closedNotificationView;

    private MessageAdapter adapter;
    private Unbinder bind;
    /**
     * Holds only the latest query; each queryData call overwrites it, so onDestroy can dispose
     * only the most recent request.
     */
    private Disposable disposable;
    /**
     * Kept as one instance so onDestroy can remove the exact Runnable that onRefresh posted.
     */
    private final Runnable refreshQuery = () -> queryData();

    /**
     * Kept so the same callback object can be unregistered from DataCenter in onDestroy.
     */
    private DataCenter.BannerCallBack bannerCallBack;
    /**
     * Stays null until the first non-empty banner list arrives, which is why the lifecycle methods
     * check it before start and stop.
     */
    AdBannerView adBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setStatusBarColor(Color.WHITE,false);
        SensorsAnalyticsData.sensorsCommonClick(this,"tj_message_page");
        // Binding must happen before initView, because initView and the methods it calls read the
        // bound view fields.
        bind = ButterKnife.bind(this);
        initView();
        queryData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Checked on every resume, so the prompt hides as soon as the user enables notifications
        // in system settings and comes back.
        showClosedNotificationView();
        if (adBanner != null){
            adBanner.start();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adBanner != null){
            adBanner.stop();
        }
    }

    private void initView() {
        initRecyclerView();
        initBanner();
        initProgressWidget();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void showClosedNotificationView() {
        closedNotificationView.setVisibility(notificationPermissionGranted() ? View.GONE : View.VISIBLE);
    }


    //SDK < 19 return true
    private boolean notificationPermissionGranted() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }



    private void initBanner() {
        bannerCallBack = new DataCenter.BannerCallBack() {
            @Override
            public BannerType getType() {
                return BannerType.Message;
            }

            @Override
            public void call(List<AdBanner> banners) {
                // A null or empty list returns early, so an existing banner keeps showing its
                // previous data.
                if (banners == null || banners.size() == 0)return;

                // The footer view is built and attached only once; later callbacks just replace
                // its data.
                if (adBanner == null){
                    adBanner = new AdBannerView(MessageActivity.this);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    float density = getResources().getDisplayMetrics().density;
                    // Margins are given in dp and converted to pixels; at density 2.0 this gives
                    // 34 px left and right and 32 px at the bottom.
                    layoutParams.leftMargin = (int) (density * 17);
                    layoutParams.rightMargin = layoutParams.leftMargin;
                    layoutParams.bottomMargin = (int) (density * 16);
                    adBanner.setLayoutParams(layoutParams);
                    adBanner.setRatio(0.3090379F);
                    adBanner.setFromTag("notice_bannerdj");
                    adapter.setFooter(adBanner);
                }

                adBanner.setData(banners);

                // Runs after the next layout pass; if the banner still measured zero height,
                // another layout is requested.
                adBanner.post(()-> {
                    if (adBanner.getHeight() == 0){
                        adBanner.requestLayout();
                    }
                });
            }
        };

        DataCenter.getInstance().addBannerCallback(bannerCallBack);
    }

    private void initRecyclerView() {
        adapter = new MessageAdapter();
        adapter.setOnItemClickListener((position,message)->{
            NotificationType type = NotificationType.fromInt(message.dataType);
            // Must run before message.total is zeroed below, otherwise the helper would receive 0
            // instead of the unread count.
            RedDotHelper.getInstance().messageRead(type,message.total);
            MessageDetailActivity.startMessageDetailPage(this,message);
            // Zeroing the local count and redrawing the row clears its badge without fetching the
            // list again.
            message.total = 0;
            adapter.notifyItemChanged(position);
            trackClick(type);
        });
        rcList.setLayoutManager(new LinearLayoutManager(this));
        rcList.setAdapter(adapter);
    }


    /**
     * Only the listed types send a tracking event; a null type or any other type sends nothing.
     */
    private void trackClick(NotificationType type){
        if (type != null){
            switch (type){
                case QUOTEWARNING:
                    SensorsAnalyticsData.track(this,"tj_message_yjts");
                    break;
                case SYSTEM_NOTIFY:
                    SensorsAnalyticsData.track(this,"tj_message_xttz");
                    break;
                case NEWS_MOVE:
                    SensorsAnalyticsData.track(this,"tj_message_wztx");
                    break;
                case STRATEGY_NOTIFY:
                    SensorsAnalyticsData.track(this,"tj_message_clts");
                    break;
                case CUSTOM_ABNORMAL:
                    SensorsAnalyticsData.track(this,"tj_message_zxyd");
                    break;
                case MAGIC_SIGNAL:
                    SensorsAnalyticsData.track(this,"tj_message_sqjz");
                    break;
                case LIVE_NOTIFY:
                    SensorsAnalyticsData.track(this,"tj_message_zbts");
                    break;
            }
        }
    }

    private void queryData() {
        // The request body is rebuilt on every call from the current user id and the server
        // variant.
        RequestBody body = new JsonReqBuilder()
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam("appId", "com.obnoria.tjzg")
                .withParam("timeJson", "")
                .withParam("serverId", Server.VARIANT.serverId)
                .build();
        disposable = ApiFactory.getSaasApi()
                .queryMessageHistory(body)
                .subscribeOn(Schedulers.io())
                .map(result->{
                    if (result.data != null && !result.data.isEmpty()){
                        result.data = Lists.newArrayList(Iterables.filter(result.data, input -> NotificationType.shouldHandleRedDot(NotificationType.fromInt(input.dataType))));
                    }
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result->{
                    if (result.isSuccess()) {
                        showContent(result.data);
                    }else {
                        // A failed result shows the server's message, or the default network text
                        // when that message is empty.
                        showError(TextUtils.isEmpty(result.msg) ? "网络错误，请稍候再试" : result.msg);
                    }
                },throwable -> showError("网络错误，请稍候再试"));
    }

    private void showError(String msg) {
        finishRefresh();
        if (progressWidget != null) {
            progressWidget.setErrorText(msg, R.id.tv_progress_error_text);
            progressWidget.showError();
        }
    }

    private void showContent(List<MessageBean> datas) {
        // The red-dot helper receives the filtered list before the empty check, so it is updated
        // even when the list is null or empty.
        RedDotHelper.getInstance().messageUpdate(datas);
        finishRefresh();
        // On an empty result the adapter is cleared as well, so rows from an earlier load do not
        // stay under the empty view.
        if (datas == null || datas.isEmpty()){
            progressWidget.showEmpty();
            adapter.clear();
            return;
        }
        adapter.setDatas(datas);
        progressWidget.showContent();
    }

    private void initProgressWidget() {
        // The retry button sits inside the progress widget; tapping it shows the spinner and runs
        // a fresh query.
        progressWidget.findViewById(R.id.tv_refresh).setOnClickListener((v) -> {
            progressWidget.showProgress();
            queryData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void finishRefresh() {
        // Only a header that is actually refreshing is finished, so results from the first load or
        // from a retry leave the header alone.
        if (swipeRefreshLayout != null && swipeRefreshLayout.getState() == RefreshState.Refreshing) {
            swipeRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The query starts 500 ms after the pull, and the header stays in the refreshing state
        // until showContent or showError calls finishRefresh.
        UIHandler.get().postDelayed(refreshQuery,500);
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("消息列表");
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
    }

    @OnClick(R.id.switch_to_open)
    public void jumpToAppDetailsSetting() {
        SensorsAnalyticsData.sensorsCommonClick(this, "tj_message_open");
        NavigateUtil.Jump2NotificationPage(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a refresh that is still waiting to run, so queryData cannot fire after the
        // activity is destroyed.
        UIHandler.get().removeCallbacks(refreshQuery);
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }

        if (bannerCallBack != null){
            // Unregistering stops DataCenter from calling back into this destroyed activity and
            // keeping it referenced.
            DataCenter.getInstance().removeBannerCallback(bannerCallBack);
            bannerCallBack = null;
        }
        if (adapter != null){
            adapter.removeFooter();
        }
        // Unbinding comes last and sets the bound view fields to null, so any code that runs later
        // must check them for null.
        bind.unbind();
    }



    /**
     * These lifecycle overrides add performance-tracing hooks around the superclass calls and
     * change no behaviour of the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode,event);
    }
    public NBSTraceUnit _nbs_trace;
    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
