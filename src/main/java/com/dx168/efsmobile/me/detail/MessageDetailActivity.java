/*
 * Shows a paged list of notification messages of one type and turns taps on a row into watchlist
 * changes, column pages, quote detail screens, live rooms or generic notification navigation. The
 * launcher puts the message type and fields into the intent and the static type before the screen
 * opens. onCreate builds the views and fires the first query, and pull-to-refresh and load-more
 * then re-enter queryData. Paging uses the time field as a cursor that showContent advances and
 * refresh resets. Each network call goes into one CompositeDisposable that onDestroy disposes.
 */
package com.dx168.efsmobile.me.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.appcompat.widget.Toolbar;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.CommonResult;
import com.nortevio.data.GetuiMessage;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.MessageBean;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.notification.NotificationMessage;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.databinding.ActivityMessageDetailBinding;
import com.dx168.efsmobile.notification.NotificationNavigation;
import com.dx168.efsmobile.notification.NotificationUtil;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.sensor.SensorMsgUtil;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Screen listing the messages of one notification type, with a pull-to-refresh list and a progress
 * widget that switches between loading, content, empty and error states.
 */
public class MessageDetailActivity extends BaseActivity{
    public static final String TYPE = "type";
    public static final String TIME = "time";
    public static final String CONTENT = "content";
    public static final String EXT = "ext";
    /**
     * Page size sent as the limit parameter of every message query.
     */
    private static final int LIMIT = 20;
    public NBSTraceUnit _nbs_trace;
    private ActivityMessageDetailBinding binding;
    // Fields of the ButterKnife binding that stays beside the view binding.
    com.nortevio.base.widget.ProgressWidget progressWidget;
    com.scwang.smartrefresh.layout.SmartRefreshLayout swipeRefreshLayout;
    androidx.recyclerview.widget.RecyclerView rcList;
    private MessageDetailAdapter adapter;
    /**
     * Static, so all instances share it and it keeps the data type of the last
     * startMessageDetailPage call; it starts at -1. Only the adapter reads it, while queries read
     * the type from the intent.
     */
    private static int type = -1;
    /**
     * Paging cursor sent as the time parameter: null asks for the first page, otherwise it holds
     * the createTime of the last row loaded so far.
     */
    private String time;
    /**
     * Holds every pending request; it must exist before initView runs, because the first query
     * subscribes into it at once.
     */
    private CompositeDisposable compositeDisposable;

