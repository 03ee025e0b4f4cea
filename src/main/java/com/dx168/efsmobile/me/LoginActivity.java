/*
 * Hosts the login screens in one container and switches among a password fragment, an SMS login
 * fragment and a verification-code fragment, keeping loginType, the toolbar title and the back
 * action in step with the pushed fragment. onCreate inflates the layout. init then builds the view
 * model, picks the first fragment from the intent's login type and subscribes to the view model's
 * results and property changes. A successful login result is saved, reported to analytics and
 * closes the activity, while the view model's property callbacks drive toasts, closing and
 * fragment switches. Back presses and the toolbar's navigation icon share one onBack path.
 */
package com.dx168.efsmobile.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.data.AESUtil;
import com.nortevio.data.LoginResult;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.databinding.ActivityLoginBinding;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.validator.componet.LoginType;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.Objects;

public class LoginActivity extends BaseActivity {
    public static final String IS_FIRST_ZM_LOGIN = "is_first_zm_login";
    public NBSTraceUnit _nbs_trace;
    private ActivityLoginBinding binding;
    private LoginViewModel mViewModel;
    private LoginType loginType;
    /**
     * True only when the activity was started with the password login type; back then closes the
     * activity at once instead of popping fragments.
     */
    private boolean isFirstZmLogin;
    private Toolbar toolBar;
    /**
     * Intent extra key written by start and read by initData; its value is a serializable
     * LoginType.
     */
    public static final String KEY_LOGIN_TYPE = "key_login_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // The binding must exist before init runs, because initData hands the view model to it.
        binding = ActivityLoginBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void init() {
        // Order matters: initView reads the loginType that initData sets, and initObservers needs
        // the view model created there.
        initData();
        initView();
        initObservers();
    }

