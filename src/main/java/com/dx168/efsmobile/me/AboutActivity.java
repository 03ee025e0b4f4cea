/*
 * Shows the About screen. On creation it fills in the app name, a version string and the complaint
 * email row. Each row tap then goes to a web page, a mail chooser, an update check or closing the
 * screen. The annotated handlers take effect only after ButterKnife.bind runs in onCreate. Each
 * lifecycle override wraps its super call in NBS begin/end or state-monitor calls, and a long
 * press on a separate view turns on a debug button.
 */
package com.dx168.efsmobile.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.checkUpdate.UpdateManager;
import com.dx168.efsmobile.me.widget.MeItemLayout;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.weex.util.WeexDebugViewModel;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

/*
 * 关于页面
 */
public class AboutActivity extends BaseActivity {

    public static final String TAG = "AboutActivity";

    public NBSTraceUnit _nbs_trace;

    private CountDownTimer countDownTimer;
    private int clickCount;
    private boolean isStart =false;

    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;
    @BindView(R.id.tv_app_name)
    TextView mTvAppName;
    @BindView(R.id.rl_complaint)
    MeItemLayout complaintLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base-class setup falls inside the measured
        // span, which activityCreateEndIns closes after all view setup.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Binding must come after setContentView because it looks up the annotated views in the
        // inflated layout; without it the field uses below would hit null.
        ButterKnife.bind(this);
        mTvAppName.setText(AppUtil.getAppName(this));

        // append adds after any text the layout already gave this view instead of replacing it.
        mTvAboutVersion.append("1.0.4");
        setStatusBarColor(getResources().getColor(R.color.white));
        // The same Util.getEmail value shown here is also the recipient used by onComplain.
        complaintLayout.setTvEmailRightText(Util.getEmail(this));
        complaintLayout.setTvEmailRightTextColor(R.color.common_quote_red);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_arrow_new);
    }

    /*
         * 检查最新的版本
         */
    @OnClick(R.id.rl_update)
    public void onUpdateClicked() {
        ToastUtil.getInstance().showToast("正在检查, 请稍后..");
        // The toast is shown before the object is built, and the new instance is not kept, so any
        // follow-up is up to UpdateManager itself.
        new UpdateManager(this, true);
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick({R.id.iv_title_left_image,
            R.id.rl_userService})
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Only the back icon and the user-agreement row are bound to this method. Any other id
        // matches no case, but the exit and tracking calls below still run.
        switch (view.getId()) {
            case R.id.iv_title_left_image:
                finish();
                break;
            case R.id.rl_userService:
                // The agreement URL comes from PageDomain and gets a server id added by UrlUtil
                // before WebViewActivity loads it. The disclaimer and privacy handlers below
                // follow the same pattern.
                startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.USER_SERVICE_AGREEMENT))));
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @OnClick(R.id.rl_disclaimer) public void onDisclaimerClick() {
        startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))));
    }

    @OnClick(R.id.rl_privacy) public void onPrivacyClick() {
        startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))));
    }

    /*
     * 投诉
     */
    @OnClick(R.id.rl_complaint)
    public void onComplain() {
        // ACTION_SEND with the email in EXTRA_EMAIL, wrapped in a chooser, lets the user pick the
        // sending app with the recipient prefilled.
        Intent data = new Intent(Intent.ACTION_SEND);
        data.setType("plain/text");
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{Util.getEmail(this)});
        startActivity(Intent.createChooser(data, "请选择邮件发送引用"));
    }

    @OnLongClick(R.id.egg)
    public boolean onEggClick() {
        ViewModelCreator.create(WeexDebugViewModel.class).setShowDebugBtn(true);
        ToastUtil.getInstance().showToast("已处于 debug 模式");
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for it.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
    public void onStart() {
        // The monitor hears of the start before super.onStart and of the stop before super.onStop,
        // pairing each start with a stop under this class name.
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