    /**
     * Writes the static type before starting the activity, then copies the bean's type, time,
     * content and ext into the intent under the public keys.
     */
    public static void startMessageDetailPage(Context context,MessageBean bean){
        type = bean.dataType;
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra(TYPE,bean.dataType);
        intent.putExtra(TIME, bean.createTime);
        intent.putExtra(CONTENT, bean.content);
        intent.putExtra(EXT, bean.ext);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Performance-tracing start and end calls bracket the lifecycle work here and in the other
        // lifecycle overrides.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        binding = ActivityMessageDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setStatusBarColor(Color.WHITE,false);
        SensorsAnalyticsData.sensorsCommonClick(this, "home_notice_detail");
        // Created before initView on purpose: initView leads to initProgressWidget, which calls
        // queryData, and that adds its subscription to this container.
        compositeDisposable = new CompositeDisposable();
        initView();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * The adapter is built before the first query so showContent has a list to fill. Both swipe
     * callbacks wait 500 ms on the list before querying.
     */
    private void initView(){
        initRecyclerView();
        initProgressWidget();
        binding.swipeRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.rcList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryData(false);
                    }
                },500);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the next query fetch the newest page, and resetting
                // no-more-data re-enables load-more after an earlier empty page.
                time = null;
                refreshLayout.setNoMoreData(false);
                binding.rcList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryData(true);
                    }
                },500);
            }
        });
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Rebinds every row each time the screen returns to the foreground; the null check covers
        // a resume before initView has built the adapter.
        if (null != adapter){
            adapter.notifyDataSetChanged();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Builds the adapter with no rows and the static type, then routes child clicks by view id.
     * The switch covers the watchlist toggle, the column button and the row body. Any branch that
     * does not return early ends with notifyItemChanged on the tapped position.
     */
    private void initRecyclerView() {
        adapter = new MessageDetailAdapter(null,type);
        binding.rcList.setAdapter(adapter);
        // The lambda's adapter parameter hides the field of the same name, so adapter inside this
        // block is the one that raised the click.
        adapter.setOnItemChildClickListener((adapter, itemView, position) -> {
                MessageBean messageBean = adapter.getData().get(position);
                // fromInt can give null for an unknown type. Only the row-body branch checks for
                // it, and the other two branches do not use it.
                NotificationType notificationType = NotificationType.fromInt(messageBean.dataType);
                MessageBean.ExtBean extBean = messageBean.getExtBean();
                // The click is reported to analytics only when the message carries ext data.
                if (extBean != null) {
                    SensorMsgUtil.INSTANCE.sensorMsgClick(extBean.json, " 2");
                }
                switch (itemView.getId()){
                    case R.id.tv_custom:
                        // Toggles the instrument between added and removed in the local
                        // custom-share store. It posts a change event with the added flag on the
                        // bus, tracks the action and redraws all rows. Any failure inside the try,
                        // such as a null ext bean or null json, is caught and shown as a
                        // data-error toast instead of crashing.
                        try{
                            String instName = messageBean.getExtBean().json.getInstName();
                            String instCode = messageBean.getExtBean().json.getInstCode();
                            CustomeQuote customeQuote= new CustomeQuote().setStockName(instName).
                                    setStockCodeAndMaret(instCode, QuoteUtil.getMarketWithCode(instCode));
                            // The market is derived from the instrument code, and the same derived
                            // market is used for the lookup, the delete and the save so that they
                            // agree.
                            boolean isHaveCustom = QuoteRepository.getInstance().haveCustomShare(instCode, QuoteUtil.getMarketWithCode(instCode));
                            if (isHaveCustom){
                                ToastUtil.getInstance().showToast("删除自选成功");
                                QuoteRepository.getInstance().deleteCustomShare(QuoteUtil.getMarketWithCode(instCode), instCode);
                                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, customeQuote));
                                SensorsAnalyticsData.track(MessageDetailActivity.this, "tj_message_cltsDelOptional");
                            }else {
                                ToastUtil.getInstance().showToast("添加自选成功");
                                QuoteRepository.getInstance().saveCustomShare(instCode,
                                        instName,
                                        QuoteUtil.getMarketWithCode(instCode), Double.NaN);
                                BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, customeQuote));
                                SensorsAnalyticsData.track(MessageDetailActivity.this, "tj_message_cltsAddOptional");
                            }
                            adapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.getInstance().showToast("数据异常！");
                        }

                        break;
                    case R.id.tv_column:/**栏目以h5页面打开*/
                        if (messageBean.getExtBean() != null && messageBean.getExtBean().json != null) {
                            // A null columnType becomes an empty string so the string switch below
                            // cannot throw and falls to the parameter-error toast; a null
                            // columnCode becomes an empty query value in the same way.
                            String columnType = messageBean.getExtBean().json.getColumnType() == null?"":messageBean.getExtBean().json.getColumnType();
                            String columnCode = messageBean.getExtBean().json.getColumnCode();
                            Map<String, String> params = new HashMap<>();
                            params.put("barHeight", SysUtils.getStatusBarDpHeight(this) + "");
                            params.put("columnCode", columnCode == null?"":columnCode);
                            switch (columnType) {
                                // Type 0 opens the column_details page with no permission check
                                // and returns, which skips the notifyItemChanged after the switch.
                                // Types 1 and 2 first ask the server through
                                // checkColumnPermission, and any other value is treated as a
                                // parameter error.
                                case "0":
                                    Intent courseIntent = WebViewActivity.buildIntent(this, UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.ALL_COURSE) + "column_details", params));
                                    startActivity(courseIntent);
                                    return;
                                case "1":
                                    checkColumnPermission(columnCode,UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.ALL_COURSE) + "opinion_column", params));
                                    break;
                                case "2":
                                    checkColumnPermission(columnCode,UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.ALL_COURSE) + "column_increment", params));
                                    break;
                                default:
                                    ToastUtil.getInstance().showToast("参数错误！");
                                    break;
                            }
                        }else {
                            ToastUtil.getInstance().showToast("参数错误！");
                        }
                        break;
                    case R.id.content_layout:
                        // An unknown type makes a tap on the row body do nothing except the redraw
                        // after the switch.
                        if(notificationType == null){
                            break;
                        }
                        NotificationMessage msg;
                        // Parses the ext JSON into a notification message. A parse exception or a
                        // null result, which Gson returns for null or empty input, falls back to
                        // an empty message, so msg is never null below. The type and time are then
                        // taken from the list row, not from the JSON.
                        try {
                            Gson gson = new Gson();
                            msg = NBSGsonInstrumentation.fromJson(gson,messageBean.ext, NotificationMessage.class);
                        }catch (Exception e){
                            msg = new NotificationMessage();
                            e.printStackTrace();
                        }
                        if (msg == null) {
                            msg = new NotificationMessage();
                        }
                        msg.type = notificationType;
                        msg.createTime = messageBean.createTime;
                        trackClick(notificationType, messageBean);
                        GetuiMessage.ApsBean.JsonBean json = msg.json;
                        // Abnormal-quote and magic-signal messages open the quote detail screen in
                        // average-line mode. When the parsed JSON has no json block, market and
                        // instrument are read straight from the raw ext text, and if that also
                        // fails a data-error toast is shown.
                        if (msg.type == NotificationType.CUSTOM_ABNORMAL || msg.type == NotificationType.MAGIC_SIGNAL){
                            if (json == null ){
                                json = getAbnormalJson(messageBean.ext);
                            }
                            if (json == null){
                                ToastUtil.getInstance().showToast("数据异常");
                                return;
                            }
                            // Magic-signal detail needs the user permission checked here; without
                            // it the WeChat dialog opens instead of the chart.
                            if (msg.type == NotificationType.MAGIC_SIGNAL
                                    && !UserPermissionHelper.hasPermission(this, "sqjz")){
                                NavigateUtil.goWechatDialog();
                                return;
                            }
                            Bundle quoteDetailArgs = NavHelper.obtainArg("详情"
                                    , "CONTRACT_MARKET", json.getMarket()
                                    , "CONTRACT_CODE",json.getInst()
                                    , "CONTRACT_LINE_TYPE", LineType.avg.value
                                    , "CONTRACT_NAME","");
                            NavHelper.launchFrag(MessageDetailActivity.this
                                    , QuoteDetailFrag.class.getName()
                                    , quoteDetailArgs);
                            return;
                        }else if(msg.type == NotificationType.LIVE_NOTIFY){
                            if (null != json) {
                                checkLivePermission(NotificationType.LIVE_NOTIFY,json.getRoomNo(), json.getHomeTabIndex());
                            } else {
                                ToastUtil.getInstance().showToast("数据错误！");
                            }
                            return;
                        }else if(msg.type == NotificationType.STRATEGY_NOTIFY){
                            if (null != json) {
                                if(!TextUtils.isEmpty(json.getRoomNo())){
                                    checkLivePermission(NotificationType.STRATEGY_NOTIFY,json.getRoomNo(), json.getHomeTabIndex());
                                    return;
                                }else {
                                    Intent intent = new Intent();
                                    Bundle b = new Bundle();
                                    b.putParcelable(NotificationMessage.class.getSimpleName(), msg);
                                    intent.putExtras(b);
                                    NotificationNavigation notificationNavigation = NotificationNavigation.getInstance();
                                    NotificationUtil.launchNotificationNav(itemView.getContext(), notificationNavigation.buildIntents(itemView.getContext(), intent));
                                }

                            } else {
                                ToastUtil.getInstance().showToast("数据错误！");
                                return;
                            }
                        } else {
                            // Every other type wraps the message as a Parcelable in an intent and
                            // hands it to the notification navigator, which builds the intents to
                            // launch.
                            Intent intent = new Intent();
                            Bundle b = new Bundle();
                            b.putParcelable(NotificationMessage.class.getSimpleName(), msg);
                            intent.putExtras(b);
                            NotificationNavigation notificationNavigation = NotificationNavigation.getInstance();
                            NotificationUtil.launchNotificationNav(itemView.getContext(), notificationNavigation.buildIntents(itemView.getContext(), intent));
                        }
                        break;
                }
                // Reached only by branches that break instead of returning.
                adapter.notifyItemChanged(position);
        });
    }

    /**
     * Fallback for messages whose json block is missing: it reads only market and instrument from
     * the raw ext string. It returns null when ext is null, is not valid JSON or lacks either key,
     * because getString throws and the catch leaves the bean null.
     */
    private GetuiMessage.ApsBean.JsonBean getAbnormalJson(String ext) {
        String instrument;
        String market;
        GetuiMessage.ApsBean.JsonBean jsonBean = null;
        try {
            JSONObject jsonObject = new JSONObject(ext);
            market = jsonObject.getString("market");
            instrument = jsonObject.getString("instrument");
            jsonBean = new GetuiMessage.ApsBean.JsonBean();
            jsonBean.setMarket(market);
            jsonBean.setInst(instrument);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonBean;
    }

    /**
     * Only note-response messages send an extra analytics event; every other type falls to the
     * empty default.
     */
    private void trackClick(NotificationType notificationType, MessageBean messageBean) {
        switch (notificationType){
            case NOTE_RESPONSE:
                SensorsAnalyticsData.sensorsCommonClick(MessageDetailActivity.this, "mynotereply_xq");
                break;
            default:
                break;
        }
    }

    /**
     * Fires the first page query without the swipe animation. The error view's refresh button
     * shows the spinner, resets the cursor and queries the first page again.
     */
    private void initProgressWidget(){
        queryData(true);
        binding.progressWidget.setOnErrorViewClickListener(v -> {
                binding.progressWidget.showProgress();
                time = null;
                queryData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, R.id.tv_refresh);
    }

    /**
     * Reads the type from the intent rather than the static field; a local variable of the same
     * name hides that field here. The missing-extra default is 0. The request runs on the io
     * scheduler and its result is handled on the main thread.
     */
    private void queryData(final boolean refresh){
        int type = getIntent().getIntExtra(TYPE, 0);
        RequestBody requestBody = new JsonReqBuilder()
                .withParam("userId", UserHelper.getInstance().getUserInfo().getUserId())
                .withParam(TIME,time)
                .withParam("dataType",type)
                .withParam("serverId", Server.VARIANT.serverId + "")
                .withParam("limit",LIMIT)
                .build();
        compositeDisposable.add(ApiFactory.getSaasApi().queryMessageInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonResult<List<MessageBean>>>() {
                    @Override
                    public void accept(CommonResult<List<MessageBean>> result) throws Exception {
                        // A failed result shows the server message, or a generic network-error
                        // text when that message is empty; thrown errors always use the generic
                        // text.
                        if (result.isSuccess()){
                            showContent(refresh,result.data);
                        }else{
                            showError(refresh,TextUtils.isEmpty(result.msg)?"网络错误，请稍候再试":result.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        showError(refresh,"网络错误，请稍候再试");
                    }
                })
        );
    }

    /**
     * Asks the live service whether the user may enter the room. Once allowed, the room page URL
     * carries the status bar height, the room id from the response and a hidden nav bar flag. A
     * liveType of 1 opens the video detail screen with that URL set on the room info. Any other
     * value opens the same URL in the web view, adding the liveTab parameter for strategy notices.
     */
    private void checkLivePermission(NotificationType notificationType,String roomNo,int liveType) {
        compositeDisposable.add(ApiFactory.getVideoLiveApi()
                .checkLivePermission(UserHelper.getInstance().getUserInfo().getUserId(), roomNo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveRoomInfoCommonResult -> {
                    if (liveRoomInfoCommonResult.isSuccess() && liveRoomInfoCommonResult.data != null) {
                        LiveRoomInfo liveRoomInfo = liveRoomInfoCommonResult.data;
                        if (liveRoomInfo.isPermission()) {
                            Map<String, String> params = new HashMap<>();
                            params.put("barHeight", SysUtils.getStatusBarDpHeight(this) + "");
                            params.put("roomNo", liveRoomInfo.getId());
                            params.put("hideNavBar", "true");
                            if (liveType == 1) {
                                liveRoomInfo.setWebUrl(UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.ALL_COURSE) + "live", params));
                                VideoDetailActivity.start(MessageDetailActivity.this, liveRoomInfo);
                            } else {
                                if(notificationType == NotificationType.STRATEGY_NOTIFY){
                                    params.put("liveTab","jx");
                                }
                                Intent liveCourseIntent = WebViewActivity.buildIntent(MessageDetailActivity.this
                                        , UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.ALL_COURSE) + "live", params));
                                startActivity(liveCourseIntent);
                            }
                        } else {
                            // A successful reply whose room info denies permission gets the
                            // expired toast, while a failed or empty reply and any thrown error
                            // get the load-failure toast.
                            ToastUtil.getInstance().showToast("权限已到期！");
                        }
                    } else {
                        ToastUtil.getInstance().showToast("网络加载失败，请重试！");
                    }
                }, throwable -> ToastUtil.getInstance().showToast("网络加载失败，请重试！")));
    }

    /**
     * An empty column code stops here with a data-error toast and sends no request. Otherwise the
     * url is opened in the web view only when the reply succeeds and its data is true.
     */
    private void checkColumnPermission(String columnCode, String url) {
        if (TextUtils.isEmpty(columnCode)) {
            ToastUtil.getInstance().showToast("数据错误！");
            return;
        }
        compositeDisposable.add(ApiFactory.getUserPermissionApi()
                .checkPermission(UserHelper.getInstance().getUserInfo().getUserId(),"1", columnCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(booleanCommonResult -> {
                    if (null != booleanCommonResult && booleanCommonResult.isSuccess() && booleanCommonResult.data) {
                        Intent intent = WebViewActivity.buildIntent(MessageDetailActivity.this, url);
                        startActivity(intent);
                    } else {
                        ToastUtil.getInstance().showToast("暂无权限");
                    }
                }, throwable -> ToastUtil.getInstance().showToast("加载失败，请重试！")));
    }

    /**
     * Ends whichever swipe action started the query and then swaps the whole list for the error
     * view, even when earlier pages are already on screen.
     */
    private void showError(boolean refresh,String msg){
        if (refresh){
            finishRefresh();
        }else{
            finishLoadmore(false);
        }
        binding.progressWidget.setErrorText(msg,R.id.tv_progress_error_text);
        binding.progressWidget.showError();
    }

    /**
     * Handles one page. An empty or null page ends the swipe action, and after load-more it also
     * marks that no more data exists. The list then shows the empty view only if it holds no rows,
     * otherwise it keeps the rows already there.
     */
    private void showContent(boolean refresh, List<MessageBean> datas){
        if (datas ==null || datas.isEmpty()){
            if (refresh){
                finishRefresh();
            }else{
                finishLoadmore(true);
            }
            if (adapter.getItemCount() == 0){
                binding.progressWidget.showEmpty();
                adapter.clearData();
            }else{
                binding.progressWidget.showContent();
            }
        }else{
            binding.progressWidget.showContent();
            // Moves the cursor to the createTime of the last row of this page; for a page whose
            // last row has createTime 500, the next load-more sends time "500".
            time = String.valueOf(datas.get(datas.size()-1).createTime);
            if (refresh){
                finishRefresh();
                // A refresh replaces all rows with the new page, while load-more appends the page
                // to the rows already shown.
                adapter.setNewData(datas);
            }else{
                finishLoadmore(false);
                adapter.addData(datas);
            }
        }
    }

    /**
     * Finishes only while the layout is in the refreshing state, so the first load, which never
     * starts a swipe, leaves it untouched.
     */
    private void finishRefresh(){
        if (binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.getState() == RefreshState.Refreshing){
            binding.swipeRefreshLayout.finishRefresh();
        }
    }

    /**
     * Acts only while loading. With noData true the footer switches to its no-more-data state, and
     * load-more stays blocked until a refresh clears that flag.
     */
    private void finishLoadmore(boolean noData){
        if (binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.getState() == RefreshState.Loading) {
            if (noData){
                binding.swipeRefreshLayout.finishLoadMoreWithNoMoreData();
            }else{
                binding.swipeRefreshLayout.finishLoadMore();
            }
        }
    }
    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
        Intent intent = getIntent();
        // Uses 11 as the type when the intent has none; the title stays unchanged when fromInt
        // finds no type.
        NotificationType notificationType = NotificationType.fromInt(intent.getIntExtra(TYPE, 11));
        if(notificationType != null) {
            this.setTitle(notificationType.getDesc()
                    );
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so no callback touches the views or
        // starts an activity after the screen is gone.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()){
            compositeDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode,this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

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