    private void initObservers() {
        // Only failed results are shown; a successful result triggers nothing here.
        mViewModel.rsaResult.observe(this, baseResult -> {
            if (!baseResult.isSuccess()) {
                ToastUtil.getInstance().showToast(baseResult.msg);
            }
        });
        mViewModel.loginResult.observe(this, loginResultBaseResult -> {
            // A null result counts as a failure and shows a generic message, so isSuccess is read
            // only on a non-null result.
            if (loginResultBaseResult != null) {
                if (loginResultBaseResult.isSuccess()) {
                    handleLoginResult(loginResultBaseResult.data);
                    // These analytics calls run after handleLoginResult has already called finish;
                    // finish does not stop the rest of this callback.
                    SensorsAnalyticsData.sensorsTrackLoginCallBack(this, UserHelper.getInstance().getUserInfo().getUserTypeString(), SensorsAnalyticsData.LoginType.QUICK_LOGIN.getType());
                    sensorsLogin(this);
                } else {
                    String msg = loginResultBaseResult.msg;
                    ToastUtil.getInstance().showToast(msg);
                }
            } else {
                ToastUtil.getInstance().showToast("登录失败, 请稍后再试");
            }
        });
        mViewModel.loginBehavior.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // propertyId selects the action; ids with no case are ignored.
                switch (propertyId) {
                    case 16://toast消息
                        ToastUtil.getInstance().showToast(mViewModel.loginBehavior.getToastMsg());
                        break;
                    // Closes the activity directly, with no login result involved.
                    case 4:
                        finish();
                        break;
                    case 9://微信登录
                        // Hides the soft keyboard for the focused view before the analytics call
                        // records a WeChat login attempt.
                        DeviceUtils.hideInputSoftFromWindowMethod(LoginActivity.this, getCurrentFocus());
                        SensorsAnalyticsData.sensorsTrackLogin(LifecycleCallBacks.getTopActivity(), UserHelper.getInstance().getUserInfo().getUserTypeString(), SensorsAnalyticsData.LoginType.WECHAT.getType());
                        break;
                    case 11://密码登录跳转
                        pushPwdLoginFragment();
                        break;
                    case 12://验证码登录跳转
                        pushVerifyCodeFragment();
                        break;
                }
            }
        });
    }

    private void initView() {
        setStatusBarColor(Color.WHITE,false);
        // Any type other than PwdLogin, including a missing extra that leaves loginType null,
        // opens the SMS login fragment.
        if (Objects.equals(loginType, LoginType.PwdLogin)) {
            pushPwdLoginFragment();
        } else {
            pushVerifyLoginFragment();
        }
    }

    private void initData() {
        Intent intent = this.getIntent();
        mViewModel = ViewModelCreator.create(this, LoginViewModel.class);
        binding.setVm(mViewModel);
        // getSerializableExtra returns null when the extra is absent, as when the activity is
        // started without start().
        loginType = (LoginType) intent.getSerializableExtra(KEY_LOGIN_TYPE);
        isFirstZmLogin = Objects.equals(loginType, LoginType.PwdLogin);
    }

    /**
     * Entry point for callers; the given type picks the first fragment and, when it is PwdLogin,
     * makes back close the whole activity.
     */
    public static void start(Context context, LoginType loginType) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(KEY_LOGIN_TYPE, loginType);
        context.startActivity(intent);
    }

    /*
     * 密码登录
     * */
    public void pushPwdLoginFragment() {
        // loginType is updated after the push, so the title and back icon set by
        // updateLoginTypeAndTitle match the new fragment.
        pushFragment(new PwdLoginFragment(), R.id.rl_fragment_content, true, true);
        loginType = LoginType.PwdLogin;
        updateLoginTypeAndTitle();
    }

    /*
     * 验证码快捷登录
     * */
    public void pushVerifyLoginFragment() {
        pushFragment(new VerifyLoginFragment(), R.id.rl_fragment_content, true, true);
        loginType = LoginType.SmsLogin;
        updateLoginTypeAndTitle();
    }

    /*
     * 验证码登录页面
     * */
    public void pushVerifyCodeFragment() {
        //判断当前fragment是否已加载
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Checks only the first fragment in the manager's list, and skips the push when it is
        // already a VerifyLoginCodeFragment; unlike the other push methods, this one leaves
        // loginType and the title unchanged.
        if(fragments.size() > 0 && fragments.get(0) instanceof VerifyLoginCodeFragment){
            return;
        }
        pushFragment(VerifyLoginCodeFragment.newInstance(), R.id.rl_fragment_content, true, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        SensorsAnalyticsData.sensorsLoginPageScreen(this);
    }

    /**
     * 神策用户登录
     */
    public static void sensorsLogin(Context context) {
        // Falls back to the union id when the user name is null or empty; any exception from the
        // lookups or the SDK is printed and ignored, so the login callback continues.
        try {
            String userName = UserHelper.getInstance().getUserInfo().getUsername();
            String unionId = UserHelper.getInstance().getUserInfo().getUnionid();
            if (!TextUtils.isEmpty(userName)) {
                SensorsDataAPI.sharedInstance(context).login(userName);
            } else {
                SensorsDataAPI.sharedInstance(context).login(unionId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void handleLoginResult(LoginResult loginResult) {
        // A null result returns without closing the screen or showing any message.
        if (loginResult == null) {
            return;
        }
        LoginViewModel.loginSuccess(loginResult);
        if (loginResult.getUserInfo() != null) {
            // The stored phone is decrypted before it is saved, and the save is skipped when the
            // result has no user info.
            SharedPreferenceUtil.saveString(LoginActivity.this, "last_login_user_name", AESUtil.decrypt(loginResult.getUserInfo().getPhone()));
        }
        ToastUtil.getInstance().showToast("登录成功");
        finish();
    }

    private void onBack() {
        // Otherwise, when fragments remain and the first is not the SMS login fragment, back pops
        // one entry and resets the type to SMS login, for example from the password fragment back
        // to SMS; with no fragments, nothing happens.
        if (isFirstZmLogin) {
            finish();
        } else {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            List<Fragment> fragments = supportFragmentManager.getFragments();
            if (fragments.size() > 0) {
                if (fragments.get(0) instanceof VerifyLoginFragment) {
                    finish();
                } else {
                    supportFragmentManager.popBackStack();
                    loginType = LoginType.SmsLogin;
                    updateLoginTypeAndTitle();
                }
            }
        }
    }


    @Override
    protected void onInitToolBar(Toolbar toolbar) {
        super.onInitToolBar(toolbar);
        // Kept so updateLoginTypeAndTitle can set the navigation icon; before this runs, that
        // method changes only the title.
        toolBar = toolbar;
    }

    private void updateLoginTypeAndTitle() {
        // Any type other than SmsLogin, including null, gets the password title.
        setTitle("" + (Objects.equals(loginType, LoginType.SmsLogin) ? "验证码登录" : "账号密码登录"));

        if (toolBar != null) {
            toolBar.setNavigationIcon(R.drawable.ic_action_back);
            // Navigation clicks take the same onBack path as the system back key, then report the
            // click to analytics.
            toolBar.setNavigationOnClickListener(v -> {
                onBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so onBack alone decides whether back pops a fragment
        // or closes the activity.
        onBack();
    }

    /**
     * This and the lifecycle overrides below only add instrumentation calls around the superclass
     * behavior.
     */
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
