/*
 * Lets the user switch push notifications on or off for SubscribePoint and PushRoom items, shown
 * in one list with a title row before each non-empty group. initData fetches both lists in
 * parallel and turns a failed fetch into an empty result, so one failing source does not hide the
 * other. It then merges them into CommonSetting rows for the adapter. Toggling a switch sends the
 * new state to the matching API and, on success, updates that item in place. Every request joins
 * one CompositeDisposable, which is disposed on completion or destroy; the lifecycle overrides
 * only wrap the base calls with tracing instrumentation.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.widget.ProgressWidget;
import com.nortevio.data.CommonResult;
import com.nortevio.data.CommonSetting;
import com.nortevio.data.PushRoom;
import com.nortevio.data.SubscribePoint;
import com.nortevio.tools.JsonReqBuilder;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.PermissionNotifiAdapter;
import com.dx168.efsmobile.utils.Server;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class PermissionNotifiSettingActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private PermissionNotifiAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing start and end markers bracket the whole of onCreate, including the first
        // initData call.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission_notifi_setting);
        ButterKnife.bind(this);
        adapter = new PermissionNotifiAdapter();
        recyclerView.setAdapter(adapter);
        // The refresh button in the error view retries the full load.
        progressWidget.setOnErrorViewClickListener(view -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, R.id.tv_refresh);
        // The position indexes the adapter data, title rows included. A title row is a plain
        // CommonSetting and matches neither branch, so a toggle there sends nothing. selected
        // becomes 1 or 0 for the request.
        adapter.setOnSwitcherClickListener((position, selected) -> {
            CommonSetting commonSetting = adapter.getDatas().get(position);
            if (commonSetting instanceof SubscribePoint) {
                SubscribePoint subscribePoint = (SubscribePoint) commonSetting;
                switchSubscribePoint(position, subscribePoint, selected ? 1 : 0);
            } else if (commonSetting instanceof PushRoom) {
                PushRoom touJiaoRoom = (PushRoom) commonSetting;
                switchPushRoom(position, touJiaoRoom, selected ? 1 : 0);
            }
        });
        initData();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick(R.id.tv_complete)
    public void onComplete() {
        // Disposing before finish stops pending load or toggle requests from updating the list
        // afterwards. Anything added to a disposed CompositeDisposable is disposed at once.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    private void initData() {
        // The tip is shown while loading, and hidden again on an empty or failed result.
        tvTip.setVisibility(View.VISIBLE);
        progressWidget.showProgress();
        Observable<CommonResult<List<SubscribePoint>>> subscribList = ApiFactory.getInfoApi().getSubscribList();

        Observable<CommonResult<List<PushRoom>>> pushRooms = ApiFactory.getVideoLiveApi()
                .getTouJiaoPushRooms(Server.VARIANT.serverId + "", UserHelper.getInstance().getUserInfo().getUserId());

        // zip emits once both sources have answered. onErrorReturn replaces a failure with a new
        // CommonResult, which the combiner below skips unless it reports success with data.
        compositeDisposable.add(Observable.zip(
                subscribList.onErrorReturn(new Function<Throwable, CommonResult<List<SubscribePoint>>>() {
                    @Override
                    public CommonResult<List<SubscribePoint>> apply(Throwable throwable) throws Exception {
                        return new CommonResult<>();
                    }
                }),
                pushRooms.onErrorReturn(new Function<Throwable, CommonResult<List<PushRoom>>>() {
                    @Override
                    public CommonResult<List<PushRoom>> apply(Throwable throwable) throws Exception {
                        return new CommonResult<>();
                    }
                }),
                new BiFunction<CommonResult<List<SubscribePoint>>, CommonResult<List<PushRoom>>, List<CommonSetting>>() {
                    @Override
                    public List<CommonSetting> apply(CommonResult<List<SubscribePoint>> subscribePointResult, CommonResult<List<PushRoom>> pushRoomResult) throws Exception {
                        List<CommonSetting> commonSettings = new ArrayList<>();
                        // Example: 3 subscribe points and no push rooms give 4 rows, a title
                        // followed by the 3 points. An empty or failed group adds no title.
                        if (subscribePointResult != null && subscribePointResult.isSuccess() && !ArrayUtils.isEmpty(subscribePointResult.data)) {
                            CommonSetting titleSetting = new CommonSetting();
                            titleSetting.setTitle("专属直播");
                            commonSettings.add(titleSetting);

                            commonSettings.addAll(subscribePointResult.data);
                        }

                        if (pushRoomResult != null && pushRoomResult.isSuccess() && !ArrayUtils.isEmpty(pushRoomResult.data)) {
                            CommonSetting titleSetting = new CommonSetting();
                            titleSetting.setTitle("观点速递");
                            commonSettings.add(titleSetting);

                            commonSettings.addAll(pushRoomResult.data);
                        }
                        return commonSettings;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<CommonSetting>>() {
                    @Override
                    public void accept(List<CommonSetting> commonSettings) throws Exception {
                        // An empty merged list shows the empty state. Because both sources recover
                        // from their own errors, the error branch below runs only for failures
                        // outside them, such as in the combiner.
                        if (!ArrayUtils.isEmpty(commonSettings)) {
                            progressWidget.showContent();
                            adapter.setDatas(commonSettings);
                        } else {
                            progressWidget.showEmpty();
                            tvTip.setVisibility(View.GONE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        progressWidget.showError();
                        tvTip.setVisibility(View.GONE);
                    }
                }));
    }

    /**
     * The body carries the column code, state 1 or 0, the column name as title, and the server id.
     */
    private void switchSubscribePoint(int position, SubscribePoint point, int isOpen) {
        RequestBody requestBody = new JsonReqBuilder()
                .withParam("code", point.columnCode)
                .withParam("state", isOpen)
                .withParam("title", point.columnName)
                .withParam("serverId", Server.VARIANT.serverId + "")
                .build();

        compositeDisposable.add(ApiFactory.getInfoApi().setSubscribList(requestBody).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(commonResult -> {
                    // On success isSub becomes "Y" or "N" and the row is redrawn. On an error the
                    // row is redrawn from unchanged data, so the switch goes back to its stored
                    // state. A result that is not a success changes nothing.
                    if (commonResult.isSuccess()) {
                        ToastUtil.getInstance().showToast("设置成功");
                        point.isSub = isOpen == 1 ? "Y" : "N";
                        adapter.getDatas().set(position, point);
                        adapter.notifyItemChanged(position);
                    }
                }, throwable -> adapter.notifyItemChanged(position)));
    }

    /**
     * Push rooms are switched through path-style arguments: server id, user id, room number, room
     * name and the 1 or 0 state.
     */
    private void switchPushRoom(int position, PushRoom touJiaoRoom, int isOpen) {
        compositeDisposable.add(ApiFactory.getVideoLiveApi().setTouJiaoPushRooms(Server.VARIANT.serverId + "",
                UserHelper.getInstance().getUserInfo().getUserId(), touJiaoRoom.roomNo, touJiaoRoom.roomName, isOpen)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResult -> {
                    if (commonResult.isSuccess()) {
                        ToastUtil.getInstance().showToast("设置成功");
                        // Push rooms keep the state as the int 1 or 0, while subscribe points use
                        // "Y" or "N".
                        touJiaoRoom.state = isOpen;
                        adapter.getDatas().set(position, touJiaoRoom);
                        adapter.notifyItemChanged(position);
                    }
                }, throwable -> adapter.notifyItemChanged(position)));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Records the key press for tracing before the default handling runs.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // onStart and onStop report the activity to the tracing state monitor before calling the
        // base class.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
