/*
 * Shows two per-user push switches (the "abnormal" channel and the "nine" signal channel), a link
 * to the list editor and a risk-tip dialog. onCreate reads the user id, shows the switch states
 * cached in a per-user preference file, then asks StockAbnormalSettingCenter for the cloud copy,
 * which overwrites both the buttons and the cache. Clicks go through setPushFlag, which requires
 * login, fetches the cloud state if that has not yet succeeded, and sends the toggled state. Two
 * fields link fetches and saves: mPushFlagVersion lets a successful save outdate any fetch still
 * in flight, and mHasGetCloudSetting decides whether a click fetches first. Every request's
 * Disposable is cancelled in onDestroy.
 */
package com.dx168.efsmobile.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.EduCustomSettingBean;
import com.nortevio.data.GsonUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.quote.activity.EditCustomeSharesActivity;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.Arrays;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class CustomSettingActivity extends BaseActivity {
    private static final String TAG = "CustomSettingActivity";
    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.layout_list_edit)
    RelativeLayout layoutListEdit;
    @BindView(R.id.btn_abnormal_push)
    Button btnPush;
    @BindView(R.id.btn_nine_push)
    Button btnNinePush;
    /**
     * Holds each request's Disposable so onDestroy can cancel callbacks that would otherwise touch
     * views after unbinding.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Unbinder unbinder;
    private BaseMessageDialog dialog;
    /**
     * Set true only when a fetch succeeds and reset on fetch error, so setPushFlag re-fetches
     * until one succeeds.
     */
    private boolean mHasGetCloudSetting;
    /**
     * Bumped after each successful save. A fetch captures it at start and drops its result if it
     * changed: a fetch starts at 0, a save succeeds and makes it 1, and the fetch reply that
     * arrives later is ignored.
     */
    private int mPushFlagVersion;
    private String userId;
    private String serverId;
    /**
     * Preference file name, "abnormalSetting" followed by the user id, so each user keeps separate
     * cached switch states.
     */
    private String spName;

    public static void jumpPage(Context context) {
        Intent intent = new Intent(context, CustomSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_setting);
        unbinder = ButterKnife.bind(this);
        setStatusBarColor(Color.WHITE, false);
        // Sent with every save request.
        serverId = Integer.toString(Server.VARIANT.serverId);
        // initUserId must run first: the load and the fetch both return early on an empty userId,
        // and both need spName. The cached values show at once, and the cloud reply may replace
        // them.
        initUserId();
        loadLocalCustomPushFlag();
        getCloudCustomPushFlag(false);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void loadLocalCustomPushFlag() {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // A key that was never saved reads as false, so the button starts unselected.
        boolean abnormalSettingOnlyPush = SharedPreferenceUtil.getBoolean(DxApplication.getApplication(), spName, "abnormalSettingOnlyPush", false);
        btnPush.setSelected(abnormalSettingOnlyPush);
        boolean hqjzSettingOnlyPush = SharedPreferenceUtil.getBoolean(DxApplication.getApplication(), spName, "hqjzSettingOnlyPush", false);
        btnNinePush.setSelected(hqjzSettingOnlyPush);
    }

    private void initUserId() {
        UserHelper userHelper = UserHelper.getInstance();
        // Also re-run after a login completes in setPushFlag, which refreshes userId and spName
        // for the new user.
        userId = userHelper.getUserInfo().getUserId();
        spName = "abnormalSetting" + userId;
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        setTitle("自选设置");
        toolbar.setNavigationIcon(R.drawable.ic_web_back);
    }

    /**
     * layout_risk_dialog has no bound field and is only wired for clicks.
     */
    @OnClick({R.id.layout_list_edit, R.id.btn_abnormal_push, R.id.layout_risk_dialog, R.id.btn_nine_push})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_list_edit:
                Intent intent = new Intent(this, EditCustomeSharesActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_abnormal_push:
                setPushFlag(true);
                break;
            case R.id.btn_nine_push:
                setPushFlag(false);
                break;
            case R.id.layout_risk_dialog:
                // The dialog is built once and reused on later taps.
                if (dialog == null) {
                    dialog = new BaseMessageDialog(this);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setTitle("行情风险提示")
                            .setMessage(getResources().getString(R.string.quote_risk_tip_content))
                            .setShouldPreventDismissOnBackPress(true)
                            .initSingleButton("我知道了", v -> dialog.dismiss());
                }
                // The analytics click is recorded only when the dialog actually opens, not on taps
                // while it is already showing.
                if (!dialog.isShowing()) {
                    dialog.show();
                    dialog.setCanceledOnTouchOutside(true);
                    SensorsAnalyticsData.sensorsCommonClick(this, "zx_set_risktip");
                }
                break;
            default:
                break;
        }
    }

    /**
     * showNineChannel is true only after a login through setPushFlag. If the cloud then reports
     * jzSignalPush 0, a save is sent with the nine channel forced to 1. The channel push bit is
     * kept, because setCloudCustomPushFlag(false, true) reads btnPush just after this callback set
     * it from the cloud.
     */
    private void getCloudCustomPushFlag(boolean showNineChannel) {
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        final int pushFlagVersion = mPushFlagVersion;
        Disposable disposable = StockAbnormalSettingCenter.getInstance().loadStockAbnormalSetting(
                customSettingBean -> {
                    // A null result changes nothing, including mHasGetCloudSetting, so the next
                    // toggle fetches again. A result older than a successful toggle is ignored too.
                    if (customSettingBean == null || pushFlagVersion != mPushFlagVersion) {
                        return;
                    }
                    btnPush.setSelected(customSettingBean.channelPush == 1);
                    SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "abnormalSettingOnlyPush", customSettingBean.channelPush == 1);

                    btnNinePush.setSelected(customSettingBean.jzSignalPush == 1);
                    SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "hqjzSettingOnlyPush", customSettingBean.jzSignalPush == 1);
                    // The whole bean is also cached as JSON under "abnormal_setting", next to the
                    // two booleans.
                    SharedPreferenceUtil.saveString(DxApplication.getApplication(), spName, "abnormal_setting", GsonUtil.getGson().toJson(customSettingBean));
                    mHasGetCloudSetting = true;
                    if (customSettingBean.jzSignalPush == 0 && showNineChannel) {
                        setCloudCustomPushFlag(false, true);
                    }
                }, throwable -> {
                    // The error leaves the buttons at their cached values and toasts a failure.
                    mHasGetCloudSetting = false;
                    ToastUtil.getInstance().showToast("自选设置拉取失败");
                    YsLog.e.log(TAG, "自选设置拉取失败" + "\n" + Arrays.toString(throwable.getStackTrace()));
                });
        // The center may return null, so only non-null disposables are tracked.
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    // Toggles the clicked channel and keeps the other channel's current state.
    private void setCloudCustomPushFlag(boolean isPhone, boolean showNineChannel) {
        // The flipped bit comes from the button's current selection. For example, with isPhone
        // true, btnPush unselected and btnNinePush selected, the request is channelPush 1 and
        // jzSignalPush 1. With isPhone false and the same buttons, it is channelPush 0 and
        // jzSignalPush 0. The buttons change only when the save succeeds, so a failure leaves them
        // as they were.
        EduCustomSettingBean requestBean = new EduCustomSettingBean();
        requestBean.serverId = serverId;
        requestBean.userId = userId;
        int channelPush;
        boolean btnPushSelect = btnPush.isSelected();
        boolean curChannelStatus = isPhone ? !btnPushSelect : btnPushSelect;
        channelPush = curChannelStatus ? 1 : 0;
        requestBean.channelPush = channelPush;

        int jzSignalPush;
        if (!showNineChannel) {
            boolean btnNinePushSelect = btnNinePush.isSelected();
            boolean curNineChannelStatus = isPhone ? btnNinePushSelect : !btnNinePushSelect;
            jzSignalPush = curNineChannelStatus ? 1 : 0;
        } else {
            jzSignalPush = 1;
        }
        requestBean.jzSignalPush = jzSignalPush;

        Disposable disposable = StockAbnormalSettingCenter.getInstance().setCloudCustomPushFlag(requestBean, customSettingBean -> {
            // Incremented before the buttons are updated, so any fetch started earlier cannot
            // overwrite this newer state.
            mPushFlagVersion++;
            btnPush.setSelected(customSettingBean.channelPush == 1);
            SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "abnormalSettingOnlyPush", customSettingBean.channelPush == 1);

            btnNinePush.setSelected(customSettingBean.jzSignalPush == 1);
            SharedPreferenceUtil.saveBoolean(DxApplication.getApplication(), spName, "hqjzSettingOnlyPush", customSettingBean.jzSignalPush == 1);
        }, throwable -> {
            ToastUtil.getInstance().showToast(isPhone ? "自选异动提醒设置失败" : "自选九转信号提醒设置失败");
            YsLog.e.log(TAG, (isPhone ? "自选异动提醒设置失败" : "自选九转信号提醒设置失败") + "\n" + throwable.toString());
        });
        if (disposable != null) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * When no user is known, the click does not toggle anything. The validators run login and
     * phone binding, and on success the user id is reloaded and a fetch runs with showNineChannel
     * true. The inner check keeps a user id that is already set from being reloaded.
     */
    private void setPushFlag(boolean isPhone) {
        if (TextUtils.isEmpty(userId)) {
            VerifyInterceptor.create()
                    .addValidator(LoginValidator.create())
                    .addValidator(BindPhoneValidator.create())
                    .start(() -> {
                        if (TextUtils.isEmpty(userId)) {
                            initUserId();
                            getCloudCustomPushFlag(true);
                        }
                    });
            return;
        }
        // The fetch and the save are fired together without waiting for each other. If the save
        // succeeds first, the version check discards the fetch reply. If the fetch arrives first,
        // the save reply then overwrites it.
        if (!mHasGetCloudSetting) {
            getCloudCustomPushFlag(false);
        }
        setCloudCustomPushFlag(isPhone, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending fetch and save callbacks before unbind clears the button
        // fields they write to.
        if (mCompositeDisposable != null && mCompositeDisposable.size() > 0) {
            mCompositeDisposable.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // These lifecycle overrides only report begin and end events to the networkbench agent
        // around each super call.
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
