/*
 * Lets the user choose which stock alarm types to receive, split into a price group and a power
 * group, and switch a push channel flag on or off. On create, each group gets a fixed list of Bean
 * entries shown through its own adapter, and then the saved setting is loaded through
 * StockAbnormalSettingCenter. A loaded setting marks entries selected. A null or failed load
 * selects every entry, but only once. Tapping an entry toggles it, and each group's header toggles
 * the whole group. The push button sends its flag to the server at once. Type choices are saved
 * only from onBackPressed: local preferences always, a bus event in most cases, and an upload when
 * they differ from the loaded setting and a user id exists.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.data.EduAbnormalSettingBean;
import com.nortevio.data.EduCustomSettingBean;
import com.nortevio.data.GsonUtil;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.quoteqas.data.AlarmType;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener for the push button and the two group headers, which are told
 * apart by view id in onClick.
 */
public class AbnormalSettingActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = AbnormalSettingActivity.class.getSimpleName();
    public NBSTraceUnit _nbs_trace;
    /**
     * setPushType reads the current choices back from these adapters' data rather than from the
     * list fields.
     */
    private BaseRecyclerViewAdapter<Bean> viewAdapterPrice, viewAdapterPower;
    private TextView tvPriceSelect, tvPowerSelect;
    private Button mBtnPush;
    /**
     * Fixed-size lists from Arrays.asList, whose order is the display order; their Bean objects
     * are changed in place by clicks and by setPriceAndPowerType.
     */
    private List<Bean> mPriceAlarmList;
    private List<Bean> mPowerAlarmList;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Set only by a successful non-null load; while null, togglePushButton does nothing and
     * setPushType saves locally without uploading.
     */
    private EduCustomSettingBean mEduCustomSettingBean;
    private String userId;
    /**
     * The preference file name is "abnormalSetting" plus the user id, so each user's saved values
     * are kept apart.
     */
    private String spName;
    private String serverId;
    private ViewGroup mLayoutBtnPush;
    /**
     * While false and a user id exists, dispatchTouchEvent starts another load on every touch
     * event, move events included, until one load succeeds; the error path resets it to false.
     */
    private boolean mHasGetCloudSetting;
    /**
     * Guards applyDefaultsOnce, so after the first null or failed load, later ones do not reset
     * choices the user has made since.
     */
    private boolean mDefaultsApplied;
    /**
     * Set only after a login started from this screen; it makes setPushType post the bus event
     * even when the choices are unchanged.
     */
    private boolean needUpdate;

    public static void jumpPage(Context context) {
        Intent intent = new Intent(context, AbnormalSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the whole creation is measured;
        // activityCreateEndIns closes it at the end.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_setting);
        setStatusBarColor(Color.WHITE, false);
        // Kept as a string because EduAbnormalSettingBean carries the server id as text.
        serverId = Integer.toString(Server.VARIANT.serverId);
        tvPriceSelect = (TextView) findViewById(R.id.tv_price_select);
        tvPowerSelect = (TextView) findViewById(R.id.tv_power_select);
        mBtnPush = (Button) findViewById(R.id.btn_push);
        mBtnPush.setOnClickListener(this);
        mLayoutBtnPush = (ViewGroup) findViewById(R.id.layout_btn_push);
        // The load callbacks call setPriceAndPowerType, which needs spName, both lists and both
        // adapters, so these initialisers run before the load.
        initUserId();
        initPriceType();
        initPowerType();
        loadStockAbnormalSetting();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initPriceType() {
        mPriceAlarmList = Arrays.asList(
                new Bean(AlarmType.ALARM_41),
                new Bean(AlarmType.ALARM_42),
                new Bean(AlarmType.ALARM_44),
                new Bean(AlarmType.ALARM_43),
                new Bean(AlarmType.ALARM_45),
                new Bean(AlarmType.ALARM_46),
                new Bean(AlarmType.ALARM_9),
                new Bean(AlarmType.ALARM_10),
                new Bean(AlarmType.ALARM_7),
                new Bean(AlarmType.ALARM_8),
                new Bean(AlarmType.ALARM_50),
                new Bean(AlarmType.ALARM_51),
                new Bean(AlarmType.ALARM_21),
                new Bean(AlarmType.ALARM_22)
        );
        RecyclerView recyclerViewPrice = (RecyclerView) findViewById(R.id.recycler_price);
        // Binds one entry: the label comes from the alarm type's explanation text, and the
        // selected state drives the view's selected look.
        viewAdapterPrice = new BaseRecyclerViewAdapter<Bean>(R.layout.item_abnormal_setting) {
            @Override
            protected void convert(BaseViewHolder helper, Bean item) {
                TextView tvView = (TextView) helper.getView(R.id.tv_name);
                tvView.setText(item.type.getExplain());
                tvView.setSelected(item.select);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvView.getLayoutParams();
                // Items are aligned as if in rows of three, e.g. position 4 gives 4 % 3 = 1, which
                // centres it, and position 5 gives 2, which aligns it to the end.
                int pos = helper.getLayoutPosition() % 3;
                if (pos == 0) {
                    params.gravity = Gravity.START;
                } else if (pos == 2) {
                    params.gravity = Gravity.END;
                } else {
                    params.gravity = Gravity.CENTER;
                }
            }
        };
        recyclerViewPrice.setAdapter(viewAdapterPrice);
        // Flips the tapped entry, redraws only that row, then recomputes whether the header should
        // show the whole group as selected.
        viewAdapterPrice.setOnItemClickListener((adapter, view, position) -> {
            Bean alarm = adapter.getItem(position);
            alarm.select = !alarm.select;
            adapter.notifyItemChanged(position);

            // The check starts true, ANDs in each entry and stops at the first unselected one, so
            // an empty list leaves the header selected.
            boolean select = true;
            for (Bean bean : adapter.getDatas()) {
                if (select) {
                    select &= bean.select;
                } else {
                    break;
                }
            }
            tvPriceSelect.setSelected(select);
        });
        tvPriceSelect.setOnClickListener(this);
    }

    private void initPowerType() {
        // ALARM_1000 is one UI entry standing for several server types: it is read back from
        // ALARM_47 and saved as ALARM_47, ALARM_48 and ALARM_49.
        mPowerAlarmList = Arrays.asList(
                new Bean(AlarmType.ALARM_37), new Bean(AlarmType.ALARM_38),
                new Bean(AlarmType.ALARM_39), new Bean(AlarmType.ALARM_40),
                new Bean(AlarmType.ALARM_1000)//新的合并
        );
        RecyclerView recyclerViewPower = (RecyclerView) findViewById(R.id.recycler_power);
        viewAdapterPower = new BaseRecyclerViewAdapter<Bean>(R.layout.item_abnormal_setting) {
            @Override
            protected void convert(BaseViewHolder helper, Bean item) {
                TextView tvView = (TextView) helper.getView(R.id.tv_name);
                tvView.setText(item.type.getExplain());
                tvView.setSelected(item.select);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tvView.getLayoutParams();
                int pos = helper.getLayoutPosition() % 3;
                if (pos == 0) {
                    params.gravity = Gravity.START;
                } else if (pos == 2) {
                    params.gravity = Gravity.END;
                } else {
                    params.gravity = Gravity.CENTER;
                }
            }
        };
        recyclerViewPower.setAdapter(viewAdapterPower);
        // Same toggle and all-selected check as the price group, applied to the power entries and
        // their header.
        viewAdapterPower.setOnItemClickListener((adapter, view, position) -> {
            Bean alarm = adapter.getItem(position);
            alarm.select = !alarm.select;
            adapter.notifyItemChanged(position);

            boolean select = true;
            for (Bean bean : adapter.getDatas()) {
                if (select) {
                    select &= bean.select;
                } else {
                    break;
                }
            }
            tvPowerSelect.setSelected(select);
        });
        tvPowerSelect.setOnClickListener(this);
    }

    private void initUserId() {
        UserInfo userInfo = UserHelper.getInstance().getUserInfo();
        // Called again after an in-screen login, which rebuilds spName and userId for the user who
        // has just logged in.
        spName = "abnormalSetting" + UserHelper.getInstance().getUserInfo().getUserId();
        userId = userInfo.getUserId();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When logged in, touches pass through normally, and each one retries the cloud load until
        // it has succeeded.
        if (!TextUtils.isEmpty(userId)) {
            if (!mHasGetCloudSetting) {
                loadStockAbnormalSetting();
            }
            return super.dispatchTouchEvent(ev);
        }
        //用户未登录时，按下推送开关区域先触发登录与绑定手机验证
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[]{0, 0};
            // The push area's bounds are worked out from its window position and size, e.g. left
            // 40 with width 200 gives a right edge of 240.
            mLayoutBtnPush.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + mLayoutBtnPush.getWidth();
            int bottom = top + mLayoutBtnPush.getHeight();

            float x = ev.getX();
            float y = ev.getY();
            // A press inside the push area runs the login and bind-phone checks first and consumes
            // the press, so the button does not toggle for a guest.
            if (x >= left && x <= right && y >= top && y <= bottom) {
                VerifyInterceptor.create()
                        .addValidator(LoginValidator.create())
                        .addValidator(BindPhoneValidator.create())
                        .start(() -> {
                            // The re-check keeps a repeated success from re-initialising a user
                            // who is already set; it then reloads the setting and replays the
                            // original press to the views.
                            if (TextUtils.isEmpty(userId)) {
                                initUserId();
                                needUpdate = true;
                                loadStockAbnormalSetting();
                                super.dispatchTouchEvent(ev);
                            }
                        }, errMsg -> ToastUtil.getInstance().showToast("取消登录"));
                return true;
            }
            // A press outside the push area is dispatched normally even without a login.
            return super.dispatchTouchEvent(ev);
        } else {
            // 其余事件直接交给窗口分发，未被处理时交给 onTouchEvent
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    /**
     * Load last choices.
     */
    private void loadStockAbnormalSetting() {
        // A null result falls back to all-selected defaults. A non-null result is cached, sets the
        // push button, is written to three preference keys and drives the entry selection.
        Disposable disposable = StockAbnormalSettingCenter.getInstance().loadStockAbnormalSetting(eduCustomSettingBean -> {
            if (eduCustomSettingBean == null) {
                applyDefaultsOnce();
                return;
            }
            mHasGetCloudSetting = true;
            mEduCustomSettingBean = eduCustomSettingBean;
            mBtnPush.setSelected(mEduCustomSettingBean.channelPush == 1);
            SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "abnormalSettingOnlyPush", mEduCustomSettingBean.channelPush == 1);
            SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "hqjzSettingOnlyPush", mEduCustomSettingBean.jzSignalPush == 1);
            SharedPreferenceUtil.saveString(DxApplication.getApplication(), spName, "abnormal_setting", GsonUtil.getGson().toJson(mEduCustomSettingBean));
            setPriceAndPowerType();
        }, throwable -> {
            ToastUtil.getInstance().showToast("个股异动设置拉取失败");
            YsLog.e.log(TAG, "个股异动设置拉取失败\n" + Log.getStackTraceString(throwable));
            // Cleared so that a later touch from a logged-in user retries the load.
            mHasGetCloudSetting = false;
            applyDefaultsOnce();
        });
        // The returned Disposable may be null, so only a non-null one is added for disposal in
        // onDestroy.
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    private void applyDefaultsOnce() {
        if (!mDefaultsApplied) {
            mDefaultsApplied = true;
            setPriceAndPowerType();
        }
    }

    @Override
    public void onBackPressed() {
        // setPushType runs before super.onBackPressed finishes the screen. Within this class it is
        // called only from here, so leaving by back press is what saves the type choices.
        setPushType();
        super.onBackPressed();
    }

    private void setPriceAndPowerType() {
        boolean priceSelected, powerSelected;
        // With server types, each entry is selected only if the list contains its type string, and
        // the header only if every entry is. Without them, all entries and the header are
        // selected.
        if (mEduCustomSettingBean != null && mEduCustomSettingBean.pushTypes != null) {
            priceSelected = true;
            for (Bean bean : mPriceAlarmList) {
                bean.select = mEduCustomSettingBean.pushTypes.contains(bean.type.getType());
                priceSelected &= bean.select;
            }
            tvPriceSelect.setSelected(priceSelected);
        } else {
            for (Bean bean : mPriceAlarmList) {
                bean.select = true;
            }
            tvPriceSelect.setSelected(true);
        }
        // Hands the list to the adapter so that the new selection states are drawn.
        viewAdapterPrice.setDatas(mPriceAlarmList);

        //power
        if (mEduCustomSettingBean != null && mEduCustomSettingBean.pushTypes != null) {
            powerSelected = true;
            for (Bean bean : mPowerAlarmList) {
                // The merged entry counts as selected when ALARM_47 is present, whether or not
                // ALARM_48 and ALARM_49 are.
                if (bean.type == AlarmType.ALARM_1000) {
                    bean.select = mEduCustomSettingBean.pushTypes.contains(AlarmType.ALARM_47.getType());
                } else {
                    bean.select = mEduCustomSettingBean.pushTypes.contains(bean.type.getType());
                }
                powerSelected &= bean.select;
            }
            tvPowerSelect.setSelected(powerSelected);
        } else {
            for (Bean bean : mPowerAlarmList) {
                bean.select = true;
            }
            tvPowerSelect.setSelected(true);
        }
        viewAdapterPower.setDatas(mPowerAlarmList);
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("个股异动设置");
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
    }

    /**
     * One selectable alarm type. The select flag starts false until setPriceAndPowerType or a
     * click sets it.
     */
    private static class Bean {
        private AlarmType type;
        private boolean select;

        public Bean(AlarmType type) {
            this.type = type;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v,this);
        switch (v.getId()) {
            case R.id.btn_push:
                togglePushButton();
                break;
            case R.id.tv_price_select:
                updateAll(v, viewAdapterPrice);
                break;
            case R.id.tv_power_select:
                updateAll(v, viewAdapterPower);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        // Reports the click to analytics after the click handling has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void togglePushButton() {
        // Nothing loaded means there are no flags to send, so the tap is ignored.
        if (mEduCustomSettingBean == null) {
            return;
        }
        // Flips the cached flag before the request, e.g. a selected button gives channelPush 0.
        mEduCustomSettingBean.channelPush = mBtnPush.isSelected() ? 0 : 1;
        // The request carries only the push flags, server id and user id, not the alarm types.
        EduCustomSettingBean bean = new EduCustomSettingBean();
        bean.jzSignalPush = mEduCustomSettingBean.jzSignalPush;
        bean.channelPush = mEduCustomSettingBean.channelPush;
        bean.serverId = Server.VARIANT.serverId + "";
        bean.userId = userId;
        Disposable disposable = StockAbnormalSettingCenter.getInstance().setCloudCustomPushFlag(bean,
                eduCustomSettingBean -> {
                    // The button state follows the server's reply rather than the local flip.
                    mBtnPush.setSelected(eduCustomSettingBean.channelPush == 1);
                    SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "abnormalSettingOnlyPush", eduCustomSettingBean.channelPush == 1);
                }, throwable -> {
                    ToastUtil.getInstance().showToast("自选异动提醒设置失败");
                    YsLog.e.log(TAG, "自选异动提醒设置失败\n" + throwable.toString());
                });
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    private void updateAll(View v, BaseRecyclerViewAdapter<Bean> adapter) {
        // The new state is the opposite of the header's state, e.g. a selected header clears every
        // entry in its group.
        boolean select = !v.isSelected();
        List<Bean> datas = adapter.getDatas();
        for (Bean bean : datas) {
            bean.select = select;
        }
        adapter.notifyDataSetChanged();
        v.setSelected(select);
    }

    /**
     * Set push type, be called when Activity will finish.
     */
    private void setPushType() {
        // Builds the chosen type list from both adapters, price entries first and then power
        // entries.
        EduCustomSettingBean bean = new EduCustomSettingBean();
        List<Bean> priceList = viewAdapterPrice.getDatas();
        bean.pushTypes = new ArrayList<>();
        for (Bean beanPrice : priceList) {
            if (beanPrice.select) {
                bean.pushTypes.add(beanPrice.type.getType());
            }
        }
        for (Bean beanPower : viewAdapterPower.getDatas()) {
            if (beanPower.select) {
                // Expands the merged entry into the three server types that it stands for.
                if (beanPower.type == AlarmType.ALARM_1000) {
                    bean.pushTypes.add(AlarmType.ALARM_47.getType());
                    bean.pushTypes.add(AlarmType.ALARM_48.getType());
                    bean.pushTypes.add(AlarmType.ALARM_49.getType());
                } else {
                    bean.pushTypes.add(beanPower.type.getType());
                }
            }
        }
        if (mEduCustomSettingBean != null && mEduCustomSettingBean.pushTypes != null) {
            //判断本地和服务器的数据是否相同
            boolean alarmSame = true;
            // Equal size plus containment treats reordered lists as the same, e.g. [a, b] and [b,
            // a] give alarmSame true.
            alarmSame &= (bean.pushTypes.size() == mEduCustomSettingBean.pushTypes.size());
            if (alarmSame) {
                List<String> pushTypes = bean.pushTypes;
                for (String alarmString : pushTypes) {
                    alarmSame &= mEduCustomSettingBean.pushTypes.contains(alarmString);
                }
            }
            // Unchanged choices are neither saved nor uploaded; the event is posted only after a
            // login from this screen.
            if (alarmSame) {
                Log.e("aloe", "相同不保存");
                if (needUpdate) {
                    BusProvider.getInstance().post(new Event.AbnormalSetting());
                }
                return;
            }
            // Copies the loaded flags and ids so that the saved JSON keeps them along with the new
            // types.
            bean.channelPush = mEduCustomSettingBean.channelPush;
            bean.jzSignalPush = mEduCustomSettingBean.jzSignalPush;
            bean.userId = mEduCustomSettingBean.userId;
            bean.serverId = mEduCustomSettingBean.serverId;
            String json = GsonUtil.getGson().toJson(bean);
            // Saves locally and notifies listeners before the upload, so both happen whatever the
            // upload's result.
            SharedPreferenceUtil.saveString(DxApplication.getApplication(), spName, "abnormal_setting", json);
            BusProvider.getInstance().post(new Event.AbnormalSetting());
        } else {
            // With no loaded server setting, the choices are kept only locally and nothing is
            // uploaded.
            String json = GsonUtil.getGson().toJson(bean);
            SharedPreferenceUtil.saveString(DxApplication.getApplication(), spName, "abnormal_setting", json);
            BusProvider.getInstance().post(new Event.AbnormalSetting());
            return;
        }

        // A guest has nowhere to upload to, so only the local save above applies.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        EduAbnormalSettingBean abnormalBean = new EduAbnormalSettingBean();
        abnormalBean.serverId = serverId;
        abnormalBean.userId = userId;
        // The server takes the types as one comma-separated string, e.g. two types a and b become
        // "a,b".
        abnormalBean.pushType = TextUtils.join(",", bean.pushTypes); //用逗号分隔

        //上传到服务器
        ApiFactory.getEduCustomShareApi()
                .setAbnormalSetting(abnormalBean)
                .subscribeOn(Schedulers.io())
                .retry(3)
                .subscribe(booleanResult -> {
                    // The request runs on the io scheduler and is retried up to three times on
                    // error. A toast appears if the result is unsuccessful, its data is false, or
                    // the retries run out.
                    if (!booleanResult.isSucces() || !booleanResult.data) {
                        ToastUtil.getInstance().showToast("个股异动提醒设置失败!");
                    }
                }, throwable -> {
                    ToastUtil.getInstance().showToast("个股异动提醒设置失败!");
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels any pending load or push-flag request, so their callbacks do not reach
        // views after destroy.
        if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
            mCompositeDisposable.dispose();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only records the key press for tracing; handling stays with super.onKeyDown.
        NBSActionInstrumentation.onKeyDownAction(keyCode,getClass().getName());
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onRestart() {
        // The begin and end hooks around each lifecycle call let the tracing tool time that step.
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
