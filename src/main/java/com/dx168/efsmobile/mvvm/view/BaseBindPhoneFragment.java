/*
 * Shared phone-binding flow. Subclasses supply the layout, input fields and label updates through
 * abstract hooks. This base validates input, asks BindPhoneViewModel for an SMS code or a bind,
 * and reacts to the two LiveData results. A 60-second CountDownTimer disables the get-code control
 * and drives its label, and a successful bind persists the returned user before handing off to
 * onBindSuccess.
 */
package com.dx168.efsmobile.mvvm.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.data.qh.UserResult;
import com.nortevio.data.yg.Weixin;
import com.nortevio.tools.NetworkUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.mvvm.vm.BindPhoneViewModel;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public abstract class BaseBindPhoneFragment extends BaseFragment implements View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    private CountDownTimer mCountDownTimer;
    protected BindPhoneViewModel mViewModel;
    /**
     * Selects which analytics event getCode reports; turns false the first time the countdown
     * finishes, including when cancelCountDown forces that finish.
     */
    private boolean isFirstGetCode = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing begins before super.onCreate and is closed after it, so the measured span covers
        // the base class's creation work.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment", container);
        // The subclass inflates and returns the root view; setup of views and the view model is
        // deferred to lazyLoad.
        View rootView = getRootView(inflater, container);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment");
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        init();
    }

    /**
     * Order matters: mViewModel is created in initViewModel, so initView runs before it exists and
     * must not use it, while the timer, listeners and observers all rely on it being set.
     */
    protected void init() {
        initView();
        initViewModel();
        initTimer();
        initListener();
        initObservable();
    }

    private void initViewModel() {
        mViewModel = ViewModelCreator.create(this, BindPhoneViewModel.class);
        initData();
    }

    private void initObservable() {
        // A null or failed result stops the countdown and shows a message; success (re)starts the
        // timer and shows the sent-code text.
        mViewModel.codeResultMutableLiveData.observe(this, smsTokenResult -> {
            if (smsTokenResult != null) {
                if (smsTokenResult.isSuccess()) {
                    mCountDownTimer.start();
                    ToastUtil.getInstance().showToast(mContext.getString(R.string.varif_code_send));
                } else {
                    cancelCountDown();
                    ToastUtil.getInstance().showToast(smsTokenResult.msg);
                }
            } else {
                cancelCountDown();
                ToastUtil.getInstance().showToast("验证码发送失败");
            }
        });

        // Only a successful result carrying data counts as bound; a non-null failure just shows
        // its message, while a null result also clears the typed code.
        mViewModel.bindResultMutableLiveData.observe(this, userInfoQHUserResult -> {
            if (userInfoQHUserResult != null) {
                if (userInfoQHUserResult.isSuccess() && userInfoQHUserResult.data != null) {
                    SharedPreferenceUtil.saveBoolean(getActivity(), "privacy", true);
                    ToastUtil.getInstance().showToast("手机号绑定成功！");
                    //绑定成功，保存用户
                    UserHelper.getInstance().saveUserInfo(userInfoQHUserResult.data);
                    //保存微信登录信息
                    Weixin weixin = UserHelper.getInstance().getWeixin();
                    // The stored Weixin record is saved again only when it has a non-empty
                    // unionid.
                    if (!TextUtils.isEmpty(weixin.getUnionid())) {
                        UserHelper.getInstance().saveWeixin(weixin);
                    }
                    // Subclass hook runs last, after the new user info is persisted.
                    onBindSuccess(userInfoQHUserResult);
                } else {
                    ToastUtil.getInstance().showToast(userInfoQHUserResult.msg);
                }
            } else {
                setCodeInputText("");
                ToastUtil.getInstance().showToast("绑定失败");
            }
        });
    }

    protected void startCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * cancel() does not call onFinish, so it is invoked by hand to re-enable the get-code control,
     * reset the label and clear isFirstGetCode.
     */
    protected void cancelCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer.onFinish();
        }
    }

    private void initTimer() {
        // Counts 60 s in 1 s ticks; e.g. a tick at 42300 ms left shows "重新获取(42s)" because integer
        // division truncates the seconds, and every tick keeps getCodeEnable false.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewModel.getCodeEnable.set(false);
                updateCountDownText(String.format("重新获取(%ss)", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mViewModel.getCodeEnable.set(true);
                isFirstGetCode = false;
                updateCountDownText("重新发送");
            }
        };
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so later ticks don't update a destroyed view's text.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.mvvm.view.BaseBindPhoneFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Reports the analytics click before sending, with the event key chosen by whether a countdown
     * has yet finished.
     */
    public void getCode() {
        String phone = getPhoneInput();
        if (isPhoneNumber(phone)) {
            SensorsAnalyticsData.sensorsCommonClick(mContext, isFirstGetCode ? "bdsjh_hqcode" : "bdsjh_cxhqcode");
            sendCode(phone);
        } else {
            ToastUtil.getInstance().showToast("手机号码为空或有误，请重新输入");
        }
    }

    /**
     * Only checks for a non-empty, exactly 11-character string; null returns false via
     * TextUtils.isEmpty. E.g. "13800138000" passes, "1380013800" fails.
     */
    protected boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    /**
     * Checks run in order and the first failure shows its toast and returns: network, empty phone,
     * empty code, then the phone equalling the current user's phone.
     */
    protected void confirm() {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.getInstance().showToast("无法连接网络,请检查当前网络设置");
            return;
        }
        String code = getCodeInput();
        String phone = getPhoneInput();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.getInstance().showToast("请输入验证码");
            return;
        }
        if (TextUtils.equals(phone, UserHelper.getInstance().getUserInfo().getPhone())) {
            ToastUtil.getInstance().showToast("请输入一个新的手机号");
            return;
        }
        mViewModel.bindPhone(requireContext(), phone, code);
    }

    private void sendCode(String phone) {
        if (!NetworkUtil.isNetworkConnected(mContext)) {
            ToastUtil.getInstance().showToast("无法连接网络,请检查当前网络设置");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().showToast("请输入手机号");
            return;
        }
        // The countdown starts before the request, so the control is disabled while it is in
        // flight; a failure later cancels it through the code observer.
        mCountDownTimer.start();
        mViewModel.getSmsCode(phone, getResources().getString(R.string.sms_templateCode));
    }

    protected abstract View getRootView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initListener();

    /**
     * Called with an empty string when the bind result is null, to clear the code field.
     */
    protected abstract void setCodeInputText(String text);

    protected abstract String getPhoneInput();

    protected abstract String getCodeInput();

    /**
     * Called on each countdown tick and once when it finishes.
     */
    protected abstract void updateCountDownText(String text);

    protected abstract void onBindSuccess(UserResult<UserInfo> userInfoQHUserResult);
}
