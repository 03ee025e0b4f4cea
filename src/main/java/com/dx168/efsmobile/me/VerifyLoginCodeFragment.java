/*
 * Drives the SMS-code login screen, which has a code input box and a countdown line offering to
 * resend the code. On lazyLoad it starts a per-fragment countdown and listens for its ticks and
 * its end, redrawing the countdown line as styled text each time. It also restarts the countdown
 * whenever the LoginViewModel's countdownObservable fires, and stops it with a resend link when
 * sending fails. When all digits are entered it hides the keyboard and passes the code to
 * LoginViewModel.verifyLogin.
 */
package com.dx168.efsmobile.me;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.databinding.FragmentLoginVerifyCodeBinding;
import com.dx168.efsmobile.mvvm.vm.CountDownViewModel;
import com.dx168.efsmobile.mvvm.vm.LoginViewModel;
import com.dx168.efsmobile.utils.DeviceUtils;
import com.dx168.efsmobile.utils.HyperlinkHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.wynsbin.vciv.VerificationCodeInputView;

public class VerifyLoginCodeFragment extends BaseFragment {

    public static VerifyLoginCodeFragment newInstance() {
        return new VerifyLoginCodeFragment();
    }

    private FragmentLoginVerifyCodeBinding binding;
    private HyperlinkHelper.HyperlinkParam hyperlinkParam;
    private LoginViewModel mViewModel;
    private CountDownViewModel mCountDownViewModel;
    /**
     * Red ARGB colour for every link drawn into tvCountdown, set in initData.
     */
    private int hyperlinkColor;
    /**
     * True until the first successful SMS send, so the soft keyboard is toggled only for that
     * first code.
     */
    private boolean isFirst = true;
    /**
     * Kept in a field so onDestroy can detach it from the LoginViewModel, which is requested with
     * the activity rather than this fragment.
     */
    private Observable.OnPropertyChangedCallback mLoginCountDownCallback;
    /**
     * Filled with whole seconds left; the trailing four characters become the tappable part.
     */
    public static final String COUNT_DOWN = "未收到，%ss后重新获取";

    public NBSTraceUnit _nbs_trace;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment", container);
        binding = FragmentLoginVerifyCodeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment");
        return root;
    }

    /**
     * Stops the countdown and replaces the line with a failure message whose link sends a new SMS
     * code.
     */
    private void cancelCountDownTimer() {
        mCountDownViewModel.cancel();
        // The message is 13 characters long, so the range 9 to 13 covers its last four characters.
        hyperlinkParam = HyperlinkHelper.from("验证码发送失败，请重新获取")
                .showUnderline(false)
                .setColor(hyperlinkColor)
                .addItem(9, 13, v -> {
                    SensorsAnalyticsData.sensorsCommonClick(mContext, "tj_bt_regainverificationcode");
                    mViewModel.sendSmsCode();
                });
        hyperlinkParam.into(binding.tvCountdown);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        initData();
        initObservable();
        binding.vfCode.setOnInputListener(new VerificationCodeInputView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onComplete(String content) {
                // Toggles the keyboard away before the verify request, once the input view reports
                // a full code.
                DeviceUtils.toggleSoftInput(mContext);
                mViewModel.verifyLogin(content);
            }
        });
    }

    private void initObservable() {
        mCountDownViewModel.countDownObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 3: countdown tick, 2: countdown finished
                if (propertyId == 3) {
                    // Integer division truncates: a tick of 59999 ms shows 59.
                    int leftTime = (int) (mCountDownViewModel.countDownObservable.getCountDownTick() / 1000);
                    String text = String.format(COUNT_DOWN, leftTime);
                    hyperlinkParam = HyperlinkHelper.from(text)
                            .setColor(hyperlinkColor)
                            .showUnderline(false)
                            .addItem(text.length() - 4, text.length(), new HyperlinkHelper.HyperlinkListener() {
                                @Override
                                public void onClick(View widget) {
                                    NBSActionInstrumentation.onClickEventEnter(widget, this);
                                    ToastUtil.getInstance().showToast(String.format("请%ss后重新获取", leftTime));
                                    NBSActionInstrumentation.onClickEventExit();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                                }
                            });
                    hyperlinkParam.into(binding.tvCountdown);
                } else if (propertyId == 2) {
                    // On finish the last tick's text is kept, and only its last four characters
                    // are relinked, now to resend the SMS code.
                    String content = binding.tvCountdown.getText().toString();
                    int length = content.length();
                    HyperlinkHelper.from(content)
                            .showUnderline(false)
                            .setColor(hyperlinkColor)
                            .addItem(length - 4, length, v -> {
                                SensorsAnalyticsData.sensorsCommonClick(mContext, "tj_bt_regainverificationcode");
                                mViewModel.sendSmsCode();
                            }).into(binding.tvCountdown);

                }
            }
        });

        mLoginCountDownCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any property change on the login view model's countdown restarts this fragment's
                // countdown, whatever propertyId it carries.
                mCountDownViewModel.start();
            }
        };
        mViewModel.countDownObservable.addOnPropertyChangedCallback(mLoginCountDownCallback);

        // Tied to the view lifecycle, so results arriving after the view is destroyed are not
        // delivered here. A null result and a failed result both stop the countdown, but with
        // different toasts.
        mViewModel.smsCodeResult.observe(getViewLifecycleOwner(), result -> {
            if (result != null) {
                if (result.isSuccess()) {
                    ToastUtil.getInstance().showToast("验证码已发送，请注意查收");
                    if (isFirst) {
                        DeviceUtils.toggleSoftInput(mContext);
                    }
                    isFirst = false;
                } else {
                    cancelCountDownTimer();
                    ToastUtil.getInstance().showToast(result.msg);
                }
            } else {
                //show message
                cancelCountDownTimer();
                ToastUtil.getInstance().showToast("短信发送失败，请联系您的客服助手");
            }
        });
    }

    private void initData() {
        hyperlinkColor = Color.parseColor("#FFEB2D2D");
        mViewModel = ViewModelCreator.create(requireActivity(), LoginViewModel.class);
        // The countdown view model is requested with this fragment, while the login view model is
        // requested with the activity, the same call VerifyLoginFragment makes.
        mCountDownViewModel = ViewModelCreator.create(this, CountDownViewModel.class);
        // The countdown starts as soon as the page loads, before any send result arrives.
        mCountDownViewModel.start();

        // Lets the binding observe LiveData in the view model under this fragment's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setVm(mViewModel);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Performance-tracing hooks bracket the super call here and in the other lifecycle
        // overrides, marking the start and end of each phase.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onDestroy() {
        // Both checks guard against lazyLoad never having run, which leaves these fields null.
        if (mViewModel != null && mLoginCountDownCallback != null) {
            mViewModel.countDownObservable.removeOnPropertyChangedCallback(mLoginCountDownCallback);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.me.VerifyLoginCodeFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
